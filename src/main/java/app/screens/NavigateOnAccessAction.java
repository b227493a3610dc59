/*
 * A callback that chooses between two state changes. When a module instance is present and
 * FeatureFlags allows uploading as a creator, it sets the upload state to true. Otherwise it falls
 * back to the second state. Kind 0 writes Boolean true as the fallback, while any other kind
 * writes the string "history", so the value type in that state depends on kind.
 */
package app.screens;

import app.modul0.lib.ModuleInstance;
import app.api.FeatureFlags;

public final class NavigateOnAccessAction implements l6.Function0 {
    public final int kind;
    public final ModuleInstance instance;
    public final Q.MutableState showUpload$delegate;
    public final Q.MutableState upgradeTarget$delegate;

    public NavigateOnAccessAction(ModuleInstance moduleInstance, Q.MutableState showUpload, Q.MutableState upgradeTarget, int kind) {
        this.kind = kind;
        this.instance = moduleInstance;
        this.showUpload$delegate = showUpload;
        this.upgradeTarget$delegate = upgradeTarget;
    }

    @Override
    public final Object invoke() {
        X5.Unit unit = X5.Unit.INSTANCE;
        Q.MutableState mutableState = this.upgradeTarget$delegate;
        Q.MutableState mutableState2 = this.showUpload$delegate;
        ModuleInstance moduleInstance = this.instance;
        switch (this.kind) {
            case 0:
                // A null instance skips the feature flag check and goes straight to the fallback,
                // even when uploading would be allowed.
                if (moduleInstance != null) {
                    FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                    if (FeatureFlags.INSTANCE.canUploadAsCreator()) {
                        mutableState2.setValue(Boolean.TRUE);
                        return unit;
                    }
                }
                mutableState.setValue(Boolean.TRUE);
                return unit;
            default:
                if (moduleInstance != null) {
                    FeatureFlags featureFlags2 = FeatureFlags.INSTANCE;
                    if (FeatureFlags.INSTANCE.canUploadAsCreator()) {
                        r6.a_2 iconSet = ActionBar.IconSet;
                        mutableState2.setValue(Boolean.TRUE);
                        return unit;
                    }
                }
                r6.a_2 iconSet2 = ActionBar.IconSet;
                // This branch stores text rather than a Boolean, so whatever reads this state for
                // kinds other than 0 has to accept a string.
                mutableState.setValue("history");
                return unit;
        }
    }
}
