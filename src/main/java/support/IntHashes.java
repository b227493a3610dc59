package support;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by app/modul0/lib/ModuleManifest.java.
 */
public final class IntHashes {
    private IntHashes() {}

    public static int add(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int add(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
}
