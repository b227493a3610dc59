/*
 * Immutable description of a wizard source with five string fields and a getter for stepTitle.
 * equals compares all five fields, hashCode combines all five, and toString lists them.
 */
package app.screens;

public final class WizardSource {
    public final String kind;

    public final String title;

    public final String summary;

    public final String symbol;

    public final String stepTitle;

    public WizardSource(String kind, String title, String summary, String symbol, String stepTitle) {
        super();
        // Only kind is passed to m6.j_2.e before it is stored. The other four strings are stored
        // without any call.
        m6.j_2.e(kind, "kind");
        this.kind = kind;
        this.title = title;
        this.summary = summary;
        this.symbol = symbol;
        this.stepTitle = stepTitle;
    }

    public final String getStepTitle() {
        return this.stepTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WizardSource)) {
            return false;
        } else {
            WizardSource source = (WizardSource) other;
            if (!m6.j_2.a(this.kind, source.kind)) {
                return false;
            } else if (!m6.j_2.a(this.title, source.title)) {
                return false;
            } else if (!m6.j_2.a(this.summary, source.summary)) {
                return false;
            } else if (!m6.j_2.a(this.symbol, source.symbol)) {
                return false;
            } else {
                return m6.j_2.a(this.stepTitle, source.stepTitle);
            }
        }
    }

    @Override
    public int hashCode() {
        // Multiplies kind.hashCode() by 31, then feeds title, summary and symbol in turn through
        // P2.a_2.a with 31, and finally adds stepTitle.hashCode(). kind and stepTitle must
        // therefore be non-null here, or a NullPointerException is thrown.
        int result = P2.a_2.a(P2.a_2.a(P2.a_2.a(this.kind.hashCode() * 31, 31, this.title), 31, this.summary), 31, this.symbol);
        return this.stepTitle.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("WizardSource(kind=");
        builder.append(this.kind);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", summary=");
        builder.append(this.summary);
        builder.append(", symbol=");
        builder.append(this.symbol);
        builder.append(", stepTitle=");
        return b1.a_2.n(builder, this.stepTitle, ")");
    }
}
