/*
 * Three no-argument actions, chosen by kind, built around a captured double. Kinds 0 and 1 switch
 * a StoryMusic volume off and back on, using element as the saved level and writing a changed copy
 * of the music into destination. Kind 2 turns the debug logger off, sets element to true and moves
 * destination's long value back by an amount derived from value. The four-argument constructor
 * always yields kind 2, with Q.d0_2 holders.
 */
package app.screens;

import app.mascot.DebugLogger;
import app.modul0.lib.StoryMusic;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MusicVolumeAction implements Function0 {
    public final int kind;
    public final double value;
    public final Q.X_2 $element;
    public final Object $elementType;
    public final Q.X_2 $destination;

    public MusicVolumeAction(double value, Q.X_2 $element, Q.d0_2 $elementType, Q.d0_2 $destination) {
        kind = 2;
        this.value = value;
        this.$element = $element;
        this.$elementType = $elementType;
        this.$destination = $destination;
    }

    public MusicVolumeAction(double value, StoryMusic music, Q.X_2 element, Q.X_2 destination, int kind) {
        this.kind = kind;
        this.value = value;
        $elementType = music;
        $element = element;
        $destination = destination;
    }

    @Override
    public final Object invoke() {
        Double previousVolume = null;
        Unit unit = Unit.INSTANCE;
        Q.X_2 destination = this.$destination;
        double value = this.value;
        Object source = this.$elementType;
        Q.X_2 element = this.$element;
        switch (kind) {
            case 0:
                {
                    // toggles mute: remembers the level when muting, restores it otherwise
                    StoryMusic music = (StoryMusic) source;
                    Double volume;
                    // A positive value is saved in element and the copy gets 0. Example: value 0.6
                    // stores 0.6 and writes a volume of 0.
                    if (value > 0.0) {
                        // was StoryEditor.tracks: R8's class-init read, the value is unused
                        element.setValue(value);
                        volume = 0.0;
                    } else {
                        // was StoryEditor.tracks: R8's class-init read, the value is unused
                        double saved = ((Number) element.getValue()).doubleValue();
                        Double boxed = saved;
                        // Only a saved level above 0 is restored, so a saved 0.6 comes back as
                        // 0.6, while a saved 0 falls back to 0.3.
                        if (saved > 0.0) {
                            previousVolume = boxed;
                        }
                        volume = previousVolume != null ? previousVolume.doubleValue() : 0.3;
                    }
                    // The volume goes in the third value slot, with mask 16127 telling
                    // copy$default which fields keep their current values.
                    destination.setValue(StoryMusic.copy$default(music, 0.0, 0.0, volume, null, 16127));
                    return unit;
                }
            case 1:
                {
                    StoryMusic music = (StoryMusic) source;
                    Double volume;
                    if (value > 0.0) {
                        // was StoryEditor.tracks: R8's class-init read, the value is unused
                        element.setValue(value);
                        volume = 0.0;
                    } else {
                        // was StoryEditor.tracks: R8's class-init read, the value is unused
                        double saved = ((Number) element.getValue()).doubleValue();
                        Double boxed = saved;
                        if (saved > 0.0) {
                            previousVolume = boxed;
                        }
                        // Works like kind 0, except the fallback is 1.0 when no positive level was
                        // saved.
                        volume = previousVolume != null ? previousVolume.doubleValue() : 1.0;
                    }
                    // Here the volume goes in the fourth slot with mask 15359, so a different
                    // field of the copy changes than in kind 0.
                    destination.setValue(StoryMusic.copy$default(music, 0.0, 0.0, null, volume, 15359));
                    return unit;
                }
            default:
                {
                    DebugLogger.INSTANCE.setActive(false); // Playback = DebugLogger (MascotDirector)
                    // was PlaybackState.lazyState: R8's class-init read, the value is unused
                    element.setValue(Boolean.TRUE);
                    // Example: value 1.5 subtracts (1.5 + 0.2)·1E09 = 1,700,000,000 from k(); the
                    // long cast drops any fraction.
                    long start = ((Q.d0_2) source).k() - (long) ((value + 0.2) * 1E09);
                    ((Q.d0_2) destination).l(start);
                    return unit;
                }
        }
    }
}
