/*
 * Pairs a list with a mode and reads the single argument of b differently in each mode. Mode 0
 * draws vector paths on a canvas. Mode 1 and the default mode add one section per element to a
 * ContentCollector. Modes 2, 4 and 5 turn an index into an item key. Mode 3 registers a grid whose
 * key lookup is another instance of this class in mode 4.
 */
package app.mascot;

import app.screens.SectionLambda;
import app.screens.MediaItemsBuilder;
import app.screens.ClipPage;
import app.screens.PostPage;
import app.screens.SupportPage;
import app.screens.Measure;
import app.screens.CategoryFooter;
import app.screens.MotionSpecs;
import app.screens.SectionSingletons;

import app.modul0.lib.Clip;
import app.modul0.lib.DownloadRecord;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.modul0.lib.DownloadStore;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ListContentLambda implements l6.c_2 {
    public final int mode;
    public final List items;

    public ListContentLambda(int i, List list) {
        this.mode = i;
        this.items = list;
    }

    @Override
    public final Object b(Object obj) {
        List list = this.items;
        X5.z_2 unit = X5.z_2.a;
        switch (this.mode) {
            case 0:
                l0.d_2 Canvas = (l0.d_2) obj;
                // Maps a 24-unit coordinate space onto the canvas: if i0.f_2.c of Canvas.e() gives
                // 48, fC is 2.0 and every path is drawn at double scale.
                float fC = i0.f_2.c(Canvas.e()) / 24.0f;
                R0.a_2 drawContextL = Canvas.L();
                // Saves the context value before the transform, so the finally block restores it
                // even if drawing a path throws.
                long jS = drawContextL.s();
                drawContextL.i().p();
                try {
                    ((W2.u_2) drawContextL.t()).D(fC, fC, 0L);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Each element must pair a badge layer (LayerKey) with a j0.N_2 path.
                        X5.j_2 pair = (X5.j_2) it.next();
                        LayerKey vectorPath = (LayerKey) pair.t;
                        // Fills each path with the color stored on its LayerKey.
                        l0.d_2.e0(Canvas, (j0.N_2) pair.u, j0.q_2.d(vectorPath.color), 0.0f, l0.f_2.b, 52);
                    }
                    return unit;
                } finally {
                    p.a_2.o(drawContextL, jS);
                }
            case 1:
                ContentCollector BrutalSection = (ContentCollector) obj;
                // An empty list still adds MotionSpecs.settleSpec, so the section gets some
                // content.
                if (list.isEmpty()) {
                    BrutalSection.addContent(MotionSpecs.settleSpec);
                }
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    DownloadRecord downloadRecord = (DownloadRecord) it2.next();
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    DownloadStore downloadStore = DownloadStore.INSTANCE;
                    CategoryFooter contentSection = new CategoryFooter(downloadRecord);
                    BrutalSection.addContent(new Y.a_2(-1051706717, contentSection, true));
                }
                return unit;
            case 2:
                Integer btn = (Integer) obj;
                Object clipKey = btn;
                // If Y5.l_2.L0 gives null, or the clip's clipId is null, the boxed index itself is
                // the key: index 3 without a clipId returns 3.
                Clip clip = (Clip) Y5.l_2.L0(btn, list);
                if (clip != null) {
                    String clipId = clip.clipId;
                    if (clipId != null) {
                        clipKey = clipId;
                    }
                }
                return clipKey;
            case 3:
                y.k_2 LazyVerticalGrid = (y.k_2) obj;
                int size = list.size();
                // The grid gets the list size as its item count, a mode-4 instance for keys and a
                // MediaItemsBuilder for content, and both read the same list.
                ListContentLambda listContentLambda = new ListContentLambda(4, list);
                MediaItemsBuilder mediaItemsBuilder = new MediaItemsBuilder(1, list);
                y.k_2.m(LazyVerticalGrid, size, listContentLambda, new Y.a_2(-286483479, mediaItemsBuilder, true), 12);
                return unit;
            case 4:
                // Uses list.get directly, so an index outside the list throws instead of falling
                // back to the index as modes 2 and 5 do.
                return ((MediaItem) list.get((Integer) obj)).id;
            case 5:
                Integer page = (Integer) obj;
                Object pageKey = page;
                Measure measure = (Measure) Y5.l_2.L0(page, list);
                if (measure != null) {
                    String key;
                    // Each page type gets its own key form: a clip uses its clipId, a post uses
                    // b1.a_2.j of "post:" and its id, and support page 2 gives "support:2".
                    if (measure instanceof ClipPage) {
                        key = ((ClipPage) measure).clip.clipId;
                    } else if (measure instanceof PostPage) {
                        key = b1.a_2.j("post:", ((PostPage) measure).post.id);
                    } else {
                        if (!(measure instanceof SupportPage)) {
                            // Any other Measure subtype throws C6.x_2 instead of producing a key.
                            throw new C6.x_2(0);
                        }
                        key = "support:" + ((SupportPage) measure).index;
                    }
                    if (key != null) {
                        pageKey = key;
                    }
                }
                return pageKey;
            default:
                ContentCollector BrutalSection2 = (ContentCollector) obj;
                // Here the list holds map entries with String keys and values, and each entry
                // becomes a SectionLambda in mode 4 that gets the value first and then the key.
                if (list.isEmpty()) {
                    BrutalSection2.addContent(SectionSingletons.lambdaKey23); // Card("Tu n'as bloqué personne.")
                }
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    Map.Entry entry = (Map.Entry) it3.next();
                    String entryKey = (String) entry.getKey();
                    String entryValue = (String) entry.getValue();
                    SectionLambda sectionLambda = new SectionLambda(4, entryValue, entryKey);
                    BrutalSection2.addContent(new Y.a_2(-1830735132, sectionLambda, true));
                }
                return unit;
        }
    }

    /**
     * Fixes mode 1. Reading the two store INSTANCE fields only forces their classes to initialize
     * and does not change the stored state.
     */
    public ListContentLambda(List list) {
        this.mode = 1;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        DownloadStore downloadStore = DownloadStore.INSTANCE;
        this.items = list;
    }
}
