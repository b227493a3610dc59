package app.mascot;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import app.modul0.lib.FlexLabel;
import app.modul0.lib.Framing;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.screens.CampaignsScreenKt;

/**
 * Callbacks simples qui appliquent un libellé à un état muable, la variante étant choisie par [kind].
 */
public final class LabelAction implements Function0 {
    public final int kind;
    public final String label;
    public final MutableState state;

    public LabelAction(String label, MutableState state, int kind) {
        this.kind = kind;
        this.label = label;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        FlexLabel flexLabel = null;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        String str = this.label;
        // The state holds a String for most kinds, a Framing for 6 and a Set for 8. A wrong type
        // fails at the cast.
        switch (this.kind) {
            case 0:
                mutableState.setValue(str);
                return unit;
            case 1: {
                // was UndoKt.entireStudySet: R8's class-init read of the facade; the value is unused
                mutableState.setValue(str);
                return unit;
            }
            case 2: {
                // was UndoKt.entireStudySet: R8's class-init read of the facade; the value is unused
                // Picking the label that is already selected clears the selection to null; any
                // other label replaces it.
                mutableState.setValue(!Intrinsics.areEqual((String) mutableState.getValue(), str) ? str : null);
                return unit;
            }
            case 3:
                mutableState.setValue(str);
                return unit;
            case 4:
                mutableState.setValue(str);
                return unit;
            case 5:
                mutableState.setValue(str);
                return unit;
            case 6: {
                // was StoryUiKt.emptyMarker: R8's class-init read of the facade; the value is unused
                Framing framing = (Framing) mutableState.getValue();
                FlexLabel current = ((Framing) mutableState.getValue()).label;
                if (current != null) {
                    // A framing with no label keeps none; the text is only set on an existing
                    // label.
                    flexLabel = FlexLabel.copy$default(current, null, 0.0d, str, false, 11);
                }
                mutableState.setValue(Framing.copy$default(framing, null, 0.0d, 0.0d, 0.0d, flexLabel, null, 47));
                return unit;
            }
            case 7: {
                // was StoryUiKt.emptyMarker: R8's class-init read of the facade; the value is unused
                String current = (String) mutableState.getValue();
                // Texte courant sans ses blancs de fin.
                CharSequence trimmed = "";
                for (int end = current.length() - 1; end >= 0; end--) {
                    if (!s.j_2.h(current.charAt(end))) {
                        trimmed = current.subSequence(0, end + 1);
                        break;
                    }
                }
                // The result is the trimmed text, an optional separating space, "#", the label and
                // a trailing space, so the next tag starts after a space.
                mutableState.setValue(trimmed.toString() + (!u6.p_2.L((String) mutableState.getValue()) ? " " : "") + "#" + str + " ");
                return unit;
            }
            case 8:
                // The label is toggled: membership picks which of the two derived sets replaces
                // the state.
                mutableState.setValue(((Set) mutableState.getValue()).contains(str) ? Y5.D_2.P((Set) mutableState.getValue(), str) : Y5.D_2.S((Set) mutableState.getValue(), str));
                return unit;
            case 9: {
                // was ModuleNavigation.screenStack: R8's class-init read of the facade; the value is unused
                mutableState.setValue(str);
                return unit;
            }
            case 10: {
                // was NotificationsKt.emptyMarker: R8's class-init read of the facade; the value is unused
                mutableState.setValue(str);
                return unit;
            }
            case 11: {
                // was ShareRatingComposables.emptyMarker: R8's class-init read of the facade; the value is unused
                mutableState.setValue(str);
                return unit;
            }
            case 12:
                mutableState.setValue(str);
                return unit;
            case 13: {
                // was CampaignsScreenKt.emptyMarker: R8's class-init read of the facade; the value is unused
                mutableState.setValue(str);
                return unit;
            }
            default: {
                // was CampaignsScreenKt.emptyMarker: R8's class-init read of the facade; the value is unused
                mutableState.setValue(str);
                return unit;
            }
        }
    }
}
