/*
 * Draws a story editing screen as a two-argument composable callback, in one of two roles chosen
 * by mode. Mode 1 places a mode-0 copy of itself, with identical captures, inside a MascotOverlay
 * keyed "story". Mode 0 lays out the main InviteStoryScreen and then, driven by shared state
 * objects, adds panels: sticker options for the active element, the sticker adder or music picker
 * named by selectedSticker, and the text panel when supportState is true. Callbacks for those
 * panels are stored through the composer and rebuilt only on its empty marker or, for the save
 * action, when a captured input changes.
 */
package app.screens;

import android.graphics.Bitmap;

import app.modul0.lib.StoryMusic;

import java.util.List;

public final class StoryScreenContent implements l6.Function2 {
    /**
     * Only 0 is handled separately in invoke; any other value takes the wrapping branch.
     */
    public final int mode;
    public final MusicPlayer host;
    public final C6.c_2 scope;
    public final Bitmap coverBitmap;
    public final l6.Function0 onDismiss;
    public final l6.Function0 onNext;
    /**
     * The Q.X_2 fields are passed on by reference to the screens and handlers built in invoke, so
     * all of them work on the same state objects as this instance.
     */
    public final Q.X_2 storyState;
    public final Q.X_2 musicState;
    public final a0.s_2 stateHolder;
    public final Q.X_2 stickerState;
    public final Q.X_2 linkState;
    public final Q.X_2 storiesState;
    public final Q.X_2 activeState;
    public final a0.v_2 navigator;
    public final l6.Function0 onSelect;
    public final Q.X_2 selectedSticker;
    public final Q.X_2 sheetState;
    public final Q.X_2 pageState;
    public final Q.X_2 supportState;

