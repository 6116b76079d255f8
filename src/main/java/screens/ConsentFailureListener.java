package screens;

import android.util.Log;

import com.google.android.gms.internal.ads.am0;

import java.util.function.Consumer;

/**
 * The consent request's failure listener: logs the error as the error handler does.
 */
public final class ConsentFailureListener implements Consumer<am0> {
    @Override
    public final void accept(am0 error) {
        Log.w("ContentValues", String.format("%s: %s", error.i, error.j));
    }
}
