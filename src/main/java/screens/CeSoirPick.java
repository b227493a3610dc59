/*
 * Holds one evening pick: a media item with its key, a "why" text, optional meta, an optional open
 * value and a start position. Its equality, hash and text form cover all six fields.
 */
package screens;

import app.modul0.lib.MediaItem;

public final class CeSoirPick {
    public final MediaItem item;
    public final String key;
    public final String why;
    public final String meta;
    public final L6.z_2 open;
    public final Double startAt;

    /**
     * item, key and why are checked against null; meta is stored without a check.
     */
    public CeSoirPick(MediaItem item, String key, String why, String meta, L6.z_2 open, int mask) {
        m6.j_2.e(item, "item");
        m6.j_2.e(key, "key");
        m6.j_2.e(why, "why");
        // bit 0x10 of the mask means "open" was left to its default
        L6.z_2 openValue = (mask & 0x10) != 0 ? null : open;
        this.item = item;
        this.key = key;
        this.why = why;
        this.meta = meta;
        this.open = openValue;
        // Always null here, since this constructor takes no start position.
        this.startAt = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CeSoirPick)) {
            return false;
        }
        CeSoirPick pick = (CeSoirPick) other;
        if (!m6.j_2.a(this.item, pick.item)) {
            return false;
        }
        if (!m6.j_2.a(this.key, pick.key)) {
            return false;
        }
        if (!m6.j_2.a(this.why, pick.why)) {
            return false;
        }
        if (!m6.j_2.a(this.meta, pick.meta)) {
            return false;
        }
        if (!m6.j_2.a(this.open, pick.open)) {
            return false;
        }
        if (!m6.j_2.a(this.startAt, pick.startAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in with a factor of 31, starting from the item's hash times
        // 31.
        int hash = P2.a_2.a(P2.a_2.a(P2.a_2.a(this.item.hashCode() * 31, 31, this.key), 31, this.why), 31, this.meta);
        L6.z_2 open = this.open;
        // Only open.t contributes to the hash, while equals compares the whole open value. Equal
        // picks still share a hash as long as open's equality implies equal t.
        int result = (hash + (open == null ? 0 : open.t.hashCode())) * 31;
        Double startAt = this.startAt;
        return result + (startAt != null ? startAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CeSoirPick(item=" + this.item + ", key=" + this.key + ", why=" + this.why + ", meta=" + this.meta
                + ", open=" + this.open + ", startAt=" + this.startAt + ")";
    }
}
