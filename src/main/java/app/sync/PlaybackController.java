/*
 * Keeps the app's shared playback and navigation state in static f0_2 holders. Each holder is made
 * through d_2.R in the static initializer, read with getValue and written with setValue. playItem,
 * openMedia and showMedia route a MediaItem by what LibraryStore knows of it: stored, available
 * items become currentMedia at once, and others are fetched or stored first. openMedia either
 * hands off to the ad SDK or asks AdPromptState to prompt. The overlay methods set text holders
 * and launch DelayedStateReset, and several fields are aliases of one holder, so a write through
 * one name shows through the others.
 */
package app.sync;

import android.app.Activity;
import android.os.RemoteException;
import android.support.v4.media.session.b_2;
import app.api.AppScope;
import app.api.InternetArchiveSource;
import app.modul0.lib.MediaKind;
import app.api.PlaybackRequest;
import app.api.Prefs;
import app.mascot.AdConsentManager;
import app.mascot.PaidEventHandler;
import app.mascot.VideoAdCallback;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.screens.AdPromptState;
import app.screens.CoinWallet;
import com.google.android.gms.internal.ads.P9;
import java.lang.ref.Reference;
import java.util.List;
import m6.Intrinsics;
import Q.Q_2;
import Q.d_2;
import Q.f0_2;

public final class PlaybackController {
    /**
     * Holds the callback from the latest showOverlay call; each call replaces it, null included,
     * and every overlay shares this one field.
     */
    public static l6.a_2 pendingCallback;
    public static final PlaybackController INSTANCE = new PlaybackController();
    /**
     * Starts at HOME, and selectTab never stores FILMTOK.
     */
    public static final f0_2 selectedTab;
    public static final f0_2 lastMedia;
    public static final f0_2 currentMedia;
    /**
     * seriesTarget and pendingTarget act as one slot: updateTarget fills one and clears the other,
     * and getTarget reads pendingTarget first.
     */
    public static final f0_2 seriesTarget;
    public static final f0_2 pendingTarget;
    /**
     * Holds the id of the item being fetched; while it is non-null, playItem returns without doing
     * anything.
     */
    public static final f0_2 pendingItemId;
    public static final f0_2 searchQuery;
    public static final f0_2 sortOrder;
    public static final f0_2 playerExpanded;
    public static final f0_2 miniPlayerAtTop;
    public static final f0_2 overlayText;
    public static final f0_2 snackbarText;
    public static final f0_2 pendingFilter;
    public static final f0_2 ratingShown;
    public static final f0_2 selectedEpisode;
    public static final f0_2 overlayNotice;
    public static final f0_2 overlayBadge;
    public static final f0_2 overlaySubtitle;
    public static final f0_2 overlayLink;
    /** The screen pushed over the tabs ("settings"), null for none. */
    public static final f0_2 screenRoute;
    /** The overlay's text, action label and the text the action belongs to, under the names the chip reads. */
    public static final f0_2 currentTitle;
    public static final f0_2 actionLabel;
    public static final f0_2 actionTitle;
    /** The item being fetched before it can play (see playItem), under the names its readers use. */
    public static final f0_2 pending;
    public static final f0_2 loadingId;
    /** The query handed to the search screen, under the names its readers use (searchQuery holds a load error). */
    public static final f0_2 pendingQuery;
    public static final f0_2 pendingSearch;
    /** The overlay's text under the name DelayedStateReset reads. */
    public static final f0_2 notice;

