/*
 * Coordinates the user's ad consent and the start of the ad service through static state shared by
 * the whole process. requestConsent keeps the activity and runs one consent-information update per
 * process. initializeAds starts the ad service only while adsEnabled is false and consent allows
 * ads. When the service is already initialized, it sets adsEnabled and calls initAdsIfEnabled,
 * which launches AdFlagsLoader while no adSdkInstance is held. requestConsentForm shows or reloads
 * the consent form and reports an outcome code to an ActivityInitializer on the main thread.
 * getPersonalizationOptOut and saveConsentChoice read and store the user's choice, and the
 * mutableStateOf holders let UI observe the flags.
 */
package app.mascot;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.ads.u7;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import app.ads.client.FlagsProvider;
import app.ads.util.AppExecutors;
import app.ads.util.Logger;
import app.api.DiagnosticsReporter;
import app.api.MediaUtils;
import app.api.Prefs;
import app.api.TextUtils2;
import compose.ComposeUtils;
import consent.ConsentExecutor;
import consent.ConsentFormLoader;
import consent.ConsentFormShower;
import consent.ConsentInfoRequester;
import consent.MainThread;
import consent.ValueHolder;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public abstract class AdConsentManager {
    /**
     * Observable flags, all starting false; initializeAds acts only while adsEnabled is false, and
     * initAdsIfEnabled acts only once it is true.
     */
    public static final compose.ThemeColors adsEnabled;
    public static boolean initRequested;
    public static boolean consentRequested;
    public static final compose.ThemeColors personalizationAllowed;
    public static final compose.ThemeColors consentStatus;
    /**
     * Held weakly so this static field does not keep a finished Activity alive; requestConsent
     * replaces it on every call.
     */
    public static WeakReference activityRef;
    public static long consentTimestamp;
    public static final LinkedHashMap sessionCache;
    public static final LinkedHashSet pendingListeners;
    public static final LinkedHashSet readyCallbacks;
    public static ads.LoadedAd adSdkInstance;
    public static final text.ImageSpec testAdPattern;

    public static boolean isDebuggable(Context context) {
        // Bit value 2 is ApplicationInfo.FLAG_DEBUGGABLE, which is set when the manifest marks the
        // app debuggable.
        return (context.getApplicationInfo().flags & 2) != 0;
    }

    public static void initAdsIfEnabled(Context context) {
        if (((Boolean) adsEnabled.getValue()).booleanValue() && adSdkInstance == null) {
            // initializeAds calls this right after setting adsEnabled to true, so on that path
            // only the adSdkInstance check can stop the launch.
            coroutines.CoroutineLauncher.launch(TextUtils2.config, null, null, new AdFlagsLoader(context, null), 3);
        }
    }

    public static Boolean getPersonalizationOptOut(Context context) {
        consent.ConsentInformation consentInformation = (consent.ConsentInformation) ((ValueHolder) ConsentInfoRequester.getInstance(context).consentInfoHolder).get();
        // The status reads as 0 until a consent update has been called, so before any update this
        // method returns null below.
        int consentStatus = !consentInformation.isUpdateCalled() ? 0 : consentInformation.consentInformationStorage.prefs.getInt("consent_status", 0);
        // Only status 3 goes on to read the TCF string; every other status returns null rather
        // than a Boolean.
        if (consentStatus != 3) {
            return null;
        }
        // The package name plus _preferences is the default SharedPreferences file, and the
        // purpose-consent string is read from there.
        String string = context.getSharedPreferences(context.getPackageName() + "_preferences", 0).getString("IABTCF_PurposeConsents", null);
        if (string == null) {
            return null;
        }
        // Returns TRUE only when no purpose is consented: "0000" has no 1 and gives TRUE, while
        // "1011" gives FALSE.
        return Boolean.valueOf(!StringUtils.contains(string, "1", false));
    }

    static {
        Boolean valueOf = Boolean.FALSE;
        compose.ImmutableList immutableList = compose.ImmutableList.INSTANCE;
        adsEnabled = ComposeUtils.mutableStateOf(valueOf, immutableList);
        personalizationAllowed = ComposeUtils.mutableStateOf(valueOf, immutableList);
        consentStatus = ComposeUtils.mutableStateOf(valueOf, immutableList);
        sessionCache = new LinkedHashMap();
        pendingListeners = new LinkedHashSet();
        readyCallbacks = new LinkedHashSet();
        // Matches text that begins, after optional whitespace, with test ad, annonce test or
        // annonce de test, followed by a word boundary.
        testAdPattern = new text.ImageSpec("^\\s*(test ad|annonce test|annonce de test)\\b");
    }

    /**
     * If z is true it stores denied, and if false it stores granted, under the key adConsent; it
     * then records when the choice was made and the deviceVersion value at that time.
     */
    public static void saveConsentChoice(boolean z) {
        Object store = Prefs.prefs;
        Prefs.put(z ? "denied" : "granted", "adConsent");
        Object qualityOptions = MediaUtils.qualityOptions;
        // The milliseconds are written through a double, so 12345678 ms is stored as 1.2345678E7,
        // and any reader has to parse the value as a double.
        Prefs.put(String.valueOf((double) System.currentTimeMillis()), "adConsentAskedAt");
        DiagnosticsReporter diagnosticsReporter = DiagnosticsReporter.INSTANCE;
        Prefs.put((String) DiagnosticsReporter.deviceVersion.getValue(), "adConsentAskedVersion");
    }

    /**
     * Must run on the main thread, as asserted below. Each outcome is posted to
     * ActivityInitializer through MainThread.handler, so the callback runs later and never inside
     * this call. It gets 0 when there is no consent information, 2 when the status is 2, 3 when a
     * form is held but no shower is, and 1 when no form is loaded.
     */
    public static void requestConsentForm(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityInitializer activityInitializer = new ActivityInitializer(activity);
        ConsentFormLoader consentFormLoader = (ConsentFormLoader) ((ValueHolder) ConsentInfoRequester.getInstance(activity).formLoaderHolder).get();
        MainThread.assertMainThread();
        consent.ConsentInformation consentInformation = (consent.ConsentInformation) ((ValueHolder) ConsentInfoRequester.getInstance(activity).consentInfoHolder).get();
        if (consentInformation == null) {
            MainThread.handler.post(new consent.ResultRunnable(activityInitializer, 0));
            return;
        }
        if (consentInformation.formHolder.formRef.get() != null || consentInformation.getConsentStatus() == 2) {
            if (consentInformation.getConsentStatus() == 2) {
                MainThread.handler.post(new consent.ResultRunnable(activityInitializer, 2));
                return;
            }
            ConsentFormShower consentFormShower = (ConsentFormShower) consentFormLoader.listenerRef.get();
            if (consentFormShower == null) {
                MainThread.handler.post(new consent.ResultRunnable(activityInitializer, 3));
                return;
            }
            consentFormShower.show(activity, activityInitializer);
            consentFormLoader.executor.execute(new animation.FormLoadTask(16, consentFormLoader));
            return;
        }
        MainThread.handler.post(new consent.ResultRunnable(activityInitializer, 1));
        // After 1 is posted, a new consent request is started only if an update was called before
        // and no retry is in flight; otherwise the warning below is logged.
        if (consentInformation.isUpdateCalled()) {
            boolean z = false;
            synchronized (consentInformation.lock) {
                z = consentInformation.retryInProgress;
            }
            if (!z) {
                synchronized (consentInformation.lock) {
                    // The flag is set before the request is queued, so a second call made in the
                    // meantime falls through to the warning.
                    consentInformation.retryInProgress = true;
                }
                callbacks.SwitchingCallback retryCallback = new callbacks.SwitchingCallback(17, consentInformation);
                work.InputDataBuilder inputDataBuilder = new work.InputDataBuilder(consentInformation);
                ConsentInfoRequester consentInfoRequester = consentInformation.requester;
                ((ConsentExecutor) consentInfoRequester.executor).execute(new tasks.RequestTask(consentInfoRequester, activity, consentInformation.formConfig, retryCallback, inputDataBuilder, 2, false));
                return;
            }
        }
        boolean updateCalled = consentInformation.isUpdateCalled();
        boolean z2 = false;
        synchronized (consentInformation.lock) {
            z2 = consentInformation.retryInProgress;
        }
        // This is reached when no update has been called yet or a retry is already running, and
        // nothing is posted beyond the earlier 1.
        Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled + ", retryRequestIsInProgress=" + z2);
    }

    /**
     * The consent start (no file held it; MainActivity's onCreate calls it). The activity is kept
     * for the ads shown later (PlaybackController); the consent information is updated once per process, and
     * its success (ContextCheckAction) starts the ads and syncs the stored personalisation choice.
     */
    public static void requestConsent(Activity activity) {
        // This runs before the guard, so later calls still replace the kept activity even though
        // the update itself runs only once.
        activityRef = new WeakReference(activity);
        if (consentRequested) {
            return;
        }
        consentRequested = true;
        consent.ConsentInformation consentInformation = (consent.ConsentInformation) ((ValueHolder) ConsentInfoRequester.getInstance(activity).consentInfoHolder).get();
        consentInformation.requestConsentInfoUpdate(activity, new com.google.android.ump.ConsentRequestParameters.Builder().build(),
                new ContextCheckAction(activity, true), error -> { });
    }

    public static void initializeAds(final Context context) {
        compose.ThemeColors themeColors = adsEnabled;
        // Returns with no effect when ads are already enabled or when the consent information does
        // not allow requesting ads.
        if (!((Boolean) themeColors.getValue()).booleanValue() && ((consent.ConsentInformation) ((ValueHolder) ConsentInfoRequester.getInstance(context).consentInfoHolder).get()).canRequestAds()) {
            Context applicationContext = context.getApplicationContext();
            AdsInitListener listener = new AdsInitListener(context);
            app.ads.client.MobileAdsSettings mobileAdsSettings = app.ads.client.MobileAdsSettings.getInstance();
            Object obj = mobileAdsSettings.lock;
            // Under this lock one of three paths is taken. If init has already started, the
            // listener is only queued. If the service is already initialized, listeners are
            // notified and ads are enabled at once. Otherwise this call marks init as started,
            // queues its listener and goes on to start the service.
            synchronized (obj) {
                if (mobileAdsSettings.initStarted) {
                    mobileAdsSettings.pendingListeners.add(listener);
                    return;
                }
                if (mobileAdsSettings.initialized) {
                    mobileAdsSettings.notifyInitialized();
                    themeColors.setValue(Boolean.TRUE);
                    initAdsIfEnabled(context);
                    return;
                }
                mobileAdsSettings.initStarted = true;
                mobileAdsSettings.pendingListeners.add(listener);
            }
            if (applicationContext == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (mobileAdsSettings.serviceLock) {
                try {
                    mobileAdsSettings.initializeService(applicationContext);
                    mobileAdsSettings.service.registerInitListener(new jl(1, mobileAdsSettings));
                    mobileAdsSettings.service.setSettings(new sa());
                    mobileAdsSettings.settingsManager.getClass();
                    mobileAdsSettings.settingsManager.getClass();
                } catch (RemoteException e) {
                    Logger.error("MobileAdsSettingManager initialization failed", e);
                }
                u7.a(applicationContext);
                // Uses the background executor when S7.a.p() and the u7.hb flag are both true, and
                // callingExecutor when S7.b.p() and u7.hb are both true. In all other cases it
                // initializes on the calling thread.
                if (((Boolean) S7.a.p()).booleanValue() && ((Boolean) FlagsProvider.flags.values.get(u7.hb)).booleanValue()) {
                    Logger.debug("Initializing on bg thread");
                    AppExecutors.backgroundExecutor.execute(new app.ads.client.InitTask(mobileAdsSettings, 0));
                } else if (((Boolean) S7.b.p()).booleanValue() && ((Boolean) FlagsProvider.flags.values.get(u7.hb)).booleanValue()) {
                    AppExecutors.callingExecutor.execute(new app.ads.client.InitTask(mobileAdsSettings, 1));
                } else {
                    Logger.debug("Initializing on calling thread");
                    mobileAdsSettings.initOnCallingThread();
                }
                new app.ads.client.ServiceWarmup(applicationContext);
                new app.ads.client.ServiceWarmup(applicationContext);
                new app.ads.client.ServiceWarmup(applicationContext);
            }
        }
    }
}
