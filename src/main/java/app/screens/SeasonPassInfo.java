/*
 * Holds the seven fields of a season pass, with equals, hashCode and toString that each go through
 * the fields in the same order: name, owned, buyable, coins, paidCoins, realEuros, demo.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonPassInfo {
    public final boolean buyable;
    public final boolean demo;
    public final String name;
    public final int paidCoins;
    public final boolean owned;
    /**
     * realEuros is a boxed Double that may be null: toString then prints null, hashCode counts it
     * as 0, and equals matches it only to another null.
     */
    public final Double realEuros;
    public final int coins;

    public SeasonPassInfo(String name, boolean owned, boolean buyable, int coins, int paidCoins, Double realEuros, boolean demo) {
        this.name = name;
        this.owned = owned;
        this.buyable = buyable;
        this.coins = coins;
        this.paidCoins = paidCoins;
        this.realEuros = realEuros;
        this.demo = demo;
    }

    public final int getCoins() {
        return this.coins;
    }

    public final boolean getDemo() {
        return this.demo;
    }

    public String toString() {
        return "SeasonPassInfo(name=" + this.name + ", owned=" + this.owned + ", buyable=" + this.buyable + ", coins=" + this.coins + ", paidCoins=" + this.paidCoins + ", realEuros=" + this.realEuros + ", demo=" + this.demo + ")";
    }

    public int hashCode() {
        // Each field is folded in as result*31 + hash, starting from name.hashCode(), so name must
        // not be null here. Boolean.hashCode gives 1231 for true and 1237 for false.
        int result = ((((this.name.hashCode() * 31) + Boolean.hashCode(this.owned)) * 31) + Boolean.hashCode(this.buyable)) * 31;
        Double euros = this.realEuros;
        return ((((((result + Integer.hashCode(this.coins)) * 31) + Integer.hashCode(this.paidCoins)) * 31) + (euros == null ? 0 : euros.hashCode())) * 31) + Boolean.hashCode(this.demo);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeasonPassInfo)) {
            return false;
        }
        SeasonPassInfo seasonPassInfo = (SeasonPassInfo) other;
        // realEuros is compared through Intrinsics.areEqual, which uses Double.equals, so 0.0 and
        // -0.0 differ while two NaN values match.
        if (!Intrinsics.areEqual(this.name, seasonPassInfo.name) || this.owned != seasonPassInfo.owned || this.buyable != seasonPassInfo.buyable || this.coins != seasonPassInfo.coins || this.paidCoins != seasonPassInfo.paidCoins || !Intrinsics.areEqual(this.realEuros, seasonPassInfo.realEuros) || this.demo != seasonPassInfo.demo) {
            return false;
        }
        return true;
    }
}
