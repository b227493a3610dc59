/*
 * Turns a single input value into a state update, with kind choosing the rule for one editor
 * field. Most kinds store the incoming string as it is. Kind 2 keeps only its digits. Kinds 9 to
 * 12, 14, 17, 18, 22, 23 and the default replace one field of the VideoDetails held in state, by
 * calling copy$default on its current value. Kinds 13 and 15 store a value read from a picked q_2,
 * and kind 6 fills a ContentCollector with EditorScreens sections bound to the same state. A value
 * of the wrong type for the kind throws ClassCastException.
 */
package app.screens;

import Q.MutableState;
import X5.Unit;
import Y.a_2;
import app.api.VideoDetails;
import app.mascot.ContentCollector;
import h0.q_2;
import java.util.List;
import l6.Function1;
import m6.Intrinsics;
import u6.w_2;

public final class TextFieldUpdater implements Function1 {
    /**
     * Selects a branch in invoke. Values 0 to 23 each have their own case, and any other value
     * takes the default branch, which writes a number into VideoDetails.
     */
    public final int kind;
    /**
     * Holds a String for the plain text kinds and a VideoDetails for the copy kinds. The copy
     * kinds read it with getValue and cast it, so pairing a kind with a state of the other type
     * throws.
     */
    public final MutableState state;

    public TextFieldUpdater(int kind, MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        // Used only by kind 23 and the default branch, as the number stored when w_2.x returns
        // null.
        int fallback = 1;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                // was EditorForm.INSTANCE: R8's class-init read of the form object (a class the tree lacks); the value is unused
                state.setValue(text);
            }
            case 1 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                // was EditorForm.INSTANCE: R8's class-init read of the form object (a class the tree lacks); the value is unused
                state.setValue(text);
            }
            // Digits are tested with Character.isDigit, which also accepts Unicode digits from
            // other scripts. For example, "12-ab 3" stores "123", and input with no digits stores
            // an empty string.
            case 2 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                // Keep only the digits of the input
                StringBuilder builder = new StringBuilder();
                int length = text.length();
                for (int i = 0; i < length; i++) {
                    char c = text.charAt(i);
                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                }
                String digits = builder.toString();
                Intrinsics.d(digits, "toString(...)");
                // was EditorForm.INSTANCE: R8's class-init read of the form object (a class the tree lacks); the value is unused
                state.setValue(digits);
            }
            case 3 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                // was EditorForm.INSTANCE: R8's class-init read of the form object (a class the tree lacks); the value is unused
                state.setValue(text);
            }
            case 4 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                // was EditorForm.INSTANCE: R8's class-init read of the form object (a class the tree lacks); the value is unused
                state.setValue(text);
            }
            case 5 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                // was EditorForm.INSTANCE: R8's class-init read of the form object (a class the tree lacks); the value is unused
                state.setValue(text);
            }
            case 6 -> {
                ContentCollector collector = (ContentCollector) value;
                Intrinsics.e(collector, "$this$BrutalSection");
                // The order of these addContent calls, with the shared
                // ComposableConstants2.composable between the third and fourth sections, is the
                // order the collector receives them. Sections 17 to 20 all share this state.
                EditorScreens first = new EditorScreens(17, state);
                collector.addContent(new a_2(1047025025, first, true));
                EditorScreens second = new EditorScreens(18, state);
                collector.addContent(new a_2(1323160362, second, true));
                EditorScreens third = new EditorScreens(19, state);
                collector.addContent(new a_2(-56624951, third, true));
                collector.addContent(ComposableConstants2.composable);
                EditorScreens fourth = new EditorScreens(20, state);
                collector.addContent(new a_2(1478771719, fourth, true));
            }
            case 7 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                // was EditorForm.INSTANCE: R8's class-init read of the form object (a class the tree lacks); the value is unused
                state.setValue(text);
            }
            case 8 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                // was EditorForm.INSTANCE: R8's class-init read of the form object (a class the tree lacks); the value is unused
                state.setValue(text);
            }
            case 9 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                // Kinds 9 and 10 pass identical arguments to copy$default, so both write the text
                // into the same VideoDetails field.
                state.setValue(VideoDetails.copy$default((VideoDetails) state.getValue(), null, null, null, null, 0, 0, null, null, null, text, null, false, 261119));
            }
            case 10 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                state.setValue(VideoDetails.copy$default((VideoDetails) state.getValue(), null, null, null, null, 0, 0, null, null, null, text, null, false, 261119));
            }
            case 11 -> {
                // The Boolean is unboxed here, so a null value throws NullPointerException before
                // the copy.
                boolean checked = (Boolean) value;
                state.setValue(VideoDetails.copy$default((VideoDetails) state.getValue(), null, null, null, null, 0, 0, null, null, null, null, null, checked, 258047));
            }
            case 12 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                state.setValue(VideoDetails.copy$default((VideoDetails) state.getValue(), null, null, null, null, 0, 0, text, null, null, null, null, false, 262015));
            }
            case 13 -> {
                q_2 picked = (q_2) value;
                Intrinsics.e(picked, "it");
                // Kinds 13 and 15 store a value taken from the picked q_2, b() here and a() in
                // kind 15, not a string.
                state.setValue(picked.b());
            }
            case 14 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                // Before being stored, the text goes through w_2.t with "\n" and " ", and the
                // result becomes the first argument to copy$default.
                state.setValue(VideoDetails.copy$default((VideoDetails) state.getValue(), w_2.t(text, "\n", " "), null, null, null, 0, 0, null, null, null, null, null, false, 262142));
            }
            case 15 -> {
                q_2 picked = (q_2) value;
                Intrinsics.e(picked, "it");
                state.setValue(picked.a());
            }
            case 16 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                state.setValue(text);
            }
            case 17 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                state.setValue(VideoDetails.copy$default((VideoDetails) state.getValue(), null, text, null, null, 0, 0, null, null, null, null, null, false, 262141));
            }
            case 18 -> {
                String text = (String) value;
                state.setValue(VideoDetails.copy$default((VideoDetails) state.getValue(), null, null, null, null, 0, 0, null, null, null, null, text, false, 260095));
            }
            case 19 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                // Kinds 19 to 21 store the text unchanged, just as kind 0 does.
                List labels = BitmapLoader2.labels;
                state.setValue(text);
            }
            case 20 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                List labels = BitmapLoader2.labels;
                state.setValue(text);
            }
            case 21 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                List labels = BitmapLoader2.labels;
                state.setValue(text);
            }
            case 22 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                List labels = BitmapLoader2.labels;
                state.setValue(VideoDetails.copy$default((VideoDetails) state.getValue(), null, null, null, text, 0, 0, null, null, null, null, null, false, 262135));
            }
            case 23 -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                List labels = BitmapLoader2.labels;
                VideoDetails details = (VideoDetails) state.getValue();
                Integer num = w_2.x(text);
                // When w_2.x returns null, the number stored is 1 rather than 0.
                state.setValue(VideoDetails.copy$default(details, null, null, null, null, num != null ? num.intValue() : fallback, 0, null, null, null, null, null, false, 262127));
            }
            default -> {
                String text = (String) value;
                Intrinsics.e(text, "it");
                List labels = BitmapLoader2.labels;
                VideoDetails details = (VideoDetails) state.getValue();
                Integer num = w_2.x(text);
                // Same handling as kind 23, but the number goes into the next positional slot of
                // copy$default and the mask is different.
                state.setValue(VideoDetails.copy$default(details, null, null, null, null, 0, num != null ? num.intValue() : fallback, null, null, null, null, null, false, 262111));
            }
        }
        return unit;
    }
}
