/*
 * A dialog click handler that starts a mod download again. Each click resets the shared
 * ProgressUpdater to 0 and runs a new ModDownloadTask on a fresh thread. The task gets the main
 * looper, so its progress and result posts come back on the UI thread.
 */
package app.onboarding;

import android.content.DialogInterface;
import android.os.Looper;

import app.tasks.ModDownloadTask;

import telvofen.mine.craft.apps.MainActivity;

import model.Page;

/**
 * Starts background work when a dialog button is clicked, with progress first reset to 0.
 */
public final class RetryDownloadListener
        implements DialogInterface.OnClickListener {
    public final Page mod;
    public final MainActivity activity;
    public final ProgressUpdater progressUpdater;

    public RetryDownloadListener(Page mod, MainActivity activity, ProgressUpdater progressUpdater) {
        this.mod = mod;
        this.activity = activity;
        this.progressUpdater = progressUpdater;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Looked up on the clicking thread and passed to the worker, which builds its Handler from
        // it.
        Looper mainLooper = Looper.getMainLooper();
        // The reset happens on the calling thread before the worker starts, so it comes before
        // anything the worker does with the updater.
        progressUpdater.invoke(0);
        // The 7 is passed through as the task's kind field.
        Thread thread = new Thread(new ModDownloadTask(activity, mod, mainLooper, progressUpdater, 7));
        thread.start();
    }
}
