/*
 * Sends a page event to AppMetrica when the observed lifecycle is created, choosing the page name
 * from the type given at construction. Type 0 reports ModFinishPage and also shows the banner on
 * resume, type 1 reports Onboarding3Page, and any other type reports UpdatePage. The last two
 * ignore resume.
 */
package app.onboarding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import telvofen.mine.craft.apps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

public final class ModFinishObserver
        implements LifecycleEventObserver {
    /**
     * Read on every event; 0 and 1 select fixed pages, and all other values, negative ones
     * included, share the UpdatePage branch.
     */
    public final int type;
    public final MainActivity activity;

    public ModFinishObserver(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // No case has a break, yet each inner switch returns on every path, so no event ever falls
        // through into the next type's handling.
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
                        // initMetrica is called before the report each time, and exceptions from
                        // the report are swallowed, so a failed report ends the callback quietly
                        // instead of propagating.
                        activity.initMetrica();
                        try {
                            AppMetrica.reportEvent("ModFinishPage");
                            return;
                        }
                        catch (Exception exception) {
                            return;
                        }
                    }
                }
            }
            case 1: {
                switch (event) {
                    default: {
                        return;
                    }
                    case ON_CREATE: {
                        activity.initMetrica();
                        try {
                            AppMetrica.reportEvent("Onboarding3Page");
                            return;
                        }
                        catch (Exception exception) {
                            return;
                        }
                    }
                }
            }
            default: {
                switch (event) {
                    default: {
                        return;
                    }
                    case ON_CREATE: {
                        activity.initMetrica();
                        try {
                            AppMetrica.reportEvent("UpdatePage");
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
