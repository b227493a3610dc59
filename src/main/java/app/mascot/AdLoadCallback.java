/*
 * Casts the object handed to f to w4.a_2 and stores it in the static
 * AdConsentManager.adSdkInstance.
 */
package app.mascot;

public final class AdLoadCallback extends w4.b_2 {
    @Override
    public final void f(Object obj) {
        w4.a_2 rewardedAd = (w4.a_2) obj;
        m6.j_2.e(rewardedAd, "ad");
        AdConsentManager.adSdkInstance = rewardedAd;
    }
}
