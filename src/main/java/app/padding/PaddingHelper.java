package app.padding;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.resources.SymbolVectors;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere, whose bodies are not in the first
// commit: each gives SymbolVectors.of(its key), the app's symbol table's vector or a plain dot where it has none.
public final class PaddingHelper {

    public static ImageVector personRemove;
    public static ImageVector tvOff;

    public static ImageVector getPhoto() { return SymbolVectors.of("photo"); }
    public static ImageVector getSquareOnSquareFill() { return SymbolVectors.of("square.on.square.fill"); }
    public static ImageVector getArrowCounterclockwise() { return SymbolVectors.of("arrow.counterclockwise"); }
    public static ImageVector getFaceSmilingInverse() { return SymbolVectors.of("face.smiling.inverse"); }
    public static ImageVector getPlayCircle() { return SymbolVectors.of("play.circle"); }
    public static ImageVector getPlusCircle() { return SymbolVectors.of("plus.circle"); }
    public static ImageVector getPlusMagnifyingglass() { return SymbolVectors.of("plus.magnifyingglass"); }
    public static ImageVector getSafari() { return SymbolVectors.of("safari"); }
    public static ImageVector getCameraAperture() { return SymbolVectors.of("camera.aperture"); }
    public static ImageVector getStarLeadinghalfFilled() { return SymbolVectors.of("star.leadinghalf.filled"); }

    private PaddingHelper() {}
}
