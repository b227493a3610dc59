package app.math;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.mascot.MascotShareHelpers;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere. Those getters' bodies are not in
// the first commit: each gives the vector the app's symbol table (MascotShareHelpers.symbolVector) has for its key.
public final class MathUtils {

    public static ImageVector getPlusSquareFill() { return MascotShareHelpers.symbolVector("plus.square.fill"); }
    public static ImageVector getFaceSmiling() { return MascotShareHelpers.symbolVector("face.smiling"); }
    public static ImageVector getBell() { return MascotShareHelpers.symbolVector("bell"); }
    public static ImageVector getCalendar() { return MascotShareHelpers.symbolVector("calendar"); }
    public static ImageVector getWifiSlash() { return MascotShareHelpers.symbolVector("wifi.slash"); }
    public static ImageVector getGobackward10() { return MascotShareHelpers.symbolVector("gobackward.10"); }
    public static ImageVector getIcloud() { return MascotShareHelpers.symbolVector("icloud"); }
    public static ImageVector getMapFill() { return MascotShareHelpers.symbolVector("map.fill"); }
    public static ImageVector getSparklesTv() { return MascotShareHelpers.symbolVector("sparkles.tv"); }
    public static ImageVector getGamecontroller() { return MascotShareHelpers.symbolVector("gamecontroller"); }
    public static ImageVector getPersonBadgePlus() { return MascotShareHelpers.symbolVector("person.badge.plus"); }
    public static ImageVector getPersonCropCircleBadgeCheckmark() { return MascotShareHelpers.symbolVector("person.crop.circle.badge.checkmark"); }

    private MathUtils() {}
}
