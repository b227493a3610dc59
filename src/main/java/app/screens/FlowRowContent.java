/*
 * FlowRow content that renders the module sections from tags, genres and moods and then a module
 * button whose action dispatches through onTagClick.
 */
package app.screens;

import java.util.ArrayList;

import app.mascot.ActionDispatcher;
import app.mascot.ScreenStack;

public final class FlowRowContent implements l6.f_2 {
    public final ArrayList tags;
    public final ArrayList genres;
    public final ArrayList moods;
    public final float spacing;
    public final ScreenStack onTagClick;

    public FlowRowContent(ArrayList tags, ArrayList genres, ArrayList moods, float spacing, ScreenStack onTagClick) {
        this.tags = tags;
        this.genres = genres;
        this.moods = moods;
        this.spacing = spacing;
        this.onTagClick = onTagClick;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object flagsArg) {
        w.M_2 flowRowScope = (w.M_2) scopeArg;
        Q.p_2 composer = (Q.p_2) composerArg;
        int flags = ((Number) flagsArg).intValue();
        m6.j_2.e(flowRowScope, "$this$FlowRow");
        // Content is emitted unless the flag bits masked by 17 equal 16 and composer.D() is true;
        // in that case only composer.Q() is called.
        if ((flags & 17) != 16 || !composer.D()) {
            ModuleScreens.renderModuleSections(this.tags, this.genres, this.moods, false, this.spacing, composer, 3072);
            composer.W(-408037006);
            // The ActionDispatcher stays in the composer slot and is rebuilt only when onTagClick
            // changed or the slot still holds the empty marker Q.l_2.a, so the button keeps the
            // same action across recompositions.
            boolean changed = composer.g(this.onTagClick);
            Object remembered = composer.M();
            if (changed || remembered == Q.l_2.a) {
                remembered = new ActionDispatcher(this.onTagClick, 20);
                composer.g0(remembered);
            }
            composer.q(false);
            ComposeSections.createModuleButton(this.spacing, null, true, (l6.a_2) remembered, composer, 384, 2);
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }
}
