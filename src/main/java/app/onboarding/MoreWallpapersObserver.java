/*
 * Sends a page event to AppMetrica on create and switches the banner on resume, with the type
 * picking both the page name and whether the banner is shown or hidden. Events other than
 * ON_CREATE and ON_RESUME reach the inner default and are ignored.
 */
package app.onboarding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import telvofen.mine.craft.apps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

/**
 * Type 0 reports MorePage on create and hides the banner on resume. Any other type reports
 * WallapersPage and shows the banner on resume.
 */
public final class MoreWallpapersObserver
        implements LifecycleEventObserver {
    public final int type;
    public final MainActivity activity;

    public MoreWallpapersObserver(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Case 0 has no break, but every path of its inner switch returns, so type 0 never runs
        // the default branch as well.
        switch (this.type) {
            case 0: {
                switch (event) {
                    default: {
                        return;
                    }
                    case ON_RESUME: {
                        activity.hideBanner();
                        return;
                    }
                    case ON_CREATE: {
                        // initMetrica is called before the report, and any exception thrown by
                        // reportEvent is swallowed so the create callback still returns normally.
                        activity.initMetrica();
                        try {
                            AppMetrica.reportEvent("MorePage");
                            return;
                        }
                        catch (Exception exception) {
                            return;
                        }
                    }
                }
            }
            // Any type other than 0 lands here, negative values included, so only exactly 0 gives
            // the hide-on-resume behaviour.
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
                            AppMetrica.reportEvent("WallapersPage");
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
