/*
 * Replays one of 27 composable calls, chosen by kind, from three untyped slots and stored flags.
 * invoke casts its first argument to Composer, sets bit 0 of flags and passes them through
 * Q.d_2.updateChangedFlags, then casts each slot to the parameter type that its target expects and
 * returns Unit. Kinds 0 to 25 each have their own target, and any other kind falls to the default.
 * The slot order in each call differs per kind, and the constructors fill the slots differently,
 * so a caller's choice of constructor decides which parameter a value reaches.
 */
package app.mascot;

import java.util.List;
import java.util.Map;

import Q.Composer;

import X5.Unit;

import l6.Function0;
import l6.Function1;
import l6.Function2;

import app.panels.OffsetPacker;

import app.modul0.player.PlaybackSession;
import app.modul0.lib.Clip;
import app.modul0.lib.DirectoryRow;
import app.modul0.lib.Framing;
import app.modul0.lib.MediaItem;

import app.catalog.ConfigField;
import app.api.HistoryPost;

import app.screens.AtelierCoachHelper;
import app.screens.AtelierStart;
import app.screens.AtelierCollection;
import app.screens.ColorPickerUi;
import app.screens.ComposeSections;
import app.screens.CampaignsScreenKt;
import app.screens.ClipComposables;
import app.screens.ContentKey;
import app.screens.FlexUi;
import app.screens.ModuleScreens;
import app.screens.PublishScreens;
import app.screens.RankPage;
import app.screens.ReceivedGift;
import app.screens.SeanceNews;
import app.screens.SeanceSeason;
import app.screens.SeasonPassInfo;
import app.screens.SeanceStamps;
import app.screens.ShareRatingComposables;
import app.screens.StoryEditorUi;
import app.screens.StoryElement;
import app.screens.StoryUiKt;

/**
 * Recomposition callback that re-invokes one of several composables,
 * selected by {@code kind}, with the captured arguments.
 */
public final class DispatchAction implements Function2 {

    /**
     * Selects the branch in invoke; values outside 0 to 25, negatives included, run the default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Stored without bit 0 set; every branch sets that bit itself before use.
     */
    public final int flags;

