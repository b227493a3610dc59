/*
 * One callback class shared by several recomposition sites. The constructor records a sourceKind
 * and four untyped slots, and f switches on sourceKind, casts the slots back to the types its
 * composable expects and calls it with the composer from arg0. What first to fourth hold differs
 * per kind, so a slot holding the wrong type fails with ClassCastException only when f runs. Every
 * branch ORs 1 into changed, passes it through Q.d_2.d0 and returns X5.z_2.a.
 */
package app.mascot;

import app.screens.ComposeSections;
import app.screens.GeneriqueVisit;
import app.screens.Mascot30PartsKt;
import app.screens.StoryComponents;
import app.screens.StoryEditorUi;

import android.graphics.Bitmap;

import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;

import java.util.List;

/** Recomposes one of several composables, chosen by sourceKind, with the captured arguments. */
public final class DispatchLambda implements l6.e_2 {

    /**
     * Values 0 to 8 select a case in f; any other value falls through to the photo editor branch.
     */
    public final int sourceKind;
    /**
     * Untyped argument slots; which composable parameter each one holds depends on sourceKind, and
     * constructors do not always fill them in name order.
     */
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;
    /**
     * Change flags captured from the original call, passed on with bit 1 set.
     */
    public final int changed;

    /**
     * Fixes kind 4: onDismiss goes into second, item into third and onSave into fourth, matching
     * the casts in the media item case.
     */
    public DispatchLambda(GeneriqueVisit visit, MediaItem item, l6.c_2 onSave, l6.a_2 onDismiss, int changed) {
        this.sourceKind = 4;
        this.first = visit;
        this.third = item;
        this.fourth = onSave;
        this.second = onDismiss;
        this.changed = changed;
    }

    /**
     * Fixes kind 6 and stores instanceId first, onDone second, the module third and title fourth,
     * the order the publish case reads them in.
     */
    public DispatchLambda(ModuleInstance module, String instanceId, String title, l6.a_2 onDone, int changed) {
        this.sourceKind = 6;
        this.third = module;
        this.first = instanceId;
        this.fourth = title;
        this.second = onDone;
        this.changed = changed;
    }

