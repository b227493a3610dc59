/*
 * Handles the choice of a gift item. A gift with 500 or more coins is only written to the result
 * state for the UI to react to. A cheaper one starts a ProfileDataRefresher coroutine with the
 * user's name, email, id, limit, context and seven states. Nothing waits for that coroutine, so
 * invoke returns at once either way.
 */
package app.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PageLoader implements Function0 {
    public final GiftItem model;

    public final CoroutineScope scope;

    public final MutableState resultState;

    public final String userName;

    public final String userEmail;

    public final String userId;

    public final int limit;

    public final Context context;

    public final MutableState state1;

    public final MutableState state2;

    public final MutableState state3;

    public final MutableState state4;

    public final MutableState state5;

    public final MutableState state6;

    public final MutableState state7;

    public PageLoader(GiftItem giftItem, CoroutineScope coroutineScope, MutableState mutableState, String str, String str2, String str3, int i, Context context, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.model = giftItem;
        this.scope = coroutineScope;
        this.resultState = mutableState;
        this.userName = str;
        this.userEmail = str2;
        this.userId = str3;
        this.limit = i;
        this.context = context;
        this.state1 = mutableState2;
        this.state2 = mutableState3;
        this.state3 = mutableState4;
        this.state4 = mutableState5;
        this.state5 = mutableState6;
        this.state6 = mutableState7;
        this.state7 = mutableState8;
    }

    @Override
    public final Object invoke() {
        GiftItem gift = this.model;
        // The boundary is inclusive: a gift with exactly 500 coins goes to the result state, while
        // one with 499 goes to the coroutine.
        if (gift.coins >= 500) {
            this.resultState.setValue(gift);
        } else {
            ProfileDataRefresher refresher = new ProfileDataRefresher(gift, this.userName, this.userEmail, this.userId, this.limit, this.context, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, null);
            // The refresher is launched in the scope supplied by the caller, so it is cancelled
            // together with that scope. Context and start option are left to launch's defaults.
            BuildersKt.launch$default(this.scope, null, null, refresher, 3);
        }
        return Unit.INSTANCE;
    }
}
