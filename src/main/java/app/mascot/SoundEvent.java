/*
 * Value type that pairs a character, an offset, a sound name and a case label, with equality,
 * hashing and a text form over all four fields. The constructor rejects a null sound or case label
 * through Kotlin's parameter checks, which throw.
 */
package app.mascot;

import hashing.Hashes;
import helpers.DataClassHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class SoundEvent {
    public final int character;
    public final double offset;
    public final String sound;
    public final String caseLabel;

    public SoundEvent(int character, double offset, String sound, String caseLabel) {
        Intrinsics.checkNotNullParameter(sound, "sound");
        Intrinsics.checkNotNullParameter(caseLabel, "case");
        this.character = character;
        this.offset = offset;
        this.sound = sound;
        this.caseLabel = caseLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundEvent)) {
            return false;
        }
        SoundEvent other = (SoundEvent) obj;
        if (this.character != other.character) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (Double.compare(this.offset, other.offset) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sound, (Object) other.sound)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.caseLabel, (Object) other.caseLabel);
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, in the order character, offset,
        // sound and case label, with 31 as the step factor, so equal events hash alike.
        return this.caseLabel.hashCode() + Hashes.mixString(DataClassHelpers.hashDouble(this.offset, Integer.hashCode(this.character) * 31, 31), 31, this.sound);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Event(char=");
        sb.append(this.character);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", sound=");
        sb.append(this.sound);
        sb.append(", case=");
        // Produces text such as Event(char=3, offset=0.5, sound=pop, case=upper) once
        // finishToString appends the label and the closing parenthesis.
        return DataClassHelpers.finishToString(sb, this.caseLabel, ")");
    }
}