    static {
        NavigationTab home = NavigationTab.HOME;
        Q_2 marker = Q_2.y;
        selectedTab = d_2.R(home, marker);
        lastMedia = d_2.R(null, marker);
        currentMedia = d_2.R(null, marker);
        seriesTarget = d_2.R(null, marker);
        pendingTarget = d_2.R(null, marker);
        pendingItemId = d_2.R(null, marker);
        searchQuery = d_2.R(null, marker);
        sortOrder = d_2.R(null, marker);
        playerExpanded = d_2.R(false, marker);
        // Prefs.getBoolean may return null, which the ternary maps to false instead of unboxing
        // it.
        Boolean bl = Prefs.getBoolean("miniPlayerAtTop");
        miniPlayerAtTop = d_2.R(bl != null ? (boolean) bl : false, marker);
        overlayText = d_2.R(null, marker);
        d_2.S(null);
        snackbarText = d_2.R(null, marker);
        pendingFilter = d_2.R(null, marker);
        ratingShown = d_2.R(false, marker);
        selectedEpisode = d_2.R(null, marker);
        overlayNotice = d_2.R(null, marker);
        overlayBadge = d_2.R(null, marker);
        overlaySubtitle = d_2.R(null, marker);
        overlayLink = d_2.R(null, marker);
        screenRoute = d_2.R(null, marker);
        // These lines share holders rather than copying values. Setting overlayText changes what
        // currentTitle and notice return, and pendingItemId is also read as pending and loadingId.
        currentTitle = overlayText;
        actionLabel = overlaySubtitle;
        actionTitle = overlayLink;
        pending = pendingItemId;
        loadingId = pendingItemId;
        // pendingQuery is a holder of its own, kept separate from searchQuery.
        pendingQuery = d_2.R(null, marker);
        pendingSearch = pendingQuery;
        notice = overlayText;
    }

    /**
     * Prefers the stored copy of the item by id, resolved. The input comes back unchanged only
     * when it is a series and the resolved copy has no episodes. For example, a series whose
     * resolved copy has two episodes gives that copy, while an empty copy gives the input back.
     */
    public static final MediaItem resolvePlayable(PlaybackController playbackController, MediaItem mediaItem, LibraryStore libraryStore) {
        playbackController.getClass();
        MediaItem found = LibraryStore.findMediaItem(mediaItem.id);
        MediaItem item = LibraryStore.resolveMediaItem(found == null ? mediaItem : found);
        MediaKind kind = MediaKind.SERIES;
        if (mediaItem.kind != kind || !(item.episodes.isEmpty())) {
            mediaItem = item;
        }
        return mediaItem;
    }

    /** resolvePlayable as its Kotlin callers call it. */
    public static MediaItem resolvePlayable(MediaItem mediaItem, LibraryStore libraryStore) {
        return resolvePlayable(INSTANCE, mediaItem, libraryStore);
    }

    /**
     * Returns pendingTarget when it is set, otherwise seriesTarget, which may also be null.
     */
    public static PlaybackRequest getTarget() {
        PlaybackRequest request = (PlaybackRequest) pendingTarget.getValue();
        return request == null ? (PlaybackRequest) seriesTarget.getValue() : request;
    }

    public static MediaItem getCurrentMedia() {
        return (MediaItem) currentMedia.getValue();
    }

    public static NavigationTab getSelectedTab() {
        return (NavigationTab) selectedTab.getValue();
    }

    public static boolean isPlayerExpanded() {
        return (boolean) playerExpanded.getValue();
    }

    public static void playItem(PlaybackController playbackController, MediaItem mediaItem) {
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        playbackController.getClass();
        Intrinsics.e(mediaItem, "item");
        if (((String) pendingItemId.getValue()) != null) {
            return;
        }
        String string = mediaItem.id;
        // A stored copy takes the argument's place for the availability check.
        MediaItem item = LibraryStore.findMediaItem(string);
        item = item != null ? item : mediaItem;
        // An available item becomes current at once, and CurrentItemUpdater then gets both the
        // stored and the resolved copy.
        if (LibraryStore.isItemAvailable(item)) {
            MediaItem resolved = LibraryStore.resolveMediaItem(item);
            setCurrentMedia(resolved);
            x6.A_2.v(AppScope.scope, null, null, new CurrentItemUpdater(libraryStore, item, resolved, null), 3);
            return;
        }
        // For an unavailable item, a stored copy found by this id goes to showMedia without any
        // fetch.
        item = LibraryStore.findMediaItem(string);
        if (item != null) {
            showMedia(LibraryStore.resolveMediaItem(item));
            return;
        } else if (LibraryStore.getSyncClient().lookup(mediaItem) != null) {
            MediaItem possibleCopy = (MediaItem) Y5.l_2.K0(LibraryStore.deduplicateItems(b_2.Q(mediaItem)));
            MediaItem newItem = possibleCopy != null ? possibleCopy : mediaItem;
            showMedia(LibraryStore.resolveMediaItem(newItem));
            return;
        } else {
            InternetArchiveSource source = InternetArchiveSource.INSTANCE;
            // Items that are not archive details are stored first and then read back, so showMedia
            // gets the stored form when one exists.
            if (!InternetArchiveSource.isArchiveDetails(mediaItem)) {
                LibraryStore.storeMediaItems(b_2.Q(mediaItem));
                item = LibraryStore.findMediaItem(string);
                item = item != null ? item : mediaItem;
                showMedia(LibraryStore.resolveMediaItem(item));
                return;
            } else {
                // Archive items mark their id as pending before MediaFetchCoroutine is launched,
                // so later calls stop at the guard above.
                pendingItemId.setValue(string);
                x6.A_2.v(AppScope.scope, null, null, new MediaFetchCoroutine(libraryStore, mediaItem, null), 3);
                return;
            }
        }
    }

