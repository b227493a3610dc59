/*
 * Composable bodies for settings action rows, where kind picks the row drawn by f. The five Object
 * fields change meaning from kind to kind. The typed constructors set them for kinds 1, 2 and 3,
 * and the general constructor sets them for kind 0 and the default branch. Each branch may skip on
 * its changed flags; otherwise it builds a click handler cached in the composer and keyed on some
 * of the captured values, then emits a Card or an ActionRow. Field contents must match the casts
 * of the chosen kind, or composition fails with ClassCastException.
 */
package app.screens;

import android.content.Context;

import app.api.StringResources;
import app.api.DepositLink;
import app.api.SchoolModule;
import app.mascot.ActionTask2;
import app.mascot.ModuleScreenContent;
import app.mascot.ScreenContentLambda;
import app.mascot.UiComponentsKt;
import app.modul0.lib.ModuleInstance;

import java.util.ArrayList;

// Contenus composables des lignes d'action ; le type choisit la variante.
public final class SettingsActionLambda implements l6.e_2 {
    public final int kind;
    /**
     * Names do not always fit the content. In kind 0 instance holds a DepositLink, in kind 2
     * context holds a state, and in the default branch the fields hold strings and StateSetters.
     */
    public final Object context;
    public final Object owner;
    public final Object callback;
    public final Object state;
    public final Object instance;

    /**
     * Kind 1 draws the create-link row; the second state is kept in instance.
     */
    public SettingsActionLambda(C6.c_2 coroutineScope, Q.X_2 mutableState, Q.X_2 mutableState2, Context context, SchoolModule schoolModule) {
        this.kind = 1;
        this.owner = coroutineScope;
        this.callback = schoolModule;
        this.context = context;
        this.state = mutableState;
        this.instance = mutableState2;
    }

    /**
     * Kind 2 draws the remove-cover row; the three states go into state, context and callback in
     * that order.
     */
    public SettingsActionLambda(C6.c_2 coroutineScope, ModuleInstance moduleInstance, Q.X_2 mutableState, Q.X_2 mutableState2, Q.X_2 mutableState3) {
        this.kind = 2;
        this.owner = coroutineScope;
        this.instance = moduleInstance;
        this.state = mutableState;
        this.context = mutableState2;
        this.callback = mutableState3;
    }

