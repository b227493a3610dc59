/*
 * A one-argument callback whose kind, 0 to 28 or any other value, decides how its input is written
 * into the single captured Q.X_2 holder. Most kinds check a String and store it as it is,
 * upper-cased, or after passing it through u6.p_2.j0 or l0. Others store Booleans, Integers,
 * Doubles, Maps or Uris. Kind 2 also saves a preference and starts OfferToggleCoroutine, kind 4
 * stores false and records a preference, kinds 21 and 22 add content to a ContentCollector, kind
 * 25 sets a semantics label and kind 26 merges a module into SkipTimesRepository.
 */
package app.screens;

import android.net.Uri;

import app.api.AppScope;
import app.api.Prefs;
import app.api.SchoolModule;
import app.api.SkipTimesRepository;
import app.mascot.ContentCollector;
import app.mascot.SectionContent;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetterLambda implements Function1 {
    public final int kind;
    public final Q.X_2 argState;

    public StateSetterLambda(int kind, Q.X_2 argState) {
        this.kind = kind;
        this.argState = argState;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Q.X_2 state = this.argState;
        switch (this.kind) {
            case 0:
                {
                    String s = (String) value;
                    // The null check throws before setValue, so a null input leaves the state
                    // untouched; the String kinds below follow the same rule.
                    Intrinsics.checkNotNullParameter(s, "it");
                    // (unused class-init read of EditorScreen.stable, a class the tree lacks)
                    state.setValue(s);
                    return unit;
                }
            case 1:
                {
                    String s = (String) value;
                    Intrinsics.checkNotNullParameter(s, "it");
                    // Kinds 1 and 16 differ only in the int given to j0: 300 here and 2000 there.
                    state.setValue(u6.p_2.j0(s, 300));
                    return unit;
                }
            case 2:
                {
                    Boolean b = (Boolean) value;
                    // Unboxing here throws on a null Boolean before the state, the preference or
                    // the coroutine is touched.
                    boolean enabled = b;
                    state.setValue(b);
                    // The state is set first, then the preference is saved under "entracte.offer",
                    // and then the coroutine is started on AppScope with the same value.
                    Prefs.put(b, "entracte.offer");
                    x6.A_2.v(AppScope.INSTANCE, null, null, new OfferToggleCoroutine(enabled, null), 3);
                    return unit;
                }
            case 3:
                // keeps the low 32 bits of the packed size
                state.setValue((int) (((W0.j_2) value).a & 0xffffffffL));
                return unit;
            case 4:
                {
                    ((Boolean) value).getClass();
                    state.setValue(Boolean.FALSE);
                    X5.o_2 store = Prefs.prefs;
                    Prefs.put(Boolean.TRUE, "notificationAskDone");
                    return unit;
                }
            case 5:
                {
                    String s = (String) value;
                    Intrinsics.checkNotNullParameter(s, "it");
                    state.setValue(s);
                    return unit;
                }
            case 6:
                {
                    String s = (String) value;
                    Intrinsics.checkNotNullParameter(s, "it");
                    state.setValue(s);
                    return unit;
                }
            case 7:
                {
                    String s = (String) value;
                    Intrinsics.checkNotNullParameter(s, "it");
                    // (unused class-init read of FormScreen.options, a class the tree lacks)
                    state.setValue(s);
                    return unit;
                }
            case 8:
                {
                    String s = (String) value;
                    Intrinsics.checkNotNullParameter(s, "it");
                    // (unused class-init read of FormScreen.options, a class the tree lacks)
                    state.setValue(s);
                    return unit;
                }
            case 9:
                {
                    String s = (String) value;
                    Intrinsics.checkNotNullParameter(s, "it");
                    // Locale.ROOT makes the result the same under every device locale, so "i"
                    // always becomes "I".
                    String upper = s.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                    // (unused class-init read of FormScreen.options, a class the tree lacks)
                    state.setValue(upper);
                    return unit;
                }
            case 10:
                {
                    Integer integer = (Integer) value;
                    // Unboxing rejects a null Integer before anything is stored; kind 13 and the
                    // default do the same for Double and Boolean.
                    integer.intValue();
                    state.setValue(integer);
                    return unit;
                }
            case 11:
                {
                    String s = (String) value;
                    Intrinsics.checkNotNullParameter(s, "it");
                    state.setValue(s);
                    return unit;
                }
            case 12:
                {
                    String s = (String) value;
                    Intrinsics.checkNotNullParameter(s, "it");
                    state.setValue(s);
                    return unit;
                }
            case 13:
                {
                    Double d = (Double) value;
                    d.doubleValue();
                    state.setValue(d);
                    return unit;
                }
            case 14:
                {
                    String s = (String) value;
                    Intrinsics.checkNotNullParameter(s, "it");
                    // Stores the String form of l0's result instead of the raw input.
                    state.setValue(u6.p_2.l0(s).toString());
                    return unit;
                }
            case 15:
                {
                    String s = (String) value;
                    Intrinsics.checkNotNullParameter(s, "it");
                    state.setValue(s);
                    return unit;
                }
            case 16:
                {
                    String s = (String) value;
                    Intrinsics.checkNotNullParameter(s, "it");
                    state.setValue(u6.p_2.j0(s, 2000));
                    return unit;
                }
            case 17:
                {
                    Map map = (Map) value;
                    Intrinsics.checkNotNullParameter(map, "it");
                    state.setValue(map);
                    return unit;
                }
            case 18:
                {
                    Uri uri = (Uri) value;
                    // A null Uri is ignored and the previous value stays; kinds 19 and 24 follow
                    // the same rule.
                    if (uri != null) {
                        state.setValue(uri);
                    }
                    return unit;
                }
            case 19:
                {
                    Uri uri = (Uri) value;
                    if (uri != null) {
                        state.setValue(uri);
                    }
                    return unit;
                }
            case 20:
                {
                    Map map = (Map) value;
                    Intrinsics.checkNotNullParameter(map, "it");
                    state.setValue(map);
                    return unit;
                }
            case 21:
                {
                    ContentCollector section = (ContentCollector) value;
                    Intrinsics.checkNotNullParameter(section, "$this$BrutalSection");
                    // Each of the three key/label pairs becomes one ThemeColorRow that shares this
                    // state, wrapped in Y.a_2 with the fixed key 1699420477 and added to the
                    // section.
                    for (Pair pair : (List<Pair>) Y5.m_2.n0(new Pair[]{new Pair("private", "Juste moi"),
                            new Pair("link", "Ceux qui ont le lien"), new Pair("public", "Tout le monde")})) {
                        String key = (String) pair.getFirst();
                        String label = (String) pair.getSecond();
                        ThemeColorRow option = new ThemeColorRow(label, key, state, 0);
                        section.addContent(new Y.a_2(1699420477, option, true));
                    }
                    return unit;
                }
            case 22:
                {
                    ContentCollector section = (ContentCollector) value;
                    Intrinsics.checkNotNullParameter(section, "$this$BrutalSection");
                    // Adds exactly one content block; the section is not read beyond the null
                    // check.
                    app.mascot.EditorContentLambda content = new app.mascot.EditorContentLambda(15, state);
                    section.addContent(new Y.a_2(2012456609, content, true));
                    return unit;
                }
            case 23:
                {
                    String s = (String) value;
                    Intrinsics.checkNotNullParameter(s, "it");
                    state.setValue(s);
                    return unit;
                }
            case 24:
                {
                    Uri uri = (Uri) value;
                    if (uri != null) {
                        state.setValue(uri);
                    }
                    return unit;
                }
            case 25:
                {
                    I0.k_2 semantics = (I0.k_2) value;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    // The label is "Fermer" when stepValue(state) is 1 or the state's int is 5,
                    // and "Revenir" otherwise, so step 2 with value 3 gives "Revenir". The state
                    // must hold a Number, or the cast fails.
                    I0.u_2.d(semantics, ComposeSections.stepValue(state) != 1 && ((Number) state.getValue()).intValue() != 5 ? "Revenir" : "Fermer");
                    return unit;
                }
            case 26:
                {
                    SchoolModule updated = (SchoolModule) value;
                    Intrinsics.checkNotNullParameter(updated, "updated");
                    // The state is updated before the repository merge, so it already holds the
                    // new module if mergeModule throws.
                    state.setValue(updated);
                    SkipTimesRepository repository = SkipTimesRepository.INSTANCE;
                    repository.mergeModule(updated);
                    return unit;
                }
            case 27:
                {
                    String s = (String) value;
                    Intrinsics.checkNotNullParameter(s, "it");
                    state.setValue(s);
                    return unit;
                }
            case 28:
                {
                    String s = (String) value;
                    Intrinsics.checkNotNullParameter(s, "it");
                    state.setValue(s);
                    return unit;
                }
            default:
                {
                    Boolean b = (Boolean) value;
                    // Any kind outside 0 to 28 ends up here and expects a non-null Boolean.
                    b.booleanValue();
                    state.setValue(b);
                    return unit;
                }
        }
    }
}
