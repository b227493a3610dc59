/*
 * Packs a composable call and its arguments into one object so it can be invoked later with a
 * composer and an Integer. f switches on variant, casts the four stored Objects to the types its
 * target expects, and calls one screen or widget function. The six constructors differ only in
 * which argument lands in which field: four fix the variant (2, 4, 8, 9) and two take it as a
 * parameter. number and flags swap roles depending on the variant, so each construction must match
 * the case that will read it.
 */
package app.mascot;

import app.modul0.lib.Clip;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.TMDBMetadata;
import app.screens.EpisodeViews;
import app.screens.InputFields;
import app.screens.ListSections;

import java.util.List;

public final class DeferredActionRunner implements l6.e_2 {
    /**
     * Selects the case in f. Values 0 to 10 each have their own case, and every other value falls
     * to the InputField call in default.
     */
    public final int variant;
    /**
     * In variants 2, 4, 5, 8 and 10 this is a real argument of the called function, for example
     * OptionRow's second parameter or MediaHeader's fourth. In all other variants it is the value
     * fed, with bit 0 set, through Q.d_2.d0.
     */
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Mirror of number: it feeds Q.d_2.d0 in variants 2, 4, 5, 8 and 10, and is the trailing
     * argument of the called function in every other variant.
     */
    public final int flags;

