/*
 * Keeps the working state of renderStoryImage between steps: the canvas, bitmap, paint, typefaces,
 * sizes, line count and card all live in these fields.
 */
package app.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import app.api.PremiereCard;

public final class TextImageRenderer extends d6.c_2 {
public Typeface titleTypeface;
public Canvas canvas;
public int width;
public Context context;
public Object pendingResult;
public Bitmap bitmap;
public Paint textPaint;
public int resumeFlags;
public Typeface subtitleTypeface;
public int height;
public int padding;
public int lineCount;
public PremiereCard imageSource;

public TextImageRenderer(b6.d_2 completion) {
super(completion);
}

/**
 * On resumption, it stores the result, sets the top bit of resumeFlags, and calls renderStoryImage
 * again with null for the first two arguments and this object as the third.
 */
@Override
public final Object o(Object result) {
this.pendingResult = result;
this.resumeFlags |= Integer.MIN_VALUE;
return PremiereStoryImageKt.renderStoryImage(null, null, this);
}

}
