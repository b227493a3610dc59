/*
 * Packs one of several behaviours into a two-argument function chosen by kind. Kinds 0 to 14 take
 * the Composer and an ignored integer, cast the stored target to the type their composable
 * expects, and draw it with the tag passed through updateChangedFlags after its low bit is set.
 * Any other kind instead takes a cue index and new text and rewrites a subtitle cue held by a
 * SubtitleManager. Every branch returns Unit.
 */
package app.mascot;

import app.api.SubtitleCue;
import app.api.SubtitleManager;
import app.modul0.lib.TMDBMetadata;
import app.screens.AtelierCoachHelper;
import app.screens.AtelierEntry;
import geometry.BoundsRect;
import app.screens.CampaignsScreenKt;
import app.screens.ComposeSections;
import app.screens.HomeScreenKt;
import app.screens.Mascot30PartsKt;
import app.screens.ModuleScreens;
import app.screens.RankPage;
import app.screens.SeanceChallenge;
import app.screens.SeanceData;
import app.screens.SeanceStamps;
import app.screens.SeanceWeeks;
import app.screens.StoryEntry;
import app.sync.NavigationTab;

import core.Unit;
import functions.Function1;
import functions.Function2;
import intrinsics.Intrinsics;
import app.screens.FeaturedSlide;
import runtime.ComposeUtils;
import runtime.Composer;

import java.util.ArrayList;

public final class BiFunctionAdapter implements Function2 {

    /**
     * Selects the branch in invoke; any value outside 0 to 14 reaches subtitleText.
     */
    public final int kind;

    /**
     * For the composable kinds this holds the changed flags; for the subtitle kind it holds the
     * manager generation captured at construction.
     */
    public final int tag;

    /**
     * The object handed to the chosen branch; its runtime type must match that branch's cast, or a
     * ClassCastException is thrown.
     */
    public final Object target;

    /**
     * Always builds the subtitle kind, storing the generation in tag and the manager in target.
     */
    public BiFunctionAdapter(int i, SubtitleManager subtitleManager) {
        this.kind = 15;
        this.tag = i;
        this.target = subtitleManager;
    }

    /**
     * The argument order is target, tag, kind, which differs from the subtitle constructor.
     */
    public BiFunctionAdapter(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.tag = i;
    }

    /**
     * Kind 7 draws the density box for the stored BoundsRect.
     */
    private final Object Content(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PaintCache.drawDensityBox((BoundsRect) this.target, composer, ComposeUtils.updateChangedFlags(this.tag | 1));
        return Unit.INSTANCE;
    }

    /**
     * Kind 2 renders the stored DialogueLine through CollectionScreen.MascotLineScene.
     */
    private final Object ItemDetails(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CollectionScreen.MascotLineScene((DialogueLine) this.target, composer, ComposeUtils.updateChangedFlags(this.tag | 1));
        return Unit.INSTANCE;
    }

    private final Object ItemContent(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AtelierCoachHelper.coachCard((AtelierEntry) this.target, composer, ComposeUtils.updateChangedFlags(this.tag | 1));
        return Unit.INSTANCE;
    }

    private final Object shareRequest(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Mascot30PartsKt.shareRequestCard((ShareRequest) this.target, composer, ComposeUtils.updateChangedFlags(this.tag | 1));
        return Unit.INSTANCE;
    }

    /**
     * Kind 6 passes the stored Function1 unchanged to the number grid composable.
     */
    private final Object numberGrid(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeSections.showNumberGrid((Function1) this.target, composer, ComposeUtils.updateChangedFlags(this.tag | 1));
        return Unit.INSTANCE;
    }

    private final Object featuredSlide(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        HomeScreenKt.mediaCard((FeaturedSlide) this.target, composer, ComposeUtils.updateChangedFlags(this.tag | 1));
        return Unit.INSTANCE;
    }

    /**
     * Kinds 8 to 11 all draw through RankPage, each with its own Seance type as the target.
     */
    private final Object seanceData(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        RankPage.rankCard((SeanceData) this.target, composer, ComposeUtils.updateChangedFlags(this.tag | 1));
        return Unit.INSTANCE;
    }

