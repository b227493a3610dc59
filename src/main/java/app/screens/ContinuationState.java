/*
 * A continuation frame that saves the resumed result, marks arg_note and calls loadPicks again on
 * the same repository, passing itself as the continuation.
 */
package app.screens;

public final class ContinuationState extends d6.c_2 {
    public TonightRepo getText1;
    public Object arg_items;
    public int arg_note;
    public TonightRepo getLines;
    public CeSoirDuration argIsSaving;
    public SoirMood arg_logger;
    public TonightRepo getPeriods;
    public final TonightRepo getShowKeyboard;

    public ContinuationState(TonightRepo repo, d6.c_2 completion) {
        super(completion);
        getShowKeyboard = repo;
    }

    @Override
    public final Object o(Object result) {
        arg_items = result;
        // Sets only the top bit: 0 becomes 0x80000000, and the other bits stay as they were.
        arg_note |= 0x80000000;
        return getShowKeyboard.loadPicks(null, null, this);
    }
}