    /**
     * Fixed to variant 4 (ChoiceDialog): number becomes ChoiceDialog's first argument and flags
     * feeds Q.d_2.d0.
     */
    public DeferredActionRunner(int number, String first, String second, l6.c_2 third, l6.a_2 fourth, int flags) {
        variant = 4;
        this.number = number;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Fixed to variant 8 (MediaHeader): number is passed as MediaHeader's fourth argument and
     * flags feeds Q.d_2.d0.
     */
    public DeferredActionRunner(MediaItem first, MediaItem second, TMDBMetadata third, int number,
            ModuleManifest fourth, int flags) {
        variant = 8;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Takes the variant from the caller. The third and fourth values are typed l6.a_2 here, which
     * fits cases such as 5 and 10 that cast both of them back to l6.a_2.
     */
    public DeferredActionRunner(Object first, Object second, int number, l6.a_2 third, l6.a_2 fourth, int flags,
            int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.number = number;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Most general form, taking any four Objects plus the variant. Nothing checks that their
     * runtime types match the casts in the chosen case, so a mismatch surfaces only as a
     * ClassCastException when f runs.
     */
    public DeferredActionRunner(Object first, Object second, Object third, Object fourth, int number, int flags,
            int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Fixed to variant 2 (OptionRow), where number is OptionRow's second argument.
     */
    public DeferredActionRunner(String first, int number, String second, l6.f_2 third, l6.a_2 fourth, int flags) {
        variant = 2;
        this.first = first;
        this.number = number;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Fixed to variant 9 (ListSection): the List goes into fourth, which case 9 casts back to
     * List, and number feeds Q.d_2.d0.
     */
    public DeferredActionRunner(String first, List fourth, String second, String third, int number, int flags) {
        variant = 9;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object f(Object object, Object object2) {
        // Each case first casts object to the composer and forces object2 to be an Integer.
        // getClass() or intValue() is called only for that cast, so a null or non-Integer second
        // argument throws before the target is invoked.
        switch (variant) {
            case 0:
                {
                    Q.p_2 composer = (Q.p_2) object;
                    ((Integer) object2).getClass();
                    // Setting bit 0 before Q.d_2.d0 means an even stored value such as 6 is passed
                    // as 7, while an odd value such as 7 stays 7.
                    int changed = Q.d_2.d0(number | 1);
                    String first = (String) this.first;
                    Y.a_2 content = (Y.a_2) fourth;
                    int flags = this.flags;
                    UiComponentsKt.ClickableItem(first, (String) this.second, (String) this.third, content, composer,
                            changed, flags);
                    return X5.z_2.a;
                }
            case 1:
                {
                    Q.p_2 composer = (Q.p_2) object;
                    ((Integer) object2).getClass();
                    int changed = Q.d_2.d0(number | 1);
                    l6.f_2 content = (l6.f_2) fourth;
                    int flags = this.flags;
                    UiComponentsKt.ActionItem((String) this.first, (l6.a_2) this.second, (l6.e_2) this.third, content,
                            composer, changed, flags);
                    return X5.z_2.a;
                }
            case 2:
                {
                    Q.p_2 composer = (Q.p_2) object;
                    ((Integer) object2).intValue();
                    // Here flags, not number, supplies the value for Q.d_2.d0, because number is
                    // one of OptionRow's own arguments.
                    int changed = Q.d_2.d0(this.flags | 1);
                    OptionRows.OptionRow((String) this.first, number, (String) this.second, (l6.f_2) this.third,
                            (l6.a_2) fourth, composer, changed);
                    return X5.z_2.a;
                }
            case 3:
                {
                    Q.p_2 composer = (Q.p_2) object;
                    ((Integer) object2).getClass();
                    int changed = Q.d_2.d0(number | 1);
                    l6.e_2 content = (l6.e_2) fourth;
                    int flags = this.flags;
                    InfoCards.InfoCard((String) this.first, (String) this.second, (String) this.third, content,
                            composer, changed, flags);
                    return X5.z_2.a;
                }
            case 4:
                {
                    Q.p_2 composer = (Q.p_2) object;
                    ((Integer) object2).getClass();
                    int changed = Q.d_2.d0(this.flags | 1);
                    l6.c_2 third = (l6.c_2) this.third;
                    l6.a_2 fourth = (l6.a_2) this.fourth;
                    app.screens.Dialogs.ChoiceDialog(number, (String) this.first, (String) this.second, third, fourth,
                            composer, changed);
                    return X5.z_2.a;
                }
            case 5:
                {
                    Q.p_2 composer = (Q.p_2) object;
                    ((Integer) object2).intValue();
                    int changed = Q.d_2.d0(this.flags | 1);
                    app.screens.MediaScreens.ItemCard((String) this.first, (app.widgets.ItemDescriptor) this.second,
                            number, (l6.a_2) this.third, (l6.a_2) fourth, composer, changed);
                    return X5.z_2.a;
                }
            case 6:
                {
                    Q.p_2 composer = (Q.p_2) object;
                    ((Integer) object2).getClass();
                    int changed = Q.d_2.d0(number | 1);
                    l6.c_2 fourth = (l6.c_2) this.fourth;
                    int flags = this.flags;
                    app.screens.ClipViews.ClipCard((Clip) this.first, (l6.a_2) this.second, (l6.c_2) this.third, fourth,
                            composer, changed, flags);
                    return X5.z_2.a;
                }
            case 7:
                {
                    Q.p_2 composer = (Q.p_2) object;
                    ((Integer) object2).getClass();
                    int changed = Q.d_2.d0(number | 1);
                    String first = (String) this.first;
                    String second = (String) this.second;
                    c0.o_2 fourth = (c0.o_2) this.fourth;
                    int flags = this.flags;
                    app.screens.MediaScreens.TextBlock(first, second, (String) this.third, fourth, composer, changed,
                            flags);
                    return X5.z_2.a;
                }
            case 8:
                {
                    Q.p_2 composer = (Q.p_2) object;
                    ((Integer) object2).intValue();
                    // flags feeds Q.d_2.d0 here because number is already taken as MediaHeader's
                    // fourth argument.
                    int changed = Q.d_2.d0(this.flags | 1);
                    app.screens.MediaScreens.MediaHeader((MediaItem) this.first, (MediaItem) this.second,
                            (TMDBMetadata) this.third, number, (ModuleManifest) fourth, composer, changed);
                    return X5.z_2.a;
                }
            case 9:
                {
                    Q.p_2 composer = (Q.p_2) object;
                    ((Integer) object2).getClass();
                    int changed = Q.d_2.d0(number | 1);
                    String third = (String) this.third;
                    int flags = this.flags;
                    ListSections.ListSection((String) this.first, (List) fourth, (String) this.second, third, composer,
                            changed, flags);
                    return X5.z_2.a;
                }
            case 10:
                {
                    Q.p_2 composer = (Q.p_2) object;
                    ((Integer) object2).intValue();
                    int changed = Q.d_2.d0(this.flags | 1);
                    EpisodeViews.EpisodeRow((MediaItem) this.first, (Episode) this.second, number, (l6.a_2) this.third,
                            (l6.a_2) fourth, composer, changed);
                    return X5.z_2.a;
                }
            // Catches variant 11 and any other value. A wrong variant therefore calls InputField,
            // and its casts fail if the fields hold other types.
            default:
                {
                    Q.p_2 composer = (Q.p_2) object;
                    ((Integer) object2).getClass();
                    int changed = Q.d_2.d0(number | 1);
                    app.widgets.FieldOptions fourth = (app.widgets.FieldOptions) this.fourth;
                    int flags = this.flags;
                    InputFields.InputField((String) this.first, (l6.c_2) this.second, (l6.a_2) this.third, fourth,
                            composer, changed, flags);
                    return X5.z_2.a;
                }
        }
    }
}
