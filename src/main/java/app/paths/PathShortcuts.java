package app.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// R8's outlines of the path steps SymbolIcons' material icons share: a new path opened with a move (and a first line),
// and two lines that close a shape.
public final class PathShortcuts {

    public static PathBuilder startAt(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }

    public static PathBuilder moveThenLineTo(float x, float y, float x2, float y2) {
        PathBuilder path = startAt(x, y);
        path.lineTo(x2, y2);
        return path;
    }

    public static PathBuilder moveThenLineBy(float x, float y, float dx, float dy) {
        PathBuilder path = startAt(x, y);
        path.lineToRelative(dx, dy);
        return path;
    }

    public static void lineTwiceAndClose(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }

    private PathShortcuts() {}
}
