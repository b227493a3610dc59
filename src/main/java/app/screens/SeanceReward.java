/*
 * Plain value with four nullable fields and field-by-field equals, hashCode and toString.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;

public final class SeanceReward {
    public final String item;
    public final String name;
    public final String kind;
    public final Integer coins;

    public SeanceReward(String item, String name, String kind, Integer coins) {
        this.item = item;
        this.name = name;
        this.kind = kind;
        this.coins = coins;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof and gives false. Otherwise fields are compared in
        // declaration order with null-safe areEqual, stopping at the first mismatch.
        if (!(obj instanceof SeanceReward)) {
            return false;
        }
        SeanceReward seanceReward = (SeanceReward) obj;
        String otherItem = seanceReward.item;
        if (!Intrinsics.areEqual(this.item, otherItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, seanceReward.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, seanceReward.kind)) {
            return false;
        }
        return Intrinsics.areEqual(this.coins, seanceReward.coins);
    }

    @Override
    public final int hashCode() {
        // The hash is ((h(item) * 31 + h(name)) * 31 + h(kind)) * 31 + h(coins), with null fields
        // counted as 0. For example, all fields null gives 0, and only coins = 5 gives 5.
        String item = this.item;
        int itemHash = (item == null ? 0 : item.hashCode()) * 31;
        String name = this.name;
        int nameHash = (itemHash + (name == null ? 0 : name.hashCode())) * 31;
        String kind = this.kind;
        int kindHash = (nameHash + (kind == null ? 0 : kind.hashCode())) * 31;
        Integer coins = this.coins;
        return kindHash + (coins != null ? coins.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output has the form SeanceReward(item=a, name=b, kind=null, coins=3), with null fields
        // printed as null.
        String kind = this.kind;
        Integer coins = this.coins;
        StringBuilder sb = new StringBuilder("SeanceReward(item=");
        sb.append(this.item);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", coins=");
        sb.append(coins);
        sb.append(")");
        return sb.toString();
    }
}
