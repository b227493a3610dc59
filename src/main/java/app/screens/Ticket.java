/*
 * Immutable value made of a choice string, an offerColl flag and an arming time. Equality, hashing
 * and the text form use all three fields, and copy derives a ticket with a new time.
 */
package app.screens;

import m6.Intrinsics;

public final class Ticket {
    public final String choice;
    public final boolean offerColl;
    public final long armedAt;

    /**
     * The arming time comes first in the argument order, ahead of choice and flag.
     */
    public Ticket(long armedAt, String choice, boolean offerColl) {
        this.choice = choice;
        this.offerColl = offerColl;
        this.armedAt = armedAt;
    }

    // Copies the ticket with a new arming time; bit 0 of the mask keeps the current choice.
    public static Ticket copy(Ticket ticket, String choice, long armedAt, int mask) {
        // Mask 1 keeps ticket.choice whatever choice is passed, and mask 0 uses the given choice.
        // offerColl is always carried over from the old ticket.
        if ((mask & 1) != 0) {
            choice = ticket.choice;
        }
        Intrinsics.e(choice, "choice");
        return new Ticket(armedAt, choice, ticket.offerColl);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ticket)) {
            return false;
        }
        Ticket ticket = (Ticket) other;
        return Intrinsics.a(this.choice, ticket.choice) && this.offerColl == ticket.offerColl && this.armedAt == ticket.armedAt;
    }

    @Override
    public final int hashCode() {
        // Equals ((choice hash × 31) + flag hash) × 31 + time hash, built from the same three
        // fields that equals compares.
        return Long.hashCode(this.armedAt) + (this.choice.hashCode() * 31 + Boolean.hashCode(this.offerColl)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ticket(choice=");
        sb.append(this.choice);
        sb.append(", offerColl=");
        sb.append(this.offerColl);
        sb.append(", armedAt=");
        return sb.append(this.armedAt).append(")").toString();
    }
}
