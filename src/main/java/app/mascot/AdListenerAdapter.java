/*
 * Routes ad lifecycle callbacks according to a kind code fixed at construction. Kind 0 registers
 * the AdSource in second with AdRegistry on click, unregisters it on impression and removes the
 * pending listener keyed by first from AdCache when loading fails. Kind 1 checks for the main
 * thread and forwards click, close, impression, open and failure events to the object in second.
 * Any other kind reacts only to a load failure, reporting the error text together with the string
 * key. Events that a kind does not handle return without effect.
 */
package app.mascot;

import android.os.RemoteException;

import adlog.AdLog;
import adsapi.AdError;
import adsapi.AdListener;
import app.catalog.ItemMapper;
import preconditions.Preconditions;

import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.vl;
import com.google.android.gms.internal.ads.za;

public final class AdListenerAdapter extends AdListener {

    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * Fixes kind 2, so only the failure branch uses these values: the string is the key and the
     * other object receives the report.
     */
    public AdListenerAdapter(vl vlVar, String str) {
        this.kind = 2;
        this.first = str;
        this.second = vlVar;
    }

    /**
     * The argument order is first, kind, second; each branch casts first and second to the types
     * it expects, so a mismatched pair throws a ClassCastException.
     */
    public AdListenerAdapter(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 0:
                AdRegistry.registry.register((AdSource) this.second, new ItemMapper(27));
                return;
            case 1:
                rq listener = (rq) this.second;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                com.google.ads.mediation.a_2 adapter = (com.google.ads.mediation.a_2) listener.v;
                // When field w is set, the click is forwarded without the checks below; otherwise
                // forwarding needs a non-null adapter whose n flag is true.
                if ((bt) listener.w == null) {
                    if (adapter == null) {
                        AdLog.warn("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!adapter.n) {
                        AdLog.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                AdLog.debug("Adapter called onAdClicked.");
                // A RemoteException is logged instead of thrown, so a failed remote call does not
                // escape the callback.
                try {
                    ((za) listener.u).c();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            case 1:
                rq listener = (rq) this.second;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    ((za) listener.u).b();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        switch (this.kind) {
            case 0:
                // Only the key in first is used here; removing that entry means the listener is no
                // longer pending in AdCache.
                AdCache.pendingListeners.remove((String) this.first);
                return;
            case 1:
                ((rq) this.second).i(adError);
                return;
            default:
                // The error is converted to text by a static helper, and that text is passed with
                // the key in first to the object in second.
                String message = vl.o5(adError);
                ((vl) this.second).p5(message, (String) this.first);
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 0:
                AdRegistry.registry.unregister((AdSource) this.second);
                return;
            case 1:
                rq listener = (rq) this.second;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                com.google.ads.mediation.a_2 adapter = (com.google.ads.mediation.a_2) listener.v;
                // This is the same gate as for clicks, except that the adapter's m flag is the one
                // required.
                if ((bt) listener.w == null) {
                    if (adapter == null) {
                        AdLog.warn("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!adapter.m) {
                        AdLog.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                AdLog.debug("Adapter called onAdImpression.");
                try {
                    ((za) listener.u).l();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.kind) {
            case 1:
                rq listener = (rq) this.second;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((za) listener.u).o();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }

    /**
     * No kind reacts to this event.
     */
    @Override
    public void onAdEvent() {
    }
}