    /**
     * Stores the three values into the slots as named.
     */
    public DispatchAction(int flags, int kind, Object first, Object second, Object third){
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Same as the first constructor except that the second and third values are swapped: its
     * second parameter lands in third and its third in second.
     */
    public DispatchAction(int flags, int kind, Object first, Object second, Object third, boolean flag){
        this.kind = kind;
        this.first = first;
        this.third = second;
        this.second = third;
        this.flags = flags;
    }

    /**
     * Fixes kind at 6; the Integer goes to second, the String to first and the callback to third,
     * which is exactly what case 6 casts them back to.
     */
    public DispatchAction(Integer flags, String second, Function0 third, int i){
        this.kind = 6;
        this.second = flags;
        this.first = second;
        this.third = third;
        this.flags = i;
    }

    /**
     * Stores the values as given and leaves kind to the caller; the selected case must find
     * runtime types in the slots that match its casts, or a ClassCastException follows.
     */
    public DispatchAction(Function0 third, X5.e_2 first, X5.e_2 second, int flags, int kind){
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch a wrong slot type or a non-Composer first argument fails with
        // ClassCastException.
        switch (kind){
            case 0:
                // The second argument is cast to Number and ignored; a non-Number there throws
                // before the call.
                Composer reportComposer = (Composer) obj;
                ((Number) obj2).intValue();
                int count = flags | 1;
                int composeMutatedExpVoucher = Q.d_2.updateChangedFlags(count);

                // Passes the slots in order first, second, third: a String, a List and a
                // Function0.
                ReportSheetKt.a((String) first, (List) second, (Function0) third, reportComposer, composeMutatedExpVoucher);
                return Unit.INSTANCE;
            case 1:
                Object composable1 = (Object) obj;
                ((Number) obj2).intValue();
                // Here the first argument is held as an Object and only cast to Composer inside
                // the call below.
                int changed = Q.d_2.updateChangedFlags(flags | 1);

                // Slots go in natural order: first is the AtelierStart, second the i0.d_2 value,
                // third the Function0.
                AtelierCoachHelper.ShowAvatarEditor((AtelierStart)first, (i0.d_2) second, (Function0) third, (Composer) composable1, changed);
                return Unit.INSTANCE;
            case 2:
                // This branch never casts the second argument, so it accepts any value there.
                Composer dialogComposer = (Composer) obj;

                int dialogFlags = flags | 1;
                int composeMutatedExpCheckPhone = Q.d_2.updateChangedFlags(dialogFlags);

                // Third goes first here as the Function0, followed by first and second, both cast
                // to Y.a_2.
                app.screens.ShopComposables.OfferDialog((Function0) third, (Y.a_2) first, (Y.a_2) second, dialogComposer, composeMutatedExpCheckPhone);
                return Unit.INSTANCE;
            case 3:
                Composer collectionComposer = (Composer) obj;
                ((Number) obj2).intValue();
                int j = flags | 1;
                int composeMutatedExpToggleFavorite = Q.d_2.updateChangedFlags(j);

                // Natural slot order: AtelierCollection, Function1, Function0.
                AtelierCoachHelper.showCollection((AtelierCollection) first, (Function1) second, (Function0) third, collectionComposer, composeMutatedExpToggleFavorite);
                return Unit.INSTANCE;
            case 4:
                Composer composer8 = (Composer) obj;

                int composeMutatedExp = flags | 1;
                int composeMutatedExpHydrateClipAfterLoad = Q.d_2.updateChangedFlags(composeMutatedExp);

                // Third comes before second: the Clip, then the Function0 from third, then the
                // Function1 from second.
                FlexUi.showVisibilitySheet((Clip) first, (Function0) third, (Function1) second, composer8, composeMutatedExpHydrateClipAfterLoad);
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();

                int i = flags | 1;
                int composeMutatedExpGate = Q.d_2.updateChangedFlags(i);

                // All three slots must hold Function0; the order passed is third, first, second.
                FlexUi.showRateMovieSheet((Function0) third, (Function0) first, (Function0) second, composer7, composeMutatedExpGate);
                return Unit.INSTANCE;
            case 6:
                Composer composable7 = (Composer) obj;
                ((Number) obj2).intValue();

                int topBarFlags = flags | 1;
                int composeMutatedExpSetFags1 = Q.d_2.updateChangedFlags(topBarFlags);

                // Second goes first as the Integer, then first as the String, then third.
                PublishScreens.topBar((Integer) second, (String) first, (Function0) third, composable7, composeMutatedExpSetFags1);
                return Unit.INSTANCE;
            case 7:
                Composer composable6 = (Composer) obj;

                int clipFlags = flags | 1;
                int composeMutatedExpSetFags = Q.d_2.updateChangedFlags(clipFlags);

                // Natural order: Clip, MediaItem and c0.o_2; the second argument is not checked in
                // this branch.
                ClipComposables.showClipItem((Clip) first, (MediaItem) second, (c0.o_2) third, composable6, composeMutatedExpSetFags);
                return Unit.INSTANCE;
            case 8:
                Composer composer6 = (Composer) obj;

                int composeMutatedExp_2 = flags | 1;
                int composeMutatedExpComposeMovieDetails = Q.d_2.updateChangedFlags(composeMutatedExp_2);

                // Natural order: Framing, c0.o_2, Y.a_2, with no cast of the second argument.
                ClipComposables.FramedContent((Framing) first, (c0.o_2) second, (Y.a_2) third, composer6, composeMutatedExpComposeMovieDetails);
                return Unit.INSTANCE;
            case 9:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();

                int composeMutatedExp_3 = flags | 1;
                int composeMutatedExpEnforceGranularContent = Q.d_2.updateChangedFlags(composeMutatedExp_3);

                // first is the c0.o_2 value, then third as Function0, then second as Function1.
                StoryUiKt.rangeSliderRow((c0.o_2) first, (Function0) third, (Function1) second, composer5, composeMutatedExpEnforceGranularContent);
                return Unit.INSTANCE;
            case 10:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();

                int exp_4 = flags | 1;
                int composeMutatedExpEnforceContentGuardExp = Q.d_2.updateChangedFlags(exp_4);

                // The SeanceNews from first is followed by third and then second, both Function0.
                RankPage.showSeasonDialog((SeanceNews) first, (Function0) third, (Function0) second, composer3, composeMutatedExpEnforceContentGuardExp);
                return Unit.INSTANCE;
            case 11:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();

                int composeMutatedExp_5 = flags | 1;
                int composeMutatedExpEnforceContentGuardFlag1 = Q.d_2.updateChangedFlags(composeMutatedExp_5);

                // Natural order: SeanceSeason, SeasonPassInfo, Function0.
                RankPage.showSeasonList((SeanceSeason) first, (SeasonPassInfo) second, (Function0) third, composer2, composeMutatedExpEnforceContentGuardFlag1);
                return Unit.INSTANCE;
            case 12:
                Composer composer1 = (Composer) obj;

                int composeMutatedExp_6 = flags | 1;
                int composeMutatedExpEnforceContentGuardFlag = Q.d_2.updateChangedFlags(composeMutatedExp_6);

                // Natural order: SeanceStamps, c0.o_2, Function1; the second argument is not
                // checked.
                RankPage.StampsScreen((SeanceStamps) first, (c0.o_2) second, (Function1) third, composer1, composeMutatedExpEnforceContentGuardFlag);
                return Unit.INSTANCE;
            case 13:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();

                int composeMutatedExp_7 = flags | 1;
                int composeMutatedExpEnforceContentExp = Q.d_2.updateChangedFlags(composeMutatedExp_7);

                // Natural order: a String, a List and a Function2.
                ComposeSections.CreditsSection((String) first, (List) second, (Function2) third, composer, composeMutatedExpEnforceContentExp);
                return Unit.INSTANCE;
            case 14:

                Composer rowComposer = (Composer) obj;
                ((Number) obj2).intValue();

                int rowFlags = flags | 1;
                int rowChanged = Q.d_2.updateChangedFlags(rowFlags);

                // The DirectoryRow comes from third and the List from second, so they are passed
                // as first, third, second.
                ModuleScreens.showModuleRow((String) first, (DirectoryRow) third, (List) second, rowComposer, rowChanged);
                return Unit.INSTANCE;
            case 15:

                Composer filterComposer = (Composer) obj;
                ((Number) obj2).intValue();

                int filterFlags = flags | 1;
                int filterChanged = Q.d_2.updateChangedFlags(filterFlags);

                // Natural order: ConfigField, Map, Function1.
                ModuleScreens.renderFilterItem((ConfigField) first, (Map) second, (Function1) third, filterComposer, filterChanged);
                return Unit.INSTANCE;
            case 16:

                Composer noteComposer = (Composer) obj;

                int noteFlags = flags | 1;
                int noteChanged = Q.d_2.updateChangedFlags(noteFlags);

                // Both callbacks are Function1: second is passed before third, and the second
                // argument is not checked.
                ComposeSections.ShowNoteSheet((HistoryPost) first, (Function1) second, (Function1) third, noteComposer, noteChanged);
                return Unit.INSTANCE;
            case 17:

                Composer entryComposer = (Composer) obj;

                int entryFlags = flags | 1;
                int entryChanged = Q.d_2.updateChangedFlags(entryFlags);

                // After the ContentKey, third is passed before second, both Function0.
                ComposeSections.renderEntry((ContentKey) first, (Function0) third, (Function0) second, entryComposer, entryChanged);
                return Unit.INSTANCE;
            case 18:
                Composer imageComposer = (Composer) obj;

                int imageFlags = flags | 1;
                int imageChanged = Q.d_2.updateChangedFlags(imageFlags);

                // Two Strings from first and second, then the c0.o_2 value from third; there is no
                // check on the second argument.
                ShareRatingComposables.FilteredImage((String) first, (String) second, (c0.o_2) third, imageComposer, imageChanged);
                return Unit.INSTANCE;
            case 19:
                Composer giftComposer = (Composer) obj;
                ((Number) obj2).intValue();
                int giftFlags = flags | 1;
                int giftChanged = Q.d_2.updateChangedFlags(giftFlags);

                // After the ReceivedGift, the Function0 in third comes before the Function1 in
                // second.
                app.screens.GiftsKt.ThankGiftSheet((ReceivedGift) first, (Function0) third, (Function1) second, giftComposer, giftChanged);
                return Unit.INSTANCE;
            case 20:
                Composer pickerComposer = (Composer) obj;
                ((Number) obj2).intValue();
                int pickerFlags = flags | 1;
                int pickerChanged = Q.d_2.updateChangedFlags(pickerFlags);

                // first must be a Function1; it is followed by third and then second, both
                // Function0.
                ComposeSections.PhotoSourcePicker((Function1) first, (Function0) third, (Function0) second, pickerComposer, pickerChanged);
                return Unit.INSTANCE;
            case 21:
                Composer stickerComposer = (Composer) obj;
                ((Number) obj2).intValue();

                int stickerFlags = flags | 1;
                int stickerChanged = Q.d_2.updateChangedFlags(stickerFlags);

                // After the StoryElement, third (Function0) is passed before second (Function1).
                StoryEditorUi.stickerOptions((StoryElement) first, (Function0) third, (Function1) second, stickerComposer, stickerChanged);
                return Unit.INSTANCE;
            case 22:
                Composer colorComposer = (Composer) obj;
                ((Number) obj2).intValue();

                int colorFlags = flags | 1;
                int colorChanged = Q.d_2.updateChangedFlags(colorFlags);

                // Two Strings in natural order, then the Function1 from third.
                ColorPickerUi.ColorPicker((String) first, (String) second, (Function1) third, colorComposer, colorChanged);
                return Unit.INSTANCE;
            case 23:

                Composer titledComposer = (Composer) obj;

                int titledFlags = flags | 1;
                int titledChanged = Q.d_2.updateChangedFlags(titledFlags);

                // After the String, the Function0 in third is passed before the Y.a_2 in second.
                CampaignsScreenKt.titledDialog((String) first, (Function0) third, (Y.a_2) second, titledComposer, titledChanged);
                return Unit.INSTANCE;
            case 24:
                Composer shopComposer = (Composer) obj;
                ((Number) obj2).intValue();
                int shopFlags = flags | 1;
                int shopChanged = Q.d_2.updateChangedFlags(shopFlags);

                // first and second are both Function1, and third is the Function0, passed in
                // natural order.
                CampaignsScreenKt.ShopContent((Function1) first, (Function1) second, (Function0) third, shopComposer, shopChanged);
                return Unit.INSTANCE;
            case 25:
                Composer sessionComposer = (Composer) obj;
                ((Number) obj2).intValue();
                int sessionFlags = flags | 1;
                int sessionChanged = Q.d_2.updateChangedFlags(sessionFlags);

                // Natural order: PlaybackSession, then two Function1 callbacks.
                OffsetPacker.PlaybackSessionOptions((PlaybackSession) first, (Function1) second, (Function1) third, sessionComposer, sessionChanged);

                return Unit.INSTANCE;
            default:
                Composer actionsComposer = (Composer) obj;
                ((Number) obj2).intValue();
                int actionsFlags = flags | 1;
                int actionsChanged = Q.d_2.updateChangedFlags(actionsFlags);

                // Reached for any kind outside 0 to 25; after the PlaybackSession, third is passed
                // before second, both Function0.
                OffsetPacker.PlaybackSessionActions((PlaybackSession) first, (Function0) third, (Function0) second, actionsComposer, actionsChanged);
                return Unit.INSTANCE;
        }
    }
}
