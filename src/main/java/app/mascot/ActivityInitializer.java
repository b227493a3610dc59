/*
 * Starts ads for the given activity, then looks up a stored personalization choice and, if one is
 * found, publishes it to the shared personalizationAllowed value and saves it.
 */
package app.mascot;

import android.app.Activity;

import intrinsics.Intrinsics;
import tasks.Task;

public final class ActivityInitializer implements Task {

    public final Activity activity;

    public ActivityInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        AdConsentManager.initializeAds(activity);
        Intrinsics.checkNotNullParameter(activity, "context");
        Boolean optOut = AdConsentManager.getPersonalizationOptOut(activity);
        // When the lookup returns null, neither the shared value nor the saved choice is touched.
        if (optOut != null) {
            boolean booleanValue = optOut.booleanValue();
            AdConsentManager.personalizationAllowed.setValue(optOut);
            AdConsentManager.saveConsentChoice(booleanValue);
        }
    }
}
