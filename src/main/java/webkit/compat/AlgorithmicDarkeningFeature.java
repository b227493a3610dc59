/*
 * Decides whether algorithmic darkening of WebView content can be used. The SDK check passes only
 * at API level 33 or higher. The device check keeps the inherited answer. Below API level 29 it
 * also needs a current WebView package whose version name starts with a major number of at least
 * 105, and a missing package gives false.
 */
package webkit.compat;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;


public final class AlgorithmicDarkeningFeature extends ApiService {
   /**
    * Anchored at the start, so "104.0.1" yields 104 and fails the check, while a version name
    * beginning with a non-digit never matches and disables the feature.
    */
   public final Pattern versionPattern = Pattern.compile("\\A\\d+");

   public AlgorithmicDarkeningFeature() {
      super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
   }

   @Override
   public final boolean isSupportedBySdk() {
      boolean supported;
      if (Build.VERSION.SDK_INT >= 33) {
         supported = true;
      } else {
         supported = false;
      }

      return supported;
   }

   @Override
   public final boolean isEnabledOnDevice() {
      boolean enabled = super.isEnabledOnDevice();
      if (enabled && Build.VERSION.SDK_INT < 29) {
         PackageInfo webViewPackage = WebView.getCurrentWebViewPackage();
         if (webViewPackage == null) {
            return false;
         } else {
            // Older platforms need a WebView whose major version is at least 105.
            Matcher matcher = this.versionPattern.matcher(webViewPackage.versionName);
            if (matcher.find() && Integer.parseInt(webViewPackage.versionName.substring(matcher.start(), matcher.end())) >= 105) {
               return true;
            } else {
               enabled = false;
            }
         }
      }

      return enabled;
   }
}
