/*
 * Reports GuidePage to AppMetrica when the observed lifecycle is created and shows the banner on
 * resume; every other event is ignored.
 */
package app.onboarding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import telvofen.mine.craft.apps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

public final class GuideObserver
        implements LifecycleEventObserver {
    public final MainActivity activity;

    public GuideObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            default: {
                return;
            }
            case ON_CREATE: {
                activity.initMetrica();
                try {
                    AppMetrica.reportEvent("GuidePage");
                    return;
                }
                catch (Exception exception) {
                    return;
                }
            }
            // ON_RESUME has an empty body, so it leaves the switch and reaches showBannerIfEnabled
            // below; all other cases return before that call.
            case ON_RESUME:
        }
        activity.showBannerIfEnabled();
    }
}
