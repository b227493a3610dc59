/*
 * Base type for home rows. getLabel picks the display text by concrete row type: a fixed string
 * for AllViewState, the kind's label for KindKey, a localized lookup for EmptyViewState and the
 * genre name for GenreKey.
 */
package app.sync;

import app.api.StringResources;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

public abstract class HomeRow {

    public final String getLabel() {
        String label;
        if (equals(AllViewState.INSTANCE)) {
            label = "Accueil";
        } else if (this instanceof KindKey) {
            label = ((KindKey) this).kind.getLabel();
        } else if (equals(EmptyViewState.INSTANCE)) {
            Lazy translations = StringResources.strings;
            label = StringResources.getStringForAge("home.row.new");
        } else {
            if (!(this instanceof GenreKey)) {
                // Any other subclass has no label, so getLabel throws.
                throw new NoWhenBranchMatchedException();
            }
            label = ((GenreKey) this).genre;
        }
        return label;
    }
}
