/*
 * A holder with final fields for one season: id and name, an optional theme, optional start and
 * end times as Doubles, open and ended flags, point counts, an optional rule, free and paid reward
 * lists, optional pass info and case counts. equals, hashCode and toString cover all fifteen
 * fields in constructor order. The componentN accessors are numbered by constructor position.
 */
package app.screens;

import java.util.ArrayList;
import java.util.List;

public final class SeanceSeason {
    public final ArrayList freeRewards;
    public final ArrayList paidRewards;
    public final String id;
    public final String name;
    public final boolean ended;
    public final boolean open;
    public final int points;
    public final int total;
    public final int perCase;
    public final Double startsAt;
    public final Double endsAt;
    public final SeasonPassInfo pass;
    public final Integer cases;
    public final String rule;
    public final String theme;

    /**
     * id, name, freeRewards and paidRewards must be non-null, because equals and hashCode call
     * methods on them directly and a null there throws NullPointerException. The other object
     * fields may be null.
     */
    public SeanceSeason(String id, String name, String theme, Double startsAt, Double endsAt, boolean open, boolean ended, int points, int total, String rule, ArrayList freeRewards, ArrayList paidRewards, SeasonPassInfo pass, Integer cases, int perCase) {
        this.id = id;
        this.name = name;
        this.theme = theme;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.open = open;
        this.ended = ended;
        this.points = points;
        this.total = total;
        this.rule = rule;
        this.freeRewards = freeRewards;
        this.paidRewards = paidRewards;
        this.pass = pass;
        this.cases = cases;
        this.perCase = perCase;
    }

    /**
     * Returns cases, the fourteenth constructor parameter. The same numbering gives endsAt for
     * component5 and the paid list for component12.
     */
    public final Integer component14() {
        return this.cases;
    }

    public final Double component5() {
        return this.endsAt;
    }

    public final List component12() {
        return this.paidRewards;
    }

    public final SeasonPassInfo component13() {
        return this.pass;
    }

    public final int component15() {
        return this.perCase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeanceSeason)) {
            return false;
        }
        SeanceSeason seanceSeason = (SeanceSeason) obj;
        // id and name are compared with equals, the nullable fields through m6.j_2.a, and the
        // primitives with !=. The reward lists compare element by element in order, as
        // ArrayList.equals does.
        if (!this.id.equals(seanceSeason.id)) {
            return false;
        }
        if (!this.name.equals(seanceSeason.name)) {
            return false;
        }
        if (!m6.j_2.a(this.theme, seanceSeason.theme)) {
            return false;
        }
        if (!m6.j_2.a(this.startsAt, seanceSeason.startsAt)) {
            return false;
        }
        if (!m6.j_2.a(this.endsAt, seanceSeason.endsAt)) {
            return false;
        }
        if (this.open != seanceSeason.open) {
            return false;
        }
        if (this.ended != seanceSeason.ended) {
            return false;
        }
        if (this.points != seanceSeason.points) {
            return false;
        }
        if (this.total != seanceSeason.total) {
            return false;
        }
        if (!m6.j_2.a(this.rule, seanceSeason.rule)) {
            return false;
        }
        if (!this.freeRewards.equals(seanceSeason.freeRewards)) {
            return false;
        }
        if (!this.paidRewards.equals(seanceSeason.paidRewards)) {
            return false;
        }
        if (!m6.j_2.a(this.pass, seanceSeason.pass)) {
            return false;
        }
        if (!m6.j_2.a(this.cases, seanceSeason.cases)) {
            return false;
        }
        return this.perCase == seanceSeason.perCase;
    }

    public final String getRule() {
        return this.rule;
    }

    @Override
    public final int hashCode() {
        // From theme on, each field's hash is added and the sum multiplied by 31 before the next
        // one, with null fields adding 0. For example, if the running value before cases is 10 and
        // cases is null, the tail gives (10 + 0) * 31 = 310 plus perCase, so perCase 3 yields 313.
        int h = P2.a_2.a(this.id.hashCode() * 31, 31, this.name);
        String theme = this.theme;
        int result = 0;
        int hashCode = (h + (theme == null ? 0 : theme.hashCode())) * 31;
        Double startsAt = this.startsAt;
        int hashCode2 = (hashCode + (startsAt == null ? 0 : startsAt.hashCode())) * 31;
        Double endsAt = this.endsAt;
        // result starts at 0 and takes endsAt's hash only when endsAt is set.
        if (endsAt != null) {
            result = endsAt.hashCode();
        }
        int j = q.i_2.b(this.total, q.i_2.b(this.points, p.a_2.d(p.a_2.d((hashCode2 + result) * 31, 31, this.open), 31, this.ended), 31), 31);
        String rule = this.rule;
        int hashCode3 = (((((j + (rule == null ? 0 : rule.hashCode())) * 31) + this.freeRewards.hashCode()) * 31) + this.paidRewards.hashCode()) * 31;
        SeasonPassInfo seasonPassInfo = this.pass;
        int hashCode4 = (hashCode3 + (seasonPassInfo == null ? 0 : seasonPassInfo.hashCode())) * 31;
        Integer num = this.cases;
        return Integer.hashCode(this.perCase) + ((hashCode4 + (num != null ? num.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The reward lists appear under the short labels free and paid. perCase and the closing
        // parenthesis are passed separately to H5.d_2.h.
        return H5.d_2.h(new StringBuilder("SeanceSeason(id=").append(this.id).append(", name=").append(this.name)
                .append(", theme=").append(this.theme).append(", startsAt=").append(this.startsAt)
                .append(", endsAt=").append(this.endsAt).append(", open=").append(this.open)
                .append(", ended=").append(this.ended).append(", points=").append(this.points)
                .append(", total=").append(this.total).append(", rule=").append(this.rule)
                .append(", free=").append(this.freeRewards).append(", paid=").append(this.paidRewards)
                .append(", pass=").append(this.pass).append(", cases=").append(this.cases)
                .append(", perCase="), this.perCase, ")");
    }
}
