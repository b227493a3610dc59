/*
 * Holds the one wrapper around ForwardEndContent.INSTANCE that PlayerOverlay passes as its skip
 * button's icon.
 */
package app.modul0.player;

public abstract class ForwardEndIcons {
    public static final Y.a_2 forwardEndIcon = new Y.a_2(-2113894343, ForwardEndContent.INSTANCE, false);
}
