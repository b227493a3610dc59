/*
 * Writes a fixed value into a Compose MutableState when invoked as a Kotlin no-argument lambda,
 * the value chosen by kind. Possible values are an empty string, TRUE or FALSE, the strings
 * "reasons" or "users", null, a Pair, or a ModuleIconStyle. Kinds 5, 18 and 21 instead negate the
 * Boolean already in the state. Every branch returns Unit.INSTANCE, and any kind above 28 writes
 * TRUE.
 */
package app.mascot;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.screens.AtelierCoachHelper;
import app.screens.SearchScreens;

/**
 * Callback qui modifie un état muable (booléen, texte, style d'icône…), l'action étant choisie par [kind].
 */
public final class FlagAction implements Function0 {
    /**
     * Cases cover 0 to 28. Any other value falls to the default branch, which sets TRUE.
     */
    public final int kind;
    /**
     * The state's value type must match the branch that runs. It is Boolean for the set and toggle
     * kinds, String for kinds 0, 3, 4 and 25, ModuleIconStyle for 10 and 11, and Pair for 22.
     */
    public final MutableState state;

    public FlagAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                // The text is cleared to an empty string rather than null.
                mutableState.setValue("");
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3: {
                List reasons = ReportSheetKt.reportActions;
                mutableState.setValue("reasons");
                return Unit.INSTANCE;
            }
            case 4: {
                List reasons = ReportSheetKt.reportActions;
                mutableState.setValue("reasons");
                return Unit.INSTANCE;
            }
            case 5: {
                // Class-init read of AchievementsRow (a facade that exists nowhere) dropped
                // Toggles. The state must already hold a non-null Boolean, or unboxing throws.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 6: {
                // Class-init read of AchievementsRow (a facade that exists nowhere) dropped
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 7: {
                // Class-init read of AchievementsRow (a facade that exists nowhere) dropped
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10: {
                List presets = ModuleIconComposables.PRESET_COLORS;
                // Mask 7 keeps background, foreground and icon from the current style and takes
                // image from the null argument, so only the image is cleared. Example: ("#112233",
                // "#FFFFFF", "star", "pic") becomes ("#112233", "#FFFFFF", "star", null).
                mutableState.setValue(ModuleIconStyle.copy((ModuleIconStyle) mutableState.getValue(), null, null, null, null, 7));
                return Unit.INSTANCE;
            }
            case 11: {
                // All four fields become null. A later toJson on this style therefore returns
                // null.
                ModuleIconStyle emptyStyle = new ModuleIconStyle(null, null, null, null);
                List presets = ModuleIconComposables.PRESET_COLORS;
                mutableState.setValue(emptyStyle);
                return Unit.INSTANCE;
            }
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14: {
                q.v_2 coachState = AtelierCoachHelper.defaultState;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 15: {
                q.v_2 coachState = AtelierCoachHelper.defaultState;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 16: {
                q.v_2 coachState = AtelierCoachHelper.defaultState;
                // Kinds 16 and 17 store null, so the state they are given must accept a nullable
                // value.
                mutableState.setValue(null);
                return Unit.INSTANCE;
            }
            case 17:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 18:
                // This is the same toggle as kind 5. A null value fails on unboxing, and a
                // non-Boolean value fails on the cast.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 22:
                // A pair of null and FALSE is written as one value, replacing whatever pair was
                // stored.
                mutableState.setValue(new Pair(null, Boolean.FALSE));
                return Unit.INSTANCE;
            case 23: {
                Object hints = SearchScreens.searchHints;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 24: {
                Object hints = SearchScreens.searchHints;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 25: {
                Object hints = SearchScreens.searchHints;
                mutableState.setValue("users");
                return Unit.INSTANCE;
            }
            case 26:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
