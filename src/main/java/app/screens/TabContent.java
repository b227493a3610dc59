/*
 * Renders the body of one SchoolModule tab, chosen by the string passed as the second argument of
 * j. j sets up one node through a0(), matches the string against seven tab names, and calls the
 * matching ComposeSections screen with the module. The review, mine and settings tabs also get an
 * action object, and the team tab reads the MemberRole to pick between two screens. Unmatched
 * names draw nothing inside the node.
 */
package app.screens;

import app.api.MemberRole;
import app.api.SchoolModule;
import app.catalog.ActionDispatcher;
import app.mascot.ViewAction;

public final class TabContent implements l6.g {
    public final SchoolModule viewModel;
    public final C6.c_2 navigator;
    /**
     * Passed to the review tab's ViewAction; the tab that j draws is chosen by obj2, not by this
     * field.
     */
    public final String tabName;
    public final MemberRole user;
    public final f.i_2 library;
    /**
     * Given to the review ViewAction and to the settings StateSetterLambda; this class never reads
     * its value.
     */
    public final Q.X_2 selectedState;

    public TabContent(SchoolModule schoolModule, C6.c_2 coroutineScope, String str, MemberRole memberRole, f.i_2 appStore, Q.X_2 mutableState) {
        this.viewModel = schoolModule;
        this.navigator = coroutineScope;
        this.tabName = str;
        this.user = memberRole;
        this.library = appStore;
        this.selectedState = mutableState;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only obj2 and obj3 are read; obj and obj4 are ignored.
        String shown = (String) obj2;
        Q.p_2 composer = (Q.p_2) obj3;
        w.b_2 alignment = w.i_2.a;
        w.f_2 spacing = w.i_2.g(14);
        c0.l_2 modifierCompanion = c0.l_2.t;
        w.v_2 measurePolicy = w.t_2.a(spacing, c0.b_2.F, composer, 6);
        // i is read from P before a0() and is later compared with M() through m6.j_2.a to decide
        // whether p.a_2.m runs.
        int i = composer.P;
        Q.i0_2 composerScope = composer.n();
        c0.o_2 modifier = c0.a_2.d(composer, modifierCompanion);
        B0.i_2 constructor = B0.j_2.b;
        composer.a0();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.j0();
        }
        Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
        Q.d_2.Z(composer, composerScope, B0.j_2.e);
        B0.h_2 composeNodeFactory2 = B0.j_2.g;
        if (composer.O || !m6.j_2.a(composer.M(), i)) {
            p.a_2.m(i, composer, i, composeNodeFactory2);
        }
        Q.d_2.Z(composer, modifier, B0.j_2.d);
        // The tab key is dispatched on its string hash code
        int hashCode = shown.hashCode();
        Object emptyMarker = Q.l_2.a;
        Q.X_2 mutableState = this.selectedState;
        SchoolModule schoolModule = this.viewModel;
        MemberRole memberRole = this.user;
        // Each case re-checks equals, because different strings can share a hash: "mine" hashes to
        // ((109·31+105)·31+110)·31+101 = 3351635, and any other string with that hash takes the
        // else path and draws nothing.
        switch (hashCode) {
            case -934348968:
                if (shown.equals("review")) {
                    // Two W calls here are closed by two q(false) calls, one after the action
                    // lookup and one after ReviewQueue.
                    composer.W(1047472013);
                    composer.W(1047472757);
                    C6.c_2 coroutineScope = this.navigator;
                    boolean i2 = composer.i(coroutineScope);
                    String str = this.tabName;
                    // ViewAction is rebuilt when the checks on the scope, tabName or role report a
                    // change, or when M() returns the marker; selectedState is not checked.
                    boolean g = i2 | composer.g(str) | composer.g(memberRole);
                    Object M = composer.M();
                    if (g || M == emptyMarker) {
                        M = new ViewAction(coroutineScope, str, memberRole, mutableState, 15);
                        composer.g0(M);
                    }
                    l6.a_2 onReview = (l6.a_2) M;
                    composer.q(false);
                    ComposeSections.ReviewQueue(schoolModule, onReview, composer, 8);
                    composer.q(false);
                    break;
                } else {
                    // The hash matched but the string did not, so this takes the same empty
                    // W/q(false) pair as the default case.
                    composer.W(-1887405673);
                    composer.q(false);
                    break;
                }
            case 3351635:
                if (shown.equals("mine")) {
                    composer.W(1047478307);
                    composer.W(1047479113);
                    f.i_2 appStore = this.library;
                    boolean i3 = composer.i(appStore);
                    Object M2 = composer.M();
                    // ActionDispatcher(16, library) is rebuilt only when the library check reports
                    // a change or M() returns the marker.
                    if (i3 || M2 == emptyMarker) {
                        M2 = new ActionDispatcher(16, appStore);
                        composer.g0(M2);
                    }
                    l6.c_2 onAction = (l6.c_2) M2;
                    composer.q(false);
                    ComposeSections.ModuleScreen(schoolModule, onAction, composer, 8);
                    composer.q(false);
                    break;
                } else {
                    composer.W(-1887405673);
                    composer.q(false);
                    break;
                }
            case 3555933:
                if (shown.equals("team")) {
                    composer.W(1047484210);
                    // A null role goes to StaffSection, as does any role whose getCanManage() is
                    // false; only a role that can manage gets showModuleTeam.
                    if (memberRole != null && memberRole.getCanManage()) {
                        composer.W(1047485083);
                        ComposeSections.showModuleTeam(schoolModule, composer, 8);
                    } else {
                        composer.W(1047485791);
                        ComposeSections.StaffSection(schoolModule, composer, 8);
                    }
                    composer.q(false);
                    composer.q(false);
                    break;
                } else {
                    composer.W(-1887405673);
                    composer.q(false);
                    break;
                }
            case 94425557:
                if (shown.equals("calls")) {
                    composer.W(1047487580);
                    ComposeSections.ModuleCallsPanel(schoolModule, composer, 8);
                    composer.q(false);
                    break;
                } else {
                    composer.W(-1887405673);
                    composer.q(false);
                    break;
                }
            case 97434479:
                if (shown.equals("films")) {
                    composer.W(1047469954);
                    ComposeSections.GroupDetail(schoolModule, composer, 8);
                    composer.q(false);
                    break;
                } else {
                    composer.W(-1887405673);
                    composer.q(false);
                    break;
                }
            case 109757599:
                if (shown.equals("stats")) {
                    composer.W(1047489282);
                    ComposeSections.StatsScreen(schoolModule, composer, 8);
                    composer.q(false);
                    break;
                } else {
                    composer.W(-1887405673);
                    composer.q(false);
                    break;
                }
            case 1434631203:
                if (shown.equals("settings")) {
                    composer.W(1047491326);
                    composer.W(1047492163);
                    Object M3 = composer.M();
                    // Built only when M() returns the marker, with no input checks, so the setter
                    // keeps the selectedState it was first given.
                    if (M3 == emptyMarker) {
                        M3 = new StateSetterLambda(26, mutableState);
                        composer.g0(M3);
                    }
                    l6.c_2 onChange = (l6.c_2) M3;
                    composer.q(false);
                    ComposeSections.SchoolModuleEditor(schoolModule, onChange, composer, 56);
                    composer.q(false);
                    break;
                } else {
                    composer.W(-1887405673);
                    composer.q(false);
                    break;
                }
            // A name outside the seven cases still emits a W/q(false) pair, so W and q calls stay
            // balanced on every path.
            default:
                composer.W(-1887405673);
                composer.q(false);
                break;
        }
        // This q(true) matches the a0() made before the switch, so every branch above must close
        // its own W calls first.
        composer.q(true);
        return X5.z_2.a;
    }
}
