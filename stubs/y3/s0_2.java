package y3;

import android.app.Activity;

import callbacks.Callback;

import com.google.android.gms.internal.ads.am0;

import f5.b_2;

import java.util.function.Consumer;

/**
 * Stand-in for the consent information. There is no consent server: consent is found not
 * required, so the request succeeds and ads may then be requested. Only a test sets the other
 * answers: a failure of the request, or a required form and the error it ends with.
 */
public final class s0_2 {
    public am0 requestFailure;
    public boolean formRequired;
    public am0 formError;
    public boolean canRequestAds;

    /** Asks for the consent state, and answers at once. */
    public final void b(Activity activity, b_2 params, Callback onSuccess, Consumer<am0> onFailure) {
        if (requestFailure != null) {
            onFailure.accept(requestFailure);
            return;
        }
        canRequestAds |= !formRequired;
        onSuccess.onSuccess();
    }

    /** Whether ads may be requested. */
    public final boolean a() {
        return canRequestAds;
    }

    /** Shows the consent form where one is required; it ends at once, with its error or none. */
    public final void showFormIfRequired(Activity activity, Consumer<am0> onDismissed) {
        am0 error = null;
        if (formRequired) {
            error = formError;
            canRequestAds |= error == null;
        }
        onDismissed.accept(error);
    }
}
