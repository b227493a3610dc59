/*
 * Draws a share sheet inside a BoxWithConstraints scope: a full-screen scrim tinted from the
 * fraction value, then a sheet with a handle bar, an uppercase title and a close button, then one
 * of two pages. When isLoading holds true, the sheet shows a QR code for the current link with
 * help text and a back button. Otherwise it shows a preview card, in-app action tiles, the
 * outgoing destinations that pass a device check, a more tile and a copy-link row. Every callback
 * is built from the ten stored constructor values and kept in the composer until a value checked
 * for it changes. qrState supplies the link to both pages, and pageState is shared by the size
 * callback, the graphics layer block and the drag handler.
 */
package app.mascot;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.api.StringResources;
import app.catalog.StartupLoader;
import app.modul0.ui.AppStyles;
import app.sync.SortComparator;
import app.mascot.Fonts;
import hashing.CompositeHashes;
import nodes.NodeSetup;


/**
 * The one override, d, receives the scope, the composer and the change bits as plain Objects and
 * casts each one before use. The remaining work happens in that single call.
 */
public final class ShareSheetContent implements l6.f_2 {
    /**
     * Read as a float when the scrim colour is built. It is also passed to the scrim, close,
     * story, save, destination, more and copy actions and to the drag handler, and each of those
     * checks it for changes.
     */
    public final q.c_2 fraction;
    public final C6.c_2 appContext;
    /**
     * Compared with h() rather than i() in every change check, and passed to each action that also
     * receives fraction and dismissState.
     */
    public final boolean expanded;
    /**
     * Passed to the scrim, close, layer and drag callbacks. It is the only input checked before
     * the graphics layer block is rebuilt.
     */
    public final q.c_2 dismissState;
    public final androidx.compose.animation.core.Easing density;
    /**
     * Shared by three callbacks built in d: the size-change callback, the graphics layer block and
     * the drag handler all capture it. None of their change checks includes it.
     */
    public final Q.X_2 pageState;
    /**
     * Supplies the title, subtitle, description, file and fallback fields read on the main page. A
     * null description, subtitle, file or fallback removes the poster image, subtitle text, save
     * tile or story tile respectively.
     */
    public final ShareRequest shareInfo;
    public final Context context;
    /**
     * Its Boolean value selects the page: true shows the QR page and false the main page. Both the
     * QR tile's ViewAction and the back button's FlagAction capture it.
     */
    public final Q.X_2 isLoading;
    /**
     * Holds a pair. The first element is shown as the short link on the card and the copy row. The
     * QR code encodes the first element, or the second element when the first is null. The QR
     * tile, the destination tiles and the more and copy actions capture it.
     */
    public final Q.X_2 qrState;