    // mode 1 wraps the "story" section, mode 0 draws its content
    public StoryScreenContent(MusicPlayer host, C6.c_2 cs, Bitmap coverBitmap, l6.Function0 onDismiss, l6.Function0 onNext, Q.X_2 storyState, Q.X_2 musicState, a0.s_2 stateHolder,
            Q.X_2 stickerState, Q.X_2 linkState, Q.X_2 storiesState, Q.X_2 activeState, a0.v_2 navigator,
            l6.Function0 onSelect, Q.X_2 selected, Q.X_2 sheetState, Q.X_2 pageState, Q.X_2 supportState, int i) {
        // Java requires every final field to be assigned on each path, which is why both branches
        // list all of them; the mode only matters later, in invoke.
        this.mode = i;
        switch (i) {
            case 1:
                {
                    app.modul0.lib.store.LibraryStore store = app.modul0.lib.store.LibraryStore.INSTANCE;
                    this.host = host;
                    this.scope = cs;
                    this.coverBitmap = coverBitmap;
                    this.onDismiss = onDismiss;
                    this.onNext = onNext;
                    this.storyState = storyState;
                    this.musicState = musicState;
                    this.stateHolder = stateHolder;
                    this.stickerState = stickerState;
                    this.linkState = linkState;
                    this.storiesState = storiesState;
                    this.activeState = activeState;
                    this.navigator = navigator;
                    this.onSelect = onSelect;
                    this.selectedSticker = selected;
                    this.sheetState = sheetState;
                    this.pageState = pageState;
                    this.supportState = supportState;
                    break;
                }
            default:
                {
                    app.modul0.lib.store.LibraryStore store = app.modul0.lib.store.LibraryStore.INSTANCE;
                    this.host = host;
                    this.scope = cs;
                    this.coverBitmap = coverBitmap;
                    this.onDismiss = onDismiss;
                    this.onNext = onNext;
                    this.storyState = storyState;
                    this.musicState = musicState;
                    this.stateHolder = stateHolder;
                    this.stickerState = stickerState;
                    this.linkState = linkState;
                    this.storiesState = storiesState;
                    this.activeState = activeState;
                    this.navigator = navigator;
                    this.onSelect = onSelect;
                    this.selectedSticker = selected;
                    this.sheetState = sheetState;
                    this.pageState = pageState;
                    this.supportState = supportState;
                    break;
                }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        X5.Unit unit = X5.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                {
                    Q.p_2 composer = (Q.p_2) p1;
                    // When the low two bits of p2 equal 2 and composer.D() returns true,
                    // composer.Q() is called and nothing is drawn. Example: p2 = 6 gives 6 & 3 =
                    // 2, so the outcome rests on D(); p2 = 3 gives 3 and always draws.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        c0.o_2 cmod = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0F), j0.v_2.b, j0.q_2.a);
                        c0.g alignHor = c0.b_2.x;
                        // The main page receives the state objects and navigator, but not host,
                        // scope, onDismiss or onNext; those reach only the save action built
                        // further down.
                        w.c_2.a(cmod, alignHor, false,
                                Y.b_2.b(348260709, new InviteStoryScreen(
                                        this.storyState, this.musicState, this.coverBitmap, this.stateHolder, this.stickerState, this.linkState, this.storiesState, this.activeState, this.navigator,
                                        this.onSelect, this.selectedSticker, this.sheetState, this.pageState, this.supportState), composer),
                                composer, 3126, 4);
                        List textStyles = StoryEditorUi.textStyles;
                        // The active element is read on every pass. When it is null, the
                        // sticker-options group is never opened, so its W/q pair is skipped as a
                        // whole.
                        StoryElement active = (StoryElement) this.activeState.getValue();
                        composer.W(-544340444);
                        Object empty = Q.l_2.a;
                        if (active != null) {
                            composer.W(-193704941);
                            Object o = composer.M();
                            // Each callback here is built only when composer.M() yields the
                            // Q.l_2.a marker, and is then handed to g0; otherwise the object M()
                            // returned is used as is.
                            if (o == empty) { o = new ClickAction(6, this.activeState); composer.g0(o); }
                            l6.Function0 onClose = (l6.Function0) o;
                            Object o3 = P2.ComposerHelper.rememberCached(-193704061, composer, false);
                            if (o3 == empty) {
                                // Handler mode 0 works on activeState, while the music branch
                                // below builds the same class with mode 1 on storiesState.
                                MusicUpdateHandler handler = new MusicUpdateHandler(this.stateHolder, this.activeState, this.musicState, this.selectedSticker, 0);
                                composer.g0(handler);
                                o3 = handler;
                            }
                            l6.Function1 onUpdate = (l6.Function1) o3;
                            composer.q(false);
                            StoryEditorUi.stickerOptions(active, onClose, onUpdate, composer, 432);
                        }
                        // The text in selectedSticker picks at most one sheet: "stickers" opens
                        // the sticker adder, "music" opens the music picker, and any other value
                        // or null shows neither.
                        if (m6.Intrinsics.areEqual((String) P2.ComposerHelper.rememberCachedValue(composer, false, -544329112, this.selectedSticker), "stickers")) {
                            composer.W(-544327673);
                            Object o4 = composer.M();
                            if (o4 == empty) { o4 = new StoryElementAdder(this.stateHolder, this.musicState, this.selectedSticker); composer.g0(o4); }
                            // The stored object is cast both to m6.h_2 and to Function1, so it
                            // must implement both or the cast throws ClassCastException.
                            m6.h_2 adder = (m6.h_2) o4;
                            composer.q(false);
                            l6.Function1 onAdd = (l6.Function1) adder;
                            composer.W(-544327438);
                            Object o5 = composer.M();
                            if (o5 == empty) { o5 = new ClickAction(7, this.selectedSticker); composer.g0(o5); }
                            l6.Function0 onClose = (l6.Function0) o5;
                            composer.q(false);
                            StoryEditorUi.composeLinkStory(54, composer, onClose, onAdd);
                        }
                        if (m6.Intrinsics.areEqual((String) P2.ComposerHelper.rememberCachedValue(composer, false, -544326540, this.selectedSticker), "music")) {
                            // music is read from storiesState on each pass rather than stored
                            // through the composer, so the picker gets the current value.
                            StoryMusic music = (StoryMusic) this.storiesState.getValue();
                            composer.W(-544325070);
                            Object o6 = composer.M();
                            if (o6 == empty) {
                                o6 = new MusicUpdateHandler(this.stateHolder, this.storiesState, this.musicState, this.selectedSticker, 1);
                                composer.g0(o6);
                            }
                            l6.Function1 onUpdate = (l6.Function1) o6;
                            Object o7 = P2.ComposerHelper.rememberCached(-544324140, composer, false);
                            if (o7 == empty) {
                                // PublishActions with mode 6 is passed as the picker's remove
                                // action.
                                PublishActions publish = new PublishActions(this.stateHolder, this.storiesState, this.musicState, this.selectedSticker, 6);
                                composer.g0(publish);
                                o7 = publish;
                            }
                            l6.Function0 onRemove = (l6.Function0) o7;
                            Object o8 = P2.ComposerHelper.rememberCached(-544323502, composer, false);
                            if (o8 == empty) { o8 = new ClickAction(8, this.selectedSticker); composer.g0(o8); }
                            l6.Function0 onClose = (l6.Function0) o8;
                            composer.q(false);
                            StoryEditorUi.musicPicker(music, onUpdate, onRemove, null, null, onClose, composer, 197040, 24);
                        }
                        // Closes the group opened by W(-544340444); the support panel below sits
                        // outside it.
                        composer.q(false);
                        // supportState must hold a non-null Boolean, because the if unboxes the
                        // cast value and a null throws NullPointerException.
                        if ((Boolean) this.supportState.getValue()) {
                            composer.W(-544321192);
                            Object o9 = composer.M();
                            if (o9 == empty) { o9 = new ClickAction(9, this.supportState); composer.g0(o9); }
                            l6.Function0 onClose = (l6.Function0) o9;
                            composer.q(false);
                            composer.W(-544316572);
                            // The single | makes all six checks run on every pass rather than
                            // stopping at the first true. The LibraryStore singleton is checked
                            // along with the captured inputs.
                            boolean changed = composer.i(this.host) | composer.i(this.scope) | composer.i(this.coverBitmap)
                                    | composer.i(app.modul0.lib.store.LibraryStore.INSTANCE) | composer.g(this.onDismiss)
                                    | composer.g(this.onNext);
                            Object o10 = composer.M();
                            if (changed || o10 == empty) {
                                // Only the save action depends on host, scope, bitmap and the two
                                // callbacks, which is why it alone is rebuilt when they change;
                                // its other captures are state objects and the navigator.
                                o10 = new SaveBitmapAction(this.host, this.scope, this.supportState, this.pageState, this.sheetState, this.stateHolder, this.onDismiss, this.onNext, this.coverBitmap, this.navigator, this.storyState, this.storiesState);
                                composer.g0(o10);
                            }
                            l6.Function1 onSave = (l6.Function1) o10;
                            composer.q(false);
                            StoryEditorUi.composeTextStory(6, composer, onClose, onSave);
                        }
                    }
                    return unit;
                }
            default:
                {
                    Q.p_2 composer = (Q.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        app.modul0.lib.store.LibraryStore store = app.modul0.lib.store.LibraryStore.INSTANCE;
                        // Each pass builds a new mode-0 copy carrying the same captures, so the
                        // inner content reads the same state objects this instance holds.
                        app.mascot.CollectionScreen.MascotOverlay("story",
                                Y.b_2.b(1317664783,
                                        new StoryScreenContent(this.host, this.scope, this.coverBitmap, this.onDismiss, this.onNext, this.storyState, this.musicState, this.stateHolder,
                                                this.stickerState, this.linkState, this.storiesState, this.activeState, this.navigator, this.onSelect, this.selectedSticker,
                                                this.sheetState, this.pageState, this.supportState, 0),
                                        composer), composer, 54);
                    }
                    return unit;
                }
        }
    }
}
