/*
 * One Comparator whose kind, fixed at construction, picks the element type and the key compared.
 * The keys are X5.j_2 u fields, download completion times, clip pin flags, media item add times,
 * JSON "g" or "index" values, subtitle starts, map entry keys, TMDB release dates or popularity,
 * and TmdbClient sort keys. Every case hands two keys to b_2.m, and the cases differ in which side
 * goes first.
 */
package app.api;

import android.support.v4.media.session.b_2;
import app.modul0.lib.Clip;
import app.modul0.lib.DownloadRecord;
import app.modul0.lib.MediaItem;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    /**
     * Values 0 to 9 pick a case; any other value, negatives included, reaches the default branch,
     * which reads "index".
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Elements must be of the type the chosen case casts to, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                // Here the right key goes first, as in cases 1, 2, 3, 4, 7 and 8; cases 5, 6, 9
                // and the default pass left first.
                return b_2.m((Integer) ((X5.j_2) right).u, (Integer) ((X5.j_2) left).u);
            case 1:
                return b_2.m(((DownloadRecord) right).completedAt, ((DownloadRecord) left).completedAt);
            case 2:
                Clip clip = (Clip) left;
                Boolean bool = Boolean.TRUE;
                // pinned counts only when it equals TRUE, so null and FALSE are treated alike.
                return b_2.m(m6.j_2.a(((Clip) right).pinned, bool), m6.j_2.a(clip.pinned, bool));
            case 3:
                MediaItem rightItem = (MediaItem) ((X5.j_2) right).u;
                MediaItem leftItem = (MediaItem) ((X5.j_2) left).u;
                return b_2.m(rightItem.addedAt, leftItem.addedAt);
            case 4:
                L6.z_2 json = (L6.z_2) right;
                String stringValue = TextUtils2.getStringValue(json, "g");
                // A missing "g" string, or a null from the conversion, leaves the key at 0.
                Integer parsed = stringValue != null ? u6.w_2.x(stringValue) : null;
                Integer intValue = parsed != null ? parsed.intValue() : 0;
                L6.z_2 json2 = (L6.z_2) left;
                String stringValue2 = TextUtils2.getStringValue(json2, "g");
                Integer parsed2 = stringValue2 != null ? u6.w_2.x(stringValue2) : null;
                return b_2.m(intValue, parsed2 != null ? parsed2.intValue() : 0);
            case 5:
                return b_2.m(((SubtitleCue) left).start, ((SubtitleCue) right).start);
            case 6:
                return b_2.m((String) ((Map.Entry) left).getKey(), (String) ((Map.Entry) right).getKey());
            case 7:
                // A null releaseDate becomes 0.0, and a null popularity in case 8 does the same.
                Double d = ((TMDBListing) right).releaseDate;
                double rightDate = d != null ? d.doubleValue() : 0.0d;
                Double d2 = ((TMDBListing) left).releaseDate;
                return b_2.m(rightDate, d2 != null ? d2.doubleValue() : 0.0d);
            case 8:
                Double d3 = ((TMDBListing) right).popularity;
                double rightPopularity = d3 != null ? d3.doubleValue() : 0.0d;
                Double d4 = ((TMDBListing) left).popularity;
                return b_2.m(rightPopularity, d4 != null ? d4.doubleValue() : 0.0d);
            case 9:
                return b_2.m(TmdbClient.sortKeyOf((L6.z_2) left), TmdbClient.sortKeyOf((L6.z_2) right));
            default:
                L6.z_2 json3 = (L6.z_2) left;
                Integer integer = TextUtils2.getInteger(json3, "index");
                Integer leftIndex = integer != null ? Integer.valueOf(integer.intValue()) : null;
                // A missing "index" counts as 0 on either side.
                Integer intValue2 = leftIndex != null ? leftIndex.intValue() : 0;
                Integer integer2 = TextUtils2.getInteger((L6.z_2) right, "index");
                Integer rightIndex = integer2 != null ? Integer.valueOf(integer2.intValue()) : null;
                return b_2.m(intValue2, rightIndex != null ? rightIndex.intValue() : 0);
        }
    }
}
