package model;

import app.mascot.AccessoryCatalog2;

/**
 * Whether Zéro's atelier ("L'Atelier de 0", the paint button of PaintCache's mascot screen) can open: it
 * dresses him with the accessory sprites of atelier-acc/sprites.json, so it is offered only when that
 * catalogue is in the app (AccessoryCatalog2.catalogLazy is null when the asset is missing or unreadable).
 * JUDGEMENT: the tree names the check but gives no body.
 */
public final class PaintAvailability {
    private PaintAvailability() {
    }

    public static boolean isAvailable() {
        return AccessoryCatalog2.catalogLazy.getValue() != null;
    }
}
