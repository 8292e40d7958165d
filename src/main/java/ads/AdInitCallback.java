/*
 * Logs whether ad manager initialization succeeded, under the "max" tag.
 */
package ads;

import android.util.Log;

import callback.ResultListener;

import result.ResultHolder;

public final class AdInitCallback implements ResultListener {
    @Override
    public final void onResult(ResultHolder result) {
        // A null value means success, and any other value is taken as the error text.
        String error = (String) result.value;
        if(error == null){
            Log.d("max", "Ad manager initialized");
        } else {
            Log.d("max", "Ad manager initialization failed: " + error);
        }
    }
}
