package app.serialization;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.mascot.MascotShareHelpers;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere. Those getters' bodies are not in
// the first commit: each gives the vector the app's symbol table (MascotShareHelpers.symbolVector) has for its key.
public final class SerializerFactory {

    public static ImageVector archive;
    public static ImageVector copyright;
    public static ImageVector photoCamera;

    public static ImageVector getAirplayVideo() { return MascotShareHelpers.symbolVector("airplay.video"); }
    public static ImageVector getCheckmarkSeal() { return MascotShareHelpers.symbolVector("checkmark.seal"); }
    public static ImageVector getHeartFill() { return MascotShareHelpers.symbolVector("heart.fill"); }
    public static ImageVector getMoonHazeFill() { return MascotShareHelpers.symbolVector("moon.haze.fill"); }
    public static ImageVector getPlayRectangle() { return MascotShareHelpers.symbolVector("play.rectangle"); }
    public static ImageVector getSquareStack3dUp() { return MascotShareHelpers.symbolVector("square.stack.3d.up"); }
    public static ImageVector getAntennaRadiowaves() { return MascotShareHelpers.symbolVector("antenna.radiowaves.left.and.right"); }
    public static ImageVector getArrowLeftAndRight() { return MascotShareHelpers.symbolVector("arrow.left.and.right"); }

    private SerializerFactory() {}
}
