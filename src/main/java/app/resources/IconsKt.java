package app.resources;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.mascot.MascotShareHelpers;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere. Those getters' bodies are not in
// the first commit: each gives the vector the app's symbol table (MascotShareHelpers.symbolVector) has for its key.
public final class IconsKt {

    public static ImageVector getPersonCropCircleBadgePlus() { return MascotShareHelpers.symbolVector("person.crop.circle.badge.plus"); }
    public static ImageVector getPaintbrushPointedFill() { return MascotShareHelpers.symbolVector("paintbrush.pointed.fill"); }
    public static ImageVector getArrowClockwise() { return MascotShareHelpers.symbolVector("arrow.clockwise"); }
    public static ImageVector getEnvelopeFill() { return MascotShareHelpers.symbolVector("envelope.fill"); }
    public static ImageVector getFlameFill() { return MascotShareHelpers.symbolVector("flame.fill"); }
    public static ImageVector getHouseFill() { return MascotShareHelpers.symbolVector("house.fill"); }
    public static ImageVector getGauge() { return MascotShareHelpers.symbolVector("gauge"); }
    public static ImageVector getMagnifyingglassCircle() { return MascotShareHelpers.symbolVector("magnifyingglass.circle"); }
    public static ImageVector getPersonCropCircleFill() { return MascotShareHelpers.symbolVector("person.crop.circle.fill"); }
    public static ImageVector getSliderHorizontal3() { return MascotShareHelpers.symbolVector("slider.horizontal.3"); }
    public static ImageVector getPopcorn() { return MascotShareHelpers.symbolVector("popcorn"); }
    public static ImageVector getXmark() { return MascotShareHelpers.symbolVector("xmark"); }
    public static ImageVector getRectanglePortrait() { return MascotShareHelpers.symbolVector("rectangle.portrait"); }
    public static ImageVector getServerRack() { return MascotShareHelpers.symbolVector("server.rack"); }
    public static ImageVector getGoforward10() { return MascotShareHelpers.symbolVector("goforward.10"); }
    public static ImageVector getPopcornFill() { return MascotShareHelpers.symbolVector("popcorn.fill"); }
    public static ImageVector getPaintpaletteFill() { return MascotShareHelpers.symbolVector("paintpalette.fill"); }
    public static ImageVector getSpeakerSlashFill() { return MascotShareHelpers.symbolVector("speaker.slash.fill"); }
    public static ImageVector getWandAndStars() { return MascotShareHelpers.symbolVector("wand.and.stars"); }

    private IconsKt() {}
}
