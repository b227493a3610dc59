/*
 * Immutable gift entry with an id, a name and a coin count, compared and hashed over all three
 * fields.
 */
package app.screens;

public final class GiftItem {
    public final String id;
    public final String name;
    public final int coins;

    /**
     * Parameters run coins, id, name, unlike the field order, so GiftItem(50, "a", "b") stores
     * coins 50, id "a" and name "b".
     */
    public GiftItem(int i, String str, String str2) {
        this.id = str;
        this.name = str2;
        this.coins = i;
    }

    public final int getCoins() {
        return this.coins;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftItem)) {
            return false;
        }
        GiftItem giftItem = (GiftItem) obj;
        String str = giftItem.id;
        // equals and hashCode call methods on id and name, so both must be non-null; a null id
        // throws NullPointerException here.
        if (!this.id.equals(str)) {
            return false;
        }
        if (!this.name.equals(giftItem.name)) {
            return false;
        }
        return this.coins == giftItem.coins;
    }

    public final int hashCode() {
        return Integer.hashCode(this.coins) + P2.a_2.a(this.id.hashCode() * 31, 31, this.name);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GiftItem(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", coins=");
        return H5.d_2.h(sb, this.coins, ")");
    }
}
