/*
 * Immutable value object of fourteen fields with field-by-field equals, a matching hashCode and a
 * toString that lists every field. Adding or removing a field means changing the constructor and
 * all three methods together, or equal objects could hash differently.
 */
package app.screens;

import java.util.List;

public final class SeanceData {

    public final String profile;
    public final boolean minor;
    public final int films;

    public final SeanceRank rank;

    public final SeanceStamps stamps;
    public final List tickets;

    public final SeanceWeek week;
    public final SeanceWeeks weeks;     // may be null
    public final SeanceSeason season;   // may be null

    public final int supportFilms;
    public final int supportCreators;

    public final List news;
    public final List vintages;

    public final int claimable;

    /**
     * Arguments are stored as passed, lists included, so a list changed afterward also changes
     * what equals and hashCode see.
     */
    public SeanceData(String profile, boolean minor, int films, SeanceRank rank,
            SeanceStamps stamps, List tickets, SeanceWeek week,
            SeanceWeeks weeks, SeanceSeason season, int supportFilms,
            int supportCreators, List news,
            List vintages, int claimable) {
        this.profile = profile;
        this.minor = minor;
        this.films = films;
        this.rank = rank;
        this.stamps = stamps;
        this.tickets = tickets;
        this.week = week;
        this.weeks = weeks;
        this.season = season;
        this.supportFilms = supportFilms;
        this.supportCreators = supportCreators;
        this.news = news;
        this.vintages = vintages;
        this.claimable = claimable;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in declaration order and the method returns at the first difference;
        // object fields go through m6.j_2.a, primitives through !=.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeanceData)) {
            return false;
        }
        SeanceData other = (SeanceData) o;
        if (!m6.j_2.a(profile, other.profile)) {
            return false;
        }
        if (minor != other.minor) {
            return false;
        }
        if (films != other.films) {
            return false;
        }
        if (!m6.j_2.a(rank, other.rank)) {
            return false;
        }
        if (!m6.j_2.a(stamps, other.stamps)) {
            return false;
        }
        if (!m6.j_2.a(tickets, other.tickets)) {
            return false;
        }
        if (!m6.j_2.a(week, other.week)) {
            return false;
        }
        if (!m6.j_2.a(weeks, other.weeks)) {
            return false;
        }
        if (!m6.j_2.a(season, other.season)) {
            return false;
        }
        if (supportFilms != other.supportFilms) {
            return false;
        }
        if (supportCreators != other.supportCreators) {
            return false;
        }
        if (!m6.j_2.a(news, other.news)) {
            return false;
        }
        if (!m6.j_2.a(vintages, other.vintages)) {
            return false;
        }
        return claimable == other.claimable;
    }

    @Override
    public final int hashCode() {
        String profile = this.profile;
        // Builds a 31-multiplier chain in field order; a null profile, weeks or season adds 0,
        // while rank, stamps and week are dereferenced, so hashCode needs them non-null.
        int result = p.a_2.d((profile == null ? 0 : profile.hashCode()) * 31, 31, this.minor);
        result = q.i_2.b(films, result, 31);
        result = (rank.hashCode() + result) * 31;
        result = b1.a_2.h((stamps.hashCode() + result) * 31, 31, tickets);
        result = (week.hashCode() + result) * 31;
        SeanceWeeks weeks = this.weeks;
        result = (result + (weeks == null ? 0 : weeks.hashCode())) * 31;
        SeanceSeason season = this.season;
        result = (result + (season != null ? season.hashCode() : 0)) * 31;
        result = q.i_2.b(supportFilms, result, 31);
        result = b1.a_2.h(b1.a_2.h(q.i_2.b(supportCreators, result, 31), 31, news), 31, vintages);
        // claimable is added last without a further multiply.
        return Integer.hashCode(claimable) + result;
    }

    @Override
    public final String toString() {
        // Nested fields appear through their own toString, and null fields as "null".
        return "SeanceData(profile=" + profile + ", minor=" + minor + ", films=" + films + ", rank=" + rank + ", stamps=" + stamps
                + ", tickets=" + tickets + ", week=" + week + ", weeks=" + weeks + ", season=" + season + ", supportFilms=" + supportFilms
                + ", supportCreators=" + supportCreators + ", news=" + news + ", vintages=" + vintages + ", claimable=" + claimable + ")";
    }
}
