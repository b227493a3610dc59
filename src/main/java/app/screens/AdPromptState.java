/*
 * Gates and holds a single pending offer prompt built from the cached server summary in
 * previewList. requestPrompt runs a chain of checks, and any failed check just calls
 * mainScreen.a(); when all pass it sets previewControls, puts a StoryEntry in previewItems and
 * reports "shown". dismiss later takes that entry out, reports any other outcome and runs the
 * entry's onClick, while reset drops previewList when there is no logged-in account with a cloud
 * id.
 */
package app.screens;

import app.api.TextUtils2;
import app.mascot.DebugLogger;
import app.modul0.lib.Account;
import app.modul0.lib.store.LibraryStore;

/**
 * Prompt shown after an ad or a view count. Eligibility comes from the cached server summary
 * ({@code eligible}, {@code optOut}, {@code trigger}, {@code adsSince}); the prompt is shown at
 * most once per session.
 */
public final class AdPromptState {
    public static L6.z_2 previewList;
    public static boolean previewControls;
    public static final Q.f0_2 previewItems =
            Q.d_2.R(null, Q.Q_2.y);

    /**
     * Clears previewItems before running the callback, so a repeated dismiss finds null and
     * returns. The "shown" outcome is not reported here because requestPrompt already sent it.
     */
    public static void dismiss(String outcome) {
        Q.f0_2 trigger = previewItems;
        StoryEntry event = (StoryEntry) trigger.getValue();
        if (event == null) return;
        trigger.setValue(null);
        if (!outcome.equals("shown")) {
            String tag = event.tag;
            x6.A_2.v(TextUtils2.config, null, null, new SendOfferEventCoroutine(tag, outcome, null), 3);
        }
        event.onClick.a();
    }

    public static void requestPrompt(boolean isAd, boolean host, l6.a_2 mainScreen) {
        L6.z_2 s = previewList;
        // Eligible needs a summary whose eligible flag matches Boolean.TRUE and whose optOut flag
        // does not.
        boolean eligible = s != null && m6.j_2.a(TextUtils2.getBoolean(s, "eligible"), Boolean.TRUE)
                && !m6.j_2.a(TextUtils2.getBoolean(s, "optOut"), Boolean.TRUE);
        String trigger = isAd ? "ad" : "count";
        LibraryStore store = LibraryStore.INSTANCE;
        if (!LibraryStore.isLoggedIn() || CoinWallet.isAdFree() || CoinWallet.INSTANCE.isWalletOwner()) { mainScreen.a(); return; }
        if (CoinWallet.coinBalance.getIntValue() < 200 || previewControls) { mainScreen.a(); return; }
        DebugLogger logger = DebugLogger.INSTANCE;
        if (DebugLogger.currentSession() != null || (Integer) CoinWallet.welcomeBonus.getValue() != null) { mainScreen.a(); return; }
        if (StateHolders.emptyState.getValue() != null) {
            throw new ClassCastException();
        }
        if (m6.j_2.a(null, "live") || (Boolean) StateHolders.falseState.getValue()) { mainScreen.a(); return; }
        // Ad requests need only eligibility; count requests (isAd false) also need the summary's
        // trigger to be "count".
        if (!eligible || (!isAd && !m6.j_2.a(s != null ? TextUtils2.getString(s, "trigger") : null, "count"))) { mainScreen.a(); return; }
        // Set before the entry is stored; while it stays true, every later request fails the
        // previewControls check and falls through to mainScreen.a().
        previewControls = true;
        int adsWatched = 0;
        if (s != null) {
            Integer adsSince = TextUtils2.getInteger(s, "adsSince");
            if (adsSince != null) {
                adsWatched = adsSince;
            }
        }
        previewItems.setValue(new StoryEntry(trigger, host, adsWatched, mainScreen));
        x6.A_2.v(TextUtils2.config, null, null, new SendOfferEventCoroutine(trigger, "shown", null), 3);
    }

    public static void reset() {
        LibraryStore store = LibraryStore.INSTANCE;
        Account account = LibraryStore.getAccount();
        if ((account != null ? account.cloudId : null) == null || !LibraryStore.isLoggedIn()) { previewList = null; return; }
        x6.A_2.v(TextUtils2.config, null, null, new OfferFetchLambda(2, null), 3);
    }
}
