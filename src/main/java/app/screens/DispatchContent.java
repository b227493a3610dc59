/*
 * Calls one of four composable functions again, selected by kind, with an element, a subtitle, a
 * boolean, a function and two int flags stored at construction. Kind 0 goes to
 * SearchScreens.mediaCard, kind 1 to ComposeSections.SelectionList, kind 2 to
 * ModuleWizardKt.showSourceCard, and any other value to ComposeSections.ItemHeader. The Object and
 * Function fields are cast for each kind, so the caller must pass the types that kind expects, or
 * invoke throws a ClassCastException.
 */
package app.screens;

import app.api.ModuleItem;
import app.modul0.lib.MediaItem;

import java.util.Map;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchContent implements Function2 {
    public final int kind;
    public final Object getElement;
    public final Object $subtitle;
    public final boolean arg_file;
    public final Function $isHiding;
    public final int setName;
    public final int getPath;

    /**
     * changed goes to setName and defaults to getPath. setName is passed through d0 on each call,
     * while getPath is passed on unchanged.
     */
    public DispatchContent(Object element, Object subtitle, boolean enabled, Function content, int changed, int defaults, int kind) {
        this.kind = kind;
        getElement = element;
        $subtitle = subtitle;
        arg_file = enabled;
        $isHiding = content;
        setName = changed;
        getPath = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = Q.d_2.d0(setName | 1);
                    MediaItem item = (MediaItem) this.getElement;
                    Function0 onClick = (Function0) $isHiding;
                    int defaults = this.getPath;
                    SearchScreens.mediaCard(item, (String) $subtitle, arg_file, onClick, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = Q.d_2.d0(setName | 1);
                    Function1 onToggle = (Function1) $isHiding;
                    int defaults = this.getPath;
                    // Kind 1 is the only kind where element and subtitle are a Map and a Set and
                    // the function is a Function1.
                    ComposeSections.SelectionList((Map) this.getElement, (Set) $subtitle, arg_file, onToggle, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = Q.d_2.d0(setName | 1);
                    Function0 onClick = (Function0) $isHiding;
                    int defaults = this.getPath;
                    ModuleWizardKt.showSourceCard((WizardSource) this.getElement, (String) $subtitle, arg_file, onClick, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = Q.d_2.d0(setName | 1);
                    // The default kind needs a Y.a_2 content function, whereas kinds 0 and 2 take
                    // a Function0.
                    Y.a_2 content = (Y.a_2) $isHiding;
                    int defaults = this.getPath;
                    ComposeSections.ItemHeader((ModuleItem) this.getElement, (String) $subtitle, arg_file, content, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
