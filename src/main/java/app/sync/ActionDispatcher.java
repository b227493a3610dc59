/*
 * Bundles one of many UI actions as a value whose a() runs it. kind picks the branch, and payload
 * and argument carry its two inputs, each cast to the type that branch needs, so a mismatched pair
 * fails with ClassCastException only when a() runs. Branch 0 plans the home screen: it merges
 * freshly computed sections into a per-profile registry in LibraryStore.homeCache, then reorders
 * and restyles them. The other branches push screens, set state values, call callbacks, post
 * notices, clean up an upload or open links through Intents, and each returns X5.z_2.a.
 */
package app.sync;

import app.mascot.ConfirmAction;
import app.mascot.ScreenStack;
import overlay.Notice;
import overlay.Notifier;
import overlay.OverlayController;

import app.screens.CeSoirDuration;
import screens.CeSoirPick;
import app.screens.PickAction;
import app.screens.SoirMood;
import app.screens.SeanceNews;
import app.screens.Seance;
import app.screens.ModuleTitleContent;
import app.screens.ModuleScreens;
import app.screens.AtelierCollection;
import app.screens.CategoryFooter;
import screens.TextEntry;
import app.screens.ComposeSections;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.modul0.lib.Ad;
import app.modul0.lib.ClipMention;
import app.modul0.lib.DownloadRecord;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.Profile;
import app.modul0.lib.TMDBMetadata;
import app.modul0.lib.UploadManifest;
import app.modul0.lib.store.LibraryStore;


import app.catalog.CatalogSource;
import app.catalog.LibraryEditor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import app.api.AdTracker;
import app.api.AppScope;
import app.api.ProfileLink;
import features.FeedPost;
import app.api.DepositLink;
import app.api.PendingInvite;
import app.api.CreatorSeries;
import features.Suggestion;
import app.api.Job;
import app.api.BitmapCompressor;
import app.api.UploadManifests;
import app.api.ModuleMember;

public final class ActionDispatcher implements l6.a_2 {

    /**
     * First input of the action, whose type depends on kind: for example a HomeRow for 0, a
     * ScreenStack for 1 and 10, and a Context for 11, 18 and 21.
     */
    public final Object payload;

    /**
     * Second input, also cast per kind; in several branches, such as 4, 7, 9 and 12, it is the
     * state holder whose setValue receives the chosen value.
     */
    public final Object argument;
    /**
     * Branch selector; 0 to 28 have their own cases, and any other value runs the default branch,
     * which reads payload as TMDBMetadata and argument as a Context.
     */
    public final int kind;

    /**
     * Builds the home-planning action: kind 0, with the row type as payload and the scope string
     * as argument, which is the second key of the cached lookup.
     */
    public ActionDispatcher(HomeRow rowType, String scope) {
        this.kind = 0;
        this.argument = scope;
        LibraryStore store = LibraryStore.INSTANCE;
        this.payload = rowType;
    }

    /**
     * General form: the int goes straight into kind without a range check, so it alone chooses the
     * branch, and both objects must match that branch's casts.
     */
    public ActionDispatcher(Object library, int playbackPosition, Object s1) {
        this.kind = playbackPosition;
        this.payload = library;
        this.argument = s1;
    }

    /**
     * Profile action, kind 5: argument holds finish, which a() runs after the account step whether
     * or not that step was taken.
     */
    public ActionDispatcher(Profile profile, l6.a_2 finish) {
        this.kind = 5;
        this.payload = profile;
        LibraryStore store = LibraryStore.INSTANCE;
        this.argument = finish;
    }