    private final Object seanceWeeks(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        RankPage.seanceWeeks((SeanceWeeks) this.target, composer, ComposeUtils.updateChangedFlags(this.tag | 1));
        return Unit.INSTANCE;
    }

    private final Object seanceStamps(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        RankPage.seanceStamps((SeanceStamps) this.target, composer, ComposeUtils.updateChangedFlags(this.tag | 1));
        return Unit.INSTANCE;
    }

    private final Object seanceChallenge(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        RankPage.seanceChallenge((SeanceChallenge) this.target, composer, ComposeUtils.updateChangedFlags(this.tag | 1));
        return Unit.INSTANCE;
    }

    private final Object metadataLinks(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeSections.MetadataLinks((TMDBMetadata) this.target, composer, ComposeUtils.updateChangedFlags(this.tag | 1));
        return Unit.INSTANCE;
    }

    /**
     * Kind 13 casts the target only to List, so the element types are not checked here.
     */
    private final Object moduleList(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ModuleScreens.showModuleList((java.util.List) this.target, composer, ComposeUtils.updateChangedFlags(this.tag | 1));
        return Unit.INSTANCE;
    }

    /**
     * Kind 14 needs an ArrayList specifically; any other List implementation fails the cast.
     */
    private final Object campaignList(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CampaignsScreenKt.CampaignList((ArrayList) this.target, composer, ComposeUtils.updateChangedFlags(this.tag | 1));
        return Unit.INSTANCE;
    }

    private final Object navigationTab(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeSections.drawScreen((NavigationTab) this.target, composer, ComposeUtils.updateChangedFlags(this.tag | 1));
        return Unit.INSTANCE;
    }

    private final Object storyEntry(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeSections.showStoryEntry((StoryEntry) this.target, composer, ComposeUtils.updateChangedFlags(this.tag | 1));
        return Unit.INSTANCE;
    }

    // Replaces the text of a cue, but only while the manager is still on the captured generation.
    private final Object subtitleText(Object obj, Object obj2) {
        // The first argument is the cue index and the second is the replacement text; a null index
        // fails when it is unboxed.
        int intValue = (Integer) obj;
        String str = (String) obj2;
        SubtitleManager manager = (SubtitleManager) this.target;
        int generation = manager.getGeneration();
        // Example: an instance built with generation 3 is called with index 1 while the manager
        // reports generation 3 and two active cues, so cue 1 is replaced. If the generation has
        // become 4, or the index is -1 or 2, nothing changes.
        if (this.tag == generation && intValue >= 0 && intValue < manager.activeTracks().size()) {
            java.util.List arrayList = manager.activeTracks();
            SubtitleCue cue = (SubtitleCue) arrayList.get(intValue);
            double d = cue.start;
            Intrinsics.checkNotNullParameter(str, "text");
            // The new cue keeps the old start and end times, so only the text changes and the cue
            // stays in the same slot.
            arrayList.set(intValue, new SubtitleCue(d, cue.end, str));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The case order does not follow the order in which the helpers are declared, so match on
        // the kind number, not on the method's position.
        switch (this.kind) {
            case 0:
                return featuredSlide(obj, obj2);
            case 1:
                return shareRequest(obj, obj2);
            case 2:
                return ItemDetails(obj, obj2);
            case 3:
                return ItemContent(obj, obj2);
            case 4:
                return navigationTab(obj, obj2);
            case 5:
                return storyEntry(obj, obj2);
            case 6:
                return numberGrid(obj, obj2);
            case 7:
                return Content(obj, obj2);
            case 8:
                return seanceData(obj, obj2);
            case 9:
                return seanceWeeks(obj, obj2);
            case 10:
                return seanceStamps(obj, obj2);
            case 11:
                return seanceChallenge(obj, obj2);
            case 12:
                return metadataLinks(obj, obj2);
            case 13:
                return moduleList(obj, obj2);
            case 14:
                return campaignList(obj, obj2);
            default:
                return subtitleText(obj, obj2);
        }
    }
}
