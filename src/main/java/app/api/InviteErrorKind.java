package app.api;

/**
 * Nature d'une erreur : donnée manquante, invalide ou date.
 */
public enum InviteErrorKind {
    MISSING,
    INVALID,
    DATE;

    /**
     * Built once from values(), in declaration order: MISSING, INVALID, DATE.
     */
    public static final e6.b_2 entries = new e6.b_2(values());

    public static e6.a_2 getEntries() {
        return entries;
    }
}
