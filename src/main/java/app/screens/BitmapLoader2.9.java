package app.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.api.CreatorSeries;
import app.api.MemberRole;
import app.api.SkipTimesRepository;
import app.api.StringResources;
import api.Studio;
import app.api.VideoCredit;
import app.api.VideoDetails;
import app.modul0.ui.AppStyles;
import app.sync.LibraryUpdateAction;
import app.mascot.ActionTask2;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import components.ScreenHeader;
import app.mascot.TextStyles;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

// Step-by-step publish flow for a video, a film or a series episode.
public abstract class BitmapLoader2 {
    /**
     * Step titles in order. The list index is the step number, and the size (4) fixes the last
     * step at 3.
     */
    public static final List labels = Y5.m_2.n0(new String[]{"Ta vid\u00e9o", "Son titre", "Sa couverture",
            "Qui peut la voir ?"});
    // Drafts kept per video uri, so an unfinished publish can be resumed.
    public static final LinkedHashMap draftCache = new LinkedHashMap<>();

    /**
     * Renders the whole four-step flow; results leave only through onConfirm and onCancel.
     * orientation holds three bits per parameter in call order, with parameter n at bits
     * 3n+1..3n+2: title at 0x6, selectedVideoUri at 0x180, onConfirm at 0x30000000. onCancel, the
     * eleventh, starts again at 0x6 of guarantee. In defaults, 0x10 marks channelId as not
     * supplied, 0x20 handle, 0x40 myChannels, 0x80 initialCredits and 0x100 parentSeriesId.
     */
    public static final void publishFlow(String title, String subtitle, Uri selectedVideoUri, VideoDetails autoDraft,
            String channelId, String handle, List myChannels, List initialCredits, String parentSeriesId,
            l6.g onConfirm, l6.a_2 onCancel, Q.p_2 composer, int orientation, int guarantee, int defaults) {
        Y5.u_2 emptyList = Y5.u_2.t;
        composer.Y(976020521);
        int dirtyA;
        // A slot that already carries bits from the caller is used as given. Only an empty slot is
        // filled here: 4 when title is reported changed, 2 when unchanged.
        if ((orientation & 6) == 0) {
            dirtyA = orientation | (composer.g(title) ? 4 : 2);
        } else {
            dirtyA = orientation;
        }
        // Slot 0x30 for subtitle is never filled. subtitle is not read in this body and is only
        // handed on to the restart lambda at the end.
        if ((orientation & 0x180) == 0) {
            dirtyA |= composer.i(selectedVideoUri) ? 256 : 128;
        }
        int dirtyB = (orientation & 0xc00) == 0 ? dirtyA | (composer.i(autoDraft) ? 2048 : 1024) : dirtyA;
        int channelIdDefaulted = defaults & 0x10;
        if (channelIdDefaulted != 0) {
            // A defaulted argument gets both slot bits (0x6000 here) instead of a comparison,
            // since the value used is the default, not what the caller passed.
            dirtyB |= 0x6000;
        } else if ((orientation & 0x6000) == 0) {
            dirtyB |= composer.g(channelId) ? 16384 : 8192;
        }
        int handleDefaulted = defaults & 0x20;
        String handleValue;
        if (handleDefaulted != 0) {
            dirtyB |= 0x30000;
            handleValue = handle;
        } else {
            handleValue = handle;
            if ((orientation & 0x30000) == 0) {
                dirtyB |= composer.g(handle) ? 131072 : 65536;
            }
        }
        int channelsDefaulted = defaults & 0x40;
        if (channelsDefaulted != 0) {
            dirtyB |= 0x180000;
        } else if ((orientation & 0x180000) == 0) {
            dirtyB |= composer.i(myChannels) ? 1048576 : 524288;
        }
        int creditsDefaulted = 0x80 & defaults;
        List creditsValue;
        if (creditsDefaulted != 0) {
            dirtyB |= 0xc00000;
            creditsValue = initialCredits;
        } else {
            creditsValue = initialCredits;
            if ((orientation & 0xc00000) == 0) {
                dirtyB |= composer.i(initialCredits) ? 8388608 : 4194304;
            }
        }
        int parentSeriesDefaulted = 0x100 & defaults;
        String parentSeriesValue;
        if (parentSeriesDefaulted != 0) {
            dirtyB |= 0x6000000;
            parentSeriesValue = parentSeriesId;
        } else {
            parentSeriesValue = parentSeriesId;
            if ((orientation & 0x6000000) == 0) {
                dirtyB |= composer.g(parentSeriesId) ? 67108864 : 33554432;
            }
        }
        // onConfirm sits in the top slot: 536870912 (0x20000000) for changed, 268435456
        // (0x10000000) for unchanged.
        int dirty = (orientation & 0x30000000) == 0 ? dirtyB | (composer.i(onConfirm) ? 536870912 : 268435456) : dirtyB;
        int dirty1;
        if ((guarantee & 6) == 0) {
            // onCancel does not fit in orientation, so it takes the first slot of guarantee with
            // the same 4/2 values.
            dirty1 = guarantee | (composer.i(onCancel) ? 4 : 2);
        } else {
            dirty1 = guarantee;
        }
        String channelIdValue;
        List channelsValue;
        // The body is skipped only when every compared argument reports "unchanged" and nothing
        // forces a run. The mask 0x12492483 selects bit 0 plus the low bit of each checked slot.
        // The expected 0x12492482 wants bit 0 clear and each of those low bits set: title 2,
        // selectedVideoUri 128, autoDraft 1024, onConfirm 268435456. A defaulted slot carries both
        // bits (0x6000 for channelId), so it still passes. Subtitle's slot 0x30 is not in the
        // mask. For onCancel, dirty1 & 3 must equal 2 by the same rule.
        if ((dirty & 0x12492483) == 306783362 && (dirty1 & 3) == 2 && composer.D()) {
            composer.Q();
            channelIdValue = channelId;
            channelsValue = myChannels;
        } else {
            // Defaults are applied only on a running pass. channelId, handle and parentSeriesId
            // fall back to null; myChannels and initialCredits fall back to emptyList. On the
            // skipped path the raw arguments are kept. Because the same defaults mask travels on,
            // the next run resolves them the same way.
            if (channelIdDefaulted != 0) {
                channelIdValue = null;
            } else {
                channelIdValue = channelId;
            }
            if (handleDefaulted != 0) {
                handleValue = null;
            }
            if (channelsDefaulted != 0) {
                channelsValue = emptyList;
            } else {
                channelsValue = myChannels;
            }
            if (creditsDefaulted != 0) {
                creditsValue = emptyList;
            }
            if (parentSeriesDefaulted != 0) {
                parentSeriesValue = null;
            }
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.c());
            // Titles of myChannels in order. They decide whether naming a new series is forced,
            // and they seed newSeriesMode.
            ArrayList seriesNames = new ArrayList<>(Y5.n_2.v0(channelsValue, 10));
            Iterator iterator = channelsValue.iterator();
            while (iterator.hasNext()) {
                seriesNames.add(((CreatorSeries) iterator.next()).title());
            }
            // Without a new video file the flow edits an existing video.
            boolean isEditing;
            if (selectedVideoUri == null) {
                isEditing = true;
            } else {
                isEditing = false;
            }
            composer.W(1588338182);
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            // The draft is built once and is not keyed. Later changes to autoDraft, parentSeriesId
            // or selectedVideoUri do not replace it. A draft cached for this uri wins over
            // autoDraft. parentSeriesValue only reaches the draft when falling back to autoDraft:
            // the cached copy passes null where the fallback copy passes parentSeriesValue.
            if (remembered == empty) {
                VideoDetails initial;
                found: {
                    if (selectedVideoUri != null) {
                        // The key is the uri's string form, so two Uri objects with the same text
                        // share one cached draft.
                        VideoDetails cached = (VideoDetails) draftCache.get(selectedVideoUri.toString());
                        if (cached != null) {
                            initial = VideoDetails.copy(cached, null, null, null, null, 0, 0, null, null, null, null,
                                    null, false, 258047);
                        } else {
                            initial = null;
                        }
                        if (initial != null) {
                            break found;
                        }
                    }
                    if (parentSeriesValue != null) {
                        initial = VideoDetails.copy(autoDraft, null, null, null, null, 0, 0, null, null, null, null,
                                parentSeriesValue, false, 260095);
                    } else {
                        initial = autoDraft;
                    }
                }
                remembered = Q.d_2.S(initial);
                composer.g0(remembered);
            }
            Q.X_2 draftState = (Q.X_2) remembered;
            composer.u();
            VideoDetails currentDraft = getPickerState(draftState);
            composer.W(1588344661);
            // The draft-cache effect object is rebuilt whenever selectedVideoUri changes, so it
            // always works with the current uri.
            boolean uriChanged = composer.i(selectedVideoUri);
            Object draftEffectValue = composer.M();
            if (uriChanged || draftEffectValue == empty) {
                draftEffectValue = new DraftCacheEffect(selectedVideoUri, draftState, null);
                composer.g0(draftEffectValue);
            }
            l6.e_2 draftEffect = (l6.e_2) draftEffectValue;
            composer.u();
            Q.d_2.f(composer, currentDraft, draftEffect);
            composer.W(1588349710);
            Object expandedValue = composer.M();
            if (expandedValue == empty) {
                // Credits start expanded only if the initial draft already holds credits. This
                // value is not recomputed from the list later.
                expandedValue = Q.d_2.S(!getPickerState(draftState).credits.isEmpty());
                composer.g0(expandedValue);
            }
            Q.X_2 creditsExpanded = (Q.X_2) expandedValue;
            composer.u();
            X5.z_2 unit = X5.z_2.a;
            composer.W(1588352360);
            Object syncValue = composer.M();
            if (syncValue == empty) {
                syncValue = new ModuleSyncCoroutine();
                composer.g0(syncValue);
            }
            l6.e_2 syncEffect = (l6.e_2) syncValue;
            composer.u();
            Q.d_2.f(composer, unit, syncEffect);
            composer.W(1588354591);
            Object coverValue = composer.M();
            if (coverValue == empty) {
                coverValue = Q.d_2.S(null);
                composer.g0(coverValue);
            }
            Q.X_2 pickedCover = (Q.X_2) coverValue;
            Object posterValue = P2.a_2.f(1588356607, composer);
            if (posterValue == empty) {
                posterValue = Q.d_2.S(null);
                composer.g0(posterValue);
            }
            Q.X_2 pickedPoster = (Q.X_2) posterValue;
            Object thumbnailValue = P2.a_2.f(1588360511, composer);
            if (thumbnailValue == empty) {
                thumbnailValue = Q.d_2.S(null);
                composer.g0(thumbnailValue);
            }
            Q.X_2 thumbnail = (Q.X_2) thumbnailValue;
            Object seriesCoverValue = P2.a_2.f(1588362655, composer);
            if (seriesCoverValue == empty) {
                seriesCoverValue = Q.d_2.S(null);
                composer.g0(seriesCoverValue);
            }
            Q.X_2 seriesCover = (Q.X_2) seriesCoverValue;
            Object newSeriesValue = P2.a_2.f(1588364779, composer);
            if (newSeriesValue == empty) {
                // Starts in new-series mode when autoDraft, not a cached draft, is an episode
                // whose seriesTitle is non-empty and absent from myChannels. Example: seriesTitle
                // "A" with series titles ["B"] gives true; an empty seriesTitle gives false.
                newSeriesValue = Q.d_2.S(m6.j_2.a(autoDraft.kind(), "series") && autoDraft.seriesTitle.length() > 0
                        && !seriesNames.contains(autoDraft.seriesTitle));
                composer.g0(newSeriesValue);
            }
            Q.X_2 newSeriesMode = (Q.X_2) newSeriesValue;
            Object publishingValue = P2.a_2.f(1588369111, composer);
            if (publishingValue == empty) {
                publishingValue = Q.d_2.S(Boolean.FALSE);
                composer.g0(publishingValue);
            }
            Q.X_2 publishing = (Q.X_2) publishingValue;
            Object stepValue = P2.a_2.f(1588370742, composer);
            if (stepValue == empty) {
                stepValue = Q.d_2.O(0);
                composer.g0(stepValue);
            }
            Q.c0_2 stepState = (Q.c0_2) stepValue;
            composer.u();
            composer.W(1588372748);
            // Thumbnail loading is rebuilt when the uri or the context changes. It receives
            // thumbnail, which stays null until a bitmap arrives.
            boolean thumbnailKeysChanged = composer.i(selectedVideoUri) | composer.i(context);
            Object thumbnailEffectValue = composer.M();
            if (thumbnailKeysChanged || thumbnailEffectValue == empty) {
                thumbnailEffectValue = new ThumbnailLoadEffect(selectedVideoUri, thumbnail, context, null);
                composer.g0(thumbnailEffectValue);
            }
            l6.e_2 thumbnailEffect = (l6.e_2) thumbnailEffectValue;
            composer.u();
            Q.d_2.f(composer, selectedVideoUri, thumbnailEffect);
            // Cover, poster and series cover each get their own contract, callback and state
            // holder.
            i.a_2 coverContract = new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia();
            composer.W(1588384416);
            boolean contextChanged = composer.i(context);
            Object onCoverPickedValue = composer.M();
            if (contextChanged || onCoverPickedValue == empty) {
                // Each pick callback holds context, so it is rebuilt whenever context changes.
                onCoverPickedValue = new UriActions(context, pickedCover, 5);
                composer.g0(onCoverPickedValue);
            }
            l6.c_2 onCoverPicked = (l6.c_2) onCoverPickedValue;
            composer.u();
            f.i_2 coverLauncher = android.support.v4.media.session.b_2.Z(coverContract, onCoverPicked, composer, 0);
            i.a_2 posterContract = new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia();
            composer.W(1588389090);
            boolean contextChanged2 = composer.i(context);
            Object onPosterPickedValue = composer.M();
            if (contextChanged2 || onPosterPickedValue == empty) {
                onPosterPickedValue = new UriActions(context, pickedPoster, 3);
                composer.g0(onPosterPickedValue);
            }
            l6.c_2 onPosterPicked = (l6.c_2) onPosterPickedValue;
            composer.u();
            f.i_2 posterLauncher = android.support.v4.media.session.b_2.Z(posterContract, onPosterPicked, composer, 0);
            i.a_2 seriesCoverContract = new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia();
            composer.W(1588393766);
            boolean contextChanged3 = composer.i(context);
            Object onSeriesCoverPickedValue = composer.M();
            if (contextChanged3 || onSeriesCoverPickedValue == empty) {
                onSeriesCoverPickedValue = new UriActions(context, seriesCover, 4);
                composer.g0(onSeriesCoverPickedValue);
            }
            l6.c_2 onSeriesCoverPicked = (l6.c_2) onSeriesCoverPickedValue;
            composer.u();
            f.i_2 seriesCoverLauncher = android.support.v4.media.session.b_2.Z(seriesCoverContract,
                    onSeriesCoverPicked, composer, 0);
            h.g imageRequest = a.a_2.q(i.c_2.a);
            boolean canPublish;
            // The publish rule. A title is required, by the same test that raises the title hint.
            // An episode also needs a series title. A new upload, as opposed to an edit, needs
            // rightsConfirmed. These same tests drive the hints below and the reachability of the
            // step bars.
            if (!u6.p_2.L(getPickerState(draftState).title)
                    && (!m6.j_2.a(getPickerState(draftState).kind(), "series")
                            || !u6.p_2.L(getPickerState(draftState).seriesTitle))
                    && (isEditing || getPickerState(draftState).rightsConfirmed)) {
                canPublish = true;
            } else {
                canPublish = false;
            }
            int step = getCount(stepState);
            List steps = BitmapLoader2.labels;
            String hint;
            // Only the first matching hint is used, checked in step order: series name on step 0,
            // title on step 1, rights on the last step for new uploads. Example: on step 1 with an
            // empty title the hint is "Donne un titre à ta vidéo.". A non-null hint also disables
            // "Suivant".
            if (step == 0 && (m6.j_2.a(getPickerState(draftState).kind(), "series")
                    && u6.p_2.L(getPickerState(draftState).seriesTitle))) {
                hint = "Choisis ou nomme la s\u00e9rie de cet \u00e9pisode.";
            } else if (getCount(stepState) == 1 && u6.p_2.L(getPickerState(draftState).title)) {
                hint = "Donne un titre \u00e0 ta vid\u00e9o.";
            } else if (getCount(stepState) == steps.size() - 1 && !isEditing
                    && !getPickerState(draftState).rightsConfirmed) {
                hint = StringResources.get("rights.required", "Coche la case des droits pour publier.");
            } else {
                hint = null;
            }
            composer.W(1588443072);
            // True only when onCancel's slot holds 4, the "changed" value; only then is the back
            // callback rebuilt.
            boolean cancelChanged = (dirty1 & 0xe) == 4;
            Object onBackValue = composer.M();
            if (cancelChanged || onBackValue == empty) {
                onBackValue = new ActionRunner(onCancel, 19, stepState);
                composer.g0(onBackValue);
            }
            l6.a_2 onBack = (l6.a_2) onBackValue;
            composer.u();
            // System back goes through onBack, which was built from both onCancel and stepState.
            e7.b_2.a(false, onBack, composer, 0, 1);
            c0.l_2 base = c0.l_2.t;
            c0.o_2 fillSize = androidx.compose.foundation.layout.c_2.e(base);
            c0.o_2 rootModifier = androidx.compose.foundation.a_2.c(AppStyles.background(), fillSize);
            w.d_2 columnArrangement = w.i_2.c;
            c0.e_2 columnAlignment = c0.b_2.F;
            w.v_2 rootMeasure = w.t_2.a(columnArrangement, columnAlignment, composer, 0);
            int rootHash = Q.d_2.H(composer);
            Q.i0_2 rootLocals = composer.z();
            c0.o_2 rootNodeModifier = c0.a_2.d(composer, rootModifier);
            B0.i_2 rootFactory = P2.a_2.e(B0.k_2.a, composer);
            if (composer.C()) {
                composer.m(rootFactory);
            } else {
                composer.j0();
            }
            B0.h_2 rootSetter = P2.a_2.b(composer, rootMeasure, composer, rootLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), rootHash)) {
                p.a_2.m(rootHash, composer, rootHash, rootSetter);
            }
            Q.d_2.Z(composer, rootNodeModifier, B0.j_2.d());
            // The flags forward title's slot (dirty & 0xe) and onCancel's slot moved up one
            // position: 0x6 << 3 gives 0x30, the second parameter's slot. 0xc00 sets both bits of
            // the fourth slot.
            ScreenHeader.CheckMenuItem(title, onCancel, null, Y.b_2.b(810209069,
                    new PublishTopBarContent(isEditing, canPublish, selectedVideoUri, onConfirm, publishing,
                            draftState, pickedCover, pickedPoster, seriesCover),
                    composer), composer, dirty & 0xe | 0xc00 | dirty1 << 3 & 0x70, 4);
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.g(base);
            float horizontalPadding = 20;
            float topPadding = 14;
            float spacing = 10;
            c0.o_2 headerModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, horizontalPadding, topPadding,
                    horizontalPadding, spacing);
            w.v_2 headerMeasure = w.t_2.a(w.i_2.g(spacing), columnAlignment, composer, 6);
            int headerHash = Q.d_2.H(composer);
            Q.i0_2 headerLocals = composer.z();
            c0.o_2 headerNodeModifier = c0.a_2.d(composer, headerModifier);
            B0.i_2 headerFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(headerFactory);
            } else {
                composer.j0();
            }
            B0.h_2 headerSetter = P2.a_2.b(composer, headerMeasure, composer, headerLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), headerHash)) {
                p.a_2.m(headerHash, composer, headerHash, headerSetter);
            }
            Q.d_2.Z(composer, headerNodeModifier, B0.j_2.d());
            w.f0_2 progressMeasure = w.e0_2.b(w.i_2.g(6), c0.b_2.C, composer, 6);
            int progressHash = Q.d_2.H(composer);
            Q.i0_2 progressLocals = composer.z();
            c0.o_2 progressNodeModifier = c0.a_2.d(composer, base);
            B0.i_2 progressFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(progressFactory);
            } else {
                composer.j0();
            }
            B0.h_2 progressSetter = P2.a_2.c(composer, progressMeasure, composer, progressLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), progressHash)) {
                p.a_2.m(progressHash, composer, progressHash, progressSetter);
            }
            Q.d_2.Z(composer, progressNodeModifier, B0.j_2.d());
            w.h0_2 rowScope = w.h0_2.a;
            composer.W(-798218193);
            // One progress bar per step; later steps are only reachable once the draft can be published.
            Iterator stepIterator = ((Iterable) Y5.m_2.l0(steps)).iterator();
            while (((r6.f_2) stepIterator).hasNext()) {
                int index = ((r6.f_2) stepIterator).a();
                boolean reachable;
                // A bar past the current step is clickable only while editing a draft that can
                // already be published. A new upload moves forward only through "Suivant". Example
                // on step 1 of a new upload: bars 0 and 1 respond, bars 2 and 3 do not.
                if (index > getCount(stepState) && (!isEditing || !canPublish)) {
                    reachable = false;
                } else {
                    reachable = true;
                }
                c0.o_2 barSize = androidx.compose.foundation.layout.c_2.h(w.g0_2.b(rowScope, 1.0F), spacing);
                long barColor;
                // Bars up to and including the current step take the accent colour. Example: on
                // step 2 the first three of four are coloured.
                if (index <= getCount(stepState)) {
                    barColor = AppStyles.accent();
                } else {
                    barColor = MascotShareHelpers.color(3355443L);
                }
                c0.o_2 barModifier = MascotShareHelpers.rounded(androidx.compose.foundation.a_2.c(barColor, barSize), 2);
                // Text for the bar. Example for index 2: "Étape 3 : Sa couverture".
                String stepLabel = "\u00c9tape " + (index + 1) + " : " + steps.get(index);
                composer.W(-890058495);
                boolean indexChanged = composer.e(index);
                Object onStepValue = composer.M();
                if (indexChanged || onStepValue == empty) {
                    onStepValue = new StepSelectAction(index, stepState, 1);
                    composer.g0(onStepValue);
                }
                l6.a_2 onStep = (l6.a_2) onStepValue;
                composer.u();
                w.n_2.a(androidx.compose.foundation.a_2.f(barModifier, reachable, stepLabel, null, onStep, 4),
                        composer, 0);
            }
            composer.u();
            composer.t();
            c0.f_2 titleRowAlignment = c0.b_2.E;
            w.f0_2 titleRowMeasure = w.e0_2.b(w.i_2.a, titleRowAlignment, composer, 48);
            int titleRowHash = Q.d_2.H(composer);
            Q.i0_2 titleRowLocals = composer.z();
            c0.o_2 titleRowNodeModifier = c0.a_2.d(composer, base);
            B0.i_2 titleRowFactory = P2.a_2.e(B0.k_2.a, composer);
            if (composer.C()) {
                composer.m(titleRowFactory);
            } else {
                composer.j0();
            }
            B0.h_2 titleRowSetter = P2.a_2.c(composer, titleRowMeasure, composer, titleRowLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), titleRowHash)) {
                p.a_2.m(titleRowHash, composer, titleRowHash, titleRowSetter);
            }
            Q.d_2.Z(composer, titleRowNodeModifier, B0.j_2.d());
            // getCount(stepState) must stay within 0..3 because it indexes labels directly. The
            // back arrow appears only above 0 and "Suivant" only below 3, which keeps it in range.
            String stepTitle = (String) steps.get(getCount(stepState));
            K0.G_2 titleStyle = K0.G_2.a(TextStyles.display(h3.a_2.B(26)), 0L, 0L, null, null, 0L, null,
                    MascotShareHelpers.em(2.0F), 0, 0L, null, null, 16769023);
            long titleColor = AppStyles.textPrimary();
            Studio selectedStudio = null;
            M.g1_2.b(stepTitle, w.g0_2.b(rowScope, 1.0F), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
            // Gets the 1-based step and the total, 4.
            String stepCounter = P2.a_2.i(getCount(stepState) + 1, steps.size(), "\u00c9tape ", " sur ");
            long counterSize = h3.a_2.B(13);
            K0.G_2 counterStyle = TextStyles.weighted(counterSize, W4.e_2.q());
            M.g1_2.b(stepCounter, null, AppStyles.textSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, counterStyle, composer, 0, 0, 65530);
            composer.t();
            composer.t();
            c0.o_2 contentModifier = w.w_2.a(androidx.compose.foundation.layout.c_2.g(base));
            c0.g boxAlignment = c0.b_2.t;
            z0.F_2 contentMeasure = w.n_2.e(boxAlignment, false);
            int contentHash = Q.d_2.H(composer);
            Q.i0_2 contentLocals = composer.z();
            c0.o_2 contentNodeModifier = c0.a_2.d(composer, contentModifier);
            B0.i_2 contentFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(contentFactory);
            } else {
                composer.j0();
            }
            B0.h_2 contentSetter = P2.a_2.d(composer, contentMeasure, composer, contentLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), contentHash)) {
                p.a_2.m(contentHash, composer, contentHash, contentSetter);
            }
            Q.d_2.Z(composer, contentNodeModifier, B0.j_2.d());
            int currentStep = getCount(stepState);
            c0.f_2 rowAlignment = c0.b_2.D;
            // Step 2 has its own non-scrolling layout. The else branch therefore only ever sees
            // steps 0, 1 and 3, so any step other than 0 or 1 there is the visibility step.
            if (currentStep == 2) {
                // Cover step
                composer.W(254305267);
                K0.G_2 hintStyle = TextStyles.body(h3.a_2.B(13));
                long hintColor = AppStyles.textSecondary();
                M.g1_2.b("On a pris une image de ta vid\u00e9o. \u00ab Suivant \u00bb suffit ; touche une image pour la changer.",
                        androidx.compose.foundation.layout.a_2.l(base, horizontalPadding, 4), hintColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 54, 0, 65528);
                w.c_2.a(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.e(base),
                        horizontalPadding, 30, horizontalPadding, 16), null, false,
                        Y.b_2.b(762280470, new CoverPickerContent(channelIdValue, coverLauncher, imageRequest,
                                handleValue, posterLauncher, pickedCover, selectedVideoUri, thumbnail, draftState,
                                pickedPoster), composer),
                        composer, 3072, 6);
                composer.u();
            } else {
                composer.W(256227422);
                c0.o_2 scrollModifier = app.modul0.helpers.C0_2.B(androidx.compose.foundation.layout.c_2.e(base), app.modul0.helpers.C0_2.s(composer));
                float innerPadding = 16;
                c0.o_2 stepModifier = androidx.compose.foundation.layout.a_2.l(scrollModifier, horizontalPadding,
                        innerPadding);
                float sectionSpacing = 18;
                w.v_2 stepMeasure = w.t_2.a(w.i_2.g(sectionSpacing), columnAlignment, composer, 6);
                int stepHash = Q.d_2.H(composer);
                Q.i0_2 stepLocals = composer.z();
                c0.o_2 stepNodeModifier = c0.a_2.d(composer, stepModifier);
                B0.i_2 stepFactory = B0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(stepFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 stepSetter = P2.a_2.b(composer, stepMeasure, composer, stepLocals);
                if (composer.C() || !m6.j_2.a(composer.M(), stepHash)) {
                    p.a_2.m(stepHash, composer, stepHash, stepSetter);
                }
                Q.d_2.Z(composer, stepNodeModifier, B0.j_2.d());
                int stepIndex = getCount(stepState);
                if (stepIndex != 0) {
                    if (stepIndex != 1) {
                        // Visibility step
                        composer.W(1037164825);
                        String studioId = getPickerState(draftState).studioId;
                        // The studio chooser is locked when a parent series was given for a new
                        // upload. When editing it stays free.
                        boolean lockedToSeries = parentSeriesValue != null && !isEditing;
                        composer.W(-797825320);
                        Object onStudioValue = composer.M();
                        if (onStudioValue == empty) {
                            onStudioValue = new TextFieldUpdater(18, draftState);
                            composer.g0(onStudioValue);
                        }
                        l6.c_2 onStudio = (l6.c_2) onStudioValue;
                        composer.u();
                        showPublishChooser(studioId, lockedToSeries, onStudio, composer, 384);
                        String chosenStudio = getPickerState(draftState).studioId;
                        // Linear search of SkipTimesRepository.studios() by id. An id with no
                        // match leaves selectedStudio null, and the public/private choice shows as
                        // if no studio were set.
                        if (chosenStudio != null) {
                            Iterator studioIterator = SkipTimesRepository.studios().iterator();
                            Object candidate;
                            do {
                                if (!studioIterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = studioIterator.next();
                            } while (!m6.j_2.a(((Studio) candidate).id(), chosenStudio));
                            selectedStudio = (Studio) candidate;
                        }
                        composer.W(-797819250);
                        // Public and private apply only outside a studio. With a studio, the
                        // review note below takes their place.
                        if (selectedStudio == null) {
                            String visibility = getPickerState(draftState).visibility;
                            composer.W(-797814659);
                            Object onPublicValue = composer.M();
                            if (onPublicValue == empty) {
                                onPublicValue = new TextFieldUpdater(9, draftState);
                                composer.g0(onPublicValue);
                            }
                            l6.c_2 onPublic = (l6.c_2) onPublicValue;
                            composer.u();
                            renderPrivacyOption("public", "globe", "Tout le monde", "Sur ta cha\u00eene et dans Modul0.",
                                    visibility, onPublic, composer, 200118);
                            String visibility2 = getPickerState(draftState).visibility;
                            composer.W(-797807779);
                            Object onPrivateValue = composer.M();
                            if (onPrivateValue == empty) {
                                onPrivateValue = new TextFieldUpdater(10, draftState);
                                composer.g0(onPrivateValue);
                            }
                            l6.c_2 onPrivate = (l6.c_2) onPrivateValue;
                            composer.u();
                            renderPrivacyOption("private", "lock.fill", "Juste moi",
                                    "Dans ton studio. Tu pourras la montrer \u00e0 tout le monde plus tard.",
                                    visibility2, onPrivate, composer, 200118);
                        }
                        composer.u();
                        composer.W(-797798078);
                        if (selectedStudio != null) {
                            MemberRole role = selectedStudio.role();
                            String reviewNote;
                            // A null role is treated like a role without manage rights and gets
                            // the review note.
                            if (role != null && role.getCanManage()) {
                                reviewNote = StringResources.get("publish.in.manager",
                                        "Apr\u00e8s la v\u00e9rification, il t'attend dans \u00ab \u00c0 valider \u00bb : tu choisis sa sortie, tout de suite ou en soir\u00e9e de premi\u00e8re.");
                            } else {
                                reviewNote = StringResources.get("publish.in.review",
                                        "Ici, ton film passe par \u00ab \u00c0 valider \u00bb avant de sortir.");
                            }
                            K0.G_2 noteStyle = TextStyles.body(h3.a_2.B(14));
                            M.g1_2.b(reviewNote, null, AppStyles.textSecondary(), 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530);
                        }
                        composer.u();
                        // Only new uploads ask for rights, matching canPublish, where isEditing
                        // lifts that requirement.
                        if (!isEditing) {
                            boolean rights = getPickerState(draftState).rightsConfirmed;
                            composer.W(-797780031);
                            Object onRightsValue = composer.M();
                            if (onRightsValue == empty) {
                                onRightsValue = new TextFieldUpdater(11, draftState);
                                composer.g0(onRightsValue);
                            }
                            l6.c_2 onRights = (l6.c_2) onRightsValue;
                            composer.u();
                            rightsSection(rights, onRights, composer, 48);
                        }
                        composer.u();
                    } else {
                        // Title, synopsis and credits step
                        composer.W(1033160927);
                        String titleText = getPickerState(draftState).title;
                        float titleHeight = 74;
                        composer.W(-797956213);
                        Object onTitleValue = composer.M();
                        if (onTitleValue == empty) {
                            onTitleValue = new TextFieldUpdater(14, draftState);
                            composer.g0(onTitleValue);
                        }
                        l6.c_2 onTitle = (l6.c_2) onTitleValue;
                        composer.u();
                        renderInputField("Titre", titleText, "Le titre de ta vid\u00e9o", 20, true, titleHeight, onTitle,
                                composer, 1797510);
                        String synopsisLabel = StringResources.get("publish.synopsis", "Synopsis");
                        String synopsis = getPickerState(draftState).synopsis();
                        String synopsisPlaceholder = StringResources.get("publish.synopsis.placeholder",
                                "De quoi parle ton film ?");
                        float synopsisHeight = 150;
                        composer.W(-797947750);
                        Object onSynopsisValue = composer.M();
                        if (onSynopsisValue == empty) {
                            onSynopsisValue = new TextFieldUpdater(17, draftState);
                            composer.g0(onSynopsisValue);
                        }
                        l6.c_2 onSynopsis = (l6.c_2) onSynopsisValue;
                        composer.u();
                        renderInputField(synopsisLabel, synopsis, synopsisPlaceholder, 16, false, synopsisHeight,
                                onSynopsis, composer, 1797120);
                        c0.o_2 creditsWidth = androidx.compose.foundation.layout.c_2.g(base);
                        c0.o_2 creditsBackground = MascotShareHelpers.rounded(
                                androidx.compose.foundation.a_2.c(AppStyles.surface(), creditsWidth), 3);
                        composer.W(-797940372);
                        Object onToggleCreditsValue = composer.M();
                        if (onToggleCreditsValue == empty) {
                            onToggleCreditsValue = new CheckToggleAction(18, creditsExpanded);
                            composer.g0(onToggleCreditsValue);
                        }
                        l6.a_2 onToggleCredits = (l6.a_2) onToggleCreditsValue;
                        composer.u();
                        c0.o_2 creditsHeader = androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.a_2.f(creditsBackground, false, null, null, onToggleCredits, 7),
                                topPadding);
                        w.f0_2 creditsHeaderMeasure = w.e0_2.b(w.i_2.g(spacing), rowAlignment, composer, 54);
                        int creditsHeaderHash = Q.d_2.H(composer);
                        Q.i0_2 creditsHeaderLocals = composer.z();
                        c0.o_2 creditsHeaderNodeModifier = c0.a_2.d(composer, creditsHeader);
                        B0.i_2 creditsHeaderFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(creditsHeaderFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 creditsHeaderSetter = P2.a_2.c(composer, creditsHeaderMeasure, composer,
                                creditsHeaderLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), creditsHeaderHash)) {
                            p.a_2.m(creditsHeaderHash, composer, creditsHeaderHash, creditsHeaderSetter);
                        }
                        Q.d_2.Z(composer, creditsHeaderNodeModifier, B0.j_2.d());
                        long iconColor = AppStyles.textPrimary();
                        c0.o_2 iconModifier = androidx.compose.foundation.layout.c_2.m(base, innerPadding);
                        MascotShareHelpers.icon("person.2.fill", null, iconModifier, iconColor, false, composer, 438, 16);
                        K0.G_2 creditsTitleStyle = TextStyles.weighted(h3.a_2.B(15), W4.e_2.q());
                        long creditsTitleColor = AppStyles.textPrimary();
                        M.g1_2.b("Ajouter l'\u00e9quipe du film", w.g0_2.b(rowScope, 1.0F), creditsTitleColor, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, creditsTitleStyle, composer, 6, 0,
                                65528);
                        String chevron = ((Boolean) creditsExpanded.getValue()).booleanValue() ? "chevron.up"
                                : "chevron.down";
                        long chevronColor = AppStyles.textPrimary();
                        MascotShareHelpers.icon(chevron, null, androidx.compose.foundation.layout.c_2.m(base, topPadding),
                                chevronColor, false, composer, 432, 16);
                        composer.t();
                        if ((Boolean) creditsExpanded.getValue()) {
                            K0.G_2 introStyle = TextStyles.body(h3.a_2.B(15));
                            M.g1_2.b("Qui a fait ce film ? Chaque personne cr\u00e9dit\u00e9e a sa page sur Modul0, et sa filmographie se remplit \u00e0 chaque vid\u00e9o.",
                                    null, AppStyles.textSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, introStyle, composer, 6, 0, 65530);
                            composer.W(-797908982);
                            Iterator creditIterator = getPickerState(draftState).credits.iterator();
                            int index = 0;
                            while (creditIterator.hasNext()) {
                                Object item = creditIterator.next();
                                int nextIndex = index + 1;
                                // Reached only if the position counter overflows past
                                // Integer.MAX_VALUE; the branch ends in a throw.
                                if (index < 0) {
                                    Y5.m_2.u0();
                                    throw null;
                                }
                                VideoCredit credit = (VideoCredit) item;
                                composer.U(-889757975, credit.key());
                                composer.W(-889755394);
                                // Edit and remove callbacks capture the credit's position. They
                                // are rebuilt when that position changes, for example after an
                                // earlier credit is removed.
                                boolean indexChanged = composer.e(index);
                                Object onEditValue = composer.M();
                                if (indexChanged || onEditValue == empty) {
                                    onEditValue = new LibraryUpdateAction(draftState, index, 4);
                                    composer.g0(onEditValue);
                                }
                                l6.c_2 onEdit = (l6.c_2) onEditValue;
                                composer.u();
                                composer.W(-889750229);
                                boolean indexChanged2 = composer.e(index);
                                Object onRemoveValue = composer.M();
                                if (indexChanged2 || onRemoveValue == empty) {
                                    onRemoveValue = new RemoveItemAction(draftState, index, 2);
                                    composer.g0(onRemoveValue);
                                }
                                l6.a_2 onRemove = (l6.a_2) onRemoveValue;
                                composer.u();
                                drawPersonForm(credit, onEdit, onRemove, composer, 0);
                                composer.s();
                                index = nextIndex;
                            }
                            composer.u();
                            Iterable credits = getPickerState(draftState).credits;
                            ArrayList personIds = new ArrayList<>(Y5.n_2.v0(credits, 10));
                            for (VideoCredit credit : (Iterable<VideoCredit>) credits) {
                                personIds.add(credit.personId());
                            }
                            // Person ids already credited, handed to the add action. The add
                            // callback is rebuilt when this set changes.
                            Set existingPeople = Y5.l_2.j1(personIds);
                            // The label switches once the list holds at least one person.
                            String addLabel = getPickerState(draftState).credits.isEmpty() ? "Ajouter une personne"
                                    : "Ajouter une autre personne";
                            ButtonStyle addStyle = ButtonStyle.MORE;
                            Y.a_2 addIcon = SharePreview.addIcon;
                            composer.W(-797882326);
                            boolean peopleChanged = composer.i(existingPeople);
                            Object onAddValue = composer.M();
                            if (peopleChanged || onAddValue == empty) {
                                onAddValue = new ActionRunner(draftState, 22, existingPeople);
                                composer.g0(onAddValue);
                            }
                            l6.a_2 onAdd = (l6.a_2) onAddValue;
                            composer.u();
                            MascotShareHelpers.button(addLabel, null, addStyle, false, false, addIcon, false, onAdd,
                                    composer, 196992, 90);
                            ComposeSections.Section("Date de sortie",
                                    Y.b_2.b(1000920435, new DateDisplay(draftState, context), composer), composer, 54);
                        }
                        composer.u();
                    }
                } else {
                    // Kind step: video, film or series episode
                    composer.W(1027904629);
                    composer.W(-798126468);
                    // The preview card exists only for a new file. When editing there is no uri
                    // and nothing to preview.
                    if (selectedVideoUri != null) {
                        c0.o_2 cardWidth = MascotShareHelpers.elevated(androidx.compose.foundation.layout.c_2.g(base), 4);
                        c0.o_2 cardBackground = androidx.compose.foundation.a_2.c(MascotShareHelpers.color(16773299L),
                                cardWidth);
                        float smallGap = 3;
                        c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(
                                MascotShareHelpers.rounded(cardBackground, smallGap), spacing);
                        w.f0_2 cardMeasure = w.e0_2.b(w.i_2.g(topPadding), rowAlignment, composer, 54);
                        int cardHash = Q.d_2.H(composer);
                        Q.i0_2 cardLocals = composer.z();
                        c0.o_2 cardNodeModifier = c0.a_2.d(composer, cardModifier);
                        B0.i_2 cardFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(cardFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 cardSetter = P2.a_2.c(composer, cardMeasure, composer, cardLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), cardHash)) {
                            p.a_2.m(cardHash, composer, cardHash, cardSetter);
                        }
                        Q.d_2.Z(composer, cardNodeModifier, B0.j_2.d());
                        c0.o_2 previewSize = androidx.compose.foundation.layout.c_2.n(base, 112, 63);
                        c0.o_2 previewModifier = t0.c_2.h(MascotShareHelpers.rounded(
                                androidx.compose.foundation.a_2.c(d1.z_2.h(), previewSize), 2));
                        z0.F_2 previewMeasure = w.n_2.e(c0.b_2.x, false);
                        int previewHash = Q.d_2.H(composer);
                        Q.i0_2 previewLocals = composer.z();
                        c0.o_2 previewNodeModifier = c0.a_2.d(composer, previewModifier);
                        B0.i_2 previewFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(previewFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 previewSetter = P2.a_2.d(composer, previewMeasure, composer, previewLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), previewHash)) {
                            p.a_2.m(previewHash, composer, previewHash, previewSetter);
                        }
                        Q.d_2.Z(composer, previewNodeModifier, B0.j_2.d());
                        Bitmap bitmap = getBitmapValue(thumbnail);
                        composer.W(637349361);
                        X5.z_2 shown;
                        // Until a thumbnail bitmap is present, a spinner takes its place.
                        if (bitmap == null) {
                            shown = null;
                        } else {
                            r.b0_2.b(new j0.g(bitmap), null, androidx.compose.foundation.layout.c_2.e(base),
                                    z0.i_2.a, null, composer, 25008, 232);
                            shown = unit;
                        }
                        composer.u();
                        composer.W(637349157);
                        if (shown == null) {
                            MascotShareHelpers.spinner(0.0F, false, composer, 0, 3);
                        }
                        composer.u();
                        composer.t();
                        w.v_2 labelsMeasure = w.t_2.a(w.i_2.g(smallGap), columnAlignment, composer, 6);
                        int labelsHash = Q.d_2.H(composer);
                        Q.i0_2 labelsLocals = composer.z();
                        c0.o_2 labelsNodeModifier = c0.a_2.d(composer, base);
                        B0.i_2 labelsFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(labelsFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 labelsSetter = P2.a_2.b(composer, labelsMeasure, composer, labelsLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), labelsHash)) {
                            p.a_2.m(labelsHash, composer, labelsHash, labelsSetter);
                        }
                        Q.d_2.Z(composer, labelsNodeModifier, B0.j_2.d());
                        K0.G_2 videoLabelStyle = TextStyles.weighted(h3.a_2.B(15), W4.e_2.q());
                        M.g1_2.b("Ta vid\u00e9o", null, d1.z_2.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, videoLabelStyle, composer, 390, 0, 65530);
                        K0.G_2 videoNoteStyle = TextStyles.body(h3.a_2.B(13));
                        M.g1_2.b("C'est elle qu'on publie.", null, j0.v_2.c(0.7F, d1.z_2.h()), 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, videoNoteStyle, composer, 390, 0, 65530);
                        composer.t();
                        composer.t();
                    }
                    composer.u();
                    w.f_2 choiceSpacing = w.i_2.g(8);
                    c0.f_2 topRowAlignment = c0.b_2.C;
                    w.f0_2 choicesMeasure = w.e0_2.b(choiceSpacing, topRowAlignment, composer, 6);
                    int choicesHash = Q.d_2.H(composer);
                    Q.i0_2 choicesLocals = composer.z();
                    c0.o_2 choicesNodeModifier = c0.a_2.d(composer, base);
                    B0.i_2 choicesFactory = B0.j_2.a();
                    composer.a0();
                    if (composer.C()) {
                        composer.m(choicesFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 choicesSetter = P2.a_2.c(composer, choicesMeasure, composer, choicesLocals);
                    if (composer.C() || !m6.j_2.a(composer.M(), choicesHash)) {
                        p.a_2.m(choicesHash, composer, choicesHash, choicesSetter);
                    }
                    Q.d_2.Z(composer, choicesNodeModifier, B0.j_2.d());
                    boolean isVideo = m6.j_2.a(getPickerState(draftState).kind(), "youtube");
                    c0.o_2 videoChoiceModifier = w.g0_2.b(rowScope, 1.0F);
                    composer.W(-889937859);
                    Object onVideoValue = composer.M();
                    if (onVideoValue == empty) {
                        onVideoValue = new CheckToggleAction(13, draftState);
                        composer.g0(onVideoValue);
                    }
                    l6.a_2 onVideo = (l6.a_2) onVideoValue;
                    composer.u();
                    ComposeSections.ChoiceCard("play.rectangle.fill", "Une vid\u00e9o", "Vlog, tuto, clip\u2026", isVideo,
                            videoChoiceModifier, onVideo, composer, 197046);
                    boolean isFilm = m6.j_2.a(getPickerState(draftState).kind(), "film");
                    c0.o_2 filmChoiceModifier = w.g0_2.b(rowScope, 1.0F);
                    composer.W(-889932198);
                    Object onFilmValue = composer.M();
                    if (onFilmValue == empty) {
                        onFilmValue = new CheckToggleAction(14, draftState);
                        composer.g0(onFilmValue);
                    }
                    l6.a_2 onFilm = (l6.a_2) onFilmValue;
                    composer.u();
                    ComposeSections.ChoiceCard("film", "Un film", "Court ou long m\u00e9trage", isFilm,
                            filmChoiceModifier, onFilm, composer, 197046);
                    boolean isEpisode = m6.j_2.a(getPickerState(draftState).kind(), "series");
                    c0.o_2 episodeChoiceModifier = w.g0_2.b(rowScope, 1.0F);
                    composer.W(-889926644);
                    // The episode callback is rebuilt when seriesNames, the uri or creditsValue
                    // changes. The video and film callbacks are created once and never rebuilt.
                    boolean episodeKeysChanged = composer.i(seriesNames) | composer.i(selectedVideoUri)
                            | composer.i(creditsValue);
                    Object onEpisodeValue = composer.M();
                    if (episodeKeysChanged || onEpisodeValue == empty) {
                        ActionTask2 episodeAction = new ActionTask2(seriesNames, draftState, newSeriesMode,
                                selectedVideoUri, creditsValue);
                        composer.g0(episodeAction);
                        onEpisodeValue = episodeAction;
                    }
                    l6.a_2 onEpisode = (l6.a_2) onEpisodeValue;
                    composer.u();
                    ComposeSections.ChoiceCard("tv", "Un \u00e9pisode", "D'une s\u00e9rie", isEpisode,
                            episodeChoiceModifier, onEpisode, composer, 438);
                    composer.t();
                    composer.W(-798062818);
                    if (m6.j_2.a(getPickerState(draftState).kind(), "series")) {
                        // A new series is named here when none exists yet or the user asked for one.
                        boolean editingNewSeries;
                        // Naming a new series is forced when myChannels yields no series, even
                        // while newSeriesMode is false.
                        if (!(Boolean) newSeriesMode.getValue() && !seriesNames.isEmpty()) {
                            editingNewSeries = false;
                        } else {
                            editingNewSeries = true;
                        }
                        c0.o_2 seriesWidth = androidx.compose.foundation.layout.c_2.g(base);
                        c0.o_2 seriesModifier = androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.rounded(
                                androidx.compose.foundation.a_2.c(AppStyles.surface(), seriesWidth), 2), topPadding);
                        float fieldSpacing = 12;
                        w.v_2 seriesMeasure = w.t_2.a(w.i_2.g(fieldSpacing), columnAlignment, composer, 6);
                        int seriesHash = Q.d_2.H(composer);
                        Q.i0_2 seriesLocals = composer.z();
                        c0.o_2 seriesNodeModifier = c0.a_2.d(composer, seriesModifier);
                        B0.i_2 seriesFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(seriesFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 seriesSetter = P2.a_2.b(composer, seriesMeasure, composer, seriesLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), seriesHash)) {
                            p.a_2.m(seriesHash, composer, seriesHash, seriesSetter);
                        }
                        Q.d_2.Z(composer, seriesNodeModifier, B0.j_2.d());
                        ComposeSections.Section("Quelle s\u00e9rie ?",
                                Y.b_2.b(-1421361737, new SeriesPickerContent(seriesNames, editingNewSeries,
                                        selectedVideoUri, creditsValue, newSeriesMode, draftState), composer),
                                composer, 54);
                        composer.W(-889880069);
                        if (editingNewSeries) {
                            w.f0_2 newSeriesMeasure = w.e0_2.b(w.i_2.g(spacing), titleRowAlignment, composer, 54);
                            int newSeriesHash = Q.d_2.H(composer);
                            Q.i0_2 newSeriesLocals = composer.z();
                            c0.o_2 newSeriesNodeModifier = c0.a_2.d(composer, base);
                            B0.i_2 newSeriesFactory = B0.j_2.a();
                            composer.a0();
                            if (composer.C()) {
                                composer.m(newSeriesFactory);
                            } else {
                                composer.j0();
                            }
                            B0.h_2 newSeriesSetter = P2.a_2.c(composer, newSeriesMeasure, composer, newSeriesLocals);
                            if (composer.C() || !m6.j_2.a(composer.M(), newSeriesHash)) {
                                p.a_2.m(newSeriesHash, composer, newSeriesHash, newSeriesSetter);
                            }
                            Q.d_2.Z(composer, newSeriesNodeModifier, B0.j_2.d());
                            c0.o_2 nameModifier = w.g0_2.b(rowScope, 1.0F);
                            z0.F_2 nameMeasure = w.n_2.e(boxAlignment, false);
                            int nameHash = Q.d_2.H(composer);
                            Q.i0_2 nameLocals = composer.z();
                            c0.o_2 nameNodeModifier = c0.a_2.d(composer, nameModifier);
                            B0.i_2 nameFactory = B0.j_2.a();
                            composer.a0();
                            if (composer.C()) {
                                composer.m(nameFactory);
                            } else {
                                composer.j0();
                            }
                            B0.h_2 nameSetter = P2.a_2.d(composer, nameMeasure, composer, nameLocals);
                            if (composer.C() || !m6.j_2.a(composer.M(), nameHash)) {
                                p.a_2.m(nameHash, composer, nameHash, nameSetter);
                            }
                            Q.d_2.Z(composer, nameNodeModifier, B0.j_2.d());
                            ComposeSections.Section("Nom de la s\u00e9rie",
                                    Y.b_2.b(817799868, new EditorScreens(24, draftState), composer), composer, 54);
                            composer.t();
                            c0.o_2 coverSize = androidx.compose.foundation.layout.c_2.n(base, 80, 46);
                            c0.o_2 coverModifier = t0.c_2.h(MascotShareHelpers.rounded(
                                    androidx.compose.foundation.a_2.c(AppStyles.colors().card, coverSize), 3));
                            composer.W(637453074);
                            // Rebuilt when the series cover launcher or imageRequest changes.
                            boolean launcherChanged = composer.i(seriesCoverLauncher) | composer.i(imageRequest);
                            Object onPickCoverValue = composer.M();
                            if (launcherChanged || onPickCoverValue == empty) {
                                onPickCoverValue = new ImagePickAction(seriesCoverLauncher, imageRequest, 2);
                                composer.g0(onPickCoverValue);
                            }
                            l6.a_2 onPickCover = (l6.a_2) onPickCoverValue;
                            composer.u();
                            c0.o_2 coverClickable = androidx.compose.foundation.a_2.f(coverModifier, false,
                                    "Couverture de la s\u00e9rie (facultatif)", null, onPickCover, 5);
                            z0.F_2 coverMeasure = w.n_2.e(c0.b_2.x, false);
                            int coverHash = Q.d_2.H(composer);
                            Q.i0_2 coverLocals = composer.z();
                            c0.o_2 coverNodeModifier = c0.a_2.d(composer, coverClickable);
                            B0.i_2 coverFactory = B0.j_2.a();
                            composer.a0();
                            if (composer.C()) {
                                composer.m(coverFactory);
                            } else {
                                composer.j0();
                            }
                            B0.h_2 coverSetter = P2.a_2.d(composer, coverMeasure, composer, coverLocals);
                            if (composer.C() || !m6.j_2.a(composer.M(), coverHash)) {
                                p.a_2.m(coverHash, composer, coverHash, coverSetter);
                            }
                            Q.d_2.Z(composer, coverNodeModifier, B0.j_2.d());
                            Bitmap coverBitmap = getBitmapState(seriesCover);
                            composer.W(1579154928);
                            X5.z_2 coverShown = null;
                            if (coverBitmap != null) {
                                j0.g coverImage = new j0.g(coverBitmap);
                                c0.o_2 coverFill = androidx.compose.foundation.layout.c_2.e(base);
                                z0.J crop = z0.i_2.a;
                                r.b0_2.b(coverImage, null, coverFill, crop, null, composer, 25008, 232);
                                coverShown = unit;
                            }
                            composer.u();
                            composer.W(1579154635);
                            // With no series cover picked, a "photo.badge.plus" icon fills the
                            // slot; the cover stays optional.
                            if (coverShown == null) {
                                long plusColor = AppStyles.textPrimary();
                                MascotShareHelpers.icon("photo.badge.plus", null,
                                        androidx.compose.foundation.layout.c_2.m(base, sectionSpacing), plusColor, false,
                                        composer, 438, 16);
                            }
                            composer.u();
                            composer.t();
                            composer.t();
                        }
                        composer.u();
                        w.f0_2 numbersMeasure = w.e0_2.b(w.i_2.g(fieldSpacing), topRowAlignment, composer, 6);
                        int numbersHash = Q.d_2.H(composer);
                        Q.i0_2 numbersLocals = composer.z();
                        c0.o_2 numbersNodeModifier = c0.a_2.d(composer, base);
                        B0.i_2 numbersFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(numbersFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 numbersSetter = P2.a_2.c(composer, numbersMeasure, composer, numbersLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), numbersHash)) {
                            p.a_2.m(numbersHash, composer, numbersHash, numbersSetter);
                        }
                        Q.d_2.Z(composer, numbersNodeModifier, B0.j_2.d());
                        c0.o_2 seasonModifier = w.g0_2.b(rowScope, 1.0F);
                        z0.F_2 seasonMeasure = w.n_2.e(boxAlignment, false);
                        int seasonHash = Q.d_2.H(composer);
                        Q.i0_2 seasonLocals = composer.z();
                        c0.o_2 seasonNodeModifier = c0.a_2.d(composer, seasonModifier);
                        B0.i_2 seasonFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(seasonFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 seasonSetter = P2.a_2.d(composer, seasonMeasure, composer, seasonLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), seasonHash)) {
                            p.a_2.m(seasonHash, composer, seasonHash, seasonSetter);
                        }
                        Q.d_2.Z(composer, seasonNodeModifier, B0.j_2.d());
                        ComposeSections.Section("Saison", Y.b_2.b(1937825825, new EditorScreens(25, draftState), composer),
                                composer, 54);
                        composer.t();
                        c0.o_2 episodeModifier = w.g0_2.b(rowScope, 1.0F);
                        z0.F_2 episodeMeasure = w.n_2.e(boxAlignment, false);
                        int episodeHash = Q.d_2.H(composer);
                        Q.i0_2 episodeLocals = composer.z();
                        c0.o_2 episodeNodeModifier = c0.a_2.d(composer, episodeModifier);
                        B0.i_2 episodeFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(episodeFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 episodeSetter = P2.a_2.d(composer, episodeMeasure, composer, episodeLocals);
                        if (composer.C() || !m6.j_2.a(composer.M(), episodeHash)) {
                            p.a_2.m(episodeHash, composer, episodeHash, episodeSetter);
                        }
                        Q.d_2.Z(composer, episodeNodeModifier, B0.j_2.d());
                        ComposeSections.Section("\u00c9pisode",
                                Y.b_2.b(1506290776, new EditorScreens(26, draftState), composer), composer, 54);
                        composer.t();
                        composer.t();
                        composer.t();
                    }
                    composer.u();
                    String category = getPickerState(draftState).category();
                    composer.W(-797963303);
                    Object onCategoryValue = composer.M();
                    if (onCategoryValue == empty) {
                        onCategoryValue = new TextFieldUpdater(12, draftState);
                        composer.g0(onCategoryValue);
                    }
                    l6.c_2 onCategory = (l6.c_2) onCategoryValue;
                    composer.u();
                    CategoryEditor(category, onCategory, composer, 48);
                    composer.u();
                }
                composer.t();
                composer.u();
            }
            composer.t();
            c0.o_2 footerWidth = androidx.compose.foundation.layout.c_2.g(base);
            c0.o_2 footerBackground = androidx.compose.foundation.a_2.c(AppStyles.background(), footerWidth);
            c0.o_2 footerModifier = androidx.compose.foundation.layout.a_2.l(
                    r.s_2.f(footerBackground, 0, d1.z_2.i()), horizontalPadding, 12);
            w.v_2 footerMeasure = w.t_2.a(w.i_2.g(8), columnAlignment, composer, 6);
            int footerHash = Q.d_2.H(composer);
            Q.i0_2 footerLocals = composer.z();
            c0.o_2 footerNodeModifier = c0.a_2.d(composer, footerModifier);
            B0.i_2 footerFactory = P2.a_2.e(B0.k_2.a, composer);
            if (composer.C()) {
                composer.m(footerFactory);
            } else {
                composer.j0();
            }
            B0.h_2 footerSetter = P2.a_2.b(composer, footerMeasure, composer, footerLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), footerHash)) {
                p.a_2.m(footerHash, composer, footerHash, footerSetter);
            }
            Q.d_2.Z(composer, footerNodeModifier, B0.j_2.d());
            c0.o_2 dividerModifier = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.g(base), 3);
            w.n_2.a(androidx.compose.foundation.a_2.c(d1.z_2.h(), dividerModifier), composer, 6);
            composer.W(-684108391);
            // The same hint that disables "Suivant" is shown above the buttons. When no hint
            // applies, nothing is shown.
            if (hint != null) {
                K0.G_2 hintStyle = TextStyles.body(h3.a_2.B(13));
                long hintColor = AppStyles.textSecondary();
                M.g1_2.b(hint, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        hintStyle, composer, 0, 0, 65530);
            }
            composer.u();
            w.f0_2 navMeasure = w.e0_2.b(w.i_2.g(spacing), rowAlignment, composer, 54);
            int navHash = Q.d_2.H(composer);
            Q.i0_2 navLocals = composer.z();
            c0.o_2 navNodeModifier = c0.a_2.d(composer, base);
            B0.i_2 navFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(navFactory);
            } else {
                composer.j0();
            }
            B0.h_2 navSetter = P2.a_2.c(composer, navMeasure, composer, navLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), navHash)) {
                p.a_2.m(navHash, composer, navHash, navSetter);
            }
            Q.d_2.Z(composer, navNodeModifier, B0.j_2.d());
            composer.W(-797758226);
            // No back arrow on the first step, since going below 0 would break the labels lookup.
            if (getCount(stepState) > 0) {
                float backSize = 48;
                composer.W(-797755777);
                Object onPreviousValue = composer.M();
                if (onPreviousValue == empty) {
                    onPreviousValue = new CounterStepAction(stepState, 1);
                    composer.g0(onPreviousValue);
                }
                l6.a_2 onPrevious = (l6.a_2) onPreviousValue;
                composer.u();
                MascotShareHelpers.iconButton("arrow.left", "\u00c9tape pr\u00e9c\u00e9dente", backSize, false, onPrevious,
                        composer, 25014, 8);
            }
            composer.u();
            c0.o_2 buttonSlot = w.g0_2.b(rowScope, 1.0F);
            z0.F_2 buttonMeasure = w.n_2.e(c0.b_2.t, false);
            int buttonHash = Q.d_2.H(composer);
            Q.i0_2 buttonLocals = composer.z();
            c0.o_2 buttonNodeModifier = c0.a_2.d(composer, buttonSlot);
            B0.i_2 buttonFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(buttonFactory);
            } else {
                composer.j0();
            }
            B0.h_2 buttonSetter = P2.a_2.d(composer, buttonMeasure, composer, buttonLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), buttonHash)) {
                p.a_2.m(buttonHash, composer, buttonHash, buttonSetter);
            }
            Q.d_2.Z(composer, buttonNodeModifier, B0.j_2.d());
            // "Suivant" is shown on steps 0 to 2 and the publish button on step 3.
            if (getCount(stepState) < steps.size() - 1) {
                composer.W(-889603157);
                ButtonStyle nextStyle = ButtonStyle.ACCENT;
                // Moving forward is blocked exactly while a hint applies.
                boolean nextEnabled = hint == null;
                composer.W(-889600770);
                Object onNextValue = composer.M();
                if (onNextValue == empty) {
                    onNextValue = new CounterStepAction(stepState, 2);
                    composer.g0(onNextValue);
                }
                l6.a_2 onNext = (l6.a_2) onNextValue;
                composer.u();
                MascotShareHelpers.button("Suivant", null, nextStyle, false, false, null, nextEnabled, onNext, composer,
                        12583302, 58);
                composer.u();
            } else {
                composer.W(-889599217);
                String publishLabel;
                // Label precedence: an edit always shows "Enregistrer", a chosen studio shows the
                // send label, anything else shows "Publier".
                if (isEditing) {
                    publishLabel = "Enregistrer";
                } else if (getPickerState(draftState).studioId != null) {
                    publishLabel = StringResources.get("publish.send", "Envoyer le film");
                } else {
                    publishLabel = "Publier";
                }
                ButtonStyle publishStyle = ButtonStyle.ACCENT;
                // Disabled while publishing holds true or while the draft fails the publish rule.
                boolean publishEnabled = canPublish && !(Boolean) publishing.getValue();
                composer.W(-889589731);
                // (dirty & 0x70000000) equals 0x20000000 (536870912) only when onConfirm's slot
                // reports changed, so a new onConfirm rebuilds the publish action. canPublish and
                // the uri are the other two keys.
                boolean publishKeysChanged = composer.h(canPublish) | composer.i(selectedVideoUri)
                        | ((dirty & 0x70000000) == 536870912);
                Object onPublishValue = composer.M();
                if (publishKeysChanged || onPublishValue == empty) {
                    PublishAction publishAction = new PublishAction(canPublish, selectedVideoUri, onConfirm, publishing,
                            draftState, pickedCover, pickedPoster, seriesCover, 0);
                    composer.g0(publishAction);
                    onPublishValue = publishAction;
                }
                l6.a_2 onPublish = (l6.a_2) onPublishValue;
                composer.u();
                MascotShareHelpers.button(publishLabel, null, publishStyle, false, false, null, publishEnabled,
                        onPublish, composer, 384, 58);
                composer.u();
            }
            composer.t();
            composer.t();
            composer.t();
            composer.t();
        }
        // Registers how to run this body again. It passes the resolved values together with the
        // original masks, so the defaults mask resolves the same fallbacks on the next run.
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.f(new MediaPlayerContent(title, subtitle, selectedVideoUri, autoDraft, channelIdValue, handleValue,
                    channelsValue, creditsValue, parentSeriesValue, onConfirm, onCancel, orientation, guarantee,
                    defaults));
        }
    }
}
