/*
 * Builds the report flow for a film: a wrapper that opens an action sheet, a sheet gated on
 * visibility, and a multi-step report sheet whose reasons default to the shared list. The four
 * composable functions share one protocol. Each opens a keyed group and merges the caller's change
 * bits with its own checks into a dirty mask. It skips its body when every parameter carries its
 * lower marker; otherwise it emits content. Finally it hands the current scope an object capturing
 * its arguments. b calls a only while its remembered expanded flag is true.
 */
package app.mascot;

import java.util.List;

public abstract class ReportSheetKt {

    /**
     * Five reasons in display order. Two share the id broken, and only the last sets the boolean.
     */
    public static final java.util.List reportActions = Y5.m_2.n0(new app.mascot.ReportReason[]{
        new app.mascot.ReportReason("broken", "Ce n'est pas le bon film", "film", "Ce n'est pas le bon film", false, 16),
        new app.mascot.ReportReason("broken", "Il ne se lance pas", "xmark.octagon", "Il ne se lance pas", false, 16),
        new app.mascot.ReportReason("shocking", "Contenu choquant", "exclamationmark.triangle", null, false, 24),
        new app.mascot.ReportReason("rights", "Je pense que c'est pirat\u00e9", "c.circle", null, false, 24),
        new app.mascot.ReportReason("other", "Autre", "ellipsis.bubble", null, true, 8),
    });
    public static final long brandColor;
    public static final long warnColor;

    static {
        long a = j0.q_2.d(4294963379L);
        warnColor = a;
        long a3 = j0.q_2.d(4278848010L);
        brandColor = a3;
    }

    public static final void a(String subject, List actions, l6.a_2 onDismiss, Q.p_2 composer, int changed) {
        m6.j_2.e(actions, "actions");
        m6.j_2.e(onDismiss, "onDismiss");
        composer.Y(-463986601);
        // Each parameter owns a bit group in changed: 6 for subject, 48 for actions and 384 for
        // onDismiss. When a group is zero, a check on the composer sets either its higher marker
        // (4, 32, 256) or its lower one (2, 16, 128).
        int dirty = changed | ((changed & 6) == 0 ? composer.g(subject) ? 4 : 2 : 0);
        if ((changed & 48) == 0) {
            dirty |= composer.i(actions) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onDismiss) ? 256 : 128;
        }
        // 147 masks the three lower markers plus bit 1. Equality with 146 means every group holds
        // its lower marker and bit 1 is clear; only then, and if composer.D() also holds, is the
        // body skipped.
        if ((dirty & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            // Shifting dirty right by 6 and masking with 14 moves onDismiss's group into the first
            // group for X6.l_2.a.
            X6.l_2.a(onDismiss, null, Y.b_2.b(708332832, new SeasonScreenContent(subject, actions, onDismiss, 0), composer), composer, (dirty >> 6 & 14) | 384, 2);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // The restart object captures the caller's original changed, not the merged dirty
            // mask.
            scope.d = new DispatchAction(changed, 0, subject, actions, onDismiss);
        }
    }

