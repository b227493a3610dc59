/*
 * Renders a user's avatar and lets the user pick a GIF for it. AvatarCircle sizes and clips a box,
 * paints it with a two-stop gradient of the avatar's chart colour, and hands the content to
 * AvatarImage. AvatarImage uses the first source that is present: a cached file in the "avatars"
 * cache folder, then inline image data, then the URL drawn according to the avatar's style, else a
 * fallback lambda. GifSearch keeps query, results, message, loading and error holders, builds up
 * to six suggestion titles from library progress and trending entries, and starts
 * SearchGifsCoroutine for the current query. ProfileContent stacks a 120-unit AvatarCircle over a
 * label and GifSearch. At its end, each composable stores an invoker built from its own arguments
 * on the object that composer.v() returns, when that object is not null.
 */
package app.mascot;

import android.graphics.ColorMatrixColorFilter;

import app.api.CacheStore;
import app.api.TrendingEntry;
import app.images.ImageContent;
import app.modul0.lib.Avatar;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ProgressRecord;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.sync.SortComparator3;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stateless holder: every member is static, and the static block at the end sets both constants
 * once.
 */
public abstract class AvatarComposables {

    /**
     * Twenty-four emoji strings, built as a list once in the static block.
     */
    public static final List emojis;

    /**
     * Colour filter that maps each RGB channel c to 255 − c and keeps alpha unchanged. AvatarImage
     * applies it only to "icon"-style URL images.
     */
    public static final j0.x_2 invertFilter;

    /**
     * Draws the avatar in a square of side size. The square is clipped to C.e_2.a when
     * avatar.shape equals "circle", otherwise to j0.q_2.a. Bit 4 of i2 means no modifier was
     * passed; in that case c0.l_2.t is used instead of the modifier argument.
     */
    public static final void AvatarCircle(Avatar avatar, float size, c0.o_2 modifier, Q.p_2 composer, int i, int i2) {
        m6.j_2.e(avatar, "avatar");
        composer.Y(-1105479142);
        int i3;
        // Bits 0x6 of i hold the avatar slot. When they are zero, the code computes 4 or 2 from
        // composer.g(avatar) and merges that into i.
        if ((i & 6) == 0) {
            i3 = (composer.g(avatar) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // The size slot uses bits 0x30 (32 or 16) and is computed only when the caller left those
        // bits clear. ProfileContent sets 0x30 itself, so this step is skipped there.
        if ((i & 0x30) == 0) {
            i3 |= composer.d(size) ? 32 : 16;
        }
        // A defaulted modifier gets slot bits 0x180 outright, so it is never checked through
        // composer.g. The real default is substituted later, at the `modifier2 = c0.l_2.t` line
        // inside the else branch.
        int defaultModifier = i2 & 4;
        c0.o_2 modifier2;
        if (defaultModifier != 0) {
            i3 |= 0x180;
            modifier2 = modifier;
        } else if ((i & 0x180) == 0) {
            modifier2 = modifier;
            i3 |= composer.g(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Masking with 0x93 keeps the low bit plus one marker bit per slot. For example, 2|16|128
        // = 146 passes the test. When composer.D() is also true, only composer.Q() runs and
        // nothing is emitted.
        if ((i3 & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            if (defaultModifier != 0) {
                modifier2 = c0.l_2.t;
            }
            Q.f0_2 appStyles = AppStyles.appStyleState;
            // The gradient colour depends only on avatar.colorIndex, so two avatars with the same
            // index share a background.
            long chartColor = AppStyles.getChartColor(avatar.colorIndex);
            // The size modifier is applied before the clip, so the clip shape is drawn at exactly
            // size by size.
            c0.o_2 clippedModifier = t0.c_2.g(androidx.compose.foundation.layout.c_2.m(modifier2, size),
                    m6.j_2.a(avatar.shape, "circle") ? C.e_2.a : j0.q_2.a);
            // Gradient from the avatar colour to a faded copy of it
            j0.v_2[] gradientColors = new j0.v_2[2];
            gradientColors[0] = new j0.v_2(chartColor);
            long fadedColor = j0.v_2.c(0.55F, chartColor);
            gradientColors[1] = new j0.v_2(fadedColor);
            // Stop order matters: the full chart colour comes first and the faded copy second.
            List gradientList = Y5.m_2.n0(gradientColors);
            c0.o_2 modifier3BackgroundBrush = androidx.compose.foundation.a_2.a(clippedModifier,
                    new j0.H_2(gradientList, null, 0L, 9187343241974906880L, 0));
            // Every node in this file is opened the same way. After composer.a0(), composer.O
            // chooses between composer.m(constructor) and composer.j0(). Then the measure policy,
            // the local map, the key hash (only when composer.O is set or the stored value
            // differs) and the materialized modifier are applied, in that order.
            z0.F_2 measurePolicyMeasurePolicy = w.n_2.e(c0.b_2.x, false);
            int compoundKeyHash = composer.P;
            Q.i0_2 currentCompositionLocalMap = composer.n();
            c0.o_2 modifierMaterialize = c0.a_2.d(composer, modifier3BackgroundBrush);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicyMeasurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, currentCompositionLocalMap, B0.j_2.e);
            B0.h_2 composeNodeSetter3 = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), compoundKeyHash)) {
                p.a_2.m(compoundKeyHash, composer, compoundKeyHash, composeNodeSetter3);
            }
            Q.d_2.Z(composer, modifierMaterialize, B0.j_2.d);
            // Mask 0x7e keeps bits 1 to 6, which are the avatar and size slots computed above.
            // AvatarImage therefore skips recomputing them.
            AvatarImage(avatar, size, composer, i3 & 0x7e);
            // Closes the box node opened after composer.a0() above. Removing it would unbalance
            // every following node.
            composer.q(true);
        }
        // The invoker receives the original i and i2 together with modifier2. When the default
        // flag is set, modifier2 is the substituted c0.l_2.t.
        Q.n0_2 scopeUpdateEndRestartGroup = composer.v();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new AvatarCircleInvoker(avatar, size, modifier2, i, i2, 0);
        }
    }

