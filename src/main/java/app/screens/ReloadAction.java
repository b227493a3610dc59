/*
 * Starts a reload by setting the loading state to true and handing a load task to x6.A_2.v with
 * the stored scope. Kind chooses the task: 0 uses PrimaryLoadAction, 1 uses SecondaryLoadAction
 * and any other kind uses TertiaryLoadAction. Each task receives the data, input, error and
 * loading states.
 */
package app.screens;

import java.util.List;

public final class ReloadAction implements l6.a_2 {
    public final int kind;
    public final C6.c_2 scope;
    public final Q.X_2 loading;
    public final Q.X_2 error;
    public final Q.X_2 data;
    public final Q.X_2 input;

    public ReloadAction(C6.c_2 scope, Q.X_2 loading, Q.X_2 error, Q.X_2 data, Q.X_2 input, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.loading = loading;
        this.error = error;
        this.data = data;
        this.input = input;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        C6.c_2 scope = this.scope;
        switch (this.kind) {
            case 0:
                this.loading.setValue(Boolean.TRUE);
                this.error.setValue(null);
                x6.A_2.v(scope, null, null, new PrimaryLoadAction(this.data, this.input, this.error, this.loading, null), 3);
                return unit;
            case 1:
                this.loading.setValue(Boolean.TRUE);
                this.error.setValue(null);
                x6.A_2.v(scope, null, null, new SecondaryLoadAction(this.data, this.input, this.error, this.loading, null), 3);
                return unit;
            default:
                List textStyles = StoryEditorUi.textStyles;
                this.loading.setValue(Boolean.TRUE);
                // Unlike kinds 0 and 1, this branch leaves the error state as it is, and
                // TertiaryLoadAction takes error as its first argument instead of data.
                x6.A_2.v(scope, null, null, new TertiaryLoadAction(this.error, this.data, this.input, this.loading, null), 3);
                return unit;
        }
    }
}
