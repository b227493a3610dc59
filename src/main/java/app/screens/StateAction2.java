/*
 * Performs one fixed update on a single Q.X_2 holder when invoked, with op choosing the update.
 * Most ops write a constant true, false, null or string into the holder; some flip a Boolean or
 * toggle a string, one replaces a Framing with a modified copy, two run an l6.a_2 stored in the
 * holder, and op 10 only reads. Every op except 10 returns X5.z_2.a, so a caller gets data back
 * only through that read.
 */
package app.screens;

import app.mascot.ScreenStack;
import app.modul0.lib.Framing;

import java.util.List;


public final class StateAction2 implements l6.a_2 {

    /**
     * Selects the case in a(); values not listed, including those above 28 and negative ones, run
     * the default flip.
     */
    public final int op;

    public final Q.X_2 state;

    public StateAction2(int id, Q.X_2 state) {
        this.op = id;
        this.state = state;
    }

    @Override
    public final Object a() {
        String next = null;
        Q.X_2 holder = this.state;
        switch (op) {
            case 0:
                // The current value is read through StoryUiKt.readToggle rather than a direct
                // cast, and its negation is written back.
                holder.setValue(!StoryUiKt.readToggle(holder));
                return X5.z_2.a;
            case 1: {
                List options = StoryUiKt.durationOptions;
                // The holder must already hold a Framing or the cast fails; the copy is made with
                // 1.0, 0.5 and 0.5.
                holder.setValue(Framing.copy$default((Framing) holder.getValue(), null, 1.0d, 0.5d, 0.5d, null, null, 49));
                return X5.z_2.a;
            }
            case 2: {
                List options = StoryUiKt.durationOptions;
                // toggles between "son" and no selection
                if (!m6.j_2.a((String) holder.getValue(), "son")) {
                    next = "son";
                }
                // Trace: "son" becomes null, null becomes "son", and any other string, such as
                // "teaser", also becomes "son".
                holder.setValue(next);
                return X5.z_2.a;
            }
            case 3: {
                List options = StoryUiKt.durationOptions;
                holder.setValue(null);
                return X5.z_2.a;
            }
            case 4: {
                List options = StoryUiKt.durationOptions;
                // toggles between "teaser" and no selection
                if (!m6.j_2.a((String) holder.getValue(), "teaser")) {
                    next = "teaser";
                }
                // Same rule as op 2: only "teaser" maps to null, and every other value, null
                // included, becomes "teaser".
                holder.setValue(next);
                return X5.z_2.a;
            }
            case 5: {
                List options = StoryUiKt.durationOptions;
                holder.setValue(Boolean.TRUE);
                return X5.z_2.a;
            }
            // Ops 6 and 7 run the l6.a_2 held in the holder without changing the holder; a null or
            // non-action value there throws.
            case 6: {
                List options = StoryUiKt.durationOptions;
                ((l6.a_2) holder.getValue()).a();
                return X5.z_2.a;
            }
            case 7: {
                List options = StoryUiKt.durationOptions;
                ((l6.a_2) holder.getValue()).a();
                return X5.z_2.a;
            }
            case 8: {
                // was StoryComponents.bouncySpring: R8's class-init read of the facade (an easing); the value is unused
                holder.setValue(Boolean.TRUE);
                return X5.z_2.a;
            }
            case 9:
                holder.setValue(Boolean.FALSE);
                return X5.z_2.a;
            case 10: {
                // The only op that returns the holder's value, a Boolean that may be null, instead
                // of X5.z_2.a.
                Boolean value = (Boolean) holder.getValue();
                return value;
            }
            case 11:
                holder.setValue(null);
                return X5.z_2.a;
            case 12: {
                ScreenStack emptySlot = HomeScreenKt.EmptySlot;
                holder.setValue(Boolean.TRUE);
                return X5.z_2.a;
            }
            case 13: {
                ScreenStack emptySlot = HomeScreenKt.EmptySlot;
                holder.setValue(Boolean.FALSE);
                return X5.z_2.a;
            }
            case 14: {
                ScreenStack emptySlot = HomeScreenKt.EmptySlot;
                holder.setValue(Boolean.FALSE);
                return X5.z_2.a;
            }
            case 15: {
                ScreenStack emptySlot = HomeScreenKt.EmptySlot;
                holder.setValue(Boolean.TRUE);
                return X5.z_2.a;
            }
            case 16:
                holder.setValue(Boolean.FALSE);
                return X5.z_2.a;
            case 17:
                holder.setValue(Boolean.TRUE);
                return X5.z_2.a;
            case 18:
                holder.setValue(null);
                return X5.z_2.a;
            case 19:
                holder.setValue(Boolean.TRUE);
                return X5.z_2.a;
            case 20:
                holder.setValue(Boolean.FALSE);
                return X5.z_2.a;
            case 21:
                holder.setValue(null);
                return X5.z_2.a;
            case 22: {
                // was RankPage.bounceSpec: R8's class-init read of the facade (an easing); the value is unused
                holder.setValue(Boolean.TRUE);
                return X5.z_2.a;
            }
            case 23:
                holder.setValue("creator");
                return X5.z_2.a;
            case 24:
                holder.setValue(Boolean.FALSE);
                return X5.z_2.a;
            case 25:
                holder.setValue(Boolean.TRUE);
                return X5.z_2.a;
            case 26:
                // Flips the stored Boolean; a null value throws on unboxing, so the holder must be
                // initialised first.
                holder.setValue(!((Boolean) holder.getValue()));
                return X5.z_2.a;
            case 27:
                holder.setValue(Boolean.FALSE);
                return X5.z_2.a;
            case 28:
                holder.setValue(Boolean.TRUE);
                return X5.z_2.a;
            default:
                // Behaves like op 26, so a null value throws here too.
                holder.setValue(!((Boolean) holder.getValue()));
                return X5.z_2.a;
        }
    }
}
