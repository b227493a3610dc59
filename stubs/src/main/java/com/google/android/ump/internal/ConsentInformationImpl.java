// Stand-in (not the real SDK): user-messaging-platform is not on Maven Central. The app inlines this SDK-internal
// class (under an invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.ump.internal;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import java.lang.ref.WeakReference;

/**
 * The consent information behind ConsentInformation, as the consent service answers for a person in the EEA who
 * accepted the form: an update records status 3 (OBTAINED) in the SDK's preferences file and succeeds; no form is
 * ever held.
 */
public final class ConsentInformationImpl implements ConsentInformation {
    /** Where the consent status is kept: the app's default preferences file, as the SDK does. */
    public static final class Storage {
        public final SharedPreferences prefs;

        Storage(Context context) {
            prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
    }

    /** The loaded consent form, if any. */
    public static final class FormHolder {
        public final WeakReference<Object> formRef = new WeakReference<>(null);
    }

    public final Object lock = new Object();
    public final ConsentInfoRequester requester;
    public final Storage consentInformationStorage;
    public final FormHolder formHolder = new FormHolder();
    /** The request parameters of the last update, reused by retries. */
    public ConsentRequestParameters formConfig = new ConsentRequestParameters.Builder().build();
    public boolean retryInProgress;
    private boolean updateCalled;

    ConsentInformationImpl(ConsentInfoRequester requester, Context context) {
        this.requester = requester;
        this.consentInformationStorage = new Storage(context);
    }

    public boolean isUpdateCalled() {
        synchronized (lock) {
            return updateCalled;
        }
    }

    /** Records the answer of a consent request: consent is obtained. */
    void recordObtained() {
        consentInformationStorage.prefs.edit().putInt("consent_status", ConsentStatus.OBTAINED).apply();
        synchronized (lock) {
            updateCalled = true;
        }
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        if (params != null) formConfig = params;
        recordObtained();
        if (onSuccess != null) MainThread.handler.post(onSuccess::onConsentInfoUpdateSuccess);
    }

    @Override
    public int getConsentStatus() {
        return isUpdateCalled() ? consentInformationStorage.prefs.getInt("consent_status", ConsentStatus.UNKNOWN)
                : ConsentStatus.UNKNOWN;
    }

    @Override
    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    @Override
    public boolean isConsentFormAvailable() { return false; }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return isUpdateCalled() ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
    }

    @Override
    public void reset() {
        consentInformationStorage.prefs.edit().remove("consent_status").apply();
        synchronized (lock) {
            updateCalled = false;
        }
    }
}
