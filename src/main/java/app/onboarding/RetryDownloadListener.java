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
    public final Page adHandle;
    public final MainActivity activity;
    public final ProgressUpdater progressUpdater;

    public RetryDownloadListener(Page adHandle, MainActivity mainActivity, ProgressUpdater progressUpdater) {
        this.adHandle = adHandle;
        this.activity = mainActivity;
        this.progressUpdater = progressUpdater;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        Page adHandle = this.adHandle;
        MainActivity mainActivity = this.activity;
        ProgressUpdater progressUpdater = this.progressUpdater;
        Looper mainLooper = Looper.getMainLooper();
        // The reset happens on the calling thread before the worker starts, so it comes before
        // anything the worker does with the updater.
        progressUpdater.invoke(0);
        Thread thread = new Thread(new ModDownloadTask(mainActivity, adHandle, mainLooper, progressUpdater, 7));
        thread.start();
    }
}
