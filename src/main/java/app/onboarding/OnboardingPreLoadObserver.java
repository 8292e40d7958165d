/*
 * On create, prepares metrica and reports a page event for its host; for the preload page it also
 * launches a CollectionFetchTask on its own thread. The host is stored as a ComponentActivity and
 * cast to MainActivity only inside types 0 and 1.
 */
package app.onboarding;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.tasks.CollectionFetchTask;

import telvofen.mine.craft.apps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

import androidx.activity.ComponentActivity;

/**
 * Type 0 reports Onboarding1Page. Type 1 reports PreLoadPage and starts a background thread. Any
 * other type ignores every event.
 */
public final class OnboardingPreLoadObserver
        implements LifecycleEventObserver {
    public final int type;
    public final ComponentActivity host;

    public OnboardingPreLoadObserver(ComponentActivity activity, int type) {
        this.type = type;
        this.host = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.type) {
            case 0: {
                // The cast happens before the event is inspected, so for types 0 and 1 the host
                // must be a MainActivity or any event throws ClassCastException.
                MainActivity mainActivity = (MainActivity) this.host;
                switch (event) {
                    default: {
                        return;
                    }
                    case ON_CREATE: {
                        mainActivity.initMetrica();
                        try {
                            AppMetrica.reportEvent("Onboarding1Page");
                            return;
                        }
                        catch (Exception exception) {
                            return;
                        }
                    }
                }
            }
            // Reached only by type 1: every path in case 0's inner switch returns, so case 0 never
            // falls through here despite lacking a break.
            case 1: {
                MainActivity mainActivity = (MainActivity) this.host;
                switch (event) {
                    default: {
                        return;
                    }
                    case ON_CREATE: {
                        mainActivity.initMetrica();
                        try {
                            AppMetrica.reportEvent("PreLoadPage");
                        }
                        catch (Exception exception) {
                        }
                        // The empty catch above lets the fetch start even if reporting fails. The
                        // task gets the main thread's Looper and the activity, and each ON_CREATE
                        // delivered here starts another thread.
                        Looper mainLooper = Looper.getMainLooper();
                        new Thread(new CollectionFetchTask(5, mainLooper, mainActivity)).start();
                        return;
                    }
                }
            }
            default: {
                return;
            }
        }
    }
}
