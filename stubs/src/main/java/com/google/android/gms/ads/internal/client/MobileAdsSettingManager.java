// Stand-in (not the real SDK): play-services-ads is not on Maven Central. The app inlines this SDK-internal class
// (under an invented name, see mapping/ads.mapping); this plain stand-in keeps only the members the app calls.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.sa;
import java.util.ArrayList;
import java.util.List;

/**
 * The process-wide MobileAds initialisation state (the SDK's MobileAdsSettingManager). There is no ads service
 * here: initialisation completes at once and tells the queued listeners, as the MobileAds stand-in does.
 */
public final class MobileAdsSettingManager {
    /** The ads service the settings are handed to; it accepts them and serves nothing. */
    public static final class Service {
        public void registerInitListener(jl listener) throws RemoteException {}
        public void setSettings(sa settings) throws RemoteException {}
    }

    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final Object serviceLock = new Object();
    public final List<MobileAds.OnInitializationCompleteListener> pendingListeners = new ArrayList<>();
    public final Object settingsManager = new Object();
    public boolean initStarted;
    public boolean initialized;
    public Service service;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) instance = new MobileAdsSettingManager();
        return instance;
    }

    public void initializeService(Context context) throws RemoteException {
        if (service == null) service = new Service();
    }

    public void initOnCallingThread() {
        synchronized (lock) {
            initialized = true;
            initStarted = false;
        }
        notifyInitialized();
    }

    /** Tells every queued listener that initialisation is complete (no adapter status), then forgets them. */
    public void notifyInitialized() {
        List<MobileAds.OnInitializationCompleteListener> listeners;
        synchronized (lock) {
            listeners = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        for (MobileAds.OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(null);
        }
    }
}
