/*
 * Three search states, exposed in declaration order through ENTRIES.
 */
package app.mascot;

public enum SearchStatus {
    SEARCHING,
    READY,
    UNAVAILABLE;

    public static final e6.b_2 ENTRIES = new e6.b_2(values());

    public static e6.a_2 getEntries() {
        return ENTRIES;
    }
}
