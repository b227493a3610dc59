/*
 * Implements several one-argument callbacks in one class, chosen by kind: two media-item scores
 * computed against the LibraryStore held in this.u, and handlers that register a callback, search
 * for the next focusable Android view with FocusFinder, move focus into or out of a view, process
 * key events and forward failures. The receiver in this.u is cast to whatever type the branch
 * needs, so kind and receiver must be paired when the object is built.
 */
package app.sync;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;

import app.api.MediaUtils;

public final class FocusKeyHandler extends m6.h_2 implements l6.c_2 {
    public final int kind;

    public FocusKeyHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        // Selects the branch of b and stays fixed for the life of the object.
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
                // Views dominate the score: log10(views+1)/6.5 reaches its cap of 1 at about 3.16
                // million views, so 999,999 views give 6/6.5, about 0.92; an item without
                // totalViews uses 0.6 times popularity instead.
                double viewScore = number != null ? Math.min(Math.log10(number.doubleValue() + 1.0d) / 6.5d, 1.0d) : 0.6d * p0.popularity;
                double withPreference = (AppRepository.preferenceScore(libraryStore, p0, null) * 0.12d) + viewScore;
                // Preference adds 0.12 per unit of preferenceScore and interactions add
                // log10(count+1) times 0.05, so nine interactions add 0.05; both calls get null
                // where case 1 passes a seven-day cutoff.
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
                // Weekly views give log10(w+1)/4, capped at 1 from 9,999 views; without them the
                // score decays with age as exp(-days/30) times 0.7 popularity, so an item 30 days
                // old with popularity 1 scores about 0.26, and an addedAt in the future counts as
                // age 0.
                double trendScore = weeklyViews != null ? Math.min(Math.log10(weeklyViews.doubleValue() + 1.0d) / 4, 1.0d) : Math.exp((-Math.max((System.currentTimeMillis() - item.addedAt) / 8.64E7d, 0.0d)) / 30) * (0.7d * item.popularity);
                double weighted = (AppRepository.preferenceScore(libraryStore2, item, Double.valueOf(since)) * 0.2d) + trendScore;
                // Recent preference and interactions weigh more than in case 0: 0.2 and 0.08
                // against 0.12 and 0.05.
                return Double.valueOf((Math.log10(AppRepository.interactionCount(libraryStore2, item, Double.valueOf(since)) + 1.0d) * 0.08d) + weighted);
            case 2:
                l6.a_2 callback = (l6.a_2) obj;
                S.d_2 callbacks = ((C0.B_2) this.u).J0;
                if (!callbacks.i(callback)) {
                    callbacks.c(callback);
                }
                // Returns unit whether or not the callback was passed to c.
                return X5.z_2.a;
            case 3:
                int direction = ((h0.b_2) obj).a;
                C0.B_2 ownerView = (C0.B_2) this.u;
                ownerView.getClass();
                // Directions 7 and 8 are not searched here and report false.
                if (h0.b_2.a(direction, 7) || h0.b_2.a(direction, 8)) {
                    return Boolean.FALSE;
                }
                Integer num = h0.d_2.J(direction);
                // A direction that h0.d_2.J cannot convert throws rather than reporting false.
                if (num == null) {
                    throw new IllegalStateException("Invalid focus direction");
                }
                int focusDirection = num.intValue();
                i0.d_2 rootRect = ownerView.y();
                Rect focusedRect = rootRect != null ? j0.q_2.M(rootRect) : null;
                FocusFinder focusFinder = FocusFinder.getInstance();
                // With a rectangle from y the search starts from that area; otherwise it starts
                // from the view that currently holds focus inside ownerView.
                View nextView = focusedRect == null ? focusFinder.findNextFocus(ownerView, ownerView.findFocus(), focusDirection) : focusFinder.findNextFocusFromRect(ownerView, focusedRect, focusDirection);
                // True only when a next view exists and h0.d_2.E accepts it.
                return Boolean.valueOf(nextView != null && h0.d_2.E(nextView, focusDirection, focusedRect));
            case 4:
                // TextFieldKeyInput::process on the key event: typed characters (dead keys combined) and the key
                // mapping's commands; R8 inlined its body here around its unnamed command lambda, which no source can name.
                return Boolean.valueOf(((D.G0_2) this.u).process(((t0.b_2) obj).a));
            case 5:
                int enterDirection = ((h0.b_2) obj).a;
                Z0.p_2 focusNode = (Z0.p_2) this.u;
                focusNode.getClass();
                View view = Z0.k_2.c(focusNode);
                // A view that already holds or contains focus returns h0.n_2.b without any search.
                if (view.isFocused() || view.hasFocus()) {
                    return h0.n_2.b;
                }
                h0.g focusOwner = ((C0.B_2) B0.f_2.w(focusNode)).getFocusOwner();
                View hostView = (View) B0.f_2.w(focusNode);
                // Otherwise the outcome of h0.d_2.E on the view, the converted direction and the
                // rectangle from Z0.k_2.b picks b or c.
                return h0.d_2.E(view, h0.d_2.J(enterDirection), Z0.k_2.b(focusOwner, hostView, view)) ? h0.n_2.b : h0.n_2.c;
            case 6:
                int exitDirection = ((h0.b_2) obj).a;
                Z0.p_2 node = (Z0.p_2) this.u;
                node.getClass();
                View nodeView = Z0.k_2.c(node);
                // A view that does not contain focus has nothing to move out of, so b is returned
                // at once.
                if (!nodeView.hasFocus()) {
                    return h0.n_2.b;
                }
                h0.g owner = ((C0.B_2) B0.f_2.w(node)).getFocusOwner();
                View host = (View) B0.f_2.w(node);
                // A view that is not a ViewGroup cannot hold a focused child, so focus goes
                // straight back to the host, and a host that refuses focus throws.
                if (!(nodeView instanceof ViewGroup)) {
                    if (host.requestFocus()) {
                        return h0.n_2.b;
                    }
                    throw new IllegalStateException("host view did not take focus".toString());
                }
                Rect exitRect = Z0.k_2.b(owner, host, nodeView);
                Integer exitFocus = h0.d_2.J(exitDirection);
                // Directions that cannot be converted fall back to 130, View.FOCUS_DOWN.
                int exitFocusDirection = exitFocus != null ? exitFocus.intValue() : 130;
                FocusFinder exitFinder = FocusFinder.getInstance();
                View focusedChild = node.G;
                // With a focused child the search starts from that child; without one it starts
                // from exitRect.
                if (focusedChild != null) {
                    View next = exitFinder.findNextFocus((ViewGroup) host, focusedChild, exitFocusDirection);
                    // The found view is used only when Z0.k_2.a accepts it against nodeView; it
                    // then receives focus with the direction and exitRect, and the result is c.
                    if (next != null && Z0.k_2.a(nodeView, next)) {
                        next.requestFocus(exitFocusDirection, exitRect);
                        return h0.n_2.c;
                    }
                    // Any other outcome hands focus to the host, and a refusal throws.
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
