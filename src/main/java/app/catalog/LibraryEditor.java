package app.catalog;

import app.mascot.ContentCollector;
import app.mascot.DebugLogger;
import app.mascot.PageContent;
import app.mascot.ScaledAnimationAction;

import app.modul0.lib.Account;
import app.modul0.lib.Library;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.Preferences;
import app.modul0.lib.Profile;

import animation.CleanupTask;

import app.api.BitmapCompressor;
import app.api.Job;
import app.api.MediaUtils;
import app.api.StringResources;
import app.api.TextUtils2;

import I0.SemanticsPropertyReceiver;

import Q.DisposableEffectScope;

import X5.Unit;

import Y5.EmptyList;

import j0.GraphicsLayerScope;

import l6.Function1;

import m6.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LibraryEditor implements Function1 {
   public final int kind;
   public final String target;

   public LibraryEditor(String str, int i) {
      this.kind = i;
      this.target = str;
   }

   @Override
   public final Object invoke(Object obj) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            List list = (List) obj;
            Intrinsics.checkNotNullParameter(list, "languages");
            if (!list.isEmpty()) {
               app.api.HlsAudioProbe.INSTANCE.cacheLanguages(this.target, list);
            }
            return unit;
         case 1:
            Library library = (Library) obj;
            Intrinsics.checkNotNullParameter(library, "");
            Iterable iterableAsSequence2 = library.sharedModuleIDs;
            if (iterableAsSequence2 == null) {
               iterableAsSequence2 = EmptyList.INSTANCE;
            }
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : iterableAsSequence2) {
               if (!Intrinsics.areEqual((String) obj2, this.target)) {
                  arrayList.add(obj2);
               }
            }
            return Library.copy$default(library, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, arrayList, null, 402653183);
         case 2:
            Library library2 = (Library) obj;
            Intrinsics.checkNotNullParameter(library2, "");
            Iterable iterable = library2.disabledModuleIDs;
            ArrayList arrayList2 = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
               Object next = it.next();
               if (!Intrinsics.areEqual((String) next, this.target)) {
                  arrayList2.add(next);
               }
            }
            return Library.copy$default(library2, null, null, null, null, null, null, null, null, null, null, null, arrayList2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 536868863);
         case 3:
            ModuleInstance moduleInstance = (ModuleInstance) obj;
            Intrinsics.checkNotNullParameter(moduleInstance, "");
            Object tuningColumns = MediaUtils.qualityOptions;
            return ModuleInstance.copy(moduleInstance, null, null, null, null, 0, null, null, (double) System.currentTimeMillis(), this.target, null, null, null, null, null, null, null, null, null, null, null, 67107327);
         case 4:
            ModuleInstance moduleInstance2 = (ModuleInstance) obj;
            Intrinsics.checkNotNullParameter(moduleInstance2, "");
            return ModuleInstance.copy(moduleInstance2, null, null, null, null, 0, null, null, null, null, null, null, this.target, null, null, null, null, null, null, null, null, 67092479);
         case 5:
            Account account = (Account) obj;
            Intrinsics.checkNotNullParameter(account, "account");
            Iterable iterable2 = account.extraProfiles;
            ArrayList arrayList3 = new ArrayList();
            Iterator it2 = (iterable2 == null ? EmptyList.INSTANCE : iterable2).iterator();
            while (it2.hasNext()) {
               Object next2 = it2.next();
               if (!Intrinsics.areEqual(((Profile) next2).id, this.target)) {
                  arrayList3.add(next2);
               }
            }
            return Account.copy(account, null, null, null, null, null, null, 0.0d, null, arrayList3, null, null, null, null, 7935);
         case 6:
            // Match rank of an item against the query: lower is better, 5 means no match
            Y5.y_2 indexedItem = (Y5.y_2) obj;
            Intrinsics.checkNotNullParameter(indexedItem, "");
            MediaItem mediaItem = (MediaItem) indexedItem.b;
            String strNormalizeText = TextUtils2.normalizeText(mediaItem.title);
            if (strNormalizeText.equals(this.target)) {
               return 0;
            }
            if (u6.w_2.v(strNormalizeText, this.target, false)) {
               return 1;
            }
            for (Object word : u6.p_2.Y(strNormalizeText, new char[]{' '})) {
               if (u6.w_2.v((String) word, this.target, false)) {
                  return 2;
               }
            }
            ArrayList credits = Y5.l_2.V0(Y5.l_2.V0(mediaItem.actors, mediaItem.creators), mediaItem.writers);
            for (Object credit : credits) {
               for (Object word : u6.p_2.Y(TextUtils2.normalizeText((String) credit), new char[]{' '})) {
                  if (u6.w_2.v((String) word, this.target, false)) {
                     return 3;
                  }
               }
            }
            List keywords = mediaItem.keywords;
            if (keywords != null && !keywords.isEmpty()) {
               for (Object keyword : keywords) {
                  if (u6.w_2.v(TextUtils2.normalizeText((String) keyword), this.target, false)) {
                     return 4;
                  }
               }
            }
            return 5;
         case 7:
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            I0.u_2.d(semanticsScope, this.target);
            return unit;
         case 8:
            SemanticsPropertyReceiver semanticsScope2 = (SemanticsPropertyReceiver) obj;
            Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
            I0.u_2.d(semanticsScope2, this.target);
            I0.u_2.f(semanticsScope2, 5);
            return unit;
         case 9:
            SemanticsPropertyReceiver semanticsScope3 = (SemanticsPropertyReceiver) obj;
            Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
            I0.u_2.d(semanticsScope3, this.target);
            I0.u_2.f(semanticsScope3, 5);
            return unit;
         case 10:
            SemanticsPropertyReceiver semanticsScope4 = (SemanticsPropertyReceiver) obj;
            Intrinsics.checkNotNullParameter(semanticsScope4, "$this$semantics");
            I0.u_2.d(semanticsScope4, this.target);
            return unit;
         case 11:
            Object obj3 = (DisposableEffectScope) obj;
            Intrinsics.checkNotNullParameter(obj3, "$this$DisposableEffect");
            DebugLogger debugLogger = DebugLogger.INSTANCE;
            String str = this.target;
            Intrinsics.checkNotNullParameter(str, "name");
            Q.f0_2 stateFlowImpl = DebugLogger.themeColors;
            stateFlowImpl.setValue(Y5.l_2.W0((List) stateFlowImpl.getValue(), str));
            return new CleanupTask(3, this.target);
         case 12:
            ContentCollector contentCollector = (ContentCollector) obj;
            Intrinsics.checkNotNullParameter(contentCollector, "$this$BrutalSection");
            contentCollector.addContent(new Y.a_2(754944002, new PageContent(this.target, false, 1), true));
            return unit;
         case 13:
            SemanticsPropertyReceiver semanticsScope5 = (SemanticsPropertyReceiver) obj;
            Intrinsics.checkNotNullParameter(semanticsScope5, "$this$semantics");
            I0.u_2.d(semanticsScope5, StringResources.getStringForAge("reactions." + this.target));
            return unit;
         case 14:
            SemanticsPropertyReceiver semanticsScope6 = (SemanticsPropertyReceiver) obj;
            Intrinsics.checkNotNullParameter(semanticsScope6, "$this$semantics");
            I0.u_2.d(semanticsScope6, Intrinsics.areEqual(this.target, "") ? "Noir" : Intrinsics.areEqual(this.target, "") ? "Blanc" : "Jaune");
            return unit;
         case 15:
            SemanticsPropertyReceiver semanticsScope7 = (SemanticsPropertyReceiver) obj;
            Intrinsics.checkNotNullParameter(semanticsScope7, "$this$semantics");
            I0.u_2.d(semanticsScope7, this.target);
            return unit;
         case 16:
            SemanticsPropertyReceiver semanticsScope8 = (SemanticsPropertyReceiver) obj;
            Intrinsics.checkNotNullParameter(semanticsScope8, "$this$semantics");
            I0.u_2.d(semanticsScope8, this.target);
            return unit;
         case 17:
            GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
            Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
            graphicsLayerScope.setAlpha(this.target == null ? 1.0f : 0.55f);
            return unit;
         case 18:
            SemanticsPropertyReceiver semanticsScope9 = (SemanticsPropertyReceiver) obj;
            Intrinsics.checkNotNullParameter(semanticsScope9, "$this$semantics");
            I0.u_2.d(semanticsScope9, this.target);
            return unit;
         case 19:
            Library library3 = (Library) obj;
            Intrinsics.checkNotNullParameter(library3, "");
            Preferences preferences = library3.preferences;
            String str2 = this.target;
            return Library.copy$default(library3, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Preferences.copy$default(preferences, false, null, str2, null, 23), null, null, null, null, null, null, null, null, null, 536608767);
         case 20:
            Library library4 = (Library) obj;
            Intrinsics.checkNotNullParameter(library4, "");
            Preferences preferences2 = library4.preferences;
            String str3 = this.target;
            return Library.copy$default(library4, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Preferences.copy$default(preferences2, false, null, str3, null, 23), null, null, null, null, null, null, null, null, null, 536608767);
         case 21:
            Library library5 = (Library) obj;
            Intrinsics.checkNotNullParameter(library5, "");
            return Library.copy$default(library5, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Preferences.copy$default(library5.preferences, false, this.target, null, null, 27), null, null, null, null, null, null, null, null, null, 536608767);
         case 22:
            SemanticsPropertyReceiver semanticsScope10 = (SemanticsPropertyReceiver) obj;
            I0.u_2.d(semanticsScope10, this.target);
            I0.u_2.f(semanticsScope10, 5);
            return unit;
         case 23:
            Double d = (Double) obj;
            BitmapCompressor bitmapCompressor = BitmapCompressor.INSTANCE;
            BitmapCompressor.submit(this.target, new ScaledAnimationAction(d.doubleValue(), 6));
            return unit;
         case 24:
            Double d2 = (Double) obj;
            BitmapCompressor bitmapCompressor2 = BitmapCompressor.INSTANCE;
            BitmapCompressor.submit(this.target, new ScaledAnimationAction(d2.doubleValue(), 5));
            return unit;
         case 25:
            Job job = (Job) obj;
            Intrinsics.checkNotNullParameter(job, "");
            return Boolean.valueOf(Intrinsics.areEqual(job.id, this.target));
         case 26:
            return Boolean.valueOf(Intrinsics.areEqual(((Job) obj).id, this.target));
         default:
            return Boolean.valueOf(Intrinsics.areEqual(((Job) obj).id, this.target));
      }
   }
}
