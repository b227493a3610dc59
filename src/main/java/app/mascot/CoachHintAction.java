/*
 * Runs one of three actions chosen by variant and always returns the unit value. Variant 0 sets
 * state to false and reapplies the costume from MascotLookStore.loadMascotLook(). Variant 1 calls
 * Prefs.put with "gestureCoach" and then, unless input is locked, puts a hint string into state.
 * Any other variant, unless input is locked, puts a ToastMessage into state. The same state
 * therefore holds a Boolean, a String or a ToastMessage depending on variant.
 */
package app.mascot;

import android.graphics.Paint;

import java.util.List;

public final class CoachHintAction implements l6.a_2 {
    public final int variant;
    public final MascotRenderer mascotRenderer;
    public final Q.X_2 state;

    public CoachHintAction(MascotRenderer mascotRenderer, Q.X_2 state, int i) {
        this.variant = i;
        this.mascotRenderer = mascotRenderer;
        this.state = state;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 mutableState = this.state;
        MascotRenderer mascotRenderer = this.mascotRenderer;
        switch (this.variant) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                List list = MascotLook.eyeOptions;
                mascotRenderer.setCostume(MascotLookStore.loadMascotLook());
                break;
            case 1:
                app.api.Prefs.put(null, "gestureCoach");
                // The preference call has already run when the lock check skips the hint.
                if (!mascotRenderer.settings.inputLocked) {
                    Paint paint = PaintCache.textPaint;
                    mutableState.setValue("Le double toucher lance les confettis. Ils sont dans l'Atelier, onglet Gestes.");
                }
                break;
            default:
                // When settings.inputLocked is true, the state stays unchanged.
                if (!mascotRenderer.settings.inputLocked) {
                    mutableState.setValue(new app.screens.ToastMessage("Le double toucher lance les confettis. Ils sont dans Gestes.", null, 6));
                }
                break;
        }
        return unit;
    }
}
