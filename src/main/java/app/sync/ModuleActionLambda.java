/*
 * Implements one reusable one-argument Kotlin function object whose behaviour is picked by the
 * integer kind: cases 0 to 28 plus a default branch. Each constructor fixes kind and captures two
 * values, payload and context, which every branch casts to the types it expects before using them
 * with the argument. Some branches return new immutable copies (libraries, accounts), a computed
 * value (source state, layout keys, offsets) or a disposer object. Others add entries to a content
 * collector, draw, fire callbacks, or mutate shared state such as a particle list, a view or a
 * map. A given instance's payload and context are only meaningful for the kind it was built with.
 */
package app.sync;

import app.mascot.ContentCollector;
import app.mascot.GraphicsHelpers;
import app.mascot.ImagePickerButtons;
import app.mascot.ModuleIconComposables;
import app.mascot.ModuleIconStyle;
import app.mascot.ModuleScreenLambda;
import app.mascot.Particle;
import app.mascot.ScreenStack;
import app.mascot.EditorContentLambda;
import app.mascot.PageContent;
import app.mascot.TimestampedList;
import app.mascot.WebPlayerState;

import app.screens.ActionLambda;
import shapes.Shape;
import app.screens.CartridgeMetrics;
import app.screens.ChannelRow;
import app.screens.ClipPage;
import app.screens.CategoryFooter;
import app.screens.EditorScreens;
import app.screens.HlsPlayer;
import app.screens.LastUpdateLabel;
import app.screens.ListItemAccessor;
import app.screens.Measure;
import app.screens.ModuleScreenContent;
import app.screens.PreferenceToggleContent;
import app.screens.RatingSubmitter;
import app.screens.SectionSingletons;
import app.screens.StoryComponents;
import app.screens.StoryElement;
import app.screens.StoryScreenContent2;
import app.screens.TintedImageView;

import app.screens.LazyItemsProvider;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import app.api.ApiClient2;
import app.api.AppScope;
import app.api.Job;
import app.api.KnownSource;
import app.modul0.lib.MediaKind;
import app.api.ModuleMember;
import app.api.SourceCache;

