/*
 * Immutable value for one stamp reward, with equals, hashCode and toString over at, item, name and
 * got.
 */
package app.screens;

public final class StampReward {

    public final int at;

    public final String item;

    public final String name;

    public final boolean got;

    /**
     * The argument order differs from the field order: the first string becomes item, the int
     * becomes at and the second string becomes name.
     */
    public StampReward(String str, int i, String str2, boolean z) {
        this.at = i;
        this.item = str;
        this.name = str2;
        this.got = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StampReward)) {
            return false;
        }
        StampReward otherReward = (StampReward) other;
        // All four fields must match, and item may be null, as hashCode also allows.
        return this.at == otherReward.at && m6.j_2.a(this.item, otherReward.item) && m6.j_2.a(this.name, otherReward.name) && this.got == otherReward.got;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.at) * 31;
        String str = this.item;
        // A null item adds 0. The fields are combined in declaration order with multiplier 31, and
        // got is added last.
        return Boolean.hashCode(this.got) + P2.a_2.a((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        int i = this.at;
        String str = this.item;
        String str2 = this.name;
        boolean z = this.got;
        StringBuilder sb = new StringBuilder("StampReward(at=");
        sb.append(i);
        sb.append(", item=");
        sb.append(str);
        sb.append(", name=");
        sb.append(str2);
        sb.append(", got=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
