/*
 * Click handler that closes the visibility picker and marks the captured CreatorVideo as selected.
 * Both kinds run the same steps.
 */
package app.screens;

import app.api.CreatorVideo;

public final class SelectItemAction implements l6.a_2 {
    public final int kind;
    public final CreatorVideo $v;
    public final Q.X_2 $showVisibilityPicker$delegate;
    public final Q.X_2 $selected$delegate;

    public SelectItemAction(CreatorVideo creatorVideo, Q.X_2 mutableState, Q.X_2 mutableState2, int type) {
        this.kind = type;
        this.$v = creatorVideo;
        this.$showVisibilityPicker$delegate = mutableState;
        this.$selected$delegate = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    // The picker is hidden before the selection is stored, so both holders are
                    // updated in one call, with no check on the current values.
                    this.$showVisibilityPicker$delegate.setValue(Boolean.FALSE);
                    int visibilityIndex = VideoUploadScreens.DEFAULT_VISIBILITY_INDEX;
                    // The whole CreatorVideo is stored in $selected$delegate, so readers of that
                    // holder get the object, not an index.
                    this.$selected$delegate.setValue(this.$v);
                    return X5.z_2.a;
                }
            default:
                {
                    this.$showVisibilityPicker$delegate.setValue(Boolean.FALSE);
                    int visibilityIndex = VideoUploadScreens.DEFAULT_VISIBILITY_INDEX;
                    this.$selected$delegate.setValue(this.$v);
                    return X5.z_2.a;
                }
        }
    }
}
