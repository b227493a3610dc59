/*
 * A HomeRow keyed by a MediaKind. equals needs another KindKey and compares the kinds by reference
 * (==), hashCode is the kind's own hash, and toString gives Kind(kind=...) from the kind's string
 * form.
 */
package app.sync;

import app.modul0.lib.MediaKind;

public final
class KindKey extends HomeRow {
    public final MediaKind kind;

    public KindKey(MediaKind mediaKind) {
        m6.j_2.e(mediaKind, "kind");
        this.kind = mediaKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KindKey)) {
            return false;
        }
        KindKey kindKey = (KindKey) obj;
        return this.kind == kindKey.kind;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "Kind(kind=" + this.kind + ")";
    }
}
