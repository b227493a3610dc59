/*
 * Produces the share image bytes as a task object that carries a continuation. k builds a fresh
 * instance with the same element holder and bitmap. f builds an instance through k and runs o with
 * the unit value. o does all the work: it reads the element list, cover-scales the bitmap onto a
 * black 1080x1920 canvas, and draws each element under its own position, rotation and scale
 * transform. It then returns the compressed JPEG byte array.
 */
package app.screens;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import app.modul0.Modul0Application;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

/**
 * Draws the story elements that are not rich content over the background bitmap into a
 * 1080x1920 JPEG, lowering the quality in steps of 10 (down to 35) until it fits in 1,400,000 bytes.
 */
public final class ShareImageRenderer extends d6.i_2 implements l6.e_2 {
    /**
     * Background source, scaled to cover the whole output and cropped at the centre.
     */
    public final /* synthetic */ Bitmap $bitmap;
    /**
     * Holder whose i().c value is iterated as StoryElement objects.
     */
    public final /* synthetic */ a0.s_2 $elements;

    public ShareImageRenderer(a0.s_2 list, Bitmap bitmap, b6.d_2 continuation) {
        super(2, continuation);
        this.$bitmap = bitmap;
        this.$elements = list;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        // The obj argument is ignored; each call gets a new instance that shares the same bitmap
        // and element holder.
        ShareImageRenderer aVar = new ShareImageRenderer(this.$elements, this.$bitmap, continuation);
        return aVar;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ShareImageRenderer aVar = (ShareImageRenderer) k((b6.d_2) obj2, (x6.y_2) obj);
        X5.z_2 unit = X5.z_2.a;
        return aVar.o(unit);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        // Every item must be a StoryElement, because the loop below casts each one.
        Iterable iterable = (Iterable) this.$elements.i().c;
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        m6.j_2.d(bitmapCreateBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        // -16777216 is opaque black (0xFF000000), which fills any area the bitmap does not reach.
        canvas.drawColor(-16777216);
        // Cover scaling takes the larger of the two ratios so the bitmap fills both dimensions.
        // For a 1000x1000 bitmap the ratios are 1.08 and 1.92, so 1.92 wins. The bitmap is drawn
        // 1920x1920 with its left edge at (1080-1920)/2 = -420, which crops 420 px on each side.
        float width = 1080.0f / this.$bitmap.getWidth();
        float height = 1920.0f / this.$bitmap.getHeight();
        if (width <= height) {
            width = height;
        }
        float width2 = this.$bitmap.getWidth() * width;
        float height2 = this.$bitmap.getHeight() * width;
        // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the bitmap while it is resized
        // into the destination rectangle.
        canvas.drawBitmap(this.$bitmap, null, new RectF((1080 - width2) / 2.0f, (1920 - height2) / 2.0f, (1080 + width2) / 2.0f, (1920 + height2) / 2.0f), new Paint(2));
        // Element scales are multiplied by 1080/360 = 3 on the output canvas.
        float scaleX = 1080 / 360.0f;
        ArrayList listQ0 = new ArrayList();
        // Rich-content elements are filtered out and never drawn here.
        for (Object obj2 : iterable) {
            if (!((StoryElement) obj2).isRichContent()) {
                listQ0.add(obj2);
            }
        }
        for (StoryElement storyElement : (ArrayList<StoryElement>) listQ0) {
            // Each element saves the canvas and restores it after drawing, so its transforms do
            // not carry over to the next element.
            canvas.save();
            // x and y are fractions of the output size; x 0.5 and y 0.25 land at (540, 480).
            // Translating before rotating and scaling makes both act around that point.
            canvas.translate(storyElement.x * 1080, storyElement.y * 1920);
            canvas.rotate(storyElement.rotation);
            float fA2 = storyElement.scale * scaleX;
            canvas.scale(fA2, fA2);
            float f7 = 2;
            float f8 = storyElement.size;
            String str = storyElement.kind;
            String str2 = storyElement.text;
            // The emoji is drawn at twice the element size and centred on the origin. The baseline
            // -(ascent+descent)/2 centres it vertically: with ascent -30 and descent 8 it is 11.
            if (m6.j_2.a(str, "emoji")) {
                Paint paint = new Paint(1);
                paint.setTextSize(f8 * f7);
                paint.setTextAlign(Paint.Align.CENTER);
                float ascent = paint.ascent();
                canvas.drawText(str2, 0.0f, -(paint.descent() + ascent) / f7, paint);
            } else if (m6.j_2.a(str, "label")) {
                // The chip style decides between plain shadowed text and a boxed chip; both use
                // the style's ink colour.
                StoryChipStyle musicLayoutComputeLayout = StoryEditorUi.layoutFor(storyElement.color, storyElement.variant);
                String strToUpperCase = str2.toUpperCase(Locale.ROOT);
                m6.j_2.d(strToUpperCase, "toUpperCase(...)");
                boolean z7 = musicLayoutComputeLayout.textOnly;
                long j7 = musicLayoutComputeLayout.ink;
                if (z7) {
                    Object objO;
                    try {
                        // A throw is caught and passed to X5.a_2.b. A result that is an X5.l_2
                        // becomes null, and the paint then falls back to Typeface.DEFAULT_BOLD.
                        objO = f1.j_2.a(Modul0Application.instance, 2131165184);
                    } catch (Throwable th) {
                        objO = X5.a_2.b(th);
                    }
                    if (objO instanceof X5.l_2) {
                        objO = null;
                    }
                    Typeface typeface = (Typeface) objO;
                    Paint paint2 = new Paint(1);
                    paint2.setTextSize(26.0f);
                    paint2.setTypeface(typeface == null ? Typeface.DEFAULT_BOLD : typeface);
                    paint2.setColor(j0.q_2.P(j7));
                    // Soft shadow with blur radius 6, shifted 2 px down, in black at alpha 140.
                    paint2.setShadowLayer(6.0f, 0.0f, 2.0f, Color.argb(140, 0, 0, 0));
                    // Negating the measured width and halving it centres the text horizontally on
                    // the origin.
                    float fMeasureText = -paint2.measureText(strToUpperCase);
                    float f9 = 2;
                    canvas.drawText(strToUpperCase, fMeasureText / f9, -((paint2.ascent() + paint2.descent()) / f9), paint2);
                } else {
                    Paint paint3 = new Paint(1);
                    paint3.setTextSize(16.0f);
                    paint3.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
                    paint3.setColor(j0.q_2.P(j7));
                    float fMeasureText2 = paint3.measureText(strToUpperCase);
                    // The chip box is the text width plus 10 on each side and 28 tall around the
                    // origin. Text 60 wide gives (-40, -14, 40, 14).
                    RectF rectF = new RectF(((-fMeasureText2) / 2.0f) - 10, -14.0f, (fMeasureText2 / 2.0f) + 10, 14.0f);
                    float f10 = musicLayoutComputeLayout.shadow;
                    // A positive shadow draws a hard black copy of the box, shifted right and
                    // down, before the fill so it shows behind it. A shadow of 4 on the box above
                    // gives (-36, -10, 44, 18).
                    if (f10 > 0.0f) {
                        RectF rectF2 = new RectF(rectF.left + f10, rectF.top + f10, rectF.right + f10, rectF.bottom + f10);
                        Paint paint4 = new Paint();
                        paint4.setColor(-16777216);
                        canvas.drawRect(rectF2, paint4);
                    }
                    Paint paint5 = new Paint();
                    j0.v_2 colorValue = musicLayoutComputeLayout.fill;
                    // When the style has no fill, the colour falls back to j0.v_2.d.
                    paint5.setColor(j0.q_2.P(colorValue != null ? colorValue.a : j0.v_2.d));
                    canvas.drawRect(rectF, paint5);
                    Paint paint6 = new Paint(1);
                    // The stroke border is drawn after the fill so it stays on top.
                    paint6.setStyle(Paint.Style.STROKE);
                    paint6.setStrokeWidth(musicLayoutComputeLayout.border);
                    paint6.setColor(j0.q_2.P(musicLayoutComputeLayout.borderColor));
                    canvas.drawRect(rectF, paint6);
                    float f11 = 2;
                    canvas.drawText(strToUpperCase, (-fMeasureText2) / f11, -((paint3.ascent() + paint3.descent()) / f11), paint3);
                }
            } else {
                StoryFontStyle storyFontStyleFindTextStyle = StoryEditorUi.findTextStyle(storyElement.font);
                P0.A_2 family = storyFontStyleFindTextStyle.family;
                // Families equal to P0.n_2.w map to MONOSPACE and those equal to P0.n_2.v map to
                // SERIF. Any other family uses SANS_SERIF.
                Typeface typeface2 = family.equals(P0.n_2.w) ? Typeface.MONOSPACE : family.equals(P0.n_2.v) ? Typeface.SERIF : Typeface.SANS_SERIF;
                P0.y_2 fontWeight = storyFontStyleFindTextStyle.weight;
                boolean z8 = storyFontStyleFindTextStyle.italic;
                // Produces Typeface style constants: 3 bold-italic, 2 italic, 1 bold, 0 normal. A
                // weight comparing at least P0.y_2.A counts as bold.
                int i8 = (z8 && fontWeight.a(P0.y_2.A) >= 0) ? 3 : z8 ? 2 : fontWeight.a(P0.y_2.A) >= 0 ? 1 : 0;
                Paint paint7 = new Paint(1);
                paint7.setTextSize(f8 * storyFontStyleFindTextStyle.scale);
                paint7.setTypeface(Typeface.create(typeface2, i8));
                // The "neon" style adds a glow of radius 10 in the element's own colour with no
                // offset.
                if (storyFontStyleFindTextStyle.id.equals("neon")) {
                    paint7.setShadowLayer(10.0f, 0.0f, 0.0f, j0.q_2.P(storyElement.color));
                }
                // Lines come from the "\n" separator. Line height is 1.2 times the text size.
                List listZ = u6.p_2.Z(str2, new String[]{"\n"}, 0, 6);
                float textSize = paint7.getTextSize() * 1.2f;
                Iterator it = listZ.iterator();
                // An empty line list throws NoSuchElementException. Otherwise fMax ends as the
                // widest line's width.
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                float fMax = paint7.measureText((String) it.next());
                while (it.hasNext()) {
                    fMax = Math.max(fMax, paint7.measureText((String) it.next()));
                }
                int size = listZ.size();
                long j8 = storyElement.color;
                // Total block height is lines times line height; two lines at text size 40 give 2
                // x 48 = 96.
                float f12 = size * textSize;
                int i9 = storyElement.background;
                // Background 1 is solid black when the text colour equals j0.v_2.d and white (-1)
                // otherwise. Any value above 1 is black at alpha 140, and 0 or less draws no box.
                // The box pads 10 horizontally and 4 vertically.
                if (i9 > 0) {
                    int iArgb = i9 == 1 ? j0.v_2.d(j8, j0.v_2.d) ? -16777216 : -1 : Color.argb(140, 0, 0, 0);
                    float f13 = 2;
                    RectF rectF3 = new RectF(((-fMax) / f13) - 10.0f, ((-f12) / 2.0f) - 4.0f, (fMax / f13) + 10.0f, (f12 / 2.0f) + 4.0f);
                    Paint paint8 = new Paint();
                    paint8.setColor(iArgb);
                    canvas.drawRect(rectF3, paint8);
                }
                // Color for @mentions and #hashtags, switched when the text already has that color
                long highlight = 4294956088L;
                // Text that already uses the first highlight colour gets the second one instead,
                // so tags stay distinguishable.
                if (j0.v_2.d(j8, j0.q_2.d(4294956088L))) {
                    highlight = 4292352795L;
                }
                long jD = j0.q_2.d(highlight);
                int i10 = 0;
                for (Object obj3 : listZ) {
                    int i11 = i10 + 1;
                    if (i10 < 0) {
                        Y5.m_2.u0();
                        throw null;
                    }
                    String str3 = (String) obj3;
                    float f14 = 2;
                    float ascent = paint7.ascent();
                    float lineY = (i10 + 0.5f) * textSize + ((-f12) / f14) - (paint7.descent() + ascent) / f14;
                    // Each line starts at minus half its own width, so lines of different lengths
                    // are centred individually.
                    float fMeasureText3 = (-paint7.measureText(str3)) / f14;
                    // The pattern splits the line into alternating whitespace runs and
                    // non-whitespace tokens. Drawing every piece and advancing x by its width
                    // keeps the original spacing. A token starting with @ or # followed by at
                    // least one non-space character gets the highlight colour.
                    java.util.Iterator c_2Var = u6.m_2.c(new u6.m_2("(\\s+)|([^\\s]+)"), str3).iterator();
                    while (c_2Var.hasNext()) {
                        String strC = ((u6.j_2) c_2Var.next()).c();
                        Pattern patternCompile = Pattern.compile("^[@#]\\S+");
                        m6.j_2.d(patternCompile, "compile(...)");
                        paint7.setColor(j0.q_2.P(patternCompile.matcher(strC).matches() ? jD : j8));
                        canvas.drawText(strC, fMeasureText3, lineY, paint7);
                        fMeasureText3 += paint7.measureText(strC);
                    }
                    i10 = i11;
                }
            }
            canvas.restore();
        }
        // Tries qualities 85, 75, 65, 55, 45 and 35, stopping at the first result of 1,400,000
        // bytes or less. After the quality-35 attempt the counter reaches 25 and the loop exits,
        // returning that last array even if it is larger.
        int i12 = 85;
        byte[] byteArray;
        do {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmapCreateBitmap.compress(Bitmap.CompressFormat.JPEG, i12, byteArrayOutputStream);
            byteArray = byteArrayOutputStream.toByteArray();
            i12 -= 10;
            if (byteArray.length <= 1400000) {
                break;
            }
        } while (i12 > 30);
        return byteArray;
    }
}