import app.modul0.lib.Account;
import app.modul0.lib.Clip;
import app.modul0.lib.DirectoryRow;
import app.modul0.lib.Episode;
import app.modul0.lib.Library;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.ModuleSettings;
import app.modul0.lib.Preferences;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared one-argument lambda; {@code kind} selects which behaviour {@link #invoke(Object)} runs.
 */
public final class ModuleActionLambda implements Function1 {
    /**
     * Selects the branch of invoke; the casts there depend on it matching what payload and context
     * actually hold.
     */
    public final int kind;
    /**
     * Per-kind captured value, read as obj3 in invoke; its type differs by branch, e.g. a module
     * id string, a query string, a particle list or a callback.
     */
    public final Object payload;
    /**
     * Second captured value, read as obj2 in invoke; like payload, its type is fixed only by the
     * kind chosen at construction.
     */
    public final Object context;

    /**
     * Builds the module-details section builder (kind 24): the instance becomes payload and the
     * scope context, which branch 24 hands to the last section entry.
     */
    public ModuleActionLambda(C6.c_2 scope, ModuleInstance instance) {
        this.kind = 24;
        LibraryStore store = LibraryStore.INSTANCE;
        this.payload = instance;
        this.context = scope;
    }

    /**
     * Builds the preferences section builder (kind 27), keeping the preferences as payload and the
     * state holder as context.
     */
    public ModuleActionLambda(Preferences preferences, Q.X_2 state) {
        this.kind = 27;
        LibraryStore store = LibraryStore.INSTANCE;
        this.payload = preferences;
        this.context = state;
    }

    /**
     * Kind 3: the query is later added to the library's commented clip ids and the list is used as
     * the genre-weight input.
     */
    public ModuleActionLambda(LibraryStore store, String query, List list) {
        this.kind = 3;
        this.payload = query;
        this.context = list;
    }

    /**
     * Generic constructor: the caller picks the kind and must pass payload and context of the
     * types that branch casts to.
     */
    public ModuleActionLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.context = obj2;
    }

    /**
     * Argument order differs from the generic constructor: the first object becomes context and
     * the string becomes payload.
     */
    public ModuleActionLambda(Object obj, String str, int i) {
        this.kind = i;
        this.context = obj;
        this.payload = str;
    }

    /**
     * Kind 2: payload is the lookup key string and context the episode, both passed to the source
     * cache lookup.
     */
    public ModuleActionLambda(String str, Episode episode, LibraryStore store) {
        this.kind = 2;
        this.payload = str;
        this.context = episode;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.context;
        Object obj3 = this.payload;
        switch (this.kind) {
            // Stores the ModuleSettings in obj2 under the key string in obj3 within the library's
            // module settings and returns a new Library copy, leaving the argument unchanged.
            case 0:
                Library it = (Library) obj;
                return Library.copy$default(it, null, null, null, null, null, null, null, null, null, null, null, null, Y5.A_2.W(it.moduleSettings, new Pair((String) obj3, (ModuleSettings) obj2)), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 536866815);
            case 1:
                // Applies the library transform in obj2 either to one profile's library or to the
                // account's main library, and returns a new Account.
                Account account = (Account) obj;
                Function1 function1 = (Function1) obj2;
                List list = account.extraProfiles;
                // A null or empty extra-profile list goes straight to the main-library branch
                // below.
                if (!(list == null || list.isEmpty())) {
                    Iterator it2 = list.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            // The scan finished with no profile id equal to obj3, so the main
                            // library is transformed instead.
                            return Account.copy(account, null, null, null, null, null, null, 0.0d, (Library) function1.invoke(account.library), null, null, null, null, null, 8063);
                        }
                        // On the first match, the whole list is rebuilt, so every profile with
                        // that id is transformed, including duplicates, while the others keep
                        // their original objects in their original order.
                        if (Intrinsics.areEqual(((Profile) it2.next()).id, (String) obj3)) {
                            Iterable iterable = (Iterable) list;
                            ArrayList arrayList = new ArrayList(Y5.n_2.v0(iterable, 10));
                            Iterator it3 = iterable.iterator();
                            while (it3.hasNext()) {
                                Object next = it3.next();
                                Profile profile = (Profile) next;
                                if (Intrinsics.areEqual(profile.id, (String) obj3)) {
                                    next = Profile.copy$default(profile, null, null, (Library) function1.invoke(profile.library), 7);
                                }
                                arrayList.add(next);
                            }
                            return Account.copy(account, null, null, null, null, null, null, 0.0d, null, arrayList, null, null, null, null, 7935);
                        }
                    }
                } else {
                    return Account.copy(account, null, null, null, null, null, null, 0.0d, (Library) function1.invoke(account.library), null, null, null, null, null, 8063);
                }
            case 2:
                // Returns 0, 1 or 2 for the media's server on this episode, looked up by the key
                // in obj3 and the media's module URL.
                Y5.y_2 it4 = (Y5.y_2) obj;
                MediaItem media = (MediaItem) it4.b;
                SourceCache sourceCache = SourceCache.INSTANCE;
                String name = LibraryStore.getModuleUrl(media.moduleID);
                KnownSource srcEntry = sourceCache.findEntry((String) obj3, (Episode) obj2, name, media.serverLabel);
                // 0: the source worked before, 2: it failed repeatedly, 1: nothing known yet
                int sourceState = 1;
                if (srcEntry != null) {
                    // A success count above zero wins over any failures, so ok=1, fail=5 gives 0,
                    // while ok=0, fail=1 stays at 1 and ok=0, fail=2 gives 2.
                    if (srcEntry.ok > 0) {
                        sourceState = 0;
                    } else if (srcEntry.fail >= 2) {
                        sourceState = 2;
                    }
                }
                return Integer.valueOf(sourceState);
            case 3:
                // A null list of commented clip ids is replaced by a default before the query in
                // obj3 is combined into it, and the copied library is then run through
                // addGenreWeights with the list in obj2 at weight 1.0.
                Library library = (Library) obj;
                List list2 = library.commentedClipIDs;
                return LibraryStore.addGenreWeights(Library.copy$default(library, null, null, null, null, null, null, null, Y5.l_2.c1(500, Y5.l_2.W0(list2 == null ? Y5.u_2.t : list2, (String) obj3)), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 536870783), (List) obj2, 1.0d);
            case 4:
                // Advances every particle by the frame delta (in seconds, capped at 0.05)
                long j = ((Long) obj).longValue();
                TimestampedList timestampedList = (TimestampedList) obj3;
                long j2 = timestampedList.timestampMillis;
                // The delta is divided by 1e9, so the argument is taken in nanoseconds. With a
                // stored 1,000,000,000 and a new 1,016,000,000 it is 0.016. A zero stored
                // timestamp marks the first frame and gives 0, and negative gaps clamp to 0.
                float min = j2 == 0 ? 0.0f : Math.min(0.05f, Math.max(0.0f, ((float) (j - j2)) / 1.0E9f));
                // The timestamp is stored before the loop so the next call measures from this
                // frame even when every particle is removed.
                timestampedList.timestampMillis = j;
                Iterator iterator = timestampedList.entries.iterator();
                while (iterator.hasNext()) {
                    Particle particle = (Particle) iterator.next();
                    float delay = particle.delay;
                    // A delayed particle only counts its delay down; it neither ages nor moves
                    // until the delay is used up.
                    if (delay > 0.0f) {
                        particle.delay = delay - min;
                    } else {
                        particle.age += min;
                        // Particles past their lifetime are removed through the iterator, which is
                        // the removal that avoids a concurrent modification error during the loop.
                        if (particle.age > particle.lifetime) {
                            iterator.remove();
                        } else {
                            int i3 = 8;
                            // Velocity decays by exp(-drag*dt) each frame; with drag 2 and dt 0.05
                            // both components keep about 90%, and gravity*dt is then added to vy.
                            float exp = particle.vx * ((float) Math.exp((-particle.drag) * min));
                            particle.vx = exp;
                            particle.vy = particle.gravity * min + particle.vy * ((float) Math.exp((-particle.drag) * min));
                            // Adds a sinusoidal wobble to each velocity component, 14 and 10 units
                            // per second scaled by dt and offset by the particle's phase, before
                            // the position is advanced with the new velocity.
                            float sin = (((float) Math.sin((particle.age * 2.1f) + particle.phase)) * 14 * min) + exp;
                            particle.vx = sin;
                            float cos = (((float) Math.cos((particle.age * 1.7f) + particle.phase)) * 10 * min) + particle.vy;
                            particle.vy = cos;
                            particle.x += sin * min;
                            particle.y += cos * min;
                            float hypot = (float) Math.hypot(sin, cos);
                            // The target scale grows with speed and is capped at 2.8: speed 75
                            // gives 2.0, while 150 or more gives 2.8.
                            float min2 = Math.min(1.8f, hypot / 75.0f) + 1.0f;
                            // A negative scale marks a particle not yet initialised: it snaps to
                            // the target scale and faces its current direction of motion.
                            if (particle.scale < 0.0f) {
                                particle.scale = min2;
                                particle.angle = (float) Math.atan2(particle.vy, particle.vx);
                            }
                            // Damped spring pulling the scale towards the speed-based target
                            float f2 = particle.scaleVelocity;
                            float scale = particle.scale;
                            particle.scaleVelocity = ((min2 - scale) * 160 - 9 * f2) * min + f2;
                            // Uses stiffness 160 and damping 9 with the new velocity, never
                            // letting the scale go below 0.7.
                            particle.scale = Math.max(0.7f, particle.scaleVelocity * min + scale);
                            // Below speed 8 the heading is kept, so slow particles do not spin on
                            // noise.
                            if (hypot > 8.0f) {
                                double atan2 = ((float) Math.atan2(particle.vy, particle.vx)) - particle.angle;
                                // The atan2(sin, cos) pair wraps the angle difference into -pi..pi
                                // so the particle turns the short way round.
                                float atan22 = (float) Math.atan2((float) Math.sin(atan2), (float) Math.cos(atan2));
                                float f3 = particle.angle;
                                // Turns a fraction min(1, 8*dt) of the gap per frame; at dt 0.016
                                // that is 12.8%, and dt 0.125 or more would snap fully.
                                particle.angle = (Math.min(1.0f, i3 * min) * atan22) + f3;
                            }
                        }
                    }
                }
                ((Q.d0_2) obj2).l(j);
                return unit;
            case 5:
                i0.d_2 strokeBounds = (i0.d_2) obj3;
                W0.b_2 localDensity = (W0.b_2) obj2;
                // Both offsets scale with density: at density 2 the c field is reduced by 52 and
                // the b field by 16 before the integer pair is built.
                float density2 = localDensity.a() * 26;
                return new W0.h_2(a.a_2.g((int) (strokeBounds.c - density2), (int) (strokeBounds.b - (localDensity.a() * 8))));
            case 6:
                l0.d_2 drawScope = (l0.d_2) obj;
                // The radius is half the smaller side of the drawing area, so the wheel fits in a
                // non-square area.
                float min3 = Math.min(i0.f_2.d(drawScope.e()), i0.f_2.b(drawScope.e())) / 2;
                // Hue wheel: one color every 30 degrees
                r6.e_2 hues = u4.G_2.p(new r6.g(0, 360), 30);
                ArrayList hueColors = new ArrayList<>(Y5.n_2.v0(hues, 10));
                r6.f_2 hueIterator = (r6.f_2) hues.iterator();
                Q.T0_2 brightness;
                while (true) {
                    boolean hasMoreHues = hueIterator.v;
                    brightness = (Q.X_2) obj2;
                    if (!hasMoreHues) {
                        break;
                    }
                    // Each hue gets full saturation, and its brightness comes from the current
                    // value of the state in obj2, so changing brightness recolours the whole ring.
                    hueColors.add(new j0.v_2(j0.q_2.c(Color.HSVToColor(new float[]{hueIterator.a(), 1.0f, ((Number) brightness.getValue()).floatValue()}))));
                }
                l0.d_2.j0(drawScope, new j0.Y_2(9205357640488583168L, hueColors), min3, 0L, 0.0f, 0, 124);
                float brightnessValue = ((Number) brightness.getValue()).floatValue();
                // The centre colour has zero hue and saturation at the same brightness, which
                // gives a grey for the centre-to-edge overlay.
                j0.v_2 centerColor = new j0.v_2(j0.q_2.c(Color.HSVToColor(new float[]{0.0f, 0.0f, brightnessValue})));
                j0.v_2 edgeColor = new j0.v_2(j0.v_2.g);
                l0.d_2.j0(drawScope, d1.d_2.l(Y5.m_2.n0(new j0.v_2[]{centerColor, edgeColor}), 0L, 0.0f, 14), min3, 0L, 0.0f, 0, 124);
                long outlineColor = j0.v_2.b;
                l0.d_2.H(drawScope, outlineColor, min3, 0L, 0.0f, new l0.g(drawScope.F(3), 0.0f, 0, 0, null, 30), 108);
                // obj3 holds the selection as {angle in degrees, fraction of radius}.
                float[] fArr = (float[]) obj3;
                double radians = Math.toRadians(fArr[0]);
                // Converts the polar selection to a point: with {90, 0.5} and radius 100, cos is
                // about 0 and sin is 1, so the knob sits 50 px along y from the centre.
                long offset = o6.a_2.a(i0.c_2.e(drawScope.c0()) + (float) (fArr[1] * min3 * Math.cos(radians)), i0.c_2.f(drawScope.c0()) + (float) (Math.sin(radians) * (min3 * fArr[1])));
                l0.d_2.H(drawScope, j0.v_2.d, drawScope.F(9), offset, 0.0f, new l0.g(drawScope.F(3), 0.0f, 0, 0, null, 30), 104);
                l0.d_2.H(drawScope, outlineColor, drawScope.F(12), offset, 0.0f, new l0.g(drawScope.F(2), 0.0f, 0, 0, null, 30), 104);
                return unit;
            case 7:
                ContentCollector BrutalSection = (ContentCollector) obj;
                BrutalSection.addContent(new Y.a_2(899409503, new ImagePickerButtons((f.i_2) obj3, (Q.X_2) obj2, 0), true));
                List presets = ModuleIconComposables.PRESET_COLORS;
                // The second entry is added only once the style in the state holds an image.
                if (((ModuleIconStyle) ((Q.X_2) obj2).getValue()).image != null) {
                    BrutalSection.addContent(new Y.a_2(-1044747932, new EditorContentLambda(2, (Q.X_2) obj2), true));
                }
                return unit;
            case 8:
                WebPlayerState playerState = (WebPlayerState) obj3;
                WebView[] holder = (WebView[]) obj2;
                return new EffectDisposer(playerState, 3, holder);
            case 9:
                j0.S_2 graphicsLayerScope = (j0.S_2) obj;
                // Passes 1.0 whenever the bounds in obj3 are set; only while they are null does
                // the animated value from obj2 apply.
                graphicsLayerScope.b((i0.d_2) obj3 != null ? 1.0f : ((Number) ((q.c_2) obj2).d()).floatValue());
                return unit;
            case 10:
                j0.S_2 graphicsLayerScope2 = (j0.S_2) obj;
                // Passes the product of the animated value in obj3 and the state value in obj2,
                // e.g. 0.5 times 0.8 gives 0.4.
                graphicsLayerScope2.b(((Number) ((q.c_2) obj3).d()).floatValue() * ((Number) ((Q.T0_2) obj2).getValue()).floatValue());
                return unit;
            case 11:
                Uri uri = (Uri) obj;
                // A null Uri is ignored and the callback is not invoked.
                if (uri != null) {
                    ContentResolver contentResolver = ((Context) obj2).getContentResolver();
                    Bitmap loadBitmap = ApiClient2.loadBitmap(contentResolver, uri);
                    // The callback in obj3 receives the bitmap only when loading returned one; a
                    // failed load is silently dropped.
                    if (loadBitmap != null) {
                        ((Function1) obj3).invoke(loadBitmap);
                    }
                }
                return unit;
            case 12:
                ContentCollector BrutalSection2 = (ContentCollector) obj;
                // Adds one content entry per job, in list order; an empty list adds nothing.
                Iterator it5 = ((ArrayList) obj3).iterator();
                while (it5.hasNext()) {
                    BrutalSection2.addContent(new Y.a_2(-1769248397, new ModuleScreenLambda((Job) it5.next(), 2, (Context) obj2), true));
                }
                return unit;
            case 13:
                ContentCollector BrutalSection3 = (ContentCollector) obj;
                BrutalSection3.addContent(new Y.a_2(1963301674, new ModuleScreenLambda((L6.z_2) obj3, 3, (Q.c0_2) obj2), true));
                return unit;
            case 14:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ModuleMember member = (ModuleMember) obj3;
                Q.X_2 selectedMemberIds = (Q.X_2) obj2;
                // The boolean chooses which helper is applied to the current id set and
                // member.userId; the result replaces the state value so observers see a new set.
                selectedMemberIds.setValue(booleanValue ? Y5.D_2.S((Set) selectedMemberIds.getValue(), member.userId) : Y5.D_2.P((Set) selectedMemberIds.getValue(), member.userId));
                return unit;
            case 15:
                HlsPlayer player = (HlsPlayer) obj3;
                WebPlayerState playerState3 = (WebPlayerState) obj2;
                return new EffectDisposer(player, 6, playerState3);
            case 16:
                ((Function2) obj3).invoke((Clip) obj2, (Boolean) obj);
                return unit;
            case 17:
                x.g LazyColumn = (x.g) obj;
                ActionLambda keyFactory = new ActionLambda(0);
                List list3 = (List) obj3;
                // Item count, keys, item lookup and row content all read the same list, so it must
                // not change size while this column is shown.
                LazyColumn.m(list3.size(), new LazyItemsProvider(keyFactory, 21, list3), new ListItemAccessor(6, list3), new Y.a_2(-632812321, new ChannelRow(list3, (ScreenStack) obj2, 2), true));
                return unit;
            case 18:
                Integer num = (Integer) obj;
                androidx.compose.animation.core.CubicBezierEasing spring = StoryComponents.bouncySpring;
                ((Q.X_2) obj3).setValue(num);
                if (num != null) {
                    x6.A_2.v(AppScope.scope, null, null, new RatingSubmitter((MediaItem) obj2, num, null), 3);
                }
                return unit;
            case 19:
                String key = (String) obj;
                // "new" maps to the empty view. Any other key must be an exact MediaKind constant
                // name, or valueOf throws IllegalArgumentException.
                HomeRow kindKey = Intrinsics.areEqual(key, "new") ? EmptyViewState.INSTANCE : new KindKey(MediaKind.valueOf(key));
                // Selecting the current row again goes back to the "all" view
                if (Intrinsics.areEqual((HomeRow) obj2, kindKey)) {
                    kindKey = AllViewState.INSTANCE;
                }
                ((Function1) obj3).invoke(kindKey);
                return unit;
            case 20:
                // Looks up "profile"-tagged ranges at the exact offset as a zero-length span; the
                // callback in obj2 fires only when the lookup yields a range.
                int offset2 = (Integer) obj;
                K0.d_2 range = (K0.d_2) Y5.l_2.K0(((K0.f_2) obj3).c(offset2, offset2, "profile"));
                if (range != null) {
                    ((Function1) obj2).invoke(range.a);
                }
                return unit;
            case 21:
                Shape materialPolishShape = (Shape) obj2;
                l0.d_2 drawBehind = (l0.d_2) obj;
                CartridgeMetrics cartridgeMetrics = (CartridgeMetrics) obj3;
                // The same shadow size is used for both axes.
                float px = drawBehind.F(cartridgeMetrics.shadow);
                float px2 = drawBehind.F(cartridgeMetrics.shadow);
                ((W2.u_2) drawBehind.L().t()).E(px, px2);
                try {
                    j0.q_2.s(drawBehind, materialPolishShape.createOutline(drawBehind.e(), drawBehind.getLayoutDirection(), drawBehind), j0.v_2.b);
                    return unit;
                } finally {
                    ((W2.u_2) drawBehind.L().t()).E(-px, -px2);
                }
            case 22:
                z0.p_2 it6 = (z0.p_2) obj;
                z0.p_2 parentLayoutCoordinates = it6.i();
                ((a0.v_2) obj2).put((String) obj3, new Pair(Float.valueOf(i0.c_2.e(parentLayoutCoordinates != null ? parentLayoutCoordinates.O(it6, 0L) : 0L)), Float.valueOf((float) (int) (it6.K() >> 32))));
                return unit;
            case 23:
                int srcIndex = (Integer) obj;
                DirectoryRow directoryRow = (DirectoryRow) obj3;
                List items = (List) obj2;
                // Builds a key from the row key and the manifest id at the given index, joined by
                // "-"; an index outside the list throws from List.get.
                return b1.a_2.k(directoryRow.key, "-", ((ModuleManifest) items.get(srcIndex)).id);
            case 24:
                ContentCollector BrutalSection4 = (ContentCollector) obj;
                LibraryStore store = LibraryStore.INSTANCE;
                ModuleInstance instance = (ModuleInstance) obj3;
                BrutalSection4.addContent(new Y.a_2(-2069930532, new ModuleScreenContent(instance, 9), true));
                BrutalSection4.addContent(new Y.a_2(1118133189, new ModuleScreenContent(instance, 10), true));
                // The last-update label and error text appear only when those fields are non-null.
                Number number = instance.lastRefresh;
                if (number != null) {
                    double d = number.doubleValue();
                    BrutalSection4.addContent(new Y.a_2(-44990376, new LastUpdateLabel(d), true));
                }
                String str = instance.lastError;
                if (str != null) {
                    BrutalSection4.addContent(new Y.a_2(997671681, new PageContent(str, false, 29), true));
                }
                // Chooses the status message. Available and unlisted gives the unpublished-creator
                // text, and available alone gives the creator text. Otherwise a null publicId
                // gives no message, a customized module gives the modified text, and anything else
                // gives the auto-update text. For example, unavailable with a publicId and
                // customized=false gives the auto-update text.
                String str2 = !LibraryStore.isModuleAvailable(instance) || !Intrinsics.areEqual(instance.unlisted, Boolean.TRUE) ? LibraryStore.isModuleAvailable(instance) ? "Tu es le créateur de ce module : tes modifications sont publiées et arrivent chez tous ceux qui l’ont ajouté." : instance.publicId == null ? null : Intrinsics.areEqual(instance.customized, Boolean.TRUE) ? "Tu as modifié ce module : il ne reçoit plus les mises à jour de son créateur." : "Ce module se met à jour tout seul quand son créateur en publie une nouvelle version. Si tu le modifies, il ne les recevra plus." : "Tu es le créateur de ce module. Il est dépublié : il n’est plus dans l’annuaire, mais ceux qui l’avaient ajouté le gardent.";
                if (str2 != null) {
                    BrutalSection4.addContent(new Y.a_2(-1004639648, new StoryScreenContent2(str2, 0), true));
                }
                String str3 = instance.publishError;
                if (str3 != null) {
                    BrutalSection4.addContent(new Y.a_2(1288016319, new StoryScreenContent2(str3, 1), true));
                }
                // The entry built from the captured scope and the instance is always added last,
                // after the optional messages.
                BrutalSection4.addContent(new Y.a_2(-884178140, new ModuleScreenLambda((C6.c_2) obj2, instance), true));
                return unit;
            case 25:
                ((Function2) obj3).invoke(((ClipPage) ((Measure) obj2)).clip, (Boolean) obj);
                return unit;
            case 26:
                ContentCollector BrutalSection5 = (ContentCollector) obj;
                Double d2 = (Double) obj2;
                // A null value adds the shared placeholder entry instead of a footer built from
                // the value.
                if (d2 == null) {
                    BrutalSection5.addContent(SectionSingletons.lambdaKey26);
                } else {
                    BrutalSection5.addContent(new Y.a_2(129775215, new CategoryFooter(14, d2), true));
                }
                BrutalSection5.addContent(new Y.a_2(-185348717, new StoryScreenContent2((String) obj3, 7), true));
                return unit;
            case 27:
                ContentCollector BrutalSection6 = (ContentCollector) obj;
                LibraryStore prefsStore = LibraryStore.INSTANCE;
                // Adds four entries in a fixed order; the last one is built with its flag set to
                // false, unlike the other keyed entries.
                BrutalSection6.addContent(new Y.a_2(-931671633, new PreferenceToggleContent((Preferences) obj3, 1), true));
                BrutalSection6.addContent(new Y.a_2(659256742, new EditorScreens(8, (Q.X_2) obj2), true));
                BrutalSection6.addContent(SectionSingletons.lambdaKey18); // prefsFooter: NEWS_TOGGLE « Nouveautés de Modul0 », after « Nouveautés de mes modules »
                BrutalSection6.addContent(new Y.a_2(-177538200, app.screens.SlotContent.CESOIR_TOGGLE, false));
                return unit;
            case 28:
                W0.j_2 coords = (W0.j_2) obj;
                Long elemId = ((StoryElement) obj2).elementId;
                a0.v_2 map = (a0.v_2) obj3;
                // The coordinates are stored under the story element's id taken from obj2.
                map.put(elemId, coords);
                return unit;
            default:
                TintedImageView view = (TintedImageView) obj;
                // The tint is assigned and the view invalidated only when the value differs,
                // including a change to or from null.
                if (!Intrinsics.areEqual(view.tint, (Integer) obj3)) {
                    view.tint = (Integer) obj3;
                    view.invalidate();
                }
                // Compares drawable references, so an equal but different instance is still set
                // again.
                if (view.getDrawable() != ((Drawable) obj2)) {
                    Drawable localDrawable = (Drawable) obj2;
                    view.setImageDrawable(localDrawable);
                    int sdk = Build.VERSION.SDK_INT;
                    // AnimatedImageDrawable exists from API 28, so older devices only get the
                    // drawable set without starting any animation.
                    if (sdk >= 28) {
                        AnimatedImageDrawable animatedDrawable;
                        if (localDrawable instanceof AnimatedImageDrawable) {
                            animatedDrawable = (AnimatedImageDrawable) localDrawable;
                        } else {
                            animatedDrawable = null;
                        }
                        AnimatedImageDrawable animatedImageDrawable = animatedDrawable;
                        if (animatedImageDrawable != null) {
                            // The animation is set to loop and started right after the drawable is
                            // set; a non-animated drawable skips this.
                            GraphicsHelpers.loopForever(animatedImageDrawable);
                            animatedImageDrawable.start();
                        }
                    }
                }
                return unit;
        }
    }
}
