/*
 * Copies the current value of a title state holder into DebugLogger.titleState when run.
 */
package app.screens;

import app.mascot.DebugLogger;
import app.mascot.ScreenStack;

public final class SaveTitleJob extends d6.i_2 implements l6.e_2 {
    public final Q.X_2 $titleInput;

    public SaveTitleJob(Q.X_2 titleInput, b6.d_2 completion) {
        super(2, completion);
        this.$titleInput = titleInput;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 scope = (x6.y_2) obj;
        // f creates a fresh job for the completion through k, which carries over the same
        // $titleInput, and runs o on it at once.
        SaveTitleJob saveTitleJob = (SaveTitleJob) k((b6.d_2) obj2, scope);
        X5.z_2 unit = X5.z_2.a;
        saveTitleJob.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 completion, Object value) {
        return new SaveTitleJob(this.$titleInput, completion);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        DebugLogger debugLogger = DebugLogger.INSTANCE;
        ScreenStack actions = ModuleScreens.actions;
        // The value is read at run time, so the latest text is saved rather than the text present
        // at construction.
        String title = (String) this.$titleInput.getValue();
        DebugLogger.titleState.setValue(title);
        return X5.z_2.a;
    }
}
