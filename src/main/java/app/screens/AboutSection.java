/*
 * Five sections in declaration order, with values() wrapped once in ENTRIES.
 */
package app.screens;

public enum AboutSection {
    INTRO,
    KIND,
    ABOUT,
    FILMS,
    CODE;

    public static final e6.b_2 ENTRIES = new e6.b_2(values());

    public static e6.a_2 getEntries() {
        return ENTRIES;
    }
}
