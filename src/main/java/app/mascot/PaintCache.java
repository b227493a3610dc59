/*
 * Builds an interactive mascot screen with the low-level Compose composer API. A preview entry
 * point sets the mascot look and four placeholder items once from the launching intent, then calls
 * the main composable with fixed bounds. That composable remembers one renderer, sound and haptic
 * helpers and several mutable states, and layers a gesture canvas, floating poster cards, a detail
 * panel and buttons over it. Cards find their item by id in a static map, which the item loader
 * refills before the renderer gets its ids. Drop and exit motion is recomputed from
 * System.nanoTime() whenever a frame-counter state drives recomposition.
 */
package app.mascot;

import app.catalog.ActionDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.PowerManager;
import android.support.v4.media.session.ListFactory;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.MetadataEnricher;
import app.modul0.lib.ProgressRecord;
import app.modul0.lib.TMDBMetadata;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;

import clip.ClipModifiers;
import collections.CollectionsKt;
import collections.EmptyList;
import collections.EmptySet;
import collections.Iterables;
import collections.Lists;
import collections.MutableCollections;
import app.mascot.Fonts;
import format.StringConcat;
import foundation.Borders;
import foundation.Canvases;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import geometry.BoundsRect;
import geometry.ColorWrapper;
import graphics.Color;
import graphics.ColorUtils;
import helpers.ComposerHelper;
import app.sync.AppRepository;
import app.sync.ModuleActionLambda;
import app.sync.ScreenCallbackAction;
import app.sync.ProgressTransform;
import app.sync.HomeSection;
import app.sync.AllViewState;
import app.sync.HomeRowsBuilder;
import input.PointerInputs;
import internal.Intrinsics;
import lambda.ComposableLambda2;
import lambda.ComposableLambdaImpl;
import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.LayoutExtras;
import layout.RowLayout;
import layout.RowPolicy;
import material.TextCheckMark;
import measure.ContentScales;
import measure.MeasurePolicy;
import app.modul0.lib.MediaKind;
import model.PaintAvailability;
import node.ComposeNodeFactory;
import node.ComposeNodeFactory2;
import node.ComposeNodeSetter;
import node.NodeConstructor;
import palette.BasicColors;
import palette.Brushes;
import platform.CompositionLocalsKt;
import ranges.MathUtils;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.FrameClock;
import runtime.MutableState;
import runtime.ScopeUpdate;
import runtime.State;
import app.screens.AtelierCoachHelper;
import app.screens.AtelierStart;
import app.screens.ShareRatingComposables;
import semantics.SemanticsModifiers;
import setters.CanvasRestorer;
import shapes.Shapes;
import stdlib.Pair;
import stdlib.ResultFailure;
import stdlib.ResultKt;
import stdlib.Unit;
import strings.Strings;
import strings.StringsJvm;
import text.TextStyle;
import ui.Alignment;
import ui.Alignment2;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.Modifier2;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import unit.Density;
import units.TextUnits;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members, and the abstract modifier keeps it from being instantiated.
 * previewScreen, drawDensityBox and loadBenchIds share state through the fields below.
 */
public abstract class PaintCache {
    /**
     * Set to four placeholder items by previewScreen's one-time setup. While it is non-null,
     * loadBenchIds uses these items in place of the library. Nothing in this class sets it back to
     * null.
     */
    public static ArrayList benchItems;
    /**
     * Built once in the static initializer below and never reassigned.
     */
    public static final Paint textPaint;
    /**
     * Maps item id to MediaItem for each id handed to the renderer. Every floating card resolves
     * its item here, and get returns null for an id that is not in the map, so drawFeaturedItem
     * then receives a null item. loadBenchIds clears and refills it, and LinkedHashMap keeps the
     * insertion order.
     */
    public static final LinkedHashMap itemsById = new LinkedHashMap<>();

    static {
        // Builds the shared text paint once at class load: anti-aliased 36-pixel text with a
        // shadow layer of radius 4 and zero x and y offset. Both colour arguments are packed ARGB
        // ints.
        Paint aliased = new Paint();
        aliased.setColor(-16711936);
        aliased.setTextSize(36.0f);
        aliased.setAntiAlias(true);
        aliased.setShadowLayer(4.0f, 0.0f, 0.0f, -16777216);
        textPaint = aliased;
    }

