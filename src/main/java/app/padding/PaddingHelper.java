package app.padding;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.mascot.MascotShareHelpers;

// One of the holders R8 merged material-icons files into (SymbolIcons reads them): the cache field of each icon
// SymbolIcons builds on first use, and the getters of the icons built elsewhere. Those getters' bodies are not in
// the first commit: each gives the vector the app's symbol table (MascotShareHelpers.symbolVector) has for its key.
public final class PaddingHelper {

    public static ImageVector personRemove;
    public static ImageVector tvOff;

    public static ImageVector getPhoto() { return MascotShareHelpers.symbolVector("photo"); }
    public static ImageVector getSquareOnSquareFill() { return MascotShareHelpers.symbolVector("square.on.square.fill"); }
    public static ImageVector getArrowCounterclockwise() { return MascotShareHelpers.symbolVector("arrow.counterclockwise"); }
    public static ImageVector getFaceSmilingInverse() { return MascotShareHelpers.symbolVector("face.smiling.inverse"); }
    public static ImageVector getPlayCircle() { return MascotShareHelpers.symbolVector("play.circle"); }
    public static ImageVector getPlusCircle() { return MascotShareHelpers.symbolVector("plus.circle"); }
    public static ImageVector getPlusMagnifyingglass() { return MascotShareHelpers.symbolVector("plus.magnifyingglass"); }
    public static ImageVector getSafari() { return MascotShareHelpers.symbolVector("safari"); }
    public static ImageVector getCameraAperture() { return MascotShareHelpers.symbolVector("camera.aperture"); }
    public static ImageVector getStarLeadinghalfFilled() { return MascotShareHelpers.symbolVector("star.leadinghalf.filled"); }

    private PaddingHelper() {}
}
