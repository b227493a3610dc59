/*
 * Runs one of many fixed app actions each time this no-argument callback is invoked, with the
 * action chosen by the integer given to the constructor. Most branches act on static singletons:
 * PlaybackController for switching tabs and clearing transient UI values, LibraryStore for profile
 * and account changes, Prefs for stored flags, and CoinWallet for the welcome bonus. Two branches
 * end the current account's use. One removes the account from the saved list; the other keeps the
 * list but ends the cloud session, clears push registration and resets two tabs. A few branches
 * return something the caller may use: null, a sorted country list, a Boolean or a version label.
 */
package app.screens;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.api.LogoutRequest;
import app.api.Prefs;
import app.api.PushNotifications;
import app.api.ResponseMapper;
import app.api.TextUtils2;
import app.mascot.DebugLogger;
import app.mascot.ScreenStack;
import app.modul0.Modul0Application;
import app.modul0.lib.Account;
import app.modul0.lib.store.LibraryStore;
import app.sync.CaseDispatcher;
import app.sync.LogoutAction;
import app.sync.NavigationTab;
import app.sync.PlaybackController;
import app.sync.SortComparator2;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Locale;

public final class AppActionRunner implements l6.Function0 {
    /**
     * Set once in the constructor and read on every invoke to pick the branch; 0 to 28 have their
     * own cases, and any other value, for example 29 or -1, runs the default branch.
     */
    public final int classId;

    public AppActionRunner(int i) {
        this.classId = i;
    }

