/*
 * Captures a pair of arguments and a changed value, then f() passes them with the composer to one
 * of twenty-four drawing functions chosen by kind. first and second are stored as Object and cast
 * only in the chosen branch, so the pair must match the types that kind expects. A wrong pair is
 * not caught at construction; it fails with a ClassCastException when f() runs. Each branch
 * returns X5.z_2.a.
 */
package app.mascot;

import app.panels.OffsetPacker;

import app.screens.StoryUiKt;
import app.screens.ActionBar;
import app.screens.ColorPickerUi;
import app.screens.ComposeSections;
import app.screens.DateLabels;
import app.screens.StoryEditorUi;
import app.screens.Mascot30PartsKt;
import app.screens.GiftItem;
import app.screens.NotificationsKt;
import app.screens.TouchedSticker;
import app.screens.ModuleScreens;

import app.api.FilmCall;
import app.api.HistoryPost;
import app.api.SchoolFilm;
import app.api.SchoolModule;
import app.api.Story;

import app.modul0.lib.Clip;
import app.modul0.lib.FlexLabel;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.Profile;
import app.modul0.lib.TMDBMetadata;
import app.modul0.ui.CustomStyle;

import app.modul0.player.DetailTab;
import app.modul0.player.PlaybackSession;
import app.modul0.player.PlaybackSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Lambdas composables à deux arguments ; {@code kind} choisit l'écran appelé. */
public final class ScreenDispatcher implements l6.e_2 {
    /**
     * Selects the branch in f(). Values 0 to 22 have their own cases, and any other value,
     * including 23 and negatives, reaches the default PlayerControls call.
     */
    public final int kind;
    /**
     * Passed on with its lowest bit set before Q.d_2.d0 sees it. A changed of 0 becomes 1 and 6
     * becomes 7, while an odd value such as 3 stays 3.
     */
    public final int changed;

    // 0 : UiComponentsKt.StackContent(ScreenStack, Y.a_2)
    // 1 : ComposeSections.showProfileEditor(Profile, l6.a_2)
    // 2 : ComposeSections.ModuleCallsSection(SchoolModule, String)
    // 3 : ComposeSections.showJuryCard(FilmCall, l6.a_2)
    // 4 : ComposeSections.ReviewQueue(SchoolModule, l6.a_2)
    // 5 : ComposeSections.ReviewSection(SchoolFilm, l6.a_2)
    // 6 : ActionBar.PressAnimatedButton(v.i_2, Y.a_2)
    // 7 : StoryUiKt.labelOverlay(FlexLabel, c0.o_2)
    // 8 : ComposeSections.showLevelPicker(Integer, l6.c_2)
    // 9 : ComposeSections.showCategories(MediaItem, List)
    // 10 : ComposeSections.showTrailer(MediaItem, TMDBMetadata)
    // 11 : ModuleScreens.showModuleMenu(ModuleManifest, l6.a_2)
    // 12 : ModuleScreens.showProviders(Map, l6.c_2)
    // 13 : NotificationsKt.drawAvatarStack(List, String)
    // 14 : ComposeSections.contentCard(TouchedSticker, l6.c_2)
    // 15 : ComposeSections.ClipCard(Clip, l6.c_2)
    // 16 : ComposeSections.MediaDetailScreen(HistoryPost, l6.c_2)
    // 17 : EmptyListHolder.showStoryPanel(Story, l6.a_2)
    // 18 : ColorPickerUi.StyleEditor(CustomStyle, l6.c_2)
    // 19 : EmptyResult.GiftCard(GiftItem, l6.a_2)
    // 20 : EmptyResult.schoolPotDialog(ArrayList, l6.a_2)
    // 21 : DateLabels.Section(MascotLook, c0.o_2)
    // 22 : OffsetPacker.DetailTabContent(PlaybackSession, DetailTab)
    // 23 : OffsetPacker.PlayerControls(PlayerState, l6.a_2)
    public final Object first;
    /**
     * For most kinds second is an l6.a_2, l6.c_2, Y.a_2 or c0.o_2. For kinds 2, 9, 10, 13 and 22
     * it is a String, List, TMDBMetadata, String or DetailTab.
     */
    public final Object second;