    public static final void b(String subject, l6.a_2 actions, c0.o_2 modifier, Y.a_2 content, Q.p_2 composer, int changed) {
        m6.j_2.e(actions, "actions");
        composer.Y(873456923);
        int dirty = changed | ((changed & 6) == 0 ? composer.g(subject) ? 4 : 2 : 0);
        // 384 is always set for modifier, so its group never triggers a check. The skip test's
        // 1171 and 1170 add content's lower marker 1024 to the same pattern as in a.
        int dirty2 = dirty | ((changed & 48) == 0 ? composer.i(actions) ? 32 : 16 : 0) | 384 | ((changed & 3072) == 0 ? composer.i(content) ? 2048 : 1024 : 0);
        if ((dirty2 & 1171) == 1170 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 companion = c0.l_2.t;
            composer.W(1140780381);
            Object expandedState = composer.M();
            Object empty = Q.l_2.a;
            Q.Q_2 policy = Q.Q_2.y;
            // expanded is created once, as false. Later passes read the stored holder back instead
            // of the empty sentinel, so the flag survives recomposition.
            if (expandedState == empty) {
                expandedState = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(expandedState);
            }
            Q.X_2 expanded = (Q.X_2) expandedState;
            Object openAction = P2.a_2.g(1140782346, composer, false);
            // The open action is cached in the same way, so the modifier receives the same
            // instance on every pass.
            if (openAction == empty) {
                openAction = new FlagAction(1, expanded);
                composer.g0(openAction);
            }
            composer.q(false);
            c0.o_2 clickableModifier = androidx.compose.foundation.a_2.f(companion, false, null, null, (l6.a_2) openAction, 7);
            z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materializedModifier = c0.a_2.d(composer, clickableModifier);
            B0.j_2 uiNode = B0.k_2.a;
            uiNode.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            // A new node is created when composer.O is set; otherwise the existing one is reused.
            // Measure policy, locals, key hash and modifier are then written before the content is
            // emitted.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setKeyHash = B0.j_2.g;
            // The key hash is rewritten only when inserting or when the stored value differs from
            // it.
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(keyHash))) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.Z(composer, materializedModifier, B0.j_2.d);
            content.f(composer, (dirty2 >> 9) & 14);
            composer.q(true);
            // actions is a supplier: the list is produced only while expanded, then handed to a
            // together with a cached close action and subject's dirty bits.
            if (((Boolean) expanded.getValue()).booleanValue()) {
                List list = (List) actions.a();
                composer.W(1140784939);
                Object closeAction = composer.M();
                if (closeAction == empty) {
                    closeAction = new FlagAction(2, expanded);
                    composer.g0(closeAction);
                }
                composer.q(false);
                a(subject, list, (l6.a_2) closeAction, composer, (dirty2 & 14) | 384);
            }
            modifier = companion;
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DispatchLambda(subject, actions, modifier, content, changed, 0);
        }
    }

    public static final void c(boolean visible, l6.a_2 onDismissRequest, c0.o_2 modifier, Y.a_2 content, Q.p_2 composer, int changed, int defaults) {
        int dirty2;
        c0.o_2 resolvedModifier;
        m6.j_2.e(onDismissRequest, "onDismissRequest");
        composer.Y(-1820480457);
        int dirty = changed | ((changed & 6) == 0 ? composer.h(visible) ? 4 : 2 : 0);
        if ((changed & 48) == 0) {
            dirty |= composer.i(onDismissRequest) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty2 = dirty | 384;
        } else if ((changed & 384) == 0) {
            dirty2 = dirty | (composer.g(modifier) ? 256 : 128);
        } else {
            dirty2 = dirty;
        }
        if ((changed & 3072) == 0) {
            dirty2 |= composer.i(content) ? 2048 : 1024;
        }
        if ((dirty2 & 1171) == 1170 && composer.D()) {
            composer.Q();
            resolvedModifier = modifier;
        } else {
            // defaults bit 4 means the caller omitted modifier, so c0.l_2.t is used instead.
            resolvedModifier = (defaults & 4) != 0 ? c0.l_2.t : modifier;
            // When not visible nothing is emitted. The function still registers a restart object,
            // tagged 0, before returning early.
            if (!visible) {
                Q.n0_2 hiddenScope = composer.v();
                if (hiddenScope != null) {
                    hiddenScope.d = new ContentLambda2(visible, onDismissRequest, resolvedModifier, content, changed, defaults, 0);
                }
                return;
            }
            X6.l_2.a(onDismissRequest, null, Y.b_2.b(1420855054, new SeasonScreenContent(resolvedModifier, content, onDismissRequest, 1), composer), composer, ((dirty2 >> 3) & 14) | 384, 2);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ContentLambda2(visible, onDismissRequest, resolvedModifier, content, changed, defaults, 1);
        }
    }

    public static final void d(String subject, List menuItems, String title, boolean showTitle, List reasons, l6.f_2 send, l6.a_2 onDismiss, Q.p_2 composer, int changed, int defaults) {
        String resolvedTitle;
        List resolvedReasons;
        m6.j_2.e(send, "send");
        m6.j_2.e(onDismiss, "onDismiss");
        composer.Y(213488981);
        int dirty = changed | ((changed & 6) == 0 ? composer.g(subject) ? 4 : 2 : 0);
        if ((changed & 48) == 0) {
            dirty |= composer.i(menuItems) ? 32 : 16;
        }
        // defaults bits 4, 8 and 16 mark title, showTitle and reasons as omitted. An omitted title
        // or showTitle has its group forced to 384 or 3072, so it is never checked, and an omitted
        // reasons gets its lower marker 8192.
        int titleDefault = defaults & 4;
        if (titleDefault != 0) {
            dirty |= 384;
            resolvedTitle = title;
        } else if ((changed & 384) == 0) {
            resolvedTitle = title;
            dirty |= composer.g(title) ? 256 : 128;
        } else {
            resolvedTitle = title;
        }
        int showTitleDefault = defaults & 8;
        if (showTitleDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.h(showTitle) ? 2048 : 1024;
        }
        resolvedReasons = reasons;
        if ((changed & 24576) == 0) {
            dirty |= (defaults & 16) == 0 && composer.i(reasons) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.i(send) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.i(onDismiss) ? 1048576 : 524288;
        }
        // The skip test requires the lower marker in all seven groups; 599186 is their sum, and
        // 599187 adds bit 1.
        if ((599187 & dirty) == 599186 && composer.D()) {
            composer.Q();
        } else {
            composer.S();
            // When bit 1 of changed is set and composer.B() is false, the defaults are not applied
            // again and the passed values stand. Either way, an omitted reasons argument has its
            // group, bits 13 to 15, cleared by -57345.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.Q();
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                // Defaults: the title becomes "Signaler ce film", showTitle becomes true and
                // reasons becomes the shared list.
                if (titleDefault != 0) {
                    resolvedTitle = "Signaler ce film";
                }
                if (showTitleDefault != 0) {
                    showTitle = true;
                }
                if ((defaults & 16) != 0) {
                    resolvedReasons = reportActions;
                    dirty &= -57345;
                }
            }
            composer.r();
            composer.W(-327105757);
            Object stepState = composer.M();
            Object empty = Q.l_2.a;
            Q.Q_2 policy = Q.Q_2.y;
            if (stepState == empty) {
                // Without menu entries the sheet opens directly on the reason list
                stepState = Q.d_2.R(menuItems.isEmpty() ? "reasons" : "menu", policy);
                composer.g0(stepState);
            }
            Q.X_2 step = (Q.X_2) stepState;
            // The typed text starts empty and, like step, is stored once and read back on later
            // passes.
            Object textState = P2.a_2.g(-327102919, composer, false);
            if (textState == empty) {
                textState = Q.d_2.R("", policy);
                composer.g0(textState);
            }
            Q.X_2 text = (Q.X_2) textState;
            composer.q(false);
            Object scopeHolder = composer.M();
            // The coroutine scope holder is created on the first pass, and its t is read on every
            // pass.
            C6.c_2 coroutineScope = ((Q.w_2) (scopeHolder == empty ? q.i_2.c(Q.d_2.A(composer), composer) : scopeHolder)).t;
            String currentStep = (String) step.getValue();
            composer.W(-327092913);
            // 3670016 isolates onDismiss's group, and equality with 1048576 means its higher
            // marker is set. In that case the step effect is rebuilt so it captures the new
            // callback.
            boolean dismissChanged = (dirty & 3670016) == 1048576;
            Object effect = composer.M();
            if (dismissChanged || effect == empty) {
                effect = new ReportStepEffect(onDismiss, step, null);
                composer.g0(effect);
            }
            l6.e_2 stepEffect = (l6.e_2) effect;
            composer.q(false);
            // The current step value is passed to Q.d_2.f together with the effect.
            Q.d_2.f(composer, currentStep, stepEffect);
            // onDismiss's group is shifted down 18 bits into the first group. The sheet lambda
            // receives every resolved value plus the step state, the text state and the coroutine
            // scope.
            X6.l_2.a(onDismiss, null, Y.b_2.b(-608350242, new FeedbackSheet(subject, menuItems, showTitle, resolvedTitle, resolvedReasons, coroutineScope, send, onDismiss, step, text), composer), composer, ((dirty >> 18) & 14) | 384, 2);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposeRetryAction(subject, menuItems, resolvedTitle, showTitle, resolvedReasons, send, onDismiss, changed, defaults);
        }
    }
}
