/*
 * Packs eight different screen actions into one no-argument callback. Each constructor fixes a
 * mode from 0 to 7 and stores its captures in four state fields and four Object slots; invoke
 * switches on that mode, casts the slots back and runs the matching action. Modes 3, 4 and 7 build
 * a task from their captures and hand it, with a scope, to x6.A_2.v; mode 6 does the same only
 * while its first state is empty. Mode 0 goes through FieldSaver.saveField, mode 1 opens a
 * schedule picker, mode 2 runs a link action inline, and mode 5 writes states and starts a save
 * only for the "private" choice. Which slot a value lands in differs per constructor, so each
 * constructor and its invoke case must agree.
 */
package app.screens;

import android.content.Context;

import app.modul0.lib.Framing;
import app.modul0.lib.ModuleInstance;

public final class StoryActionLambda implements l6.Function0 {
    /**
     * Picks the branch in invoke. Each constructor writes one fixed value from 0 through 7, so a
     * given instance always runs the same action.
     */
    public final int mode;
    public final Q.X_2 stateU;
    public final Q.X_2 stateV;
    public final Q.X_2 stateW;
    public final Q.X_2 stateX;
    /**
     * The four Object slots hold whatever the constructor for the current mode put there, such as
     * a Context, a scope, a String, a film or a callback. invoke casts them back according to
     * mode, so a slot filled with a type that case does not expect fails with ClassCastException
     * at invocation, not at construction.
     */
    public final java.lang.Object valueY;
    public final java.lang.Object valueB;
    public final java.lang.Object valueZ;
    public final java.lang.Object valueA;

    /**
     * Mode 1: context goes to valueY, scope to valueZ, film to valueA and onDone to valueB,
     * matching the casts that build ModuleFlowActions in invoke.
     */
    public StoryActionLambda(Context context, C6.c_2 scope, Q.X_2 stateU, Q.X_2 stateV, app.api.SchoolFilm film, l6.Function0 onDone, Q.X_2 stateW, Q.X_2 stateX) {
        super();
        this.mode = 1;
        this.valueY = context;
        this.valueZ = scope;
        this.stateU = stateU;
        this.stateV = stateV;
        this.valueA = film;
        this.valueB = onDone;
        this.stateW = stateW;
        this.stateX = stateX;
    }

    /**
     * Mode 5: valueY is the choice being picked and valueZ the current one. valueA is the C6.c_2
     * scope, used only on the "private" path, and valueB is the ModuleInstance that the save is
     * built for.
     */
    public StoryActionLambda(String valueY, String valueZ, Q.X_2 stateU, C6.c_2 scope, Q.X_2 stateV, Q.X_2 stateW,
            ModuleInstance valueB, Q.X_2 stateX) {
        super();
        this.mode = 5;
        app.modul0.lib.store.LibraryStore store = app.modul0.lib.store.LibraryStore.INSTANCE;
        this.valueY = valueY;
        this.valueZ = valueZ;
        this.stateU = stateU;
        this.valueA = scope;
        this.stateV = stateV;
        this.stateW = stateW;
        this.valueB = valueB;
        this.stateX = stateX;
    }

    /**
     * Mode 0: the coroutine scope lands in valueB and the stories state in valueY. The support and
     * page states go to valueZ and valueA, which is the order FieldSaver.saveField receives them
     * in.
     */
    public StoryActionLambda(Q.X_2 stateU, Q.X_2 stateV, Q.X_2 stateW, Q.X_2 stateX, Q.X_2 storiesState, x6.CoroutineScope scope, Q.X_2 supportState, Q.X_2 pageState) {
        super();
        this.mode = 0;
        app.modul0.lib.store.LibraryStore store = app.modul0.lib.store.LibraryStore.INSTANCE;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.valueY = storiesState;
        this.valueB = scope;
        this.valueZ = supportState;
        this.valueA = pageState;
    }

    /**
     * Mode 3: valueA is the clip draft to load, while valueY and valueZ are the two states that
     * invoke sets to false and true after handing the load off.
     */
    public StoryActionLambda(x6.CoroutineScope cs, Q.X_2 stateU, Q.X_2 stateV, Q.X_2 stateW, app.modul0.player.ClipDraft draft,
            Q.X_2 stateX, Q.X_2 pageState, Q.X_2 clipDraft) {
        super();
        this.mode = 3;
        this.valueB = cs;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.valueA = draft;
        this.stateX = stateX;
        this.valueY = pageState;
        this.valueZ = clipDraft;
    }