    @Override // l6.Function0
    public final Object invoke() {
        int i = this.classId;
        // Starts as null so case 28 can tell a failed package lookup from a successful one.
        PackageInfo packageInfo = null;
        switch (i) {
            case 0:
                // Cases 0, 2, 5, 11, 17, 25 and 27 only read a static field. That can trigger
                // class initialization of the owning class and does nothing else.
                // (a dead class-init read of InlineCountdown.placeholderHolder, a class that exists nowhere)
                return X5.Unit.INSTANCE;
            case 1:
                PlaybackController playbackController = PlaybackController.INSTANCE;
                // Clears the snackbar text held by PlaybackController.
                PlaybackController.snackbarText.setValue(null);
                return X5.Unit.INSTANCE;
            case 2:
                // (the same dead read)
                return X5.Unit.INSTANCE;
            case 3:
                PlaybackController playbackController2 = PlaybackController.INSTANCE;
                PlaybackController.selectTab(NavigationTab.HOME);
                return X5.Unit.INSTANCE;
            case 4:
                PlaybackController playbackController3 = PlaybackController.INSTANCE;
                PlaybackController.selectTab(NavigationTab.MODULES);
                return X5.Unit.INSTANCE;
            case 5:
                // (a dead class-init read of StoryComponents.bouncySpring dropped: StoryComponents is out on its j3.i_2, as in LongConsumerLambda)
                return X5.Unit.INSTANCE;
            case 6:
                PlaybackController playbackController4 = PlaybackController.INSTANCE;
                PlaybackController.selectTab(NavigationTab.FILMTOK);
                return X5.Unit.INSTANCE;
            case 7:
                PlaybackController playbackController5 = PlaybackController.INSTANCE;
                PlaybackController.selectTab(NavigationTab.SEARCH);
                return X5.Unit.INSTANCE;
            case 8:
                DebugLogger debugLogger = DebugLogger.INSTANCE;
                // Records "store" as the log source before switching to the modules tab.
                DebugLogger.logSource.setValue("store");
                PlaybackController playbackController6 = PlaybackController.INSTANCE;
                PlaybackController.selectTab(NavigationTab.MODULES);
                return X5.Unit.INSTANCE;
            case 9:
                Seance seance = Seance.INSTANCE;
                // Starts FlagToggler(2) in a coroutine on TextUtils2.config; the branch returns
                // without waiting for it to finish.
                x6.CoroutineLauncher.launch$default(TextUtils2.config, null, null, new FlagToggler(2, null), 3);
                return X5.Unit.INSTANCE;
            case 10:
                PlaybackController playbackController7 = PlaybackController.INSTANCE;
                PlaybackController.setCurrentMedia(null);
                return X5.Unit.INSTANCE;
            case 11:
                // This branch returns null, whereas the other branches with no result of their own
                // return the same shared object as case 0.
                ScreenStack screenStack = ModuleScreens.screenStack;
                return null;
            case 12:
                ModuleCallbacks holder = new ModuleCallbacks(18);
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // Case 12 applies ModuleCallbacks(18) to the profile and then requests a save,
                // while cases 18 and 21 make the same kind of update without calling scheduleSave.
                LibraryStore.updateProfile(holder, false);
                LibraryStore.scheduleSave();
                return X5.Unit.INSTANCE;
            case 13:
                PlaybackController playbackController8 = PlaybackController.INSTANCE;
                // Clears any pending search before returning to the home tab, so the home screen
                // does not pick it up.
                PlaybackController.pendingSearch.setValue(null);
                PlaybackController.selectTab(NavigationTab.HOME);
                return X5.Unit.INSTANCE;
            case 14:
                LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                // Does nothing when no account is current; otherwise it ends the cloud session if
                // there is one and drops the account from the stored list.
                String currentAccountId = LibraryStore.getCurrentAccountId();
                if (currentAccountId != null) {
                    Account currentAccount = LibraryStore.getCurrentAccount();
                    String cloudSession;
                    // The logout coroutine is started only when the account has a cloud session;
                    // an account without one is still removed locally.
                    if (currentAccount != null && (cloudSession = currentAccount.cloudSession) != null) {
                        x6.CoroutineLauncher.launch$default(TextUtils2.config, null, null, new LogoutAction(cloudSession, null), 3);
                    }
                    Iterable accounts = LibraryStore.getAccounts();
                    ArrayList arrayList = new ArrayList();
                    for (Object account : accounts) {
                        // Keeps every account whose id differs from the current one. For example,
                        // accounts a, b and c with b current leave a and c.
                        if (!m6.Intrinsics.areEqual(((Account) account).id, currentAccountId)) {
                            arrayList.add(account);
                        }
                    }
                    LibraryStore.setAccounts(arrayList);
                    LibraryStore.saveAccounts();
                    // The current user id is cleared only after the filtered list has been saved.
                    LibraryStore.setCurrentUserID(null);
                }
                return X5.Unit.INSTANCE;
            case 15:
                // Toggles the flag between "1" and absent. If it reads "1", it is cleared and the
                // overlay says "éteinte" (off); any other value, including none, stores "1" and
                // says "allumée" (on).
                boolean zAreEqual2 = m6.Intrinsics.areEqual(Prefs.getString2("wrappedPreview"), "1");
                Prefs.put(zAreEqual2 ? null : "1", "wrappedPreview");
                PlaybackController playbackController9 = PlaybackController.INSTANCE;
                PlaybackController.showOverlayDefaults$default(zAreEqual2 ? "Ta séance en avance : éteinte" : "Ta séance en avance : allumée", null, null, 14);
                // After the toggle, starts WaitForStoreInit(2) in a coroutine without waiting for
                // it.
                x6.CoroutineLauncher.launch$default(TextUtils2.config, null, null, new WaitForStoreInit(2, null), 3);
                return X5.Unit.INSTANCE;
            case 16:
                // Pairs each ISO 3166 two-letter code with its country name in French. For
                // example, "DE" becomes the pair ("DE", "Allemagne").
                String[] isoCountries = Locale.getISOCountries();
                m6.Intrinsics.checkNotNullExpressionValue(isoCountries, "getISOCountries(...)");
                ArrayList arrayList2 = new ArrayList(isoCountries.length);
                for (String country : isoCountries) {
                    arrayList2.add(new X5.Pair2(country, new Locale("", country).getDisplayCountry(Locale.FRANCE)));
                }
                // Returns a new list sorted with SortComparator2(5) over CaseDispatcher(14), and
                // does not change the unsorted list.
                return Y5.CollectionsKt.sortedWith(arrayList2, new SortComparator2(5, new CaseDispatcher(14)));
            case 17:
                ScreenStack screenStack2 = SettingsScreens.accountStateHolder; // SettingsScreens' one stack
                return X5.Unit.INSTANCE;
            case 18:
                app.catalog.ItemMapper mapper = new app.catalog.ItemMapper(9);
                LibraryStore libraryStore3 = LibraryStore.INSTANCE;
                LibraryStore.updateProfile(mapper, false);
                return X5.Unit.INSTANCE;
            case 19:
                LibraryStore libraryStore4 = LibraryStore.INSTANCE;
                LibraryStore.setLoading(true);
                return X5.Unit.INSTANCE;
            case 20:
                LibraryStore libraryStore5 = LibraryStore.INSTANCE;
                C6.CoroutineScope coroutineScope = PushNotifications.scope;
                // Clears the stored push registration flag first, so it is reset even if the token
                // step below fails.
                Prefs.put("", "pushRegistered");
                // Any exception from getting the Firebase instance or the token is swallowed, so
                // the rest of the sign-out still runs.
                try {
                    Object transport = FirebaseMessaging.k;
                    FirebaseMessaging firebaseMessaging;
                    synchronized (FirebaseMessaging.class) {
                        firebaseMessaging = FirebaseMessaging.getInstance(com.google.firebase.FirebaseApp.getInstance()); // r5.AppContextHolder.get()
                    }
                    com.google.android.gms.tasks.Task task = firebaseMessaging.getToken(); // getToken() inlined by R8 (merged Runnable E1.TaskRunnable, classId 23)
                    ResponseMapper mapper2 = new ResponseMapper(15);
                    // The token arrives asynchronously and is handed to ResponseMapper(15) only on
                    // success; this branch does not wait for it.
                    task.addOnSuccessListener(i5.i_2.a, mapper2::invoke); // f2.TaskListener(11, mapper2): R8's merged listener around the token lambda (as MainActivity)
                } catch (Exception unused) {
                }
                Account currentAccount2 = LibraryStore.getCurrentAccount();
                String cloudSession2;
                // With a cloud session, starts a LogoutRequest and updates the account with
                // ItemMapper(8). Unlike case 14, this branch does not remove the account from the
                // list.
                if (currentAccount2 != null && (cloudSession2 = currentAccount2.cloudSession) != null) {
                    x6.CoroutineLauncher.launch$default(TextUtils2.config, null, null, new LogoutRequest(cloudSession2, null), 3);
                    LibraryStore.updateAccount(new app.catalog.ItemMapper(8), false);
                }
                // Clears the current user whether or not a session existed.
                LibraryStore.setCurrentUserID(null);
                // The account's pages (Paramètres, its modules) leave with it: the profile and modules tabs show their first screens.
                ComposeSections.tabScreen(NavigationTab.PROFILE).show();
                ComposeSections.tabScreen(NavigationTab.MODULES).show();
                return X5.Unit.INSTANCE;
            case 21:
                ScreenLambda3 screenLambda3 = new ScreenLambda3(7);
                LibraryStore libraryStore6 = LibraryStore.INSTANCE;
                LibraryStore.updateProfile(screenLambda3, false);
                return X5.Unit.INSTANCE;
            case 22:
                ThemeLocals.localsProvider.setValue(null);
                return X5.Unit.INSTANCE;
            case 23:
                PlaybackController playbackController10 = PlaybackController.INSTANCE;
                // Returns a Boolean, true when PlaybackController has no target.
                return PlaybackController.getTarget() == null;
            case 24:
                CoinWallet coinWallet = CoinWallet.INSTANCE;
                // Cases 24 and 26 make the same change and clear the pending welcome bonus.
                CoinWallet.welcomeBonus.setValue(null);
                return X5.Unit.INSTANCE;
            case 25:
                // was CampaignsScreenKt.emptyMarker: R8's class-init read of the facade; the value is unused
                return X5.Unit.INSTANCE;
            case 26:
                CoinWallet coinWallet2 = CoinWallet.INSTANCE;
                CoinWallet.welcomeBonus.setValue(null);
                return X5.Unit.INSTANCE;
            case 27:
                int level = DateLabels.defaultLevel;
                return X5.Unit.INSTANCE;
            case 28:
                Modul0Application modul0Application = Modul0Application.instance;
                // The application instance is used as a Context to look up its own package.
                Context appInstance = Modul0Application.instance;
                try {
                    packageInfo = appInstance.getPackageManager().getPackageInfo(appInstance.getPackageName(), 0);
                } catch (Exception unused2) {
                }
                String versionName;
                // Falls back to "?" when the lookup failed or the package has no version name.
                if (packageInfo == null || (versionName = packageInfo.versionName) == null) {
                    versionName = "?";
                }
                // Builds "prefix|name|code", with a version code of 0 when the lookup failed. For
                // example, name 1.4 and code 12 give "…|1.4|12", and a failed lookup gives
                // "…|?|0".
                return "2026-11-10|" + versionName + "|" + (packageInfo != null ? packageInfo.getLongVersionCode() : 0L);
            default:
                PlaybackController playbackController11 = PlaybackController.INSTANCE;
                // Handles every classId without a case above by collapsing the player.
                PlaybackController.setPlayerExpanded(false);
                return X5.Unit.INSTANCE;
        }
    }
}
