/*
 * Holds the resume state of TonightRepo.loadSurprise across suspension points. The fields carry
 * the label, the result and the intermediate objects that the function reads back when it
 * continues.
 */
package app.screens;

import kotlin.coroutines.Continuation;

public final class SurpriseLoadContinuation extends d6.c_2 {

    /**
     * Set to the value the awaited call resumed with, just before control goes back into
     * loadSurprise.
     */
    public Object result;

    public int label;

    public TonightRepo stateMachine;

    public CeSoirDuration stateMachineHelper;

    public SoirMood stateHolder;

    public int index;

    public final TonightRepo owner;

    public SurpriseLoadContinuation(TonightRepo tonightRepo, Continuation continuation) {
        super(continuation);
        this.owner = tonightRepo;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Flags the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The continuation passes itself, so loadSurprise can find its saved fields and the set
        // flag.
        return this.owner.loadSurprise(0, null, null, this);
    }
}
