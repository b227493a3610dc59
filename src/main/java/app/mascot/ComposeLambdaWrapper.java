/*
 * Stores the arguments of one of four composable calls so that f can run it later. kind picks the
 * target: 0 calls AvatarCircle, 1 ModuleIcon, 2 SymbolBadge, and any other value showSeanceHeader.
 * Of the three constructors, the two-String one always sets kind 2 and the ModuleIconStyle one
 * always sets kind 1. The int that carries the changed mask depends on kind: kind 0 and the
 * default use firstInt and pass secondInt as an extra last argument, while kinds 1 and 2 use
 * secondInt. ModuleIcon gives the kind 1 form to its scope so that the same call can run again.
 */
package app.mascot;

import app.modul0.lib.Avatar;

import app.screens.ComposeSections;

public final class ComposeLambdaWrapper implements l6.e_2 {
    public final int kind;
    public final Object first;
    public final int firstInt;
    public final float size;
    public final Object second;
    public final int secondInt;

    /**
     * The float comes first here, and second is stored as a String for the SymbolBadge branch.
     */
    public ComposeLambdaWrapper(float size, int firstInt, int secondInt, String first, String second) {
        this.kind = 2;
        this.first = first;
        this.firstInt = firstInt;
        this.size = size;
        this.second = second;
        this.secondInt = secondInt;
    }

    /**
     * This is the general form: the caller picks kind, and first and second must match that kind's
     * casts in f.
     */
    public ComposeLambdaWrapper(Object first, float size, Object second, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.first = first;
        this.size = size;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public ComposeLambdaWrapper(String first, int firstInt, ModuleIconStyle moduleIconStyle, float size, int secondInt) {
        this.kind = 1;
        this.first = first;
        this.firstInt = firstInt;
        this.second = moduleIconStyle;
        this.size = size;
        this.secondInt = secondInt;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        int i = this.kind;
        Object secondValue = this.second;
        switch (i) {
            case 0: {
                Q.p_2 composer = (Q.p_2) composerObject;
                ((Number) changedObject).intValue();
                // Example: firstInt 0 becomes 1 before Q.d_2.d0, while secondInt is passed
                // unchanged as the last argument.
                int updated = Q.d_2.d0(this.firstInt | 1);
                c0.o_2 modifier = (c0.o_2) this.second;
                int defaults = this.secondInt;
                AvatarComposables.AvatarCircle((Avatar) this.first, this.size, modifier, composer, updated, defaults);
                return X5.z_2.a;
            }
            case 1: {
                Q.p_2 composer = (Q.p_2) composerObject;
                ((Number) changedObject).intValue();
                // secondInt is the changed mask here and firstInt is the colour index, as the kind
                // 1 constructor stores them.
                int updated = Q.d_2.d0(this.secondInt | 1);
                ModuleIconComposables.ModuleIcon((String) this.first, this.firstInt, (ModuleIconStyle) secondValue, this.size, composer, updated);
                return X5.z_2.a;
            }
            case 2: {
                Q.p_2 composer = (Q.p_2) composerObject;
                ((Number) changedObject).intValue();
                int updated = Q.d_2.d0(this.secondInt | 1);
                float sizeValue = this.size;
                String str = (String) secondValue;
                BrutalButtons.SymbolBadge((String) this.first, this.firstInt, sizeValue, str, composer, updated);
                return X5.z_2.a;
            }
            default: {
                Q.p_2 composer = (Q.p_2) composerObject;
                ((Number) changedObject).intValue();
                int updated = Q.d_2.d0(this.firstInt | 1);
                l6.a_2 function0 = (l6.a_2) this.second;
                int defaults = this.secondInt;
                ComposeSections.showSeanceHeader((String) this.first, this.size, function0, composer, updated, defaults);
                return X5.z_2.a;
            }
        }
    }
}
