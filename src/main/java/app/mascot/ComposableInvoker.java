/*
 * Stores one target object, a size and a changed value, and f() forwards them with the composer to
 * one of three drawing functions chosen by kind. The first constructor always sets kind 2, which
 * is the SizedContent call with a c0.o_2 target. The second constructor takes kind as an argument.
 */
package app.mascot;

import app.panels.OffsetPacker;
import app.screens.ModuleScreens;

import app.modul0.lib.Avatar;
import app.modul0.lib.ModuleManifest;

/** Lambdas composables regroupées ; {@code kind} choisit l'appel. */
public final class ComposableInvoker implements l6.e_2 {
    public final float size;
    public final int kind;

    public ComposableInvoker(float size, c0.o_2 modifier, int changed) {
        this.kind = 2;
        this.size = size;
        this.target = modifier;
        this.changed = changed;
    }

    public ComposableInvoker(Object target, float size, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // Every branch sets the lowest bit of changed before passing it through Q.d_2.d0. A
        // changed of 4 is sent as 5, and 5 stays 5.
        switch (kind) {
            case 0: {
                Q.p_2 c = (Q.p_2) composer;
                int i = changed;
                AvatarComposables.AvatarImage((Avatar) target, size, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            case 1: {
                Q.p_2 c = (Q.p_2) composer;
                int i = changed;
                ModuleScreens.renderManifestRow((ModuleManifest) target, size, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
            default: {
                Q.p_2 c = (Q.p_2) composer;
                int i = changed;
                OffsetPacker.SizedContent(size, (c0.o_2) target, c, Q.d_2.d0(i | 1));
                return X5.z_2.a;
            }
        }
    }

    /**
     * target is cast according to kind only when f() runs, so a mismatched object fails at that
     * call, not at construction.
     */
    public final Object target;  // 0 : AvatarComposables.AvatarImage(Avatar, float) / 1 : ModuleScreens.renderManifestRow(ModuleManifest, float) / 2 : OffsetPacker.SizedContent(float, c0.o_2)
    public final int changed;
}
