/*
 * Immutable record of one item: id, kind, name, coin count, an optional value and collection, and
 * a unique flag. equals, hashCode and toString all cover the same seven fields, so two items with
 * equal fields compare and hash alike. The constructor's last argument is a bit mask that can swap
 * chosen arguments for defaults.
 */
package app.screens;

import app.common.ComposerHelper;
import app.hashing.HashUtilsInt;
import app.strings.CanvasRestorer;

import kotlin.jvm.internal.Intrinsics;

public final class AtelierItem {
    public final String collection;
    public final int coins;
    public final String id;
    public final String kind;
    public final String name;
    public final String value;
    public final boolean unique;

    /**
     * Bits of defaults decide which trailing arguments are ignored. Bit 16 stores null for value,
     * bit 32 stores null for collection, and bit 64 forces unique to false; other bits have no
     * effect here. Example: defaults 48 keeps unique as passed but stores null for both value and
     * collection.
     */
    public AtelierItem(String id, String kind, String name, int coins, String value, String collection, boolean unique, int defaults) {
        String valueOrDefault = (defaults & 16) != 0 ? null : value;
        String collectionOrDefault = (defaults & 32) != 0 ? null : collection;
        boolean uniqueOrDefault = (defaults & 64) != 0 ? false : unique;
        this.id = id;
        this.kind = kind;
        this.name = name;
        this.coins = coins;
        this.value = valueOrDefault;
        this.collection = collectionOrDefault;
        this.unique = uniqueOrDefault;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AtelierItem)) {
            return false;
        }
        AtelierItem atelierItem = (AtelierItem) obj;
        // id, kind and name are compared with plain equals, so they must be non-null here. value
        // and collection may be null and go through a null-tolerant comparison further down.
        if (!this.id.equals(atelierItem.id)) {
            return false;
        }
        if (!this.kind.equals(atelierItem.kind)) {
            return false;
        }
        if (!this.name.equals(atelierItem.name)) {
            return false;
        }
        if (this.coins != atelierItem.coins) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, atelierItem.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collection, atelierItem.collection)) {
            return false;
        }
        return this.unique == atelierItem.unique;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, the same fields equals
        // compares, so equal items hash equal. A null value or collection contributes 0.
        int iMix = HashUtilsInt.mix(this.coins, ComposerHelper.mix(ComposerHelper.mix(this.id.hashCode() * 31, 31, this.kind), 31, this.name), 31);
        String str = this.value;
        int iHashCode = (iMix + (str == null ? 0 : str.hashCode())) * 31;
        String collectionValue = this.collection;
        return Boolean.hashCode(this.unique) + ((iHashCode + (collectionValue != null ? collectionValue.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AtelierItem(id=");
        sb.append(this.id);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", coins=");
        sb.append(this.coins);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", collection=");
        sb.append(this.collection);
        sb.append(", unique=");
        // The unique flag and the closing parenthesis are handed to CanvasRestorer.finish, and its
        // result is returned as the string.
        return CanvasRestorer.finish(sb, this.unique, ")");
    }
}