    // Exécute l'action sélectionnée par kind
    @Override
    public final Object a() {
        // Every branch except 0 returns this value; branch 0 returns the restyled section list.
        X5.z_2 unit = X5.z_2.a;
        Object states = this.argument;
        Object sections = this.payload;
        switch (this.kind) {
            case 0:
                HomeRow rowType = (HomeRow) sections;
                String scope = (String) states;
                // Sections come from LibraryStore.getOrCompute, keyed by this string and scope,
                // with a HomeRowsBuilder for the row type supplied to it.
                String cacheKey = "homePlan|" + rowType;
                LibraryStore store = LibraryStore.INSTANCE;
                HomeRowsBuilder buildRows = new HomeRowsBuilder(rowType, 1);
                List<HomeSection> sections2 = (List<HomeSection>) LibraryStore.getOrCompute(cacheKey, (String) scope, buildRows);
                HomePlanCache store2 = LibraryStore.homeCache;
                Profile profile = LibraryStore.currentProfile();
                // The registry key pairs the profile id with the row type; with no profile, or a
                // null id, the id part is empty, so the key starts with the separator.
                String profileId = "";
                if (profile != null) {
                    String id = profile.id;
                    profileId = (id != null) ? id : "";
                }
                String consent = profileId + "|" + rowType;
                m6.j_2.e(consent, "context");
                m6.j_2.e(sections2, "sections");
                Q.c0_2 retransmit = (Q.c0_2) store2.tracker;
                retransmit.k();
                // One ItemRegistry exists per profile-and-row key; it is created on first use and
                // kept in the cache's registries map.
                LinkedHashMap mutations = (LinkedHashMap) store2.registries;
                Object existing = mutations.get(consent);
                if (existing == null) {
                    existing = new ItemRegistry();
                    mutations.put(consent, existing);
                }
                ItemRegistry itemRegistry = (ItemRegistry) existing;
                int cursor = 0;
                // Insère chaque id de section inconnu juste après la section précédente déjà connue
                Iterator returnsMutations = sections2.iterator();
                while (true) {
                    if (!returnsMutations.hasNext()) {
                        break;
                    }
                    Object key = returnsMutations.next();
                    int idx = cursor;
                    cursor++;
                    if (idx < 0) {
                        Y5.m_2.u0();
                        throw null;
                    }
                    HomeSection section = (HomeSection) key;
                    ArrayList list = itemRegistry.items;
                    if (!list.contains(section.id)) {
                        List previous = sections2.subList(0, idx);
                        ListIterator<HomeSection> urls = previous.listIterator(previous.size());
                        HomeSection props = null;
                        while (true) {
                            if (!urls.hasPrevious()) {
                                break;
                            }
                            HomeSection sectionId = (HomeSection) urls.previous();
                            if (list.contains(sectionId.id)) {
                                props = sectionId;
                                break;
                            }
                        }
                        // Example: with stored order [a, c] and incoming [a, b, c, d], b follows
                        // the known a at index 0, so it goes to 1, giving [a, b, c]; d follows c,
                        // now at 2, so it goes to 3. An unknown id with no known section before it
                        // goes to the front. Known ids keep their stored slot even when the
                        // incoming order differs, and nothing is removed here, so a section that
                        // disappears and later returns keeps its old place.
                        list.add(props != null ? list.indexOf(props.id) + 1 : 0, (Object) section.id);
                    }
                }
                ArrayList propMutations = new ArrayList(Y5.n_2.v0(sections2, 10));
                Iterator ideas = sections2.iterator();
                while (ideas.hasNext()) {
                    propMutations.add(((HomeSection) ideas.next()).id);
                }
                Set s = Y5.l_2.j1(propMutations);
                LinkedHashMap registries = itemRegistry.byId;
                Set keysher = registries.keySet();
                Collection idx = (Collection) s;
                // Entries in byId and byName whose section id is not among the incoming ids are
                // dropped, so only current sections keep shown or pending item lists.
                keysher.retainAll(idx);
                LinkedHashMap statePs = itemRegistry.byName;
                statePs.keySet().retainAll(idx);
                List res = new ArrayList(Y5.n_2.v0(sections2, 10));
                Iterator items = sections2.iterator();
                boolean itemsUpdated = false;
                while (items.hasNext()) {
                    HomeSection homeSection = (HomeSection) items.next();
                    String id2 = homeSection.id;
                    m6.j_2.e(id2, "it");
                    // Sections with the ids resume, mylist, rewatch or flex skip the registry and
                    // keep their fresh items; they are still sorted and restyled below.
                    if (!id2.equals("resume")) {
                        if (!id2.equals("mylist")) {
                            if (!id2.equals("rewatch")) {
                                if (!id2.equals("flex")) {
                                    String key2 = homeSection.id;
                                    // is holds the items this section last showed; when there are
                                    // none, or the list is empty, the fresh items are shown and
                                    // stored as they are, and any pending list is cleared.
                                    List<MediaItem> is = (List) registries.get(key2);
                                    List<MediaItem> freshItems = homeSection.items;
                                    if (is != null && !is.isEmpty()) {
                                        // Mêmes ids : on rafraîchit les éléments en gardant l'ordre affiché ; sinon les nouveaux attendent
                                        if (HomePlanCache.hasSameIds(is, freshItems)) {
                                            // The map capacity is derived from the fresh item
                                            // count but is never below 16.
                                            int capacity = Y5.A_2.Q(Y5.n_2.v0(freshItems, 10));
                                            if (capacity < 16) {
                                                capacity = 16;
                                            }
                                            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                                            // Fresh items are indexed by id, then each shown item
                                            // is replaced by the fresh item with the same id,
                                            // keeping the shown order: shown [m1, m2] with fresh
                                            // [m2', m1'] gives [m1', m2']. A shown item whose id
                                            // has no fresh match keeps its old object.
                                            for (Object element : freshItems) {
                                                linkedHashMap.put(((MediaItem) element).id, element);
                                            }
                                            List mapper = new ArrayList(Y5.n_2.v0(is, 10));
                                            Iterator ascending = is.iterator();
                                            while (ascending.hasNext()) {
                                                MediaItem mapPattern = (MediaItem) ascending.next();
                                                MediaItem item = (MediaItem) linkedHashMap.get(mapPattern.id);
                                                if (item != null) {
                                                    mapPattern = item;
                                                }
                                                mapper.add(mapPattern);
                                            }
                                            registries.put(key2, mapper);
                                            // The refreshed list is now the one shown, so any
                                            // pending list for this section is dropped.
                                            statePs.remove(key2);
                                            homeSection = HomeSection.copy(homeSection, null, mapper, 119);
                                        } else {
                                            // When the ids differ, the fresh list is parked as
                                            // pending in byName while the section keeps showing
                                            // its old items, and itemsUpdated triggers the flush
                                            // below.
                                            statePs.put(key2, freshItems);
                                            homeSection = HomeSection.copy(homeSection, null, is, 119);
                                            itemsUpdated = true;
                                        }
                                    } else {
                                        registries.put(key2, freshItems);
                                        statePs.remove(key2);
                                    }
                                }
                            }
                        }
                    }
                    res.add(homeSection);
                }
                if (itemsUpdated) {
                    x6.j0_2 state = (x6.q0_2) store2.refreshJob;
                    // A HomeCacheFlush on AppScope is started only when the stored refreshJob is
                    // null or its b() returns false; otherwise the existing job is left in place.
                    if (state == null || !state.b()) {
                        store2.refreshJob = x6.A_2.v(AppScope.INSTANCE, null, null, new HomeCacheFlush(store2, null), 3);
                    }
                }
                // The merged sections are sorted with a SortComparator built over this profile's
                // registry before their styles are adjusted.
                List worker = Y5.l_2.a1(res, new SortComparator(0, itemRegistry));
                List timerMutations = RowBuilder.moods;
                ArrayList prev = new ArrayList();
                Iterator clearMatch = worker.iterator();
                // Alterne les formats pour éviter des rangées paysage à la suite
                while (clearMatch.hasNext()) {
                    HomeSection originalDocs = (HomeSection) clearMatch.next();
                    HomeSection item2 = (HomeSection) Y5.l_2.R0(prev);
                    RowType props2 = (item2 != null) ? item2.style : null;
                    HomeSection verify = (HomeSection) Y5.l_2.L0(prev.size() - 2, prev);
                    RowType next = (verify != null) ? verify.style : null;
                    RowType comparator = originalDocs.style;
                    RowType ignoringBooks = RowType.LANDSCAPE;
                    // Styles are decided in sorted order against the already adjusted styles in
                    // prev. props2 is the style of the item R0 yields from prev, and next is that
                    // of the item L0 yields for index size minus 2; each is null when nothing is
                    // found. A LANDSCAPE row whose props2 is LANDSCAPE or CONTINUE_WATCHING
                    // becomes POSTER.
                    if (comparator == ignoringBooks && (props2 == ignoringBooks || props2 == RowType.CONTINUE_WATCHING)) {
                        comparator = RowType.POSTER;
                    } else if (comparator == RowType.POSTER && !RowBuilder.fixedLayoutIds.contains(originalDocs.id) && props2 != null && next != null && props2 != ignoringBooks) {
                        if (props2 != RowType.CONTINUE_WATCHING && next != ignoringBooks && next != RowType.CONTINUE_WATCHING) {
                            comparator = RowType.LANDSCAPE;
                        }
                    }
                    // A copy is made only when the style changed; otherwise the same section
                    // object is reused.
                    if (comparator != originalDocs.style) {
                        originalDocs = HomeSection.copy(originalDocs, comparator, null, 123);
                    }
                    prev.add(originalDocs);
                }
                return prev;
            case 1:
                Y.a_2 content = (Y.a_2) states;
                ((ScreenStack) sections).push(content);
                return unit;
            case 2:
                ((l6.c_2) sections).b(states);
                return unit;
            // Runs the payload callback first, then the action held by the ConfirmAction.
            case 3:
                ((l6.a_2) sections).a();
                ((ConfirmAction) states).action.a();
                return unit;
            case 4:
                ((Q.X_2) states).setValue(((AtelierCollection) sections).id);
                return unit;
            case 5:
                // The account step runs only when this profile is not the active one:
                // LibraryStore.updateAccount gets a LibraryEditor for this id, and if the profile
                // was also the selected one, the selection is cleared to null. finish runs in both
                // cases.
                String profileIdToEdit = ((Profile) sections).id;
                LibraryStore store3 = LibraryStore.INSTANCE;
                m6.j_2.e(profileIdToEdit, "id");
                if (!profileIdToEdit.equals(LibraryStore.activeProfileId())) {
                    LibraryStore.updateAccount(new LibraryEditor(profileIdToEdit, 5), false);
                    if (m6.j_2.a(LibraryStore.selectedProfileId(), profileIdToEdit)) {
                        LibraryStore.selectedProfile.setValue(null);
                    }
                }
                ((l6.a_2) states).a();
                return unit;
            case 6: {
                // A null item does nothing. Otherwise the episode whose episodeId equals the
                // download's episodeID is looked up; if nothing matches, openEpisode$default still
                // runs, with a null episode.
                MediaItem item3 = (MediaItem) sections;
                if (item3 != null) {
                    DownloadRecord download = (DownloadRecord) states;
                    PlaybackController owner = PlaybackController.INSTANCE;
                    Iterator<Episode> filter = item3.episodes.iterator();
                    Episode match = null;
                    while (filter.hasNext()) {
                        Episode target = filter.next();
                        if (m6.j_2.a(((Episode) target).episodeId, download.episodeID)) {
                            match = target;
                            break;
                        }
                    }
                    PlaybackController.openEpisode$default(owner, item3, match, null, 4);
                }
                return unit;
            }
            case 7:
                ((Q.X_2) states).setValue(((CeSoirDuration) sections).id);
                return unit;
            case 8:
                ((l6.a_2) sections).a();
                new PickAction((CeSoirPick) states, 0).a();
                return unit;
            case 9:
                ((Q.X_2) states).setValue(((SoirMood) sections).id);
                return unit;
            case 10:
                CatalogSource source = (CatalogSource) states;
                Y.a_2 data = new Y.a_2(-1473928947, new CategoryFooter(2, source), true);
                ((ScreenStack) sections).push(data);
                return unit;
            case 11:
                BitmapCompressor scanner = BitmapCompressor.INSTANCE;
                String jobId = ((Job) states).id;
                Context context = (Context) sections;
                m6.j_2.e(context, "context");
                m6.j_2.e(jobId, "id");
                // Upload cleanup for one job: the job is looked up by id in BitmapCompressor.jobs.
                // If it is found with a non-null videoID, the file the stored manifest names is
                // deleted, then the manifest file itself, and a u3.c_2 built for the name upload-
                // plus that videoID is handed to the work manager.
                Job found = null;
                for (Job job : (List<Job>) BitmapCompressor.jobs) {
                    if (m6.j_2.a(job.id, jobId)) {
                        found = job;
                        break;
                    }
                }
                Job job2 = found;
                String deviceId;
                if (job2 != null && (deviceId = job2.videoID) != null) {
                    UploadManifest manifest = UploadManifests.loadManifest(context, deviceId);
                    if (manifest != null) {
                        new File(manifest.file).delete();
                    }
                    UploadManifests.manifestFile(context, deviceId).delete();
                    l3.p_2 workManager = l3.p_2.P(context);
                    String str = "upload-" + deviceId;
                    u3.c_2 cancelTask = u3.c_2.forName(str, workManager, true);
                    workManager.r.l(cancelTask);
                }
                // The job list is edited under its own lock with a LibraryEditor for the id, even
                // when no job matched above.
                synchronized (BitmapCompressor.jobs) { Y5.r_2.A0(BitmapCompressor.jobs, new LibraryEditor(jobId, 25)); }
                return unit;
            case 12:
                ((Q.X_2) states).setValue(((CreatorSeries) sections));
                return unit;
            case 13:
                FeedPost it = (FeedPost) sections;
                UiKit.openUrl((ScreenStack) states, it.url);
                return unit;
            case 14:
                ((l6.c_2) sections).b(((Suggestion) states).id);
                return unit;
            case 15:
                ((Q.X_2) states).setValue(sections); // R8 residue cast (features.FilterMode, in no file) dropped
                return unit;
            case 16:
                Q.f0_2 cacheDir = Notifier.notices;
                PendingInvite module = (PendingInvite) sections; // ModuleInvite = PendingInvite (an école invitation; moduleName = schoolName)
                // Title and body use the same key and template, each filling {module} with
                // schoolName. The Notice has type invite, takes argument as one of its string
                // fields, and carries schoolName in the slot given inviteId.
                String title = ComposeSections.localized("invite.received.title", "{module} t'invite", new X5.j_2[]{new X5.j_2("module", module.schoolName)});
                String inviteId = module.schoolName;
                String body = ComposeSections.localized("invite.received.title", "{module} t'invite", new X5.j_2[]{new X5.j_2("module", inviteId)});
                Notifier.post(new Notice("invite", title, null, null, (String) states, body, inviteId, null, null, null, null, 3980));
                return unit;
            case 17:
                ((Q.X_2) states).setValue((ModuleMember) sections);
                return unit;
            case 18:
                String code = ((DepositLink) states).link;
                Context context3 = (Context) sections;
                // Copies the deposit link to the clipboard, then shows the localized invite.copied
                // message.
                ComposeSections.copyToClipboard(context3, code);
                String message = ComposeSections.translate("invite.copied", "Copi\u00e9.");
                PlaybackController navigator = PlaybackController.INSTANCE;
                PlaybackController.showMessage(message, null, null, 14);
                return unit;
            case 19:
                l6.c_2 callback = (l6.c_2) sections;
                // The callback may be null; in that case the mention is ignored.
                if (callback != null) {
                    callback.b(((ClipMention) states).name);
                }
                return unit;
            case 20:
                ((Q.X_2) states).setValue(false);
                ModuleInstance module2 = (ModuleInstance) sections;
                String route = ComposeSections.moduleRoute(module2);
                if (route != null) {
                    String instance = route;
                    PlaybackController navigator2 = PlaybackController.INSTANCE;
                    PlaybackController.selectTab(NavigationTab.MODULES);
                    ModuleScreens.actionsScreenStack.push(new Y.a_2(2024599247, new ModuleTitleContent(instance, module2, 0), true));
                }
                return unit;
            case 21:
                Context ctx = (Context) sections;
                ProfileLink link = (ProfileLink) states;
                // Any exception from parsing the URL or starting the VIEW activity is swallowed,
                // so a bad link or a missing handler does nothing.
                try {
                    Uri deeplink = Uri.parse(link.url);
                    ctx.startActivity(new Intent("android.intent.action.VIEW", deeplink));
                } catch (Exception e2) {
                }
                return unit;
            case 22:
                Context c = (Context) states;
                AdTracker tracker = AdTracker.INSTANCE;
                Ad variants = (Ad) sections;
                m6.j_2.e(variants, "ad");
                // The ad is tracked before the launch, so it counts even when opening its url
                // fails.
                AdTracker.track(variants);
                try {
                    c.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(variants.url)));
                } catch (Exception e3) {
                }
                return unit;
            case 23:
                ((r0.b_2) (r0.a_2) sections).a(0);
                Boolean bool = true;
                ((Q.X_2) states).setValue(bool);
                return unit;
            case 24:
                ((Q.X_2) states).setValue(sections); // R8 residue cast (screens.PanelState, in no file) dropped
                return unit;
            case 25:
                TextEntry popNode = (TextEntry) sections;
                // Empty text is not passed on; any non-empty text, including whitespace only,
                // reaches the callback.
                if (popNode.text.length() > 0) {
                    String str2 = popNode.text;
                    ((l6.c_2) states).b(str2);
                }
                return unit;
            case 26:
                ((l6.c_2) sections).b(states);
                return unit;
            case 27:
                SeanceNews inbox = (SeanceNews) states; // InboxEntry = SeanceNews (SeanceContent's news item)
                Seance di = Seance.INSTANCE; // InboxStore = Seance: open = dismissRewards (as SeanceNewsCloseAction)
                // Dismisses rewards for the news item's seance id, passed through b_2.Q, before
                // running the payload callback.
                Seance.dismissRewards(android.support.v4.media.session.b_2.Q(inbox.seanceId));
                ((l6.a_2) sections).a();
                return unit;
            case 28:
                OverlayController loadStats = (OverlayController) sections;
                // Closes the overlay, then sets the argument state to false.
                loadStats.close();
                ((Q.X_2) states).setValue(false);
                return unit;
            default:
                TMDBMetadata metadata = (TMDBMetadata) sections;
                // The link is built from the metadata kind and tmdbID as path segments; for
                // example, kind tv and id 7 give a path ending in /tv/7. Failures to open it are
                // ignored, as in branch 21.
                String url = "https://www.themoviedb.org/" + metadata.kind + "/" + metadata.tmdbID;
                Context context5 = (Context) states;
                try {
                    Uri it2 = Uri.parse(url);
                    context5.startActivity(new Intent("android.intent.action.VIEW", it2));
                } catch (Exception e4) {
                }
                return unit;
        }
    }
}
