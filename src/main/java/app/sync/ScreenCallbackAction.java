/*
 * Dispatches b on kind to one of eight callbacks. Kind 0 applies a clip reaction and its genre
 * weights to a Library. Kind 1 draws the mascot on a canvas. Kinds 2 and 6 hand a non-null Uri to
 * a new ImageLoadCoroutine or LoadUriTask. Kind 3 and the default add section content, kind 4
 * points a WebView at a new url, and kind 5 records a chosen method and may adjust a MemberRole.
 * Every kind except 0 returns X5.z_2.a; kind 0 returns the updated Library.
 */
package app.sync;

import app.catalog.ConfigField;
import app.api.AppScope;
import app.api.MemberRole;
import app.mascot.ScreenLambda;
import app.mascot.ContentCollector;
import app.mascot.ImageLoadCoroutine;
import app.mascot.MascotRenderer;
import app.mascot.PaintCache;
import app.mascot.PlaybackSettings;
import app.mascot.ScreenStack;
import app.mascot.SearchStatus;
import app.mascot.EditorContentLambda;
import app.mascot.TiltSensorListener;
import app.mascot.VideoSearchTimeout;
import app.mascot.WebController;
import app.modul0.lib.Clip;
import app.modul0.lib.Library;
import app.modul0.lib.providers.ServerUtils;
import app.modul0.lib.store.LibraryStore;
import app.screens.LoadUriTask;
import app.screens.ModuleScreens;
import app.screens.ScreenContent;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import l6.c_2;

public final class ScreenCallbackAction implements c_2 {
    /**
     * $source, $value, $context and $sink are untyped slots whose meaning depends on kind. Each
     * branch casts them, so arguments that do not match the kind fail with ClassCastException.
     */
    public final Object $context;
    public final int kind;
    public final Object $sink;
    public final Object $source;
    public final Object $value;

    /**
     * This constructor always sets kind 0, storing the new reaction, the clip, the previous
     * reaction and the genres list.
     */
    public ScreenCallbackAction(Boolean reaction, Clip clip, Boolean previous, List genres) {
        this.kind = 0;
        this.$source = reaction;
        this.$context = clip;
        this.$value = previous;
        this.$sink = genres;
    }

