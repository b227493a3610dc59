/*
 * Holds a toast's text and optional MascotLook undo value, stamped with System.nanoTime() when
 * created.
 */
package app.screens;

import app.mascot.MascotLook;

public final class ToastMessage {
    public final String text;
    public final MascotLook undo;
    /**
     * createdAt takes part in equals, hashCode and toString as the id, so two toasts with the same
     * text and undo created at different times are unequal.
     */
    public final long createdAt = System.nanoTime();

    public ToastMessage(String str, MascotLook mascotLook, int i) {
        // Bit 2 of i discards the passed look: i = 2 gives null, while i = 0 keeps it.
        mascotLook = (i & 2) != 0 ? null : mascotLook;
        m6.j_2.e(str, "text");
        this.text = str;
        this.undo = mascotLook;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToastMessage)) {
            return false;
        }
        ToastMessage toastMessage = (ToastMessage) obj;
        return m6.j_2.a(this.text, toastMessage.text) && m6.j_2.a(this.undo, toastMessage.undo) && this.createdAt == toastMessage.createdAt;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        MascotLook mascotLook = this.undo;
        // Combines text, undo (0 when null) and createdAt with factor 31, matching the fields that
        // equals compares.
        return Long.hashCode(this.createdAt) + ((hashCode + (mascotLook == null ? 0 : mascotLook.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AtelierToast(text=");
        sb.append(this.text);
        sb.append(", undo=");
        sb.append(this.undo);
        sb.append(", id=");
        return H5.d_2.d(this.createdAt, ")", sb);
    }
}
