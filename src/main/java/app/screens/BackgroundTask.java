/*
 * A no-argument callback whose work is picked by the mode set at construction. Mode 0 preloads
 * repository data for a media item, and mode 1 copies a link for a context. Mode 2 stores a gift
 * into a held state object, and any other mode runs an HTTP/2 reader over a connection. subject
 * and argument carry each mode's two inputs and are cast back in invoke, so each constructor must
 * pair them with the matching mode.
 */
package app.screens;

import android.content.Context;

import app.api.ContentRepository;
import app.modul0.helpers.MediaKeys;
import app.model.Entry;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.sync.RowBuilder;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class BackgroundTask implements Function0 {

    public final Object subject;
    public final int mode;
    public final Object argument;

    public BackgroundTask(Object subject, int mode, Object argument) {
        this.mode = mode;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Fixes mode 0: subject holds the media item and argument holds the label text, whose prefix
     * later decides the preload type.
     */
    public BackgroundTask(MediaItem mediaItem, String str) {
        this.mode = 0;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.subject = mediaItem;
        this.argument = str;
    }

    /**
     * Mode 3 falls to the default branch. The connection goes into argument and the reader into
     * subject, matching the casts made there.
     */
    public BackgroundTask(V6.n_2 http2Connection, V6.r_2 http2Reader) {
        this.mode = 3;
        this.argument = http2Connection;
        this.subject = http2Reader;
    }

    @Override
    public final Object invoke() {
        Object obj = this.subject;
        switch (this.mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // Dead class-init read dropped (R8 residue): Object buttonComposables = ButtonComposables.INSTANCE;
                List list = RowBuilder.moods;
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                MediaItem item = (MediaItem) obj;
                // The key is built from the item and the URL of its module. When it is null no
                // preload happens, but the task still returns Unit.
                String identifiant = MediaKeys.buildMediaKey(item, LibraryStore.getModuleUrl(item.moduleID));
                if (identifiant != null) {
                    ContentRepository contentRepository = ContentRepository.instance;
                    String str = (String) this.argument;
                    // Labels beginning with "Avec ", "De " or "Scénario" count as a person,
                    // everything else as a title. The match is case-sensitive because ignoreCase
                    // is false: "Avec X" gives "person", "avec X" gives "title".
                    String type = (StringsKt.startsWith(str, "Avec ", false) || StringsKt.startsWith(str, "De ", false) || StringsKt.startsWith(str, "Sc\u00e9nario", false)) ? "person" : "title";
                    ContentRepository.preload(new Entry(identifiant, type, null, 2));
                }
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                // Mode 1: subject must be a Context and argument the text that is passed to
                // FlexUi.copyFlexLink.
                FlexUi.copyFlexLink((Context) obj, (String) this.argument);
                return unit2;
            case 2:
                Unit unit3 = Unit.INSTANCE;
                // Dead class-init read dropped (R8 residue): int i = NotificationsKt.initMarker;
                ((Q.X_2) this.argument).setValue((ReceivedGift) obj); // the thank button hands a ReceivedGift (NotificationItemContent), not a GiftItem
                return unit3;
            default:
                Unit unit4 = Unit.INSTANCE;
                V6.n_2 http2Connection = (V6.n_2) this.argument;
                V6.r_2 http2Reader = (V6.r_2) obj;
                // R8 merged OkHttp's Http2Connection.ReaderRunnable here (preface, frames until the end, close with
                // NO_ERROR/CANCEL, PROTOCOL_ERROR on an IOException, INTERNAL_ERROR otherwise; the reader closed quietly): run it.
                http2Connection.new ReaderRunnable(http2Reader).invoke();
                return unit4;
        }
    }
}
