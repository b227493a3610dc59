/*
 * Keeps the list of download records in a state holder seeded from the "downloads.json" cache and
 * answers lookups against it. A record is keyed by resolveId (the episode's id, else the media id)
 * together with an owner string. Downloaded files live under a lazily resolved directory. remove
 * deletes the file, replaces the state with a filtered list and writes that list back to the same
 * cache file.
 */
package app.modul0.lib;

import app.modul0.player.ValueSupplier;

import K6.ArrayListSerializer;

import a0.MediaUrlMap;

import Q.Q_2;
import Q.d_2;
import Q.f0_2;

import W4.BuiltinSerializersKt;

import X5.Lazy;

import Y5.CollectionsKt;
import Y5.EmptyList;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import m6.Intrinsics;

import app.api.CacheStore;
import app.api.SortComparator;

public final class DownloadStore {
    public static final DownloadStore INSTANCE = new DownloadStore();
    public static final ArrayListSerializer recordListSerializer =
            BuiltinSerializersKt.b(DownloadRecord.Companion.serializer());
    public static final f0_2 records;
    public static final MediaUrlMap mutex;
    public static final f0_2 pendingRecords;
    public static final LinkedHashMap activeDownloads;
    public static final Lazy directory;

    static {
        List cacheRecords = (List) CacheStore.readCache("downloads.json", recordListSerializer);
        // When readCache returns null, start from an empty list so every later cast and loop over
        // records.getValue() sees a list.
        List initialRecords = cacheRecords == null ? EmptyList.INSTANCE : cacheRecords;
        Q_2 policy = Q_2.y;

        records = d_2.R(initialRecords, policy);
        mutex = new MediaUrlMap();
        // pendingRecords starts out holding null rather than a list.
        pendingRecords = d_2.R(null, policy);
        activeDownloads = new LinkedHashMap();
        // The directory is resolved only on the first getDirectory call, not while the class is
        // initialized.
        directory = X5.a_2.d(new ValueSupplier(15));
    }

    public static void remove(DownloadRecord record) {
        Intrinsics.e(record, "record");

        // The file is deleted before the state changes, and the boolean result is ignored, so a
        // file that is already gone does not stop the record from being removed.
        new File(getDirectory(), record.fileName).delete();

        f0_2 recordsState = records;
        Iterable list = (List) recordsState.getValue();
        ArrayList filtered = new ArrayList();

        // Keep every record except the one for the same episode and owner.
        for (Object item : list) {
            DownloadRecord storedRecord = (DownloadRecord) item;
            // Every record matching both id (resolveId's key) and owner is dropped, so duplicates go
            // together.
            if (!Intrinsics.a(storedRecord.id, record.id)
                || !Intrinsics.a(storedRecord.userID, record.userID)) {
                filtered.add(item);
            }
        }

        recordsState.setValue(filtered);

        Lazy cacheDir = CacheStore.cacheDir;
        // The value is read back after setValue so that the list written to "downloads.json" is
        // the one now held in state.
        List currentRecords = (List) recordsState.getValue();
        CacheStore.writeCache(recordListSerializer, currentRecords, "downloads.json");
    }

    public static File getDirectory() {
        return (File) directory.getValue();
    }

    public static String resolveId(Episode episode, MediaItem media) {
        Intrinsics.e(media, "media");

        String episodeId = episode != null ? episode.episodeId : null;
        // For example, an episode with episodeId "e1" gives "e1", while a null episode or a null
        // episodeId falls back to media.id.
        return episodeId != null ? episodeId : media.id;
    }

    public static File findFile(MediaItem media, Episode episode, String owner) {
        Intrinsics.e(media, "media");

        DownloadRecord record = findRecord(media, episode, owner);

        if (record == null) {
            return null;
        }

        File file = new File(getDirectory(), record.fileName);
        // A record whose file no longer exists gives null, just as a missing record does.
        return file.exists() ? file : null;
    }

    public static DownloadRecord findRecord(MediaItem media, Episode episode, String owner) {
        Intrinsics.e(media, "media");

        String episodeId = resolveId(episode, media);
        Iterable list = (List) records.getValue();

        for (Object item : list) {
            DownloadRecord record = (DownloadRecord) item;
            // The first record whose id (resolveId's key) and owner both match wins.
            if (Intrinsics.a(record.id, episodeId) && Intrinsics.a(record.userID, owner)) {
                return record;
            }
        }

        return null;
    }

    public static List recordsForOwner(String owner) {
        Iterable list = (List) records.getValue();
        ArrayList filtered = new ArrayList();

        for (Object item : list) {
            if (Intrinsics.a(((DownloadRecord) item).userID, owner)) {
                filtered.add(item);
            }
        }

        // Only this owner's records are kept, and the copy is sorted by SortComparator(1) before
        // it is returned.
        return CollectionsKt.a1(filtered, new SortComparator(1));
    }
}
