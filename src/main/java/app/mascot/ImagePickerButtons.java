/*
 * Draws one ActionRow whose click handler is kept in the composer and reused across recompositions
 * until the launcher changes. Kind 0 picks its label from whether uiState's ModuleIconStyle has an
 * image and builds a LaunchRequest. Kind 1 picks its label from a Boolean in uiState and builds
 * SeanceAction mode 0. Any other kind uses a fixed save label with SeanceAction mode 1. uiState's
 * value type must match kind.
 */
package app.mascot;

import app.api.StringResources;
import app.screens.SeanceAction;

import java.util.List;

public final class ImagePickerButtons implements l6.e_2 {
    public final int kind;
    public final f.i_2 state;
    public final Q.X_2 uiState;

    public ImagePickerButtons(f.i_2 state, Q.X_2 uiState, int kind) {
        this.kind = kind;
        this.state = state;
        this.uiState = uiState;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 mutableState = this.uiState;
        // Compared by identity with composer.M() to tell that no handler has been stored yet.
        Object emptyMarker = Q.l_2.a;
        f.i_2 launcher = this.state;
        switch (this.kind) {
            case 0: {
                Q.p_2 composer = (Q.p_2) composerObject;
                // When the low two bits equal 2 (for example changed 6) and composer.D() is true,
                // only composer.Q() runs and no row is drawn.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    List list = ModuleIconComposables.PRESET_COLORS;
                    String label;
                    // A null image gives "Choisir une image…" and any image gives "Choisir une
                    // autre image…".
                    if (((ModuleIconStyle) mutableState.getValue()).image == null) {
                        label = "Choisir une image…";
                    } else {
                        label = "Choisir une autre image…";
                    }
                    composer.W(1547459549);
                    // A new LaunchRequest is built and stored through composer.g0 only when
                    // composer.i(launcher) is true or nothing is stored yet; otherwise the same
                    // onClick instance is reused.
                    boolean changed = composer.i(launcher);
                    Object remembered = composer.M();
                    if (changed || remembered == emptyMarker) {
                        remembered = new LaunchRequest(launcher, 0);
                        composer.g0(remembered);
                    }
                    l6.a_2 onClick = (l6.a_2) remembered;
                    // Closes the group opened by composer.W above, after the handler is read or
                    // stored.
                    composer.q(false);
                    UiComponentsKt.ActionRow(label, "photo.on.rectangle", false, null, onClick, composer, 48, 12);
                }
                return unit;
            }
            case 1: {
                Q.p_2 composer = (Q.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    String label;
                    // While the Boolean is true the label is an ellipsis; when it is false the
                    // label comes from the "modules.cover.pick" resource.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        label = "…";
                    } else {
                        X5.o_2 strings = StringResources.strings;
                        label = StringResources.getStringForAge("modules.cover.pick");
                    }
                    composer.W(1000597719);
                    // Only the launcher is checked, so a stored SeanceAction keeps the uiState it
                    // was built with even if a different uiState arrives with the same launcher.
                    boolean changed = composer.i(launcher);
                    Object remembered = composer.M();
                    if (changed || remembered == emptyMarker) {
                        remembered = new SeanceAction(launcher, mutableState, 0);
                        composer.g0(remembered);
                    }
                    l6.a_2 onClick = (l6.a_2) remembered;
                    composer.q(false);
                    UiComponentsKt.ActionRow(label, "m0:ajouter-image", false, null, onClick, composer, 48, 12);
                }
                return unit;
            }
            default: {
                Q.p_2 composer = (Q.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(1130753500);
                    boolean changed = composer.i(launcher);
                    Object remembered = composer.M();
                    if (changed || remembered == emptyMarker) {
                        // Mode 1 here against mode 0 in case 1 is the only difference in how the
                        // handler is built.
                        remembered = new SeanceAction(launcher, mutableState, 1);
                        composer.g0(remembered);
                    }
                    l6.a_2 onClick = (l6.a_2) remembered;
                    composer.q(false);
                    UiComponentsKt.ActionRow("Enregistrer le fichier du module", "doc.badge.arrow.up", false, null, onClick, composer, 54, 12);
                }
                return unit;
            }
        }
    }
}
