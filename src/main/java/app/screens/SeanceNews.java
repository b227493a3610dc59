/*
 * Immutable value holder for a seance news entry, with field-by-field equality, hashing and a
 * readable string form.
 */
package app.screens;

import java.util.List;

public final class SeanceNews {
    public final String id;
    public final String seanceId; // the name the news dialog's callbacks use for id
    public final String kind;
    public final String name;
    public final String item;
    public final int coins;
    public final String line;
    public final int legacyFilms;
    public final String legacyRank;
    public final Double date;
    /**
     * Declared as Object but filled from the constructor's List; equals and hashCode call it
     * directly, so it must be non-null.
     */
    public final Object items;

    /**
     * Both id and seanceId take the same id argument, so they can never differ.
     */
    public SeanceNews(String id, String kind, String name, String item, int coins, String line, int legacyFilms, String legacyRank, Double date, List items) {
        this.id = id;
        this.seanceId = id;
        this.kind = kind;
        this.name = name;
        this.item = item;
        this.coins = coins;
        this.line = line;
        this.legacyFilms = legacyFilms;
        this.legacyRank = legacyRank;
        this.date = date;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeanceNews)) {
            return false;
        }
        SeanceNews other2 = (SeanceNews) other;
        // id and kind are compared without null checks, so both must be non-null on this instance;
        // every nullable field after them treats two nulls as equal.
        if (!this.id.equals(other2.id) || !this.kind.equals(other2.kind)) {
            return false;
        }
        String str = this.name;
        if (str != null ? !str.equals(other2.name) : other2.name != null) {
            return false;
        }
        String str2 = this.item;
        if (str2 != null ? !str2.equals(other2.item) : other2.item != null) {
            return false;
        }
        if (this.coins != other2.coins) {
            return false;
        }
        String str3 = this.line;
        if (str3 != null ? !str3.equals(other2.line) : other2.line != null) {
            return false;
        }
        if (this.legacyFilms != other2.legacyFilms) {
            return false;
        }
        String str4 = this.legacyRank;
        if (str4 != null ? !str4.equals(other2.legacyRank) : other2.legacyRank != null) {
            return false;
        }
        Double d = this.date;
        if (d != null ? !d.equals(other2.date) : other2.date != null) {
            return false;
        }
        // seanceId is never compared, which has no effect because the constructor always sets it
        // to id.
        return this.items.equals(other2.items);
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the same order in which equals compares them, with a *31 step
        // between each; a null name, item, line, legacyRank or date adds 0, so equal objects hash
        // equally.
        int idKindHash = P2.a_2.a(this.id.hashCode() * 31, 31, this.kind);
        String str = this.name;
        int nameHash = (idKindHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.item;
        int coinsHash = q.i_2.b(this.coins, (nameHash + (str2 == null ? 0 : str2.hashCode())) * 31, 31);
        String str3 = this.line;
        int filmsHash = q.i_2.b(this.legacyFilms, (coinsHash + (str3 == null ? 0 : str3.hashCode())) * 31, 31);
        String str4 = this.legacyRank;
        int rankHash = (filmsHash + (str4 == null ? 0 : str4.hashCode())) * 31;
        Double d = this.date;
        return this.items.hashCode() + ((rankHash + (d != null ? d.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // seanceId is left out because it always repeats id.
        return "SeanceNews(id=" + this.id + ", kind=" + this.kind + ", name=" + this.name + ", item=" + this.item + ", coins=" + this.coins + ", line=" + this.line + ", legacyFilms=" + this.legacyFilms + ", legacyRank=" + this.legacyRank + ", date=" + this.date + ", items=" + this.items + ")";
    }
}
