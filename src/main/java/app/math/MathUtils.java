package app.math;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.resources.SymbolVectors;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere, whose bodies are not in the first
// commit: each gives SymbolVectors.of(its key), the app's symbol table's vector or a plain dot where it has none.
public final class MathUtils {

    public static ImageVector getPlusSquareFill() { return SymbolVectors.of("plus.square.fill"); }
    public static ImageVector getFaceSmiling() { return SymbolVectors.of("face.smiling"); }
    public static ImageVector getBell() { return SymbolVectors.of("bell"); }
    public static ImageVector getCalendar() { return SymbolVectors.of("calendar"); }
    public static ImageVector getWifiSlash() { return SymbolVectors.of("wifi.slash"); }
    public static ImageVector getGobackward10() { return SymbolVectors.of("gobackward.10"); }
    public static ImageVector getIcloud() { return SymbolVectors.of("icloud"); }
    public static ImageVector getMapFill() { return SymbolVectors.of("map.fill"); }
    public static ImageVector getSparklesTv() { return SymbolVectors.of("sparkles.tv"); }
    public static ImageVector getGamecontroller() { return SymbolVectors.of("gamecontroller"); }
    public static ImageVector getPersonBadgePlus() { return SymbolVectors.of("person.badge.plus"); }
    public static ImageVector getPersonCropCircleBadgeCheckmark() { return SymbolVectors.of("person.crop.circle.badge.checkmark"); }

    private MathUtils() {}
}
