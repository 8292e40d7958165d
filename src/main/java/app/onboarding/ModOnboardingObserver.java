/*
 * Sends a page event to AppMetrica when the observed lifecycle is created, picking ModPage for
 * type 0 and Onboarding2Page for every other type. Only type 0 reacts to ON_RESUME, by showing the
 * banner; all other events are ignored.
 */
package app.onboarding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import telvofen.mine.craft.apps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

public final class ModOnboardingObserver
        implements LifecycleEventObserver {
    public final int type;
    public final MainActivity activity;

    public ModOnboardingObserver(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Case 0 lacks a break, but each inner path returns, so type 0 never also runs the default
        // branch.
        switch (this.type) {
            case 0: {
                switch (event) {
                    default: {
                        return;
                    }
                    case ON_RESUME: {
                        activity.showBannerIfEnabled();
                        return;
                    }
                    case ON_CREATE: {
                        // initMetrica is called before reporting, and any exception from
                        // reportEvent is swallowed so the callback returns normally.
                        activity.initMetrica();
                        try {
                            AppMetrica.reportEvent("ModPage");
                            return;
                        }
                        catch (Exception exception) {
                            return;
                        }
                    }
                }
            }
            // This branch has no ON_RESUME case, so resume falls to the inner default and leaves
            // the banner as it is.
            default: {
                switch (event) {
                    default: {
                        return;
                    }
                    case ON_CREATE: {
                        activity.initMetrica();
                        try {
                            AppMetrica.reportEvent("Onboarding2Page");
                            return;
                        }
                        catch (Exception exception) {
                            return;
                        }
                    }
                }
            }
        }
    }
}