    /** Plays a video given by its URL: the stored item of that media id, or else a film made of the URL. */
    public static void playVideo(String url) {
        Intrinsics.e(url, "url");
        // When no media id can be extracted, the URL itself serves as the new item's id.
        String mediaId = app.api.MediaUtils2.extractMediaId(url);
        MediaItem stored = mediaId != null ? LibraryStore.findMediaItem(mediaId) : null;
        if (stored == null) {
            // Every field but id, title and videoURL takes its default (mask bits 2 to 0x20000000).
            stored = new MediaItem(mediaId != null ? mediaId : url, null, "", null, null, null, 0, 0, null, null, null, null, null, url, null, 0.0d, 0.0d, null, null, null, null, null, null, null, null, null, null, null, null, 0x3FFF9FFA);
        }
        openMedia(stored, null, null);
    }

    /** openMedia with defaults: bit 2 of i clears episode and bit 4 clears seconds. */
    public static void playItemWithOptions(PlaybackController playbackController, MediaItem mediaItem, Episode episode, Double d, int i) {
        openMediaDefaults(playbackController, mediaItem, episode, d, i);
    }

    public static void openMedia$default(PlaybackController playbackController, MediaItem mediaItem, Episode episode, Double d, int i) {
        openMediaDefaults(playbackController, mediaItem, episode, d, i);
    }

    public static void openEpisode$default(PlaybackController playbackController, MediaItem mediaItem, Episode episode, Double d, int i) {
        openMediaDefaults(playbackController, mediaItem, episode, d, i);
    }

