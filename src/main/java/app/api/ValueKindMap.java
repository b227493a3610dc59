/*
 * Builds, once at class load, an int table indexed by InviteErrorKind ordinal that maps MISSING to
 * 1, DATE to 2 and INVALID to 3; any other constant stays 0.
 */
package app.api;

public abstract class ValueKindMap {
    // Maps ValueKind ordinals to the case indices used by switch statements.
    public static final int[] $SwitchMap$z3$ValueKind;

    static {
        int[] ordinals = new int[InviteErrorKind.values().length];
        // Each store sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            ordinals[InviteErrorKind.MISSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InviteErrorKind.DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InviteErrorKind.INVALID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$z3$ValueKind = ordinals;
    }
}
