/*
 * Draws a ticket shape in three passes on a canvas draw scope. The first pass is a shadow copy,
 * the second is the filled shape, and the third is an outline stroked in RankPage.colorPrimary.
 * The notch size, shadow offset and stroke width are stored unconverted and put through
 * drawScope.F on every draw.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RankTicketCanvas implements Function1 {

    public final float notchSize;

    public final float shadowOffset;

    public final long shadowColor;

    public final long fillColor;

    public final float strokeWidth;

    public RankTicketCanvas(float notchSize, float shadowOffset, long shadowColor, long fillColor, float strokeWidth) {
        this.notchSize = notchSize;
        this.shadowOffset = shadowOffset;
        this.shadowColor = shadowColor;
        this.fillColor = fillColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        l0.d_2 drawScope = (l0.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float notch = drawScope.F(this.notchSize);
        float offset = drawScope.F(this.shadowOffset);
        // Shadow first, shifted by the offset, then the fill and its outline on top.
        l0.d_2.e0(drawScope, RankPage.ticketPath(drawScope, offset, notch, offset, offset), this.shadowColor, 0.0f, null, 60);
        // The fill path is built once and drawn twice, so the outline follows the fill exactly.
        j0.i_2 path = RankPage.ticketPath(drawScope, offset, notch, 0.0f, 0.0f);
        l0.d_2.e0(drawScope, path, this.fillColor, 0.0f, null, 60);
        // Only the stroke width is set. The other stroke settings are left at their defaults.
        l0.g stroke = new l0.g(drawScope.F(this.strokeWidth), 0.0f, 0, 0, null, 30);
        l0.d_2.e0(drawScope, path, RankPage.colorPrimary, 0.0f, stroke, 52);
        return Unit.INSTANCE;
    }
}
