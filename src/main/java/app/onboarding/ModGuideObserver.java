/*
 * Observes a page lifecycle to send its AppMetrica page event on create and to manage the banner
 * on resume. The type fixed at construction decides both the page name and whether resume shows or
 * hides the banner. Events other than ON_CREATE and ON_RESUME are ignored.
 */
package app.onboarding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import telvofen.mine.craft.apps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

/**
 * Type 0 reports ModGuidePage and shows the banner on resume. Any other type reports PpPage and
 * hides the banner on resume.
 */
public final class ModGuideObserver
        implements LifecycleEventObserver {
    public final int type;
    public final MainActivity activity;

    public ModGuideObserver(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Case 0 has no break, but every path of its inner switch returns, so the nonzero handling
        // never runs for type 0.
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
                        // initMetrica precedes the report, and an exception from reportEvent is
                        // caught and ignored, so the callback returns normally either way.
                        activity.initMetrica();
                        try {
                            AppMetrica.reportEvent("ModGuidePage");
                            return;
                        }
                        catch (Exception exception) {
                            return;
                        }
                    }
                }
            }
            // Reached by every nonzero type. On resume it hides the banner instead of showing it.
            default: {
                switch (event) {
                    default: {
                        return;
                    }
                    case ON_RESUME: {
                        activity.hideBanner();
                        return;
                    }
                    case ON_CREATE: {
                        // Only the reported name differs from the type 0 create path: initMetrica
                        // first, then the report, with report failures swallowed.
                        activity.initMetrica();
                        try {
                            AppMetrica.reportEvent("PpPage");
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