    public StoryActionLambda(app.api.SchoolModule valueA, Q.X_2 stateU, Q.X_2 stateV, Q.X_2 stateW, C6.c_2 valueB,
            Q.X_2 stateX, Q.X_2 valueY, Q.X_2 valueZ) {
        super();
        this.mode = 2;
        this.valueA = valueA;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.valueB = valueB;
        this.stateX = stateX;
        this.valueY = valueY;
        this.valueZ = valueZ;
    }

    /**
     * Mode 4: the String, the four states, valueY and the Q.c0_2 value are kept for
     * ImportModuleAction. The scope goes to valueB and is used only to start the import.
     */
    public StoryActionLambda(x6.CoroutineScope cs, String flowState, Q.X_2 stateU, Q.X_2 stateV, Q.X_2 stateW,
            Q.X_2 stateX, Q.X_2 valueY, Q.c0_2 flowState2) {
        super();
        this.mode = 4;
        app.modul0.lib.store.LibraryStore store = app.modul0.lib.store.LibraryStore.INSTANCE;
        this.valueB = cs;
        this.valueZ = flowState;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.valueY = valueY;
        this.valueA = flowState2;
    }

    /**
     * Mode 6: stateU is also the guard that decides whether a credit load starts at all.
     */
    public StoryActionLambda(x6.CoroutineScope scope, Q.X_2 stateU, app.api.TmdbPersonHit person, Q.X_2 stateV, l6.Function1 onResults, app.api.VideoCredit video, Q.X_2 stateW, Q.X_2 stateX) {
        super();
        this.mode = 6;
        this.valueB = scope;
        this.stateU = stateU;
        this.valueY = person;
        this.stateV = stateV;
        this.valueZ = onResults;
        this.valueA = video;
        this.stateW = stateW;
        this.stateX = stateX;
    }

    /**
     * Mode 7: the person, query and result callback sit in valueY, valueZ and valueA. stateU and
     * stateV are written before the search starts.
     */
    public StoryActionLambda(x6.CoroutineScope scope, Q.X_2 stateU, Q.X_2 stateV, app.api.ModulePerson module, String query, l6.Function1 func,
            Q.X_2 callback, Q.X_2 tmdbData) {
        super();
        this.mode = 7;
        this.valueB = scope;
        this.stateU = stateU;
        this.stateV = stateV;
        this.valueY = module;
        this.valueZ = query;
        this.valueA = func;
        this.stateW = callback;
        this.stateX = tmdbData;
    }

