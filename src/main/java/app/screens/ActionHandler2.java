/*
 * Runs one of three callbacks chosen by kind, each using the stored context. Kind 0 opens a URL
 * string through a VIEW intent. Kind 1 sets the activity orientation from the smallest screen
 * width and returns a Q.E_2 whose a() puts back the earlier orientation. Any other kind fills a
 * ContentCollector with an optional account entry and an archive panel.
 */
package app.screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.mascot.ContentCollector;
import app.modul0.lib.Account;
import app.modul0.lib.store.LibraryStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler2 implements Function1 {
    public final int kind;
    public final Context context;

    public ActionHandler2(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        // kind is fixed in the constructor, and any value other than 0 or 1 takes the default
        // branch.
        switch (this.kind) {
            case 0:
                // The argument must be a String, or this cast throws ClassCastException.
                String url = (String) p;
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((Q.F_2) p, "$this$DisposableEffect");
                Activity activity = context instanceof Activity ? (Activity) context : null;
                // The earlier orientation is read before any change so the returned object can
                // restore it. When the context is not an Activity it stays null, and nothing is
                // changed or restored.
                Integer previousOrientation = activity != null ? Integer.valueOf(activity.getRequestedOrientation()) : null;
                if (activity != null) {
                    // portrait on phones, unspecified on screens at least 600dp wide
                    int orientation = 1;
                    // For example, a screen with smallestScreenWidthDp 720 gets -1, while one at
                    // 411 keeps 1.
                    if (activity.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                        orientation = -1;
                    }
                    // setRequestedOrientation is called only when the requested value differs from
                    // the current one.
                    if (activity.getRequestedOrientation() != orientation) {
                        activity.setRequestedOrientation(orientation);
                    }
                }
                return new Q.E_2() { @Override public void a() { if (activity != null && previousOrientation != null) activity.setRequestedOrientation(previousOrientation); } }; // C0.b0_2 kind 7 written in place (restores it on dispose)
            default:
                ContentCollector collector = (ContentCollector) p;
                Intrinsics.checkNotNullParameter(collector, "$this$BrutalSection");
                // The extra entry needs both a logged-in state and a current account with a
                // non-null cloudSession. The archive panel below is added in every case.
                if (LibraryStore.isLoggedIn()) {
                    Account account = LibraryStore.currentAccount();
                    if ((account != null ? account.cloudSession : null) != null) {
                        collector.addContent(SectionSingletons.lambdaKey19);
                    }
                }
                CategoryFooter archiveUpdatePanel = new CategoryFooter(13, context);
                collector.addContent(new Y.a_2(371657363, archiveUpdatePanel, true));
                return unit;
        }
    }
}