    /**
     * Used for kind 0 and the default branch; each argument goes straight into its field with no
     * check of its type.
     */
    public SettingsActionLambda(Object instance, Object context, Object owner, Object callback, Object state, int kind) {
        this.kind = kind;
        this.instance = instance;
        this.context = context;
        this.owner = owner;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Kind 3 draws the configuration test row; the list is kept in instance.
     */
    public SettingsActionLambda(ArrayList arrayList, C6.c_2 coroutineScope, Q.X_2 mutableState, Q.X_2 mutableState2, Q.X_2 mutableState3) {
        this.kind = 3;
        this.instance = arrayList;
        this.owner = coroutineScope;
        this.state = mutableState;
        this.context = mutableState2;
        this.callback = mutableState3;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        Object empty = Q.l_2.a;
        X5.z_2 unit = X5.z_2.a;
        switch (this.kind) {
            case 0: {
                Q.p_2 composer = (Q.p_2) p0;
                // Skips only when the low two bits of p1 equal 2 and composer.D() is true. For
                // example, p1 = 2 may skip, while p1 = 3 gives 3 and never skips.
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    C6.c_2 coroutineScope = (C6.c_2) this.owner;
                    SchoolModule schoolModule = (SchoolModule) this.callback;
                    Q.X_2 mutableState = (Q.X_2) this.state;
                    DepositLink depositLink = (DepositLink) this.instance;
                    Context context = (Context) this.context;
                    // Kind 0 caches nothing and builds ModuleScreenContent from all five fields on
                    // every run, inside a Card with the fixed values 48 and 1.
                    UiComponentsKt.Card(null, Y.b_2.b(2085576266, new ModuleScreenContent(depositLink, context, coroutineScope, schoolModule, mutableState), composer), composer, 48, 1);
                }
                return unit;
            }
            case 1: {
                Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The label is looked up by key, with French text as the fallback.
                    String label = ComposeSections.resolveLocalizedString("deposit.create", "Cr\u00e9er un lien");
                    composer.W(-2068851702);
                    C6.c_2 coroutineScope = (C6.c_2) this.owner;
                    // Only the scope, module and context are keys, so a handler built earlier
                    // keeps the two states it captured even if other state objects are passed
                    // later.
                    boolean changed = composer.i(coroutineScope) | composer.i((SchoolModule) this.callback) | composer.i((Context) this.context);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        SchoolModule schoolModule = (SchoolModule) this.callback;
                        Context context = (Context) this.context;
                        Q.X_2 mutableState = (Q.X_2) this.state;
                        Q.X_2 mutableState2 = (Q.X_2) this.instance;
                        // Arguments are passed in the order scope, module, context, state,
                        // instance-held state, together with the variant number 9.
                        remembered = new ActionTask2(coroutineScope, schoolModule, context, mutableState, mutableState2, 9);
                        composer.g0(remembered);
                    }
                    l6.a_2 actionTask22 = (l6.a_2) remembered;
                    composer.q(false);
                    UiComponentsKt.ActionRow(label, "plus", false, null, actionTask22, composer, 48, 12);
                }
                return unit;
            }
            case 2: {
                Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    String stringForAge = StringResources.getStringForAge("modules.cover.remove");
                    composer.W(1000607864);
                    C6.c_2 coroutineScope = (C6.c_2) this.owner;
                    // The module instance is checked with i and the state with g. The states in
                    // context and callback are captured but are not keys.
                    boolean changed = composer.i(coroutineScope) | composer.i((ModuleInstance) this.instance) | composer.g((Q.X_2) this.state);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        Q.X_2 mutableState = (Q.X_2) this.context;
                        ModuleInstance moduleInstance = (ModuleInstance) this.instance;
                        Q.X_2 mutableState2 = (Q.X_2) this.state;
                        Q.X_2 mutableState3 = (Q.X_2) this.callback;
                        // This order differs from the fields: the state held in context comes
                        // before the module instance, with variant number 15.
                        remembered = new ActionTask2(coroutineScope, mutableState, moduleInstance, mutableState2, mutableState3, 15);
                        composer.g0(remembered);
                    }
                    l6.a_2 actionTask23 = (l6.a_2) remembered;
                    composer.q(false);
                    // Unlike the other rows, the third argument is true and the flags are 432.
                    UiComponentsKt.ActionRow(stringForAge, "m0:supprimer", true, null, actionTask23, composer, 432, 8);
                }
                return unit;
            }
            case 3: {
                Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    Q.X_2 mutableState2 = (Q.X_2) this.state;
                    // The trailing composable reads the same state that the handler receives as
                    // its third argument.
                    Y.a_2 composableLambda = Y.b_2.b(363195656, new ScreenContentLambda(5, mutableState2), composer);
                    composer.W(1130489834);
                    ArrayList list = (ArrayList) this.instance;
                    // Keys are the list and the scope; the three states are only captured.
                    boolean listChanged = composer.i(list);
                    C6.c_2 coroutineScope = (C6.c_2) this.owner;
                    boolean changed = composer.i(coroutineScope) | listChanged;
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        Q.X_2 contextState = (Q.X_2) this.context;
                        Q.X_2 mutableState = (Q.X_2) this.state;
                        Q.X_2 callbackState = (Q.X_2) this.callback;
                        // Arguments follow the order list, scope, state, context state, callback
                        // state, with variant number 17.
                        remembered = new ActionTask2(list, coroutineScope, mutableState, contextState, callbackState, 17);
                        composer.g0(remembered);
                    }
                    l6.a_2 actionTask24 = (l6.a_2) remembered;
                    composer.q(false);
                    UiComponentsKt.ActionRow("Tester la configuration", "checkmark.seal", false, composableLambda, actionTask24, composer, 3126, 4);
                }
                return unit;
            }
            default: {
                Q.p_2 composer = (Q.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    Object scopeHolder = composer.M();
                    // The coroutine scope comes from a holder read from the composer. When that
                    // read returns the empty marker, q.i_2.c builds the holder from
                    // Q.d_2.A(composer), and the scope is taken from its t field.
                    C6.c_2 coroutineScope = ((Q.w_2) (scopeHolder == empty ? q.i_2.c(Q.d_2.A(composer), composer) : scopeHolder)).t;
                    composer.W(1674573698);
                    Object loadingHolder = composer.M();
                    // A loading flag starting at false is created once and kept across runs. The
                    // trailing composable and the handler share it.
                    if (loadingHolder == empty) {
                        loadingHolder = Q.d_2.R(Boolean.FALSE, Q.Q_2.y);
                        composer.g0(loadingHolder);
                    }
                    Q.X_2 loading = (Q.X_2) loadingHolder;
                    composer.q(false);
                    Y.a_2 composableLambda2 = Y.b_2.b(-1078009081, new ScreenContentLambda(8, loading), composer);
                    composer.W(1674578495);
                    boolean textChanged = composer.g((String) this.instance) | composer.g((String) this.context);
                    StateSetter firstSetter = (StateSetter) this.owner;
                    boolean setterChanged = composer.g(firstSetter) | textChanged;
                    StateSetter secondSetter = (StateSetter) this.callback;
                    // Every captured value except the loading flag is a key, and the loading flag
                    // stays the same object after the first run. A new ActionRunner3 is therefore
                    // built whenever any text, setter or the scope changes.
                    boolean changed = setterChanged | composer.g(secondSetter) | composer.i(coroutineScope) | composer.g((String) this.state);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        String contextText = (String) this.context;
                        String instanceText = (String) this.instance;
                        String stateText = (String) this.state;
                        // The texts are passed in the order instance, context, then the two
                        // setters, the scope, the loading flag and finally the state text.
                        composer.g0(remembered = new ActionRunner3(instanceText, contextText, firstSetter, secondSetter, coroutineScope, loading, stateText));
                    }
                    l6.a_2 actionTask2 = (l6.a_2) remembered;
                    composer.q(false);
                    UiComponentsKt.ActionRow("Tester l'API", "checkmark.shield", false, composableLambda2, actionTask2, composer, 3126, 4);
                }
                return unit;
            }
        }
    }
}