    /**
     * The constructor does no checking and keeps kind, changed and both objects exactly as given.
     */
    public ScreenDispatcher(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.changed = changed;
        this.second = second;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // Every branch has the same shape: cast the composer to Q.p_2, cast first and second, then
        // make the call.
        switch (this.kind) {
            case 0: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                // Kind 0 takes a ScreenStack and a Y.a_2, the same second type as kind 6.
                UiComponentsKt.StackContent((ScreenStack) first, (Y.a_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 1: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                // Kinds 1, 3, 4, 5, 11, 17, 19, 20 and the default pass an l6.a_2 as second, and
                // kinds 8, 12, 14, 15, 16 and 18 pass an l6.c_2. Swapping the two callback types
                // fails the cast.
                ComposeSections.showProfileEditor((Profile) first, (l6.a_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 2: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                // Kinds 2 and 4 both take a SchoolModule but differ in second: a String here, an
                // l6.a_2 for ReviewQueue.
                ComposeSections.ModuleCallsSection((SchoolModule) first, (String) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 3: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                ComposeSections.showJuryCard((FilmCall) first, (l6.a_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 4: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                ComposeSections.ReviewQueue((SchoolModule) first, (l6.a_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 5: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                ComposeSections.ReviewSection((SchoolFilm) first, (l6.a_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 6: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                ActionBar.PressAnimatedButton((v.i_2) first, (Y.a_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 7: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                StoryUiKt.labelOverlay((FlexLabel) first, (c0.o_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 8: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                // first is cast to Integer, so a boxed Integer must be stored, not a Long or
                // another number type.
                ComposeSections.showLevelPicker((Integer) first, (l6.c_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 9: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                // Kinds 9 and 10 both take a MediaItem as first. Kind 9 needs a List as second,
                // and kind 10 needs a TMDBMetadata.
                ComposeSections.showCategories((MediaItem) first, (List) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 10: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                ComposeSections.showTrailer((MediaItem) first, (TMDBMetadata) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 11: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                ModuleScreens.showModuleMenu((ModuleManifest) first, (l6.a_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 12: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                ModuleScreens.showProviders((Map) first, (l6.c_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 13: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                NotificationsKt.drawAvatarStack((List) first, (String) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 14: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                ComposeSections.contentCard((TouchedSticker) first, (l6.c_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 15: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                ComposeSections.ClipCard((Clip) first, (l6.c_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 16: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                ComposeSections.MediaDetailScreen((HistoryPost) first, (l6.c_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 17: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                StoryEditorUi.showStoryPanel((Story) first, (l6.a_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 18: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                ColorPickerUi.StyleEditor((CustomStyle) first, (l6.c_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 19: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                // GiftCard is called through its fully qualified name because CampaignsScreenKt is
                // not imported.
                app.screens.CampaignsScreenKt.GiftCard((GiftItem) first, (l6.a_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 20: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                // Unlike kind 13, which accepts any List, first must be an ArrayList here. Any
                // other List implementation fails the cast.
                Mascot30PartsKt.schoolPotDialog((ArrayList) first, (l6.a_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 21: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                // Kind 21 needs a MascotLook and a c0.o_2, the same second type as kind 7.
                DateLabels.Section((MascotLook) first, (c0.o_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 22: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                // Kind 22 and the default both expect a PlaybackSession as first. They differ in
                // second: a DetailTab here and an l6.a_2 in the default.
                OffsetPacker.DetailTabContent((PlaybackSession) first, (DetailTab) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            default: {
                Q.p_2 c = (Q.p_2) composer;
                int i = this.changed;
                // Reached by every kind not matched above, so an out-of-range kind still needs a
                // PlaybackSession and an l6.a_2.
                OffsetPacker.PlayerControls((PlaybackSession) first, (l6.a_2) second, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
        }
    }
}
