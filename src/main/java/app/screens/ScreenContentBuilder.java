/*
 * Builds screen content from three state holders in one of five cases picked by branch: a video
 * list section, a lazy grid with a header and items, a music choice that keeps earlier volumes, an
 * editor section, and a camera preview view. The holders carry different value types in each
 * branch, so each branch must be paired with matching states. The first constructor fixes branch
 * 3, and the second takes the branch explicitly.
 */
package app.screens;

import android.content.Context;
import android.view.TextureView;

import app.api.CreatorVideo;
import app.lists.ItemKeyLambda;
import app.mascot.ContentCollector;
import app.mascot.ScreenStack;
import app.mascot.SeasonScreenContent;
import app.modul0.lib.StoryMusic;
import app.modul0.lib.store.LibraryStore;

import java.util.Iterator;
import java.util.List;

public final class ScreenContentBuilder implements l6.c_2 {
    public final int branch;
    public final Q.X_2 primaryState;
    public final Q.X_2 secondaryState;
    public final Q.X_2 tertiaryState;

    public ScreenContentBuilder(Q.X_2 primaryState, Q.X_2 secondaryState, Q.X_2 tertiaryState) {
        branch = 3;
        LibraryStore store = LibraryStore.INSTANCE;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
    }

    public ScreenContentBuilder(Q.X_2 primaryState, Q.X_2 secondaryState, Q.X_2 tertiaryState, int branch) {
        this.branch = branch;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
    }

    @Override
    public final Object b(Object obj) {
        X5.z_2 unit = X5.z_2.a;
        int i = this.branch;
        Q.X_2 t = this.tertiaryState;
        Q.X_2 s = this.secondaryState;
        Q.X_2 p = this.primaryState;
        switch (i) {
            case 0:
                ContentCollector BrutalSection = (ContentCollector) obj;
                m6.j_2.e(BrutalSection, "$this$BrutalSection");
                int i2 = VideoUploadScreens.DEFAULT_VISIBILITY_INDEX;
                List list = (List) p.getValue();
                // A null list and an empty list each add a different fixed section; otherwise each
                // CreatorVideo gets its own SeasonScreenContent sharing the secondary and tertiary
                // holders.
                if (list == null) {
                    BrutalSection.addContent(ComposableLambdas.sectionBodyLambda);
                } else if (list.isEmpty()) {
                    BrutalSection.addContent(ComposableLambdas.titleLambda);
                } else {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        CreatorVideo video = (CreatorVideo) it.next();
                        SeasonScreenContent seasonScreenContent = new SeasonScreenContent(video, s, t, 4);
                        BrutalSection.addContent(new Y.a_2(2015931715, seasonScreenContent, true));
                    }
                }
                return unit;
            case 1:
                y.k_2 LazyVerticalGrid = (y.k_2) obj;
                m6.j_2.e(LazyVerticalGrid, "$this$LazyVerticalGrid");
                r6.a_2 placeholder = ClipComposables.placeholderHolder;
                List list2 = (List) p.getValue();
                // Null and empty lists each add a single grid item; a non-empty list adds a
                // ShopSectionLambda item first, then list2.size() items keyed through
                // ItemKeyLambda.
                if (list2 == null) {
                    y.k_2.k(LazyVerticalGrid, null, new ActionLambda(1), ChannelComposables.lambda9, 5);
                } else if (list2.isEmpty()) {
                    y.k_2.k(LazyVerticalGrid, null, new ActionLambda(2), ChannelComposables.lambda10, 5);
                } else {
                    y.k_2.k(LazyVerticalGrid, null, new ActionLambda(3), new Y.a_2(212679040, new ShopSectionLambda(s, t, 2), true), 5);
                    ActionLambda keyLambda = new ActionLambda(4);
                    LazyVerticalGrid.l(list2.size(), new ItemKeyLambda(keyLambda, 22, list2), null, new ListItemAccessor(7, list2), new Y.a_2(699646206, new MediaItemComposable(1, list2), true));
                }
                return unit;
            case 2:
                StoryMusic chosen = (StoryMusic) obj;
                m6.j_2.e(chosen, "chosen");
                StoryMusic value = (StoryMusic) p.getValue();
                Double filmVolume;
                double volume;
                // The film volume keeps the previous music's filmVolume when present, else the
                // secondary state's number; the music volume keeps the previous volume, else 1.0.
                // Example: no previous music and a secondary value of 0.4 give film 0.4 and music
                // 1.0.
                if (value != null && (filmVolume = value.filmVolume) != null) {
                    volume = filmVolume;
                } else {
                    volume = ((Number) s.getValue()).doubleValue();
                }
                Double boxedVolume = volume;
                StoryMusic current = (StoryMusic) p.getValue();
                Double musicVolume;
                double musicLevel;
                if (current != null && (musicVolume = current.volume) != null) {
                    musicLevel = musicVolume;
                } else {
                    musicLevel = 1.0;
                }
                // The chosen track replaces the primary value, and then the tertiary flag is set
                // to FALSE.
                p.setValue(StoryMusic.copy$default(chosen, 0.0d, 0.0d, boxedVolume, musicLevel, 15103));
                t.setValue(Boolean.FALSE);
                return unit;
            case 3:
                ContentCollector BrutalSection2 = (ContentCollector) obj;
                m6.j_2.e(BrutalSection2, "$this$BrutalSection");
                // Sections are added in this order: two editor blocks, the season content, and a
                // title block only when the tertiary state holds a non-null String.
                BrutalSection2.addContent(new Y.a_2(353457258, new EditorScreens(4, p), true));
                BrutalSection2.addContent(new Y.a_2(-1934451565, new EditorScreens(5, s), true));
                LibraryStore store = LibraryStore.INSTANCE;
                BrutalSection2.addContent(new Y.a_2(-1161409614, new SeasonScreenContent(p, s, t), true));
                ScreenStack screenStack = SettingsScreens.accountStateHolder;
                String title = (String) t.getValue();
                if (title != null) {
                    BrutalSection2.addContent(new Y.a_2(-392943194, new StoryScreenContent2(title, 6), true));
                }
                return unit;
            default:
                Context viewContext = (Context) obj;
                m6.j_2.e(viewContext, "viewContext");
                // A new TextureView and controller are created on each call with the given
                // context; the controller is stored in the secondary state and reports frames
                // through a ValueSetter on the primary state.
                TextureView textureView = new TextureView(viewContext);
                StoryCameraController storyCameraController = new StoryCameraController(viewContext, textureView);
                storyCameraController.frameCallback = new ValueSetter(9, p, false);
                s.setValue(storyCameraController);
                textureView.setSurfaceTextureListener(new SurfaceStateListener(t, storyCameraController));
                // The surface may already be available when the listener is attached, and in that
                // case the flag is set here directly.
                if (textureView.isAvailable()) {
                    t.setValue(Boolean.TRUE);
                }
                // The view itself is returned so the caller can place it.
                return textureView;
        }
    }
}