    public ScreenCallbackAction(Object source, Object value, Object context, Q.X_2 sink, int kind) {
        this.kind = kind;
        this.$source = source;
        this.$value = value;
        this.$context = context;
        this.$sink = sink;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                Library library = (Library) obj;
                m6.j_2.e(library, "library");
                Boolean reaction = (Boolean) this.$source;
                Clip clip = (Clip) this.$context;
                // A non-null reaction goes to Y5.A_2.W paired with the clip id. A null reaction
                // sends only the clip id to Y5.A_2.T.
                Map reactions = reaction != null ? Y5.A_2.W(library.clipReactions, new X5.j_2(clip.clipId, reaction)) : Y5.A_2.T(clip.clipId, library.clipReactions);
                Library updated = Library.copy$default(library, null, null, null, null, reactions,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870895);
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                List liked = (List) this.$sink;
                Boolean previous = (Boolean) this.$value;
                // The previous reaction is undone before the new one is applied. Switching from
                // true to false passes -1.0 twice for the genres, removing a true reaction passes
                // only -1.0, and a first true reaction passes only +1.0.
                if (previous != null) {
                    updated = LibraryStore.addGenreWeights(updated, liked, previous.booleanValue() ? -1.0d : 1.0d);
                }
                Library result = updated;
                if (reaction != null) {
                    result = LibraryStore.addGenreWeights(result, liked, reaction.booleanValue() ? 1.0d : -1.0d);
                }
                return result;
            case 1:
                l0.d_2 drawScope = (l0.d_2) obj;
                m6.j_2.e(drawScope, "$this$Canvas");
                MascotRenderer mascotRenderer = (MascotRenderer) this.$source;
                TiltSensorListener tiltSensorListener = (TiltSensorListener) this.$value;
                // Tilt is scaled by 14 horizontally and 10 vertically, then by density.a():
                // smoothX 0.5 with density.a() returning 2 gives offsetX 14. Both offsets are set
                // before update and draw, so both use this frame's tilt.
                float tiltX = tiltSensorListener.smoothX * 14;
                W0.b_2 density = (W0.b_2) this.$context;
                mascotRenderer.offsetX = tiltX * density.a();
                mascotRenderer.offsetY = (tiltSensorListener.smoothY * 10) * density.a();
                mascotRenderer.update(i0.f_2.d(drawScope.e()), i0.f_2.b(drawScope.e()), ((Q.d0_2) this.$sink).k());
                j0.s_2 canvas = drawScope.L().i();
                mascotRenderer.draw(j0.d_2.a(canvas), i0.f_2.d(drawScope.e()), i0.f_2.b(drawScope.e()));
                // lastQuery is drawn only while PlaybackSettings.loaded is true, at x 24 and at 48
                // less than the second drawScope size value.
                if (PlaybackSettings.loaded) {
                    j0.d_2.a(canvas).drawText(PlaybackSettings.lastQuery, 24.0f, i0.f_2.b(drawScope.e()) - 48.0f, PaintCache.textPaint);
                }
                return X5.z_2.a;
            case 2:
                Uri uri = (Uri) obj;
                // A null Uri does nothing. Otherwise the scope in $source, the context and the two
                // state holders from $context and $sink go with a new ImageLoadCoroutine to
                // x6.A_2.v.
                if (uri != null) {
                    Context context = (Context) this.$value;
                    x6.A_2.v((C6.c_2) this.$source, null, null, new ImageLoadCoroutine(context, uri, (Q.X_2) this.$context, (Q.X_2) this.$sink, null), 3);
                }
                return X5.z_2.a;
            case 3:
                ContentCollector section = (ContentCollector) obj;
                m6.j_2.e(section, "$this$BrutalSection");
                // The ScreenLambda gets the two strings from $source and $value, the states from
                // $context and $sink, and a final argument of 1.
                Y.a_2 buttons = new Y.a_2(761882103, new ScreenLambda((String) this.$source, (String) this.$value, (Q.X_2) this.$context, (Q.X_2) this.$sink, 1), true);
                section.addContent(buttons);
                return X5.z_2.a;
            case 4:
                String url = (String) this.$source;
                WebController controller = (WebController) this.$value;
                String referer = (String) this.$context;
                Q.X_2 loadedUrl = (Q.X_2) this.$sink;
                WebView view = (WebView) obj;
                m6.j_2.e(view, "view");
                // Work only happens when url differs from the value held in loadedUrl, so repeated
                // calls with the same url leave the page and the player state alone.
                if (!m6.j_2.a((String) loadedUrl.getValue(), url)) {
                    // loadedUrl keeps url as passed in, before any robotsUrl rewrite below, so the
                    // next comparison is made against the unrewritten form.
                    loadedUrl.setValue(url);
                    // reinitialise l'etat du lecteur avant de charger la nouvelle page
                    controller.status.setValue(SearchStatus.SEARCHING);
                    controller.position.setValue(0.0);
                    controller.duration.setValue(0.0);
                    controller.playing.setValue(Boolean.FALSE);
                    controller.setLoading(true);
                    controller.ready.setValue(Boolean.FALSE);
                    controller.detected = false;
                    controller.detectedUrl = null;
                    controller.pendingUrl = null;
                    controller.pendingHeaders = null;
                    controller.error.setValue(null);
                    controller.sources.setValue(Y5.u_2.t);
                    controller.selectedSource.setValue(null);
                    controller.lastProgressAt = 0L;
                    controller.lastCandidate = null;
                    // Any earlier timeoutJob gets c(null), timedOut is reset, and then a new
                    // VideoSearchTimeout built from timeoutSeconds takes the job's place.
                    x6.c0_2 timeoutJob = controller.timeoutJob;
                    if (timeoutJob != null) {
                        timeoutJob.c(null);
                    }
                    double timeoutSeconds = controller.timeoutSeconds;
                    controller.timedOut = false;
                    controller.timeoutJob = x6.A_2.v(AppScope.INSTANCE, null, null, new VideoSearchTimeout(timeoutSeconds, controller, null), 3);
                    int stable = ServerUtils.STABILITY;
                    m6.j_2.e(url, "url");
                    // Urls that pass the u6.w_2.n check against "#modul0-frame" are replaced by
                    // ServerUtils.robotsUrl before the scheme test.
                    if (u6.w_2.n(url, "#modul0-frame", false)) {
                        url = ServerUtils.robotsUrl(url);
                    }
                    // A bare host and path with no scheme gives a null scheme from Uri.parse and
                    // only shows the error. Otherwise the page loads with $context sent as the
                    // Referer header.
                    if (Uri.parse(url).getScheme() == null) {
                        controller.showError("adresse invalide");
                    } else {
                        view.loadUrl(url, Y5.A_2.R(new X5.j_2("Referer", referer)));
                    }
                }
                return X5.z_2.a;
            case 5:
                String method = (String) obj;
                m6.j_2.e(method, "it");
                ((Q.X_2) this.$source).setValue(method);
                ((Q.X_2) this.$value).setValue(null);
                ((Q.X_2) this.$context).setValue(null);
                // Any choice clears the two other states. A method other than email also lowers
                // MANAGER to CONTRIBUTOR, while email keeps it, and no other role is changed.
                if (!method.equals("email") && ((MemberRole) ((Q.X_2) this.$sink).getValue()) == MemberRole.MANAGER) {
                    ((Q.X_2) this.$sink).setValue(MemberRole.CONTRIBUTOR);
                }
                return X5.z_2.a;
            case 6:
                Uri uri2 = (Uri) obj;
                // Works like kind 2, but with a LoadUriTask and with $source cast to x6.y_2.
                if (uri2 != null) {
                    Context context2 = (Context) this.$value;
                    x6.A_2.v((x6.y_2) this.$source, null, null, new LoadUriTask(context2, uri2, (Q.X_2) this.$context, (Q.X_2) this.$sink, null), 3);
                }
                return X5.z_2.a;
            default:
                ContentCollector section2 = (ContentCollector) obj;
                m6.j_2.e(section2, "$this$BrutalSection");
                // The EditorContentLambda content, built with 25 and the $value state, is always
                // added first, ahead of any fields.
                section2.addContent(new Y.a_2(-1032920131, new EditorContentLambda(25, (Q.X_2) this.$value), true));
                ScreenStack screenStack = ModuleScreens.screenStack;
                Q.X_2 expanded = (Q.X_2) this.$value;
                // One ScreenContent per ConfigField is added only while the Boolean in $value is
                // true. $source must be an ArrayList, or the cast fails.
                if (((Boolean) expanded.getValue()).booleanValue()) {
                    for (ConfigField configField : (ArrayList<ConfigField>) this.$source) {
                        section2.addContent(new Y.a_2(1474244897, new ScreenContent(configField, (Q.X_2) this.$context, (Q.X_2) this.$sink, 1), true));
                    }
                }
                return X5.z_2.a;
        }
    }
}