    @Override
    public java.lang.Object invoke() {
        X5.Unit unit = X5.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                {
                    app.modul0.lib.store.LibraryStore store = app.modul0.lib.store.LibraryStore.INSTANCE;
                    FieldSaveLambda task = new FieldSaveLambda(this.stateU, this.stateV, this.stateW, this.stateX, (Q.X_2) this.valueY, null);
                    // The literal "email" is passed as the field name, alongside the task built
                    // just above.
                    FieldSaver.saveField((x6.CoroutineScope) this.valueB, (Q.X_2) this.valueZ, (Q.X_2) this.valueA, "email", task);
                    return unit;
                }
            case 1:
                {
                    ModuleFlowActions callback = new ModuleFlowActions((C6.c_2) this.valueZ, this.stateU, this.stateV, (app.api.SchoolFilm) this.valueA,
                            (l6.Function0) this.valueB, this.stateW, this.stateX);
                    // The second argument is null; the ModuleFlowActions callback carries all of
                    // this action's captures.
                    BitmapLoader2.showSchedulePicker((Context) this.valueY, null, callback);
                    return unit;
                }
            case 2:
                {
                    new CreateLinkAction((app.api.SchoolModule) this.valueA, this.stateU, this.stateV, this.stateW, (C6.c_2) this.valueB, this.stateX, (Q.X_2) this.valueY, (Q.X_2) this.valueZ).invoke(); // the invitation page's « Créer un lien » (its eight captures in this order)
                    return unit;
                }
            case 3:
                {
                    Double block = (Double) this.stateU.getValue();
                    // A number in stateU wins; otherwise the duration is read from stateV.
                    // Example: stateU = 12.5 gives 12.5 whatever stateV holds, while stateU = null
                    // falls back to StoryUiKt.readDurationValue(stateV).
                    double duration = block != null ? block.doubleValue() : StoryUiKt.readDurationValue(this.stateV);
                    Framing format = (Framing) this.stateW.getValue();
                    // duration and format are read now, before the task exists, so the load gets
                    // these values even if the states change later. valueA and stateX are read
                    // through this instance's final fields.
                    l6.e_2 task = new l6.e_2() { public Object invoke(Object scope, Object k) { return FramedDataLoader.INSTANCE.load((app.modul0.player.ClipDraft) valueA, duration, format, stateX, (kotlin.coroutines.Continuation) k); } };
                    x6.A_2.v((x6.CoroutineScope) this.valueB, null, null, task, 3);
                    ((Q.X_2) this.valueY).setValue(Boolean.FALSE);
                    ((Q.X_2) this.valueZ).setValue(Boolean.TRUE);
                    return unit;
                }
            case 4:
                {
                    app.modul0.lib.store.LibraryStore store = app.modul0.lib.store.LibraryStore.INSTANCE;
                    // The import action is built once here from the captures. The lambda below
                    // only forwards the continuation to it and ignores its scope argument.
                    ImportModuleAction action = new ImportModuleAction((String) this.valueZ, this.stateU, this.stateV, this.stateW, this.stateX, (Q.X_2) this.valueY, (Q.c0_2) this.valueA);
                    l6.e_2 task = new l6.e_2() { public Object invoke(Object scope, Object k) { return action.invoke((kotlin.coroutines.Continuation) k); } }; // FlowSubmitTask = ImportModuleAction (same String + 5 states + step)
                    x6.A_2.v((x6.CoroutineScope) this.valueB, null, null, task, 3);
                    return unit;
                }
            case 5:
                {
                    String current = (String) this.valueZ;
                    String selected = (String) this.valueY;
                    // Picking the value that is already current clears stateU instead of saving.
                    // Example: current "private" and selected "private" takes this branch, so no
                    // save starts even though the value is "private".
                    if (m6.Intrinsics.areEqual(selected, current)) {
                        this.stateU.setValue(null);
                    } else if (m6.Intrinsics.areEqual(selected, "private")) {
                        app.modul0.lib.store.LibraryStore store = app.modul0.lib.store.LibraryStore.INSTANCE;
                        // For "private", stateV is set true and stateW is cleared before
                        // SettingsSaver2 is created and handed to x6.A_2.v with all four states.
                        this.stateV.setValue(Boolean.TRUE);
                        this.stateW.setValue(null);
                        x6.A_2.v((C6.c_2) this.valueA, null, null,
                                new SettingsSaver2((ModuleInstance) this.valueB, selected, this.stateX, this.stateW, this.stateV, this.stateU, null), 3);
                    } else {
                        // Any other new choice is only stored in stateU; nothing is saved on this
                        // path.
                        this.stateU.setValue(selected);
                    }
                    return unit;
                }
            case 6:
                {
                    // A credit load starts only while stateU holds null; once it holds an Integer,
                    // further invocations do nothing. The comparison is on the reference and does
                    // not unbox, so a null value here raises no error.
                    if ((Integer) this.stateU.getValue() == null) {
                        CreditLoadTask task = new CreditLoadTask((app.api.TmdbPersonHit) this.valueY, this.stateU, this.stateV, (l6.Function1) this.valueZ,
                                (app.api.VideoCredit) this.valueA, this.stateW, this.stateX, null);
                        x6.A_2.v((x6.CoroutineScope) this.valueB, null, null, task, 3);
                    }
                    return unit;
                }
            default:
                {
                    // stateU is set true and stateV cleared before the search task is created and
                    // handed off; the task also receives both states.
                    this.stateU.setValue(Boolean.TRUE);
                    this.stateV.setValue(null);
                    PersonSearchTask task = new PersonSearchTask((app.api.ModulePerson) this.valueY, (String) this.valueZ, (l6.Function1) this.valueA,
                            this.stateW, this.stateX, this.stateV, this.stateU, null);
                    x6.A_2.v((x6.CoroutineScope) this.valueB, null, null, task, 3);
                    return unit;
                }
        }
    }
}
