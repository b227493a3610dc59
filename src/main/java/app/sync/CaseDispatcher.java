/*
 * Dispatches one two-argument function over kind, a number fixed at construction, so a single
 * class serves many unrelated callbacks: descending comparators for media items, scored items and
 * archive files, collator-ordered comparators for titles, options and audio labels, key extractors
 * for list entries, folds over context elements, and clip handlers that write through
 * LibraryStore. f casts both arguments to the types its branch expects, so each kind must be
 * paired with matching arguments or a ClassCastException follows. Branches with nothing to give
 * back return the shared unit value.
 */
package app.sync;

import app.modul0.lib.Clip;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.modul0.player.AudioChoice;
import app.screens.ContentKey;
import app.api.InternetArchiveSource;
import app.api.TextUtils2;

import java.util.List;
import java.util.Map;

public final class CaseDispatcher implements l6.e_2 {
    /**
     * Chooses the branch of f and never changes after construction; any value outside 0 to 19
     * falls to the archive-file comparator in default.
     */
    public final int kind;

    /**
     * Defaults to kind 7, the viewing-progress recorder; reading LibraryStore.INSTANCE makes sure
     * the store class is initialized before that branch first runs.
     */
    public CaseDispatcher() {
        this.kind = 7;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
    }

    public CaseDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Integer num = null;
        X5.z_2 unit = X5.z_2.a;
        // Starting count for kind 3 when the accumulator is not an Integer.
        int i = 1;
        switch (this.kind) {
            case 0:
                MediaItem a = (MediaItem) obj;
                MediaItem b = (MediaItem) obj2;
                // Newest first: a larger addedAt sorts earlier, and only equal addedAt values fall
                // back to higher popularity first.
                return a.addedAt == b.addedAt ? Double.compare(b.popularity, a.popularity) : Double.compare(b.addedAt, a.addedAt);
            case 1:
                ScoredItem left = (ScoredItem) obj;
                ScoredItem right = (ScoredItem) obj2;
                // Higher score first; equal scores are ordered by offset through m6.j_2.f.
                return left.score == right.score ? m6.j_2.f(left.offset, right.offset) : Double.compare(right.score, left.score);
            case 2:
                return Integer.valueOf(((Number) obj).intValue() + 1);
            case 3:
                b6.g element = (b6.g) obj2;
                // Elements that are not x6.s0_2 leave the accumulator untouched.
                if (!(element instanceof x6.s0_2)) {
                    return obj;
                }
                Integer num2 = obj instanceof Integer ? (Integer) obj : null;
                if (num2 != null) {
                    i = num2.intValue();
                }
                // With a zero count the matching element itself becomes the result; otherwise the
                // count grows, so 2 becomes 3, and a non-Integer accumulator counts as 1 and
                // becomes 2.
                return i == 0 ? element : Integer.valueOf(i + 1);
            case 4:
                Object threadLocal = (x6.s0_2) obj;
                b6.g element2 = (b6.g) obj2;
                // Keeps the first x6.s0_2 found, ignoring later elements once one is held; the
                // result stays null if no element matches.
                if (threadLocal != null) {
                    return threadLocal;
                }
                if (element2 instanceof x6.s0_2) {
                    return (x6.s0_2) element2;
                }
                return num;
            case 5:
                return (C6.w_2) obj;
            case 6:
                Clip clip = (Clip) obj;
                Boolean bool = (Boolean) obj2;
                m6.j_2.e(clip, "clip");
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // bool is passed through unchanged, so a null Boolean reaches setClipLiked as is.
                LibraryStore.setClipLiked(clip, bool);
                return unit;
            case 7:
                Clip clip2 = (Clip) obj;
                LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                double doubleValue = ((Number) obj2).doubleValue();
                m6.j_2.e(clip2, "clip");
                // Only finite values above 0.3 are recorded; 0.3, 0, NaN or an infinity return
                // unit without touching the profile.
                if (!Double.isInfinite(doubleValue) && !Double.isNaN(doubleValue) && !(doubleValue <= 0.3d)) {
                    Map map = LibraryStore.getLibrary().clipViews;
                    // The clip counts as new when the library has no clipViews map or the map
                    // lacks this clipId; the check runs before updateProfile, which receives the
                    // result.
                    boolean isNewClip = !(map != null && map.containsKey(clip2.clipId));
                    MediaItem mediaItem = LibraryStore.findMediaItem(clip2.mediaId);
                    List list = mediaItem != null ? mediaItem.genres : null;
                    // A clip whose media item is not found, or whose item has no genres, gets
                    // Y5.u_2.t as its genre list.
                    if (list == null) {
                        list = Y5.u_2.t;
                    }
                    LibraryStore.updateProfile(new LibraryRecentUpdate(clip2, doubleValue, isNewClip, list), false);
                }
                return unit;
            case 8:
                y.v_2 $this$items = (y.v_2) obj;
                ContentKey it = (ContentKey) obj2;
                m6.j_2.e($this$items, "$this$items");
                m6.j_2.e(it, "it");
                // Both arguments are only checked; the returned y.e_2 does not depend on them.
                return new y.e_2(r.v_2.b(y.v_2.b));
            case 9:
                ((Number) obj).intValue();
                MediaItem item = (MediaItem) obj2;
                m6.j_2.e(item, "item");
                return item.id;
            case 10:
                ((Number) obj).intValue();
                Clip clip3 = (Clip) obj2;
                m6.j_2.e(clip3, "clip");
                return clip3.clipId;
            case 11:
                List<? extends ContentKey> list2 = (List) obj;
                ((Number) obj2).intValue();
                // Takes a list and an index and returns unit without using either beyond this
                // check.
                m6.j_2.e(list2, "<unused var>");
                return unit;
            case 12:
                ((Number) obj).intValue();
                X5.p_2 shelf = (X5.p_2) obj2;
                m6.j_2.e(shelf, "shelf");
                return shelf.t;
            case 13:
                MediaItem a2 = (MediaItem) obj;
                MediaItem b2 = (MediaItem) obj2;
                // Ascending by title under TextUtils2.collator; kinds 14 and 16 order option text
                // u and audio labels the same way.
                return TextUtils2.collator.compare(a2.title, b2.title);
            case 14:
                X5.j_2 option = (X5.j_2) obj;
                X5.j_2 second = (X5.j_2) obj2;
                return TextUtils2.collator.compare(option.u, second.u);
            case 15:
                String str = (String) obj;
                L6.z_2 jsonObject = (L6.z_2) obj2;
                m6.j_2.e(str, "<unused var>");
                m6.j_2.e(jsonObject, "<unused var>");
                return unit;
            case 16:
                AudioChoice t1 = (AudioChoice) obj;
                AudioChoice t2 = (AudioChoice) obj2;
                return TextUtils2.collator.compare(t1.label, t2.label);
            case 17:
                // Kinds 17 and 18 run the same code, handing the element to v on the accumulator.
                return ((b6.i_2) obj).v((b6.g) obj2);
            case 18:
                return ((b6.i_2) obj).v((b6.g) obj2);
            case 19:
                Boolean valueOf = (Boolean) obj;
                b6.g element3 = (b6.g) obj2;
                // Unboxing rejects a null accumulator with NullPointerException; otherwise the
                // Boolean passes through and the element is ignored.
                valueOf.booleanValue();
                return valueOf;
            default:
                // Prefers longer files, then a higher format rank, then a greater height.
                L6.z_2 firstFile = (L6.z_2) obj;
                L6.z_2 secondFile = (L6.z_2) obj2;
                InternetArchiveSource internetArchiveSource = InternetArchiveSource.INSTANCE;
                m6.j_2.b(firstFile);
                Double firstLength = InternetArchiveSource.parseLengthSeconds(firstFile);
                double firstHeight = 0.0d;
                // Lengths are rounded to whole seconds, and a missing length counts as 0.
                double firstSeconds = Math.rint(firstLength != null ? firstLength.doubleValue() : 0.0d);
                m6.j_2.b(secondFile);
                Double secondLength = InternetArchiveSource.parseLengthSeconds(secondFile);
                double secondSeconds = Math.rint(secondLength != null ? secondLength.doubleValue() : 0.0d);
                // Only a gap of more than a minute decides by length: 300 against 400 seconds puts
                // the 400-second file first, while 300 against 330 falls through to format rank.
                if (Math.abs(firstSeconds - secondSeconds) > 60.0d) {
                    return Double.compare(secondSeconds, firstSeconds);
                }
                if (InternetArchiveSource.formatRank(firstFile) != InternetArchiveSource.formatRank(secondFile)) {
                    // Higher formatRank first.
                    return m6.j_2.f(InternetArchiveSource.formatRank(secondFile), InternetArchiveSource.formatRank(firstFile));
                }
                String secondHeightText = (String) Y5.l_2.K0(InternetArchiveSource.stringValues((L6.n_2) secondFile.get("height")));
                Double parsedHeight;
                // Height text that is missing or yields null from u6.v_2.l counts as 0; the first
                // file's height below follows the same rule.
                double secondHeight = (secondHeightText != null && (parsedHeight = u6.v_2.l(secondHeightText)) != null) ? parsedHeight.doubleValue() : 0.0d;
                String firstHeightText = (String) Y5.l_2.K0(InternetArchiveSource.stringValues((L6.n_2) firstFile.get("height")));
                if (firstHeightText != null) {
                    Double parsedFirst = u6.v_2.l(firstHeightText);
                    if (parsedFirst != null) {
                        firstHeight = parsedFirst.doubleValue();
                    }
                }
                // Taller first; files equal on length, rank and height compare as 0.
                return Double.compare(secondHeight, firstHeight);
        }
    }
}
