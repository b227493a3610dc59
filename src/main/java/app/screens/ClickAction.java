/*
 * Holds one state holder and a fixed id, and each call of a() runs the single update that id
 * selects. The update sets the held value to TRUE, FALSE, null or a fixed string, flips a Boolean,
 * adds one to an Integer, stores a fresh StoryElement, cycles a StoryElement's background,
 * replaces a GiftStageClock, or flips the gift-sound flag and saves it through app.api.Prefs. The
 * id is fixed in the constructor, so one instance repeats the same update on every call, and every
 * branch returns X5.z_2.a.
 */
package app.screens;

import java.util.List;

public final class ClickAction implements l6.a_2 {
    /**
     * Selects the branch of a(). Ids 0 to 28 have their own case, and any other value falls to the
     * default, which stores an empty string.
     */
    public final int classId;
    /**
     * The only state the actions touch. Each case expects a different value type here, so the id
     * and the holder must be matched when the object is built.
     */
    public final Q.X_2 $cover$delegate;

    public ClickAction(int i, Q.X_2 state) {
        this.classId = i;
        this.$cover$delegate = state;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 state = this.$cover$delegate;
        switch (this.classId) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                // Precondition: the held value is a non-null Boolean; otherwise the cast or the
                // unboxing throws.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 2:
                state.setValue(null);
                return unit;
            case 3: {
                List styles = StoryEditorUi.textStyles;
                // Needs a non-null Number. The int is read, incremented and boxed again, so 4
                // becomes 5, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() + 1));
                return unit;
            }
            case 4: {
                List styles = StoryEditorUi.textStyles;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            }
            case 5: {
                List styles = StoryEditorUi.textStyles;
                state.setValue(null);
                return unit;
            }
            case 6: {
                List styles = StoryEditorUi.textStyles;
                state.setValue(null);
                return unit;
            }
            case 7: {
                List styles = StoryEditorUi.textStyles;
                state.setValue(null);
                return unit;
            }
            case 8: {
                List styles = StoryEditorUi.textStyles;
                state.setValue(null);
                return unit;
            }
            case 9: {
                List styles = StoryEditorUi.textStyles;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 10: {
                List styles = StoryEditorUi.textStyles;
                state.setValue(null);
                return unit;
            }
            case 11: {
                StoryElement element = new StoryElement("text", null, null, 0.0f, 0.0f, 32765);
                List styles = StoryEditorUi.textStyles;
                state.setValue(element);
                return unit;
            }
            case 12: {
                List styles = StoryEditorUi.textStyles;
                state.setValue("stickers");
                return unit;
            }
            case 13: {
                List styles = StoryEditorUi.textStyles;
                state.setValue("music");
                return unit;
            }
            case 14: {
                List styles = StoryEditorUi.textStyles;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 15: {
                List styles = StoryEditorUi.textStyles;
                // Reads the value twice as a non-null StoryElement. The copy gets background (old
                // + 1) % 3, so it cycles 0, 1, 2, 0; from 2 it goes back to 0.
                state.setValue(StoryElement.copy((StoryElement) state.getValue(), null, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, (((StoryElement) state.getValue()).background + 1) % 3, 0.0f, 0, null, null, 31743));
                return unit;
            }
            case 16:
                GiftStageClock giftStageClock = (GiftStageClock) state.getValue();
                // A null clock or one already started is left as it is, so clicks after the first
                // change nothing.
                if (giftStageClock != null && !giftStageClock.started) {
                    state.setValue(GiftStageClock.copy(giftStageClock, true, null, false, 30));
                }
                return unit;
            case 17:
                // The flag is flipped first and then read back for the preference, so the stored
                // value matches the new state. TRUE stores "1" under "giftSoundMuted" and FALSE
                // stores null.
                boolean muted = !((Boolean) state.getValue()).booleanValue();
                state.setValue(Boolean.valueOf(muted));
                X5.o_2 lazy = app.api.Prefs.prefs;
                app.api.Prefs.put(((Boolean) state.getValue()).booleanValue() ? "1" : null, "giftSoundMuted");
                return unit;
            case 18:
                state.setValue(Boolean.TRUE);
                return unit;
            case 19:
                // Ids 19 and 20 go through CampaignsScreenKt.setBooleanState with true and false
                // instead of calling setValue directly.
                CampaignsScreenKt.setBooleanState(state, true);
                return unit;
            case 20:
                CampaignsScreenKt.setBooleanState(state, false);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                state.setValue(Boolean.TRUE);
                return unit;
            case 24:
                state.setValue(Boolean.TRUE);
                return unit;
            case 25:
                state.setValue(null);
                return unit;
            case 26:
                state.setValue(Boolean.TRUE);
                return unit;
            case 27:
                state.setValue(null);
                return unit;
            case 28:
                state.setValue(null);
                return unit;
            default: {
                // was CampaignsScreenKt.sentinel: R8's class-init read of the facade; the value is unused
                state.setValue("");
                return unit;
            }
        }
    }
}