    /**
     * Draws one poster card for id and mediaItem inside a constraint-aware box. It passes the
     * current time in seconds, the mascot colour and both animation progresses to the
     * FeaturedItemContent lambda. The two progresses are optional: bit value 8 of defaults resets
     * dropProgress to 0.0 and bit value 16 resets exitProgress. Callers pass 24 to default both,
     * 16 to supply only dropProgress, and 8 to supply only exitProgress.
     */
    public static final void drawFeaturedItem(String id, MediaItem mediaItem, Modifier2 modifier, double dropProgress, double exitProgress, Composer composer, int changed, int defaults) {
        // The restart group lets Compose rerun just this function. The endRestartGroup call below
        // is reached on both the skip path and the draw path, so the group is always closed.
        composer.startRestartGroup(1485653964);
        int dirty;
        // Each parameter owns a pair of bit values in changed and dirty: id uses 2 and 4,
        // mediaItem 16 and 32, modifier 128 and 256, dropProgress 1024 and 2048, and exitProgress
        // 8192 and 16384. The higher value marks a change and the lower one marks no change. When
        // the caller leaves a pair at zero, the composer compares the argument itself; for
        // example, a changed id turns a zero dirty into 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // changedInstance compares by reference, so a new MediaItem that is equal to the old
            // one still counts as changed.
            dirty |= composer.changedInstance(mediaItem) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int dropDefault = defaults & 8;
        // A defaulted progress gets both of its bit values (0xc00 here, 0x6000 for exitProgress)
        // and is not compared, because its value is fixed at 0.0 further down.
        if (dropDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(dropProgress) ? 2048 : 1024;
        }
        int exitDefault = defaults & 0x10;
        if (exitDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(exitProgress) ? 16384 : 8192;
        }
        // 0x2493 is 9362 plus 1. The test checks the value-1 bit of changed together with the
        // no-change values 2, 16, 128, 1024 and 8192. The body is skipped only when all five
        // no-change values are set, the value-1 bit is clear, and the composer reports that it may
        // skip.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the drawing path, after the skip test, so a skipped
            // call never needs them.
            if (dropDefault != 0) {
                dropProgress = 0.0;
            }
            if (exitDefault != 0) {
                exitProgress = 0.0;
            }
            // Gives seconds since an arbitrary nanoTime origin, wrapped into the range 0 to 10000.
            // For example, 12,345,000,000,000 ns gives 12345 s, which wraps to 2345.0. It is read
            // once per non-skipped call.
            double time = System.nanoTime() / 1E09 % 10000.0;
            long mascotColor = AppStyles.colors().getMascotZero_0d7_KjU();
            // dirty >> 6 & 0xe moves the modifier's pair (256 and 128) down into the
            // first-parameter slot (4 and 2) of boxWithConstraints, so that call can see whether
            // the modifier changed. A new FeaturedItemContent holding this call's values is built
            // on every non-skipped call.
            LayoutExtras.boxWithConstraints(modifier, null, false, ComposableLambda2.rememberComposableLambda(1453926070,
                    new FeaturedItemContent(time, mascotColor, dropProgress, exitProgress, id, mediaItem), composer), composer,
                    dirty >> 6 & 0xe | 0xc00, 6);
        }
        // A non-null scope means Compose may rerun this function later. The restarter receives the
        // arguments as they stand after defaulting, plus the caller's original changed and
        // defaults values, not the computed dirty bits.
        ScopeUpdate endRestartGroup = (ScopeUpdate) composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FeaturedItemRestarter(id, mediaItem, modifier, dropProgress, exitProgress, changed, defaults);
        }
    }

    /**
     * Preview entry point. It sets the mascot look and four bench items once from the launching
     * Activity's intent, starts a bench effect, and draws the main mascot composable with fixed
     * bounds inside a full-screen coloured box.
     */
    public static final void previewScreen(String lookName, boolean benchMode, boolean reserved, Composer composer, int changed) {
        composer.startRestartGroup(1654482901);
        int dirtyName;
        // lookName uses bit values 2 and 4, and benchMode uses 16 and 32. The skip test, (dirty &
        // 0x13) == 18, needs both no-change values (2 and 16) and a clear value-1 bit, because
        // 0x13 is 19 and 18 is 16 plus 2.
        if ((changed & 6) == 0) {
            dirtyName = (composer.changed(lookName) ? 4 : 2) | changed;
        } else {
            dirtyName = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirtyName | (composer.changed(benchMode) ? 32 : 16) : dirtyName;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The context is an Activity only when this screen is hosted directly in one. In any
            // other case intent stays null, and every extra read below falls back to its default.
            Object value = composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Activity activity = value instanceof Activity ? (Activity) value : null;
            Intent intent = activity != null ? activity.getIntent() : null;
            composer.startReplaceableGroup(-1291520680);
            // The remember slot works as a guard that runs once per composition. On first
            // composition it holds EMPTY, the setup runs, and the integer 0 is stored so later
            // recompositions skip the block. A fresh composition of this screen gets a new slot
            // and runs the setup again, overwriting the saved look and benchItems.
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // One-time setup of the mascot look and the bench items from the launch intent.
            if (rememberedValue == empty) {
                MascotLook baseLook = new MascotLook();
                String accessories;
                Set accessorySet;
                // Accessories come from the comma-separated "acc" extra. Empty pieces are dropped
                // and toSet removes repeats, so "hat,,scarf,hat" becomes {hat, scarf}. Without the
                // extra, or without an intent, the set is empty.
                if (intent != null && (accessories = intent.getStringExtra("acc")) != null) {
                    Iterable parts = Strings.split(accessories, new String[]{","}, 0, 6);
                    ArrayList nonEmpty = new ArrayList<>();
                    for (Object part : parts) {
                        if (((String) part).length() > 0) {
                            nonEmpty.add(part);
                        }
                    }
                    accessorySet = CollectionsKt.toSet(nonEmpty);
                } else {
                    accessorySet = EmptySet.INSTANCE;
                }
                String eyes;
                // The eyes style falls back to "barres" when the intent or its "eyes" extra is
                // absent.
                if (intent == null || (eyes = intent.getStringExtra("eyes")) == null) {
                    eyes = "barres";
                }
                // The saved look is a copy of a default MascotLook with the eyes, the accessory
                // set, lookName and the optional "gesture" extra filled in. It is passed to
                // saveMascotLook with false as the second argument.
                MascotLookStore.saveMascotLook(MascotLook.copy$default(baseLook, eyes, null, accessorySet, null, lookName, false,
                        intent != null ? intent.getStringExtra("gesture") : null, 42), false);
                // The four placeholder titles become MediaItems whose ids are built from "bench-"
                // and the list index. Each gets a single genre, and all other constructor fields
                // are left at their defaults.
                Iterable titles = Lists.listOf(new String[]{"Film rêvé 1", "Film rêvé 2", "Film rêvé 3", "Film rêvé 4"});
                ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(titles, 10));
                int index = 0;
                for (Object title : titles) {
                    int next = index + 1;
                    // The index check guards against int overflow of the running index. With four
                    // titles it cannot fire.
                    if (index < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }
                    arrayList.add(new MediaItem(StringConcat.join("bench-", index), null, (String) title, null, null,
                            ListFactory.singletonList("Comédie"), 0, 0, null, null, null, null, null,
                            null, null, 0.0, 0.0, null, null, null, null, null, null, null, null, null, null, null,
                            null, -38));
                    index = next;
                }
                // Publishing the list in the static field makes loadBenchIds use these four items
                // when drawDensityBox first creates its renderer. That works because
                // drawDensityBox is called after this setup in the same composition.
                benchItems = arrayList;
                // Storing any non-EMPTY value marks the setup as done. The integer 0 carries no
                // meaning of its own.
                rememberedValue = 0;
                composer.updateValue(rememberedValue);
            }
            ((Number) rememberedValue).intValue();
            composer.end(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(-1291503413);
            // (dirty & 0x70) == 32 is true only when benchMode was reported as changed. So the
            // BenchEffect block is rebuilt when benchMode or the intent instance changes, while
            // the effect itself is keyed on Unit.
            boolean changedInstance = (dirty & 0x70) == 32 | composer.changedInstance(intent);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new BenchEffect(benchMode, intent, null);
                composer.updateValue(rememberedValue2);
            }
            Function2 benchBlock = (Function2) rememberedValue2;
            composer.end(false);
            ComposeUtils.launchedEffect(composer, unit, benchBlock);
            // Root container: a full-size box painted with a fixed packed colour on a rectangle
            // shape, with children placed from the top start.
            Modifier2 background = BackgroundKt.background(SizeKt.fillMaxSize(Modifier.INSTANCE, 1.0F),
                    ColorUtils.color(4287566097L), ColorUtils.RECTANGLE_SHAPE);
            MeasurePolicy policy = BoxLayout.measurePolicy(Alignment.TOP_START, false);
            // Emits the box node by hand. On first insertion a node is created; otherwise the
            // existing one is reused. The measure policy and composition locals are set every
            // time, but the key hash is written only when inserting or when the stored hash
            // differs. The materialized modifier is applied last, and end(true) after the child
            // call closes the node.
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalScope();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, background);
            NodeConstructor constructor = ComposeNodeFactory2.CONSTRUCTOR;
            composer.startApplier();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNode(composer, policy, ComposeNodeFactory2.SET_MEASURE_POLICY);
            ComposeUtils.setNode(composer, localMap, ComposeNodeFactory2.SET_LOCALS);
            ComposeNodeSetter hashSetter = ComposeNodeFactory2.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CanvasRestorer.updateKeyHash(keyHash, composer, keyHash, hashSetter);
            }
            ComposeUtils.setNode(composer, materialized, ComposeNodeFactory2.SET_MODIFIER);
            // These bounds are fixed pixel coordinates. drawDensityBox uses them to build its
            // renderer on first composition only.
            drawDensityBox(new BoundsRect(96.0F, 90.0F, 150.0F, 168.0F), composer, 6);
            composer.end(true);
        }
        // The restarter replays this call with the caller's original changed bits, lookName,
        // benchMode and reserved.
        ScopeUpdate endRestartGroup = (ScopeUpdate) composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PreviewScreenRestarter(changed, lookName, benchMode, reserved);
        }
    }

    /**
     * Main mascot composable. It remembers one renderer built with mascotBounds and pushes
     * density, accent colour and power-save mode to it on each non-skipped composition. It wires
     * gesture, drawing, sensor and loader effects, then layers hover, drag, drop and exit cards, a
     * selected-item panel, hint text, a paint tutorial and a close button over a full-size canvas.
     */
    public static final void drawDensityBox(BoundsRect mascotBounds, Composer composer, int changed) {
        composer.startRestartGroup(98491066);
        // mascotBounds is the only parameter and uses bit values 2 and 4. (x & 3) == 2 means the
        // no-change value is set and the value-1 bit is clear, which is the only case in which the
        // body may be skipped.
        if ((((changed & 6) == 0 ? (composer.changed(mascotBounds) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceableGroup(-596319303);
            // SoundManager and Haptics are each created once per composition from the context and
            // then reused. They are not keyed on anything, so a later change of context does not
            // replace them.
            Object audioValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (audioValue == empty) {
                audioValue = new SoundManager(context);
                composer.updateValue(audioValue);
            }
            SoundManager audio = (SoundManager) audioValue;
            Object hapticsValue = ComposerHelper.nextReplaceGroup(-596317606, composer);
            if (hapticsValue == empty) {
                hapticsValue = new Haptics(context);
                composer.updateValue(hapticsValue);
            }
            Haptics haptics = (Haptics) hapticsValue;
            composer.endReplaceableGroup();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(-596314771);
            // The disposable effect is keyed on Unit. Its remembered block is rebuilt only when
            // either player instance differs from the stored one.
            boolean playersChanged = composer.changedInstance(audio) | composer.changedInstance(haptics);
            Object disposerValue = composer.rememberedValue();
            if (playersChanged || disposerValue == empty) {
                disposerValue = new DisposableEffectFactory(audio, haptics, 0);
                composer.updateValue(disposerValue);
            }
            Function1 disposeBlock = (Function1) disposerValue;
            composer.endReplaceableGroup();
            ComposeUtils.disposableEffect(unit, disposeBlock, composer);
            composer.startReplaceableGroup(-596312041);
            // The renderer is created only on first composition, so later calls with different
            // mascotBounds or theme colours do not rebuild it. Changing values reach it only
            // through the setters called below. Its ids come from loadBenchIds, which refills
            // itemsById at the same moment, so the cards can resolve any id the renderer reports.
            Object rendererValue = composer.rememberedValue();
            if (rendererValue == empty) {
                ThemePalette colors = AppStyles.colors();
                RendererCallback rendererCallback = new RendererCallback(context, audio, 0);
                Function0 groupLambda = new Function0() { public Object invoke() { return Unit.INSTANCE; } }; // JUDGEMENT: no end-of-animation action here, as at every other renderer
                MascotRenderer created = new MascotRenderer(colors, mascotBounds, rendererCallback, groupLambda);
                rendererValue = created;
                // Sound events go to the shared SoundManager. Press and release haptics are two
                // ToggleCallback2 instances over the same Haptics that differ only in their int
                // argument.
                created.soundListener = new AudioCallback(audio, 0);
                created.hapticListener = new ToggleCallback2(haptics, 0);
                created.hapticReleaseListener = new ToggleCallback2(haptics, 1);
                created.setItems(loadBenchIds());
                // Also exposes the newly created renderer through the static
                // MascotRenderer.current field.
                MascotRenderer.current = created;
                composer.updateValue(rendererValue);
            }
            MascotRenderer renderer = (MascotRenderer) rendererValue;
            composer.endReplaceableGroup();
            // Density, accent colour and power-save state are pushed on every composition that is
            // not skipped. The renderer therefore follows display, theme and battery-saver changes
            // only when this function recomposes.
            renderer.density = ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
            MascotLook look = renderer.look;
            composer.startReplaceableGroup(-596286497);
            boolean lookSyncChanged = composer.changedInstance(renderer);
            Object lookSyncValue = composer.rememberedValue();
            if (lookSyncChanged || lookSyncValue == empty) {
                lookSyncValue = new ClearCacheSuspendLambda(renderer, null);
                composer.updateValue(lookSyncValue);
            }
            Function2 lookSyncBlock = (Function2) lookSyncValue;
            composer.endReplaceableGroup();
            // Keyed on the renderer's look object, so a different look instance restarts the
            // ClearCacheSuspendLambda block.
            ComposeUtils.launchedEffect(composer, look, lookSyncBlock);
            // When the context is not an Activity, the dispatcher gets null, and the effect is
            // keyed on that value, null included.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            composer.startReplaceableGroup(-596281071);
            boolean activityChanged = composer.changedInstance(activity);
            Object activityValue = composer.rememberedValue();
            if (activityChanged || activityValue == empty) {
                activityValue = new ActionDispatcher(7, activity);
                composer.updateValue(activityValue);
            }
            Function1 activityBlock = (Function1) activityValue;
            composer.endReplaceableGroup();
            ComposeUtils.disposableEffect(activity, activityBlock, composer);
            renderer.setAccentColor(ColorUtils.toArgb(AppStyles.colors().accent));
            // When getSystemService returns null or something other than a PowerManager,
            // power-save counts as off.
            Object systemService = context.getSystemService("power");
            PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
            renderer.setPowerSave(powerManager != null && powerManager.isPowerSaveMode());
            // frameClock is a long state that starts at 0 and is handed to FrameTicker, which is
            // launched once on Unit. It is a remembered object and never replaced, so blocks that
            // capture it are not rebuilt when it ticks. The logging further down runs only after
            // its value is above 0.
            composer.startReplaceableGroup(-596252006);
            Object frameValue = composer.rememberedValue();
            if (frameValue == empty) {
                frameValue = ComposeUtils.mutableLongStateOf(0L);
                composer.updateValue(frameValue);
            }
            FrameClock frameClock = (FrameClock) frameValue;
            Object tickerValue = ComposerHelper.nextReplaceGroup(-596250043, composer);
            if (tickerValue == empty) {
                tickerValue = new FrameTicker(frameClock, null);
                composer.updateValue(tickerValue);
            }
            Function2 tickerBlock = (Function2) tickerValue;
            composer.endReplaceableGroup();
            ComposeUtils.launchedEffect(composer, unit, tickerBlock);
            composer.startReplaceableGroup(-596244728);
            // Each of these six states is created once. The drag state holds a Pair of item id and
            // packed offset, or null. selectedItemState holds the MediaItem shown in the panel, or
            // null. detailsState and enlargedState start false. dropState and exitState hold
            // TitledDuration events, or null. The gesture, drop and close-button blocks below
            // receive these state objects.
            Object dragValue = composer.rememberedValue();
            if (dragValue == empty) {
                dragValue = ComposeUtils.mutableStateOf(null);
                composer.updateValue(dragValue);
            }
            MutableState dragState = (MutableState) dragValue;
            Object selectedValue = ComposerHelper.nextReplaceGroup(-596241396, composer);
            if (selectedValue == empty) {
                selectedValue = ComposeUtils.mutableStateOf(null);
                composer.updateValue(selectedValue);
            }
            MutableState selectedItemState = (MutableState) selectedValue;
            Object detailsValue = ComposerHelper.nextReplaceGroup(-596237902, composer);
            if (detailsValue == empty) {
                detailsValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateValue(detailsValue);
            }
            MutableState detailsState = (MutableState) detailsValue;
            Object enlargedValue = ComposerHelper.nextReplaceGroup(-596229326, composer);
            if (enlargedValue == empty) {
                enlargedValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateValue(enlargedValue);
            }
            MutableState enlargedState = (MutableState) enlargedValue;
            Object dropValue = ComposerHelper.nextReplaceGroup(-596226785, composer);
            if (dropValue == empty) {
                dropValue = ComposeUtils.mutableStateOf(null);
                composer.updateValue(dropValue);
            }
            MutableState dropState = (MutableState) dropValue;
            Object exitValue = ComposerHelper.nextReplaceGroup(-596223809, composer);
            if (exitValue == empty) {
                exitValue = ComposeUtils.mutableStateOf(null);
                composer.updateValue(exitValue);
            }
            MutableState exitState = (MutableState) exitValue;
            composer.endReplaceableGroup();
            // Keyed on the current drop event, so every new value written to dropState, null
            // included, restarts DropAnimationEffect. That effect also receives the selection and
            // details states.
            TitledDuration dropEvent = (TitledDuration) dropState.getValue();
            composer.startReplaceableGroup(-596220154);
            boolean dropEffectChanged = composer.changedInstance(renderer);
            Object dropEffectValue = composer.rememberedValue();
            if (dropEffectChanged || dropEffectValue == empty) {
                dropEffectValue = new DropAnimationEffect(renderer, dropState, selectedItemState, detailsState, null);
                composer.updateValue(dropEffectValue);
            }
            Function2 dropEffectBlock = (Function2) dropEffectValue;
            composer.endReplaceableGroup();
            ComposeUtils.launchedEffect(composer, dropEvent, dropEffectBlock);
            // The exit effect captures only its own state, so its block is built once and is
            // restarted by each new exit event.
            TitledDuration exitEvent = (TitledDuration) exitState.getValue();
            composer.startReplaceableGroup(-596203746);
            Object exitEffectValue = composer.rememberedValue();
            if (exitEffectValue == empty) {
                exitEffectValue = new ExitAnimationEffect(exitState, null);
                composer.updateValue(exitEffectValue);
            }
            Function2 exitEffectBlock = (Function2) exitEffectValue;
            composer.endReplaceableGroup();
            ComposeUtils.launchedEffect(composer, exitEvent, exitEffectBlock);
            // Read on each composition. When the logger's tag equals the literal compared here,
            // the paint button, hint text and tutorial are left out below.
            boolean isTagged = Intrinsics.areEqual(DebugLogger.getTag(), "P12");
            composer.startReplaceableGroup(-596191306);
            boolean loopChanged = composer.changedInstance(renderer);
            Object loopValue = composer.rememberedValue();
            // Launched on Unit, with a StartupContinuation block that is rebuilt only for a new
            // renderer instance.
            if (loopChanged || loopValue == empty) {
                loopValue = new StartupContinuation(renderer, null);
                composer.updateValue(loopValue);
            }
            Function2 loopBlock = (Function2) loopValue;
            composer.endReplaceableGroup();
            ComposeUtils.launchedEffect(composer, unit, loopBlock);
            composer.startReplaceableGroup(-596185015);
            // A plain Object kept for its identity. The same instance is the owner given to the
            // registration disposer and to DebugLogger.log further down, for as long as this
            // composition lives.
            Object anchorOwner = composer.rememberedValue();
            if (anchorOwner == empty) {
                anchorOwner = new Object();
                composer.updateValue(anchorOwner);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-596182639);
            boolean ownerChanged = composer.changedInstance(anchorOwner);
            Object registrationValue = composer.rememberedValue();
            if (ownerChanged || registrationValue == empty) {
                registrationValue = new RegistrationDisposer(0, anchorOwner);
                composer.updateValue(registrationValue);
            }
            Function1 registrationBlock = (Function1) registrationValue;
            composer.endReplaceableGroup();
            ComposeUtils.disposableEffect(unit, registrationBlock, composer);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            composer.startReplaceableGroup(-596176845);
            Object pressValue = composer.rememberedValue();
            if (pressValue == empty) {
                pressValue = ComposeUtils.mutableLongStateOf(0L);
                composer.updateValue(pressValue);
            }
            FrameClock pressClock = (FrameClock) pressValue;
            composer.endReplaceableGroup();
            // ConfigLoader and LogoLoader are both keyed on renderer.look.decor as read during
            // composition, so each restarts when the decor string differs between compositions.
            // Their blocks are rebuilt for a new renderer or context.
            String lookVariant = renderer.look.decor;
            State selectedItem = selectedItemState;
            composer.startReplaceableGroup(-596170787);
            boolean lookChanged = composer.changedInstance(renderer) | composer.changedInstance(context);
            Object lookChangeValue = composer.rememberedValue();
            if (lookChanged || lookChangeValue == empty) {
                lookChangeValue = new ConfigLoader(renderer, context, null);
                composer.updateValue(lookChangeValue);
            }
            Function2 lookChangeBlock = (Function2) lookChangeValue;
            composer.endReplaceableGroup();
            ComposeUtils.launchedEffect(composer, lookVariant, lookChangeBlock);
            composer.startReplaceableGroup(-596167942);
            Object bubbleValue = composer.rememberedValue();
            if (bubbleValue == empty) {
                // The tilt listener is created once from the context. The dispatcher effect that
                // follows is keyed on Unit and receives this listener.
                bubbleValue = new TiltSensorListener(context);
                composer.updateValue(bubbleValue);
            }
            TiltSensorListener bubble = (TiltSensorListener) bubbleValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-596165110);
            boolean bubbleChanged = composer.changedInstance(bubble);
            Object bubbleDisposerValue = composer.rememberedValue();
            if (bubbleChanged || bubbleDisposerValue == empty) {
                bubbleDisposerValue = new ActionDispatcher(8, bubble);
                composer.updateValue(bubbleDisposerValue);
            }
            Function1 bubbleBlock = (Function1) bubbleDisposerValue;
            composer.endReplaceableGroup();
            ComposeUtils.disposableEffect(unit, bubbleBlock, composer);
            String persistKey = renderer.look.decor;
            composer.startReplaceableGroup(-596161119);
            boolean persistChanged = composer.changedInstance(renderer) | composer.changedInstance(context);
            Object persistValue = composer.rememberedValue();
            if (persistChanged || persistValue == empty) {
                persistValue = new LogoLoader(renderer, context, null);
                composer.updateValue(persistValue);
            }
            Function2 persistBlock = (Function2) persistValue;
            composer.endReplaceableGroup();
            ComposeUtils.launchedEffect(composer, persistKey, persistBlock);
            // The empty Modifier chain that every child modifier below starts from.
            Modifier modifier = Modifier.INSTANCE;
            Modifier2 fillMaxSize = SizeKt.fillMaxSize(modifier);
            // The root box fills the screen and carries SemanticsHandler(9) as its semantics
            // block. Its children stack from the top start in emission order, so later overlays
            // draw above the canvas.
            composer.startReplaceableGroup(-596148509);
            Object rootSemanticsValue = composer.rememberedValue();
            if (rootSemanticsValue == empty) {
                rootSemanticsValue = new SemanticsHandler(9);
                composer.updateValue(rootSemanticsValue);
            }
            Function1 rootSemanticsBlock = (Function1) rootSemanticsValue;
            composer.endReplaceableGroup();
            Modifier2 root = SemanticsModifiers.semantics(fillMaxSize, rootSemanticsBlock);
            Alignment2 topStart = Alignment.TOP_START;
            MeasurePolicy rootPolicy = BoxLayout.measurePolicy(topStart, false);
            int rootHash = ComposeUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap rootLocals = composer.getCurrentLocalMap();
            Modifier2 rootModifier = ModifierMaterializer.materialize(composer, root);
            // Same hand-made node emission as the preview box: create on insert and reuse
            // otherwise, set policy and locals through setBoxPolicy, rewrite the key hash only on
            // insert or mismatch, then apply the modifier.
            NodeConstructor rootConstructor = ComposerHelper.startNode(ComposeNodeFactory.COMPANION, composer);
            if (composer.isInserting()) {
                composer.createNode(rootConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter rootHashSetter = ComposerHelper.setBoxPolicy(composer, rootPolicy, composer, rootLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                CanvasRestorer.updateKeyHash(rootHash, composer, rootHash, rootHashSetter);
            }
            ComposeUtils.setNode(composer, rootModifier, ComposeNodeFactory2.setModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier2 canvasBase = SizeKt.fillMaxSize(modifier);
            composer.startReplaceableGroup(938259576);
            // Gestures use pointerInput keyed on Unit. The remembered MascotGestures block is
            // replaced when the renderer, haptics, density or audio changes. It receives every
            // state it may write: details, drop, drag, enlarged and exit.
            boolean gesturesChanged = composer.changedInstance(renderer) | composer.changedInstance(haptics) | composer.changed(density) | composer.changedInstance(audio);
            Object gesturesValue = composer.rememberedValue();
            if (gesturesChanged || gesturesValue == empty) {
                gesturesValue = new MascotGestures(renderer, density, haptics, audio, detailsState, dropState, dragState, enlargedState, exitState, null);
                composer.updateValue(gesturesValue);
            }
            Function2 gesturesBlock = (Function2) gesturesValue;
            composer.endReplaceableGroup();
            Modifier2 canvasModifier = PointerInputs.pointerInput(canvasBase, unit, gesturesBlock);
            composer.startReplaceableGroup(938383450);
            // The draw block gets the renderer, tilt listener, density and frameClock, and it is
            // rebuilt only when the first three change.
            boolean drawChanged = composer.changedInstance(renderer) | composer.changedInstance(bubble) | composer.changed(density);
            Object drawValue = composer.rememberedValue();
            if (drawChanged || drawValue == empty) {
                drawValue = new ScreenCallbackAction(renderer, bubble, density, frameClock, 1);
                composer.updateValue(drawValue);
            }
            Function1 drawBlock = (Function1) drawValue;
            composer.endReplaceableGroup();
            Canvases.canvas(canvasModifier, drawBlock, composer, 0);
            composer.startReplaceableGroup(938399578);
            // Invisible hit box around the mascot with an 8-pixel margin on each side (sixteen is
            // twice the margin). For left 100, top 50, width 60 and height 80, it is offset to
            // (92, 42) px and sized 76 by 96 px. At density 2.0 that becomes 46 by 21 dp for the
            // offset and 38 by 48 dp for the size.
            float margin = 8;
            Modifier2 hitOffset = PaddingKt.offset(modifier, density.toDp(mascotBounds.left - margin), density.toDp(mascotBounds.getTop() - margin));
            float boundsWidth = mascotBounds.getWidth();
            float sixteen = 16;
            Modifier2 hitSize = SizeKt.size(hitOffset, density.toDp(boundsWidth + sixteen), density.toDp(mascotBounds.getHeight() + sixteen));
            composer.startReplaceableGroup(611958855);
            boolean hitClickChanged = composer.changedInstance(renderer);
            Object hitClickValue = composer.rememberedValue();
            if (hitClickChanged || hitClickValue == empty) {
                hitClickValue = new ActionTask3(renderer, 1);
                composer.updateValue(hitClickValue);
            }
            Function0 hitClickBlock = (Function0) hitClickValue;
            composer.endReplaceableGroup();
            Modifier2 hitArea = BackgroundKt.clickable(hitSize, false, null, null, hitClickBlock, 7);
            composer.startReplaceableGroup(611959834);
            Object hitSemanticsValue = composer.rememberedValue();
            if (hitSemanticsValue == empty) {
                hitSemanticsValue = new SemanticsHandler(3);
                composer.updateValue(hitSemanticsValue);
            }
            Function1 hitSemanticsBlock = (Function1) hitSemanticsValue;
            composer.endReplaceableGroup();
            // A content-less box that only occupies the hit area. It carries the click, which runs
            // ActionTask3(renderer, 1), and SemanticsHandler(3).
            BoxLayout.box(SemanticsModifiers.semantics(hitArea, hitSemanticsBlock), composer, 0);
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(938415601);
            // Reading the frame state here makes this group recompose as the counter changes, so
            // the hover target is read from the renderer again on each tick.
            frameClock.getLongValue();
            TitledStyle hover = renderer.getHoverTarget();
            composer.startReplaceableGroup(938418226);
            LinkedHashMap items = itemsById;
            // Drawn only while the renderer reports a hover target. The movable group is keyed by
            // the target's title, so the card's composition state follows the id rather than its
            // position.
            if (hover != null) {
                composer.startReplaceableGroup(611972293);
                composer.startMovableGroup(-184038764, hover.title);
                BoundsRect hoverBounds = hover.brush;
                // The offsets are 90% of the target's width and height, halved, and the card is
                // 1.9 times the target size. For a 100 by 150 px target that gives offsets of 45
                // and 67.5 px and a 190 by 285 px card before conversion to dp.
                float scaledWidth = hoverBounds.getWidth() * 0.9F;
                float half = 2;
                float offsetX = scaledWidth / half;
                float offsetY = hoverBounds.getHeight() * 0.9F / half;
                String hoverId = hover.title;
                MediaItem hoverItem = (MediaItem) items.get(hoverId);
                composer.startReplaceableGroup(-184026630);
                boolean hoverOffsetChanged = composer.changed(hover) | composer.changed(offsetX) | composer.changed(offsetY);
                Object hoverOffsetValue = composer.rememberedValue();
                if (hoverOffsetChanged || hoverOffsetValue == empty) {
                    hoverOffsetValue = new OffsetCalculator(hover, offsetX, offsetY, 0);
                    composer.updateValue(hoverOffsetValue);
                }
                Function1 hoverOffsetBlock = (Function1) hoverOffsetValue;
                composer.endReplaceableGroup();
                Modifier2 hoverSized = SizeKt.size(PaddingKt.offset(modifier, hoverOffsetBlock),
                        density.toDp(hoverBounds.getWidth() * 1.9F), density.toDp(hoverBounds.getHeight() * 1.9F));
                composer.startReplaceableGroup(-184018110);
                boolean hoverLayerChanged = composer.changed(hover);
                Object hoverLayerValue = composer.rememberedValue();
                if (hoverLayerChanged || hoverLayerValue == empty) {
                    hoverLayerValue = new ActionDispatcher(5, hover);
                    composer.updateValue(hoverLayerValue);
                }
                Function1 hoverLayerBlock = (Function1) hoverLayerValue;
                composer.endReplaceableGroup();
                Modifier2 hoverModifier = GraphicsLayerModifierKt.graphicsLayer(hoverSized, hoverLayerBlock);
                // defaults 24 sets both the drop and exit progress to 0.0 inside drawFeaturedItem.
                drawFeaturedItem(hoverId, hoverItem, hoverModifier, 0.0, 0.0, composer, 0, 24);
                composer.endMovableGroup();
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The dragged card is drawn only while a drag pair exists and no item is selected. Its
            // id also resolves through itemsById, so an id missing from the map yields a null
            // item.
            Pair drag = pairValue(dragState);
            composer.startReplaceableGroup(938449198);
            if (drag != null) {
                String dragId = (String) drag.component1();
                long dragOffset = ((ColorWrapper) drag.component2()).unbox();
                float dragScale;
                // An enlarged drag scales to 1.344, which is 1.12 times 1.2; an ordinary drag uses
                // 1.12.
                if ((Boolean) enlargedState.getValue()) {
                    dragScale = 1.3440001F;
                } else {
                    dragScale = 1.12F;
                }
                composer.startReplaceableGroup(938452195);
                if ((MediaItem) selectedItem.getValue() == null) {
                    MediaItem dragItem = (MediaItem) items.get(dragId);
                    composer.startReplaceableGroup(612008337);
                    boolean dragOffsetChanged = composer.changed(dragOffset) | composer.changed(density);
                    Object dragOffsetValue = composer.rememberedValue();
                    if (dragOffsetChanged || dragOffsetValue == empty) {
                        dragOffsetValue = new DecorationDrawer(dragOffset, density, 0);
                        composer.updateValue(dragOffsetValue);
                    }
                    Function1 dragOffsetBlock = (Function1) dragOffsetValue;
                    composer.endReplaceableGroup();
                    // Every floating card uses the fixed size 182.4 by 273.6, a 2:3 aspect ratio.
                    // Position comes from the offset block and scale from the graphics layer.
                    Modifier2 dragSized = SizeKt.size(PaddingKt.offset(modifier, dragOffsetBlock), 182.4F, 273.6F);
                    composer.startReplaceableGroup(612016102);
                    boolean scaleChanged = composer.changed(dragScale);
                    Object scaleValue = composer.rememberedValue();
                    if (scaleChanged || scaleValue == empty) {
                        scaleValue = new AdOverlayFactory(dragScale, 1);
                        composer.updateValue(scaleValue);
                    }
                    Function1 scaleBlock = (Function1) scaleValue;
                    composer.endReplaceableGroup();
                    drawFeaturedItem(dragId, dragItem, GraphicsLayerModifierKt.graphicsLayer(dragSized, scaleBlock), 0.0, 0.0, composer, 0, 24);
                }
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // Drop flight: the frame counter is read so this group recomposes on each tick, and
            // every timing below is recomputed from System.nanoTime().
            TitledDuration drop = (TitledDuration) dropState.getValue();
            composer.startReplaceableGroup(938470556);
            if (drop != null) {
                frameClock.getLongValue();
                // endMillis is subtracted from System.nanoTime() and divided by 1e6, so it holds a
                // nanoTime stamp and elapsed is in milliseconds. fade rises as an ease-out cubic
                // over the first 300 ms: at 150 ms, remaining is 0.5 and fade is 1 - 0.125 =
                // 0.875. settle then runs from 0 to 1 between 300 and 520 ms.
                double elapsed = (System.nanoTime() - drop.endMillis) / 1E06;
                double one = 1;
                double flightMs = 300;
                double remaining = one - MathUtils.coerceIn(elapsed / flightMs, 0.0, 1.0);
                double cube = 3;
                double fade = one - Math.pow(remaining, cube);
                double settle = MathUtils.coerceIn((elapsed - flightMs) / 220, 0.0, 1.0);
                double eased;
                // Ease-in-out cubic for the flight into the mascot.
                if (settle < 0.5) {
                    eased = 4 * settle * settle * settle;
                } else {
                    double two = 2;
                    eased = one - Math.pow(-2 * settle + two, cube) / two;
                }
                // The card squashes during the first 160 ms: 1 - sin(pi * elapsed / 160) * 0.04
                // reaches 0.96 at 80 ms and returns to 1.0 at 160 ms, then stays at 1.0.
                double squash = elapsed < 160.0 ? one - Math.sin(elapsed * 3.141592653589793 / 160) * 0.04 : 1.0;
                BoundsRect target = renderer.getBounds();
                // 96 scaled by display density and by 1.12; at density 2.0 this is 215.04 px.
                float posterWidth = density.getDensity() * 96 * 1.12F;
                float targetWidth = target.getWidth();
                // startMillis is read through ColorWrapper.getX and getY, so it holds a packed
                // offset. The card moves linearly in eased from there to the renderer's centre, so
                // it stays at its start until settle begins at 300 ms.
                long start = drop.startMillis;
                float startX = ColorWrapper.getX(start);
                float deltaX = ColorWrapper.getX(target.getCenter()) - ColorWrapper.getX(start);
                float progress = (float) eased;
                float posX = deltaX * progress + startX;
                float startY = ColorWrapper.getY(start);
                float posY = (ColorWrapper.getY(target.getCenter()) - ColorWrapper.getY(start)) * progress + startY;
                // Scale goes from 1.12 * squash at eased 0 to targetWidth / (posterWidth * 1.3) at
                // eased 1, because the 1.12 factors cancel. With targetWidth 200 px and
                // posterWidth 215.04 px, the end scale is 200 / 279.55, about 0.715.
                float dropScale = (float) (((targetWidth / (float) (posterWidth * 1.3) / 1.12 - one) * eased + one) * 1.12 * squash);
                String dropId = drop.title;
                MediaItem dropItem = (MediaItem) items.get(dropId);
                composer.startReplaceableGroup(612052359);
                // Rebuilt whenever either coordinate or the density changes, which happens on each
                // tick during the flight.
                boolean positionChanged = composer.changed(posX) | composer.changed(density) | composer.changed(posY);
                Object positionValue = composer.rememberedValue();
                if (positionChanged || positionValue == empty) {
                    positionValue = new OffsetCalculator(posX, density, posY, 1);
                    composer.updateValue(positionValue);
                }
                Function1 positionBlock = (Function1) positionValue;
                composer.endReplaceableGroup();
                Modifier2 dropSized = SizeKt.size(PaddingKt.offset(modifier, positionBlock), 182.4F, 273.6F);
                composer.startReplaceableGroup(612059831);
                boolean dropLayerChanged = composer.changed(fade) | composer.changed(dropScale);
                Object dropLayerValue = composer.rememberedValue();
                if (dropLayerChanged || dropLayerValue == empty) {
                    // The layer uses fade and dropScale. The card also receives fade as its
                    // dropProgress, with defaults 16, so only exitProgress falls back to 0.0.
                    dropLayerValue = new GraphicsLayerLambda(fade, dropScale);
                    composer.updateValue(dropLayerValue);
                }
                Function1 dropLayerBlock = (Function1) dropLayerValue;
                composer.endReplaceableGroup();
                drawFeaturedItem(dropId, dropItem, GraphicsLayerModifierKt.graphicsLayer(dropSized, dropLayerBlock), fade, 0.0, composer, 0, 16);
            }
            composer.endReplaceableGroup();
            TitledDuration exit = (TitledDuration) exitState.getValue();
            composer.startReplaceableGroup(938513219);
            if (exit != null) {
                frameClock.getLongValue();
                // Exit runs as an ease-out cubic over 400 ms, measured from exit.endMillis as a
                // nanoTime stamp in the same way as the drop. At 200 ms the progress is 1 - 0.5^3
                // = 0.875, and from 400 ms onward it stays at 1.0.
                double elapsed = (System.nanoTime() - exit.endMillis) / 1E06;
                double one = 1;
                double exitProgress = one - Math.pow(one - MathUtils.coerceIn(elapsed / 400, 0.0, 1.0), 3);
                String exitId = exit.title;
                MediaItem exitItem = (MediaItem) items.get(exitId);
                composer.startReplaceableGroup(612075401);
                boolean exitOffsetChanged = composer.changed(exit) | composer.changed(density) | composer.changed(exitProgress);
                Object exitOffsetValue = composer.rememberedValue();
                if (exitOffsetChanged || exitOffsetValue == empty) {
                    // ProgressTransform positions the card from the exit event, density and
                    // progress, and ScaledAnimationAction builds the layer from the progress
                    // alone. defaults 8 leaves dropProgress at 0.0 and passes exitProgress
                    // through.
                    exitOffsetValue = new ProgressTransform(exit, density, exitProgress, 1);
                    composer.updateValue(exitOffsetValue);
                }
                Function1 exitOffsetBlock = (Function1) exitOffsetValue;
                composer.endReplaceableGroup();
                Modifier2 exitSized = SizeKt.size(PaddingKt.offset(modifier, exitOffsetBlock), 182.4F, 273.6F);
                composer.startReplaceableGroup(612083926);
                boolean alphaChanged = composer.changed(exitProgress);
                Object alphaValue = composer.rememberedValue();
                if (alphaChanged || alphaValue == empty) {
                    alphaValue = new ScaledAnimationAction(exitProgress, 1);
                    composer.updateValue(alphaValue);
                }
                Function1 alphaBlock = (Function1) alphaValue;
                composer.endReplaceableGroup();
                drawFeaturedItem(exitId, exitItem, GraphicsLayerModifierKt.graphicsLayer(exitSized, alphaBlock), 0.0, exitProgress, composer, 0, 8);
            }
            composer.endReplaceableGroup();
            // The selected-item panel appears only while an item is selected and the renderer's
            // bounds are wider than 60 px. It is clipped to a rounded shape whose corner radius is
            // half the bounds width in dp, which makes square bounds a circle.
            MediaItem selected = (MediaItem) selectedItem.getValue();
            composer.startReplaceableGroup(938540918);
            Alignment2 center = Alignment.CENTER;
            Alignment2 bottomCenter = Alignment.BOTTOM_CENTER;
            if (selected != null) {
                frameClock.getLongValue();
                BoundsRect bounds = renderer.getBounds();
                composer.startReplaceableGroup(938544442);
                if (bounds.getWidth() > 60.0F) {
                    composer.startReplaceableGroup(-1680727553);
                    boolean boundsChanged = composer.changed(bounds);
                    Object boundsOffsetValue = composer.rememberedValue();
                    if (boundsChanged || boundsOffsetValue == empty) {
                        boundsOffsetValue = new ActionDispatcher(6, bounds);
                        composer.updateValue(boundsOffsetValue);
                    }
                    Function1 boundsOffsetBlock = (Function1) boundsOffsetValue;
                    composer.endReplaceableGroup();
                    Modifier2 clipped = ClipModifiers.clip(SizeKt.size(PaddingKt.offset(modifier, boundsOffsetBlock),
                            density.toDp(bounds.getWidth()), density.toDp(bounds.getHeight())), Shapes.rounded(density.toDp(bounds.getWidth()) / 2));
                    composer.startReplaceableGroup(612104084);
                    Modifier2 touchBlocker;
                    // While details are closed, the ConsumeTouches pointer handler, keyed on Unit,
                    // is added to the panel. Once details are open no handler is added there, and
                    // the poster becomes clickable instead.
                    if ((Boolean) detailsState.getValue()) {
                        touchBlocker = modifier;
                    } else {
                        composer.startReplaceableGroup(-1680717481);
                        Object consumeValue = composer.rememberedValue();
                        if (consumeValue == empty) {
                            consumeValue = new ConsumeTouches();
                            composer.updateValue(consumeValue);
                        }
                        Function2 consumeBlock = (Function2) consumeValue;
                        composer.endReplaceableGroup();
                        touchBlocker = PointerInputs.pointerInput(modifier, unit, consumeBlock);
                    }
                    composer.endReplaceableGroup();
                    Modifier2 panelModifier = clipped.then(touchBlocker);
                    MeasurePolicy panelPolicy = BoxLayout.measurePolicy(topStart, false);
                    int panelHash = ComposeUtils.currentCompositeKeyHash(composer);
                    CompositionLocalMap panelLocals = composer.getCurrentLocalMap();
                    Modifier2 panelMaterialized = ModifierMaterializer.materialize(composer, panelModifier);
                    NodeConstructor panelConstructor = ComposeNodeFactory2.constructor();
                    composer.startApplier();
                    if (composer.isInserting()) {
                        composer.createNode(panelConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter panelHashSetter = ComposerHelper.setBoxPolicy(composer, panelPolicy, composer, panelLocals);
                    if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), panelHash)) {
                        CanvasRestorer.updateKeyHash(panelHash, composer, panelHash, panelHashSetter);
                    }
                    ComposeUtils.setNode(composer, panelMaterialized, ComposeNodeFactory2.setModifier());
                    composer.startReplaceableGroup(-183898101);
                    Object openValue = composer.rememberedValue();
                    if (openValue == empty) {
                        openValue = new SemanticsHandler(4);
                        composer.updateValue(openValue);
                    }
                    // openAction is SemanticsHandler(4), remembered once. Both the poster click
                    // and the play button pass the selected item through it.
                    Function1 openAction = (Function1) openValue;
                    composer.endReplaceableGroup();
                    Modifier2 posterBase = SizeKt.fillMaxSize(modifier);
                    composer.startReplaceableGroup(-183892824);
                    Modifier2 posterClick;
                    // With details open, clicking the poster runs MediaItemSender with openAction
                    // and the selected item. The block is rebuilt for a new selected instance.
                    if ((Boolean) detailsState.getValue()) {
                        composer.startReplaceableGroup(-183891691);
                        boolean selectedChanged = composer.changedInstance(selected);
                        Object posterClickValue = composer.rememberedValue();
                        if (selectedChanged || posterClickValue == empty) {
                            posterClickValue = new MediaItemSender(openAction, selected, 0);
                            composer.updateValue(posterClickValue);
                        }
                        Function0 posterClickBlock = (Function0) posterClickValue;
                        composer.endReplaceableGroup();
                        posterClick = BackgroundKt.clickable(modifier, false, null, null, posterClickBlock, 7);
                    } else {
                        posterClick = modifier;
                    }
                    composer.endReplaceableGroup();
                    MascotShareHelpers.PosterCard(selected, posterBase.then(posterClick), false, composer, 384, 0);
                    composer.startReplaceableGroup(-183886241);
                    if ((Boolean) detailsState.getValue()) {
                        // When the library has a progress record with an episode id, the first
                        // episode of the selected item with an equal id is chosen. With no record,
                        // no id or no match, episode is null. The play label below depends only on
                        // whether a record exists.
                        ProgressRecord record = LibraryStore.progressFor(selected);
                        String episodeId;
                        Episode episode;
                        if (record != null && (episodeId = record.episodeID) != null) {
                            Iterator iterator = selected.getEpisodes().iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!Intrinsics.areEqual(((Episode) candidate).episodeId, episodeId));
                            episode = (Episode) candidate;
                        } else {
                            episode = null;
                        }
                        // Bottom overlay column at full width on a gradient from transparent to
                        // 85% black. Its padding reserves the 60 dp logo height at the top and 42%
                        // of the bounds width, converted to dp, at the bottom.
                        Modifier2 overlayBase = SizeKt.fillMaxWidth(boxScope.align(modifier, bottomCenter));
                        Modifier2 overlayGradient = BackgroundKt.background(overlayBase,
                                Brushes.verticalGradient(Lists.listOf(new Color[]{Color.box(BasicColors.transparent()),
                                Color.box(Color.withAlpha(0.85F, BasicColors.black()))})));
                        float logoHeight = 60;
                        Modifier2 overlayPadded = PaddingKt.paddingDefaults(overlayGradient, 0.0F, logoHeight, 0.0F,
                                density.toDp(bounds.getWidth() * 0.42F), 5);
                        HorizontalAlignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
                        float spacing = 10;
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(spacing), centerHorizontally, composer, 54);
                        int columnHash = ComposeUtils.currentCompositeKeyHash(composer);
                        CompositionLocalMap columnLocals = composer.getCurrentLocalMap();
                        Modifier2 columnMaterialized = ModifierMaterializer.materialize(composer, overlayPadded);
                        NodeConstructor columnConstructor = ComposerHelper.startNode(ComposeNodeFactory.COMPANION, composer);
                        if (composer.isInserting()) {
                            composer.createNode(columnConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter columnHashSetter = ComposerHelper.setColumnPolicy(composer, columnPolicy, composer, columnLocals);
                        if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            CanvasRestorer.updateKeyHash(columnHash, composer, columnHash, columnHashSetter);
                        }
                        ComposeUtils.setNode(composer, columnMaterialized, ComposeNodeFactory2.setModifier());
                        // The logo state is keyed on the item id. A new id seeds it with the
                        // cached metadata's logo URL, or null when nothing is cached.
                        // MetadataLoadEffect, keyed on the same id, receives the state to fill.
                        String metadataKey = selected.getId();
                        composer.startReplaceableGroup(-728171965);
                        boolean metadataKeyChanged = composer.changed(metadataKey);
                        Object logoValue = composer.rememberedValue();
                        if (metadataKeyChanged || logoValue == empty) {
                            TMDBMetadata metadata = MetadataEnricher.getCachedMetadata(selected);
                            logoValue = ComposeUtils.mutableStateOf(metadata != null ? metadata.getLogoURL() : null);
                            composer.updateValue(logoValue);
                        }
                        MutableState logoState = (MutableState) logoValue;
                        composer.endReplaceableGroup();
                        String loadKey = selected.getId();
                        composer.startReplaceableGroup(-728166685);
                        boolean loadChanged = composer.changed(logoState) | composer.changedInstance(selected);
                        Object loadValue = composer.rememberedValue();
                        if (loadChanged || loadValue == empty) {
                            loadValue = new MetadataLoadEffect(selected, logoState, null);
                            composer.updateValue(loadValue);
                        }
                        Function2 loadBlock = (Function2) loadValue;
                        composer.endReplaceableGroup();
                        ComposeUtils.launchedEffect(composer, loadKey, loadBlock);
                        // The same title lambda serves as the image fallback and is invoked
                        // directly when no logo URL is known.
                        ComposableLambdaImpl title = ComposableLambda2.rememberComposableLambda(-1355117877, new TitleText(selected, 0, false), composer);
                        if ((String) logoState.getValue() != null) {
                            composer.startReplaceableGroup(-728150675);
                            MascotShareHelpers.remoteImage((String) logoState.getValue(),
                                    SizeKt.size(SizeKt.fillMaxWidth(modifier, 0.7F), 240, logoHeight), ContentScales.CROP,
                                    ComposableLambda2.rememberComposableLambda(2069604982, new ImageFallback(title, 1), composer), composer, 3504, 0);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-728144775);
                            title.invoke(composer, 6);
                            composer.endReplaceableGroup();
                        }
                        // Row holding the play button and the rating badge, 10 dp apart.
                        VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangement.spacedBy(spacing), centerVertically, composer, 54);
                        int rowHash = ComposeUtils.currentCompositeKeyHash(composer);
                        CompositionLocalMap rowLocals = composer.getCurrentLocalMap();
                        Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeConstructor rowConstructor = ComposeNodeFactory2.constructor();
                        composer.startApplier();
                        if (composer.isInserting()) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter rowHashSetter = ComposerHelper.setRowPolicy(composer, rowPolicy, composer, rowLocals);
                        if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            CanvasRestorer.updateKeyHash(rowHash, composer, rowHash, rowHashSetter);
                        }
                        ComposeUtils.setNode(composer, rowMaterialized, ComposeNodeFactory2.setModifier());
                        composer.startReplaceableGroup(475314528);
                        Object playDrawValue = composer.rememberedValue();
                        if (playDrawValue == empty) {
                            playDrawValue = new SemanticsHandler(5);
                            composer.updateValue(playDrawValue);
                        }
                        Function1 playDrawBlock = (Function1) playDrawValue;
                        composer.endReplaceableGroup();
                        // Play button: SemanticsHandler(5) draws behind it, on a fixed packed
                        // colour with a 2.5 dp black border and 18 by 12 dp padding. A click runs
                        // DetailAction with openAction, the item and the matched episode, and the
                        // block is rebuilt when either of the last two changes.
                        Modifier2 playDrawn = DrawModifierKt.drawBehind(modifier, playDrawBlock);
                        Modifier2 playBordered = Borders.border(BackgroundKt.background(ColorUtils.color(4294956088L), playDrawn),
                                (float) 2.5, BasicColors.black());
                        composer.startReplaceableGroup(475321529);
                        boolean playChanged = composer.changedInstance(selected) | composer.changed(episode);
                        Object playValue = composer.rememberedValue();
                        if (playChanged || playValue == empty) {
                            playValue = new DetailAction(openAction, selected, episode, 2);
                            composer.updateValue(playValue);
                        }
                        Function0 playBlock = (Function0) playValue;
                        composer.endReplaceableGroup();
                        Modifier2 playModifier = PaddingKt.padding(BackgroundKt.clickable(playBordered,
                                false, null, null, playBlock, 7), 18, 12);
                        RowPolicy buttonPolicy = RowLayout.measurePolicy(Arrangement.spacedBy(6), centerVertically, composer, 54);
                        int buttonHash = ComposeUtils.currentCompositeKeyHash(composer);
                        CompositionLocalMap buttonLocals = composer.getCurrentLocalMap();
                        Modifier2 buttonMaterialized = ModifierMaterializer.materialize(composer, playModifier);
                        NodeConstructor buttonConstructor = ComposeNodeFactory2.constructor();
                        composer.startApplier();
                        if (composer.isInserting()) {
                            composer.createNode(buttonConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter buttonHashSetter = ComposerHelper.setRowPolicy(composer, buttonPolicy, composer, buttonLocals);
                        if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonHash)) {
                            CanvasRestorer.updateKeyHash(buttonHash, composer, buttonHash, buttonHashSetter);
                        }
                        ComposeUtils.setNode(composer, buttonMaterialized, ComposeNodeFactory2.setModifier());
                        long black = BasicColors.black();
                        MascotShareHelpers.symbolIcon("play.fill", null, SizeKt.size(modifier, sixteen), black, false, composer, 3510,
                                16);
                        // The label is "Lecture" without a progress record and "Reprendre" with
                        // one, even when no matching episode was found.
                        String label = record == null ? "Lecture" : "Reprendre";
                        long labelSize = TextUnits.sp(15);
                        TextStyle labelStyle = TextStyles.primary(labelSize, Fonts.labelWeight());
                        TextCheckMark.text(label, null, BasicColors.black(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                labelStyle, composer, 384, 0, 65530);
                        composer.endNode();
                        // Rating badge: a circle of 60% black with a 1.5 dp border of 70% white.
                        Modifier2 badgeModifier = Borders.border(BackgroundKt.background(modifier, Color.withAlpha(0.6F, BasicColors.black()),
                                Shapes.circle()), (float) 1.5, Color.withAlpha(0.7F, BasicColors.white()), Shapes.circle());
                        MeasurePolicy badgePolicy = BoxLayout.measurePolicy(topStart, false);
                        int badgeHash = ComposeUtils.currentCompositeKeyHash(composer);
                        CompositionLocalMap badgeLocals = composer.getCurrentLocalMap();
                        Modifier2 badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
                        NodeConstructor badgeConstructor = ComposeNodeFactory2.constructor();
                        composer.startApplier();
                        if (composer.isInserting()) {
                            composer.createNode(badgeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter badgeHashSetter = ComposerHelper.setBoxPolicy(composer, badgePolicy, composer, badgeLocals);
                        if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeHash)) {
                            CanvasRestorer.updateKeyHash(badgeHash, composer, badgeHash, badgeHashSetter);
                        }
                        ComposeUtils.setNode(composer, badgeMaterialized, ComposeNodeFactory2.setModifier());
                        // For a series, the rating gets the matched episode, or else the first
                        // episode, which is null for an empty list. Any other kind gets null.
                        ShareRatingComposables.RatingSection(selected,
                                selected.getKind() == MediaKind.SERIES
                                ? episode == null ? (Episode) CollectionsKt.firstOrNull(selected.getEpisodes()) : episode : null, false, composer, 0, 4);
                        // These three endNode calls close the badge box, the outer row and the
                        // overlay column, in that order. The endNode after the details group
                        // closes the panel box.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                    }
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.startReplaceableGroup(612227965);
                    // The 34 dp close button exists only while details are open. Its offset comes
                    // from the bounds and density, and its click runs DetailAction with the
                    // renderer, the details state and the selection state.
                    if ((Boolean) detailsState.getValue()) {
                        composer.startReplaceableGroup(-1680594031);
                        boolean closeOffsetChanged = composer.changed(bounds) | composer.changed(density);
                        Object closeOffsetValue = composer.rememberedValue();
                        if (closeOffsetChanged || closeOffsetValue == empty) {
                            closeOffsetValue = new ModuleActionLambda(bounds, 5, density);
                            composer.updateValue(closeOffsetValue);
                        }
                        Function1 closeOffsetBlock = (Function1) closeOffsetValue;
                        composer.endReplaceableGroup();
                        Modifier2 closeSized = SizeKt.size(PaddingKt.offset(modifier, closeOffsetBlock), 34);
                        Modifier2 closeBackground = BackgroundKt.background(closeSized,
                                AppStyles.colors().getMascotZero_0d7_KjU(), Shapes.circle());
                        composer.startReplaceableGroup(-1680586216);
                        boolean closeClickChanged = composer.changedInstance(renderer);
                        Object closeClickValue = composer.rememberedValue();
                        if (closeClickChanged || closeClickValue == empty) {
                            closeClickValue = new DetailAction(renderer, detailsState, selectedItem, 3);
                            composer.updateValue(closeClickValue);
                        }
                        Function0 closeClickBlock = (Function0) closeClickValue;
                        composer.endReplaceableGroup();
                        Modifier2 closeClickable = BackgroundKt.clickable(closeBackground, false, null, null, closeClickBlock, 7);
                        composer.startReplaceableGroup(-1680582910);
                        Object closeSemanticsValue = composer.rememberedValue();
                        if (closeSemanticsValue == empty) {
                            closeSemanticsValue = new SemanticsHandler(6);
                            composer.updateValue(closeSemanticsValue);
                        }
                        Function1 closeSemanticsBlock = (Function1) closeSemanticsValue;
                        composer.endReplaceableGroup();
                        Modifier2 closeModifier = SemanticsModifiers.semantics(closeClickable, closeSemanticsBlock);
                        MeasurePolicy closePolicy = BoxLayout.measurePolicy(center, false);
                        int closeHash = ComposeUtils.currentCompositeKeyHash(composer);
                        CompositionLocalMap closeLocals = composer.getCurrentLocalMap();
                        Modifier2 closeMaterialized = ModifierMaterializer.materialize(composer, closeModifier);
                        NodeConstructor closeConstructor = ComposerHelper.startNode(ComposeNodeFactory.COMPANION, composer);
                        if (composer.isInserting()) {
                            composer.createNode(closeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter closeHashSetter = ComposerHelper.setBoxPolicy(composer, closePolicy, composer, closeLocals);
                        if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), closeHash)) {
                            CanvasRestorer.updateKeyHash(closeHash, composer, closeHash, closeHashSetter);
                        }
                        ComposeUtils.setNode(composer, closeMaterialized, ComposeNodeFactory2.setModifier());
                        TextCheckMark.text("\u00d7", null, BasicColors.black(), TextUnits.sp(20), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3462, 0, 131058);
                        composer.endNode();
                    }
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // Once the frame counter is above 0, each composition logs a rectangle around the
            // renderer centre under "logo.zero" with anchorOwner. Its half width is 0.33 times the
            // radius and its half height is half the radius. For centre (200, 300) and radius 100,
            // it spans 167 to 233 across and 250 to 350 down.
            if (frameClock.getLongValue() > 0L) {
                long centerOffset = renderer.getCenter();
                float radius = renderer.getRadius();
                float centerX = ColorWrapper.getX(centerOffset);
                float halfWidth = radius * 0.33F;
                float centerY = ColorWrapper.getY(centerOffset);
                float halfHeight = radius / 2;
                float right = ColorWrapper.getX(centerOffset) + halfWidth;
                float bottom = ColorWrapper.getY(centerOffset) + halfHeight;
                DebugLogger.instance.log("logo.zero", anchorOwner, new BoundsRect(centerX - halfWidth, centerY - halfHeight, right, bottom));
            }
            // The tutorial flag starts false and is toggled by the paint button. hintState holds
            // the current hint text, or null. HintCollector, launched once on Unit, receives the
            // renderer and hintState, and HintDismissEffect restarts on each new hint value.
            composer.startReplaceableGroup(938704721);
            Object tutorialValue = composer.rememberedValue();
            if (tutorialValue == empty) {
                tutorialValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateValue(tutorialValue);
            }
            MutableState tutorialState = (MutableState) tutorialValue;
            Object hintValue = ComposerHelper.nextReplaceGroup(938707353, composer);
            if (hintValue == empty) {
                hintValue = ComposeUtils.mutableStateOf(null);
                composer.updateValue(hintValue);
            }
            MutableState hintState = (MutableState) hintValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(938710950);
            boolean hintCollectorChanged = composer.changedInstance(renderer);
            Object hintCollectorValue = composer.rememberedValue();
            if (hintCollectorChanged || hintCollectorValue == empty) {
                hintCollectorValue = new HintCollector(renderer, hintState, null);
                composer.updateValue(hintCollectorValue);
            }
            Function2 hintCollectorBlock = (Function2) hintCollectorValue;
            composer.endReplaceableGroup();
            ComposeUtils.launchedEffect(composer, unit, hintCollectorBlock);
            String hint = (String) hintState.getValue();
            composer.startReplaceableGroup(938729388);
            Object hintDismissValue = composer.rememberedValue();
            if (hintDismissValue == empty) {
                hintDismissValue = new HintDismissEffect(hintState, null);
                composer.updateValue(hintDismissValue);
            }
            Function2 hintDismissBlock = (Function2) hintDismissValue;
            composer.endReplaceableGroup();
            ComposeUtils.launchedEffect(composer, hint, hintDismissBlock);
            composer.startReplaceableGroup(938732947);
            // Everything in this branch is left out when the tag matched. The paint button also
            // requires PaintAvailability.
            if (!isTagged) {
                composer.startReplaceableGroup(938736271);
                if (PaintAvailability.isAvailable()) {
                    // Paint button: a 44 dp circle aligned centre end with 12 dp end padding,
                    // filled with 55% black and bordered 1.5 dp in the mascot colour at 60% alpha.
                    // Clicks run FlagAction(8, tutorialState).
                    Modifier2 paintSized = SizeKt.size(PaddingKt.paddingDefaults(boxScope.align(modifier,
                            Alignment.CENTER_END), 0.0F, 0.0F, 12, 0.0F, 11), 44);
                    Modifier2 paintBackground = BackgroundKt.background(paintSized, Color.withAlpha(0.55F, BasicColors.black()), Shapes.circle());
                    Modifier2 paintBorder = Borders.border(paintBackground, (float) 1.5,
                            Color.withAlpha(0.6F, AppStyles.colors().getMascotZero_0d7_KjU()), Shapes.circle());
                    composer.startReplaceableGroup(938745101);
                    Object toggleValue = composer.rememberedValue();
                    if (toggleValue == empty) {
                        toggleValue = new FlagAction(8, tutorialState);
                        composer.updateValue(toggleValue);
                    }
                    Function0 toggleBlock = (Function0) toggleValue;
                    composer.endReplaceableGroup();
                    Modifier2 paintClickable = BackgroundKt.clickable(paintBorder, false, null, null, toggleBlock, 7);
                    composer.startReplaceableGroup(938746879);
                    Object paintSemanticsValue = composer.rememberedValue();
                    if (paintSemanticsValue == empty) {
                        paintSemanticsValue = new SemanticsHandler(7);
                        composer.updateValue(paintSemanticsValue);
                    }
                    Function1 paintSemanticsBlock = (Function1) paintSemanticsValue;
                    composer.endReplaceableGroup();
                    Modifier2 paintModifier = SemanticsModifiers.semantics(paintClickable, paintSemanticsBlock);
                    MeasurePolicy paintPolicy = BoxLayout.measurePolicy(center, false);
                    int paintHash = ComposeUtils.currentCompositeKeyHash(composer);
                    CompositionLocalMap paintLocals = composer.getCurrentLocalMap();
                    Modifier2 paintMaterialized = ModifierMaterializer.materialize(composer, paintModifier);
                    NodeConstructor paintConstructor = ComposerHelper.startNode(ComposeNodeFactory.COMPANION, composer);
                    if (composer.isInserting()) {
                        composer.createNode(paintConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter paintHashSetter = ComposerHelper.setBoxPolicy(composer, paintPolicy, composer, paintLocals);
                    if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), paintHash)) {
                        CanvasRestorer.updateKeyHash(paintHash, composer, paintHash, paintHashSetter);
                    }
                    ComposeUtils.setNode(composer, paintMaterialized, ComposeNodeFactory2.setModifier());
                    long mascotColor = AppStyles.colors().getMascotZero_0d7_KjU();
                    MascotShareHelpers.symbolIcon("paintbrush.pointed.fill", null, SizeKt.size(modifier, 20),
                            mascotColor, false, composer, 438, 16);
                    composer.endNode();
                }
                composer.endReplaceableGroup();
                String hintText = (String) hintState.getValue();
                composer.startReplaceableGroup(938754902);
                if (hintText != null) {
                    long white = BasicColors.white();
                    long hintSize = TextUnits.sp(15);
                    // The hint sits at the bottom, above the navigation bar, at full width with 16
                    // dp padding and 110 dp of extra bottom padding. It shows white 15 sp text on
                    // black with a 3 dp mascot-coloured border.
                    Modifier2 hintBase = SizeKt.fillMaxWidth(PaddingKt.paddingDefaults(PaddingKt.padding(
                            LayoutExtras.navigationBarsPadding(boxScope.align(modifier, bottomCenter)), sixteen), 0.0F, 0.0F, 0.0F, 110, 7));
                    Modifier2 hintBackground = BackgroundKt.background(BasicColors.black(), hintBase);
                    TextCheckMark.text(hintText,
                            PaddingKt.padding(Borders.border(hintBackground, 3,
                            AppStyles.colors().getMascotZero_0d7_KjU()), 14), white, hintSize, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                }
                composer.endReplaceableGroup();
                // The coach anchor is computed from the renderer centre only when this group first
                // composes, so later moves of the mascot do not update it while the tutorial stays
                // open. It is the same rectangle as the one logged above.
                if (booleanValue(tutorialState) && PaintAvailability.isAvailable()) {
                    composer.startReplaceableGroup(938771778);
                    Object anchorValue = composer.rememberedValue();
                    if (anchorValue == empty) {
                        long anchorCenter = renderer.getCenter();
                        float left = ColorWrapper.getX(anchorCenter) - renderer.getRadius() * 0.33F;
                        float anchorY = ColorWrapper.getY(anchorCenter);
                        float anchorRadius = renderer.getRadius();
                        float half = 2;
                        float anchorX = ColorWrapper.getX(anchorCenter);
                        float right = renderer.getRadius() * 0.33F + anchorX;
                        float bottomY = ColorWrapper.getY(anchorCenter);
                        float bottom = renderer.getRadius() / half + bottomY;
                        BoundsRect anchor = new BoundsRect(left, anchorY - anchorRadius / half, right, bottom);
                        composer.updateValue(anchor);
                        anchorValue = anchor;
                    }
                    BoundsRect tutorialAnchor = (BoundsRect) anchorValue;
                    composer.endReplaceableGroup();
                    // CoachHintAction receives the renderer and tutorialState, and it is passed to
                    // ShowAvatarEditor along with the anchor.
                    AtelierStart config = new AtelierStart(null, 15);
                    composer.startReplaceableGroup(938779950);
                    boolean dismissChanged = composer.changedInstance(renderer);
                    Object dismissValue = composer.rememberedValue();
                    if (dismissChanged || dismissValue == empty) {
                        dismissValue = new CoachHintAction(renderer, tutorialState, 0);
                        composer.updateValue(dismissValue);
                    }
                    Function0 dismissBlock = (Function0) dismissValue;
                    composer.endReplaceableGroup();
                    AtelierCoachHelper.ShowAvatarEditor(config, tutorialAnchor, dismissBlock, composer, 48, 0);
                }
            }
            composer.endReplaceableGroup();
            // Close button: a 42 dp circle at the top end, below the status bar, 12 dp from the
            // top and 14 dp from the end. Clicking runs ActionTask3(renderer, 0), the same task
            // type the hit box uses with argument 1.
            Modifier2 exitButtonSized = SizeKt.size(PaddingKt.paddingDefaults(LayoutExtras.statusBarsPadding(boxScope.align(modifier,
                    Alignment.TOP_END)), 0.0F, 12, 14, 0.0F, 9), 42);
            Modifier2 exitButtonBackground = BackgroundKt.background(exitButtonSized, Color.withAlpha(0.5F, BasicColors.black()), Shapes.circle());
            Modifier2 exitButtonBorder = Borders.border(exitButtonBackground, (float) 1.5, Color.withAlpha(0.6F, AppStyles.colors().getMascotZero_0d7_KjU()),
                    Shapes.circle());
            composer.startReplaceableGroup(938793064);
            boolean exitClickChanged = composer.changedInstance(renderer);
            Object exitClickValue = composer.rememberedValue();
            if (exitClickChanged || exitClickValue == empty) {
                exitClickValue = new ActionTask3(renderer, 0);
                composer.updateValue(exitClickValue);
            }
            Function0 exitClickBlock = (Function0) exitClickValue;
            composer.endReplaceableGroup();
            Modifier2 exitButtonClickable = BackgroundKt.clickable(exitButtonBorder, false, null, null, exitClickBlock, 7);
            composer.startReplaceableGroup(938794043);
            Object exitSemanticsValue = composer.rememberedValue();
            if (exitSemanticsValue == empty) {
                exitSemanticsValue = new SemanticsHandler(8);
                composer.updateValue(exitSemanticsValue);
            }
            Function1 exitSemanticsBlock = (Function1) exitSemanticsValue;
            composer.endReplaceableGroup();
            Modifier2 exitButtonModifier = SemanticsModifiers.semantics(exitButtonClickable, exitSemanticsBlock);
            MeasurePolicy exitButtonPolicy = BoxLayout.measurePolicy(center, false);
            int exitButtonHash = ComposeUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap exitButtonLocals = composer.getCurrentLocalMap();
            Modifier2 exitButtonMaterialized = ModifierMaterializer.materialize(composer, exitButtonModifier);
            NodeConstructor exitButtonConstructor = ComposerHelper.startNode(ComposeNodeFactory.COMPANION, composer);
            if (composer.isInserting()) {
                composer.createNode(exitButtonConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter exitButtonHashSetter = ComposerHelper.setBoxPolicy(composer, exitButtonPolicy, composer, exitButtonLocals);
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), exitButtonHash)) {
                CanvasRestorer.updateKeyHash(exitButtonHash, composer, exitButtonHash, exitButtonHashSetter);
            }
            ComposeUtils.setNode(composer, exitButtonMaterialized, ComposeNodeFactory2.setModifier());
            long mascotColor = AppStyles.colors().getMascotZero_0d7_KjU();
            long closeSize = TextUnits.sp(26);
            TextCheckMark.text("\u00d7", null, mascotColor, closeSize, null, Fonts.closeWeight(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199686, 0, 131026);
            // Closes the close-button box, then the root box that was opened before the canvas.
            composer.endNode();
            composer.endNode();
        }
        // DensityBoxRestarter replays this call with the same bounds and the caller's changed
        // bits.
        ScopeUpdate endRestartGroup = (ScopeUpdate) composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DensityBoxRestarter(mascotBounds, changed, 0));
        }
    }

    /**
     * Unboxes the state's Boolean; a null value would throw, which the tutorial flag avoids by
     * starting at false.
     */
    public static final boolean booleanValue(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Casts the drag state's value to a Pair; null means no drag is in progress.
     */
    public static final Pair pairValue(MutableState state) {
        return (Pair) state.getValue();
    }

    /**
     * Returns the ids the renderer shows and refills itemsById with their items. When benchItems
     * is set, its items are used in order. Otherwise it merges the watchlist, the recent items and
     * the items of home sections whose id starts with taste-because or trending. It then drops
     * blank ids, keeps the first item per id, shuffles, and keeps at most 24. Any throwable on
     * that path yields an empty list.
     */
    public static final List loadBenchIds() {
        ArrayList bench = benchItems;
        LinkedHashMap byId = itemsById;
        List ids;
        if (bench != null) {
            // Clearing first leaves only the bench items in the map. A duplicate id would keep its
            // last item in the map but appear twice in the returned list.
            byId.clear();
            for (MediaItem mediaItem : (ArrayList<MediaItem>) bench) {
                byId.put(mediaItem.id, mediaItem);
            }
            ArrayList benchIds = new ArrayList<>(Iterables.collectionSizeOrDefault(bench, 10));
            ids = benchIds;
            for (MediaItem mediaItem : (ArrayList<MediaItem>) bench) {
                benchIds.add(mediaItem.id);
            }
        } else {
            Object result;
            try {
                ArrayList stored = CollectionsKt.plusAll(LibraryStore.getWatchlist(), LibraryStore.getRecentItems());
                Iterable sections = (Iterable) new HomeRowsBuilder(AllViewState.INSTANCE, 1).a();
                ArrayList pickedSections = new ArrayList<>();
                for (Object next : sections) {
                    HomeSection homeSection = (HomeSection) next;
                    // Keeps a section whose id starts with either prefix, compared
                    // case-sensitively: trending-week is kept and continue-watching is skipped.
                    if (!StringsJvm.startsWith(homeSection.id, "taste-because", false) && !StringsJvm.startsWith(homeSection.id, "trending", false)) {
                        continue;
                    }
                    pickedSections.add(next);
                }
                ArrayList sectionItems = new ArrayList<>();
                for (HomeSection homeSection : (ArrayList<HomeSection>) pickedSections) {
                    MutableCollections.addAll(sectionItems, homeSection.items);
                }
                // Library items come before section items, so when an id occurs in both, the
                // first-seen filter below keeps the library copy.
                ArrayList combined = CollectionsKt.plusAll(stored, sectionItems);
                ArrayList withId = new ArrayList<>();
                for (Object next : combined) {
                    if (!Strings.isBlank(((MediaItem) next).id)) {
                        withId.add(next);
                    }
                }
                // HashSet.add returns false for an id already seen, so only the first item per id
                // survives; ids a, b, a become a, b.
                HashSet seen = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                for (Object next : withId) {
                    if (seen.add(((MediaItem) next).id)) {
                        unique.add(next);
                    }
                }
                // Shuffling before take picks a random subset when more than 24 items remain; with
                // 24 or fewer, all are kept in random order.
                List shuffled = CollectionsKt.toMutableList(unique);
                Collections.shuffle(shuffled);
                Iterable chosen = CollectionsKt.take(shuffled, 24);
                // The map is cleared only after the list has been built, so a throwable raised
                // before this point leaves itemsById as it was.
                byId.clear();
                for (MediaItem mediaItem : (Iterable<MediaItem>) chosen) {
                    byId.put(mediaItem.id, mediaItem);
                }
                ArrayList chosenIds = new ArrayList<>(Iterables.collectionSizeOrDefault(chosen, 10));
                result = chosenIds;
                for (MediaItem mediaItem : (Iterable<MediaItem>) chosen) {
                    chosenIds.add(mediaItem.id);
                }
            } catch (Throwable th) {
                // Any throwable becomes a failure value, which the check below turns into an empty
                // list instead of letting it propagate.
                result = ResultKt.createFailure(th);
            }
            EmptyList emptyList = EmptyList.INSTANCE;
            ids = (List) (result instanceof ResultFailure ? emptyList : result);
        }
        return ids;
    }
}
