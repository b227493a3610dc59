package app.layout;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.mascot.MascotShareHelpers;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere. Those getters' bodies are not in
// the first commit: each gives the vector the app's symbol table (MascotShareHelpers.symbolVector) has for its key.
public final class OffsetPacker {

    public static ImageVector getMappin() { return MascotShareHelpers.symbolVector("mappin"); }
    public static ImageVector getTrashFill() { return MascotShareHelpers.symbolVector("trash.fill"); }
    public static ImageVector getBubbleRight() { return MascotShareHelpers.symbolVector("bubble.right"); }
    public static ImageVector getAirplaneDeparture() { return MascotShareHelpers.symbolVector("airplane.departure"); }
    public static ImageVector getBellSlash() { return MascotShareHelpers.symbolVector("bell.slash"); }
    public static ImageVector getCheckmarkShield() { return MascotShareHelpers.symbolVector("checkmark.shield"); }
    public static ImageVector getSquare() { return MascotShareHelpers.symbolVector("square"); }
    public static ImageVector getEyeFill() { return MascotShareHelpers.symbolVector("eye.fill"); }
    public static ImageVector getHandThumbsdown() { return MascotShareHelpers.symbolVector("hand.thumbsdown"); }
    public static ImageVector getMusicNoteTv() { return MascotShareHelpers.symbolVector("music.note.tv"); }
    public static ImageVector getSparkles() { return MascotShareHelpers.symbolVector("sparkles"); }
    public static ImageVector getTheatermasksFill() { return MascotShareHelpers.symbolVector("theatermasks.fill"); }

    private OffsetPacker() {}
}
