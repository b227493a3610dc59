/*
 * Builds, once at class load, a table from StickerKind ordinals to switch labels 1 to 21, so a
 * switch can branch on a stable int. Each kind's slot is filled in its own try block.
 */
package app.mascot;

/** Ordinal lookup table used by switches over {@link DecorationType}. */
public abstract class DecorationTypeMap {
    /**
     * The table is indexed by StickerKind ordinal, not by DecorationType. Any slot left unassigned
     * holds 0, which matches no case label.
     */
    public static final int[] $SwitchMap$app$mascot$DecorationType;

    static {
        // The array is sized to the runtime count of StickerKind constants, so the ordinal of a
        // constant that no entry maps still indexes inside the array.
        int[] map = new int[StickerKind.values().length];
        // If a named constant is absent from the StickerKind loaded at runtime, NoSuchFieldError
        // is swallowed and only that slot stays 0. The remaining mappings are still set.
        try {
            map[StickerKind.AUREOLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.TENON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.PIECE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.PIECE_GEANTE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.LARME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.PFF.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.LOUPE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.CASQUE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.POLAROID.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.AUTOCOLLANT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.CISEAUX.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.ETOILES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.CADEAU.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.TICKET.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.LUNETTES.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.LAMPE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.POINCON.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.GENERIQUE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.GOUTTES3.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.CHIFFRE3.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[StickerKind.GESTE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        // The table is published only after all 21 assignments have been attempted.
        $SwitchMap$app$mascot$DecorationType = map;
    }
}
