package app.api;

/**
 * An error of a given kind, possibly located at a title and an episode.
 */
public final class TitleMismatchException extends Exception {

    public final app.api.InviteErrorKind kind;

    public final String title;

    public final Integer titleIndex;

    public final Integer episodeIndex;

    public TitleMismatchException(app.api.InviteErrorKind kind, String title, Integer titleIndex, Integer episodeIndex) {
        super();
        this.kind = kind;
        this.title = title;
        this.titleIndex = titleIndex;
        this.episodeIndex = episodeIndex;
    }

    /**
     * Where the error lies (« dans le titre n°3, épisode n°4 »), numbered
     * from one. Empty when there is no title index.
     */
    public final String describe() {
        Integer titleIndex = this.titleIndex;
        if (titleIndex == null) {
            return "";
        }
        // The text starts with a space. titleIndex 0 with no episode index gives " dans le titre
        // n°1".
        String where = " dans le titre n\u00b0" + (titleIndex.intValue() + 1);
        Integer episodeIndex = this.episodeIndex;
        // An episode index with no title index is never shown, because the method returns early
        // above.
        return episodeIndex != null ? where + ", \u00e9pisode n\u00b0" + (episodeIndex.intValue() + 1) : where;
    }
}
