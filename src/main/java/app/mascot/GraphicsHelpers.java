/*
 * Static one-call wrappers that pass their argument straight to Android image-decoding, animation
 * and text-layout setters.
 */
package app.mascot;

import android.content.res.Resources;
import app.modul0.R;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.text.StaticLayout;

public abstract class GraphicsHelpers {
    public static void loopForever(AnimatedImageDrawable animatedImageDrawable) {
        // -1 is AnimatedImageDrawable.REPEAT_INFINITE, so the animation repeats without end.
        animatedImageDrawable.setRepeatCount(-1);
    }

    public static ImageDecoder.Source createSourceFromResource(Resources resources) {
        // Always decodes R.raw.intro; the Resources argument only chooses which resources it is
        // read from.
        return ImageDecoder.createSource(resources, R.raw.intro);
    }

    public static void removePostProcessor(ImageDecoder imageDecoder) {
        imageDecoder.setPostProcessor(null);
    }

    public static void applyLineSpacingFallbacks(StaticLayout.Builder builder, boolean z) {
        builder.setUseLineSpacingFromFallbacks(z);
    }
}
