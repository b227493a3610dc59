/*
 * Turns a Double passed to b() into a new StoryMusic that is stored in the state. Each call copies
 * from the StoryMusic captured at construction, not from the state's current value, so two calls
 * in a row do not build on each other. Mode 0 puts the amount in the third value position of
 * copy$default with mask 16127; any other mode uses the fourth position with mask 15359.
 */
package app.screens;

import app.modul0.lib.StoryMusic;

import java.util.List;

public final class MusicUpdater implements l6.c_2 {
    public final int mode;
    public final StoryMusic music;
    public final Q.X_2 state;

    public MusicUpdater(StoryMusic storyMusic, Q.X_2 mutableState, int mode) {
        this.mode = mode;
        this.music = storyMusic;
        this.state = mutableState;
    }

    @Override
    public final Object b(Object obj) {
        StoryMusic storyMusic = this.music;
        Q.X_2 mutableState = this.state;
        X5.z_2 unit = X5.z_2.a;
        switch (this.mode) {
            case 0: {
                Double amount = (Double) obj;
                // A null argument throws NullPointerException here, before any copy is made.
                amount.getClass();
                StoryMusic updated = StoryMusic.copy$default(storyMusic, 0.0, 0.0, amount, null, 16127);
                List items = StoryUiKt.durationOptions;
                StoryMusic value = updated;
                mutableState.setValue(value);
                return unit;
            }
            default: {
                Double amount = (Double) obj;
                amount.getClass();
                StoryMusic value = StoryMusic.copy$default(storyMusic, 0.0, 0.0, null, amount, 15359);
                List items = StoryUiKt.durationOptions;
                StoryMusic updated = value;
                mutableState.setValue(updated);
                return unit;
            }
        }
    }
}
