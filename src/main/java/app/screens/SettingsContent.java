/*
 * Builds a settings screen in Compose. Mode 0 lays out a column of form sections: Compte, then
 * Changer de mot de passe when the current account has a password hash, then Publicité when the
 * consent status is 3, and finally an untitled section bound to the fourth state. Any other mode
 * passes a nested mode 0 instance, with the same context and states, to UiComponentsKt.TopBar.
 * Each section builder is kept in a remembered slot so it is rebuilt only when its key changes.
 */
package app.screens;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.mascot.AdConsentManager;
import app.mascot.UiComponentsKt;
import app.modul0.lib.Account;
import app.modul0.lib.store.LibraryStore;

import consent.ConsentInfoRequester;
import consent.ConsentInformation;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsContent implements Function3 {
    public final int mode;

    public final Context context;

    public final MutableState state1;

    public final MutableState state2;

    public final MutableState state3;

    public final MutableState state4;

    public SettingsContent(Context context, MutableState state1, MutableState state2, MutableState state3, MutableState state4, int i) {
        this.mode = i;
        switch (this.mode) {
            case 1: {
                LibraryStore store = LibraryStore.INSTANCE;
                this.context = context;
                this.state1 = state1;
                this.state2 = state2;
                this.state3 = state3;
                this.state4 = state4;
                return;
            }
            default: {
                LibraryStore store = LibraryStore.INSTANCE;
                this.context = context;
                this.state1 = state1;
                this.state2 = state2;
                this.state3 = state3;
                this.state4 = state4;
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        switch (this.mode) {
            case 0: {
                ColumnScope $this$BrutalList = (ColumnScope) obj;
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj1;
                int changed = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter($this$BrutalList, "$this$BrutalList");
                // Example: a changed value of 16 masks to 16, so the body is skipped through
                // skipToGroupEnd if the composer is skipping. A value of 17 or 0 always runs the
                // body.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    composer.startReplaceableGroup(-446783524);
                    LibraryStore store = LibraryStore.INSTANCE;
                    // The account builder is recreated when the composer reports the store
                    // changed, or when the slot still holds the empty sentinel on first
                    // composition.
                    boolean invalid = composer.changed(store);
                    Object accountSection = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (invalid || accountSection == empty) {
                        accountSection = new ScreenLambda3(2);
                        composer.updateRememberedValue(accountSection);
                    }
                    composer.endGroup(false);
                    UiComponentsKt.FormSection(6, 6, composer, "Compte", null, (Function1) accountSection, false);
                    // Each startReplaceableGroup is matched by an endGroup on every path,
                    // including when a conditional section is left out. This keeps the group
                    // structure the same whether or not the section shows.
                    composer.startReplaceableGroup(-446775385);
                    Account account = LibraryStore.getCurrentAccount();
                    // The password section is hidden both when there is no current account and
                    // when the account has no password hash.
                    if ((account != null ? account.passwordHash : null) != null) {
                        composer.startReplaceableGroup(-446772175);
                        boolean invalid2 = composer.changed(store);
                        Object passwordSection = composer.rememberedValue();
                        if (invalid2 || passwordSection == empty) {
                            // This builder receives the first three states, while the untitled
                            // section at the end gets the fourth.
                            passwordSection = new ScreenContentBuilder(this.state1, this.state2, this.state3);
                            composer.updateRememberedValue(passwordSection);
                        }
                        composer.endGroup(false);
                        UiComponentsKt.FormSection(6, 6, composer, "Changer de mot de passe", null, (Function1) passwordSection, false);
                    }
                    composer.endGroup(false);
                    composer.startReplaceableGroup(-446737302);
                    WeakReference weakReference = AdConsentManager.activityRef;
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The consent information is read from this context's holder each time the
                    // body runs, so a changed status is picked up on the next recomposition.
                    ConsentInformation consentInformation = (ConsentInformation) ConsentInfoRequester.getInstance(context).consentInfoHolder.get();
                    // The ad section is only shown when the consent status is 3
                    if (consentInformation.getConsentStatus() == 3) {
                        composer.startReplaceableGroup(-446734247);
                        // Keyed on the context, so a different context produces a new ad-section
                        // builder.
                        boolean invalid3 = composer.changed(context);
                        Object adSection = composer.rememberedValue();
                        if (invalid3 || adSection == empty) {
                            adSection = new ActionHandler2(context, 2);
                            composer.updateRememberedValue(adSection);
                        }
                        composer.endGroup(false);
                        UiComponentsKt.FormSection(6, 6, composer, "Publicité", null, (Function1) adSection, false);
                    }
                    composer.endGroup(false);
                    composer.startReplaceableGroup(-446704570);
                    Object lastSection = composer.rememberedValue();
                    // Remembered without any key: the StateSetter is built once, when the slot is
                    // empty, and reused afterwards.
                    if (lastSection == empty) {
                        lastSection = new StateSetter(23, this.state4);
                        composer.updateRememberedValue(lastSection);
                    }
                    composer.endGroup(false);
                    // This section is given no title, unlike the three above it.
                    UiComponentsKt.FormSection(3072, 7, composer, null, null, (Function1) lastSection, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope $this$Page = (ColumnScope) obj;
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj1;
                int changed = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter($this$Page, "$this$Page");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    LibraryStore store = LibraryStore.INSTANCE;
                    // A new mode 0 instance is created on each run. rememberComposableLambda keeps
                    // one lambda for this key and updates it with the latest instance.
                    UiComponentsKt.TopBar(ComposableLambdaKt.rememberComposableLambda(-467571123, new SettingsContent(this.context, this.state1, this.state2, this.state3, this.state4, 0), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
