/*
 * Builds a creator dashboard inside a Page scope. A padded column opens with a clickable card
 * whose action is a LaunchRequest for publishing a video; when a section id is present, an
 * instance card and a tab row follow. The string in tabState then picks one body: stats, earnings,
 * people or campaigns each render a single view. Any other tab, or a null section, renders the
 * default body: program card, this user's upload jobs, series, videos, an error line, a delete
 * dialog, an unpublish vote panel and storage usage. All mutable data lives in the state holders
 * given to the constructor, and the action objects built here write back into them; each action is
 * read back with M and rebuilt only when it is the empty marker or a checked input reports a
 * change.
 */
package app.screens;

import android.content.Context;

import app.api.BitmapCompressor;
import app.api.CreatorProgram;
import app.api.CreatorStatus;
import app.api.CreatorVideo;
import app.api.Job;
import app.api.MediaUtils2;
import app.mascot.ConfirmAction;
import app.mascot.LaunchRequest;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.store.LibraryStore;
import app.sync.HomeActions;
import app.sync.ModuleActionLambda;

import java.util.ArrayList;
import java.util.List;

public final class CreatorScreen implements l6.f_2 {
    /**
     * Given to LaunchRequest with kind 2 to build the publish card's click action; a store that
     * reports a change makes that action be rebuilt.
     */
    public final f.i_2 store;
    /**
     * Nullable instance id. When null, the instance card, the tab row and every tab body but the
     * default are skipped, and both LibraryStore lookups yield null, so the vote panel and storage
     * section never show.
     */
    public final String section;
    /**
     * Tested against each upload job's channel, and passed to the delete and vote actions.
     */
    public final String userId;
    public final Context context;
    /**
     * An empty list hides the Séries section entirely.
     */
    public final ArrayList series;
    /**
     * Holds the selected tab as a String, compared in turn with "stats", "earnings", "people" and
     * "campaigns".
     */
    public final Q.X_2 tabState;
    /**
     * Holds a CreatorStatus or null. Its program feeds stats, earnings and the default program
     * card, and its byte counts feed the storage text.
     */
    public final Q.X_2 statsState;
    /**
     * Its value is read as a List of CreatorVideo for the campaigns tab, and the same holder is
     * also given to the series, videos and delete builders.
     */
    public final Q.X_2 campaignsState;
    public final Q.X_2 seriesState;
    public final Q.X_2 videosState;
    /**
     * Holds the CreatorVideo awaiting delete confirmation; any non-null value opens the dialog.
     */
    public final Q.X_2 videoState;
    /**
     * Holds an error message or null. A non-null message is shown in orange under the videos, and
     * the delete and vote actions both receive this holder.
     */
    public final Q.X_2 errorState;
    public final C6.c_2 coroutineScope;
    /**
     * Only passed on to the delete action.
     */
    public final Q.X_2 confirmState;
    /**
     * Boolean flag. Only a true value together with a found instance shows the vote panel, whose
     * hide action is built from this holder.
     */
    public final Q.X_2 showUnpublish;

    public CreatorScreen(f.i_2 store, String section, String userId, Context context, ArrayList series, Q.X_2 tabState, Q.X_2 statsState, Q.X_2 campaignsState, Q.X_2 seriesState, Q.X_2 videosState, Q.X_2 videoState, Q.X_2 errorState, C6.c_2 coroutineScope, Q.X_2 confirmState, Q.X_2 showUnpublish) {
        this.store = store;
        this.section = section;
        this.userId = userId;
        this.context = context;
        this.series = series;
        this.tabState = tabState;
        this.statsState = statsState;
        this.campaignsState = campaignsState;
        this.seriesState = seriesState;
        this.videosState = videosState;
        this.videoState = videoState;
        this.errorState = errorState;
        this.coroutineScope = coroutineScope;
        this.confirmState = confirmState;
        this.showUnpublish = showUnpublish;
    }

