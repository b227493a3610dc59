// Stand-in (not the real SDK): user-messaging-platform is not on Maven Central. Consent is obtainable at once, no form shown.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    /**
     * ConsentStatus is a class of int constants here, where the SDK declares an annotation; the
     * four values match the SDK's.
     */
    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
        private ConsentStatus() {}
    }

    enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    interface OnConsentInfoUpdateSuccessListener { void onConsentInfoUpdateSuccess(); }
    interface OnConsentInfoUpdateFailureListener { void onConsentInfoUpdateFailure(FormError error); }

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);
    int getConsentStatus();
    boolean canRequestAds();
    boolean isConsentFormAvailable();
    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();
    void reset();
}
