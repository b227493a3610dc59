/*
 * Shows a localized first-review message through PlaybackController only while a stored preference
 * key is still unset.
 */
package app.screens;

import app.api.Prefs;
import app.sync.PlaybackController;

public final class FirstReviewHint extends d6.i_2 implements l6.e_2 {
    public FirstReviewHint(int arity, b6.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final b6.d_2 k(b6.d_2 completion, Object value) {
        return new FirstReviewHint(2, completion);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 scope = (x6.y_2) obj;
        // f builds a fresh instance bound to the completion obj2 through k and runs its o with
        // X5.z_2.a; the scope argument itself is not read.
        FirstReviewHint init = (FirstReviewHint) k((b6.d_2) obj2, scope);
        X5.z_2 unit = X5.z_2.a;
        init.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        // The hint is shown only once; the stored flag marks it as seen.
        if (Prefs.getString2("ecoles.firstReview") == null) {
            PlaybackController manager = PlaybackController.INSTANCE;
            PlaybackController.showMessage(ComposeSections.formatLocalizedString("zero.firstReview", "Ici, c'est toi qui décides ce qui sort."), null, null, 14);
            // The same key string is written here, so later runs find a non-null value and skip
            // the message.
            Prefs.put("1", "ecoles.firstReview");
        }
        return X5.z_2.a;
    }
}
