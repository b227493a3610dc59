/*
 * Compose UI for rating and sharing a media item. StarRatingBar turns a rating out of ten into
 * five clickable stars and reports picks through onPick. RatingSection keeps stars, average, count
 * and shared flag in remembered state keyed by the item/episode key, and ShareStatusLoader fills
 * them. RatingPickHandler updates them and may open RatingDialog, which loads episode sources and
 * hosts NoteShareScreen; that screen can preview images through FilteredImage using the ids in
 * filterOptions. MoreActionsMenu offers sharing for library items. Every composable ends by
 * storing its arguments and $changed in a restart object on the scope from composer.v().
 */
package app.screens;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.flow.pipe.ActionLambda;
import app.mascot.BrutalAction;
import app.mascot.IconType;
import app.mascot.MascotShareHelpers;
import app.mascot.MediaDialogRestart;
import app.mascot.ReportSheetKt;
import app.mascot.TextStyles;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.sync.StoryApi;
import app.api.TextUtils2;

import java.util.List;

public abstract class ShareRatingComposables {

    /**
     * Each pair is a filter id and its French label, in display order. Every id except "none"
     * matches a case in FilteredImage's switch, and "none" falls through to the default branch
     * there, so it renders unfiltered.
     */
    public static final List filterOptions = Y5.m_2.n0(new X5.j_2[]{
            new X5.j_2("none", "Original"),
            new X5.j_2("mono", "Noir et blanc"),
            new X5.j_2("warm", "Chaud"),
            new X5.j_2("cool", "Froid"),
            new X5.j_2("vintage", "Vintage"),
            new X5.j_2("contrast", "Contraste"),
            new X5.j_2("fade", "Pastel")
    });

    static {
        // Report reasons list; built but not kept.
        Y5.m_2.n0(new X5.p_2[]{
                new X5.p_2("shocking", "Contenu choquant ou ill\u00e9gal", "exclamationmark.triangle"),
                new X5.p_2("rights", "Droits d'auteur", "c.circle"),
                new X5.p_2("broken", "Ne marche pas / mauvais film", "xmark.octagon"),
                new X5.p_2("other", "Autre raison", "ellipsis.bubble")
        });
    }

