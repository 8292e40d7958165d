/*
 * The type picks one of two page flows, and both treat the host as a MainActivity and call
 * initMetrica before sending their page event. For the loading page the event report comes before
 * PageLoader.start, while the skins page only reports and manages the banner.
 */
package app.onboarding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import telvofen.mine.craft.apps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

import androidx.activity.ComponentActivity;

/**
 * Type 0 reports LoadPage and starts page loading. Type 1 reports SkinsPage and shows the banner
 * on resume. Any other type ignores every event.
 */
public final class LoadSkinsObserver
        implements LifecycleEventObserver {
    public final int type;
    public final ComponentActivity host;

    public LoadSkinsObserver(ComponentActivity activity, int type) {
        this.type = type;
        this.host = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.type) {
            case 0: {
                // The cast runs before the event is checked, so with type 0 or 1 the host must be
                // a MainActivity or every event throws ClassCastException.
                MainActivity mainActivity = (MainActivity) this.host;
                switch (event) {
                    default: {
                        return;
                    }
                    case ON_CREATE: {
                        mainActivity.initMetrica();
                        try {
                            AppMetrica.reportEvent("LoadPage");
                        }
                        catch (Exception exception) {
                        }
                        // The empty catch above lets execution continue, so PageLoader.start still
                        // runs even when reporting LoadPage fails.
                        PageLoader.start(mainActivity);
                        return;
                    }
                }
            }
            // Case 0 lacks a break, but each path in its inner switch returns, so control never
            // falls into case 1.
            case 1: {
                MainActivity mainActivity = (MainActivity) this.host;
                switch (event) {
                    default: {
                        return;
                    }
                    case ON_RESUME: {
                        mainActivity.showBannerIfEnabled();
                        return;
                    }
                    case ON_CREATE: {
                        mainActivity.initMetrica();
                        try {
                            AppMetrica.reportEvent("SkinsPage");
                            return;
                        }
                        catch (Exception exception) {
                            return;
                        }
                    }
                }
            }
            default: {
                return;
            }
        }
    }
}