    /**
     * General form for kinds without a typed constructor; the caller must choose a sourceKind and
     * slot types that match its case in f.
     */
    public DispatchLambda(
            Object first,
            Object second,
            Object third,
            Object fourth,
            int changed,
            int sourceKind) {
        this.sourceKind = sourceKind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Same as the general form, but with typed first, second and fourth slots; third stays
     * untyped.
     */
    public DispatchLambda(String first, Object third, l6.a_2 second, X5.e_2 fourth, int changed, int sourceKind) {
        this.sourceKind = sourceKind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * arg0 is always the composer; arg1 is either cast to Integer or only null-checked with
     * getClass, depending on the case, so a non-Integer arg1 throws in the cases that cast it.
     */
    @Override
    public final Object f(Object arg0, Object arg1) {
        switch (this.sourceKind) {
            case 8:
                {
                    Q.p_2 composer = (Q.p_2) arg0;
                    ((Integer) arg1).intValue();
                    // Setting bit 1 before Q.d_2.d0 is the same step in every branch.
                    int $changed = Q.d_2.d0(this.changed | 1);
                    String $title = (String) this.first;
                    String $text = (String) this.third;
                    l6.a_2 $onDone = (l6.a_2) this.second;
                    l6.e_2 $content = (l6.e_2) this.fourth;
                    ComposeSections.contentSection(
                            $title, $text, $onDone, $content, composer, $changed);
                    return X5.z_2.a;
                }
            case 7:
                {
                    Q.p_2 composer = (Q.p_2) arg0;
                    ((Integer) arg1).intValue();
                    int $changed = Q.d_2.d0(this.changed | 1);
                    String $hero = (String) this.first;
                    String $badge = (String) this.third;
                    l6.a_2 $onDone = (l6.a_2) this.second;
                    l6.c_2 $onShare = (l6.c_2) this.fourth;
                    ComposeSections.postLikesSheet(
                            $hero, $badge, $onDone, $onShare, composer, $changed);
                    return X5.z_2.a;
                }
            case 6:
                {
                    Q.p_2 composer = (Q.p_2) arg0;
                    ((Integer) arg1).intValue();
                    int $changed = Q.d_2.d0(this.changed | 1);
                    ModuleInstance $mod = (ModuleInstance) this.third;
                    String $instanceId = (String) this.first;
                    String $title = (String) this.fourth;
                    l6.a_2 $onDone = (l6.a_2) this.second;
                    Mascot30PartsKt.showPublishDone(
                            $mod, $instanceId, $title, $onDone, composer, $changed);
                    return X5.z_2.a;
                }
            case 5:
                {
                    Q.p_2 composer = (Q.p_2) arg0;
                    ((Integer) arg1).intValue();
                    int $changed = Q.d_2.d0(this.changed | 1);
                    String $title = (String) this.first;
                    Integer $value = (Integer) this.third;
                    l6.a_2 $onDismiss = (l6.a_2) this.second;
                    l6.c_2 $onPicked = (l6.c_2) this.fourth;
                    ComposeSections.showNumberPicker($title, $value, $onDismiss, $onPicked, composer, $changed);
                    return X5.z_2.a;
                }
            // Reads the slots in the order the kind 4 constructor writes them.
            case 4:
                {
                    Q.p_2 composer = (Q.p_2) arg0;
                    ((Integer) arg1).intValue();
                    int $changed = Q.d_2.d0(this.changed | 1);
                    GeneriqueVisit $noun = (GeneriqueVisit) this.first;
                    MediaItem $item = (MediaItem) this.third;
                    l6.c_2 $onSave = (l6.c_2) this.fourth;
                    l6.a_2 $onDismiss = (l6.a_2) this.second;
                    StoryComponents.MediaItemDialog($noun, $item, $onSave, $onDismiss, composer, $changed);
                    return X5.z_2.a;
                }
            // Like kinds 2 and 0, this case only checks that arg1 is not null.
            case 3:
                {
                    Q.p_2 composer = (Q.p_2) arg0;
                    arg1.getClass();
                    int $changed = Q.d_2.d0(this.changed | 1);
                    String $url = (String) this.first;
                    WebPlayerState $bridgeToken = (WebPlayerState) this.second;
                    c0.o_2 $modifier = (c0.o_2) this.third;
                    String $darkUrl = (String) this.fourth;
                    app.common.VideoSurfaceKt.VideoSurface($url, $bridgeToken, $modifier, $darkUrl, composer, $changed);
                    return X5.z_2.a;
                }
            case 2:
                {
                    Q.p_2 composer = (Q.p_2) arg0;
                    arg1.getClass();
                    int $changed = Q.d_2.d0(this.changed | 1);
                    Object $items = this.first;
                    List $labels = (List) this.second;
                    c0.o_2 $modifier = (c0.o_2) this.third;
                    l6.c_2 $onItemClick = (l6.c_2) this.fourth;
                    UiComponentsKt.SelectableList($items, $labels, $modifier, $onItemClick, composer, $changed);
                    return X5.z_2.a;
                }
            case 1:
                {
                    Q.p_2 composer = (Q.p_2) arg0;
                    ((Integer) arg1).intValue();
                    int $changed = Q.d_2.d0(this.changed | 1);
                    String $label = (String) this.first;
                    Object $selected = this.second;
                    List $options = (List) this.third;
                    l6.c_2 $onSelected = (l6.c_2) this.fourth;
                    UiComponentsKt.SelectionField(
                            $label, $selected, $options, $onSelected, composer, $changed);
                    return X5.z_2.a;
                }
            case 0:
                {
                    Q.p_2 composer = (Q.p_2) arg0;
                    arg1.getClass();
                    int $changed = Q.d_2.d0(this.changed | 1);
                    String $text = (String) this.first;
                    l6.a_2 $onSubmit = (l6.a_2) this.second;
                    c0.o_2 $modifier = (c0.o_2) this.third;
                    Y.a_2 $loc = (Y.a_2) this.fourth;
                    ReportSheetKt.b(
                            $text, $onSubmit, $modifier, $loc, composer, $changed);
                    return X5.z_2.a;
                }
            // Handles any kind outside 0 to 8, reading a Bitmap from first and three callbacks
            // from the other slots.
            default:
                {
                    Q.p_2 composer = (Q.p_2) arg0;
                    ((Integer) arg1).intValue();
                    int $changed = Q.d_2.d0(this.changed | 1);
                    Bitmap $bmp = (Bitmap) this.first;
                    l6.a_2 $onCrop = (l6.a_2) this.second;
                    l6.a_2 $onDone = (l6.a_2) this.third;
                    l6.a_2 $onClose = (l6.a_2) this.fourth;
                    StoryEditorUi.photoEditor($bmp, $onCrop, $onDone, $onClose, composer, $changed);
                    return X5.z_2.a;
                }
        }
    }
}
