/*
 * Answers whether multiple WebView processes are in use. The inherited check and the
 * "MULTI_PROCESS" feature lookup must both pass. The prerequisite feature must then be enabled, or
 * an unsupported-operation exception is thrown. The answer comes from the factory statics.
 */
package webkit.compat;

import features.LazyColumnUi;


public final class MultiProcessFeature extends NotificationsState {
   public MultiProcessFeature(int id, String name, String internalName) {
      super(name, internalName);
   }

   @Override
   public final boolean isEnabledOnDevice() {
      if (!super.isEnabledOnDevice()) {
         return false;
      } else {
         if (LazyColumnUi.isFeatureSupported("MULTI_PROCESS")) {
            int level = android.os.Build.VERSION.SDK_INT;
            if (!WebSupport.prerequisiteFeature.isEnabledOnDevice()) {
               throw WebSupport.unsupportedOperation();
            }

            return SettingType.factory.getStatics().isMultiProcessEnabled();
         }

         return false;
      }
   }
}