    /**
     * Fills a size-square box with the avatar picture. Sources are tried in this order: cached
     * file, imageData, URL according to style, then the lambda built below. Only one branch emits
     * content on any pass.
     */
    public static final void AvatarImage(Avatar avatar, float size, Q.p_2 composer, int i) {
        m6.j_2.e(avatar, "avatar");
        composer.Y(1930592017);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.g(avatar) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Same skip rule as AvatarCircle, for two slots. The result must equal 18 (2 | 16) after
        // masking with 0x13.
        if ((((i & 0x30) == 0 ? i2 | (composer.d(size) ? 32 : 16) : i2) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // The fallback lambda is created on every pass, but it is invoked only in the last
            // else branch, when imageURL is null.
            Y.a_2 composableLambdaComposableLambda = Y.b_2.b(-483473405, new AvatarComposable(avatar, size), composer);
            // Prefer a locally cached avatar file when one exists
            File fileResolved = null;
            String fileName = avatar.imageFile;
            if (fileName != null) {
                // The folder is created on every pass if it is missing. The result of mkdirs is
                // ignored, because only whether the file itself exists decides the branch.
                File cacheDir = (File) CacheStore.cacheDir.getValue();
                File avatarsDir = new File(cacheDir, "avatars");
                avatarsDir.mkdirs();
                File avatarFile = new File(avatarsDir, fileName);
                // A file name with no file on disk is not an error; the code falls through to
                // imageData and the URL sources.
                if (avatarFile.exists()) {
                    fileResolved = avatarFile;
                }
            }
            c0.l_2 modifier2 = c0.l_2.t;
            c0.o_2 modifier2Size = androidx.compose.foundation.layout.c_2.m(modifier2, size);
            z0.F_2 measurePolicyMeasurePolicy = w.n_2.e(c0.b_2.x, false);
            int compoundKeyHash = composer.P;
            Q.i0_2 currentCompositionLocalMap = composer.n();
            c0.o_2 modifierMaterialize = c0.a_2.d(composer, modifier2Size);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicyMeasurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, currentCompositionLocalMap, B0.j_2.e);
            B0.h_2 composeNodeSetter3 = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), compoundKeyHash)) {
                p.a_2.m(compoundKeyHash, composer, compoundKeyHash, composeNodeSetter3);
            }
            Q.d_2.Z(composer, modifierMaterialize, B0.j_2.d);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            z0.J scaleType = z0.i_2.a;
            // Local sources (the cached file and imageData) fill the whole box using scaleType.
            // The URL branches that follow mostly switch to scaleType2 and a fixed fraction of
            // size.
            if (fileResolved != null) {
                composer.W(-485439272);
                ImageContent.show(fileResolved, null, androidx.compose.foundation.layout.c_2.d(modifier2, 1.0F), scaleType,
                        null, composer, 1573296, 4024);
                composer.q(false);
            } else if (avatar.imageData != null) {
                composer.W(-485307956);
                c0.o_2 modifier2FillMaxSize = androidx.compose.foundation.layout.c_2.d(modifier2, 1.0F);
                ImageContent.show(avatar.imageData, null, modifier2FillMaxSize, scaleType, null, composer, 1573296, 4024);
                composer.q(false);
            } else {
                String str2 = avatar.style;
                String str3 = avatar.imageURL;
                // The "gif" style fills the box like local images, using scaleType and no size
                // reduction.
                if (str3 != null && m6.j_2.a(str2, "gif")) {
                    composer.W(-485153607);
                    ImageContent.show(str3, null, androidx.compose.foundation.layout.c_2.d(modifier2, 1.0F), scaleType, null,
                            composer, 1573296, 4024);
                    composer.q(false);
                } else {
                    z0.J scaleType2 = z0.i_2.b;
                    if (str3 != null && m6.j_2.a(str2, "icon")) {
                        composer.W(-484920704);
                        // "icon" style is drawn at 70% of size with the inverting filter. For size
                        // 120 the image side is 84.
                        ImageContent.show(str3, null, androidx.compose.foundation.layout.c_2.m(modifier2, 0.7F * size),
                                scaleType2, invertFilter, composer, 102236208, 3768);
                        composer.q(false);
                    } else if (str3 != null && m6.j_2.a(str2, "image")) {
                        composer.W(-484688235);
                        // "image" style uses 78% of size and no filter. For size 120 the side is
                        // 93.6.
                        ImageContent.show(str3, null, androidx.compose.foundation.layout.c_2.m(modifier2, 0.78F * size),
                                scaleType2, null, composer, 1572912, 4024);
                        composer.q(false);
                    } else if (str3 != null) {
                        composer.W(-484566281);
                        ImageContent.show(str3, null,
                                boxScope.a(androidx.compose.foundation.layout.c_2.m(modifier2, 0.92F * size), c0.b_2.A),
                                scaleType2, null, composer, 1572912, 4024);
                        composer.q(false);
                    } else {
                        // Reached only when there is no cached file, no imageData and no imageURL.
                        composer.W(1508394006);
                        composableLambdaComposableLambda.f(composer, 6);
                        composer.q(false);
                    }
                }
            }
            // Closes the box node; each inner branch closed only its own group.
            composer.q(true);
        }
        Q.n0_2 scopeUpdateEndRestartGroup = composer.v();
        if (scopeUpdateEndRestartGroup != null) {
            // The trailing 0 passed to ComposableInvoker is forwarded unchanged.
            scopeUpdateEndRestartGroup.d = new ComposableInvoker(avatar, size, i, 0);
        }
    }

    /**
     * GIF picker for the avatar. Its first slot is computed from the literal "gifs" instead of a
     * parameter, so avatar sits in bits 0x30 and onChange in bits 0x180. That matches the shifted
     * flags built by ProfileContent.
     */
    public static final void GifSearch(Avatar avatar, l6.c_2 onChange, Q.p_2 composer, int i) {
        m6.j_2.e(avatar, "avatar");
        m6.j_2.e(onChange, "onChange");
        composer.Y(-886385286);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.g("gifs") ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.g(avatar) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.i(onChange) ? 256 : 128;
        }
        if ((i2 & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.W(693451278);
            // keyChanged holds the "gifs" slot bits. Every keyed holder below (query, results,
            // message, loading, error) is rebuilt when keyChanged is 4 or when nothing has been
            // stored yet.
            int keyChanged = i2 & 0xe;
            int invalid = keyChanged == 4 ? 1 : 0;
            Object objRememberedValue = composer.M();
            Object empty = Q.l_2.a;
            Q.Q_2 policy = Q.Q_2.y;
            if (invalid != 0 || objRememberedValue == empty) {
                // The query holder starts as an empty string, which shows the placeholder and the
                // suggestion row on first display.
                objRememberedValue = Q.d_2.R("", policy);
                composer.g0(objRememberedValue);
            }
            Q.X_2 web = (Q.X_2) objRememberedValue;
            // Unlike the other holders, the suggestion list is checked only against the empty
            // sentinel. It is computed once, and later library or trending changes do not refresh
            // it.
            Object objRememberedValue2 = P2.a_2.g(693453206, composer, false);
            if (objRememberedValue2 == empty) {
                // Build search suggestions from recently watched titles and trending entries
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // Records whose media item cannot be found, or whose item has a null title, add
                // nothing to arrayList.
                Iterable sortedWith = Y5.l_2.a1((Iterable) LibraryStore.getLibrary().progress.values(),
                        new SortComparator3(0));
                ArrayList arrayList = new ArrayList<>();
                for (ProgressRecord record : (Iterable<ProgressRecord>) sortedWith) {
                    MediaItem item = LibraryStore.findMediaItem(record.mediaID);
                    String title;
                    if (item != null) {
                        title = item.title;
                    } else {
                        title = null;
                    }
                    if (title != null) {
                        arrayList.add(title);
                    }
                }
                // Trending titles are added as they are, after the library titles.
                ArrayList listToMutableList = (ArrayList) Y5.n_2.w0((Iterable) ((Map) LibraryStore.channelFlow.getValue()).values());
                ArrayList arrayList2 = new ArrayList<>(Y5.n_2.v0(listToMutableList, 10));
                for (TrendingEntry entry : (ArrayList<TrendingEntry>) listToMutableList) {
                    arrayList2.add(entry.title);
                }
                ArrayList arrayList3 = new ArrayList<>();
                // The loop can stop early once six entries have been kept, so later trending
                // titles may never be looked at.
                for (String title : (ArrayList<String>) Y5.l_2.V0(Y5.l_2.b1(arrayList, 6), arrayList2)) {
                    // Drop years and subtitles so the suggestion stays short
                    Pattern patternCompile = Pattern.compile("\\(\\d{4}\\)");
                    m6.j_2.d(patternCompile, "compile(...)");
                    m6.j_2.e(title, "input");
                    String strReplaceAll = patternCompile.matcher(title).replaceAll("");
                    m6.j_2.d(strReplaceAll, "replaceAll(...)");
                    String cleaned = u6.p_2.l0(u6.p_2.h0(u6.p_2.h0(u6.p_2.h0(strReplaceAll, ":"), " - "), " \u2013 "))
                            .toString();
                    // Titles shorter than two characters after cleaning are dropped. A title made
                    // only of a year, such as "(1999)", disappears here.
                    if (cleaned.length() >= 2) {
                        boolean duplicate = false;
                        Iterator it3 = arrayList3.iterator();
                        while (it3.hasNext()) {
                            // The scan stops at the first kept entry that matches, and the new
                            // title is then skipped.
                            if (u6.w_2.o((String) it3.next(), cleaned)) {
                                duplicate = true;
                                break;
                            }
                        }
                        if (!duplicate) {
                            arrayList3.add(cleaned);
                        }
                    }
                    // The size check runs after every title, even one that was dropped, so the
                    // loop never collects more than six.
                    if (arrayList3.size() >= 6) {
                        break;
                    }
                }
                // Stored before assignment so that the next composition finds a value and skips
                // this whole block.
                composer.g0(arrayList3);
                objRememberedValue2 = arrayList3;
            }
            List list = (List) objRememberedValue2;
            composer.q(false);
            composer.W(693455233);
            int invalid3 = keyChanged == 4 ? 1 : 0;
            Object objRememberedValue3 = composer.M();
            if (invalid3 != 0 || objRememberedValue3 == empty) {
                // Results start as Y5.u_2.t and are later read as a List. An empty value selects
                // the "Rien trouvé" branch once loading is false and no error is set.
                objRememberedValue3 = Q.d_2.R(Y5.u_2.t, policy);
                composer.g0(objRememberedValue3);
            }
            Q.X_2 resultsState = (Q.X_2) objRememberedValue3;
            composer.q(false);
            composer.W(693457774);
            int invalid4 = keyChanged == 4 ? 1 : 0;
            Object objRememberedValue4 = composer.M();
            if (invalid4 != 0 || objRememberedValue4 == empty) {
                objRememberedValue4 = Q.d_2.R("", policy);
                composer.g0(objRememberedValue4);
            }
            Q.X_2 messageState = (Q.X_2) objRememberedValue4;
            composer.q(false);
            composer.W(693459664);
            int invalid5 = keyChanged == 4 ? 1 : 0;
            Object objRememberedValue5 = composer.M();
            if (invalid5 != 0 || objRememberedValue5 == empty) {
                // Loading starts as TRUE, so the spinner branch is shown until this holder is set
                // to false.
                objRememberedValue5 = Q.d_2.R(Boolean.TRUE, policy);
                composer.g0(objRememberedValue5);
            }
            Q.X_2 loadingState = (Q.X_2) objRememberedValue5;
            composer.q(false);
            composer.W(693461561);
            int invalid6 = keyChanged == 4 ? 1 : 0;
            Object objRememberedValue6 = composer.M();
            if (invalid6 != 0 || objRememberedValue6 == empty) {
                // A null error means no error. Any non-null string is shown as the error text
                // further down.
                objRememberedValue6 = Q.d_2.R(null, policy);
                composer.g0(objRememberedValue6);
            }
            Q.X_2 errorState = (Q.X_2) objRememberedValue6;
            composer.q(false);
            // string, derived from the current query, is used both to start the search and to
            // decide whether suggestions are shown.
            String string = u6.p_2.l0((String) web.getValue()).toString();
            composer.W(693465938);
            // A new SearchGifsCoroutine is built when keyChanged is 4, when any holder, string or
            // the suggestion list reports a change, or when nothing has been stored yet.
            boolean z5 = keyChanged == 4 | (composer.g(loadingState) | composer.g(errorState) | composer.g(string)
                    | composer.i(list)) | composer.g(resultsState) | composer.g(messageState);
            Object objRememberedValue7 = composer.M();
            if (z5 || objRememberedValue7 == empty) {
                objRememberedValue7 = new SearchGifsCoroutine(string, list, loadingState, errorState, resultsState,
                        messageState, null);
                composer.g0(objRememberedValue7);
            }
            l6.e_2 function2 = (l6.e_2) objRememberedValue7;
            composer.q(false);
            // "gifs" and string are passed together with the coroutine block. Editing the query
            // changes string and therefore the arguments of this call.
            Q.d_2.h("gifs", string, function2, composer);
            w.b_2 arrangement = w.i_2.a;
            // The same 10-unit spacing is used for the outer column and for both gaps of the
            // result grid.
            float spacing = 10;
            w.f_2 modifiersSpacedBy = w.i_2.g(spacing);
            c0.l_2 modifier2 = c0.l_2.t;
            c0.e_2 horizontalAlignment = c0.b_2.F;
            Q.T0_2 messageState2 = messageState;
            w.v_2 measurePolicyColumn = w.t_2.a(modifiersSpacedBy, horizontalAlignment, composer, 6);
            int compoundKeyHash = composer.P;
            Q.i0_2 currentCompositionLocalMap = composer.n();
            c0.o_2 modifierMaterialize = c0.a_2.d(composer, modifier2);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            B0.h_2 composeNodeSetter = B0.j_2.f;
            Q.d_2.Z(composer, measurePolicyColumn, composeNodeSetter);
            B0.h_2 composeNodeSetter2 = B0.j_2.e;
            Q.d_2.Z(composer, currentCompositionLocalMap, composeNodeSetter2);
            B0.h_2 composeNodeSetter3 = B0.j_2.g;
            Q.T0_2 loadingState2 = loadingState;
            Q.T0_2 errorState2 = errorState;
            if (composer.O || !m6.j_2.a(composer.M(), compoundKeyHash)) {
                p.a_2.m(compoundKeyHash, composer, compoundKeyHash, composeNodeSetter3);
            }
            B0.h_2 composeNodeSetter4 = B0.j_2.d;
            Q.d_2.Z(composer, modifierMaterialize, composeNodeSetter4);
            // Search bar: full width, height 42, background j0.v_2.b with shape j0.q_2.a, a border
            // of 2, and padding of 12 on the horizontal side.
            c0.o_2 modifier2HeightFillMaxWidth = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.f(modifier2, 1.0F), 42);
            int colorCompanion = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
            c0.o_2 modifier2Padding = androidx.compose.foundation.layout.a_2.m(MascotShareHelpers.applyDefaultInkBorder(
                    androidx.compose.foundation.a_2.b(modifier2HeightFillMaxWidth, j0.v_2.b, j0.q_2.a), 2), 12, 0.0F, 2);
            c0.f_2 alignment2CenterLeft = c0.b_2.D;
            float rowSpacing = 8;
            w.f0_2 rowMeasurePolicy = w.e0_2.b(w.i_2.g(rowSpacing), alignment2CenterLeft, composer, 54);
            int compoundKeyHash2 = composer.P;
            Q.i0_2 currentCompositionLocalMap2 = composer.n();
            c0.o_2 modifierMaterialize2 = c0.a_2.d(composer, modifier2Padding);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowMeasurePolicy, composeNodeSetter);
            Q.d_2.Z(composer, currentCompositionLocalMap2, composeNodeSetter2);
            if (composer.O || !m6.j_2.a(composer.M(), compoundKeyHash2)) {
                p.a_2.m(compoundKeyHash2, composer, compoundKeyHash2, composeNodeSetter3);
            }
            Q.d_2.Z(composer, modifierMaterialize2, composeNodeSetter4);
            w.h0_2 rowScope = w.h0_2.a;
            Q.f0_2 appStyles = AppStyles.appStyleState;
            long j2 = AppStyles.getPalette2().secondaryText;
            float iconSize = 18;
            c0.o_2 modifier2Size = androidx.compose.foundation.layout.c_2.m(modifier2, iconSize);
            Q.T0_2 resultsState2 = resultsState;
            // A magnifying-glass icon of size 18 leads the row, and the clear icon uses the same
            // size.
            MascotShareHelpers.KeyedIcon("magnifyingglass", null, modifier2Size, j2, false, composer, 438, 16);
            // Weight 1 makes the text box take all row width left between the two icons.
            c0.o_2 modifier2Weight = rowScope.a(1.0F, true);
            z0.F_2 measurePolicyMeasurePolicy = w.n_2.e(c0.b_2.t, false);
            int compoundKeyHash3 = composer.P;
            Q.i0_2 currentCompositionLocalMap3 = composer.n();
            c0.o_2 modifierMaterialize3 = c0.a_2.d(composer, modifier2Weight);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicyMeasurePolicy, composeNodeSetter);
            Q.d_2.Z(composer, currentCompositionLocalMap3, composeNodeSetter2);
            if (composer.O || !m6.j_2.a(composer.M(), compoundKeyHash3)) {
                p.a_2.m(compoundKeyHash3, composer, compoundKeyHash3, composeNodeSetter3);
            }
            Q.d_2.Z(composer, modifierMaterialize3, composeNodeSetter4);
            composer.W(-1518949121);
            // This checks the raw query, not string. So a query that is non-empty but becomes
            // empty after the l0 call hides the placeholder.
            if (((String) web.getValue()).length() == 0) {
                P0.q_2 fontFamily = TextStyles.smallStyle;
                K0.G_2 placeholderStyle = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.x);
                M.g1_2.b("Chercher des GIF (dragon ball, danse…)", null, MascotShareHelpers.colorOf(1.0F, 9211020L), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, placeholderStyle, composer, 0, 3072,
                        57338);
            }
            composer.q(false);
            String str2 = (String) web.getValue();
            P0.q_2 fontFamily2 = TextStyles.smallStyle;
            long fontSize = h3.a_2.B(15);
            P0.y_2 regular = P0.y_2.x;
            K0.G_2 textStyleTextStyle = TextStyles.textStyle(fontSize, regular);
            long j3 = j0.v_2.d;
            // Copies the base 15-size style and only changes its colour to j3, which is also the
            // clear icon's tint.
            K0.G_2 textStyleCopy = K0.G_2.a(textStyleTextStyle, j3, 0L, null, null, 0L, null, null, 0, 0L, null, null,
                    16777214);
            j0.X_2 cursorBrush = new j0.X_2(AppStyles.getPalette2().cursor);
            c0.o_2 modifier2FillMaxWidth = androidx.compose.foundation.layout.c_2.f(modifier2, 1.0F);
            composer.W(-1518938156);
            boolean z6 = composer.g(web);
            Object objRememberedValue8 = composer.M();
            if (z6 || objRememberedValue8 == empty) {
                // Remembered against web, so a new change handler is built only when the holder
                // itself changes.
                objRememberedValue8 = new AuthFieldCallback(1, web);
                composer.g0(objRememberedValue8);
            }
            l6.c_2 onValueChange = (l6.c_2) objRememberedValue8;
            composer.q(false);
            D.n_2.a(str2, onValueChange, modifier2FillMaxWidth, false, false, textStyleCopy, null, null, true, 0, 0, null,
                    null, null, cursorBrush, null, composer, 100663680, 0, 48856);
            // The clear icon appears only while the query holds at least one character.
            if (((String) P2.a_2.h(composer, true, 671220055, web)).length() > 0) {
                c0.o_2 modifier2Size2 = androidx.compose.foundation.layout.c_2.m(modifier2, iconSize);
                composer.W(671224053);
                boolean changed = composer.g(web);
                Object objRememberedValue10 = composer.M();
                if (changed || objRememberedValue10 == empty) {
                    // The clear action is keyed on web in the same way as the change handler.
                    objRememberedValue10 = new FlagAction(0, web);
                    composer.g0(objRememberedValue10);
                }
                l6.a_2 clearAction = (l6.a_2) objRememberedValue10;
                composer.q(false);
                MascotShareHelpers.KeyedIcon("xmark.circle.fill", "Effacer",
                        androidx.compose.foundation.a_2.f(modifier2Size2, false, null, null, clearAction, 7), j3, false,
                        composer, 3126, 16);
            }
            // Closes the text box group, then the search row.
            composer.q(false);
            composer.q(true);
            composer.W(-800513855);
            // Suggestions show only while string is empty and at least one title survived
            // cleaning. Once a search is typed, the row disappears.
            if (string.length() == 0 && !list.isEmpty()) {
                c0.o_2 modifier2Scroll = app.modul0.helpers.C0_2.k(modifier2, app.modul0.helpers.C0_2.s(composer));
                w.f0_2 rowMeasurePolicy2 = w.e0_2.b(w.i_2.g(rowSpacing), alignment2CenterLeft, composer, 54);
                int compoundKeyHash4 = composer.P;
                Q.i0_2 currentCompositionLocalMap4 = composer.n();
                c0.o_2 modifierMaterialize4 = c0.a_2.d(composer, modifier2Scroll);
                composer.a0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, rowMeasurePolicy2, composeNodeSetter);
                Q.d_2.Z(composer, currentCompositionLocalMap4, composeNodeSetter2);
                if (composer.O || !m6.j_2.a(composer.M(), compoundKeyHash4)) {
                    p.a_2.m(compoundKeyHash4, composer, compoundKeyHash4, composeNodeSetter3);
                }
                Q.d_2.Z(composer, modifierMaterialize4, composeNodeSetter4);
                K0.G_2 labelStyle = TextStyles.textStyle(h3.a_2.B(12), regular);
                M.g1_2.b("Pour toi :", null, AppStyles.getPalette2().secondaryText, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
                composer.W(671235990);
                for (String str4 : (List<String>) list) {
                    composer.W(-1518914922);
                    boolean changedInstance2 = composer.g(web) | composer.g(str4);
                    Object objRememberedValue11 = composer.M();
                    if (changedInstance2 || objRememberedValue11 == empty) {
                        // Each chip gets its own remembered action built from its title and web.
                        // The action is rebuilt if either changes.
                        objRememberedValue11 = new LabelAction(str4, web, 0);
                        composer.g0(objRememberedValue11);
                    }
                    l6.a_2 suggestionAction = (l6.a_2) objRememberedValue11;
                    composer.q(false);
                    MascotShareHelpers.ToggleTextButton(str4, false, suggestionAction, composer, 0, 2);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            // Only one of four views is shown, in this priority: spinner while loading, then error
            // text, then the empty message, then the grid.
            if ((Boolean) loadingState2.getValue()) {
                composer.W(-800499754);
                c0.o_2 modifier2Padding2 = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.f(modifier2, 1.0F), 0.0F, 24, 1);
                z0.F_2 measurePolicyMeasurePolicy2 = w.n_2.e(c0.b_2.x, false);
                int compoundKeyHash5 = composer.P;
                Q.i0_2 currentCompositionLocalMap5 = composer.n();
                c0.o_2 modifierMaterialize5 = c0.a_2.d(composer, modifier2Padding2);
                B0.k_2.a.getClass();
                B0.i_2 constructor2 = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(constructor2);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, measurePolicyMeasurePolicy2, B0.j_2.f);
                Q.d_2.Z(composer, currentCompositionLocalMap5, B0.j_2.e);
                B0.h_2 composeNodeSetter5 = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), compoundKeyHash5)) {
                    p.a_2.m(compoundKeyHash5, composer, compoundKeyHash5, composeNodeSetter5);
                }
                Q.d_2.Z(composer, modifierMaterialize5, B0.j_2.d);
                // A 20-unit spinner inside a full-width box with 24 units of vertical padding.
                MascotShareHelpers.showSpinner(20, false, composer, 6, 2);
                composer.q(true);
                composer.q(false);
            } else if ((String) errorState2.getValue() != null) {
                composer.W(954452919);
                String str5 = (String) errorState2.getValue();
                // The error is read a second time; the outer condition already ensured it is not
                // null.
                m6.j_2.b(str5);
                P0.q_2 fontFamily4 = TextStyles.smallStyle;
                K0.G_2 errorStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
                Q.f0_2 appStyles4 = AppStyles.appStyleState;
                long j4 = AppStyles.getPalette2().secondaryText;
                M.g1_2.b(str5, androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.f(modifier2, 1.0F), 0.0F, 24, 1), j4, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 48, 0, 65528);
                composer.q(false);
            } else if (((List) resultsState2.getValue()).isEmpty()) {
                composer.W(954615328);
                // Embeds string directly. For "naruto" the text is "Rien trouvé pour « naruto ».",
                // and an empty string gives "Rien trouvé pour «  »."
                String str6 = "Rien trouvé pour « " + string + " ».";
                P0.q_2 fontFamily5 = TextStyles.smallStyle;
                K0.G_2 emptyStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
                Q.f0_2 appStyles5 = AppStyles.appStyleState;
                long j5 = AppStyles.getPalette2().secondaryText;
                M.g1_2.b(str6, androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.f(modifier2, 1.0F), 0.0F, 24, 1), j5, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 48, 0, 65528);
                composer.q(false);
            } else {
                composer.W(954849626);
                w.b_2 arrangement2 = w.i_2.a;
                // Grid content comes from GiftScreenLambda, which receives the results holder,
                // avatar and onChange. The grid itself uses 10-unit gaps in both directions.
                w.F_2.a(null, w.i_2.g(spacing), w.i_2.g(spacing), 0, 0, null,
                        Y.b_2.b(1667796630, new GiftScreenLambda(resultsState2, avatar, onChange, 0), composer), composer,
                        1573296, 57);
                String str7 = (String) messageState2.getValue();
                // The message line appears below the grid only when the message holder is
                // non-empty.
                if (str7.length() > 0) {
                    P0.q_2 fontFamily6 = TextStyles.smallStyle;
                    K0.G_2 messageStyle = TextStyles.textStyle(h3.a_2.B(11), P0.y_2.x);
                    Q.f0_2 appStyles6 = AppStyles.appStyleState;
                    M.g1_2.b(str7, null, AppStyles.getPalette2().secondaryText, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, messageStyle, composer, 0, 0, 65530);
                }
                composer.q(false);
            }
            // Closes the outer column opened after the remembered state.
            composer.q(true);
        }
        Q.n0_2 scopeUpdateEndRestartGroup = composer.v();
        if (scopeUpdateEndRestartGroup != null) {
            // The final 1 marks this invoker as the GifSearch one. ProfileContent builds the same
            // class with 0.
            scopeUpdateEndRestartGroup.d = new AvatarContentLambda(avatar, onChange, i, 1);
        }
    }

    /**
     * Profile editor layout. An outer centred column with 24-unit spacing holds a 120-unit avatar
     * with a hard shadow of 5 and a border of 3. Below it, an inner column with 10-unit spacing
     * holds the section label and GifSearch.
     */
    public static final void ProfileContent(Avatar avatar, l6.c_2 onChange, Q.p_2 composer, int i) {
        m6.j_2.e(avatar, "avatar");
        m6.j_2.e(onChange, "onChange");
        composer.Y(-232717472);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.g(avatar) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // onChange uses slot bits 0x30 here. When the caller has already set those bits, they are
        // kept as they are.
        int i3 = (i & 0x30) == 0 ? i2 | (composer.i(onChange) ? 32 : 16) : i2;
        if ((i3 & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifier2 = c0.l_2.t;
            c0.o_2 modifier2FillMaxWidth = androidx.compose.foundation.layout.c_2.f(modifier2, 1.0F);
            c0.e_2 horizontalAlignment = c0.b_2.G;
            w.b_2 arrangement = w.i_2.a;
            w.v_2 measurePolicyColumn = w.t_2.a(w.i_2.g(24), horizontalAlignment, composer, 54);
            int compoundKeyHash = composer.P;
            Q.i0_2 currentCompositionLocalMap = composer.n();
            c0.o_2 modifierMaterialize = c0.a_2.d(composer, modifier2FillMaxWidth);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            B0.h_2 composeNodeSetter = B0.j_2.f;
            Q.d_2.Z(composer, measurePolicyColumn, composeNodeSetter);
            B0.h_2 composeNodeSetter2 = B0.j_2.e;
            Q.d_2.Z(composer, currentCompositionLocalMap, composeNodeSetter2);
            B0.h_2 composeNodeSetter3 = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), compoundKeyHash)) {
                p.a_2.m(compoundKeyHash, composer, compoundKeyHash, composeNodeSetter3);
            }
            B0.h_2 composeNodeSetter4 = B0.j_2.d;
            Q.d_2.Z(composer, modifierMaterialize, composeNodeSetter4);
            // Flags i3 & 0xe | 0x30 pass on the avatar slot and mark size as already set.
            // AvatarCircle therefore skips the size check, and i2 = 0 means the modifier is used
            // as given.
            AvatarCircle(avatar, 120, MascotShareHelpers.applyDefaultInkBorder(MascotShareHelpers.applyHardShadow(modifier2, 5),
                    3), composer, i3 & 0xe | 0x30, 0);
            c0.o_2 modifier2FillMaxWidth2 = androidx.compose.foundation.layout.c_2.f(modifier2, 1.0F);
            w.v_2 measurePolicyColumn2 = w.t_2.a(w.i_2.g(10), c0.b_2.F, composer, 6);
            int compoundKeyHash2 = composer.P;
            Q.i0_2 currentCompositionLocalMap2 = composer.n();
            c0.o_2 modifierMaterialize2 = c0.a_2.d(composer, modifier2FillMaxWidth2);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicyColumn2, composeNodeSetter);
            Q.d_2.Z(composer, currentCompositionLocalMap2, composeNodeSetter2);
            if (composer.O || !m6.j_2.a(composer.M(), compoundKeyHash2)) {
                p.a_2.m(compoundKeyHash2, composer, compoundKeyHash2, composeNodeSetter3);
            }
            Q.d_2.Z(composer, modifierMaterialize2, composeNodeSetter4);
            P0.q_2 fontFamily = TextStyles.smallStyle;
            K0.G_2 textStyleSmallTextStyle = TextStyles.smallTextStyle(h3.a_2.B(12));
            Q.f0_2 appStyles = AppStyles.appStyleState;
            M.g1_2.b("PHOTO DE PROFIL", null, AppStyles.getPalette2().sectionLabel, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyleSmallTextStyle, composer, 6, 0, 65530);
            // A shift of 3 moves the avatar bits from 0x6 to 0x30 and the onChange bits from 0x30
            // to 0x180, and 6 fills the "gifs" slot. For example, i3 = 36 gives 288, and 288 &
            // 0x380 | 288 & 0x70 | 6 = 256 | 32 | 6 = 294.
            int shifted = i3 << 3;
            GifSearch(avatar, onChange, composer, shifted & 0x380 | (shifted & 0x70 | 6));
            // Closes the inner column first, then the outer one. Swapping these calls would break
            // the node nesting.
            composer.q(true);
            composer.q(true);
        }
        Q.n0_2 scopeUpdateEndRestartGroup = composer.v();
        if (scopeUpdateEndRestartGroup != null) {
            // The final 0 marks this invoker as the ProfileContent one.
            scopeUpdateEndRestartGroup.d = new AvatarContentLambda(avatar, onChange, i, 0);
        }
    }

    static {
        // Two entries are built from escapes: a lightning sign and a racing car, each followed by
        // a variation selector.
        emojis = Y5.m_2.n0(new String[]{"😎", "🦊", "🐼", "👾", "🎬", "🐉", "🤖", "🦄", "🐯", "🐸", "👻", "🧛", "🧙",
                "🥷", "🦸", "🐙", "🍿", "🎮", "🌸", "🔥", "\u26a1\ufe0f", "🌙", "🚀", "\ud83c\udfce\ufe0f"});
        // Colour matrix that inverts RGB and keeps alpha
        float[] fArr = {-1.0F, 0.0F, 0.0F, 0.0F, 255.0F, 0.0F, -1.0F, 0.0F, 0.0F, 255.0F, 0.0F, 0.0F, -1.0F, 0.0F, 255.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
        // The same 4x5 matrix backs both the platform filter and the wrapper. For example, a red
        // value of 200 becomes −200 + 255 = 55, while row four copies alpha unchanged.
        androidx.compose.ui.graphics.ColorMatrixColorFilter colorFilterHolder = new androidx.compose.ui.graphics.ColorMatrixColorFilter(fArr, new ColorMatrixColorFilter(fArr));
        colorFilterHolder.colorMatrix = fArr;
        invertFilter = colorFilterHolder;
    }
}
