/*
 * A draw callback that refreshes and paints the mascot on each canvas pass. It then adds a prop
 * through CollectionScreen.drawProp unless the hidden flag is set or the mood's sticker kind is
 * null or AUREOLE. The renderer is updated with the canvas width, the canvas height and the tint
 * value before it draws, and its touch point and scaled size then set the prop's position and
 * scale. Every other input is captured at construction and passed through unchanged.
 */
package app.mascot;

public final class CharacterDrawer implements l6.c_2 {
    public final MascotRenderer drawState;
    public final AnimationSpec moodState;
    public final Q.d0_2 tint;
    public final Q.X_2 hiddenState;
    public final double offsetX;
    public final double offsetY;
    public final long colorValue;
    public final long accent;
    public final l6.c_2 pathBuilder;
    public final Q.a0_2 progress;

    public CharacterDrawer(MascotRenderer drawState, AnimationSpec moodState, Q.d0_2 tint, Q.X_2 hiddenState, double offsetX, double offsetY, long colorValue, long accent, l6.c_2 pathBuilder, Q.a0_2 progress) {
        this.drawState = drawState;
        this.moodState = moodState;
        this.tint = tint;
        this.hiddenState = hiddenState;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.colorValue = colorValue;
        this.accent = accent;
        this.pathBuilder = pathBuilder;
        this.progress = progress;
    }

    @Override
    public final Object b(Object object) {
        l0.d_2 canvas = (l0.d_2) object;
        X5.o_2 drawNone = CollectionScreen.panelPadding;
        long longValue = tint.k();
        float fSize = i0.f_2.d(canvas.e());
        float fSize2 = i0.f_2.b(canvas.e());
        MascotRenderer renderer = this.drawState;
        // The update has to come before draw, getTouchPoint and getScaledSize, so that all three
        // read geometry for the current canvas size rather than the previous one.
        renderer.update(fSize, fSize2, longValue);
        renderer.draw(j0.d_2.a(canvas.L().i()), i0.f_2.d(canvas.e()), i0.f_2.b(canvas.e()));
        // These early returns come after draw, so the mascot itself is still painted and only the
        // prop is skipped.
        if ((Boolean) hiddenState.getValue()) {
            return X5.z_2.a;
        }
        AnimationSpec mood = this.moodState;
        StickerKind kind = mood.source;
        if (kind == null || kind == StickerKind.AUREOLE) {
            return X5.z_2.a;
        }
        long touchPoint = renderer.getTouchPoint();
        // The scale is taken relative to a size of 280; for example, a scaled size of 140 gives
        // 0.5.
        float scale = renderer.getScaledSize() / 280.0f;
        double progressValue = progress.k();
        l6.c_2 callback = pathBuilder;
        CollectionScreen.drawProp(canvas, kind, mood.tag, touchPoint, scale, offsetX, offsetY, progressValue, colorValue, accent, callback);
        return X5.z_2.a;
    }
}
