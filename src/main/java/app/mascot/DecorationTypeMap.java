package app.mascot;

/** Ordinal lookup table used by switches over {@link DecorationType}. */
public abstract class DecorationTypeMap {
    /**
     * Indexed by ordinal, each entry holds a 1-based case number. A constant that gets no entry
     * leaves its slot at 0.
     */
    public static final int[] $SwitchMap$app$mascot$DecorationType;

    static {
        // Sizing the array by values().length gives every ordinal a slot, even for constants added
        // later.
        int[] map = new int[DecorationType.values().length];
        // Each entry sits in its own try. A constant missing at run time then raises
        // NoSuchFieldError for that slot alone, leaves it 0, and does not stop class
        // initialisation.
        try {
            map[DecorationType.AUREOLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.TENON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.PIECE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.PIECE_GEANTE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.LARME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.PFF.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.LOUPE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.CASQUE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.POLAROID.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.AUTOCOLLANT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.CISEAUX.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.ETOILES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.CADEAU.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.TICKET.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.LUNETTES.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.LAMPE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.POINCON.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.GENERIQUE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.GOUTTES3.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.CHIFFRE3.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DecorationType.GESTE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        // Switches read these numbers, so keep the mapping in step with those switches when you
        // add or rename constants.
        $SwitchMap$app$mascot$DecorationType = map;
    }
}
