/*
 * Callback that writes its single argument, or a value derived from it, into the state it was
 * built with, and kind picks how. Most kinds null-check a String and store it unchanged. Others
 * store booleans, lists, integers or packed values; some also save to Prefs under a fixed key, and
 * some replace one field of a ModuleInstance or HistoryPost copy. Kinds 19, 23 and 26 leave the
 * state unchanged and act on their argument instead. The argument must have the type the chosen
 * kind casts to.
 */
package app.screens;

import app.api.HistoryPost;
import app.api.Prefs;
import app.mascot.ContentCollector;
import app.modul0.lib.Clip;
import app.modul0.lib.ModuleInstance;

import java.util.List;

// Rappels qui écrivent la valeur reçue dans un état ; le type choisit la variante.
public final class StateSetter implements l6.c_2 {
    public final int kind;
    public final Q.X_2 state;

    public StateSetter(int kind, Q.X_2 mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object b(Object p0) {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 state = this.state;
        switch (this.kind) {
            // Kinds 0 to 3, 5, 9, 10, 24, 25 and the default all do this same null-checked String
            // write; kind 12 does it without the check.
            case 0: {
                String text = (String) p0;
                m6.j_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 1: {
                String text = (String) p0;
                m6.j_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 2: {
                String text = (String) p0;
                m6.j_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 3: {
                String text = (String) p0;
                m6.j_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 4: {
                Boolean value = (Boolean) p0;
                state.setValue(value);
                return unit;
            }
            case 5: {
                String text = (String) p0;
                m6.j_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 6: {
                String text = (String) p0;
                m6.j_2.e(text, "it");
                state.setValue(text);
                // The state is set first and the text is then saved under "discover.tab", so the
                // state change has already happened even if saving throws.
                Prefs.put(text, "discover.tab");
                return unit;
            }
            case 7: {
                String text = (String) p0;
                m6.j_2.e(text, "it");
                // Requires state to hold a ModuleInstance. Kind 7 places the text in the second
                // argument of copy and kind 8 in the third, each with its own final int.
                state.setValue(ModuleInstance.copy((ModuleInstance) state.getValue(), null, text, null, null, 0, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, 67108859));
                return unit;
            }
            case 8: {
                String text = (String) p0;
                m6.j_2.e(text, "it");
                state.setValue(ModuleInstance.copy((ModuleInstance) state.getValue(), null, null, text, null, 0, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, 67108855));
                return unit;
            }
            case 9: {
                String text = (String) p0;
                m6.j_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 10: {
                String text = (String) p0;
                m6.j_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 11: {
                List list = (List) p0;
                state.setValue(list);
                return unit;
            }
            case 12: {
                String text = (String) p0;
                state.setValue(text);
                return unit;
            }
            case 13: {
                int intValue = (Integer) p0;
                // Kinds 13 and 15 are identical and put the int into the fourth argument of
                // HistoryPost.copy on the current post. A null argument throws
                // NullPointerException when unboxed.
                state.setValue(HistoryPost.copy((HistoryPost) state.getValue(), null, 0, false, intValue, null, null, null, null, 0,
                        false, 2096127));
                return unit;
            }
            case 14: {
                Clip clip = (Clip) p0;
                m6.j_2.e(clip, "it");
                state.setValue(clip.clipId);
                return unit;
            }
            case 15: {
                int intValue = (Integer) p0;
                state.setValue(HistoryPost.copy((HistoryPost) state.getValue(), null, 0, false, intValue, null, null, null, null, 0,
                        false, 2096127));
                return unit;
            }
            case 16: {
                String text = (String) p0;
                m6.j_2.e(text, "it");
                // Stores the result of u6.p_2.j0 for the text with 1000; kind 17 uses 500.
                state.setValue(u6.p_2.j0(text, 1000));
                return unit;
            }
            case 17: {
                String text = (String) p0;
                m6.j_2.e(text, "it");
                state.setValue(u6.p_2.j0(text, 500));
                return unit;
            }
            case 18: {
                // Wraps the long in a new W0.j_2 instead of storing the argument object itself.
                long packedValue = ((W0.j_2) p0).a;
                state.setValue(new W0.j_2(packedValue));
                return unit;
            }
            case 19: {
                j0.S_2 layerScope = (j0.S_2) p0;
                m6.j_2.e(layerScope, "$this$graphicsLayer");
                // Calls b on the layer scope with 0 when W0.j_2.a reports the stored packed value
                // matches 0L, otherwise with 1.
                layerScope.b(W0.j_2.a(((W0.j_2) state.getValue()).a, 0L) ? 0.0F : 1.0F);
                return unit;
            }
            case 20:
                // Kinds 20 to 22 store the Integer as given, null included.
                state.setValue((Integer) p0);
                return unit;
            case 21:
                state.setValue((Integer) p0);
                return unit;
            case 22:
                state.setValue((Integer) p0);
                return unit;
            case 23: {
                ContentCollector section = (ContentCollector) p0;
                m6.j_2.e(section, "$this$BrutalSection");
                // Kinds 23 and 26 add content built from EditorScreens over this state, variant 6
                // or 7, to the section under fixed keys.
                EditorScreens content = new EditorScreens(6, state);
                section.addContent(new Y.a_2(550259470, content, true));
                return unit;
            }
            case 24: {
                String text = (String) p0;
                m6.j_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 25: {
                String text = (String) p0;
                m6.j_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 26: {
                ContentCollector section = (ContentCollector) p0;
                m6.j_2.e(section, "$this$BrutalSection");
                EditorScreens content = new EditorScreens(7, state);
                section.addContent(new Y.a_2(585706039, content, true));
                return unit;
            }
            case 27: {
                Boolean value = (Boolean) p0;
                state.setValue(value);
                // Follows the same order as kind 6, state first and Prefs second; kind 28 uses the
                // key "socialNotifications" instead.
                Prefs.put(value, "settings.generique");
                return unit;
            }
            case 28: {
                Boolean value = (Boolean) p0;
                state.setValue(value);
                Prefs.put(value, "socialNotifications");
                return unit;
            }
            default: {
                String text = (String) p0;
                m6.j_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
        }
    }
}
