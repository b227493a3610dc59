/*
 * A single Function1 class that stands in for many small callbacks and picks its behaviour from
 * the kind fixed at construction. The kinds cover push-setting toggles that save and upload,
 * language sections, start-up jobs on resume, animated-content transforms, semantics and
 * graphics-layer tweaks, key and filter functions for lists and posts, navigation to a page on the
 * home stack, and grid item spans. Each branch casts its argument to the type that branch expects,
 * so passing another type fails with ClassCastException. The no-argument constructor selects kind
 * 17.
 */
package app.screens;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.EnterTransitionImpl;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.ExitTransitionImpl;
import androidx.compose.animation.Slide;
import androidx.compose.animation.TransitionData;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import app.api.ClipComment;
import app.api.HistoryPost;
import app.api.Language;
import app.api.LanguageDetector;
import app.api.Prefs;
import app.api.StringResources;
import app.api.TextUtils2;
import app.mascot.ContentCollector;
import app.mascot.PageContent;
import app.mascot.ScreenStack;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;
import app.sync.AppRepository;
import app.sync.NavigationTab;
import app.sync.PlaybackController;
import app.sync.ToggleActions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenLambda implements Function1 {
    /**
     * Any value not handled by a case, including 29 and every negative value, falls to the default
     * grid-span branch.
     */
    public final int kind;

    public ScreenLambda() {
        this.kind = 17;
        PlaybackController playbackController = PlaybackController.INSTANCE;
    }

    public ScreenLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts true and is cleared only by kind 5, when the target page is not after the initial
        // one.
        boolean forward = true;
        switch (this.kind) {
            case 0:
            case 30: {
                Boolean enabledValue = (Boolean) obj;
                boolean enabled = enabledValue;
                PushPreferences pushPreferences = PushPreferences.INSTANCE;
                // The new value is published to the flow and saved to prefs before any upload. The
                // upload starts only when both a profile id and a token exist; otherwise the
                // change stays local.
                // Kind 30 is the « Ce soir » setting, kind 0 « nouveautés ».
                String setting = this.kind == 30 ? "cesoir" : "nouveautes";
                (this.kind == 30 ? pushPreferences.getCesoirFlow() : PushPreferences.nouveautesFlow).setValue(enabledValue);
                Prefs.put(enabledValue, setting + ".notif");
                LibraryStore store = LibraryStore.INSTANCE;
                Profile profile = LibraryStore.getCurrentProfile();
                String userId = profile != null ? profile.id : null;
                if (userId != null) {
                    String token = AppRepository.resolveToken(store, userId);
                    if (token != null) {
                        // The task receives the setting name, so one upload task type serves both
                        // toggles. It runs in the shared TextUtils2.config scope rather than a
                        // screen scope.
                        BuildersKt.launch$default(TextUtils2.config, null, null, new PushPrefsUploadTask(userId, token, enabled, null, setting), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ContentCollector $this$BrutalSection = (ContentCollector) obj;
                Intrinsics.checkNotNullParameter($this$BrutalSection, "$this$BrutalSection");
                // Adds one section per supported language, in the order of SUPPORTED_LANGUAGES.
                // Each section is built from that language's code and name.
                for (LanguageDetector.Language lang : LanguageDetector.SUPPORTED_LANGUAGES) {
                    CategoryFooter section = new CategoryFooter(3, new Language(lang.getCode(), lang.getName()));
                    $this$BrutalSection.addContent(new ComposableLambdaImpl(-196373180, section, true));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((LifecycleResumePauseEffectScope) obj, "$this$LifecycleResumeEffect");
                CoroutineScope scope = TextUtils2.config;
                LibraryStore store = LibraryStore.INSTANCE;
                // Both jobs are launched in the shared scope and nothing here orders them, so the
                // warm-up is not made to wait for the reset. An EmptyStub is then returned as the
                // effect's result.
                BuildersKt.launch$default(scope, null, null, new app.sync.ResetStoreJob(), 3);
                BuildersKt.launch$default(scope, null, null, new StoreWarmupAction(), 3);
                return new EmptyStub();
            }
            case 3: {
                Integer value = (Integer) obj;
                // Returns the same Integer object it receives.
                value.intValue();
                return value;
            }
            case 4: {
                ModuleManifest it = (ModuleManifest) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Keys a module manifest by its id.
                return it.id;
            }
            case 5: {
                AnimatedContentTransitionScope $this$AnimatedContent = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
                // Slide forward only when moving to a later page
                if (((AboutSection) $this$AnimatedContent.getTargetState()).ordinal() <= ((AboutSection) $this$AnimatedContent.getInitialState()).ordinal()) {
                    // Example: going from ordinal 2 to 1, or staying at 2, clears forward. Going
                    // from 1 to 2 keeps it true.
                    forward = false;
                }
                // Entering slides over 240 ms and fades in over 200 ms. Exiting slides over 200 ms
                // and fades out over 150 ms, so the outgoing page finishes before the incoming
                // slide ends.
                TweenSpec enterSpec = AnimationSpecKt.tween$default(240, 0, null, 6);
                ToggleActions enterOffset = new ToggleActions(forward, 10);
                EnterTransition enterTransition = EnterExitTransitionKt.slideInHorizontally(enterSpec, enterOffset).plus(EnterExitTransitionKt.fadeIn$default(AnimationSpecKt.tween$default(200, 0, null, 6), 2));
                TweenSpec exitSpec = AnimationSpecKt.tween$default(200, 0, null, 6);
                ToggleActions exitOffset = new ToggleActions(forward, 11);
                ExitTransition exitTransition = EnterExitTransitionKt.slideOutHorizontally(exitSpec, exitOffset).plus(EnterExitTransitionKt.fadeOut$default(AnimationSpecKt.tween$default(150, 0, null, 6), 2));
                return new ContentTransform(enterTransition, exitTransition);
            }
            case 6:
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
                return ((Integer) obj).intValue() / 2;
            case 7: {
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Keeps only the last character, so "abc" gives "c". An empty string gives an
                // empty string.
                return StringsKt.takeLast(it2, 1);
            }
            case 8: {
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "$this$AnimatedContent");
                // A plain cross-fade with no sliding: 160 ms in and 120 ms out.
                EnterTransition enterTransition = EnterExitTransitionKt.fadeIn$default(AnimationSpecKt.tween$default(160, 0, null, 6), 2);
                ExitTransition exitTransition = EnterExitTransitionKt.fadeOut$default(AnimationSpecKt.tween$default(120, 0, null, 6), 2);
                return new ContentTransform(enterTransition, exitTransition);
            }
            case 9: {
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                // Sets the accessibility description to the string resource found under that key.
                SemanticsPropertiesKt.setContentDescription($this$semantics, StringResources.getStringForAge("reactions.peaks"));
                return Unit.INSTANCE;
            }
            case 10: {
                ClipComment it3 = (ClipComment) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Keys a clip comment by its id.
                return it3.id;
            }
            case 11: {
                GraphicsLayerScope $this$graphicsLayer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                // Enlarges the layer by 8 percent on both axes, scaled about the layer's default
                // pivot.
                $this$graphicsLayer.setScaleX(1.08f);
                $this$graphicsLayer.setScaleY(1.08f);
                return Unit.INSTANCE;
            }
            case 12: {
                GraphicsLayerScope $this$graphicsLayer2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter($this$graphicsLayer2, "$this$graphicsLayer");
                // Shifts the layer 2 pixels to the left; graphicsLayer translation is measured in
                // pixels.
                $this$graphicsLayer2.setTranslationX(-2.0f);
                return Unit.INSTANCE;
            }
            case 13: {
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "key");
                // Passes any key straight to StringResources.getStringForAge and returns its
                // result.
                return StringResources.getStringForAge(key);
            }
            // Kinds 14 and 15 split scored posts by their published flag, so a post without a
            // score passes neither. Kind 16 accepts every post.
            case 14: {
                HistoryPost it4 = (HistoryPost) obj;
                Intrinsics.checkNotNullParameter(it4, "p");
                return Boolean.valueOf(it4.score != null && it4.published);
            }
            case 15: {
                HistoryPost it5 = (HistoryPost) obj;
                Intrinsics.checkNotNullParameter(it5, "p");
                return Boolean.valueOf(it5.score != null && !it5.published);
            }
            case 16:
                Intrinsics.checkNotNullParameter((HistoryPost) obj, "<unused var>");
                return Boolean.TRUE;
            case 17: {
                // Selects the home tab, empties the home stack, then pushes one page for the given
                // kind. Because the clear comes before the push, that page is the only screen left
                // on the stack.
                String kind = (String) obj;
                Intrinsics.checkNotNullParameter(kind, "kind");
                NavigationTab tab = NavigationTab.HOME;
                PlaybackController playbackController = PlaybackController.INSTANCE;
                PlaybackController.selectTab(tab);
                ScreenStack stack = HomeScreenKt.EmptySlot;
                stack.clearScreens();
                PageContent page = new PageContent(kind, false, 15);
                stack.pushScreen(new ComposableLambdaImpl(1598278397, page, true));
                return Unit.INSTANCE;
            }
            case 18:
                // Negates the value. Integer.MIN_VALUE overflows back to itself.
                return -((Integer) obj).intValue();
            case 19: {
                i0.c_2 drawScope = (i0.c_2) obj;
                return Unit.INSTANCE;
            }
            // Kinds 20, 22, 24, 25, 26 and 28, plus the default branch, all return the same
            // GridItemSpan computed by r.v_2.b from y.v_2.b.
            case 20: {
                Intrinsics.checkNotNullParameter((y.v_2) obj, "$this$item");
                long span = r.v_2.b(y.v_2.b);
                return new GridItemSpan(span);
            }
            case 21: {
                ContentKey it6 = (ContentKey) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                // The list key is whatever the content key object supplies.
                return it6.getKey();
            }
            case 22: {
                Intrinsics.checkNotNullParameter((y.v_2) obj, "$this$item");
                long span = r.v_2.b(y.v_2.b);
                return new GridItemSpan(span);
            }
            case 23: {
                ContentKey it7 = (ContentKey) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                return it7.getKey();
            }
            case 24: {
                Intrinsics.checkNotNullParameter((y.v_2) obj, "$this$item");
                long span = r.v_2.b(y.v_2.b);
                return new GridItemSpan(span);
            }
            case 25: {
                Intrinsics.checkNotNullParameter((y.v_2) obj, "$this$item");
                long span = r.v_2.b(y.v_2.b);
                return new GridItemSpan(span);
            }
            case 26: {
                Intrinsics.checkNotNullParameter((y.v_2) obj, "$this$item");
                long span = r.v_2.b(y.v_2.b);
                return new GridItemSpan(span);
            }
            case 27: {
                MediaItem it8 = (MediaItem) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                // Prefixes the film id, so an item with id 42 gets the key liked-film-42.
                return "liked-film-" + it8.id;
            }
            case 28: {
                Intrinsics.checkNotNullParameter((y.v_2) obj, "$this$item");
                long span = r.v_2.b(y.v_2.b);
                return new GridItemSpan(span);
            }
            default: {
                Intrinsics.checkNotNullParameter((y.v_2) obj, "$this$item");
                long span = r.v_2.b(y.v_2.b);
                return new GridItemSpan(span);
            }
        }
    }
}
