/*
 * Reports a page view to AppMetrica when the observed lifecycle is created and shows the banner
 * when it resumes. The type chosen at construction decides which page name is sent: type 0 reports
 * CheatsPage and any other type reports ListPage. Both ignore every event except ON_CREATE and
 * ON_RESUME.
 */
package app.onboarding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import telvofen.mine.craft.apps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

public final class CheatsListObserver
        implements LifecycleEventObserver {
    public final int type;
    public final MainActivity activity;

    public CheatsListObserver(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The case 0 block has no break, but every path in its inner switch returns, so it never
        // falls into the default branch.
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
                        // initMetrica runs before each report, and any exception from reportEvent
                        // is caught and dropped, so a failed report does not propagate out of the
                        // callback.
                        activity.initMetrica();
                        try {
                            AppMetrica.reportEvent("CheatsPage");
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
                    case ON_RESUME: {
                        activity.showBannerIfEnabled();
                        return;
                    }
                    case ON_CREATE: {
                        activity.initMetrica();
                        try {
                            AppMetrica.reportEvent("ListPage");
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
