/*
 * Runs one of several state updates picked by the kind fixed at construction, reading and writing
 * the two states passed in, and every branch returns X5.z_2.a. Kind 0 applies a pending number to
 * a Framing. Kinds 1 and 3 to 5 clear the first state and pass the second to
 * ComposeSections.setBooleanState. Kind 2 resets two true flags, kind 6 counts quick repeated taps
 * to flip a playback setting, and any other kind sets both states to null.
 */
package app.screens;

import app.api.Prefs;
import app.mascot.PlaybackSettings;
import app.modul0.lib.FlexLabel;
import app.modul0.lib.Framing;
import app.sync.PlaybackController;

import java.util.List;

// Callbacks that update a pair of states, selected by kind.
public final class ActionCallback implements l6.a_2 {
    /**
     * Set once in the constructor; values 0 to 6 have their own branch in a(), and every other
     * value falls to the default.
     */
    public final int kind;
    public final Q.X_2 primary;
    public final Q.X_2 secondary;

    public ActionCallback(Q.X_2 mutableState, Q.X_2 mutableState2, int i) {
        this.kind = i;
        this.primary = mutableState;
        this.secondary = mutableState2;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 secondary = this.secondary;
        Q.X_2 primary = this.primary;
        switch (kind) {
            // primary holds a pending Double. When it is non-null, the Framing in secondary is
            // replaced by a copy whose label carries that number, and a null label stays null in
            // the copy. primary is cleared afterwards in both cases.
            case 0 -> {
                List<Double> durationOptions = StoryUiKt.durationOptions;
                Number secs = (Double) primary.getValue();
                if (secs != null) {
                    double draft = secs.doubleValue();
                    Framing framing = (Framing) secondary.getValue();
                    FlexLabel label = ((Framing) secondary.getValue()).label;
                    secondary.setValue(Framing.copy$default(framing, null, 0.0, 0.0, 0.0, label != null ? FlexLabel.copy$default(label, null, draft, null, false, 13) : null, null, 47));
                }
                primary.setValue(null);
                return unit;
            }
            case 1 -> {
                primary.setValue(null);
                ComposeSections.setBooleanState(secondary, false);
                return unit;
            }
            case 2 -> {
                // primary must hold a non-null Boolean or the unboxing throws; when it is false,
                // nothing changes.
                if (((Boolean) primary.getValue()).booleanValue()) {
                    primary.setValue(false);
                    secondary.setValue(false);
                }
                return unit;
            }
            case 3 -> {
                primary.setValue(null);
                ComposeSections.setBooleanState(secondary, false);
                return unit;
            }
            case 4 -> {
                primary.setValue(null);
                ComposeSections.setBooleanState(secondary, false);
                return unit;
            }
            case 5 -> {
                primary.setValue(null);
                ComposeSections.setBooleanState(secondary, false);
                return unit;
            }
            case 6 -> {
                // primary must hold the previous tap time as a non-null number, and secondary
                // holds the running count. A tap within 1500 ms of the previous one adds one, and
                // a slower tap restarts at 1. Taps at 0, 1000 and 2000 ms give counts 1, 2 and 3,
                // while a gap of 1600 ms resets the count to 1.
                long nowMs = System.currentTimeMillis();
                secondary.setValue(nowMs - ((Number) primary.getValue()).longValue() < 1500 ? ((Number) secondary.getValue()).intValue() + 1 : 1);
                primary.setValue(nowMs);
                // The seventh quick tap resets the count to 0, flips PlaybackSettings.loaded,
                // passes "1" or null with "mascotFps" to Prefs.put, and shows the matching on or
                // off message.
                if (((Number) secondary.getValue()).intValue() >= 7) {
                    secondary.setValue(0);
                    boolean show = !PlaybackSettings.loaded;
                    PlaybackSettings.loaded = show;
                    X5.o_2 prefsStore = Prefs.prefs;
                    Prefs.put(show ? "1" : null, "mascotFps");
                    PlaybackController controller = PlaybackController.INSTANCE;
                    PlaybackController.showMessage(show ? "Compteur d'images de 0 allumé" : "Compteur d'images de 0 éteint", null, null, 14);
                }
                return unit;
            }
            // Also reached by kinds above 6 and by negative kinds.
            default -> {
                primary.setValue(null);
                secondary.setValue(null);
                return unit;
            }
        }
    }
}
