package app.sync;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;

import app.api.MediaUtils;

/**
 * Runs one of several one-argument operations, picked by kind. Each kind casts the bound receiver
 * u to its own type.
 */
public final class FocusKeyHandler extends m6.h_2 implements l6.c_2 {
    public final int kind;

    public FocusKeyHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                MediaItem p0 = (MediaItem) obj;
                m6.j_2.e(p0, "p0");
                LibraryStore libraryStore = (LibraryStore) this.u;
                m6.j_2.e(libraryStore, "<this>");
                Number number = p0.totalViews;
                // Views score log10(views + 1) / 6.5, capped at 1. For example, 1,000,000 views
                // give about 0.92, and about 3.16 million reach 1. Without a view count, the score
                // is 0.6 × popularity.
                double viewScore = number != null ? Math.min(Math.log10(number.doubleValue() + 1.0d) / 6.5d, 1.0d) : 0.6d * p0.popularity;
                // Preference adds 0.12 × its score, with no time limit because null is passed.
                double withPreference = (AppRepository.preferenceScore(libraryStore, p0, null) * 0.12d) + viewScore;
                // Interactions add 0.05 × log10(count + 1). For example, 9 interactions add 0.05.
                return Double.valueOf((Math.log10(AppRepository.interactionCount(libraryStore, p0, null) + 1.0d) * 0.05d) + withPreference);
            case 1:
                MediaItem item = (MediaItem) obj;
                m6.j_2.e(item, "p0");
                LibraryStore libraryStore2 = (LibraryStore) this.u;
                m6.j_2.e(libraryStore2, "<this>");
                Object qualityOptions = MediaUtils.qualityOptions;
                // Only activity from the last seven days counts.
                double since = System.currentTimeMillis() - 6.048E8d;
                Double weeklyViews = item.weeklyViews;
                // Weekly views score log10(v + 1) / 4, capped at 1, so 9,999 views give 1.
                // Otherwise 0.7 × popularity decays as exp(-ageDays / 30). A 30-day-old item keeps
                // about 37%, and a future addedAt counts as age 0.
                double trendScore = weeklyViews != null ? Math.min(Math.log10(weeklyViews.doubleValue() + 1.0d) / 4, 1.0d) : Math.exp((-Math.max((System.currentTimeMillis() - item.addedAt) / 8.64E7d, 0.0d)) / 30) * (0.7d * item.popularity);
                // Preference and interactions are both limited to the last week here, weighted 0.2
                // and 0.08.
                double weighted = (AppRepository.preferenceScore(libraryStore2, item, Double.valueOf(since)) * 0.2d) + trendScore;
                return Double.valueOf((Math.log10(AppRepository.interactionCount(libraryStore2, item, Double.valueOf(since)) + 1.0d) * 0.08d) + weighted);
            case 2:
                l6.a_2 callback = (l6.a_2) obj;
                S.d_2 callbacks = ((C0.B_2) this.u).J0;
                // The add runs only when the check on callbacks is false.
                if (!callbacks.i(callback)) {
                    callbacks.c(callback);
                }
                return X5.z_2.a;
            case 3:
                int direction = ((h0.b_2) obj).a;
                C0.B_2 ownerView = (C0.B_2) this.u;
                ownerView.getClass();
                // Directions 7 and 8 answer false without any search.
                if (h0.b_2.a(direction, 7) || h0.b_2.a(direction, 8)) {
                    return Boolean.FALSE;
                }
                Integer num = h0.d_2.J(direction);
                // A direction with no mapping throws rather than guessing.
                if (num == null) {
                    throw new IllegalStateException("Invalid focus direction");
                }
                int focusDirection = num.intValue();
                i0.d_2 rootRect = ownerView.y();
                Rect focusedRect = rootRect != null ? j0.q_2.M(rootRect) : null;
                FocusFinder focusFinder = FocusFinder.getInstance();
                // With no focused rectangle, the search starts from the currently focused view;
                // otherwise it starts from the rectangle.
                View nextView = focusedRect == null ? focusFinder.findNextFocus(ownerView, ownerView.findFocus(), focusDirection) : focusFinder.findNextFocusFromRect(ownerView, focusedRect, focusDirection);
                return Boolean.valueOf(nextView != null && h0.d_2.E(nextView, focusDirection, focusedRect));
            case 4:
                KeyEvent keyEvent = ((t0.b_2) obj).a;
                D.G0_2 keyInput = (D.G0_2) this.u;
                keyInput.getClass();
                Q0.a_2 commitText = null;
                // Only key-down events with a non-control character produce text.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    D.Z_2 deadKeys = keyInput.i;
                    deadKeys.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The high bit of getUnicodeChar marks a combining accent.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // A dead key: keep the accent to combine it with the next key.
                        deadKeys.a = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer pendingAccent = deadKeys.a;
                        if (pendingAccent != null) {
                            deadKeys.a = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingAccent.intValue(), unicodeChar);
                            // getDeadChar returns 0 when accent and key do not combine. The plain
                            // character is then used and the accent dropped.
                            codePoint = deadChar != 0 ? Integer.valueOf(deadChar) : Integer.valueOf(unicodeChar);
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (codePoint != null) {
                        commitText = new Q0.a_2(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    }
                }
                H.V_2 selectionState = keyInput.f;
                boolean editable = keyInput.d;
                // Text is committed only when editable. Non-editable input falls through and
                // returns false.
                if (commitText != null) {
                    if (editable) {
                        keyInput.a(android.support.v4.media.session.b_2.Q(commitText));
                        selectionState.a = null;
                        return Boolean.TRUE;
                    }
                } else if (r.v_2.g(t0.c_2.u(keyEvent), 2)) {
                    int action = keyInput.j.v(keyEvent);
                    if (action != 0) {
                        int commandType;
                        switch (action) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                // These commands run even when the field is not editable.
                                commandType = 0;
                                break;
                            default:
                                switch (action) {
                                    case 18:
                                    case 19:
                                    case 20:
                                    case 21:
                                    case 22:
                                    case 23:
                                    case 24:
                                    case 25:
                                    case 44:
                                    case 45:
                                    case 46:
                                    case 47:
                                    case 48:
                                        // These commands run only when editable. Any other action
                                        // code throws NullPointerException.
                                        commandType = 1;
                                        break;
                                    default:
                                        throw null;
                                }
                        }
                        if (commandType == 0 || editable) {
                            m6.q_2 handled = new m6.q_2();
                            handled.t = true;
                            D.F0_2 command = new D.F0_2(action, keyInput, handled);
                            D.V0_2 layout = keyInput.a.d();
                            Q0.z_2 value = keyInput.c;
                            Q0.s_2 mapping = keyInput.g;
                            H.K textFieldContext = new H.K(value, mapping, layout, selectionState);
                            K0.f_2 annotatedString = textFieldContext.g;
                            command.b(textFieldContext);
                            // A new value is pushed only if the selection or the text changed.
                            if (!K0.F_2.a(textFieldContext.f, value.b) || !m6.j_2.a(annotatedString, value.a)) {
                                Q0.z_2 updated = Q0.z_2.a(value, annotatedString, textFieldContext.f, 4);
                                keyInput.k.b(updated);
                            }
                            D.d1_2 inputState = keyInput.h;
                            if (inputState != null) {
                                inputState.f = true;
                            }
                            // handled starts true, and the command may clear it.
                            return Boolean.valueOf(handled.t);
                        }
                    }
                }
                return Boolean.FALSE;
            case 5:
                int enterDirection = ((h0.b_2) obj).a;
                Z0.p_2 focusNode = (Z0.p_2) this.u;
                focusNode.getClass();
                View view = Z0.k_2.c(focusNode);
                // A view that already holds focus is not moved.
                if (view.isFocused() || view.hasFocus()) {
                    return h0.n_2.b;
                }
                h0.g focusOwner = ((C0.B_2) B0.f_2.w(focusNode)).getFocusOwner();
                View hostView = (View) B0.f_2.w(focusNode);
                // Focus is moved into the view from the entry direction. Success gives b and
                // failure gives c.
                return h0.d_2.E(view, h0.d_2.J(enterDirection), Z0.k_2.b(focusOwner, hostView, view)) ? h0.n_2.b : h0.n_2.c;
            case 6:
                int exitDirection = ((h0.b_2) obj).a;
                Z0.p_2 node = (Z0.p_2) this.u;
                node.getClass();
                View nodeView = Z0.k_2.c(node);
                // Without focus inside the view there is nothing to move out of.
                if (!nodeView.hasFocus()) {
                    return h0.n_2.b;
                }
                h0.g owner = ((C0.B_2) B0.f_2.w(node)).getFocusOwner();
                View host = (View) B0.f_2.w(node);
                // A view that is not a ViewGroup hands focus back to the host. The host refusing
                // it throws.
                if (!(nodeView instanceof ViewGroup)) {
                    if (host.requestFocus()) {
                        return h0.n_2.b;
                    }
                    throw new IllegalStateException("host view did not take focus".toString());
                }
                Rect exitRect = Z0.k_2.b(owner, host, nodeView);
                Integer exitFocus = h0.d_2.J(exitDirection);
                // A direction with no mapping falls back to 130, View.FOCUS_DOWN.
                int exitFocusDirection = exitFocus != null ? exitFocus.intValue() : 130;
                FocusFinder exitFinder = FocusFinder.getInstance();
                View focusedChild = node.G;
                // The search starts from the remembered child when there is one, else from the
                // exit rectangle. A view it finds takes focus; otherwise the host takes it back.
                if (focusedChild != null) {
                    View next = exitFinder.findNextFocus((ViewGroup) host, focusedChild, exitFocusDirection);
                    if (next != null && Z0.k_2.a(nodeView, next)) {
                        next.requestFocus(exitFocusDirection, exitRect);
                        return h0.n_2.c;
                    }
                    if (host.requestFocus()) {
                        return h0.n_2.b;
                    }
                    throw new IllegalStateException("host view did not take focus".toString());
                }
                View nextFromRect = exitFinder.findNextFocusFromRect((ViewGroup) host, exitRect, exitFocusDirection);
                if (nextFromRect != null && Z0.k_2.a(nodeView, nextFromRect)) {
                    nextFromRect.requestFocus(exitFocusDirection, exitRect);
                    return h0.n_2.c;
                }
                if (host.requestFocus()) {
                    return h0.n_2.b;
                }
                throw new IllegalStateException("host view did not take focus".toString());
            default:
                Throwable cause = (Throwable) obj;
                ((x6.f0_2) this.u).l(cause);
                return X5.z_2.a;
        }
    }
}
