/*
 * Immutable record of one selectable choice: an id and label that may not be null, an optional
 * code and detail, a selected flag and the ChoiceAction it carries. equals, hashCode and toString
 * cover all six fields, so two choices that differ only in isSelected are not equal.
 */
package app.modul0.player;


import kotlin.jvm.internal.Intrinsics;

public final class AudioChoice {
    public final ChoiceAction action;
    public final String code;
    public final String detail;
    public final String id;
    public final boolean isSelected;
    public final String label;

    public AudioChoice(String str, String str2, String str3, String str4, boolean z2, ChoiceAction choiceAction) {
        // Only id and label are checked, and a null in either throws at construction; code, detail
        // and action are stored as given.
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str3, "label");
        this.id = str;
        this.code = str2;
        this.label = str3;
        this.detail = str4;
        this.isSelected = z2;
        this.action = choiceAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioChoice)) {
            return false;
        }
        AudioChoice audioChoice = (AudioChoice) obj;
        return Intrinsics.areEqual(this.id, audioChoice.id) && Intrinsics.areEqual(this.code, audioChoice.code) && Intrinsics.areEqual(this.label, audioChoice.label) && Intrinsics.areEqual(this.detail, audioChoice.detail) && this.isSelected == audioChoice.isSelected && Intrinsics.areEqual(this.action, audioChoice.action);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain in field order, and a null code or detail adds 0 in
        // place of its hash.
        int iHashCode = this.id.hashCode() * 31;
        String str = this.code;
        int iLabel = P2.a_2.a((iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.label);
        String str2 = this.detail;
        int iE = p.a_2.d((iLabel + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.isSelected);
        return this.action.hashCode() + iE;
    }

    @Override
    public final String toString() {
        return "AudioChoice(id=" + this.id + ", code=" + this.code + ", label=" + this.label + ", detail=" + this.detail + ", isSelected=" + this.isSelected + ", action=" + this.action + ")";
    }
}
