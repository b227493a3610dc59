/*
 * Starts playback or opens a pick when invoked, with kind choosing which. Kind 0 plays from the
 * pick; any other kind hands the pick to TonightRepo.openPick. For kind 0, the "type" of the
 * pick's open object decides the source. A "creator" type plays its "video" string directly when
 * present. A "catalog" type prefers the item that TonightRepo.findCatalogItem returns. Every other
 * case falls back to the pick's own item.
 */
package app.screens;

import app.api.TextUtils2;
import app.modul0.lib.MediaItem;
import app.sync.PlaybackController;

public final class PickAction implements l6.Function0 {
    public final int kind;
    public final screens.CeSoirPick $pick; // PickEntry: the Kotlin name (typealias) of screens.CeSoirPick

    public PickAction(screens.CeSoirPick pickEntry, int kind) {
        this.kind = kind;
        this.$pick = pickEntry;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        X5.Unit unit = X5.Unit.a;
        screens.CeSoirPick pickEntry = this.$pick;
        switch (i) {
            case 0:
                TonightRepo tonightRepo = TonightRepo.INSTANCE;
                m6.Intrinsics.e(pickEntry, "pick");
                L6.JsonObject jsonObject = pickEntry.open;
                // A null open object leaves the type null, which matches neither "creator" nor
                // "catalog", so the pick's own item is played.
                String stringValue = jsonObject != null ? TextUtils2.getStringValue(jsonObject, "type") : null;
                boolean isCreator = m6.Intrinsics.a(stringValue, "creator");
                MediaItem mediaItem = pickEntry.item;
                if (isCreator) {
                    // jsonObject cannot be null here, because the "creator" type could only have
                    // been read from it.
                    String stringValue2 = TextUtils2.getStringValue(jsonObject, "video");
                    if (stringValue2 != null) {
                        PlaybackController playbackController = PlaybackController.INSTANCE;
                        PlaybackController.playVideo(stringValue2);
                    } else {
                        PlaybackController.playItemWithOptions(PlaybackController.INSTANCE, mediaItem, null, null, 6);
                    }
                } else if (m6.Intrinsics.a(stringValue, "catalog")) {
                    // A null result from the catalog lookup falls back to the pick's own item
                    // rather than skipping playback.
                    MediaItem mediaItemFindCatalogItem = TonightRepo.findCatalogItem(pickEntry);
                    if (mediaItemFindCatalogItem != null) {
                        PlaybackController.playItem(PlaybackController.INSTANCE, mediaItemFindCatalogItem);
                    } else {
                        PlaybackController.playItem(PlaybackController.INSTANCE, mediaItem);
                    }
                } else {
                    PlaybackController.playItem(PlaybackController.INSTANCE, mediaItem);
                }
                return unit;
            default:
                TonightRepo tonightRepo2 = TonightRepo.INSTANCE;
                TonightRepo.openPick(pickEntry);
                return unit;
        }
    }
}
