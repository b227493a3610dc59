package app.resources;

import androidx.compose.ui.graphics.vector.ImageVector;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere, whose bodies are not in the first
// commit: each gives SymbolVectors.of(its key), the app's symbol table's vector or a plain dot where it has none.
public final class IconsKt {

    public static ImageVector getPersonCropCircleBadgePlus() { return SymbolVectors.of("person.crop.circle.badge.plus"); }
    public static ImageVector getPaintbrushPointedFill() { return SymbolVectors.of("paintbrush.pointed.fill"); }
    public static ImageVector getArrowClockwise() { return SymbolVectors.of("arrow.clockwise"); }
    public static ImageVector getEnvelopeFill() { return SymbolVectors.of("envelope.fill"); }
    public static ImageVector getFlameFill() { return SymbolVectors.of("flame.fill"); }
    public static ImageVector getHouseFill() { return SymbolVectors.of("house.fill"); }
    public static ImageVector getGauge() { return SymbolVectors.of("gauge"); }
    public static ImageVector getMagnifyingglassCircle() { return SymbolVectors.of("magnifyingglass.circle"); }
    public static ImageVector getPersonCropCircleFill() { return SymbolVectors.of("person.crop.circle.fill"); }
    public static ImageVector getSliderHorizontal3() { return SymbolVectors.of("slider.horizontal.3"); }
    public static ImageVector getPopcorn() { return SymbolVectors.of("popcorn"); }
    public static ImageVector getXmark() { return SymbolVectors.of("xmark"); }
    public static ImageVector getRectanglePortrait() { return SymbolVectors.of("rectangle.portrait"); }
    public static ImageVector getServerRack() { return SymbolVectors.of("server.rack"); }
    public static ImageVector getGoforward10() { return SymbolVectors.of("goforward.10"); }
    public static ImageVector getPopcornFill() { return SymbolVectors.of("popcorn.fill"); }
    public static ImageVector getPaintpaletteFill() { return SymbolVectors.of("paintpalette.fill"); }
    public static ImageVector getSpeakerSlashFill() { return SymbolVectors.of("speaker.slash.fill"); }
    public static ImageVector getWandAndStars() { return SymbolVectors.of("wand.and.stars"); }

    private IconsKt() {}
}
