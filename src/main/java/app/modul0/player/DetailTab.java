/*
 * Four constants passed to PlaybackSession.selectServer, plus one entries list built from values()
 * at class load.
 */
package app.modul0.player;

public enum DetailTab {
    EPISODES,
    LANGUAGES,
    QUALITY,
    SOURCES;

    public static final e6.EnumEntriesList entryList = new e6.EnumEntriesList(values());

    public static e6.EnumEntries getEntries() {
        return entryList;
    }
}
