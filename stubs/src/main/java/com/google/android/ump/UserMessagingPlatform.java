// Stand-in (not the real SDK): user-messaging-platform is not on Maven Central. Consent is obtainable at once, no form shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * One consent state per process. requestConsentInfoUpdate records consent as obtained and reports success;
 * forms are dismissed at once without an error.
 */
public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener { void onConsentFormLoadSuccess(ConsentForm form); }
    public interface OnConsentFormLoadFailureListener { void onConsentFormLoadFailure(FormError error); }

    private static final Info INFO = new Info();

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) { return INFO; }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        // The returned form never displays anything: show dismisses at once with a null error.
        onSuccess.onConsentFormLoadSuccess((activity, listener) -> listener.onConsentFormDismissed(null));
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    static final class Info implements ConsentInformation {
        private int status = ConsentStatus.UNKNOWN;

        @Override
        public synchronized void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // Consent becomes OBTAINED at once and success is called synchronously, while the SDK
            // asks its server first.
            status = ConsentStatus.OBTAINED;
            if (onSuccess != null) onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override public synchronized int getConsentStatus() { return status; }
        @Override public synchronized boolean canRequestAds() {
            return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
        }
        @Override public boolean isConsentFormAvailable() { return true; }
        @Override public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            // This is REQUIRED even before any update, where the SDK reports UNKNOWN.
            return PrivacyOptionsRequirementStatus.REQUIRED;
        }
        @Override public synchronized void reset() { status = ConsentStatus.UNKNOWN; }
    }
}
