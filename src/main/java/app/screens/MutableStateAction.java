package app.screens;

/**
 * sectO15: the rating section's state switches (ShareRatingComposables.RatingSection): 24 opens the share
 * dialog (« Partager ma note »), 25 marks the note shared once the dialog has published it, 26 closes the
 * dialog.
 */
public final class MutableStateAction implements l6.a_2 {
    public final int kind;
    public final Q.X_2 state;

    public MutableStateAction(int kind, Q.X_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 26:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                // 24 (dialog open) and 25 (shared)
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return X5.z_2.a;
    }
}
