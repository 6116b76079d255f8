package consent;

import android.app.Activity;

import callbacks.Callback;

import java.util.function.Consumer;

/**
 * Stand-in for the consent information. There is no consent server: consent is found not
 * required, so the request succeeds and ads may then be requested. Only a test sets the other
 * answers: a failure of the request, or a required form and the error it ends with.
 */
public final class ConsentInformation {
    public FormError requestFailure;
    public boolean formRequired;
    public FormError formError;
    public boolean adsAllowed;

    /** Asks for the consent state, and answers at once. */
    public final void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, Callback onSuccess, Consumer<FormError> onFailure) {
        if (requestFailure != null) {
            onFailure.accept(requestFailure);
            return;
        }
        adsAllowed |= !formRequired;
        onSuccess.onSuccess();
    }

    /** Whether ads may be requested. */
    public final boolean canRequestAds() {
        return adsAllowed;
    }

    /** Shows the consent form where one is required; it ends at once, with its error or none. */
    public final void showFormIfRequired(Activity activity, Consumer<FormError> onDismissed) {
        FormError error = null;
        if (formRequired) {
            error = formError;
            adsAllowed |= error == null;
        }
        onDismissed.accept(error);
    }
}
