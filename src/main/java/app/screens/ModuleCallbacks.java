/*
 * Bundles many unrelated one-argument callbacks into one Function1, and the kind fixed at
 * construction picks which one runs on each invoke. The callbacks fall into a few groups:
 * share-event tracking, graphics-layer and draw-behind blocks, a check of whether a module
 * manifest belongs to the signed-in account, sort keys and lazy-list keys, a Library update that
 * turns on a hint, and label formatting. No state is shared between kinds. Any kind not matched by
 * a case, including every value above 28, runs the month-name lookup.
 */
package app.screens;

import app.mascot.ContentCollector;
import app.api.AppNotification;
import app.api.ClipComment;
import app.api.MemberRole;
import app.api.SchoolModule;
import app.api.StringResources;
import app.modul0.lib.Library;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleCallbacks implements Function1 {
    /**
     * Selects the branch of invoke; it is final, so a given instance always behaves as the same
     * callback.
     */
    public final int kind;

    public ModuleCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        float f;
        boolean matches = false;
        Unit unit2 = Unit.INSTANCE;
        // Each case casts obj to one fixed type, so passing another type throws
        // ClassCastException. Cases that call checkNotNullParameter throw on a null argument
        // before doing any work.
        switch (this.kind) {
            case 0:
                // Kind 0 ignores its argument entirely and only records the share event.
                Seance.INSTANCE.trackEvent("module.shared");
                return unit2;
            case 1:
                String str = (String) obj;
                // Kind 1 records the same event as kind 0 but requires a non-null String, whose
                // value it never reads.
                Intrinsics.checkNotNullParameter(str, "it");
                Seance.INSTANCE.trackEvent("module.shared");
                return unit2;
            case 2: {
                j0.S_2 graphicsLayerScope = (j0.S_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                float f2 = -12.0f;
                // Passes -12 to i and then 0.5 to b on the receiver; the local f2 is only reused
                // to hold the second value.
                graphicsLayerScope.i(f2);
                f2 = 0.5f;
                graphicsLayerScope.b(f2);
                return unit2;
            }
            case 3: {
                j0.S_2 graphicsLayerScope = (j0.S_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                f = -10.0f;
                // Kind 3 passes only -10 to i, leaving everything else on the receiver untouched.
                graphicsLayerScope.i(f);
                return unit2;
            }
            case 4: {
                l0.d_2 drawScope = (l0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                long j2 = j0.v_2.b;
                float pX = drawScope.F((float) 3);
                // The offset is built from F(3) given twice, so both of its components share one
                // value; the size comes from the scope's own e().
                long j3 = o6.a_2.a(pX, drawScope.F((float) 3));
                long size = drawScope.e();
                l0.d_2.r(drawScope, j2, j3, size, 0.0f, null, 120);
                return unit2;
            }
            case 5:
                Intrinsics.checkNotNullParameter((Q.F_2) obj, "$this$DisposableEffect");
                return new ScreenDisposeEffects(0);
            case 6: {
                ModuleManifest moduleManifest = (ModuleManifest) obj;
                Intrinsics.checkNotNullParameter(moduleManifest, "it");
                String accountId = moduleManifest.authorID;
                // Returns false when the manifest has no authorID or when it differs from the
                // current account id; a null current account id also yields false through equals.
                if (accountId != null) {
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    if (accountId.equals(LibraryStore.getCurrentAccountId())) {
                        Profile profile = LibraryStore.getCurrentProfile();
                        // When the current profile has a name, the manifest's author must equal
                        // that name; when there is no profile or no name, a matching account id
                        // alone is enough. Example: ids match, profile name "Léa", author "Léa"
                        // gives true, author "Lea" gives false.
                        if ((profile != null ? profile.name : null) != null) {
                            Profile profile1 = LibraryStore.getCurrentProfile();
                            String ownerName = profile1 != null ? profile1.name : null;
                            if (Intrinsics.areEqual(moduleManifest.author, ownerName)) {
                                matches = true;
                            }
                        } else {
                            matches = true;
                        }
                    }
                }
                return matches;
            }
            case 7:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Kind 7 maps a MediaItem to its title.
                return ((MediaItem) obj).getTitle();
            case 8: {
                ModuleManifest moduleManifest4 = (ModuleManifest) obj;
                Intrinsics.checkNotNullParameter(moduleManifest4, "it");
                String accountId4 = moduleManifest4.authorID;
                if (accountId4 != null) {
                    LibraryStore libraryStore5 = LibraryStore.INSTANCE;
                    if (accountId4.equals(LibraryStore.getCurrentAccountId())) {
                        Profile profile = LibraryStore.getCurrentProfile();
                        if ((profile != null ? profile.name : null) != null) {
                            Profile profile1 = LibraryStore.getCurrentProfile();
                            String ownerName = profile1 != null ? profile1.name : null;
                            if (Intrinsics.areEqual(moduleManifest4.author, ownerName)) {
                                matches = true;
                            }
                        } else {
                            matches = true;
                        }
                    }
                }
                return matches;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(obj, "it");
                // Builds a sort key from the member role. A non-null role becomes its enum ordinal
                // and a null role becomes 9, so a missing role sorts after any role whose ordinal
                // is below 9.
                MemberRole role = ((SchoolModule) obj).getRole();
                Comparable roleOrder;
                if (role != null) {
                    roleOrder = Integer.valueOf(role.ordinal());
                } else {
                    roleOrder = Integer.valueOf(9);
                }
                return roleOrder;
            }
            case 10:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Kind 10 uses the SchoolModule name as a Comparable sort key.
                return (Comparable) ((SchoolModule) obj).name;
            case 11:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Kind 11 takes the second element of a Pair as an Iterable, so each pair's
                // contents can be flattened.
                return (Iterable) ((Pair) obj).getSecond();
            case 12: {
                l0.d_2 drawScope = (l0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // Same drawing call as kind 4, but with the warning colour from AppStyles and F(4)
                // for both offset components.
                long warningColor = AppStyles.getWarningColor();
                float pX2 = drawScope.F((float) 4);
                long j5 = o6.a_2.a(pX2, drawScope.F((float) 4));
                long size2 = drawScope.e();
                l0.d_2.r(drawScope, warningColor, j5, size2, 0.0f, null, 120);
                return unit2;
            }
            case 13: {
                j0.S_2 graphicsLayerScope = (j0.S_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                f = -2.0f;
                // Kind 13 passes -2 to i.
                graphicsLayerScope.i(f);
                return unit2;
            }
            case 14: {
                ModuleManifest moduleManifest14 = (ModuleManifest) obj;
                Intrinsics.checkNotNullParameter(moduleManifest14, "it");
                // Same ownership test as kinds 6 and 8, with the same null and name rules.
                String accountId14 = moduleManifest14.authorID;
                if (accountId14 != null) {
                    LibraryStore libraryStore14 = LibraryStore.INSTANCE;
                    if (accountId14.equals(LibraryStore.getCurrentAccountId())) {
                        Profile profile = LibraryStore.getCurrentProfile();
                        if ((profile != null ? profile.name : null) != null) {
                            Profile profile1 = LibraryStore.getCurrentProfile();
                            String ownerName = profile1 != null ? profile1.name : null;
                            if (Intrinsics.areEqual(moduleManifest14.author, ownerName)) {
                                matches = true;
                            }
                        } else {
                            matches = true;
                        }
                    }
                }
                return matches;
            }
            case 15:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Kind 15 maps a MediaItem to its id.
                return ((MediaItem) obj).getId();
            case 16:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                // Prefixes the string with a hash sign, so "math" becomes "#math".
                return "#".concat(str5);
            case 17: {
                l0.d_2 drawScope = (l0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // The colour comes from j0.v_2.c with 0.18 and the palette's chart colours. The
                // offset uses -5 for both components, and each component of the size is 10 larger
                // than the scope's size, which matches the 5-unit shift on each side.
                long chartColor = j0.v_2.c(0.18f, AppStyles.getPalette2().getChartColors());
                float f4 = (float) 5;
                long j7 = o6.a_2.a(-f4, -f4);
                long size3 = drawScope.e();
                float f5 = (float) 10;
                long size4 = t3.f_2.F(i0.f_2.d(size3) + f5, i0.f_2.b(drawScope.e()) + f5);
                l0.d_2.r(drawScope, chartColor, j7, size4, 0.0f, null, 120);
                return unit2;
            }
            case 18: {
                Library library = (Library) obj;
                Intrinsics.checkNotNullParameter(library, "it");
                Map hints = library.hints;
                // A library with null hints is treated as having the Y5.v_2.t map, so the new
                // entry can still be added.
                if (hints == null) {
                    hints = Y5.v_2.t;
                }
                // Returns a new Library from copy$default with the extended hints map, which maps
                // "discover.explainer" to true, as its only non-null argument. The input library
                // itself is not modified here.
                Library copy = Library.copy$default(library, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        Y5.A_2.W(hints, new Pair("discover.explainer", Boolean.TRUE)), null, null, 469762047);
                return copy;
            }
            case 19:
                Intrinsics.checkNotNullParameter((I0.k_2) obj, "$this$semantics");
                // Kind 19 sets the semantics receiver's text through I0.u_2.d to the age-dependent
                // string for the explainer close button.
                I0.u_2.d((I0.k_2) obj, StringResources.getStringForAge("modules.explainer.close.a11y"));
                return unit2;
            case 20:
                // Kind 20 adds ComposableKeys.headerLambda to the section's ContentCollector and
                // returns nothing else.
                Intrinsics.checkNotNullParameter((ContentCollector) obj, "$this$BrutalSection");
                ((ContentCollector) obj).addContent(ComposableKeys.headerLambda);
                return unit2;
            case 21: {
                Intrinsics.checkNotNullParameter((Q.F_2) obj, "$this$DisposableEffect");
                LibraryStore libraryStore21 = LibraryStore.INSTANCE;
                // Kinds 5 and 21 return a ScreenDisposeEffects as the result of the
                // DisposableEffect block. Kind 5 uses variant 0 and kind 21 uses variant 1.
                return new ScreenDisposeEffects(1);
            }
            case 22:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Key factory for the follower items in StoreFeedContent, where the key is the
                // FeedEntry id.
                return ((FeedEntry) obj).id;
            case 23:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Key factory for the per-sender section items in StoreFeedContent, also keyed by
                // the FeedEntry id.
                return ((FeedEntry) obj).id;
            case 24:
                Intrinsics.checkNotNullParameter(obj, "it");
                StringBuilder append = new StringBuilder("n-");
                // Builds the key for new-release items as "n-" followed by the notification id, so
                // id 42 becomes "n-42".
                return append.append(((AppNotification) obj).id).toString();
            case 25:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Kind 25 returns the ContentKey's key.
                return ((ContentKey) obj).getKey();
            case 26: {
                j0.S_2 graphicsLayerScope = (j0.S_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Kind 26 passes 0.45 to b on the graphics-layer receiver.
                graphicsLayerScope.b(0.45f);
                return unit2;
            }
            case 27:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Kind 27 maps a ClipComment to its id.
                return ((ClipComment) obj).id;
            case 28:
                // Kind 28 has no null check, so a null Integer fails while being unboxed; 7
                // becomes "7".
                String asString = String.valueOf(((Integer) obj).intValue());
                return asString;
            default: {
                // Abbreviated French month name for a 1-based month number.
                int intValue = ((Integer) obj).intValue();
                String[] stringArray = new String[]{"janv.", "févr.", "mars", "avril", "mai", "juin", "juil.", "août", "sept.", "oct.", "nov.", "déc."};
                List list11 = Y5.m_2.n0(stringArray);
                // The month number is 1-based while the list is 0-based, so 3 reads index 2,
                // "mars". Values outside 1 to 12 throw IndexOutOfBoundsException.
                String asString2 = (String) list11.get(intValue - 1);
                return asString2;
            }
        }
    }
}
