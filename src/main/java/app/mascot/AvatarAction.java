/*
 * Declares eighteen enum constants and exposes them through one entry list, built once from
 * values() and returned by getEntries.
 */
package app.mascot;

public enum AvatarAction {
    APPEAR,
    JUMP,
    WINK,
    SURPRISE,
    SPIN,
    DANCE,
    SLEEP,
    LEAVE,
    TETE,
    OEIL,
    BOUCHE,
    CHATOUILLE,
    ETOILES,
    BAILLE,
    ENFILE_CHAPEAU,
    ENFILE_LUNETTES,
    ENFILE_COULEUR,
    ENFILE_DECOR;
    
    public static final e6.b_2 entryList = new e6.b_2(values());
    
    AvatarAction() {}
    
    public static e6.a_2 getEntries() {
        return entryList;
    }
}