    public static void openMedia(MediaItem mediaItem, Episode episodes, Double seconds) {
        Intrinsics.e(mediaItem, "media");
        String mediaId = null;
        List episodes2 = mediaItem.episodes;
        MediaKind kind2 = mediaItem.kind;
        Episode episodes3;
        // A series with no listed episodes and no chosen episode goes, if available, to
        // EpisodeResumeTask with the start seconds. It then returns before the URL and ad steps.
        if (episodes == null && kind2 == MediaKind.SERIES && episodes2.isEmpty()) {
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            MediaItem item = LibraryStore.findMediaItem(mediaItem.id);
            item = item != null ? item : mediaItem;
            if (LibraryStore.isItemAvailable(item)) {
                x6.A_2.v(AppScope.scope, null, null, new EpisodeResumeTask(item, seconds, null), 3);
                return;
            }
        }
        // The URL comes from the given episode, else from the K0 episode, and falls back to the
        // item's own URL when neither yields one.
        if (episodes == null) {
            episodes3 = (Episode) Y5.l_2.K0(episodes2);
        } else {
            episodes3 = episodes;
        }
        String url;
        if (episodes3 == null || (url = episodes3.videoURL) == null) {
            url = mediaItem.videoURL;
        }
        // First path segment after "/v1/media/", used as the ad's custom data
        String segment = (String) Y5.l_2.K0(u6.p_2.Y(u6.p_2.d0(url, "/v1/media/", ""), new char[]{'/', '?', '#'}));
        // An empty segment leaves mediaId null, so no paid-event handler is registered below.
        if (segment != null && segment.length() > 0) {
            mediaId = segment;
        }
        // Set from the SERIES kind alone and passed to both ActionTask and the prompt.
        boolean hasEpisodes = kind2 == MediaKind.SERIES;
        // Only URLs that u6.p_2.A matches against "/v1/media/" enter the ad path; all others go
        // straight to the prompt.
        if (u6.p_2.A(url, "/v1/media/", false)) {
            ActionTask task = new ActionTask(hasEpisodes, mediaItem, episodes, seconds);
            Reference activityRef = AdConsentManager.activityRef;
            Activity activity = null;
            if (activityRef != null) {
                activity = (Activity) activityRef.get();
            }
            // The ad path needs a live Activity from activityRef. A cleared or absent reference
            // falls through to the prompt, and so does an ad-free wallet.
            if (activity != null) {
                w4.a_2 adSdk = AdConsentManager.adSdkInstance;
                CoinWallet coinWallet = CoinWallet.INSTANCE;
                if (!CoinWallet.isAdFree()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // 240000 ms is four minutes since consentTimestamp. For example, a call 200000
                    // ms after the last stamp skips the ad, calls initAdsIfEnabled and then
                    // reaches the prompt.
                    long j2 = 240000;
                    long j = AdConsentManager.consentTimestamp;
                    if (AdConsentManager.initRequested && adSdk != null && currentTimeMillis - j >= j2) {
                        m6.q_2 q2 = new m6.q_2();
                        // The ActionTask goes to VideoAdCallback together with the activity and
                        // mediaId, instead of running here.
                        VideoAdCallback callback = new VideoAdCallback(q2, activity, task, mediaId);
                        app.ads.client.L_2 adManager = ((P9) adSdk).c;
                        String str = "#007 Could not call remote method.";
                        // A RemoteException from the ad manager goes to v4.i_2.k with the message
                        // and is not rethrown, so the flow goes on; a null manager skips the call.
                        if (adManager != null) {
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                adManager.y0(new r4.t_2(callback));
                            } catch (RemoteException remoteException) {
                                v4.i_2.k(str, remoteException);
                            }
                        }
                        // A paid-event handler is attached only when a media id segment was found.
                        if (mediaId != null) {
                            PaidEventHandler handler = new PaidEventHandler(mediaId, 1, adSdk);
                            if (adManager != null) {
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    adManager.N1(new app.ads.client.V0_2(handler));
                                } catch (RemoteException remoteException) {
                                    v4.i_2.k(str, remoteException);
                                }
                            }
                        }
                        long currentTimeMillis2 = System.currentTimeMillis();
                        // The stamp is reset before adSdk.b, so another call within four minutes
                        // takes the initAdsIfEnabled route.
                        AdConsentManager.consentTimestamp = currentTimeMillis2;
                        adSdk.b(activity);
                        return;
                    }
                    AdConsentManager.initAdsIfEnabled(activity);
                }
            }
        }
        // Every path that does not return above ends here, and QueueAction gets the episode
        // argument as it was passed, not the one chosen for the URL.
        f0_2 promptState = AdPromptState.previewItems;
        QueueAction queueAction = new QueueAction(mediaItem, episodes, seconds, 0);
        AdPromptState.requestPrompt(false, (boolean) hasEpisodes, queueAction);
    }

    public static void openMediaDefaults(PlaybackController playbackController, MediaItem mediaItem, Episode episode, Double d, int i) {
        // For example, i = 6 sets both bits and opens with neither episode nor seconds, while i =
        // 2 drops only the episode.
        if ((i & 2) != 0) {
            episode = null;
        }
        if ((i & 4) != 0) {
            d = null;
        }
        playbackController.getClass();
        openMedia(mediaItem, episode, d);
    }

    public static void showMedia(MediaItem mediaItem) {
        Intrinsics.e(mediaItem, "media");
        // Matches playItem's available branch for a series with no episodes; any other item, or an
        // unavailable one, becomes current as passed.
        if (mediaItem.kind == MediaKind.SERIES && mediaItem.episodes.isEmpty()) {
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            MediaItem resolvedItem = LibraryStore.findMediaItem(mediaItem.id);
            if (resolvedItem == null) {
                resolvedItem = mediaItem;
            }
            if (LibraryStore.isItemAvailable(resolvedItem)) {
                MediaItem resolved = LibraryStore.resolveMediaItem(resolvedItem);
                setCurrentMedia(resolved);
                x6.A_2.v(AppScope.scope, null, null, new CurrentItemUpdater(libraryStore, resolvedItem, resolved, null), 3);
                return;
            }
        }
        setCurrentMedia(mediaItem);
    }

    public static void setPlayerExpanded(boolean value) {
        Boolean expanded = Boolean.valueOf(value);
        playerExpanded.setValue(expanded);
    }

    public static void setSearchQuery(String str) {
        searchQuery.setValue(str);
    }

    public static void setNotice(String str) {
        overlayNotice.setValue(str);
    }

    public static void setCurrentMedia(MediaItem mediaItem) {
        currentMedia.setValue(mediaItem);
    }

    public static void selectTab(NavigationTab navSection) {
        Intrinsics.e(navSection, "value");
        // FILMTOK is stored as HOME, so this setter never leaves selectedTab holding it.
        if (navSection == NavigationTab.FILMTOK) {
            navSection = NavigationTab.HOME;
        }
        selectedTab.setValue(navSection);
    }

    public static void showOverlay(String str, String str2, Long l, l6.a_2 callback) {
        Intrinsics.e(str, "text");
        overlayText.setValue(str);
        overlaySubtitle.setValue(str2);
        // overlayLink records the text only when a subtitle is given, which ties the action to
        // that text; without a subtitle it is set to null.
        overlayLink.setValue(str2 != null ? str : null);
        pendingCallback = callback;
        // Each call launches its own DelayedStateReset carrying this call's duration, subtitle and
        // text.
        x6.A_2.v(AppScope.scope, null, null, new DelayedStateReset(l, str2, str, null), 3);
    }

    /**
     * Bit 2 of i clears the subtitle and bit 8 the loader, and the duration is always null; for
     * example, i = 10 passes only the text.
     */
    public static void showOverlayDefaults(String str, String str2, l6.a_2 loader, int i) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 8) != 0) {
            loader = null;
        }
        showOverlay(str, str2, null, loader);
    }

    /** showOverlay as its Kotlin callers call it: the text alone, no subtitle, duration or action. */
    public static void showOverlay(String text) {
        showOverlay(text, null, null, null);
    }

    /** Shows message in the overlay, with no action. */
    public static void showMessage(String message) {
        showOverlay(message, null, null, null);
    }

    /** showOverlay with defaults: bit 2 of i clears the subtitle and bit 8 the callback. */
    public static void showMessage(String message, String subtitle, l6.a_2 callback, int i) {
        if ((i & 2) != 0) {
            subtitle = null;
        }
        if ((i & 8) != 0) {
            callback = null;
        }
        showOverlay(message, subtitle, null, callback);
    }

    public static void showOverlayDefaults$default(String message, String subtitle, l6.a_2 callback, int i) {
        showMessage(message, subtitle, callback, i);
    }

    /**
     * showNotice, showError and showErrorNotice all route to showMessage, so they write the same
     * holders with no subtitle or callback.
     */
    public static void showNotice(String message) {
        showMessage(message);
    }

    public static void showError(String message) {
        showMessage(message);
    }

    public static void showErrorNotice(String message) {
        showMessage(message);
    }

    public static void updateTarget(MediaItem mediaItem, Episode episode, Double seconds) {
        Episode episode2 = episode;
        // Without an episode, the K0 episode of the item fills the request.
        if (episode2 == null) {
            episode2 = (Episode) Y5.l_2.K0(mediaItem.episodes);
        }
        PlaybackRequest request = new PlaybackRequest(mediaItem, episode2, seconds);
        MediaItem item = getCurrentMedia();
        // With media already current, the request goes to pendingTarget and seriesTarget is
        // cleared; otherwise it is the reverse, and either way the player is set to not expanded.
        if (item != null) {
            pendingTarget.setValue(request);
            seriesTarget.setValue(null);
        } else {
            seriesTarget.setValue(request);
            pendingTarget.setValue(null);
        }
        setPlayerExpanded(false);
    }
}
