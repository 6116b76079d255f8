package screens;

import android.util.Log;

import consent.FormError;

import java.util.function.Consumer;

/**
 * The consent request's failure listener: logs the error as the error handler does.
 */
public final class ConsentFailureListener implements Consumer<FormError> {
    @Override
    public final void accept(FormError error) {
        // Same tag and "code: message" form as the error handler; code 3 with "offline" logs "3:
        // offline".
        Log.w("ContentValues", String.format("%s: %s", error.errorCode, error.message));
    }
}