    /**
     * Draws something only when inLibrary is true: a ReportMovieDialog titled with item.title,
     * holding a single "Partager" action and a send action built from item. onMessage is not read
     * here and is only forwarded to the restart object.
     */
    public static final void MoreActionsMenu(MediaItem item, boolean inLibrary, l6.a_2 onDismissMore, l6.a_2 onShare, l6.c_2 onMessage, Q.p_2 composer, int $changed) {
        composer.Y(299835276);
        int $dirty;
        // $dirty packs two bits per parameter, in the order item, inLibrary, onDismissMore,
        // onShare. Where $changed leaves a pair at zero, the composer is asked, and the result is
        // the high value (4, 32, 256, 2048) when true or the low value (2, 16, 128, 1024) when
        // false.
        if (($changed & 6) == 0) {
            $dirty = (composer.i(item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.h(inLibrary) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.i(onDismissMore) ? 256 : 128;
        }
        if (($changed & 0xC00) == 0) {
            $dirty |= composer.i(onShare) ? 2048 : 1024;
        }
        // 0x493 tests bit 0 and the low bit of each of the four pairs, and 1170 requires bit 0
        // clear and all four low bits set. For example, if item gave 4, bit 1 is clear, the test
        // fails and the dialog is built again.
        if (($dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else if (inLibrary) {
            // BrutalAction takes the label, icon name, a false flag and onShare directly, so
            // pressing Partager calls the caller's lambda.
            List actions = android.support.v4.media.session.b_2.Q(new BrutalAction("Partager", "paperplane", false, onShare));
            composer.W(-347525903);
            boolean itemChanged = composer.i(item);
            Object onSend = composer.M();
            // The ActionLambda is rebuilt only when composer.i(item) reports true or the slot
            // still holds Q.l_2.a. Otherwise the stored instance is reused, so it always refers to
            // the current item.
            if (itemChanged || onSend == Q.l_2.a) {
                onSend = new ActionLambda(item, null);
                composer.g0(onSend);
            }
            l6.f_2 onSendAction = (l6.f_2) onSend;
            composer.q(false);
            // Shifting $dirty by 12 and masking with 0x380000 moves the onDismissMore pair (0x380)
            // into the position ReportMovieDialog expects for that argument.
            ReportSheetKt.d(item.title, actions, null, false, null, onSendAction, onDismissMore, composer, $dirty << 12 & 0x380000, 28);
        }
        Q.n0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ActionLambda3(item, inLibrary, onDismissMore, onShare, onMessage, $changed);
        }
    }

    /**
     * Loads imageUrl into a painter through G3.r_2.g, and then draws it with an optional colour
     * filter built from filterId. The $dirty pairs cover imageUrl, filterId and modifier.
     */
    public static final void FilteredImage(String imageUrl, String filterId, c0.o_2 modifier, Q.p_2 composer, int $changed) {
        composer.Y(-957187368);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(imageUrl) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.g(filterId) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.g(modifier) ? 256 : 128;
        }
        // With 0x93 and 146, the call is skipped only if bit 0 is clear and all three parameter
        // pairs hold their low values 2, 16 and 128.
        if (($dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.X(236159766);
            l6.c_2 transform = G3.p_2.M;
            z0.J painterScale = z0.i_2.b;
            G3.p_2 painter = G3.r_2.g(imageUrl, G3.r_2.f(G3.y_2.a, composer), transform, null, painterScale, 1, composer, 0);
            composer.q(false);
            z0.J imageScale = z0.i_2.a;
            float[] matrix = j0.q_2.q();
            j0.x_2 colorFilter = null;
            // A null filterId leaves colorFilter null, so the image is drawn unfiltered.
            if (filterId != null) {
                boolean known = true;
                // Every case edits the same matrix in place, and the order of steps matters
                // because each J call combines another matrix into it. contrastMatrix(1.35F) has
                // offset (1 - 1.35) * 128 = -44.8, contrastMatrix(0.85F) has offset 19.2, and
                // contrastMatrix(1.1F) has offset -12.8.
                switch (filterId) {
                    case "contrast":
                        j0.q_2.G(matrix, 1.2F);
                        j0.q_2.J(matrix, contrastMatrix(1.35F));
                        break;
                    case "cool":
                        j0.q_2.H(0.8F, 0.92F, 1.0F, matrix);
                        break;
                    case "fade":
                        j0.q_2.G(matrix, 0.7F);
                        j0.q_2.J(matrix, contrastMatrix(0.85F));
                        break;
                    case "mono":
                        j0.q_2.G(matrix, 0.0F);
                        j0.q_2.J(matrix, contrastMatrix(1.1F));
                        break;
                    // Warm applies H with 1.0, 0.9 and 0.75, and then combines a separate matrix
                    // built with G at 1.15. Using its own array keeps the second step from
                    // changing the first matrix before they are combined.
                    case "warm": {
                        j0.q_2.H(1.0F, 0.9F, 0.75F, matrix);
                        float[] saturation = j0.q_2.q();
                        j0.q_2.G(saturation, 1.15F);
                        j0.q_2.J(matrix, saturation);
                        break;
                    }
                    // Vintage runs G with 0.0 on the main matrix, combines a tint made by H with
                    // 1.0, 0.88 and 0.7, and finally combines contrastMatrix(0.92F), whose offset
                    // is 10.24.
                    case "vintage": {
                        j0.q_2.G(matrix, 0.0F);
                        float[] tint = j0.q_2.q();
                        j0.q_2.H(1.0F, 0.88F, 0.7F, tint);
                        j0.q_2.J(matrix, tint);
                        j0.q_2.J(matrix, contrastMatrix(0.92F));
                        break;
                    }
                    default:
                        // Unknown ids (including "none") render without a filter.
                        known = false;
                        break;
                }
                // Only ids matched by the switch get a filter. The raw matrix is also stored in
                // the b field alongside the Android ColorMatrixColorFilter.
                if (known) {
                    colorFilter = new j0.x_2(new ColorMatrixColorFilter(matrix));
                    // colorFilter.b = matrix; (ColorMatrixColorFilter's cached matrix: the native filter above holds it)
                }
            }
            // $dirty & 0x380 forwards only the modifier pair. imageUrl and filterId have already
            // been used above and are not passed to the drawing call.
            r.b0_2.a(painter, null, modifier, null, imageScale, 0.0F, colorFilter, composer, $dirty & 0x380 | 0x6030, 40);
        }
        Q.n0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new app.mascot.DispatchAction($changed, 18, imageUrl, filterId, modifier);
        }
    }

    /**
     * Shows the user's star bar, an optional community average, a share link and a status message
     * for item or episode, and opens RatingDialog when showDialogState becomes true. The $default
     * bits 2 and 4 mark episode and compact as omitted.
     */
    public static final void RatingSection(MediaItem item, Episode episode, boolean compact, Q.p_2 composer, int $changed, int $default) {
        composer.Y(2099678697);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.i(item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // When $default has bit 2, the episode pair is forced to 0x30 without asking the composer,
        // and episode is later replaced with null. For example, $default = 6 defaults both episode
        // and compact, giving episode null and compact false.
        int episodeDefault = $default & 2;
        if (episodeDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.g(episode) ? 32 : 16;
        }
        int compactDefault = $default & 4;
        if (compactDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.h(compact) ? 256 : 128;
        }
        if (($dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            if (episodeDefault != 0) {
                episode = null;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            // The scope comes from the t field of the remembered Q.w_2, which is created through
            // q.i_2.c on first composition. RatingPickHandler receives it.
            C6.c_2 scope = ((Q.w_2) (remembered == empty ? q.i_2.c(Q.d_2.A(composer), composer) : remembered)).t;
            // Every state tied to this key is recreated when it changes: stars, average, count and
            // shared. Switching episode therefore clears the previous rating until the loader
            // fills it again.
            String key = StoryApi.buildItemKey(episode, item);
            composer.W(-729537944);
            boolean keyChanged = composer.g(key);
            Object starsValue = composer.M();
            Q.Q_2 policy = Q.Q_2.y;
            // starsState starts as null, meaning no rating yet. averageState also starts as null
            // and countState starts as 0.
            if (keyChanged || starsValue == empty) {
                starsValue = Q.d_2.R(null, policy);
                composer.g0(starsValue);
            }
            Q.X_2 starsState = (Q.X_2) starsValue;
            boolean averageKeyChanged = P2.a_2.v(composer, false, -729535893, key);
            Object averageValue = composer.M();
            if (averageKeyChanged || averageValue == empty) {
                averageValue = Q.d_2.R(null, policy);
                composer.g0(averageValue);
            }
            Q.X_2 averageState = (Q.X_2) averageValue;
            boolean countKeyChanged = P2.a_2.v(composer, false, -729533825, key);
            Object countValue = composer.M();
            if (countKeyChanged || countValue == empty) {
                countValue = Q.d_2.R(0, policy);
                composer.g0(countValue);
            }
            Q.X_2 countState = (Q.X_2) countValue;
            boolean sharedKeyChanged = P2.a_2.v(composer, false, -729531997, key);
            Object sharedValue = composer.M();
            if (sharedKeyChanged || sharedValue == empty) {
                sharedValue = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(sharedValue);
            }
            Q.X_2 sharedState = (Q.X_2) sharedValue;
            // showDialogState and messageState are not keyed. An open dialog or a shown message
            // survives a change of item key.
            Object showDialogValue = P2.a_2.g(-729530114, composer, false);
            if (showDialogValue == empty) {
                showDialogValue = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(showDialogValue);
            }
            Q.X_2 showDialogState = (Q.X_2) showDialogValue;
            Object messageValue = P2.a_2.g(-729528378, composer, false);
            if (messageValue == empty) {
                messageValue = Q.d_2.R(null, policy);
                composer.g0(messageValue);
            }
            Q.X_2 messageState = (Q.X_2) messageValue;
            composer.q(false);
            composer.W(-729526057);
            boolean storeOrItemChanged = composer.i(libraryStore) | composer.i(item);
            int episodeBits = $dirty & 0x70;
            // episodeBits == 32 is the value stored above when composer.g(episode) was true.
            // Together with changes to the store, the item or any of the four states, it forces a
            // new ShareStatusLoader.
            boolean loaderInvalid = storeOrItemChanged | episodeBits == 32 | composer.g(starsState) | composer.g(sharedState) | composer.g(averageState) | composer.g(countState);
            Object loader = composer.M();
            if (loaderInvalid || loader == empty) {
                // The loader receives the stars, shared, average and count holders it writes into.
                // It is handed to Q.d_2.f together with key, so it is tied to that key.
                loader = new ShareStatusEffect(item, episode, starsState, sharedState, averageState, countState, null);
                composer.g0(loader);
            }
            l6.e_2 loadStatus = (l6.e_2) loader;
            composer.q(false);
            Q.d_2.f(composer, key, loadStatus);
            // The vertical gap is 4 in compact mode and 8 otherwise. The row inside uses a gap of
            // 12.
            w.f_2 columnSpacing = w.i_2.g(compact ? 4 : 8);
            c0.l_2 modifier = c0.l_2.t;
            w.v_2 columnPolicy = w.t_2.a(columnSpacing, c0.b_2.F, composer, 0);
            int columnHash = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.o_2 columnModifier = c0.a_2.d(composer, modifier);
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, columnLocals, setLocals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), columnHash)) {
                p.a_2.m(columnHash, composer, columnHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, columnModifier, setModifier);
            c0.f_2 rowAlignment = c0.b_2.D;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(12), rowAlignment, composer, 54);
            int rowHash = composer.P;
            Q.i0_2 rowLocals = composer.n();
            c0.o_2 rowModifier = c0.a_2.d(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, setPolicy);
            Q.d_2.Z(composer, rowLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), rowHash)) {
                p.a_2.m(rowHash, composer, rowHash, setKeyHash);
            }
            Q.d_2.Z(composer, rowModifier, setModifier);
            c0.o_2 starsModifier = MascotShareHelpers.testTag(modifier, "rating.stars");
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
            int boxHash = composer.P;
            Q.i0_2 boxLocals = composer.n();
            c0.o_2 boxModifier = c0.a_2.d(composer, starsModifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, setPolicy);
            Q.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), boxHash)) {
                p.a_2.m(boxHash, composer, boxHash, setKeyHash);
            }
            Q.d_2.Z(composer, boxModifier, setModifier);
            // A null value here gives StarRatingBar zero filled stars.
            Integer myStars = (Integer) starsState.getValue();
            // Stars are 16 in compact mode and 28 otherwise.
            float starSize = compact ? 16 : 28;
            composer.W(212503413);
            // The pick handler is rebuilt when any input it captures may have changed. These are
            // the stars state, scope, store, item, episode, the shared, average and count states.
            // messageState and showDialogState are captured but left out of the check because they
            // are remembered without a key.
            boolean pickInvalid = composer.g(starsState) | composer.i(scope) | composer.i(libraryStore) | composer.i(item) | episodeBits == 32 | composer.g(sharedState) | composer.g(averageState) | composer.g(countState);
            Object pickHandler = composer.M();
            if (pickInvalid || pickHandler == empty) {
                pickHandler = new RatingPickHandler(scope, messageState, starsState, item, episode, sharedState, averageState, countState, showDialogState);
                composer.g0(pickHandler);
            }
            l6.c_2 onPick = (l6.c_2) pickHandler;
            composer.q(false);
            StarRatingBar(myStars, starSize, onPick, composer, 0);
            composer.q(true);
            Double average = (Double) averageState.getValue();
            composer.W(1976326881);
            // The average line appears only outside compact mode, with at least one rating and a
            // non-null average.
            if (!compact && ((Number) countState.getValue()).intValue() > 0 && average != null) {
                // The average is out of ten and is halved for display. For example, average 7.4
                // with count 3 gives FileUtils.formatDecimal(3.7) + "/5 · 3 notes Modul0", while
                // count 1 drops the "s".
                String summary = TextUtils2.formatDecimal(average / 2) + "/5 \u00b7 " + ((Number) countState.getValue()).intValue() + " note"
                        + (((Number) countState.getValue()).intValue() > 1 ? "s" : "") + " Modul0";
                K0.G_2 summaryStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
                long accent = AppStyles.getPalette2().accent;
                M.g1_2.b(summary, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0,
                        65530);
            }
            P2.a_2.q(composer, false, true, -1118017299);
            // The share link appears only outside compact mode and after the user has given a
            // rating.
            if (!compact && (Integer) starsState.getValue() != null) {
                // Once sharedState is true, the label changes to offer editing the existing post
                // instead of sharing.
                String shareLabel = ((Boolean) sharedState.getValue()).booleanValue()
                        ? "Note partag\u00e9e \u00b7 modifier la publication" : "Partager ma note";
                K0.G_2 shareStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
                long textColor = AppStyles.getPalette2().textColor;
                c0.o_2 shareModifier = MascotShareHelpers.testTag(modifier, "rating.share");
                composer.W(-1118008723);
                Object openDialogValue = composer.M();
                if (openDialogValue == empty) {
                    // This action is remembered once without a key. That works because
                    // showDialogState itself is never recreated.
                    openDialogValue = new MutableStateAction(24, showDialogState);
                    composer.g0(openDialogValue);
                }
                l6.a_2 openDialog = (l6.a_2) openDialogValue;
                composer.q(false);
                M.g1_2.b(shareLabel, androidx.compose.foundation.a_2.f(shareModifier, false, null, null, openDialog, 7), textColor, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, shareStyle, composer, 0, 0, 65528);
            }
            composer.q(false);
            String message = (String) messageState.getValue();
            composer.W(-1118007170);
            // The message is shown in compact mode as well, whenever messageState is non-null.
            if (message != null) {
                K0.G_2 messageStyle = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
                M.g1_2.b(message, null, AppStyles.getPalette2().textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, messageStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            composer.q(true);
            // The dialog is drawn outside the column. A null stars value is passed as 0.
            if ((Boolean) showDialogState.getValue()) {
                Integer stars = (Integer) starsState.getValue();
                int starValue = stars != null ? stars.intValue() : 0;
                composer.W(-729445744);
                boolean sharedChanged = composer.g(sharedState);
                Object onSharedValue = composer.M();
                if (sharedChanged || onSharedValue == empty) {
                    onSharedValue = new MutableStateAction(25, sharedState);
                    composer.g0(onSharedValue);
                }
                l6.a_2 onShared = (l6.a_2) onSharedValue;
                Object onCloseValue = P2.a_2.g(-729445041, composer, false);
                if (onCloseValue == empty) {
                    onCloseValue = new MutableStateAction(26, showDialogState);
                    composer.g0(onCloseValue);
                }
                l6.a_2 onClose = (l6.a_2) onCloseValue;
                composer.q(false);
                // Only the item pair (0xe) and the episode pair are forwarded from $dirty. 0x6000
                // is a fixed value in the onClose slot.
                RatingDialog(item, episode, starValue, onShared, onClose, composer, $dirty & 0xe | 0x6000 | episodeBits);
            }
        }
        Q.n0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new PlaybackLambda(item, episode, compact, $changed, $default, 2);
        }
    }

    /**
     * Holds the dialog's working state, loads sources for episode and item, and renders
     * NoteShareScreen inside X6.l_2.a, which also receives onClose. count is the star value passed
     * in by RatingSection.
     */
    public static final void RatingDialog(MediaItem item, Episode episode, int count, l6.a_2 onShared, l6.a_2 onClose, Q.p_2 composer, int $changed) {
        composer.Y(170911801);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.i(item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.g(episode) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.e(count) ? 256 : 128;
        }
        if (($changed & 0xC00) == 0) {
            $dirty |= composer.i(onShared) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.i(onClose) ? 16384 : 8192;
        }
        if (($dirty & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            // This scope is obtained as in RatingSection and handed to NoteShareScreen.
            C6.c_2 scope = ((Q.w_2) (remembered == empty ? q.i_2.c(Q.d_2.A(composer), composer) : remembered)).t;
            composer.W(-497112170);
            Object primaryValue = composer.M();
            if (primaryValue == empty) {
                primaryValue = new a0.s_2();
                composer.g0(primaryValue);
            }
            // primaryItems and secondaryItems are remembered without keys. EpisodeSourcesLoader
            // fills them and NoteShareScreen reads them.
            a0.s_2 primaryItems = (a0.s_2) primaryValue;
            Object secondaryValue = P2.a_2.g(-497110282, composer, false);
            if (secondaryValue == empty) {
                secondaryValue = new a0.s_2();
                composer.g0(secondaryValue);
            }
            a0.s_2 secondaryItems = (a0.s_2) secondaryValue;
            Object noteTextValue = P2.a_2.g(-497108340, composer, false);
            Q.Q_2 policy = Q.Q_2.y;
            if (noteTextValue == empty) {
                // The note text starts empty, the filter starts at "none", busy starts false and
                // status starts null. None of these are keyed, so they last as long as this dialog
                // composition.
                noteTextValue = Q.d_2.R("", policy);
                composer.g0(noteTextValue);
            }
            Q.X_2 noteTextState = (Q.X_2) noteTextValue;
            Object filterValue = P2.a_2.g(-497106736, composer, false);
            if (filterValue == empty) {
                filterValue = Q.d_2.R("none", policy);
                composer.g0(filterValue);
            }
            Q.X_2 filterState = (Q.X_2) filterValue;
            Object busyValue = P2.a_2.g(-497104977, composer, false);
            if (busyValue == empty) {
                busyValue = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(busyValue);
            }
            Q.X_2 busyState = (Q.X_2) busyValue;
            Object statusValue = P2.a_2.g(-497103241, composer, false);
            if (statusValue == empty) {
                statusValue = Q.d_2.R(null, policy);
                composer.g0(statusValue);
            }
            Q.X_2 statusState = (Q.X_2) statusValue;
            composer.q(false);
            X5.z_2 unit = X5.z_2.a;
            composer.W(-497100569);
            // The loader is rebuilt when the episode pair equals 32 or when composer.i(item) is
            // true.
            boolean loaderInvalid = ($dirty & 0x70) == 32 | composer.i(item);
            Object loader = composer.M();
            if (loaderInvalid || loader == empty) {
                loader = new EpisodeSourcesEffect(episode, item, primaryItems, secondaryItems, null);
                composer.g0(loader);
            }
            l6.e_2 loadSources = (l6.e_2) loader;
            composer.q(false);
            // The key passed here is the constant X5.z_2.a rather than item or episode.
            Q.d_2.f(composer, unit, loadSources);
            // $dirty >> 12 & 0xe moves the onClose pair (0x6000) down into the first parameter
            // slot. 0x1b0 is a fixed value for the other slots.
            X6.l_2.a(onClose, new a1.r_2(true, true, false),
                    Y.b_2.b(1537463490, new NoteShareScreen(item, episode, count, secondaryItems, primaryItems, scope, onShared, onClose, filterState, noteTextState, statusState, busyState), composer),
                    composer, $dirty >> 12 & 0xe | 0x1b0, 0);
        }
        Q.n0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new MediaDialogRestart(item, episode, count, onShared, onClose, $changed, 10);
        }
    }

    /**
     * mine is a rating out of ten, or null. Each star click is routed through SeanceFeedback with
     * the current fill level, the star index, the shared counts map, the Android Context and
     * onPick.
     */
    public static final void StarRatingBar(Integer mine, float size, l6.c_2 onPick, Q.p_2 composer, int $changed) {
        composer.Y(165052364);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(mine) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.d(size) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.i(onPick) ? 256 : 128;
        }
        if (($dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            // Ratings are stored out of 10; the bar shows five stars.
            int filledStars = ((mine != null ? mine.intValue() : 0) + 1) / 2;
            composer.W(-1328225720);
            Object countsValue = composer.M();
            Object empty = Q.l_2.a;
            if (countsValue == empty) {
                // counts maps a star index to a number shown on that icon. It is remembered once,
                // shared by all five click handlers and read again on each pass; a missing entry
                // shows 0.
                countsValue = new a0.v_2();
                composer.g0(countsValue);
            }
            a0.v_2 counts = (a0.v_2) countsValue;
            composer.q(false);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            // Spacing is 0.18 of the star size, so size 28 gives 5.04.
            w.f_2 spacing = w.i_2.g(0.18F * size);
            c0.l_2 modifier = c0.l_2.t;
            w.f0_2 rowPolicy = w.e0_2.b(spacing, c0.b_2.C, composer, 0);
            int rowHash = composer.P;
            Q.i0_2 rowLocals = composer.n();
            c0.o_2 rowModifier = c0.a_2.d(composer, modifier);
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
            Q.d_2.Z(composer, rowLocals, B0.j_2.e);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), rowHash)) {
                p.a_2.m(rowHash, composer, rowHash, setKeyHash);
            }
            Q.d_2.Z(composer, rowModifier, B0.j_2.d);
            composer.W(-1616350693);
            int star = 1;
            // Star indices run from 1 through 5, matching the keys used in counts.
            while (star < 6) {
                IconType icon = IconType.STAR;
                boolean filled = star <= filledStars;
                long color = AppStyles.yellow;
                // The icon is drawn 8 percent larger than size, so 28 gives 30.24.
                float iconSize = size * 1.08F;
                Integer starCount = (Integer) counts.get(star);
                int count = starCount != null ? starCount.intValue() : 0;
                composer.W(-1616340866);
                // The handler is rebuilt when filledStars, the index, the context or the onPick
                // pair (256) changes.
                boolean clickInvalid = composer.e(filledStars) | composer.e(star) | composer.i(context) | ($dirty & 0x380) == 256;
                Object onClickValue = composer.M();
                if (clickInvalid || onClickValue == empty) {
                    onClickValue = new SeanceFeedback(filledStars, star, counts, context, onPick);
                    composer.g0(onClickValue);
                }
                l6.a_2 onClick = (l6.a_2) onClickValue;
                composer.q(false);
                // Only the star equal to filledStars passes 24; the others pass 10. With zero
                // filled stars, every icon passes 10.
                MascotShareHelpers.MascotIcon(icon, filled, color, iconSize, count, androidx.compose.foundation.a_2.f(modifier, false, null, null, onClick, 7),
                        star == filledStars ? 24 : 10, j0.v_2.c(0.55F, AppStyles.getNeonAccent()), false, composer, 6, 256);
                star++;
            }
            composer.q(false);
            composer.q(true);
        }
        Q.n0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new StarRatingRestart(mine, size, onPick, $changed, 2);
        }
    }

    // Colour matrix scaling RGB by c around mid-grey.
    public static final float[] contrastMatrix(float c) {
        // The offset makes mid-grey a fixed point. With c = 1.35, a channel at 128 gives 1.35 *
        // 128 - 44.8 = 128, while 200 gives 225.2. c = 1 gives offset 0 and leaves colours
        // unchanged. The fourth row keeps alpha as it is.
        float offset = (1 - c) * 128;
        return new float[]{c, 0.0F, 0.0F, 0.0F, offset, 0.0F, c, 0.0F, 0.0F, offset, 0.0F, 0.0F, c, 0.0F, offset, 0.0F, 0.0F,
                0.0F, 1.0F, 0.0F};
    }

    // Renders a rating out of 10 as five filled or empty stars.
    public static final String starsText(int rating) {
        // The filled count uses the same (rating + 1) / 2 step as StarRatingBar, with 0 and 5
        // passed as bounds. For example, rating 7 gives 4 filled and 5 - 4 = 1 hollow star.
        int filled = u4.G_2.h((rating + 1) / 2, 0, 5);
        return H5.d_2.e(u6.w_2.r("\u2605", filled), u6.w_2.r("\u2606", 5 - filled));
    }
}
