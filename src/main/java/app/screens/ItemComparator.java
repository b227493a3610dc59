package app.screens;

import android.support.v4.media.session.b_2;
import app.api.FilmStat;
import app.api.MemberRole;
import app.api.ModuleMember;
import app.modul0.lib.Clip;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.ProgressRecord;
import app.modul0.lib.store.LibraryStore;
import m6.j_2;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

/**
 * Comparator whose key is chosen by $r8$classId. Some cases pass the items to b_2.m in swapped
 * order (obj2 first), others in natural order. Keep that order when editing a case.
 */
public final class ItemComparator implements Comparator {
    public final int $r8$classId;

    public ItemComparator(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // Cases 0, 11, 13, 18 and 19 are identical popularity comparisons. So are 14 and
                // 22 (manifest addedAt), 15, 20 and 21 (instance createdAt), and 5 and 6 (event
                // time).
                return b_2.m(Double.valueOf(((MediaItem) obj2).popularity), Double.valueOf(((MediaItem) obj).popularity));
            case 1:
                return b_2.m((Comparable) ((X5.j_2) obj2).u, (Comparable) ((X5.j_2) obj).u);
            case 2:
                return b_2.m(Integer.valueOf(((FilmStat) obj2).views), Integer.valueOf(((FilmStat) obj).views));
            case 3:
                // Compares by MemberRole declaration order, so reordering the enum changes this
                // sort.
                return b_2.m(Integer.valueOf(((ModuleMember) obj).role.ordinal()), Integer.valueOf(((ModuleMember) obj2).role.ordinal()));
            case 4:
                // Owners sort first
                MemberRole memberRole = MemberRole.OWNER;
                return b_2.m(Integer.valueOf(((ModuleMember) obj).role == memberRole ? 0 : 1), Integer.valueOf(((ModuleMember) obj2).role == memberRole ? 0 : 1));
            case 5:
                return b_2.m(Double.valueOf(((ReplayEvent) obj).time), Double.valueOf(((ReplayEvent) obj2).time));
            case 6:
                return b_2.m(Double.valueOf(((ReplayEvent) obj).time), Double.valueOf(((ReplayEvent) obj2).time));
            case 7:
                return b_2.m(Double.valueOf(((ContentKey) obj2).getAmount()), Double.valueOf(((ContentKey) obj).getAmount()));
            case 8:
                return b_2.m(Double.valueOf(((MediaItem) obj2).addedAt), Double.valueOf(((MediaItem) obj).addedAt));
            case 9:
                return b_2.m(((Clip) obj2).createdAt, ((Clip) obj).createdAt);
            case 10:
                MediaItem itemOrNull = (MediaItem) obj;
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // The key is only whether LibraryStore has any latest progress for the item. Ties
                // are not broken further here.
                return b_2.m(Boolean.valueOf(LibraryStore.getLatestProgress(itemOrNull) != null), Boolean.valueOf(LibraryStore.getLatestProgress((MediaItem) obj2) != null));
            case 11:
                return b_2.m(Double.valueOf(((MediaItem) obj2).popularity), Double.valueOf(((MediaItem) obj).popularity));
            case 12:
                return b_2.m(Integer.valueOf(((SeanceVintage) obj2).year), Integer.valueOf(((SeanceVintage) obj).year));
            case 13:
                return b_2.m(Double.valueOf(((MediaItem) obj2).popularity), Double.valueOf(((MediaItem) obj).popularity));
            case 14:
                return b_2.m(((ModuleManifest) obj2).publishedAt, ((ModuleManifest) obj).publishedAt);
            case 15:
                return b_2.m(((ModuleInstance) obj2).createdAt, ((ModuleInstance) obj).createdAt);
            case 16:
                // Entry values must be Integers; any other type fails the cast.
                return b_2.m((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 17:
                return b_2.m(((MediaItem) obj2).addedAt, ((MediaItem) obj).addedAt);
            case 18:
                return b_2.m(Double.valueOf(((MediaItem) obj2).popularity), Double.valueOf(((MediaItem) obj).popularity));
            case 19:
                return b_2.m(Double.valueOf(((MediaItem) obj2).popularity), Double.valueOf(((MediaItem) obj).popularity));
            case 20:
                return b_2.m(((ModuleInstance) obj2).createdAt, ((ModuleInstance) obj).createdAt);
            case 21:
                return b_2.m(((ModuleInstance) obj2).createdAt, ((ModuleInstance) obj).createdAt);
            case 22:
                return b_2.m(((ModuleManifest) obj2).publishedAt, ((ModuleManifest) obj).publishedAt);
            case 23:
                return b_2.m(((FeedEntry) obj2).date, ((FeedEntry) obj).date);
            case 24:
                // Lower-casing with Locale.ROOT gives the same result whatever the device
                // language. A null value throws here.
                String strToLowerCase = ((String) ((Map.Entry) obj).getValue()).toLowerCase(Locale.ROOT);
                j_2.d(strToLowerCase, "toLowerCase(...)");
                String strToLowerCase2 = ((String) ((Map.Entry) obj2).getValue()).toLowerCase(Locale.ROOT);
                j_2.d(strToLowerCase2, "toLowerCase(...)");
                return b_2.m(strToLowerCase, strToLowerCase2);
            case 25:
                return b_2.m(((ProgressRecord) obj2).updatedAt, ((ProgressRecord) obj).updatedAt);
            default:
                // The default also serves id 26 and any unlisted id. Entry values must be Doubles.
                return b_2.m((Double) ((Map.Entry) obj2).getValue(), (Double) ((Map.Entry) obj).getValue());
        }
    }
}
