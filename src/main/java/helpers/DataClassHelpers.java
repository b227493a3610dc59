package helpers;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 1 file, e.g. app/mascot/SoundEvent.java.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {}

    public static int hashDouble(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static String finishToString(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
}
