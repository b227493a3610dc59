/*
 * Bundles six orderings behind one Comparator, chosen by the int given to the constructor. Case 0
 * sorts JSON objects by resolution id, highest first. Case 1 sorts map entries by string key, case
 * 2 sorts listings by popularity, highest first, and case 3 sorts JSON objects by their order
 * value. Case 4 sorts row states, and any other value sorts ratings by score. Each case casts both
 * arguments to its own type, so an instance fits only lists of that type.
 */
package app.catalog;

import android.support.v4.media.session.AutoCloseableKt;
import androidx.recyclerview.widget.RecyclerView;
import app.api.TMDBListing;
import app.api.TextUtils2;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import rows.RowState;
import app.api.FilmRating;

import java.util.Comparator;
import java.util.Map;

/** Several orderings in one class; {@code $switch_field} picks which one applies. */
public final class SortComparator implements Comparator {
    public final int $switch_field;

    public SortComparator(int i) {
        this.$switch_field = i;
    }

    @Override
    public final int compare(Object t, Object t2) {
        switch (this.$switch_field) {
            case 0: {
                // highest resolution id first
                JsonObject object = TextUtils2.getObject((JsonObject) t2, "resolution");
                // A missing resolution object or id counts as 0, so such entries sort after any
                // entry with a positive id.
                double d = 0.0d;
                Double d2;
                double doubleValue;
                if (object != null && (d2 = TextUtils2.getDouble(object, "id")) != null) {
                    doubleValue = d2;
                } else {
                    doubleValue = 0.0d;
                }
                Double valueOf = doubleValue;
                JsonObject object2 = TextUtils2.getObject((JsonObject) t, "resolution");
                if (object2 != null) {
                    Double d3 = TextUtils2.getDouble(object2, "id");
                    if (d3 != null) {
                        d = d3;
                    }
                }
                // Passing t2's value first reverses the order. Example: t with id 720 and t2 with
                // id 1080 compare as 1080 against 720, which is positive, so 720 sorts after 1080.
                return AutoCloseableKt.compare(valueOf, d);
            }
            case 1:
                return AutoCloseableKt.compare((String) ((Map.Entry) t).getKey(), (String) ((Map.Entry) t2).getKey());
            case 2: {
                // highest popularity first
                Double popularity = ((TMDBListing) t2).popularity;
                // A null popularity counts as 0; again t2 comes first, giving a descending order.
                Double d = popularity != null ? popularity.doubleValue() : 0.0d;
                Double popularity2 = ((TMDBListing) t).popularity;
                return AutoCloseableKt.compare(d, popularity2 != null ? popularity2.doubleValue() : 0.0d);
            }
            case 3: {
                // When toIntOrNull yields null for the order element, the value counts as 0 for
                // both sides.
                Integer numIntegerOrNull = StreamResolver.toIntOrNull((JsonElement) ((JsonObject) t).get("order"));
                Integer numValueOf = numIntegerOrNull != null ? numIntegerOrNull.intValue() : 0;
                Integer numIntegerOrNull2 = StreamResolver.toIntOrNull((JsonElement) ((JsonObject) t2).get("order"));
                return AutoCloseableKt.compare(numValueOf, numIntegerOrNull2 != null ? numIntegerOrNull2.intValue() : 0);
            }
            case 4: {
                RowState rowState = (RowState) t;
                RowState rowState2 = (RowState) t2;
                RecyclerView view = rowState.view;
                int i = 0;
                // When exactly one view is null, the row with the null view sorts after the other.
                if ((view == null ? 1 : 0) != (rowState2.view == null ? 1 : 0)) {
                    if (view == null) {
                        return 1;
                    }
                } else {
                    // When both views are present or both are null, a pinned row sorts before an
                    // unpinned one.
                    boolean pinned = rowState.pinned;
                    if (pinned == rowState2.pinned) {
                        // Rows with equal pinned state sort by viewVelocity, highest first.
                        // Example: velocities 5 for t and 3 for t2 give 3 - 5 = -2, so t comes
                        // first.
                        int i2 = rowState2.viewVelocity - rowState.viewVelocity;
                        if (i2 != 0) {
                            return i2;
                        }
                        // On equal velocity, the lower rank comes first; equal ranks return 0.
                        int i3 = rowState.rank - rowState2.rank;
                        if (i3 != 0) {
                            i = i3;
                        }
                        return i;
                    }
                    if (!pinned) {
                        return 1;
                    }
                }
                return -1;
            }
            default:
                // Any selector other than 0 to 4 lands here and compares scores in the helper's
                // natural order.
                return AutoCloseableKt.compare(((FilmRating) t).score, ((FilmRating) t2).score);
        }
    }
}
