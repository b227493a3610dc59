package app.modul0;

import app.sync.NavigationTab;
import app.sync.PlaybackController;
import app.sync.UpdateStateJob;

import app.mascot.AppStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.ScreenBreakpoints;
import app.mascot.PlaybackSettings;
import app.mascot.ScreenStack;
import app.mascot.RunLambda;

import app.screens.AppStateHolder;
import app.screens.TonightRepo;
import app.screens.SoirMood;
import app.screens.CoinWallet;
import app.screens.ModuleScreens;
import app.screens.WrappedStatusRepository;
import app.screens.StateHolders;
import app.screens.ComposeSections;
import app.screens.StoryScreenContent2;
import app.screens.HomeScreenKt;

import app.modul0.player.PlaybackSession;
import app.modul0.player.PlayerHolder;

import C0.y0;

import X5.Pair;

import Y.a_2;

import Y5.A_2;
import Y5.D_2;
import Y5.l_2;
import Y5.u_2;

import android.app.PictureInPictureParams;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.J;

import app.modul0.lib.Account;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.UploadManifest;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;

import com.google.firebase.messaging.FirebaseMessaging;

import e.H_2;
import e.I;
import e.n_2;
import e.q_2;
import e.r_2;
import e.s_2;
import e.t_2;

import f.f_2;

import i5.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import l6.Function1;

import m6.Intrinsics;

import u6.p_2;
import u6.w_2;

import app.modul0.route.RouteScreen;
import app.modul0.route.RouteContent;
import routes.ShareImportJob;

import app.api.Prefs;
import app.api.WarmupCoroutine;
import app.api.IdleJob;
import app.api.DiagnosticsReporter;
import app.api.TextUtils2;
import app.api.ResponseMapper;
import app.api.BitmapCompressor;
import app.api.UploadManifests;

public final class MainActivity extends n_2 {
    public static final int $stable = 0;

    public static PictureInPictureParams buildPipParams() {
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder()
                .setAspectRatio(new Rational(16, 9));
        if (Build.VERSION.SDK_INT >= 31) {
            PlaybackSession player = PlayerHolder.getPlayer();
            builder.setAutoEnterEnabled(player != null && player.isPlaying());
        }
        PictureInPictureParams params = builder.build();
        return params;
    }

