/*
 * Lists 21 sticker kinds whose ordinals follow declaration order. entries passes values() to
 * e6.b_2 once, and getEntries returns that same object.
 */
package app.mascot;

public enum StickerKind {
    AUREOLE,
    TENON,
    PIECE,
    PIECE_GEANTE,
    LARME,
    PFF,
    LOUPE,
    CASQUE,
    POLAROID,
    AUTOCOLLANT,
    CISEAUX,
    ETOILES,
    CADEAU,
    TICKET,
    LUNETTES,
    LAMPE,
    POINCON,
    GENERIQUE,
    GOUTTES3,
    CHIFFRE3,
    GESTE;

    public static final e6.b_2 entries = new e6.b_2(values());

    public static e6.a_2 getEntries() {
        return entries;
    }
}
