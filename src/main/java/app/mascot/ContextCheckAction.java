/*
 * Initializes ads for the held activity. When checkPersonalization is set, it reads the
 * personalization opt-out and, if one exists, stores it in shared state and saves it as the
 * consent choice. Finally it sets consent status to true, on every path.
 */
package app.mascot;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ContextCheckAction implements j5.a_2 {
    public final Activity activity;
    public final boolean checkPersonalization;

    public ContextCheckAction(Activity activity, boolean checkPersonalization) {
        this.activity = activity;
        this.checkPersonalization = checkPersonalization;
    }

    @Override
    public final void a() {
        WeakReference activityRef = AdConsentManager.activityRef;
        Activity activity = this.activity;
        AdConsentManager.initializeAds(activity);
        if (this.checkPersonalization) {
            m6.j_2.e(activity, "context");
            Boolean personalizationOptOut = AdConsentManager.getPersonalizationOptOut(activity);
            // A null result leaves both personalizationAllowed and the saved choice untouched.
            if (personalizationOptOut != null) {
                boolean optOut = personalizationOptOut;
                // The same value goes into personalizationAllowed as a Boolean and, unboxed, into
                // saveConsentChoice.
                AdConsentManager.personalizationAllowed.setValue(personalizationOptOut);
                AdConsentManager.saveConsentChoice(optOut);
            }
        }
        AdConsentManager.consentStatus.setValue(Boolean.TRUE);
    }
}
