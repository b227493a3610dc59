/*
 * Zero-argument callback that reads one state value and passes something derived from it to the
 * stored callback. classId chooses the conversion: a profile id, a StoryElement as is, a new
 * "link" or "place" StoryElement, or a CustomStyle.
 */
package app.screens;

import app.api.HistoryPost;
import app.modul0.ui.CustomStyle;

import java.util.List;

public final class StyleSelectionAction implements l6.a_2 {
    public final int classId;
    public final l6.c_2 $callback;
    public final Q.X_2 $state;

    public StyleSelectionAction(final int classId, final Q.X_2 $state, final l6.c_2 $callback) {
        this.classId = classId;
        this.$callback = $callback;
        this.$state = $state;
    }

    @Override
    public final Object a() {
        final X5.z_2 a = X5.z_2.a;
        final l6.c_2 $callback = this.$callback;
        final Q.T0_2 $state = this.$state;
        switch (this.classId) {
            case 0: {
                // Only this branch tolerates a null callback; the others call b directly and throw
                // NullPointerException when it is null.
                if ($callback != null) {
                    $callback.b(((HistoryPost)$state.getValue()).profile.id);
                }
                return a;
            }
            case 1: {
                // Cases 1 and 4 behave the same: the state value is handed over as a StoryElement,
                // and a value of another type throws ClassCastException.
                $callback.b((StoryElement)$state.getValue());
                return a;
            }
            case 2: {
                final List value = StoryEditorUi.textStyles;
                final String h = StoryEditorUi.normalizeUrl((String)$state.getValue());
                // A null from normalizeUrl means the callback is not called at all, so no link
                // element is produced.
                if (h != null) {
                    $callback.b(new StoryElement("link", h, null, 0.0f, 0.75f, 32729));
                }
                return a;
            }
            case 3: {
                final List value2 = StoryEditorUi.textStyles;
                // The place element is always created, even when the string after u6.p_2.l0 is
                // empty. A state value that is not a String throws ClassCastException.
                final String string = u6.p_2.l0((String)$state.getValue()).toString();
                $callback.b(new StoryElement("place", string, null, 0.0f, 0.3f, 32729));
                return a;
            }
            case 4: {
                final List textStyles = StoryEditorUi.textStyles;
                $callback.b((StoryElement)$state.getValue());
                return a;
            }
            default: {
                final List palette = ColorPickerUi.palette;
                $callback.b((CustomStyle)$state.getValue());
                return a;
            }
        }
    }
}
