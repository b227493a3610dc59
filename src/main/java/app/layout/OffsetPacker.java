package app.layout;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.resources.SymbolVectors;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere, whose bodies are not in the first
// commit: each gives SymbolVectors.of(its key), the app's symbol table's vector or a plain dot where it has none.
public final class OffsetPacker {

    public static ImageVector getMappin() { return SymbolVectors.of("mappin"); }
    public static ImageVector getTrashFill() { return SymbolVectors.of("trash.fill"); }
    public static ImageVector getBubbleRight() { return SymbolVectors.of("bubble.right"); }
    public static ImageVector getAirplaneDeparture() { return SymbolVectors.of("airplane.departure"); }
    public static ImageVector getBellSlash() { return SymbolVectors.of("bell.slash"); }
    public static ImageVector getCheckmarkShield() { return SymbolVectors.of("checkmark.shield"); }
    public static ImageVector getSquare() { return SymbolVectors.of("square"); }
    public static ImageVector getEyeFill() { return SymbolVectors.of("eye.fill"); }
    public static ImageVector getHandThumbsdown() { return SymbolVectors.of("hand.thumbsdown"); }
    public static ImageVector getMusicNoteTv() { return SymbolVectors.of("music.note.tv"); }
    public static ImageVector getSparkles() { return SymbolVectors.of("sparkles"); }
    public static ImageVector getTheatermasksFill() { return SymbolVectors.of("theatermasks.fill"); }

    private OffsetPacker() {}
}