    /**
     * Only stores the ten values; nothing is read or computed until d runs.
     */
    public ShareSheetContent(q.c_2 fraction, C6.c_2 appContext, boolean expanded, q.c_2 dismissState, androidx.compose.animation.core.Easing density,
            Q.X_2 pageState, ShareRequest shareInfo, Context context, Q.X_2 isLoading, Q.X_2 qrState) {
        this.fraction = fraction;
        this.appContext = appContext;
        this.expanded = expanded;
        this.dismissState = dismissState;
        this.density = density;
        this.pageState = pageState;
        this.shareInfo = shareInfo;
        this.context = context;
        this.isLoading = isLoading;
        this.qrState = qrState;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        w.s_2 scope = (w.s_2) scopeArg;
        Q.p_2 composer = (Q.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        m6.j_2.e(scope, "$this$BoxWithConstraints");
        // When neither bit of 6 is set in changed, the result of composer.g(scope) adds 4 or 2,
        // and the mask 0x13 then keeps bits 1, 2 and 16. For changed = 16 with g returning false,
        // (16 | 2) & 0x13 = 18. With g returning true, (16 | 4) & 0x13 = 16, so the body runs.
        int dirty = ((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 0x13;
        // Returned on both paths and also passed as the key argument when the drag handler is
        // attached to the sheet.
        X5.z_2 unit = X5.z_2.a;
        // Q() replaces the whole body only when dirty is exactly 18 and D() returns true. Any
        // other value, such as 16 in the example above, rebuilds the entire sheet.
        if (dirty == 18 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 fullSize = androidx.compose.foundation.layout.c_2.e(modifier);
            int colorField = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
            long scrimColor = j0.q_2.d(4279308561L); // ink, as the card below
            q.c_2 fraction = this.fraction;
            // fraction.d() is read while this block runs, so the scrim colour reflects the value
            // at that moment. A later value takes effect only when d runs again.
            c0.o_2 scrim = androidx.compose.foundation.a_2.c(j0.v_2.c(((Number) fraction.d()).floatValue(), scrimColor),
                    fullSize);
            v.i_2 scrimInteraction = r.v_2.c();
            // Pattern used for every callback in this method: the object read from M() is reused
            // unless one of the checked inputs reports a change or the object equals the marker in
            // Q.l_2.a. Otherwise a new object is built and passed to g0. Each W(key) is matched by
            // a u() once the callback is read.
            composer.W(1705773363);
            C6.c_2 appContext = this.appContext;
            boolean expanded = this.expanded;
            q.c_2 dismissState = this.dismissState;
            boolean scrimInvalid = composer.i(appContext) | composer.i(fraction) | composer.h(expanded)
                    | composer.i(dismissState);
            Object scrimClick = composer.M();
            Object empty = Q.l_2.a;
            if (scrimInvalid || scrimClick == empty) {
                // The close button below builds DeferredAction from the same four values under the
                // same change check. The two differ only in the last argument: 0 here and 1 there.
                scrimClick = new DeferredAction(appContext, expanded, dismissState, fraction, 0);
                composer.g0(scrimClick);
            }
            l6.a_2 onScrimClick = (l6.a_2) scrimClick;
            composer.u();
            w.n_2.a(androidx.compose.foundation.a_2.e(scrim, scrimInteraction, null, false, onScrimClick, 28), composer, 0);
            // The sheet base is placed in the scope with the alignment in c0.b_2.A. The size
            // callback, graphics layer, drag handler, shadow, background and click handler are
            // then wrapped around it in that order.
            c0.o_2 sheetBase = androidx.compose.foundation.layout.c_2.g(scope.a(modifier, c0.b_2.A));
            composer.W(1705777411);
            Object sizeCallback = composer.M();
            Q.X_2 pageState = this.pageState;
            // Only the empty marker is checked, so the size callback is built once and keeps the
            // pageState it captured then, even if a later instance of this class carries another
            // one.
            if (sizeCallback == empty) {
                sizeCallback = new AuthFieldCallback(4, pageState);
                composer.g0(sizeCallback);
            }
            l6.c_2 onSizeChanged = (l6.c_2) sizeCallback;
            composer.u();
            c0.o_2 measured = androidx.compose.ui.layout.a_2.e(sheetBase, onSizeChanged);
            composer.W(1705779317);
            boolean layerInvalid = composer.i(dismissState);
            Object layerBlock = composer.M();
            // Rebuilt only when dismissState changes; the captured pageState is not part of the
            // check.
            if (layerInvalid || layerBlock == empty) {
                layerBlock = new GraphicsLayerAction(dismissState, pageState, 0);
                composer.g0(layerBlock);
            }
            l6.c_2 onGraphicsLayer = (l6.c_2) layerBlock;
            composer.u();
            c0.o_2 layered = androidx.compose.ui.graphics.a_2.a(measured, onGraphicsLayer);
            composer.W(1705782247);
            boolean scopeChanged = composer.i(appContext);
            // The drag handler depends on dismissState, appContext, fraction, expanded and
            // density, and a change in any of them replaces it. pageState is captured as well but
            // not checked.
            boolean dragInvalid = composer.i(dismissState) | scopeChanged | composer.i(fraction) | composer.h(expanded);
            androidx.compose.animation.core.Easing density = this.density;
            dragInvalid = dragInvalid | composer.g(density);
            Object dragBlock = composer.M();
            if (dragInvalid || dragBlock == empty) {
                // The anonymous block only forwards its two arguments, together with the six
                // captured values, to FlowCollectJobKt.FlowCollectJob.
                dragBlock = new l6.e_2() { public Object invoke(Object s, Object k) { return FlowCollectJobKt.FlowCollectJob((androidx.compose.ui.input.pointer.PointerInputScope) s, appContext, dismissState, density, expanded, fraction, pageState, (kotlin.coroutines.Continuation) k); } };
                composer.g0(dragBlock);
            }
            l6.e_2 onDrag = (l6.e_2) dragBlock;
            composer.u();
            c0.o_2 draggable = MascotShareHelpers.applyHardShadow(v0.x_2.a(layered, unit, onDrag), 6);
            Q.f0_2 localTheme = AppStyles.localTheme;
            c0.o_2 sheetBackground = androidx.compose.foundation.a_2.c(AppStyles.getSheetBackground(), draggable);
            v.i_2 sheetInteraction = r.v_2.c();
            composer.W(1705796491);
            Object sheetClick = composer.M();
            // The sheet's own click action has no inputs, so StartupLoader(14) is built on the
            // first pass and then reused.
            if (sheetClick == empty) {
                sheetClick = new StartupLoader(14);
                composer.g0(sheetClick);
            }
            l6.a_2 onSheetClick = (l6.a_2) sheetClick;
            composer.u();
            c0.o_2 sheet = w.c_2.j(androidx.compose.foundation.a_2.e(sheetBackground, sheetInteraction, null, false,
                    onSheetClick, 28));
            // 12 serves as the sheet's bottom padding and as the gap in the QR column, the card
            // row, the app row and the destination row.
            float spacing = 12;
            c0.o_2 sheetPadded = androidx.compose.foundation.layout.a_2.o(sheet, 0.0F, 0.0F, 0.0F, spacing, 7);
            w.b_2 startArrangement = w.i_2.a;
            w.d_2 topArrangement = w.i_2.c;
            c0.e_2 start = c0.b_2.F;
            // Every layout node here follows the same order: compute its policy, read the hash
            // from Q.d_2.H and the locals from z(), then call m(factory) when C() is true or j0()
            // otherwise. Next, update the policy and locals and refresh the hash when C() is true
            // or the stored value differs. Finally, apply the modifier through Q.d_2.Z. A matching
            // t() closes each node.
            w.v_2 sheetPolicy = w.t_2.a(topArrangement, start, composer, 0);
            int sheetHash = Q.d_2.H(composer);
            Q.i0_2 sheetLocals = composer.z();
            c0.o_2 sheetModifier = c0.a_2.d(composer, sheetPadded);
            B0.i_2 sheetFactory = NodeSetup.startReusableNode(B0.k_2.a, composer);
            if (composer.C()) {
                composer.m(sheetFactory);
            } else {
                composer.j0();
            }
            B0.h_2 sheetHashSetter = NodeSetup.updateColumn(composer, sheetPolicy, composer, sheetLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), sheetHash)) {
                CompositeHashes.update(sheetHash, composer, sheetHash, sheetHashSetter);
            }
            Q.d_2.Z(composer, sheetModifier, B0.j_2.d());
            // This group stays open across the page choice. The QR page closes it with its final
            // u(), and the main page closes it with its last u(), just before the t() that ends
            // the sheet column.
            composer.W(-1366723733);
            c0.o_2 handleWidth = androidx.compose.foundation.layout.c_2.g(modifier);
            // 4 is both the handle bar's thickness and the second argument to hardShadow for the
            // preview card.
            float thickness = 4;
            c0.o_2 handle = androidx.compose.foundation.layout.c_2.h(handleWidth, thickness);
            w.n_2.a(androidx.compose.foundation.a_2.c(AppStyles.ink(), handle), composer, 6);
            c0.o_2 headerWidth = androidx.compose.foundation.layout.c_2.g(modifier);
            // 16 and 8 are reused for the header insets, the QR column padding, the card margins
            // and the horizontal padding of the two tile rows.
            float padding = 16;
            float halfPadding = 8;
            c0.o_2 headerPadded = androidx.compose.foundation.layout.a_2.o(headerWidth, padding, halfPadding, 0.0F, 0.0F,
                    12);
            c0.f_2 centerVertically = c0.b_2.D;
            w.f0_2 headerPolicy = w.e0_2.b(w.i_2.a, centerVertically, composer, 48);
            int headerHash = Q.d_2.H(composer);
            Q.i0_2 headerLocals = composer.z();
            c0.o_2 headerModifier = c0.a_2.d(composer, headerPadded);
            B0.i_2 headerFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(headerFactory);
            } else {
                composer.j0();
            }
            B0.h_2 headerHashSetter = NodeSetup.updateRow(composer, headerPolicy, composer, headerLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), headerHash)) {
                CompositeHashes.update(headerHash, composer, headerHash, headerHashSetter);
            }
            Q.d_2.Z(composer, headerModifier, B0.j_2.d());
            w.h0_2 rowScope = w.h0_2.a;
            X5.o_2 strings = StringResources.strings;
            String title = StringResources.getStringForAge("share.title");
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the uppercase result independent of the device locale. Under a
            // Turkish default locale, for example, a lowercase i would become a dotted capital İ.
            String upperTitle = title.toUpperCase(locale);
            m6.j_2.d(upperTitle, "toUpperCase(...)");
            P0.q_2 fontFamily = TextStyles.fontFamily;
            K0.G_2 titleStyle = TextStyles.headlineStyle(h3.a_2.B(24));
            long titleColor = AppStyles.getNeonAccent();
            c0.o_2 titleWeight = w.g0_2.b(rowScope, 1.0F);
            M.g1_2.b(upperTitle, titleWeight, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65528);
            // The close button is built as a fixed-size box, then made clickable, then given a
            // semantics callback, and its icon is centred inside it.
            c0.o_2 closeSize = androidx.compose.foundation.layout.c_2.m(modifier, 48);
            composer.W(-1424194287);
            boolean closeInvalid = composer.i(appContext) | composer.i(fraction) | composer.h(expanded)
                    | composer.i(dismissState);
            Object closeClick = composer.M();
            if (closeInvalid || closeClick == empty) {
                closeClick = new DeferredAction(appContext, expanded, dismissState, fraction, 1);
                composer.g0(closeClick);
            }
            l6.a_2 onClose = (l6.a_2) closeClick;
            composer.u();
            c0.o_2 closeClickable = androidx.compose.foundation.a_2.f(closeSize, false, null, null, onClose, 7);
            composer.W(-1424193561);
            Object closeSemantics = composer.M();
            if (closeSemantics == empty) {
                // The semantics callback has no inputs and is built once, like the sheet's click
                // action.
                closeSemantics = new SemanticsHandler(11);
                composer.g0(closeSemantics);
            }
            l6.c_2 onCloseSemantics = (l6.c_2) closeSemantics;
            composer.u();
            c0.o_2 closeButton = I0.l_2.b(closeClickable, onCloseSemantics);
            c0.g center = c0.b_2.x;
            z0.F_2 closePolicy = w.n_2.e(center, false);
            int closeHash = Q.d_2.H(composer);
            Q.i0_2 closeLocals = composer.z();
            c0.o_2 closeModifier = c0.a_2.d(composer, closeButton);
            B0.i_2 closeFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(closeFactory);
            } else {
                composer.j0();
            }
            B0.h_2 closeHashSetter = NodeSetup.updateBox(composer, closePolicy, composer, closeLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), closeHash)) {
                CompositeHashes.update(closeHash, composer, closeHash, closeHashSetter);
            }
            Q.d_2.Z(composer, closeModifier, B0.j_2.d());
            MascotShareHelpers.icon("fermer", null, null, AppStyles.getNeonAccent(), false, false, 0L, 20, composer,
                    12582966, 116);
            // The first t() closes the close-button box and the second closes the header row,
            // leaving the sheet column open for the page content.
            composer.t();
            composer.t();
            composer.W(-1706642243);
            Q.X_2 isLoading = this.isLoading;
            // The value is read during this pass, so flipping it from an action switches the page
            // the next time d runs.
            boolean showQr = (Boolean) isLoading.getValue();
            Q.X_2 qrState = this.qrState;
            if (showQr) {
                X5.j_2 links = (X5.j_2) qrState.getValue();
                composer.W(-1706639246);
                // The QR image is produced here during composition. Encoding and drawing run again
                // only when the change check on the pair is true or nothing has been stored yet.
                boolean linksChanged = composer.g(links);
                Object qrValue = composer.M();
                if (linksChanged || qrValue == empty) {
                    // Takes the pair's first element, or the second when the first is null. An
                    // empty string is then turned into null. For a pair (null, ""), no encoding
                    // happens, qrBitmap stays null and the loading indicator is shown instead of
                    // an image.
                    String link = (String) ((X5.j_2) qrState.getValue()).getFirst();
                    if (link == null) {
                        link = (String) ((X5.j_2) qrState.getValue()).getSecond();
                    }
                    if (link.length() <= 0) {
                        link = null;
                    }
                    j0.g qrBitmap = null;
                    if (link != null) {
                        R5.b_2 matrix = null;
                        boolean encoded;
                        try {
                            Q5.a_2 marginHint = Q5.a_2.MARGIN;
                            // Only the margin hint, set to 1, goes into the hint map, and the zero
                            // width and height are passed through as given. Any exception from
                            // encoding leaves encoded false and the image null.
                            Integer margin = 1;
                            matrix = new qr.QrEncoder().encode(link, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0, Y5.A_2.R(new X5.j_2(marginHint, margin))); // R8 made it static, dropping format and size
                            encoded = true;
                        } catch (Exception e) {
                            encoded = false;
                        }
                        if (encoded) {
                            // Width comes from getWidth() and height from getHeight(). The loops below
                            // index the matrix as (x, y) in that same order.
                            int height = matrix.getHeight();
                            int width = matrix.getWidth();
                            // Bitmap.createBitmap throws IllegalArgumentException for a width or
                            // height of 0. That failure, like any failure inside the loops, is
                            // caught and leaves the image null.
                            try {
                                // Draw the encoded matrix as black modules on white.
                                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                m6.j_2.d(bitmap, "createBitmap(...)");
                                // Each module becomes exactly one pixel, so the bitmap is no
                                // larger than the matrix. A 29 by 29 matrix, for example, takes
                                // 841 setPixel calls.
                                for (int x = 0; x < width; x++) {
                                    for (int y = 0; y < height; y++) {
                                        bitmap.setPixel(x, y, matrix.a(x, y) ? -16777216 : -1);
                                    }
                                }
                                qrBitmap = new j0.g(bitmap);
                            } catch (Exception e) {
                                qrBitmap = null;
                            }
                        }
                    }
                    // The result is stored even when null, so a failed or skipped encode keeps
                    // showing the loading indicator until the change check on the pair is true.
                    composer.g0(qrBitmap);
                    qrValue = qrBitmap;
                }
                j0.g qrImage = (j0.g) qrValue;
                composer.u();
                c0.o_2 qrColumnPadded = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.g(modifier), padding);
                c0.e_2 centerHorizontally = c0.b_2.G;
                // Items in the QR column are spaced by 12 and centred horizontally: the framed
                // code first, then the help text, then the back button.
                w.v_2 qrColumnPolicy = w.t_2.a(w.i_2.g(spacing), centerHorizontally, composer, 54);
                int qrColumnHash = Q.d_2.H(composer);
                Q.i0_2 qrColumnLocals = composer.z();
                c0.o_2 qrColumnModifier = c0.a_2.d(composer, qrColumnPadded);
                B0.i_2 qrColumnFactory = B0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(qrColumnFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 qrColumnHashSetter = NodeSetup.updateColumn(composer, qrColumnPolicy, composer, qrColumnLocals);
                if (composer.C() || !m6.j_2.a(composer.M(), qrColumnHash)) {
                    CompositeHashes.update(qrColumnHash, composer, qrColumnHash, qrColumnHashSetter);
                }
                Q.d_2.Z(composer, qrColumnModifier, B0.j_2.d());
                // The QR frame applies the shadow first, then the white background and the border
                // of 3, and finally the inner padding of 14 around the image.
                c0.o_2 qrBoxSize = MascotShareHelpers.applyHardShadow(androidx.compose.foundation.layout.c_2.m(modifier, 240),
                        5);
                c0.o_2 qrBoxPadded = androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.inkBorder(
                        androidx.compose.foundation.a_2.c(j0.v_2.d, qrBoxSize), 3), 14); // the code on paper (white)
                z0.F_2 qrBoxPolicy = w.n_2.e(center, false);
                int qrBoxHash = Q.d_2.H(composer);
                Q.i0_2 qrBoxLocals = composer.z();
                c0.o_2 qrBoxModifier = c0.a_2.d(composer, qrBoxPadded);
                B0.i_2 qrBoxFactory = B0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(qrBoxFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 qrBoxHashSetter = NodeSetup.updateBox(composer, qrBoxPolicy, composer, qrBoxLocals);
                if (composer.C() || !m6.j_2.a(composer.M(), qrBoxHash)) {
                    CompositeHashes.update(qrBoxHash, composer, qrBoxHash, qrBoxHashSetter);
                }
                Q.d_2.Z(composer, qrBoxModifier, B0.j_2.d());
                // A non-null image is drawn with the "share.qr" string as its description. A null
                // image means there was no link, encoding failed or the matrix was empty, and it
                // is replaced by the loading indicator.
                if (qrImage != null) {
                    composer.W(-897280926);
                    r.b0_2.b(qrImage, StringResources.getStringForAge("share.qr"),
                            androidx.compose.foundation.layout.c_2.e(modifier), null, null, composer, 384, 120);
                    composer.u();
                } else {
                    composer.W(-897277842);
                    MascotShareHelpers.loadingIndicator(0.0F, false, composer, 0, 3);
                    composer.u();
                }
                composer.t();
                String help = StringResources.getStringForAge("share.qr.help");
                long helpSize = h3.a_2.B(14);
                P0.y_2 helpWeight = P0.y_2.u;
                K0.G_2 helpStyle = TextStyles.textStyle(helpSize, Fonts.primary());
                M.g1_2.b(help, null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, V0.g.a(3), 0L, 0, false, 0,
                        0, null, helpStyle, composer, 0, 0, 65018);
                ButtonStyle buttonStyle = ButtonStyle.MORE;
                composer.W(-1424156455);
                Object backClick = composer.M();
                if (backClick == empty) {
                    // FlagAction is built once over isLoading and never rebuilt. The "Retour"
                    // label is passed as a literal rather than looked up through StringResources.
                    backClick = new FlagAction(9, isLoading);
                    composer.g0(backClick);
                }
                l6.a_2 onBack = (l6.a_2) backClick;
                composer.u();
                MascotShareHelpers.actionButton("Retour", null, buttonStyle, false, false, null, false, onBack, composer,
                        12607878, 106);
                // t() closes the QR column; the two u() calls then close the page-choice group and
                // the group opened before the handle.
                composer.t();
                composer.u();
                composer.u();
            } else {
                // Closes the page-choice group immediately, since the main page opens no matching
                // content inside it; the other open group is closed at the end of this branch.
                composer.u();
                // The card gets its shadow and margins first, then the ink background and a border
                // of 3, then an inner padding of 8. Its row children are spaced by 12 and centred
                // vertically.
                c0.o_2 cardShadow = MascotShareHelpers.hardShadow(androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.a_2.l(modifier, padding, halfPadding)), thickness,
                        AppStyles.getPrimary());
                // An ink card (the copy row's near-black) with paper (white) text, on which the link's badge colour reads.
                c0.o_2 cardBackground = androidx.compose.foundation.a_2.c(j0.q_2.d(4279308561L), cardShadow);
                float borderWidth = 3;
                c0.o_2 cardPadded = androidx.compose.foundation.layout.a_2.k(
                        MascotShareHelpers.inkBorder(cardBackground, borderWidth), halfPadding);
                w.f0_2 cardPolicy = w.e0_2.b(w.i_2.g(spacing), centerVertically, composer, 54);
                int cardHash = Q.d_2.H(composer);
                Q.i0_2 cardLocals = composer.z();
                c0.o_2 cardModifier = c0.a_2.d(composer, cardPadded);
                B0.i_2 cardFactory = B0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(cardFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 cardHashSetter = NodeSetup.updateRow(composer, cardPolicy, composer, cardLocals);
                if (composer.C() || !m6.j_2.a(composer.M(), cardHash)) {
                    CompositeHashes.update(cardHash, composer, cardHash, cardHashSetter);
                }
                Q.d_2.Z(composer, cardModifier, B0.j_2.d());
                c0.o_2 posterSize = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.c_2.p(modifier, 54), 72);
                // The poster box has a fixed background colour even when no image is loaded, so
                // the card keeps its layout when the description is null.
                c0.o_2 posterClipped = t0.c_2.h(androidx.compose.foundation.a_2.c(j0.q_2.d(4281545523L), posterSize));
                z0.F_2 posterPolicy = w.n_2.e(c0.b_2.t, false);
                int posterHash = Q.d_2.H(composer);
                Q.i0_2 posterLocals = composer.z();
                c0.o_2 posterModifier = c0.a_2.d(composer, posterClipped);
                B0.i_2 posterFactory = B0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(posterFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 posterHashSetter = NodeSetup.updateBox(composer, posterPolicy, composer, posterLocals);
                if (composer.C() || !m6.j_2.a(composer.M(), posterHash)) {
                    CompositeHashes.update(posterHash, composer, posterHash, posterHashSetter);
                }
                Q.d_2.Z(composer, posterModifier, B0.j_2.d());
                composer.W(-897251346);
                ShareRequest shareInfo = this.shareInfo;
                // The request's description field is what gets passed as the image address. When
                // it is null, no remote image call is made and only the poster background shows.
                String imageUrl = shareInfo.description;
                if (imageUrl != null) {
                    MascotShareHelpers.remoteImage(imageUrl, androidx.compose.foundation.layout.c_2.e(modifier), null,
                            ShareSheetSlots.imageFallback, composer, 3120, 4);
                }
                composer.u();
                composer.t();
                c0.o_2 textWeight = w.g0_2.b(rowScope, 1.0F);
                w.v_2 textPolicy = w.t_2.a(w.i_2.g(borderWidth), start, composer, 6);
                int textHash = Q.d_2.H(composer);
                Q.i0_2 textLocals = composer.z();
                c0.o_2 textModifier = c0.a_2.d(composer, textWeight);
                B0.i_2 textFactory = B0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(textFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 textHashSetter = NodeSetup.updateColumn(composer, textPolicy, composer, textLocals);
                if (composer.C() || !m6.j_2.a(composer.M(), textHash)) {
                    CompositeHashes.update(textHash, composer, textHash, textHashSetter);
                }
                Q.d_2.Z(composer, textModifier, B0.j_2.d());
                // Uppercased with Locale.ROOT for the same reason as the title.
                String upperName = shareInfo.title.toUpperCase(locale);
                m6.j_2.d(upperName, "toUpperCase(...)");
                K0.G_2 nameStyle = TextStyles.headlineStyle(h3.a_2.B(18));
                M.g1_2.b(upperName, null, j0.v_2.d, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        nameStyle, composer, 384, 3120, 55290);
                String subtitle = shareInfo.subtitle;
                composer.W(-897237217);
                // The subtitle is drawn only when present, in white with 0.8 passed alongside,
                // using the secondary font.
                if (subtitle != null) {
                    long subtitleSize = h3.a_2.B(12);
                    P0.y_2 subtitleWeight = P0.y_2.u;
                    K0.G_2 subtitleStyle = TextStyles.textStyle(subtitleSize, Fonts.secondary());
                    M.g1_2.b(subtitle, null, j0.v_2.c(0.8F, j0.v_2.d), 0L, null, null, null, 0L, null, null, 0L, 2,
                            false, 1, 0, null, subtitleStyle, composer, 384, 3120, 55290);
                }
                composer.u();
                // Only the pair's first element is shown here. When it is null, the row shows no
                // link text, even if the second element would still feed the QR code.
                String shortLink = (String) ((X5.j_2) qrState.getValue()).getFirst();
                composer.W(-897231107);
                if (shortLink != null) {
                    String linkText = u6.p_2.T(shortLink, "https://");
                    K0.G_2 linkStyle = TextStyles.buttonStyleOf(h3.a_2.B(11), true);
                    M.g1_2.b(linkText, null, AppStyles.getPalette2().badge, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                            1, 0, null, linkStyle, composer, 0, 3120, 55290);
                }
                composer.u();
                composer.t();
                composer.t();
                MascotShareHelpers.sectionHeader(0, composer, StringResources.getStringForAge("share.section.app"));
                c0.o_2 appRowPadded = androidx.compose.foundation.layout.a_2.m(modifier, padding, 0.0F, 2);
                w.f_2 appRowArrangement = w.i_2.g(spacing);
                c0.f_2 top = c0.b_2.C;
                w.f0_2 appRowPolicy = w.e0_2.b(appRowArrangement, top, composer, 6);
                int appRowHash = Q.d_2.H(composer);
                Q.i0_2 appRowLocals = composer.z();
                c0.o_2 appRowModifier = c0.a_2.d(composer, appRowPadded);
                B0.i_2 appRowFactory = B0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(appRowFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 appRowHashSetter = NodeSetup.updateRow(composer, appRowPolicy, composer, appRowLocals);
                if (composer.C() || !m6.j_2.a(composer.M(), appRowHash)) {
                    CompositeHashes.update(appRowHash, composer, appRowHash, appRowHashSetter);
                }
                Q.d_2.Z(composer, appRowModifier, B0.j_2.d());
                // The story tile appears only when the request's fallback action is non-null. That
                // action is captured by LaunchAction and is part of its change check.
                l6.a_2 storyAction = shareInfo.fallback;
                composer.W(-1424105021);
                if (storyAction != null) {
                    // Label and description come from the same key here, as they do for the QR,
                    // save and more tiles.
                    String storyLabel = StringResources.getStringForAge("share.story");
                    String storyDescription = StringResources.getStringForAge("share.story");
                    composer.W(-897214679);
                    boolean storyInvalid = composer.i(shareInfo) | composer.i(appContext) | composer.i(fraction)
                            | composer.h(expanded) | composer.i(dismissState) | composer.g(storyAction);
                    Object storyClick = composer.M();
                    if (storyInvalid || storyClick == empty) {
                        storyClick = new LaunchAction(shareInfo, storyAction, appContext, expanded, dismissState, fraction);
                        composer.g0(storyClick);
                    }
                    l6.a_2 onStory = (l6.a_2) storyClick;
                    composer.u();
                    MascotShareHelpers.shareTile(storyLabel, storyDescription, 0L, onStory, ShareSheetSlots.storyIcon,
                            composer, 24576, 4);
                }
                composer.u();
                String qrLabel = StringResources.getStringForAge("share.qr");
                String qrDescription = StringResources.getStringForAge("share.qr");
                composer.W(-1424094439);
                // The QR tile is always shown on the main page. Its ViewAction also captures
                // qrState and isLoading, yet only shareInfo and appContext are checked before it
                // is rebuilt.
                boolean qrInvalid = composer.i(shareInfo) | composer.i(appContext);
                Object qrClick = composer.M();
                if (qrInvalid || qrClick == empty) {
                    qrClick = new ViewAction((Object) shareInfo, (x6.y_2) appContext, qrState, (Object) isLoading, 2);
                    composer.g0(qrClick);
                }
                l6.a_2 onQr = (l6.a_2) qrClick;
                composer.u();
                MascotShareHelpers.shareTile(qrLabel, qrDescription, 0L, onQr, ShareSheetSlots.qrIcon, composer, 24576, 4);
                composer.W(-1424087168);
                File file = shareInfo.file;
                Context context = this.context;
                // The save tile appears only when the request carries a file. The same file also
                // gates the instagram_story destination in the filter below.
                if (file != null) {
                    String saveLabel = StringResources.getStringForAge("share.save");
                    String saveDescription = StringResources.getStringForAge("share.save");
                    composer.W(-1424084353);
                    boolean saveInvalid = composer.i(appContext) | composer.i(context) | composer.i(shareInfo)
                            | composer.i(fraction) | composer.h(expanded) | composer.i(dismissState);
                    Object saveClick = composer.M();
                    if (saveInvalid || saveClick == empty) {
                        saveClick = new LaunchAction(appContext, context, shareInfo, expanded, dismissState, fraction);
                        composer.g0(saveClick);
                    }
                    l6.a_2 onSave = (l6.a_2) saveClick;
                    composer.u();
                    MascotShareHelpers.shareTile(saveLabel, saveDescription, 0L, onSave, ShareSheetSlots.saveIcon, composer,
                            24576, 4);
                }
                composer.u();
                composer.t();
                composer.W(-1706528224);
                // The filtered destination list is computed once per share request. Only shareInfo
                // is checked, so a package installed or removed while the sheet stays open is not
                // reflected until the request changes.
                boolean requestChanged = composer.g(shareInfo);
                Object destinationsValue = composer.M();
                if (requestChanged || destinationsValue == empty) {
                    Iterable targets = ShareTargets.getShareTargets();
                    ArrayList filtered = new ArrayList<>();
                    // Keep only the destinations this device can handle.
                    for (Object target : targets) {
                        Destination destination = (Destination) target;
                        String id = destination.id;
                        boolean supported;
                        // "sms" and "mail" pass unconditionally. "instagram_story" needs both a
                        // file and the package com.instagram.android. Any other id passes only
                        // when its pkg is non-null and that package is installed.
                        switch (id) {
                            case "sms":
                            case "mail":
                                supported = true;
                                break;
                            case "instagram_story":
                                supported = file != null
                                        && MascotShareHelpers.isPackageInstalled(context, "com.instagram.android");
                                break;
                            default: {
                                String packageName = destination.pkg;
                                supported = packageName != null
                                        && MascotShareHelpers.isPackageInstalled(context, packageName);
                                break;
                            }
                        }
                        if (supported) {
                            filtered.add(target);
                        }
                    }
                    RankComparator rankComparator = new RankComparator();
                    // The filtered list is passed with SortComparator(3, rankComparator) to
                    // Y5.l_2.a1, and the result is stored as the list of destinations. When that
                    // list is empty, the loop below adds no tiles and the row holds only the more
                    // tile.
                    destinationsValue = Y5.l_2.a1(filtered, new SortComparator(3, rankComparator));
                    composer.g0(destinationsValue);
                }
                Iterable destinations = (List) destinationsValue;
                composer.u();
                X5.o_2 outStrings = StringResources.strings;
                MascotShareHelpers.sectionHeader(0, composer, StringResources.getStringForAge("share.section.out"));
                c0.o_2 outRowPadded = androidx.compose.foundation.layout.a_2.m(app.modul0.helpers.C0_2.k(modifier, app.modul0.helpers.C0_2.s(composer)),
                        padding, 0.0F, 2);
                w.b_2 outArrangement = w.i_2.a;
                w.f0_2 outRowPolicy = w.e0_2.b(w.i_2.g(spacing), top, composer, 6);
                int outRowHash = Q.d_2.H(composer);
                Q.i0_2 outRowLocals = composer.z();
                c0.o_2 outRowModifier = c0.a_2.d(composer, outRowPadded);
                B0.i_2 outRowFactory = NodeSetup.startReusableNode(B0.k_2.a, composer);
                if (composer.C()) {
                    composer.m(outRowFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 outRowHashSetter = NodeSetup.updateRow(composer, outRowPolicy, composer, outRowLocals);
                if (composer.C() || !m6.j_2.a(composer.M(), outRowHash)) {
                    CompositeHashes.update(outRowHash, composer, outRowHash, outRowHashSetter);
                }
                Q.d_2.Z(composer, outRowModifier, B0.j_2.d());
                composer.W(-1424048881);
                Iterator iterator = destinations.iterator();
                while (iterator.hasNext()) {
                    // A fresh one-element array for each destination carries the label under "app"
                    // into the "share.dest.a11y" string used as the tile's description.
                    X5.j_2[] formatArgs = new X5.j_2[1];
                    Destination destination = (Destination) iterator.next();
                    String label = destination.label;
                    X5.o_2 tileStrings = StringResources.strings;
                    formatArgs[0] = X5.a_2.f("app", label);
                    String description = StringResources.getStringForAge("share.dest.a11y", formatArgs);
                    // The destination's brand value is passed where the fixed tiles pass 0L.
                    long brand = destination.brand;
                    composer.W(-897157965);
                    // Each destination's PageLoadTask is rebuilt when any captured value or the
                    // destination itself changes. The captured qrState is not checked.
                    boolean destinationInvalid = composer.i(appContext) | composer.i(shareInfo) | composer.i(context)
                            | composer.i(fraction) | composer.h(expanded) | composer.i(dismissState)
                            | composer.g(destination);
                    Object destinationClick = composer.M();
                    if (destinationInvalid || destinationClick == empty) {
                        destinationClick = new PageLoadTask(destination, appContext, shareInfo, qrState, context, expanded,
                                dismissState, fraction);
                        composer.g0(destinationClick);
                    }
                    l6.a_2 onDestination = (l6.a_2) destinationClick;
                    composer.u();
                    MascotShareHelpers.shareTile(label, description, brand, onDestination,
                            Y.b_2.b(-2073478533, new ContentLambda3(0, destination), composer), composer, 24576, 0);
                }
                composer.u();
                X5.o_2 moreStrings = StringResources.strings;
                String moreLabel = StringResources.getStringForAge("share.more");
                String moreDescription = StringResources.getStringForAge("share.more");
                composer.W(-1424035950);
                boolean moreInvalid = composer.i(appContext) | composer.i(shareInfo) | composer.i(context)
                        | composer.i(fraction) | composer.h(expanded) | composer.i(dismissState);
                Object moreClick = composer.M();
                // The more tile and the copy row both build ScreenLaunchTask from the same seven
                // values but in different argument orders: context comes second here and fourth
                // for the copy row. Because the parameter types differ in order, each call selects
                // a different constructor.
                if (moreInvalid || moreClick == empty) {
                    moreClick = new ScreenLaunchTask(appContext, context, shareInfo, qrState, expanded, dismissState,
                            fraction);
                    composer.g0(moreClick);
                }
                l6.a_2 onMore = (l6.a_2) moreClick;
                composer.u();
                MascotShareHelpers.shareTile(moreLabel, moreDescription, 0L, onMore, ShareSheetSlots.moreIcon, composer,
                        24576, 4);
                // Closes the destination row, so the copy row below sits directly in the sheet
                // column.
                composer.t();
                c0.o_2 copyShadow = MascotShareHelpers.applyHardShadow(androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.a_2.o(modifier,
                                padding, padding, padding, 0.0F, 8)), 52, 0.0F, 2), borderWidth);
                Q.f0_2 copyTheme = AppStyles.localTheme;
                // The copy row's fill is the palette badge colour, the same colour used for the
                // short link text on the card. The shadow and border both use 3.
                c0.o_2 copyBackground = MascotShareHelpers.inkBorder(
                        androidx.compose.foundation.a_2.c(AppStyles.getPalette2().badge, copyShadow), borderWidth);
                composer.W(-1706480576);
                boolean copyInvalid = composer.i(appContext) | composer.i(shareInfo) | composer.i(context)
                        | composer.i(fraction) | composer.h(expanded) | composer.i(dismissState);
                Object copyClick = composer.M();
                if (copyInvalid || copyClick == empty) {
                    copyClick = new ScreenLaunchTask(appContext, shareInfo, qrState, context, expanded, dismissState,
                            fraction);
                    composer.g0(copyClick);
                }
                l6.a_2 onCopy = (l6.a_2) copyClick;
                composer.u();
                c0.o_2 copyPadded = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.f(copyBackground, false, null, null, onCopy, 7), 14, 0.0F, 2);
                w.b_2 copyArrangement = w.i_2.a;
                // Icon, label and link text are spaced by 10 and centred vertically. The link text
                // is given weight 1.0F and limited to one line.
                w.f0_2 copyPolicy = w.e0_2.b(w.i_2.g(10), centerVertically, composer, 54);
                int copyHash = Q.d_2.H(composer);
                Q.i0_2 copyLocals = composer.z();
                c0.o_2 copyModifier = c0.a_2.d(composer, copyPadded);
                B0.i_2 copyFactory = NodeSetup.startReusableNode(B0.k_2.a, composer);
                if (composer.C()) {
                    composer.m(copyFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 copyHashSetter = NodeSetup.updateRow(composer, copyPolicy, composer, copyLocals);
                if (composer.C() || !m6.j_2.a(composer.M(), copyHash)) {
                    CompositeHashes.update(copyHash, composer, copyHash, copyHashSetter);
                }
                Q.d_2.Z(composer, copyModifier, B0.j_2.d());
                MascotShareHelpers.icon("lien", null, null, j0.q_2.d(4279308561L), false, false, 0L, 24, composer, 12586038,
                        116);
                // Uppercased with Locale.ROOT like the title and the card name.
                String copyText = StringResources.getStringForAge("share.copy").toUpperCase(Locale.ROOT);
                m6.j_2.d(copyText, "toUpperCase(...)");
                P0.q_2 copyFont = TextStyles.fontFamily;
                K0.G_2 copyStyle = TextStyles.headlineStyle(h3.a_2.B(18));
                M.g1_2.b(copyText, null, j0.q_2.d(4279308561L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, copyStyle, composer, 384, 0, 65530);
                String copyLink = (String) ((X5.j_2) qrState.getValue()).getFirst();
                // When the pair has no first element, the copy row shows an empty string rather
                // than the second element.
                String copyLinkText = copyLink != null ? u6.p_2.T(copyLink, "https://") : "";
                K0.G_2 copyLinkStyle = TextStyles.buttonStyleOf(h3.a_2.B(11), true);
                long copyLinkColor = j0.v_2.c(0.7F, j0.q_2.d(4279308561L));
                M.g1_2.b(copyLinkText, w.g0_2.b(rowScope, 1.0F), copyLinkColor, 0L, null, null, null, 0L, null,
                        V0.g.a(6), 0L, 2, false, 1, 0, null, copyLinkStyle, composer, 384, 3120, 54776);
                composer.t();
                composer.u();
            }
            // Closes the sheet column; both pages reach this call after balancing their own
            // groups.
            composer.t();
        }
        return unit;
    }
}
