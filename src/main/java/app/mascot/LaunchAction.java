/*
 * Packs one of five deferred actions into a single no-argument function. Each constructor fixes
 * the mode and stores its arguments in the six general fields under its own meaning. Invoking runs
 * the chosen action: a share-related job, a pin change through FlexUi, a school deletion marked in
 * progress first, or an item count load after resetting state. Jobs are handed to x6.A_2.v with
 * the stored scope and the value 3.
 */
package app.mascot;

import android.content.Context;
import app.api.SchoolModule;
import app.modul0.lib.store.LibraryStore;
import app.screens.ClipComposables;
import app.screens.DeleteSchoolTask;
import app.screens.FlexUi;
import app.screens.ItemCountLoader;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Each mode keeps its own captured values in the shared fields.
public final class LaunchAction implements Function0 {
   public final boolean hasHearted;
   public final Object scope;
   public final Object heartBurst;
   public final Object prevScope;
   public final Object relocate;
   public final Object burstSeed;
   public final int mode;

   /**
    * Mode 2: hasHearted holds the current pinned state, and the three Q.X_2 holders and the
    * callback are forwarded to FlexUi.applyVisibilityChange.
    */
   public LaunchAction(boolean hasHearted, C6.c_2 scope, Q.X_2 heartBurst, Q.X_2 prevScope, Function1 relocate, Q.X_2 burstSeed) {
      this.mode = 2;
      LibraryStore store = LibraryStore.INSTANCE;
      this.hasHearted = hasHearted;
      this.scope = scope;
      this.heartBurst = heartBurst;
      this.prevScope = prevScope;
      this.relocate = relocate;
      this.burstSeed = burstSeed;
   }

   /**
    * Mode 4 stores its arguments crosswise. heartBurst is the coroutine scope, and scope and
    * prevScope are the two holders reset on invoke. relocate holds the String parameter and
    * hasHearted holds the boolean count.
    */
   public LaunchAction(x6.y_2 coroutineScopeScope, Q.X_2 metaFlow, Q.X_2 mutableStateBoolean, String hasHearted, boolean count, Q.X_2 hearts) {
      this.mode = 4;
      LibraryStore store = LibraryStore.INSTANCE;
      this.heartBurst = coroutineScopeScope;
      this.prevScope = metaFlow;
      this.scope = mutableStateBoolean;
      this.relocate = hasHearted;
      this.hasHearted = count;
      this.burstSeed = hearts;
   }

   /**
    * Mode 1: prevScope holds the Context and heartBurst holds the ShareRequest.
    */
   public LaunchAction(C6.c_2 scope, Context context, ShareRequest request, boolean recompute, q.c_2 intensity, q.c_2 fade) {
      this.mode = 1;
      this.scope = scope;
      this.prevScope = context;
      this.heartBurst = request;
      this.hasHearted = recompute;
      this.relocate = intensity;
      this.burstSeed = fade;
   }

   /**
    * Mode 3: heartBurst is the account state, which invoke sets to true before starting the task.
    */
   public LaunchAction(C6.c_2 scope, Q.X_2 accountState, boolean refresh, SchoolModule schoolDataState, ScreenStack onNavigate, Q.X_2 isLoading) {
      this.mode = 3;
      this.scope = scope;
      this.heartBurst = accountState;
      this.hasHearted = refresh;
      this.prevScope = schoolDataState;
      this.relocate = onNavigate;
      this.burstSeed = isLoading;
   }

   /**
    * Mode 0: prevScope holds the share callback that the launched UserInfo job receives.
    */
   public LaunchAction(ShareRequest request, Function0 share, C6.c_2 scope, boolean recompute, q.c_2 intensity, q.c_2 fade) {
      this.mode = 0;
      this.heartBurst = request;
      this.prevScope = share;
      this.scope = scope;
      this.hasHearted = recompute;
      this.relocate = intensity;
      this.burstSeed = fade;
   }

   @Override
   public final Object invoke() {

      Unit unit = Unit.INSTANCE;
      Object heartBurst = this.heartBurst;
      Object relocate = this.relocate;
      Object burstSeed = this.burstSeed;
      Object scope = this.scope;
      Object prevScope = this.prevScope;
      switch (this.mode) {
         case 0:
            // The use is recorded and the request's onShared callback receives "story" before the
            // job is launched.
            ShareTargets.recordShareUse("story");
            ((ShareRequest)heartBurst).onShared.invoke("story");
            x6.A_2.v((C6.c_2)scope, null, null, new UserInfo(this.hasHearted, (q.c_2)relocate, (Function0)prevScope, (q.c_2)burstSeed, null), 3);
            return unit;
         case 1:
            ShareRequest request = (ShareRequest)heartBurst;
            boolean recompute = this.hasHearted;
            x6.A_2.v((C6.c_2)scope, null, null, new SaveAndNotifyJob((Context)prevScope, request, (C6.c_2)scope, recompute, (q.c_2)relocate, (q.c_2)burstSeed, null), 3);
            return unit;
         case 2:
            LibraryStore store = LibraryStore.INSTANCE;
            // The new pinned value is the inverse of the captured one, and the message matches it:
            // true unpins, false pins.
            if (this.hasHearted) {
               FlexUi.applyVisibilityChange((C6.c_2)scope, (Q.X_2)heartBurst, (Q.X_2)prevScope, store, (Function1)relocate, (Q.X_2)burstSeed, "pin", Y5.A_2.R(new Pair("pinned", Boolean.FALSE)), "Flex désépinglé.", null);
            } else {
               FlexUi.applyVisibilityChange((C6.c_2)scope, (Q.X_2)heartBurst, (Q.X_2)prevScope, store, (Function1)relocate, (Q.X_2)burstSeed, "pin", Y5.A_2.R(new Pair("pinned", Boolean.TRUE)), "Flex épinglé en haut de ton profil.", null);
            }

            return unit;
         case 3:
            ((Q.X_2)heartBurst).setValue(Boolean.TRUE);
            DeleteSchoolTask task = new DeleteSchoolTask(this.hasHearted, (SchoolModule)prevScope, (ScreenStack)relocate, (Q.X_2)burstSeed, (Q.X_2)heartBurst, null);
            x6.A_2.v((C6.c_2)scope, null, null, task, 3);
            return unit;
         default:
            // Mode 4 and any unknown value: the prevScope holder is set to true and the scope
            // holder is cleared to null, then ItemCountLoader is launched with both.
            r6.a_2 placeholder = ClipComposables.placeholderHolder;
            ((Q.X_2)prevScope).setValue(Boolean.TRUE);
            ((Q.X_2)scope).setValue(null);
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            x6.A_2.v((x6.y_2)heartBurst, null, null, new ItemCountLoader((String)relocate, this.hasHearted, (Q.X_2)burstSeed, (Q.X_2)scope, (Q.X_2)prevScope), 3);
            return unit;
      }

   }
}
