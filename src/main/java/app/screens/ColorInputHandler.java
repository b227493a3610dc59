/*
 * Single-argument callback that, depending on kind, handles a picked id, a packed size value or
 * typed color text, updating the shared state and forwarding a result to onResult. Kind 0 sets the
 * state to false and then passes the id on. Kind 1 stores and forwards the low 32 bits. Any other
 * kind stores the raw text and forwards only text that looks like a six-digit hex color.
 */
package app.screens;

import java.util.Locale;
import java.util.regex.Pattern;

public final class ColorInputHandler implements l6.c_2 {
    public final int kind;
    public final l6.c_2 onResult;
    public final Q.X_2 state;

    public ColorInputHandler(int i, Q.X_2 mutableState, l6.c_2 function1) {
        this.kind = i;
        this.onResult = function1;
        this.state = mutableState;
    }

    @Override
    public final Object b(Object obj) {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 mutableState = this.state;
        l6.c_2 function1 = this.onResult;
        // Any kind other than 0 or 1 takes the text-input path, so an unexpected kind still casts
        // its argument to String.
        switch (kind) {
            case 0: {
                String id = (String) obj;
                m6.j_2.e(id, "id");
                // r6.a_2 options = IdPickerKt.options; (R8 class-init read; IdPickerKt exists nowhere)
                // The flag is cleared before the id is forwarded, so onResult runs after the state
                // is already false.
                mutableState.setValue(Boolean.FALSE);
                function1.b(id);
                break;
            }
            case 1: {
                W0.j_2 size = (W0.j_2) obj;
                // Keep only the low 32 bits of the packed value
                mutableState.setValue((int) (size.a & 0xffffffffL));
                function1.b((int) (size.a & 0xffffffffL));
                break;
            }
            default: {
                String input = (String) obj;
                m6.j_2.e(input, "input");
                mutableState.setValue(input);
                // The text is stored even when it fails the check, so the field keeps what was
                // typed. Only input made of an optional '#' and exactly six hex digits reaches
                // onResult, uppercased and prefixed with '#'.
                Pattern compile = Pattern.compile("^#?[0-9a-fA-F]{6}$");
                m6.j_2.d(compile, "compile(...)");
                if (compile.matcher(u6.p_2.l0(input).toString()).matches()) {
                    String string = u6.p_2.T(u6.p_2.l0(input).toString(), "#").toUpperCase(Locale.ROOT);
                    m6.j_2.d(string, "toUpperCase(...)");
                    function1.b("#".concat(string));
                }
                break;
            }
        }
        return unit;
    }
}