    @Override
    public final Object d(Object pageArg, Object composerArg, Object changedArg) {
        w.w_2 page = (w.w_2) pageArg;
        Q.p_2 composer = (Q.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        m6.j_2.e(page, "$this$Page");
        Q.X_2 tabState = this.tabState;
        // Skips all content when changed has bit 4 set and bit 0 clear and D() is true. Example:
        // changed = 16 can skip, while 17 or 0 always composes.
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 16);
            w.b_2 defaultArrangement = w.i_2.a;
            w.f_2 columnSpacing = w.i_2.g(22);
            c0.e_2 horizontalAlignment = c0.b_2.F;
            w.v_2 columnPolicy = w.t_2.a(columnSpacing, horizontalAlignment, composer, 6);
            int compositeKey = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 columnModifier = c0.a_2.d(composer, paddedModifier);
            B0.k_2.a.getClass();
            B0.i_2 factory = B0.j_2.b;
            // Node setup order used four times in this method: a0, then m(factory) when O is set
            // or j0 otherwise, then measure policy, local map, composite key and modifier. The key
            // setter runs only when O is set or the value from M differs from compositeKey.
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, localMap, setLocalMap);
            B0.h_2 setCompositeKey = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), compositeKey)) {
                p.a_2.m(compositeKey, composer, compositeKey, setCompositeKey);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, columnModifier, setModifier);
            // The card modifier is layered in order: shadow from applyHardShadow, accent
            // background on shape, ink border from applyDefaultInkBorder, then the click action
            // labelled "Publier une vidéo". Reordering the layers changes what the border and the
            // click wrap.
            c0.o_2 shadowModifier = MascotShareHelpers.applyHardShadow(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 5);
            long cardColor = app.modul0.ui.AppStyles.getPalette2().accent;
            d1.d_2 shape = j0.q_2.a;
            c0.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(shadowModifier, cardColor, shape);
            c0.o_2 borderedModifier = MascotShareHelpers.applyDefaultInkBorder(backgroundModifier, 3);
            composer.W(-1794378637);
            f.i_2 store = this.store;
            boolean storeChanged = composer.i(store);
            Object launchAction = composer.M();
            Object empty = Q.l_2.a;
            // The publish action is rebuilt only when store reports a change or nothing was stored
            // yet; otherwise the earlier LaunchRequest is reused.
            if (storeChanged || launchAction == empty) {
                launchAction = new LaunchRequest(store, 2);
                composer.g0(launchAction);
            }
            l6.a_2 onPublish = (l6.a_2) launchAction;
            composer.q(false);
            c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(borderedModifier, false, "Publier une vidéo", null, onPublish, 5), 16);
            c0.f_2 verticalAlignment = c0.b_2.D;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(14), verticalAlignment, composer, 54);
            int compositeKey2 = composer.P;
            Q.i0_2 localMap2 = composer.n();
            c0.o_2 rowModifier = c0.a_2.d(composer, cardModifier);
            // Same node setup as the column above, now for the card's row with spacing 14.
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, localMap2, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), compositeKey2)) {
                p.a_2.m(compositeKey2, composer, compositeKey2, setCompositeKey);
            }
            Q.d_2.Z(composer, rowModifier, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            c0.o_2 iconBoxSize = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 56);
            long inkColor = j0.v_2.b;
            c0.o_2 iconBoxModifier = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(iconBoxSize, inkColor, shape), 3);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
            int compositeKey3 = composer.P;
            Q.i0_2 localMap3 = composer.n();
            c0.o_2 boxModifier = c0.a_2.d(composer, iconBoxModifier);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, localMap3, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), compositeKey3)) {
                p.a_2.m(compositeKey3, composer, compositeKey3, setCompositeKey);
            }
            Q.d_2.Z(composer, boxModifier, setModifier);
            long iconColor = app.modul0.ui.AppStyles.getPalette2().accent;
            MascotShareHelpers.KeyedIcon("plus", null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 28), iconColor, false, composer, 438, 16);
            composer.q(true);
            c0.o_2 weightModifier = rowScope.a(1.0f, true);
            w.v_2 textColumnPolicy = w.t_2.a(w.i_2.c, horizontalAlignment, composer, 0);
            int compositeKey4 = composer.P;
            Q.i0_2 localMap4 = composer.n();
            c0.o_2 textColumnModifier = c0.a_2.d(composer, weightModifier);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, textColumnPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, localMap4, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), compositeKey4)) {
                p.a_2.m(compositeKey4, composer, compositeKey4, setCompositeKey);
            }
            Q.d_2.Z(composer, textColumnModifier, setModifier);
            P0.q_2 fontFamily = TextStyles.smallStyle;
            M.g1_2.b("PUBLIER UNE VIDÉO", null, inkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.headlineStyle(h3.a_2.B(26)), composer, 390, 0, 65530);
            K0.G_2 subtitleStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
            M.g1_2.b("Choisis ta vidéo, on s'occupe du reste.", null, j0.v_2.c(0.75f, inkColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 390, 0, 65530);
            P2.a_2.q(composer, true, true, -1794352711);
            String section = this.section;
            String userId = this.userId;
            // The instance card and the tab row both appear only when a section id is present.
            if (section != null) {
                ComposeSections.InstanceCard(section, userId, composer, 0);
            }
            composer.q(false);
            composer.W(-1794350197);
            if (section != null) {
                String tab = (String) tabState.getValue();
                composer.W(-1794348957);
                Object tabAction = composer.M();
                // Built only when nothing is stored yet, with no change check on tabState. The
                // StateSetterLambda writes the chosen tab into that holder.
                if (tabAction == empty) {
                    tabAction = new StateSetterLambda(0, tabState);
                    composer.g0(tabAction);
                }
                l6.c_2 onTabSelected = (l6.c_2) tabAction;
                composer.q(false);
                ComposeSections.showTabRow(tab, onTabSelected, composer, 48);
            }
            composer.q(false);
            Q.T0_2 statsState = this.statsState;
            // Tabs are tested in the order stats, earnings, people, campaigns, then the default.
            // Without a section every test fails and the default body runs. Example: section "a"
            // with tab "people" shows only the profiles list, while an unknown tab name such as
            // "videos" falls through to the default body.
            if (section == null || !m6.j_2.a((String) tabState.getValue(), "stats")) {
                if (section != null && m6.j_2.a((String) tabState.getValue(), "earnings")) {
                    composer.W(-1794343750);
                    CreatorStatus earningsStatus = (CreatorStatus) statsState.getValue();
                    // Earnings, like stats below, receives only the program of the current status,
                    // or null before any status is loaded.
                    ComposeSections.payoutScreen(earningsStatus != null ? earningsStatus.program : null, composer, 0);
                    composer.q(false);
                } else if (section != null && m6.j_2.a((String) tabState.getValue(), "people")) {
                    composer.W(-1794340695);
                    BitmapLoader2.showProfiles(0, composer);
                    composer.q(false);
                } else {
                    Q.X_2 campaignsState = this.campaignsState;
                    if (section == null || !m6.j_2.a((String) tabState.getValue(), "campaigns")) {
                        // Default body: each optional part below is guarded, so missing data hides
                        // that part instead of rendering it empty.
                        composer.W(210454869);
                        CreatorStatus creatorStatus = (CreatorStatus) statsState.getValue();
                        CreatorProgram creatorProgram = creatorStatus != null ? creatorStatus.program : null;
                        composer.W(-1794334513);
                        if (creatorProgram != null) {
                            ComposeSections.showCreatorProgram(creatorProgram, composer, 0);
                        }
                        composer.q(false);
                        // Keeps only upload jobs for which m6.j_2.a(channel, userId) holds; with
                        // no match the "Envois en cours" section is left out.
                        a0.s_2 jobs = BitmapCompressor.jobs;
                        ArrayList jobsInChannel = new ArrayList<>();
                        B0.q_2 jobIterator = (B0.q_2) jobs.listIterator();
                        while (jobIterator.hasNext()) {
                            Object job = jobIterator.next();
                            if (m6.j_2.a(((Job) job).channel, userId)) {
                                jobsInChannel.add(job);
                            }
                        }
                        composer.W(-1794329403);
                        if (!jobsInChannel.isEmpty()) {
                            composer.W(-1794325094);
                            Context context = this.context;
                            // The uploads content is rebuilt when either the filtered list or the
                            // context reports a change.
                            boolean uploadsChanged = composer.i(jobsInChannel) | composer.i(context);
                            Object uploadsContent = composer.M();
                            if (uploadsChanged || uploadsContent == empty) {
                                uploadsContent = new ModuleActionLambda(jobsInChannel, 12, context);
                                composer.g0(uploadsContent);
                            }
                            l6.c_2 uploadsSection = (l6.c_2) uploadsContent;
                            composer.q(false);
                            UiComponentsKt.FormSection(54, 4, composer, "Envois en cours", "L'envoi continue même si tu quittes l'app, et reprend tout seul s'il est coupé.", uploadsSection, false);
                        }
                        composer.q(false);
                        composer.W(-1794280511);
                        ArrayList series = this.series;
                        if (!series.isEmpty()) {
                            composer.W(-1794276884);
                            boolean seriesChanged = composer.i(series);
                            Object seriesContent = composer.M();
                            if (seriesChanged || seriesContent == empty) {
                                // Rebuilt only when series reports a change; it also receives
                                // campaignsState and seriesState.
                                seriesContent = new SectionBuilder(series, campaignsState, this.seriesState, 0);
                                composer.g0(seriesContent);
                            }
                            l6.c_2 seriesSection = (l6.c_2) seriesContent;
                            composer.q(false);
                            UiComponentsKt.FormSection(54, 4, composer, "Séries", "Touche une série pour lui donner sa couverture et son résumé.", seriesSection, false);
                        }
                        Object videosContent = P2.a_2.g(-1794231019, composer, false);
                        Q.X_2 videoState = this.videoState;
                        // Built only when nothing is stored yet, since no input is checked before
                        // reuse. It reads campaignsState, videosState and videoState.
                        if (videosContent == empty) {
                            videosContent = new ScreenContentBuilder(campaignsState, this.videosState, videoState, 0);
                            composer.g0(videosContent);
                        }
                        l6.c_2 videosSection = (l6.c_2) videosContent;
                        composer.q(false);
                        // Vidéos is the one section the default body always shows, and it passes a
                        // null hint.
                        UiComponentsKt.FormSection(3078, 6, composer, "Vidéos", null, videosSection, false);
                        Q.X_2 errorState = this.errorState;
                        String error = (String) errorState.getValue();
                        composer.W(-1794095461);
                        if (error != null) {
                            P0.q_2 errorFontFamily = TextStyles.smallStyle;
                            K0.G_2 errorStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
                            M.g1_2.b(error, null, app.modul0.ui.AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                        }
                        composer.q(false);
                        CreatorVideo creatorVideo = (CreatorVideo) videoState.getValue();
                        composer.W(-1794091887);
                        if (creatorVideo != null) {
                            int views = creatorVideo.views;
                            // Example: 0 views gives "", 1 gives " (1 vue)", 5 gives " (5 vues)".
                            String viewsText = views > 0 ? " (" + views + " vue" + (views > 1 ? "s" : "") + ")" : "";
                            // The hint about hiding the video by making it private is appended
                            // only when the video is not already private.
                            String privateHint = creatorVideo.visibility.equals("private") ? "" : "\n\nPour la cacher sans la perdre, modifie-la et rends-la privée.";
                            String title = "Supprimer « " + creatorVideo.title + " » ?";
                            StringBuilder message = new StringBuilder("La vidéo sera effacée de Modul0 pour tout le monde");
                            message.append(viewsText);
                            message.append(", avec ses statistiques. C'est définitif.");
                            message.append(privateHint);
                            composer.W(1694190370);
                            C6.c_2 coroutineScope = this.coroutineScope;
                            // The delete action is rebuilt when the scope, the video or userId
                            // reports a change, so it refers to the video now shown in the dialog.
                            boolean deleteChanged = composer.i(coroutineScope) | composer.i(creatorVideo) | composer.g(userId);
                            Object deleteAction = composer.M();
                            if (deleteChanged || deleteAction == empty) {
                                DispatchTask dispatchTask = new DispatchTask(coroutineScope, creatorVideo, userId, campaignsState, this.confirmState, errorState);
                                composer.g0(dispatchTask);
                                deleteAction = dispatchTask;
                            }
                            l6.a_2 onDelete = (l6.a_2) deleteAction;
                            composer.q(false);
                            // The dialog offers a single ConfirmAction built with true and
                            // onDelete; dismissing it runs FlagSetter2 kind 7 on videoState.
                            List actions = android.support.v4.media.session.b_2.Q(new ConfirmAction("Supprimer la vidéo", true, onDelete));
                            composer.W(1694195817);
                            Object dismissAction = composer.M();
                            if (dismissAction == empty) {
                                dismissAction = new FlagSetter2(7, videoState);
                                composer.g0(dismissAction);
                            }
                            l6.a_2 onDismiss = (l6.a_2) dismissAction;
                            composer.q(false);
                            UiComponentsKt.AlertDialog(title, message.toString(), actions, false, onDismiss, composer, 24576, 8);
                        }
                        composer.q(false);
                        // Looked up from the section id on every pass; a null section gives null
                        // without any lookup.
                        ModuleInstance moduleInstance = section != null ? LibraryStore.findInstanceById(section) : null;
                        composer.W(-1794066214);
                        Q.X_2 unpublishState = this.showUnpublish;
                        // Unboxes the flag, then requires the instance; both must hold for the
                        // vote panel to show.
                        if ((Boolean) unpublishState.getValue() && moduleInstance != null) {
                            composer.W(-1794062162);
                            Object hideAction = composer.M();
                            if (hideAction == empty) {
                                hideAction = new FlagSetter2(8, unpublishState);
                                composer.g0(hideAction);
                            }
                            l6.a_2 onHide = (l6.a_2) hideAction;
                            boolean voteChanged = P2.a_2.v(composer, false, -1794061361, section) | composer.g(userId);
                            Object voteAction = composer.M();
                            if (voteChanged || voteAction == empty) {
                                // The vote action carries section, userId and errorState, and is
                                // rebuilt when the combined change flag for section and userId is
                                // set.
                                ApiCallJob apiCallJob = new ApiCallJob(section, userId, errorState, null, 0);
                                composer.g0(apiCallJob);
                                voteAction = apiCallJob;
                            }
                            l6.c_2 onVote = (l6.c_2) voteAction;
                            composer.q(false);
                            ComposeSections.VotePanel(moduleInstance, false, true, onHide, onVote, composer, 3456, 2);
                        }
                        composer.q(false);
                        // Separate lookup for the storage section. It shows whenever the instance
                        // exists, even before a status is loaded.
                        ModuleInstance storageInstance = section != null ? LibraryStore.findInstanceById(section) : null;
                        if (storageInstance != null) {
                            CreatorStatus storageStatus = (CreatorStatus) statsState.getValue();
                            String storageText;
                            // With a status, the text is built from "Espace utilisé : ", the
                            // formatted used size and a quota part made with " sur ". That part is
                            // present only when quotaBytes is non-null; a null quota leaves it "".
                            // With no status, the text stays null.
                            if (storageStatus != null) {
                                String usedText = MediaUtils2.formatSize(storageStatus.usedBytes);
                                Number quota = storageStatus.quotaBytes;
                                String quotaText = quota != null ? b1.a_2.j(" sur ", MediaUtils2.formatSize(quota.longValue())) : null;
                                if (quotaText == null) {
                                    quotaText = "";
                                }
                                storageText = H5.d_2.f("Espace utilisé : ", usedText, quotaText);
                            } else {
                                storageText = null;
                            }
                            composer.W(-1794051681);
                            boolean instanceChanged = composer.i(storageInstance);
                            Object storageContent = composer.M();
                            if (instanceChanged || storageContent == empty) {
                                // The storage content is rebuilt when the instance reports a
                                // change.
                                storageContent = new HomeActions(storageInstance, 1);
                                composer.g0(storageContent);
                            }
                            l6.c_2 storageSection = (l6.c_2) storageContent;
                            composer.q(false);
                            UiComponentsKt.FormSection(0, 5, composer, null, storageText, storageSection, false);
                        }
                        composer.q(false);
                    } else {
                        composer.W(-1794338026);
                        // Campaigns tab: a null list falls back to Y5.u_2.t, and each video
                        // becomes an X5.j_2 of its id and title for CampaignList.
                        Iterable videos = (List) campaignsState.getValue();
                        if (videos == null) {
                            videos = Y5.u_2.t;
                        }
                        ArrayList campaignItems = new ArrayList<>(Y5.n_2.v0(videos, 10));
                        for (CreatorVideo video : (Iterable<CreatorVideo>) videos) {
                            campaignItems.add(new X5.j_2(video.id, video.title));
                        }
                        CampaignsScreenKt.CampaignList(campaignItems, composer, 0);
                        composer.q(false);
                    }
                }
            } else {
                composer.W(-1794346793);
                CreatorStatus statsStatus = (CreatorStatus) statsState.getValue();
                ComposeSections.renderStats(statsStatus != null ? statsStatus.program : null, composer, 0);
                composer.q(false);
            }
            composer.q(true);
        }
        return X5.z_2.a;
    }
}
