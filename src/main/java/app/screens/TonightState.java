/*
 * Immutable state for a list of picks: a loading flag, the picks, and optional line, empty
 * message, error and share strings. Construction rejects a null picks list. The defaults
 * constructor and copy use bit masks to decide which arguments keep a default or a previous value,
 * and equality, hashing and text form cover every field.
 */
package app.screens;

import common.Outlines;

import java.util.ArrayList;
import java.util.List;

public final class TonightState {
    public final boolean loading;
    public final List<screens.CeSoirPick> picks;
    public final String line;
    public final String emptyMessage;
    public final String error;
    public final String share;

    public TonightState(boolean loading, List picks, String line, String emptyMessage, String error, String share) {
        // A null picks list fails here, before any field is assigned.
        m6.Intrinsics.e(picks, "picks");
        this.loading = loading;
        this.picks = picks;
        this.line = line;
        this.emptyMessage = emptyMessage;
        this.error = error;
        this.share = share;
    }

    // Bits of defaults select which arguments fall back to their default value
    public TonightState(ArrayList picks, String line, String emptyMessage, String error, String share, int defaults) {
        // Loading is always false here. For example, defaults 0x3C keeps the given picks and sets
        // line, emptyMessage, error and share to null, while defaults 2 replaces picks with
        // Y5.u_2.t and keeps the given strings.
        this(false, (defaults & 2) != 0 ? Y5.u_2.t : picks, (defaults & 4) != 0 ? null : line,
                (defaults & 8) != 0 ? null : emptyMessage, (defaults & 0x10) != 0 ? null : error,
                (defaults & 0x20) != 0 ? null : share);
    }

    // Copies the state; the error is cleared unless bit 0x10 of defaults is set
    public static TonightState copy(TonightState state, boolean loading, ArrayList picks, int defaults) {
        // Only bits 1, 2 and 0x10 matter: line, emptyMessage and share are always copied. For
        // example, defaults 2 keeps the old picks, takes the new loading value and drops the
        // error, while 0x13 keeps loading, picks and error and returns an equal state.
        boolean newLoading = (defaults & 1) != 0 ? state.loading : loading;
        List newPicks = (defaults & 2) != 0 ? state.picks : picks;
        String line = state.line;
        String emptyMessage = state.emptyMessage;
        String error = (defaults & 0x10) != 0 ? state.error : null;
        String share = state.share;
        // This check matters when bit 2 is clear, because the picks list then comes from the
        // caller and may be null.
        m6.Intrinsics.e(newPicks, "picks");
        return new TonightState(newLoading, newPicks, line, emptyMessage, error, share);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TonightState)) {
            return false;
        }
        TonightState other = (TonightState) o;
        if (loading != other.loading) {
            return false;
        }
        if (!m6.Intrinsics.areEqual(picks, other.picks)) {
            return false;
        }
        if (!m6.Intrinsics.areEqual(line, other.line)) {
            return false;
        }
        if (!m6.Intrinsics.areEqual(emptyMessage, other.emptyMessage)) {
            return false;
        }
        if (!m6.Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        if (!m6.Intrinsics.areEqual(share, other.share)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and each null string
        // contributes 0, matching equals, which compares all six fields.
        int hash = Outlines.hashList(Boolean.hashCode(loading) * 31, 31, picks);
        int hash1 = (hash + (line == null ? 0 : line.hashCode())) * 31;
        int hash2 = (hash1 + (emptyMessage == null ? 0 : emptyMessage.hashCode())) * 31;
        int hash3 = (hash2 + (error == null ? 0 : error.hashCode())) * 31;
        return hash3 + (share != null ? share.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text form is labelled CeSoirState and prints emptyMessage as "empty=", so log output
        // shows those labels rather than the class and field names.
        return Outlines.appendLast(new StringBuilder("CeSoirState(loading=").append(loading).append(", picks=").append(picks)
                .append(", line=").append(line).append(", empty=").append(emptyMessage).append(", error=").append(error)
                .append(", share="), share, ")");
    }
}
