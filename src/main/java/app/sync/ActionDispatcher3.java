/*
 * Packs many small no-argument actions into one Function0: the kind field picks a branch in
 * invoke, and input is cast to whatever type that branch needs. The branches switch profiles and
 * navigation tabs, edit library, download and style state, publish a share target, read simple
 * values, decode a still image with BitmapFactory or an animation with Movie, and build
 * serialization descriptors. Each branch returns either Unit.INSTANCE or a computed value. Any
 * Throwable escaping a branch is rethrown unchanged through sneakyThrow. A caller must pair each
 * kind with an input of the matching type, or the cast fails with ClassCastException.
 */
package app.sync;

import app.mascot.AppStyle;
import app.mascot.DebugLogger;
import app.mascot.ScreenStack;
import app.mascot.ShareRequest;
import app.mascot.ShareTargets;

import app.screens.Campaign;
import app.screens.ComposeLambdaHolder;
import app.screens.HomeScreenKt;
import app.screens.SeanceChallenge;
import app.screens.SettingsScreens;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import app.api.Job;
import app.api.Prefs;

import app.modul0.lib.DownloadRecord;
import app.modul0.lib.DownloadStore;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.modul0.ui.CustomStyle;

import X5.Unit;
import m6.Intrinsics;
import l6.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ActionDispatcher3 implements Function0 {
    /**
     * Branch selector for invoke: 0 to 16 have their own cases, and every other value falls to the
     * kotlin.Unit descriptor branch.
     */
    public final int kind;
    /**
     * Argument for the chosen branch, cast to a different type for each kind; nothing checks it
     * before the cast.
     */
    public final Object input;

    public ActionDispatcher3(int kind, Object input) {
        this.kind = kind;
        this.input = input;
    }

    /**
     * Kind 2: invoke removes this record from DownloadStore.
     */
    public ActionDispatcher3(DownloadRecord download) {
        this(2, download);
    }

    /**
     * Kind 8: invoke flips this module's visibility.
     */
    public ActionDispatcher3(ModuleInstance instance) {
        this(8, instance);
    }

    /**
     * Kind 7: invoke passes the manifest to LibraryStore.updateModuleState.
     */
    public ActionDispatcher3(ModuleManifest manifest) {
        this(7, manifest);
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            Object input = this.input;
            switch (this.kind) {
                case 0:
                    // Switches the profile first, then shows the HOME tab and resets its screen
                    // stack so the tab opens on a single pushed screen.
                    LibraryStore.switchProfile((Profile) input);
                    PlaybackController.selectTab(NavigationTab.HOME);
                    ScreenStack screenNav = HomeScreenKt.EmptySlot;
                    screenNav.clearScreens();
                    screenNav.push(ComposeLambdas.oneLambda);
                    return unit;
                case 1:
                    Iterable catalog = LibraryStore.getCatalog();
                    // Builds a fresh list with one SearchIndex per catalog item, in the catalog's
                    // iteration order; an empty catalog gives an empty list.
                    ArrayList arrayList = new ArrayList(Y5.n_2.v0(catalog, 10));
                    Iterator it = catalog.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new SearchIndex((MediaItem) it.next()));
                    }
                    return arrayList;
                case 2:
                    DownloadStore.remove((DownloadRecord) input);
                    return unit;
                case 3:
                    // Returns the job's progress narrowed to float and boxed.
                    return (float) ((Job) input).progress;
                case 4:
                    ((a0.s_2) input).add("");
                    return unit;
                case 5:
                    // Returns the list size boxed as an Integer.
                    return ((List) input).size();
                case 6: {
                    // Clears the account screen stack before routing, whatever the action type is.
                    SettingsScreens.accountStateHolder.clearScreens();
                    SeanceChallenge seanceChallenge = (SeanceChallenge) input;
                    String actionType = seanceChallenge.actionType;
                    // Routes on the challenge's actionType; a null or unrecognised type falls
                    // through to the reset at the end of this case.
                    if (actionType != null) {
                        switch (actionType) {
                            case "flex":
                                PlaybackController.selectTab(NavigationTab.FILMTOK);
                                return unit;
                            // Empties the home stack and shows HOME, then pushes a screen only for
                            // actionValue short or series; any other value leaves the home stack
                            // empty.
                            case "category": {
                                ScreenStack screenNav2 = HomeScreenKt.EmptySlot;
                                screenNav2.clearScreens();
                                PlaybackController.selectTab(NavigationTab.HOME);
                                String actionValue = seanceChallenge.actionValue;
                                if (Intrinsics.areEqual(actionValue, "short")) {
                                    screenNav2.push(ComposeLambdaHolder.bodyLambda);
                                    return unit;
                                }
                                if (Intrinsics.areEqual(actionValue, "series")) {
                                    screenNav2.push(ComposeLambdaHolder.footerLambda);
                                }
                                return unit;
                            }
                            // story and history both open the PROFILE tab.
                            case "story":
                                PlaybackController.selectTab(NavigationTab.PROFILE);
                                return unit;
                            case "history":
                                PlaybackController.selectTab(NavigationTab.PROFILE);
                                return unit;
                            case "modules":
                                PlaybackController.selectTab(NavigationTab.MODULES);
                                return unit;
                            default:
                                break;
                        }
                    }
                    // Fallback for a null or unmatched actionType: the home stack is emptied and
                    // the HOME tab is selected.
                    HomeScreenKt.EmptySlot.clearScreens();
                    PlaybackController.selectTab(NavigationTab.HOME);
                    return unit;
                }
                case 7:
                    LibraryStore.updateModuleState((ModuleManifest) input);
                    return unit;
                case 8:
                    ModuleInstance moduleInstance = (ModuleInstance) input;
                    String moduleId = moduleInstance.id;
                    // Toggles by reading the current visibility for this id and writing its
                    // negation, so two calls restore the original state.
                    LibraryStore.updateModuleVisibility(moduleId, !LibraryStore.isVisible(moduleId));
                    return unit;
                case 9:
                    // Clears any custom style before applying the preset, so a custom style does
                    // not stay set alongside it.
                    AppStyles.setCustomStyle(null);
                    AppStyle appStyle = (AppStyle) input;
                    Intrinsics.checkNotNullParameter(appStyle, "<set-?>");
                    AppStyles.appStyleState.setValue(appStyle);
                    // Persists the style's enum name through Prefs together with the string
                    // appStyle.
                    Prefs.put(appStyle.name(), "appStyle");
                    if (appStyle == AppStyle.Neon) {
                        DebugLogger.INSTANCE.log("B1");
                    }
                    return unit;
                case 10:
                    // Sets only the custom style; unlike kind 9, the preset state and Prefs are
                    // left as they are.
                    AppStyles.setCustomStyle((CustomStyle) input);
                    return unit;
                case 11:
                    // Publishes a share target for the campaign; its shareUrl is computed twice
                    // and passed in two argument positions.
                    ShareTargets.setShareTarget(new ShareRequest("cagnotte", "Cagnotte Vidora", null, null, ((Campaign) input).shareUrl(), ((Campaign) input).shareUrl(), null, null, null, null, null, 4044));
                    return unit;
                case 12:
                    // Reads the current value held in field K and returns it cast to Q3.i_2.
                    return (Q3.i_2) ((G3.p_2) input).K.getValue();
                case 13: {
                    // Decodes one still image in passes. A bounds-only decode learns the size and
                    // MIME type, and an optional EXIF read gets the orientation. A full decode
                    // then runs with sampling, density and config chosen from those results,
                    // followed by a flip or rotation if EXIF asks for one.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    H3.e_2 decoder = (H3.e_2) input;
                    H3.z_2 imageSource = decoder.a;
                    c7.i_2 source = imageSource.p();
                    // Wraps the source so that read errors are kept in its v field. That field is
                    // checked after every BitmapFactory pass, because BitmapFactory.decodeStream
                    // reports failure by returning null rather than by throwing. A stored error is
                    // rethrown in place of that null.
                    H3.b_2 errorTrackingSource = new H3.b_2(source);
                    c7.A_2 buffer = W4.e_2.e(errorTrackingSource);
                    // With inJustDecodeBounds set, BitmapFactory only fills outWidth, outHeight,
                    // outMimeType and outConfig and returns no bitmap.
                    options.inJustDecodeBounds = true;
                    // The bounds pass reads through its own c7.y_2 wrapper around buffer, while
                    // the final decode later reads buffer directly.
                    c7.A_2 boundsBuffer = W4.e_2.e(new c7.y_2(buffer));
                    BitmapFactory.decodeStream(boundsBuffer.inputStream(), null, options);
                    Exception error = (Exception) errorTrackingSource.v;
                    if (error != null) {
                        throw error;
                    }
                    options.inJustDecodeBounds = false;
                    String mimeType = options.outMimeType;
                    // The ordinal of policy d picks the EXIF rule: 0 skips EXIF, 1 reads it only
                    // for MIME types in H3.o_2.a, 2 always reads it, and any other value throws.
                    int ordinal = decoder.d.ordinal();
                    H3.k_2 exifData;
                    // Reads the EXIF orientation unless the policy or the MIME type rules it out.
                    readExif: {
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new C6.x_2(0);
                                }
                            } else if (mimeType == null || !H3.o_2.a.contains(mimeType)) {
                                // An unknown MIME type, or one outside the set, gets H3.k_2.c, the
                                // same value used when EXIF is skipped.
                                exifData = H3.k_2.c;
                                break readExif;
                            }
                            c7.A_2 exifBuffer = W4.e_2.e(new c7.y_2(buffer));
                            java.io.InputStream exifStream = exifBuffer.inputStream();
                            H3.l_2 exifInput = new H3.l_2(exifStream);
                            w1.g exifInterface = new w1.g(exifInput);
                            // Both reads use the standard EXIF Orientation tag; a missing tag, or
                            // a value that fails to parse, counts as 1.
                            w1.c_2 flipAttribute = exifInterface.c("Orientation");
                            int flipOrientation;
                            if (flipAttribute != null) {
                                try {
                                    flipOrientation = flipAttribute.e(exifInterface.f);
                                } catch (NumberFormatException ignored) {
                                    flipOrientation = 1;
                                }
                            } else {
                                flipOrientation = 1;
                            }
                            // Orientations 2, 4, 5 and 7 are the EXIF values that include a
                            // mirror; 1, 3, 6 and 8 are pure rotations.
                            boolean flipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5;
                            w1.c_2 rotationAttribute = exifInterface.c("Orientation");
                            int rotationOrientation;
                            if (rotationAttribute != null) {
                                try {
                                    rotationOrientation = rotationAttribute.e(exifInterface.f);
                                } catch (NumberFormatException ignored) {
                                    rotationOrientation = 1;
                                }
                            } else {
                                rotationOrientation = 1;
                            }
                            int degrees;
                            // Maps each EXIF value to a rotation: 3 and 4 give 180, 5 and 8 give
                            // 270, 6 and 7 give 90, and anything else gives 0. For example,
                            // orientation 7 yields flipped true and 90 degrees.
                            switch (rotationOrientation) {
                                case 3:
                                case 4:
                                    degrees = 180;
                                    break;
                                case 5:
                                case 8:
                                    degrees = 270;
                                    break;
                                case 6:
                                case 7:
                                    degrees = 90;
                                    break;
                                default:
                                    degrees = 0;
                                    break;
                            }
                            exifData = new H3.k_2(flipped, degrees);
                        } else {
                            exifData = H3.k_2.c;
                        }
                    }
                    // Rethrows an error hit while reading EXIF before the real decode starts.
                    Exception error2 = (Exception) errorTrackingSource.v;
                    if (error2 != null) {
                        throw error2;
                    }
                    // The decoded bitmap is never requested as mutable; any transform draws into a
                    // new bitmap instead.
                    options.inMutable = false;
                    Q3.m_2 requestOptions = decoder.b;
                    ColorSpace colorSpace = requestOptions.c;
                    // A null color space leaves BitmapFactory's default in place.
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace;
                    }
                    options.inPremultiplied = requestOptions.h;
                    int rotationDegrees = exifData.b;
                    Bitmap.Config config = requestOptions.b;
                    boolean isFlipped = exifData.a;
                    // A flip or rotation redraws the bitmap through a software Canvas, and a
                    // HARDWARE bitmap cannot be drawn from that way, so an unset or HARDWARE
                    // config becomes ARGB_8888.
                    if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // When flag g is set, a JPEG headed for ARGB_8888 uses RGB_565 instead, since
                    // JPEG carries no alpha; other formats keep their config.
                    if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config wideGamutConfig = Bitmap.Config.RGBA_F16;
                    // Keeps RGBA_F16 when the bounds pass reported it and HARDWARE was not
                    // requested; otherwise uses the config chosen above.
                    options.inPreferredConfig = outConfig == wideGamutConfig && config != Bitmap.Config.HARDWARE ? wideGamutConfig : config;
                    coil.decode.ImageSource.Metadata metadata = imageSource.n();
                    boolean isResource = metadata instanceof H3.A_2;
                    Context context = requestOptions.a;
                    R3.g sizeSpec = requestOptions.d;
                    if (isResource && Intrinsics.areEqual(sizeSpec, R3.g.c)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((H3.A_2) metadata).I;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        // Zero or negative bounds, as BitmapFactory leaves them when it could not
                        // read a size, turn off both sampling and scaling.
                        int outWidth = options.outWidth;
                        if (outWidth > 0) {
                            int outHeight = options.outHeight;
                            if (outHeight > 0) {
                                int srcWidth;
                                // For a 90 or 270 degree rotation, width and height swap, so the
                                // target is matched against the image as it will look after
                                // rotating.
                                if (rotationDegrees != 90 && rotationDegrees != 270) {
                                    srcWidth = outWidth;
                                } else {
                                    srcWidth = outHeight;
                                }
                                int srcHeight;
                                if (rotationDegrees != 90 && rotationDegrees != 270) {
                                    srcHeight = outHeight;
                                } else {
                                    srcHeight = outWidth;
                                }
                                R3.f_2 scale = requestOptions.e;
                                // R3.g.c keeps the source size; otherwise U3.f_2.d derives each
                                // target side from sizeSpec and scale.
                                int dstWidth = Intrinsics.areEqual(sizeSpec, R3.g.c) ? srcWidth : U3.f_2.d(sizeSpec.a, scale);
                                int dstHeight = Intrinsics.areEqual(sizeSpec, R3.g.c) ? srcHeight : U3.f_2.d(sizeSpec.b, scale);
                                // Each sample is the largest power of two not above the integer
                                // ratio, because inSampleSize works in powers of two. Example: a
                                // 4000x3000 source with a 1000x1000 target gives
                                // highestOneBit(4)=4 and highestOneBit(3)=2.
                                int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                                int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                                // Scale ordinal 0 takes the smaller sample so the image stays at
                                // least target-sized on both sides, and ordinal 1 takes the larger
                                // so it fits inside; other ordinals throw. In the example, ordinal
                                // 0 gives 2.
                                int scaleOrdinal = scale.ordinal();
                                int sampleSize;
                                if (scaleOrdinal != 0) {
                                    if (scaleOrdinal != 1) {
                                        throw new C6.x_2(0);
                                    }
                                    sampleSize = Math.max(widthSample, heightSample);
                                } else {
                                    sampleSize = Math.min(widthSample, heightSample);
                                }
                                // A source smaller than its target gives a ratio of 0 and
                                // highestOneBit 0, so the sample is raised to 1.
                                if (sampleSize < 1) {
                                    sampleSize = 1;
                                }
                                options.inSampleSize = sampleSize;
                                double sampleSizeDouble = sampleSize;
                                // Residual scale left after sampling; in the example,
                                // 1000/(4000/2)=0.5 and 1000/(3000/2)≈0.667.
                                double widthScale = dstWidth / (srcWidth / sampleSizeDouble);
                                double heightScale = dstHeight / (srcHeight / sampleSizeDouble);
                                // Mirrors the sample rule: ordinal 0 takes the larger factor and
                                // ordinal 1 the smaller, so the example gives 0.667 for ordinal 0.
                                int scaleOrdinal2 = scale.ordinal();
                                double scaleFactor;
                                if (scaleOrdinal2 != 0) {
                                    if (scaleOrdinal2 != 1) {
                                        throw new C6.x_2(0);
                                    }
                                    scaleFactor = Math.min(widthScale, heightScale);
                                } else {
                                    scaleFactor = Math.max(widthScale, heightScale);
                                }
                                // When flag f is set, capping the factor at 1 rules out upscaling.
                                if (requestOptions.f && scaleFactor > 1.0d) {
                                    scaleFactor = 1.0d;
                                }
                                options.inScaled = !(scaleFactor == 1.0d);
                                // The factor is expressed as the ratio inTargetDensity/inDensity,
                                // with one side at Integer.MAX_VALUE for precision and the other
                                // converted by o6.a_2.O. For 0.667 that is about 1.43 billion over
                                // MAX_VALUE.
                                if (scaleFactor != 1.0d) {
                                    if (scaleFactor > 1.0d) {
                                        options.inDensity = o6.a_2.O(Integer.MAX_VALUE / scaleFactor);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = o6.a_2.O(Integer.MAX_VALUE * scaleFactor);
                                    }
                                }
                            } else {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    }
                    Bitmap decodeStream;
                    try {
                        // The full decode reads buffer itself, which the earlier passes read only
                        // through wrappers.
                        decodeStream = BitmapFactory.decodeStream(buffer.inputStream(), null, options);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // b_2.k receives the thrown error here and null after a successful
                            // decode, so it runs on both exits.
                            android.support.v4.media.session.b_2.k(buffer, th);
                        }
                    }
                    android.support.v4.media.session.b_2.k(buffer, null);
                    // A stored source error overrides the result, even when a bitmap was returned.
                    Exception error3 = (Exception) errorTrackingSource.v;
                    if (error3 != null) {
                        throw error3;
                    }
                    if (decodeStream == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // Marks the bitmap with the display density, so the drawable built from it
                    // sizes it for this screen.
                    decodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (isFlipped || rotationDegrees > 0) {
                        // Flips, then rotates, about the center. Mapping the bounds through the
                        // matrix and translating by the mapped top-left moves the result back to
                        // the origin. Example: rotating 400x300 by 90 degrees about (200,150) maps
                        // the bounds to left 50, top -50, so the image shifts by -50 and +50.
                        Matrix matrix = new Matrix();
                        float width = decodeStream.getWidth() / 2.0f;
                        float height = decodeStream.getHeight() / 2.0f;
                        if (isFlipped) {
                            matrix.postScale(-1.0f, 1.0f, width, height);
                        }
                        if (rotationDegrees > 0) {
                            matrix.postRotate(rotationDegrees, width, height);
                        }
                        RectF rectF = new RectF(0.0f, 0.0f, decodeStream.getWidth(), decodeStream.getHeight());
                        matrix.mapRect(rectF);
                        float left = rectF.left;
                        if (left != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-left, -rectF.top);
                        }
                        Bitmap createBitmap;
                        // The target bitmap swaps width and height for 90 or 270 degrees; a null
                        // source config falls back to ARGB_8888.
                        if (rotationDegrees != 90 && rotationDegrees != 270) {
                            Bitmap.Config bitmapConfig = decodeStream.getConfig();
                            createBitmap = Bitmap.createBitmap(decodeStream.getWidth(), decodeStream.getHeight(), bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        } else {
                            Bitmap.Config bitmapConfig = decodeStream.getConfig();
                            createBitmap = Bitmap.createBitmap(decodeStream.getHeight(), decodeStream.getWidth(), bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        new Canvas(createBitmap).drawBitmap(decodeStream, matrix, H3.n_2.a);
                        // The decoded bitmap is recycled once it has been copied, and only the
                        // transformed one is returned.
                        decodeStream.recycle();
                        decodeStream = createBitmap;
                    }
                    Resources resources = context.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, decodeStream);
                    // The second flag reports whether the image was downsampled or density-scaled.
                    boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                    return new H3.h_2(drawable, isSampled);
                }
                case 14: {
                    // Decodes an animated image with Movie from a source opened once, and wraps
                    // the result in a J3.b_2 drawable.
                    H3.t_2 gifDecoder = (H3.t_2) input;
                    boolean rewriteFrameDelay = gifDecoder.c;
                    H3.z_2 gifSource = gifDecoder.a;
                    c7.i_2 openSource;
                    // When flag c is set, the raw source is first wrapped in H3.q_2 and then
                    // buffered.
                    if (rewriteFrameDelay) {
                        c7.i_2 rawSource = gifSource.p();
                        openSource = W4.e_2.e(new H3.q_2(rawSource));
                    } else {
                        openSource = gifSource.p();
                    }
                    Movie movie;
                    try {
                        movie = Movie.decodeStream(openSource.L());
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            android.support.v4.media.session.b_2.k(openSource, th2);
                        }
                    }
                    // As in the still-image path, b_2.k gets the error or null on each exit.
                    android.support.v4.media.session.b_2.k(openSource, null);
                    // A null Movie, or one with a non-positive width or height, is treated as a
                    // decode failure.
                    if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                        throw new IllegalStateException("Failed to decode GIF.");
                    }
                    boolean opaque = movie.isOpaque();
                    Q3.m_2 gifOptions = gifDecoder.b;
                    Bitmap.Config gifConfig;
                    // Opaque frames with flag g use RGB_565; otherwise the requested config is
                    // used, with HARDWARE replaced by ARGB_8888.
                    if (opaque && gifOptions.g) {
                        gifConfig = Bitmap.Config.RGB_565;
                    } else {
                        gifConfig = gifOptions.b;
                        if (gifConfig == Bitmap.Config.HARDWARE) {
                            gifConfig = Bitmap.Config.ARGB_8888;
                        }
                    }
                    R3.f_2 gifScale = gifOptions.e;
                    J3.b_2 movieDrawable = new J3.b_2(movie, gifConfig, gifScale);
                    Q3.n_2 parameters = gifOptions.l;
                    if (parameters.t.get("coil#repeat_count") != null) {
                        throw new ClassCastException();
                    }
                    // Fields J, K, L and M get fixed values, and invalidateSelf then makes the
                    // drawable redraw with them.
                    movieDrawable.J = -1;
                    Map entries = parameters.t;
                    if (entries.get("coil#animation_start_callback") != null) {
                        throw new ClassCastException();
                    }
                    if (entries.get("coil#animation_end_callback") != null) {
                        throw new ClassCastException();
                    }
                    if (entries.get("coil#animated_transformation") != null) {
                        throw new ClassCastException();
                    }
                    movieDrawable.K = null;
                    movieDrawable.L = S3.a_2.UNCHANGED;
                    movieDrawable.M = false;
                    movieDrawable.invalidateSelf();
                    // Always reports false for sampling, unlike the still-image path.
                    return new H3.h_2(movieDrawable, false);
                }
                case 15:
                    I6.e_2 descriptorBuilder = (I6.e_2) input;
                    // Passes the builder and its field j to K6.P_2.d and returns that result.
                    return K6.P_2.d(descriptorBuilder, descriptorBuilder.j);
                case 16:
                    K6.u_2 enumSerializer = (K6.u_2) input;
                    K6.S_2 descriptor = enumSerializer.b;
                    // Uses the stored descriptor b when present. Otherwise it builds one with one
                    // entry per enum constant name, in declaration order, passing false for each.
                    // The built descriptor is returned without being written to b.
                    if (descriptor == null) {
                        Enum[] constants = enumSerializer.a;
                        int length = constants.length;
                        descriptor = new K6.t_2(length);
                        for (Enum constant : constants) {
                            descriptor.m(constant.name(), false);
                        }
                    }
                    return descriptor;
                default:
                    // Builds a descriptor named kotlin.Unit of kind I6.i_2.p with no element
                    // descriptors; the lambda copies the serializer's _annotations onto the
                    // builder and returns X5.z_2.a.
                    I6.i_2 objectKind = I6.i_2.p;
                    SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                    K6.O_2 objectSerializer = (K6.O_2) input;
                    return e7.b_2.p("kotlin.Unit", objectKind, serialDescriptorArr, new l6.c_2() { public Object invoke(Object builder) { ((I6.a_2) builder).setAnnotations(objectSerializer._annotations); return X5.z_2.a; } }); // K6.N_2: annotations = _annotations
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets this path end
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
