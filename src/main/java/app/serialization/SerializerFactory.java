package app.serialization;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.resources.SymbolVectors;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere, whose bodies are not in the first
// commit: each gives SymbolVectors.of(its key), the app's symbol table's vector or a plain dot where it has none.
public final class SerializerFactory {

    public static ImageVector archive;
    public static ImageVector copyright;
    public static ImageVector photoCamera;

    public static ImageVector getAirplayVideo() { return SymbolVectors.of("airplay.video"); }
    public static ImageVector getCheckmarkSeal() { return SymbolVectors.of("checkmark.seal"); }
    public static ImageVector getHeartFill() { return SymbolVectors.of("heart.fill"); }
    public static ImageVector getMoonHazeFill() { return SymbolVectors.of("moon.haze.fill"); }
    public static ImageVector getPlayRectangle() { return SymbolVectors.of("play.rectangle"); }
    public static ImageVector getSquareStack3dUp() { return SymbolVectors.of("square.stack.3d.up"); }
    public static ImageVector getAntennaRadiowaves() { return SymbolVectors.of("antenna.radiowaves.left.and.right"); }
    public static ImageVector getArrowLeftAndRight() { return SymbolVectors.of("arrow.left.and.right"); }

    private SerializerFactory() {}
}
