package drawhelpers;

import canvas.CanvasContext;

/**
 * The {@code finally} half of an inlined {@code DrawScope.withTransform}, outlined by R8: undoes the
 * canvas save and puts back the draw size the transform started from.
 */
public final class TransformRestorer {
    private TransformRestorer() {
    }

    public static void restore(CanvasContext context, long previousSize) {
        context.canvas().restore();
        context.setSize(previousSize);
    }
}
