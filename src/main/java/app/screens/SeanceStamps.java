/*
 * Holds a count, a total and two lists as a value, with equality, hashing and text form covering
 * all four fields. equals checks the two ints first, then each list with its own equals. hashCode
 * combines the fields in the same order, multiplying by 31, with total and the running value
 * passed through q.i_2.b.
 */
package app.screens;

import java.util.List;

public final class SeanceStamps {
    public final int count;
    public final int total;
    /**
     * Stored as Object even though the constructor takes List. equals and hashCode call the list's
     * own methods, so a null list makes both throw NullPointerException.
     */
    public final Object cases;
    public final Object rewards;

    public SeanceStamps(int count, int total, List cases, List rewards) {
        this.count = count;
        this.total = total;
        this.cases = cases;
        this.rewards = rewards;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeanceStamps)) {
            return false;
        }
        SeanceStamps seanceStamps = (SeanceStamps) obj;
        if (this.count != seanceStamps.count) {
            return false;
        }
        if (this.total != seanceStamps.total) {
            return false;
        }
        if (!this.cases.equals(seanceStamps.cases)) {
            return false;
        }
        if (!this.rewards.equals(seanceStamps.rewards)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.rewards.hashCode() + ((this.cases.hashCode() + q.i_2.b(this.total, Integer.hashCode(this.count) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SeanceStamps(count=" + this.count + ", total=" + this.total + ", cases=" + this.cases + ", rewards=" + this.rewards + ")";
    }
}
