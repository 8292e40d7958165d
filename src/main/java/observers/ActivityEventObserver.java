/*
 * Lifecycle observer that forwards two events to MainActivity and ignores the rest. Its effects
 * run in lifecycle order, so the create-time analytics work always comes before any resume-time
 * banner call.
 */
package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import telvofen.mine.craft.apps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

/**
 * Reports FactsPage on create and shows the banner on resume.
 */
public final class ActivityEventObserver
        implements LifecycleEventObserver {
    public final MainActivity activity;
    public final int type;

    public ActivityEventObserver(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            // Every event other than ON_CREATE and ON_RESUME ends up here and does nothing.
            default: {
                return;
            }
            case ON_RESUME: {
                activity.showBannerIfEnabled();
                return;
            }
            case ON_CREATE: {
                // Initialisation runs on every ON_CREATE before the report, so the event is never
                // sent ahead of it.
                activity.initMetrica();
                try {
                    AppMetrica.reportEvent("FactsPage");
                    return;
                }
                catch (Exception exception) {
                    // A failing report is swallowed, so the create event never throws out of the
                    // lifecycle callback.
                    return;
                }
            }
        }
    }
}