    public static void handleDeepLink(Intent intent) {
        Uri uri = intent != null ? intent.getData() : null;
        if (uri == null) {
            if (intent != null) {
                String it = intent.getStringExtra("link");
                if (it != null) {
                    if (!w_2.v(it, "modul0://", false)) {
                        it = null;
                    }
                    if (it != null) {
                        uri = Uri.parse(it);
                    }
                } else {
                    uri = null;
                }
                if (uri == null) {
                    return;
                }
            } else {
                return;
            }
        }
        // Web links on the app's own domains are mapped to in-app links
        if (Intrinsics.areEqual(uri.getScheme(), "https")) {
            Iterable iterable = (Iterable) D_2.T(new String[]{"links.example", "www.links.example"});
            String host = uri.getHost();
            String str = null;
            if (host != null) {
                String lowerCase = host.toLowerCase(Locale.ROOT);
                str = lowerCase;
            }
            if (l_2.E0(iterable, str)) {
                List pathSegments = uri.getPathSegments();
                Uri ceSoir = null;
                if (Intrinsics.areEqual(l_2.L0(0, pathSegments), "ce-soir")) {
                    String it2 = (String) l_2.L0(1, pathSegments);
                    List parts = it2 != null ? p_2.Y(it2, new char[]{'-'}) : null; // the decompiler lost the delimiter: /ce-soir/<min>-<mood>
                    if (parts == null) {
                        parts = u_2.t;
                    }
                    Uri.Builder scheme = new Uri.Builder().scheme("modul0").authority("cesoir");
                    String str2 = (String) l_2.L0(0, parts);
                    if (str2 != null) {
                        scheme.appendQueryParameter("minutes", str2.equals("nuit") ? "0" : str2);
                    }
                    String str3 = (String) l_2.L0(1, parts);
                    if (str3 != null) {
                        scheme.appendQueryParameter("mood", str3);
                    }
                    ceSoir = scheme.build();
                } else if (Intrinsics.areEqual(l_2.L0(0, pathSegments), "rejoindre")) {
                    String str4 = (String) l_2.L0(1, pathSegments);
                    if (str4 != null) {
                        if (p_2.L(str4)) {
                            str4 = null;
                        }
                        if (str4 != null) {
                            ceSoir = new Uri.Builder().scheme("modul0").authority("ecole").appendQueryParameter("rejoindre", str4).build();
                        }
                    }
                } else if (Intrinsics.areEqual(l_2.L0(0, pathSegments), "m")) { // literal lost by the decompiler: module share links are /m#<code> (ModuleScreens.buildShareLink)
                    String str5 = (String) l_2.L0(1, pathSegments);
                    if (str5 != null) {
                        if (p_2.L(str5)) {
                            str5 = null;
                        }
                        if (str5 != null) {
                            ceSoir = new Uri.Builder().scheme("modul0").authority("module").appendQueryParameter("share", str5).build();
                        } else {
                            ceSoir = null;
                        }
                    }
                    if (ceSoir == null) {
                        String fragment = uri.getFragment();
                        if (fragment != null) {
                            String it3 = p_2.l0(fragment).toString();
                            if (it3 != null) {
                                if (!w_2.v(it3, "modul0:", false)) {
                                    it3 = null;
                                }
                                if (it3 != null) {
                                    ceSoir = new Uri.Builder().scheme("modul0").authority("module").appendPath(it3).build();
                                } else {
                                    ceSoir = null;
                                }
                            } else {
                                ceSoir = null;
                            }
                        }
                        if (ceSoir == null) {
                            ceSoir = Uri.parse("modul0://module");
                        }
                    }
                } else {
                    String str6 = (String) A_2.S(new Pair("clip", "clip"), new Pair("profile", "profile"), new Pair("film", "film"), new Pair("seance", "seance")).get(l_2.L0(0, pathSegments)); // keys lost by the decompiler: path segment = host, as for seance
                    if (str6 != null) {
                        String it4 = (String) l_2.L0(1, pathSegments);
                        if (it4 != null) {
                            if (p_2.L(it4)) {
                                it4 = null;
                            }
                            if (it4 != null) {
                                ceSoir = new Uri.Builder().scheme("modul0").authority(str6).appendPath(it4).encodedQuery(uri.getEncodedQuery()).build();
                            }
                        }
                    }
                }
                if (ceSoir == null) {
                    ceSoir = uri;
                }
                uri = ceSoir;
            }
        }
        if (!Intrinsics.areEqual(uri.getScheme(), "modul0")) {
            return;
        }
        if (Intrinsics.areEqual(uri.getHost(), "creator")) {
            PlaybackController.ratingShown.setValue(Boolean.TRUE);
            return;
        }
        if (Intrinsics.areEqual(uri.getHost(), "seance")) {
            WrappedStatusRepository.INSTANCE.resetPreview();
            return;
        }
        if (Intrinsics.areEqual(uri.getHost(), "wrapped")) {
            WrappedStatusRepository.INSTANCE.resetPreview();
            return;
        }
        if (Intrinsics.areEqual(uri.getHost(), "notifications")) {
            PlaybackController.INSTANCE.selectTab(NavigationTab.HOME);
            ScreenStack nav = HomeScreenKt.EmptySlot; // homeScreenStack: the home tab's stack (HomeScreenKt.Preview provides it)
            nav.clearScreens();
            String it5 = uri.getQueryParameter("type");
            if (it5 != null) {
                switch (it5) {
                    case "mentions":
                        break;
                    case "comments":
                        break;
                    case "clips":
                        it5 = "news";
                        break;
                    case "gifts":
                        break;
                    case "likes":
                        break;
                    case "followers":
                        break;
                    default:
                        it5 = "all";
                        break;
                }
            } else {
                it5 = "all";
            }
            nav.pushScreen(new a_2(863423623, new StoryScreenContent2(it5, 8), true));
            return;
        }
        if (Intrinsics.areEqual(uri.getHost(), "cesoir")) {
            String minutesParam = uri.getQueryParameter("minutes");
            String moodParam = uri.getQueryParameter("mood");
            if (minutesParam != null) {
                switch (minutesParam.hashCode()) {
                    case 48:
                        if (minutesParam.equals("0")) {
                            TonightRepo.INSTANCE.saveDuration("night");
                        }
                        break;
                    case 1572:
                        if (minutesParam.equals("15")) {
                            TonightRepo.INSTANCE.saveDuration("15"); // the decompiler lost the literal: the duration ids (TonightRepo.durations)
                        }
                        break;
                    case 1665:
                        if (minutesParam.equals("45")) {
                            TonightRepo.INSTANCE.saveDuration("45"); // the decompiler lost the literal: the duration ids (TonightRepo.durations)
                        }
                        break;
                    case 48625:
                        if (minutesParam.equals("100")) {
                            TonightRepo.INSTANCE.saveDuration("100"); // the decompiler lost the literal: the duration ids (TonightRepo.durations)
                        }
                        break;
                    case 3392818:
                        if (minutesParam.equals("nuit")) {
                            TonightRepo.INSTANCE.saveDuration("night");
                        }
                        break;
                    case 104817688:
                        if (minutesParam.equals("night")) {
                            TonightRepo.INSTANCE.saveDuration("night");
                        }
                        break;
                }
            }
            if (moodParam != null) {
                // Only keep a mood that is one of the known moods
                List it6 = TonightRepo.INSTANCE.moods();
                boolean known = false;
                if (!it6.isEmpty()) {
                    for (Object m : it6) {
                        if (((SoirMood) m).id.equals(moodParam)) {
                            known = true;
                            break;
                        }
                    }
                }
                if (!known) {
                    moodParam = null;
                }
                String it7 = moodParam;
                if (it7 != null) {
                    Prefs.put(it7, "cesoir.mood");
                }
            }
            PlaybackController.INSTANCE.selectTab(NavigationTab.HOME);
            ScreenStack nav2 = HomeScreenKt.EmptySlot;
            nav2.clearScreens();
            // A new entry, so the stack's top is not the page already open, which keeps the choice it read
            nav2.pushScreen(new a_2(334504584, app.modul0.route.RouteLambda.instance, false)); // the Tonight screen (RouteContent.lambda4)
            return;
        }
        if (Intrinsics.areEqual(uri.getHost(), "ecole")) {
            String it8 = uri.getQueryParameter("rejoindre");
            if (it8 == null) {
                return;
            }
            PlaybackController.INSTANCE.selectTab(NavigationTab.MODULES);
            ScreenStack nav3 = ModuleScreens.actions; // actionsScreenStack
            nav3.clearScreens();
            nav3.pushScreen(new a_2(-194414455, new StoryScreenContent2(it8, 9), true));
            return;
        }
        if (Intrinsics.areEqual(uri.getHost(), "salle")) {
            String it9 = uri.getQueryParameter("perso");
            if (it9 != null) {
                if (!WrappedStatusRepository.INSTANCE.isPreviewMode()) {
                    it9 = null;
                }
                if (it9 != null) {
                    Prefs.put(it9.equals("1") ? "1" : null, "salle.persoTest");
                }
            }
            StateHolders.falseState.setValue(Boolean.FALSE);
            return;
        }
        if (Intrinsics.areEqual(uri.getHost(), "module")) {
            String it10 = uri.getQueryParameter("share");
            if (it10 != null) {
                x6.A_2.v(TextUtils2.config, null, null, new ShareImportJob(it10, null), 3);
                return;
            }
        }
        if (Intrinsics.areEqual(uri.getHost(), "module")) {
            List xs = uri.getPathSegments();
            if (xs.isEmpty()) {
                PlaybackController.INSTANCE.selectTab(NavigationTab.MODULES);
                return;
            }
        }
        List xs2 = uri.getPathSegments();
        String it11 = (String) l_2.K0(xs2);
        if (it11 == null) {
            return;
        }
        if (Intrinsics.areEqual(uri.getHost(), "clip")) {
            PlaybackController.snackbarText.setValue(null);
        }
        if (Intrinsics.areEqual(uri.getHost(), "profile")) {
            PlaybackController.pendingFilter.setValue(it11);
        }
        if (Intrinsics.areEqual(uri.getHost(), "media")) {
            MediaItem item = LibraryStore.INSTANCE.findMediaItem(it11);
            if (item != null) {
                PlaybackController.INSTANCE.showMedia(item);
            }
        }
        if (Intrinsics.areEqual(uri.getHost(), "film")) {
            PlaybackController.INSTANCE.setNotice(it11);
        }
        if (Intrinsics.areEqual(uri.getHost(), "module")) {
            if (!w_2.v(it11, "modul0:", false)) {
                it11 = "modul0:" + it11;
            }
            PlaybackController.selectedEpisode.setValue(it11);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge system bars
        Function1 detectDarkMode = new Function1() { public Object invoke(Object res) { return (((Resources) res).getConfiguration().uiMode & 48) == 32; } }; // SystemBarStyle.auto's default: H_2.v is its lambda class, which has no source name
        I statusBarStyle = new I(0, 0, 0, detectDarkMode);
        I navigationBarStyle = new I(q_2.a, q_2.b, 0, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        boolean statusBarIsDark = (Boolean) detectDarkMode.invoke(resources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarIsDark = (Boolean) detectDarkMode.invoke(navigationResources);
        int sdk = Build.VERSION.SDK_INT;
        r_2 edgeToEdge;
        if (sdk >= 30) {
            edgeToEdge = new e.u_2();
        } else if (sdk >= 29) {
            edgeToEdge = new t_2();
        } else if (sdk >= 28) {
            edgeToEdge = new s_2();
        } else {
            edgeToEdge = new r_2();
        }
        Window window = getWindow();
        edgeToEdge.b(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);
        edgeToEdge.a(getWindow());
        ScreenBreakpoints.compactWidth.l(getResources().getConfiguration().screenWidthDp);
        ScreenBreakpoints.expandedWidth.l(getResources().getConfiguration().screenHeightDp);
        MascotShareHelpers.lockOrientation(this, MascotShareHelpers.getTabletOrientation(this));
        // Debug options are only read in debuggable builds
        Intent launchIntent;
        final String debugScreen = (getApplicationInfo().flags & 2) != 0 && (launchIntent = getIntent()) != null ? launchIntent.getStringExtra("screen") : null;
        if ((getApplicationInfo().flags & 2) != 0 && getIntent() != null && getIntent().getBooleanExtra("storyOutlines", false)) {
            AppStateHolder.state.setValue(Boolean.TRUE);
        }
        if (Intrinsics.areEqual(Prefs.getString("mascotFps"), "1")) {
            PlaybackSettings.loaded = true;
        }
        if ((getApplicationInfo().flags & 2) != 0 && getIntent() != null && getIntent().getBooleanExtra("fps", false)) {
            PlaybackSettings.loaded = true;
        }
        if (Intrinsics.areEqual(debugScreen, "atelier")) {
            Intent intent = getIntent();
            if (intent != null) {
                ComposeSections.debugMode = true;
                if (intent.hasExtra("balance")) {
                    CoinWallet.coinBalance.l(intent.getIntExtra("balance", 0));
                }
                if (intent.hasExtra("owner")) {
                    CoinWallet.walletOwner.setValue(Boolean.valueOf(intent.getBooleanExtra("owner", false)));
                }
                String owned = intent.getStringExtra("owned");
                if (owned != null) {
                    Iterable $this$filter$iv = p_2.Z(owned, new String[]{","}, 0, 6);
                    ArrayList destination$iv$iv = new ArrayList();
                    for (Object element$iv$iv : $this$filter$iv) {
                        if (((String) element$iv$iv).length() > 0) {
                            destination$iv$iv.add(element$iv$iv);
                        }
                    }
                    CoinWallet.ownedItems.setValue(l_2.j1(destination$iv$iv));
                }
                if (intent.getBooleanExtra("fresh", false)) {
                    Prefs.put(null, "atelierCoach");
                } else {
                    Prefs.put("1", "atelierCoach");
                }
            }
        }
        a_2 content = new a_2(72965758, new RouteScreen(debugScreen, this, 1), true);
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        y0 existing = childAt instanceof y0 ? (y0) childAt : null;
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
        } else {
            y0 composeView = new y0(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View rootView = getWindow().getDecorView();
            if (J.e(rootView) == null) {
                J.k(rootView, this);
            }
            if (J.f(rootView) == null) {
                androidx.lifecycle.ViewTreeViewModelStoreOwner.set(rootView, this); // setTag(R.id.view_tree_view_model_store_owner) of the original build's ids
            }
            if (androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(rootView) == null) { // a.a_2.J: R8-merged holder
                androidx.savedstate.ViewTreeSavedStateRegistryOwner.set(rootView, this);
            }
            setContentView(composeView, f_2.a);
        }
        handleDeepLink(getIntent());
        app.mascot.AdConsentManager.requestConsent(this); // the consent start
        if (savedInstanceState == null) {
            DiagnosticsReporter.INSTANCE.report("other", "App ouverte (" + DiagnosticsReporter.deviceVersion.getValue() + ")", null, null);
            x6.A_2.v(TextUtils2.config, null, null, new IdleJob(2, null), 3);
        }
        try {
            FirebaseMessaging messaging;
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance(com.google.firebase.FirebaseApp.getInstance()); // r5.f_2.b(): FirebaseApp.getInstance()
            }
            com.google.android.gms.tasks.Task task = messaging.getToken(); // getToken() inlined by R8 (merged Runnable E1.t_2, classId 23)
            task.addOnSuccessListener(i5.i_2.a, new ResponseMapper(14)::invoke); // f2.a_2(10, ...): R8's merged listener around the token lambda
        } catch (Exception unused) {
        }
        // Resume uploads that neither completed nor failed
        for (UploadManifest manifest : (List<UploadManifest>) UploadManifests.listManifests(this)) {
            if (!manifest.completed && manifest.failed == null) {
                UploadManifests.enqueueUpload(this, manifest.videoID);
            }
        }
        BitmapCompressor.INSTANCE.init(this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleDeepLink(intent);
    }

    @Override
    public final void onPause() {
        LibraryStore.isForeground = false;
        PlaybackSession player = PlayerHolder.getPlayer();
        if (player != null) {
            player.savePlaybackPosition(false);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                setPictureInPictureParams(buildPipParams());
            } catch (Exception unused) {
            }
        }
        super.onPause();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        PlayerHolder.controlsVisibleFlow.setValue(Boolean.valueOf(isInPictureInPictureMode));
        if (!isInPictureInPictureMode) {
            final PlaybackSession player = PlayerHolder.getPlayer();
            if (player != null && player.isActive()) {
                getWindow().getDecorView().postDelayed(() -> { if (!LibraryStore.isForeground) player.stopTracking(); }, 1000L); // e.j_2 case 9 (R8-merged Runnable, body not in the tree): a PiP window closed rather than expanded leaves the app in the background: pause and save the position
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        LibraryStore.isForeground = true;
        String userId = LibraryStore.getUserId();
        if (userId != null) {
            Account account = LibraryStore.getAccount();
            if ((account != null ? account.cloudSession : null) != null) {
                // Sync at most once a minute
                if (!(System.currentTimeMillis() - LibraryStore.lastPosition < 60000.0)) {
                    LibraryStore.lastPosition = System.currentTimeMillis();
                    x6.A_2.v(TextUtils2.config, null, null, new UpdateStateJob(userId, null), 3);
                }
            }
        }
        Iterator it = ((List<ModuleInstance>) LibraryStore.getInstances()).iterator();
        while (it.hasNext()) {
            ModuleInstance instance = (ModuleInstance) it.next();
            if (LibraryStore.isVisible(instance.id)) {
                LibraryStore.refreshUploads(instance.id);
            }
        }
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                setPictureInPictureParams(buildPipParams());
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        x6.A_2.v(TextUtils2.config, null, null, new RunLambda(2, null), 3);
        x6.A_2.v(TextUtils2.config, null, null, new WarmupCoroutine(2, null), 3);
        try {
            app.reminder.ReminderUtils.scheduleReminders(this); // s1.a_2: ReminderUtils merged with library statics by R8
        } catch (Exception unused) {
        }
        if (!isInPictureInPictureMode()) {
            // Enable the launcher alias of the chosen style and disable the others
            final AppStyle style = AppStyles.getAppStyle();
            PackageManager pm = getPackageManager();
            ComponentName name = new ComponentName(this, style.getLauncherAlias());
            try {
                boolean isAlreadyActive = pm.getComponentEnabledSetting(name) == 1;
                if (!isAlreadyActive) {
                    pm.setComponentEnabledSetting(name, 1, 1);
                    Iterable $this$filter$iv = AppStyle.getEntries();
                    ArrayList destination$iv$iv = new ArrayList();
                    for (Object element$iv$iv : $this$filter$iv) {
                        AppStyle it = (AppStyle) element$iv$iv;
                        if (it != style) {
                            destination$iv$iv.add(element$iv$iv);
                        }
                    }
                    for (AppStyle other : (ArrayList<AppStyle>) destination$iv$iv) {
                        pm.setComponentEnabledSetting(new ComponentName(this, other.getLauncherAlias()), 2, 1);
                    }
                }
            } catch (Exception unused2) {
            }
        }
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (Build.VERSION.SDK_INT < 31) {
            PlaybackSession player = PlayerHolder.getPlayer();
            boolean isPlaying = player != null && player.isPlaying();
            if (isPlaying) {
                try {
                    enterPictureInPictureMode(buildPipParams());
                } catch (Exception unused) {
                }
            }
        }
    }
}
