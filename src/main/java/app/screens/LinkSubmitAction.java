/*
 * Click handler that either submits a form in the background or routes a pasted link by its
 * detected source kind. Kinds 0 and 1 do the same thing: they clear linkState, set statusState to
 * TRUE and launch a SubmitFormAction on the scope with every shared state holder. The default
 * kind, set only by the second constructor, asks ModuleWizardKt.detectSourceKind for the link's
 * kind. It then shows a message, launches an ImportModule for "code" links, or fills the source
 * fields and moves the wizard to step 2.
 */
package app.screens;

import app.mascot.DebugLogger;
import app.modul0.lib.store.LibraryStore;
import java.util.List;

public final class LinkSubmitAction implements l6.a_2 {
    public final int kind;
    public final x6.y_2 scope;
    public final Q.X_2 linkState;
    public final Q.X_2 statusState;
    public final Object target;
    public final Q.X_2 sourceKindState;
    public final Q.X_2 codeState;
    public final Q.X_2 moduleKeyState;
    public final Q.X_2 pendingState;
    public final Q.X_2 urlState;
    public final Q.X_2 titleState;
    public final Q.X_2 subtitleState;

    /**
     * Used for kinds 0 and 1, whose branches cast target back to a0.s_2 and scope to C6.c_2.
     */
    public LinkSubmitAction(C6.c_2 scope, Q.X_2 linkState, Q.X_2 statusState, a0.s_2 target, Q.X_2 sourceKindState, Q.X_2 codeState, Q.X_2 moduleKeyState, Q.X_2 pendingState, Q.X_2 urlState, Q.X_2 titleState, Q.X_2 subtitleState, int type) {
        this.kind = type;
        LibraryStore store = LibraryStore.INSTANCE;
        this.scope = scope;
        this.linkState = linkState;
        this.statusState = statusState;
        this.target = target;
        this.sourceKindState = sourceKindState;
        this.codeState = codeState;
        this.moduleKeyState = moduleKeyState;
        this.pendingState = pendingState;
        this.urlState = urlState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
    }

    /**
     * Always sets kind 2, so the default branch runs, and target is later cast to Q.c0_2.
     */
    public LinkSubmitAction(x6.y_2 scope, Q.X_2 linkState, Q.X_2 statusState, Q.X_2 sourceKindState, Q.X_2 codeState, Q.X_2 moduleKeyState, Q.c0_2 target, Q.X_2 pendingState, Q.X_2 urlState, Q.X_2 titleState, Q.X_2 subtitleState) {
        this.kind = 2;
        LibraryStore store = LibraryStore.INSTANCE;
        this.scope = scope;
        this.linkState = linkState;
        this.statusState = statusState;
        this.sourceKindState = sourceKindState;
        this.codeState = codeState;
        this.moduleKeyState = moduleKeyState;
        this.target = target;
        this.pendingState = pendingState;
        this.urlState = urlState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    C6.c_2 coroutineScope = (C6.c_2) this.scope;
                    LibraryStore store = LibraryStore.INSTANCE;
                    List entries = AboutSection.ENTRIES;
                    // The link is cleared and the status set before the launch, so both values are
                    // already in place when SubmitFormAction starts.
                    this.linkState.setValue(null);
                    this.statusState.setValue(Boolean.TRUE);
                    a0.s_2 holder = (a0.s_2) this.target;
                    x6.A_2.v(coroutineScope, null, null, new SubmitFormAction(holder, this.sourceKindState, this.codeState, this.moduleKeyState, this.pendingState, this.urlState, this.titleState, this.subtitleState, this.linkState, this.statusState, null), 3);
                    return X5.z_2.a;
                }
            case 1:
                {
                    C6.c_2 coroutineScope2 = (C6.c_2) this.scope;
                    LibraryStore store = LibraryStore.INSTANCE;
                    List entries = AboutSection.ENTRIES;
                    this.linkState.setValue(null);
                    this.statusState.setValue(Boolean.TRUE);
                    a0.s_2 holder = (a0.s_2) this.target;
                    x6.A_2.v(coroutineScope2, null, null, new SubmitFormAction(holder, this.sourceKindState, this.codeState, this.moduleKeyState, this.pendingState, this.urlState, this.titleState, this.subtitleState, this.linkState, this.statusState, null), 3);
                    return X5.z_2.a;
                }
            default:
                {
                    // The converted text is used for detection, for the import and for urlState
                    // alike, so all three see the same string.
                    String obj = u6.p_2.l0((String) this.linkState.getValue()).toString();
                    String detectedKind = ModuleWizardKt.detectSourceKind(obj);
                    // A null kind means the link was not recognised: only statusState receives the
                    // French prompt to pick a source, and no other state changes. statusState
                    // holds a Boolean in kinds 0 and 1 but a String here.
                    if (detectedKind == null) {
                        this.statusState.setValue("On ne reconnaît pas ce lien : choisis la source juste en dessous.");
                    } else {
                        Q.c0_2 stepState = (Q.c0_2) this.target;
                        // "code" links are handed to ImportModule in the background together with
                        // stepState, and no field is set here.
                        if (detectedKind.equals("code")) {
                            LibraryStore store = LibraryStore.INSTANCE;
                            x6.A_2.v(this.scope, null, null, new ImportModule(obj, this.sourceKindState, this.codeState, this.moduleKeyState, stepState, this.statusState, null), 3);
                        } else {
                            DebugLogger logger = DebugLogger.INSTANCE;
                            DebugLogger.log("module.source");
                            // Any other recognised kind is recorded, pending is cleared, the link
                            // becomes the url, and the title and subtitle are reset to empty
                            // strings before the wizard scrolls to step 2.
                            this.sourceKindState.setValue(detectedKind);
                            this.pendingState.setValue(null);
                            this.urlState.setValue(obj);
                            this.titleState.setValue("");
                            this.subtitleState.setValue("");
                            ModuleWizardKt.scrollTo(stepState, 2);
                        }
                    }
                    return X5.z_2.a;
                }
        }
    }
}
