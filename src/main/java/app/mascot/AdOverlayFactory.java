/*
 * Acts as a one-argument function whose behaviour is chosen by kind, with value as its only tuning
 * input. Kind 0 takes a Context and builds a native ad card: a NativeAdView holding one
 * FrameLayout whose children are stacked media, a gradient layer, a headline and a badge. Kinds 1,
 * 2, 4, 5 and every other number take a j0.S_2 receiver, hand it numbers derived from value and
 * return Unit. Kind 3 takes a Density and returns an IntOffset.
 */
package app.mascot;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import A4.NativeAdView;
import A4.NativeMediaView;
import W0.Density;
import W0.IntOffset;
import X5.Unit;
import a.OffsetPacker;
import app.modul0.ui.AppStyles;
import l6.Function1;
import m6.Intrinsics;

public final class AdOverlayFactory implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 5 have their own cases and any other number falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Read by every branch; in kind 0 it only picks the headline size, in the others it feeds the
     * numbers handed to the receiver.
     */
    public final float value;

    public AdOverlayFactory(float f, int i) {
        this.kind = i;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        float f = this.value;
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.e(context, "it");
                // A value above 200 switches the headline to 22 sp; exactly 200 still counts as
                // small and gives 17 sp.
                boolean large = f > 200.0f;
                // Scale used below to turn dp sizes into whole pixels by multiplying and
                // truncating, e.g. at density 2.75 a 10 dp margin becomes 27 px.
                float density = context.getResources().getDisplayMetrics().density;
                NativeAdView v2AdView = new NativeAdView(context);
                android.widget.FrameLayout frameLayout = new android.widget.FrameLayout(context);
                // MATCH_PARENT in both directions, so the frame fills the ad view.
                v2AdView.addView(frameLayout, new android.widget.FrameLayout.LayoutParams(-1, -1));
                Q.f0_2 localPalette = AppStyles.localPalette;
                frameLayout.setBackgroundColor(j0.q_2.P(AppStyles.getPalette2().background));
                NativeMediaView v2MediaView = new NativeMediaView(context);
                // Children added later draw on top, so the media goes in first and the gradient,
                // headline and badge are layered over it in that order.
                frameLayout.addView(v2MediaView, new android.widget.FrameLayout.LayoutParams(-1, -1));
                v2AdView.setMediaView(v2MediaView);
                View viewI = new View(context);
                // The first two stops are 0, fully transparent, so only the lower part of the
                // layer is tinted, behind the headline that sits at the bottom.
                viewI.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, 0, -654311424}));
                frameLayout.addView(viewI, new android.widget.FrameLayout.LayoutParams(-1, -1));
                TextView textView = new TextView(context);
                textView.setTypeface(f1.j_2.a(context, 2131165184));
                textView.setTextSize(2, large ? 22.0f : 17.0f);
                textView.setTextColor(-1);
                textView.setMaxLines(2);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                // Full width, wrap-content height, gravity 80 (bottom).
                android.widget.FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(-1, -2, 80);
                int i = (int) (10 * density);
                layoutParams.setMargins(i, 0, i, (int) (8 * density));
                frameLayout.addView(textView, layoutParams);
                v2AdView.setHeadlineView(textView);
                TextView textView2 = new TextView(context);
                textView2.setText("PUB");
                textView2.setTypeface(f1.j_2.a(context, 2131165189));
                textView2.setTextSize(2, 9.0f);
                textView2.setTextColor(-16777216);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(j0.q_2.P(AppStyles.getPalette2().accent));
                // The same 2 dp value serves as the badge's stroke width and its vertical padding.
                int i2 = (int) (2 * density);
                gradientDrawable.setStroke(i2, -16777216);
                textView2.setBackground(gradientDrawable);
                int i3 = (int) (5 * density);
                textView2.setPadding(i3, i2, i3, i2);
                // Wrap-content badge pinned by gravity 8388659 to the top-start corner, 6 dp in
                // from both edges.
                android.widget.FrameLayout.LayoutParams layoutParams2 = new android.widget.FrameLayout.LayoutParams(-2, -2, 8388659);
                int i4 = (int) (6 * density);
                layoutParams2.setMargins(i4, i4, 0, 0);
                frameLayout.addView(textView2, layoutParams2);
                // The whole frame, not the badge, is registered as the call-to-action view, so a
                // tap anywhere on the card counts.
                v2AdView.setCallToActionView(frameLayout);
                return v2AdView;
            case 1:
                j0.S_2 graphicsLayerScope = (j0.S_2) obj;
                Intrinsics.e(graphicsLayerScope, "$this$graphicsLayer");
                // Fixed -4 goes to i, and value goes to both j and l so those two always match.
                graphicsLayerScope.i(-4.0f);
                graphicsLayerScope.j(f);
                graphicsLayerScope.l(f);
                return unit;
            case 2:
                j0.S_2 graphicsLayerScope2 = (j0.S_2) obj;
                Intrinsics.e(graphicsLayerScope2, "$this$graphicsLayer");
                graphicsLayerScope2.b(u4.G_2.e(3 * f, 1.0f));
                // Maps e's result r linearly to 0.8r + 0.4, so r = 0 gives 0.4 and r = 1 gives
                // 1.2; the same number goes to j and l.
                float fE = (u4.G_2.e(2.5f * f, 1.0f) * 0.8f) + 0.4f;
                graphicsLayerScope2.j(fE);
                graphicsLayerScope2.l(fE);
                return unit;
            case 3:
                Intrinsics.e((Density) obj, "$this$offset");
                // Only the first component comes from value, through o6.a_2.P; the second is fixed
                // at 0.
                return new IntOffset(OffsetPacker.pack(o6.a_2.P(f), 0));
            case 4:
                j0.S_2 graphicsLayerScope3 = (j0.S_2) obj;
                Intrinsics.e(graphicsLayerScope3, "$this$graphicsLayer");
                // Same as case 1 without the fixed call to i.
                graphicsLayerScope3.j(f);
                graphicsLayerScope3.l(f);
                return unit;
            case 5:
                j0.S_2 graphicsLayerScope4 = (j0.S_2) obj;
                Intrinsics.e(graphicsLayerScope4, "$this$graphicsLayer");
                graphicsLayerScope4.j(f);
                graphicsLayerScope4.l(f);
                // Same as case 4 plus a fixed 45 passed to i after j and l.
                graphicsLayerScope4.i(45.0f);
                return unit;
            default:
                j0.S_2 graphicsLayerScope5 = (j0.S_2) obj;
                Intrinsics.e(graphicsLayerScope5, "$this$graphicsLayer");
                graphicsLayerScope5.i(-18.0f);
                // Falls as value rises: value 0 gives 1.8, value 0.5 gives 1.4, value 1 gives 1.0.
                float f3 = 1.8f - (0.8f * f);
                graphicsLayerScope5.j(f3);
                graphicsLayerScope5.l(f3);
                graphicsLayerScope5.b(u4.G_2.e(1.6f * f, 1.0f));
                return unit;
        }
    }
}
