// Stand-in (not the real SDK): user-messaging-platform is not on Maven Central. Consent is obtainable at once, no form shown.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}
