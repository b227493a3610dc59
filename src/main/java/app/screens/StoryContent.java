/*
 * Builds the story screen as a function taking a composer and a number. It reads the entry's
 * finished flag and the coin balance, then gets three callbacks and passes them to
 * AtelierCoachHelper.StoryScreen. Each callback uses the same pattern: W opens a group and M reads
 * a stored object. If a compared input changed or M returned the Q.l_2.a marker, a new object is
 * built and handed to g0; q(false) then closes the group. The state holders are only forwarded
 * into those callbacks.
 */
package app.screens;

import android.content.Context;

import app.mascot.MascotRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoryContent implements Function2 {
    public final AtelierEntry viewModel;
    public final MascotRenderer navigator;
    public final x6.y_2 callbacks;
    public final Context context;
    public final Q.X_2 titleState;
    public final Q.X_2 subtitleState;
    public final Q.X_2 countState;
    public final Q.c0_2 scrollState;
    public final Q.X_2 expandedState;
    public final Q.X_2 visibleState;
    public final Q.X_2 loadingState;
    public final Q.X_2 errorState;
    public final Q.X_2 progressState;
    public final Q.X_2 selectionState;
    public final boolean dark;
    public final Q.X_2 flagState;
    public final Q.X_2 pendingState;
    public final Q.X_2 listState;
    public final Q.X_2 dialogState;
    public final Q.X_2 shareState;

    public StoryContent(AtelierEntry viewModel, MascotRenderer navigator, x6.y_2 callbacks, Context context, Q.X_2 titleState, Q.X_2 subtitleState, Q.X_2 countState, Q.c0_2 scrollState, Q.X_2 expandedState, Q.X_2 visibleState, Q.X_2 loadingState, Q.X_2 errorState, Q.X_2 progressState, Q.X_2 selectionState, boolean dark, Q.X_2 flagState, Q.X_2 pendingState, Q.X_2 listState, Q.X_2 dialogState, Q.X_2 shareState) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.callbacks = callbacks;
        this.context = context;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.countState = countState;
        this.scrollState = scrollState;
        this.expandedState = expandedState;
        this.visibleState = visibleState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.selectionState = selectionState;
        this.dark = dark;
        this.flagState = flagState;
        this.pendingState = pendingState;
        this.listState = listState;
        this.dialogState = dialogState;
        this.shareState = shareState;
    }

    @Override
    public Object invoke(Object p, Object q) {
        Q.p_2 composer = (Q.p_2) p;
        // If the low two bits of the number equal 2 (for example 6 & 3 = 2) and composer.D() is
        // true, only composer.Q() runs. Any other value, such as 0 or 1, builds the screen.
        if ((((Number) q).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            AtelierEntry entry = this.viewModel;
            // finished and coins are read fresh on every run that gets past the guard and are not
            // cached here.
            boolean finished = AtelierCoachHelper.isFinished(entry);
            int coins = CoinWallet.coinBalance();
            composer.W(-425533454);
            // The non-short-circuit | makes sure g and i are each called every time, whatever the
            // earlier results.
            boolean changed = composer.g(entry) | composer.i(this.navigator);
            MascotRenderer navigator = this.navigator;
            boolean shelfChanged = changed | composer.i(this.callbacks);
            x6.y_2 callbacks = this.callbacks;
            Object shelfTask = composer.M();
            Object emptyMarker = Q.l_2.a;
            // The stored ShelfLoadTask is reused unless entry, navigator or callbacks compare as
            // changed, or M returned the marker.
            if (shelfChanged || shelfTask == emptyMarker) {
                shelfTask = new ShelfLoadTask(navigator, entry, this.titleState, this.subtitleState, this.countState, this.expandedState, this.visibleState, this.loadingState, this.errorState, this.progressState, this.selectionState, this.flagState, this.scrollState, this.callbacks, this.dark);
                composer.g0(shelfTask);
            }
            Function0 loadShelf = (Function0) shelfTask;
            composer.q(false);
            composer.W(-425532006);
            boolean navigatorChanged = composer.i(navigator);
            Object actions = composer.M();
            if (navigatorChanged || actions == emptyMarker) {
                // Only navigator is compared, so a change to the state holders alone does not
                // rebuild ScreenActions. The trailing 1 is passed to ScreenActions as its kind.
                actions = new ScreenActions(navigator, this.pendingState, this.titleState, this.countState, this.listState, this.dialogState, 1);
                composer.g0(actions);
            }
            // The stored object is cast to m6.h_2 and then to Function0, so ScreenActions must
            // implement both.
            m6.h_2 purchaseReference = (m6.h_2) actions;
            composer.q(false);
            Function0 purchaseCoins = (Function0) purchaseReference;
            composer.W(-425531269);
            // A rebuild happens when callbacks, navigator, context or entry changed; entry is
            // compared with g, the others with i.
            boolean launchChanged = composer.i(callbacks) | composer.i(navigator) | composer.i(this.context) | composer.g(entry);
            Object launch = composer.M();
            if (launchChanged || launch == emptyMarker) {
                launch = new StoryLaunchAction(entry, this.callbacks, navigator, this.titleState, this.countState, this.scrollState, this.expandedState, this.dark, this.context, this.visibleState, this.loadingState, this.flagState, this.shareState, 1);
                composer.g0(launch);
            }
            Function0 openStory = (Function0) launch;
            composer.q(false);
            // The three cached callbacks go to StoryScreen in order: shelf load, coin purchase,
            // story launch.
            AtelierCoachHelper.StoryScreen(entry, finished, coins, loadShelf, purchaseCoins, openStory, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
