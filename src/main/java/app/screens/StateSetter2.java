/*
 * Applies one incoming value to a single state holder, with kind choosing the rule from
 * twenty-nine numbered branches plus a default. Most branches cast the value and store it. Some
 * first pass text through u6.p_2.j0, two also save a mute flag, and a few build the new value from
 * the current one. Branch 15 only writes a semantics description and branch 17 only draws, so
 * neither writes to the state. The value's type must match the branch, because each cast throws on
 * a mismatch.
 */
package app.screens;

import app.api.HistoryPost;
import app.api.Prefs;
import app.api.PublicProfile;
import app.modul0.lib.Clip;
import app.modul0.lib.FlexLabel;
import app.modul0.lib.Framing;
import app.sync.HomeRow;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateSetter2 implements l6.c_2 {
    public final int kind;
    public final Q.X_2 state;

    public StateSetter2(int kind, Q.X_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b(Object value) {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 state = this.state;
        switch (this.kind) {
            case 0: {
                String text = (String) value;
                // Text cases 0 and 20 pass 80 to u6.p_2.j0, cases 1 and 22 pass 300 and case 8
                // passes 500; the other text cases store the string unchanged.
                state.setValue(u6.p_2.j0(text, 80));
                return unit;
            }
            case 1: {
                String text = (String) value;
                state.setValue(u6.p_2.j0(text, 300));
                return unit;
            }
            case 2: {
                Boolean muted = (Boolean) value;
                state.setValue(muted);
                // Stores the flag first, then writes it to Prefs under filmTokMuted; case 5
                // repeats exactly this.
                Prefs.put(muted, "filmTokMuted");
                return unit;
            }
            case 3: {
                HistoryPost post = (HistoryPost) value;
                // Cases 3 and 4 build the new value from the current one: a Set through Y5.D_2.S
                // with post.id, and a Map through Y5.A_2.W with a pair of post.id and the post.
                // The state must already hold that type.
                state.setValue(Y5.D_2.S((Set) state.getValue(), post.id));
                return unit;
            }
            case 4: {
                HistoryPost post = (HistoryPost) value;
                state.setValue(Y5.A_2.W((Map) state.getValue(), new X5.j_2(post.id, post)));
                return unit;
            }
            case 5: {
                Boolean muted = (Boolean) value;
                state.setValue(muted);
                Prefs.put(muted, "filmTokMuted");
                return unit;
            }
            case 6: {
                String text = (String) value;
                state.setValue(text);
                return unit;
            }
            case 7: {
                PublicProfile profile = (PublicProfile) value;
                // The new text comes from the current string and profile.name; the incoming value
                // is used only for its name.
                state.setValue(MentionUtils.appendMention((String) state.getValue(), profile.name));
                return unit;
            }
            case 8: {
                String text = (String) value;
                state.setValue(u6.p_2.j0(text, 500));
                return unit;
            }
            case 9: {
                Clip clip = (Clip) value;
                state.setValue(clip);
                return unit;
            }
            case 10: {
                Clip clip = (Clip) value;
                state.setValue(clip);
                return unit;
            }
            case 11: {
                // Toggles the stored Boolean and ignores the incoming value; a null in the state
                // throws on unboxing.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            }
            case 12: {
                String text = (String) value;
                state.setValue(text);
                return unit;
            }
            case 13: {
                String text = (String) value;
                state.setValue(text);
                return unit;
            }
            case 14: {
                String text = (String) value;
                state.setValue(text);
                return unit;
            }
            case 15: {
                I0.k_2 semantics = (I0.k_2) value;
                // The announced step is StoryUiKt.readInt(state) plus one, while the label is
                // looked up with the state's own int value, so a readInt of 1 yields Étape 2 sur
                // 3. The state is only read here.
                int step = StoryUiKt.readInt(state) + 1;
                int index = ((Number) state.getValue()).intValue();
                I0.u_2.d(semantics, "\u00c9tape " + step + " sur 3 : " + StoryUiKt.stepLabels.get(index));
                return unit;
            }
            case 16: {
                long packed = ((W0.j_2) value).a;
                // Wraps the packed long in a new W0.j_2 instead of storing the incoming object.
                state.setValue(new W0.j_2(packed));
                return unit;
            }
            case 17: {
                B0.I drawScope = (B0.I) value;
                drawScope.b();
                // Draws guide lines at one and two thirds across the content
                if ((Boolean) state.getValue()) {
                    for (Number number : (List<Number>) Y5.m_2.n0(new Float[]{0.33333334F, 0.6666667F})) {
                        float fraction = number.floatValue();
                        long baseColor = j0.v_2.d;
                        // Each fraction yields two lines in the color j0.v_2.c(0.3F, j0.v_2.d):
                        // the first has both ends' x set to that fraction of one canvas measure,
                        // and the second has both ends' y set to that fraction of the other, so
                        // four lines are drawn when the state is true.
                        long lineColor = j0.v_2.c(0.3F, baseColor);
                        l0.d_2 canvas = drawScope.t;
                        l0.d_2.P(drawScope, lineColor, o6.a_2.a(i0.f_2.d(canvas.e()) * fraction, 0.0F),
                                o6.a_2.a(i0.f_2.d(canvas.e()) * fraction, i0.f_2.b(canvas.e())), 0.0F, 0, null, 504);
                        l0.d_2.P(drawScope, j0.v_2.c(0.3F, baseColor), o6.a_2.a(0.0F, i0.f_2.b(canvas.e()) * fraction),
                                o6.a_2.a(i0.f_2.d(canvas.e()), i0.f_2.b(canvas.e()) * fraction), 0.0F, 0, null, 504);
                    }
                }
                return unit;
            }
            case 18: {
                Double number = (Double) value;
                state.setValue(number);
                return unit;
            }
            case 19: {
                // Stores the negation of the incoming Boolean, not of the current state; a null
                // value throws on unboxing.
                boolean inverted = !(Boolean) value;
                state.setValue(inverted);
                return unit;
            }
            case 20: {
                String text = (String) value;
                // Copies the current Framing with a label built from the existing one, or from a
                // new FlexLabel when label is null, so the first edit also works on a Framing that
                // has no label.
                Framing framing = (Framing) state.getValue();
                FlexLabel label = ((Framing) state.getValue()).label;
                state.setValue(Framing.copy$default(framing, null, 0.0, 0.0, 0.0,
                        FlexLabel.copy$default(label == null ? new FlexLabel() : label, u6.p_2.j0(text, 80), 0.0, null, false, 14), null,
                        47));
                return unit;
            }
            case 21: {
                String text = (String) value;
                state.setValue(text);
                return unit;
            }
            case 22: {
                String text = (String) value;
                String shortened = u6.p_2.j0(text, 300);
                state.setValue(shortened);
                return unit;
            }
            case 23: {
                HomeRow row = (HomeRow) value;
                state.setValue(row);
                return unit;
            }
            case 24: {
                Object option = value; // the (PickerOption) cast dropped (R8 residue: only passed on)
                state.setValue(option);
                return unit;
            }
            case 25: {
                String text = (String) value;
                state.setValue(text);
                return unit;
            }
            case 26: {
                Integer number = (Integer) value;
                state.setValue(number);
                return unit;
            }
            case 27: {
                String text = (String) value;
                state.setValue(text);
                return unit;
            }
            case 28: {
                Collection collection = (List) value;
                // An empty list is ignored and the previous value stays, so this branch never
                // clears the state.
                if (!collection.isEmpty()) {
                    state.setValue(collection);
                }
                return unit;
            }
            default: {
                String text = (String) value;
                state.setValue(text);
                return unit;
            }
        }
    }
}
