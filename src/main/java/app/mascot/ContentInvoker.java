/*
 * Captures the arguments of one of three drawing calls in a shared set of fields, then replays
 * them with the composer when f() runs. Each constructor fixes kind and spreads its parameters
 * over subject, slot, handler, label, number, flags, size and flag, so what a field means depends
 * on kind. f() casts each field back to the type its branch needs. Kind 0 goes to
 * UiComponentsKt.Toolbar and kind 1 to ComposeSections.storyAvatar. Kind 2, through the default
 * branch, goes to BitmapLoader2.draftInput.
 */
package app.mascot;

import app.screens.BitmapLoader2;
import app.screens.ComposeSections;

import app.modul0.lib.Avatar;

/** Lambdas composables regroupées ; {@code kind} choisit l'appel. */
public final class ContentInvoker implements l6.e_2 {
    public final int kind;
    public final Object subject;   // 0 : l6.f_2 content, 1 : Avatar, 2 : String
    public final float size;
    public final boolean flag;
    public final Object slot;      // 0 : Y.a_2 actions, 1 : c0.o_2 modifier, 2 : l6.c_2
    public final Object handler;   // 0 et 1 : l6.a_2, 2 : String
    public final String label;
    public final int number;
    public final int flags;

    // 0 -> UiComponentsKt.Toolbar
    public ContentInvoker(
            String title,
            l6.a_2 onBack,
            boolean visible,
            l6.f_2 content,
            float elevation,
            Y.a_2 actions,
            int changed,
            int defaults) {
        this.kind = 0;
        this.label = title;
        this.handler = onBack;
        this.flag = visible;
        this.subject = content;
        this.size = elevation;
        this.slot = actions;
        this.number = changed;
        this.flags = defaults;
    }

    // 1 -> ComposeSections.storyAvatar
    public ContentInvoker(
            Avatar selected,
            float size,
            boolean active,
            c0.o_2 modifier,
            l6.a_2 onClick,
            String contentDescription,
            int changed,
            int defaults) {
        this.kind = 1;
        this.subject = selected;
        this.size = size;
        this.flag = active;
        this.slot = modifier;
        this.handler = onClick;
        this.label = contentDescription;
        this.number = changed;
        this.flags = defaults;
    }

    // 2 -> BitmapLoader2.renderInputField
    public ContentInvoker(
            String contentDescription,
            String placeholder,
            String modifier,
            int status,
            boolean scrollState,
            float decodeExpr,
            l6.c_2 editInput,
            int changed) {
        // In this form number holds status and flags holds changed. Kinds 0 and 1 use the reverse
        // layout, with number as changed and flags as the defaults.
        this.kind = 2;
        this.label = contentDescription;
        this.handler = placeholder;
        this.subject = modifier;
        this.number = status;
        this.flag = scrollState;
        this.size = decodeExpr;
        this.slot = editInput;
        this.flags = changed;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // Any kind other than 0 or 1 takes the default branch, which expects the kind 2 field
        // layout.
        switch (this.kind) {
            case 0: {
                Q.p_2 c = (Q.p_2) composer;
                // Kinds 0 and 1 set the lowest bit of number before Q.d_2.d0 and pass flags
                // through untouched as the last argument. For a changed of 6, the call receives
                // Q.d_2.d0(7).
                int i = Q.d_2.d0(this.number | 1);
                Y.a_2 lambda = (Y.a_2) this.slot;
                int j = this.flags;
                UiComponentsKt.Toolbar(this.label, (l6.a_2) this.handler, this.flag, (l6.f_2) this.subject, this.size, lambda, c, i, j);
                return X5.z_2.a;
            }
            case 1: {
                Q.p_2 c = (Q.p_2) composer;
                int i = Q.d_2.d0(this.number | 1);
                String contentDescription = this.label;
                int j = this.flags;
                ComposeSections.storyAvatar((Avatar) this.subject, this.size, this.flag, (c0.o_2) this.slot, (l6.a_2) this.handler, contentDescription, c, i, j);
                return X5.z_2.a;
            }
            default: {
                Q.p_2 c = (Q.p_2) composer;
                // Here the bit is set on flags instead, because that field carries changed in this
                // form. number goes through as the plain status value.
                int i = Q.d_2.d0(this.flags | 1);
                String placeholder = this.label;
                String modifier = (String) this.subject;
                float decodeExpr = this.size;
                l6.c_2 lbl = (l6.c_2) this.slot;
                BitmapLoader2.draftInput(placeholder, (String) this.handler, modifier, this.number, this.flag, decodeExpr, lbl, c, i);
                return X5.z_2.a;
            }
        }
    }
}
