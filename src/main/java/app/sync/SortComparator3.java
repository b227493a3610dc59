/*
 * Comparator whose ordering is picked by the kind number given at construction, so one class
 * serves many sorts over different element types. Each case casts both arguments to the type it
 * expects, so pairing a kind with the wrong elements throws ClassCastException. Most cases pass
 * right before left to AutoCloseableKt.compareValues, which puts newer or larger values first.
 * Kinds 1, 17 and 19 pass left first and sort ascending.
 */
package app.sync;

import java.util.Comparator;
import java.util.Map;

import X5.Pair;
import android.support.v4.media.session.AutoCloseableKt;
import app.api.AppNotification;
import app.api.TMDBListing;
import app.modul0.lib.Clip;
import app.modul0.lib.MediaItem;
import app.modul0.lib.MetadataEnricher;
import app.modul0.lib.ProgressRecord;
import app.modul0.lib.TMDBMetadata;
import app.modul0.lib.store.TasteRow;

public final class SortComparator3 implements Comparator {
    // selects which ordering compare applies
    public final int kind;

    public SortComparator3(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Shared default of 0 for a missing left rating or popularity in kinds 9, 13 and 18.
        double leftValue = 0.0d;
        switch (this.kind) {
            case 0:
                // Kinds 0, 4, 7, 11, 12, 14 and 20 all order ProgressRecord values by updatedAt,
                // most recent first.
                return AutoCloseableKt.compareValues(((ProgressRecord) right).updatedAt, ((ProgressRecord) left).updatedAt);
            case 1:
                return AutoCloseableKt.compareValues(((MediaItem) left).id, ((MediaItem) right).id);
            case 2:
                // Kinds 2 and 3 order clips by createdAt, newest first.
                return AutoCloseableKt.compareValues(((Clip) right).createdAt, ((Clip) left).createdAt);
            case 3:
                return AutoCloseableKt.compareValues(((Clip) right).createdAt, ((Clip) left).createdAt);
            case 4:
                return AutoCloseableKt.compareValues(((ProgressRecord) right).updatedAt, ((ProgressRecord) left).updatedAt);
            case 5:
                return AutoCloseableKt.compareValues(((AppNotification) right).date, ((AppNotification) left).date);
            case 6:
                // Orders map entries whose values are Pairs by the Double in each pair's first
                // slot, largest first.
                return AutoCloseableKt.compareValues((Double) ((Pair) ((Map.Entry) right).getValue()).first, (Double) ((Pair) ((Map.Entry) left).getValue()).first);
            case 7:
                return AutoCloseableKt.compareValues(((ProgressRecord) right).updatedAt, ((ProgressRecord) left).updatedAt);
            case 8:
                // Kinds 8 and 15 put the most recently added media items first.
                return AutoCloseableKt.compareValues(((MediaItem) right).addedAt, ((MediaItem) left).addedAt);
            case 9: {
                // Kinds 9 and 13 rank items by cached metadata rating, highest first; an item with
                // no cached metadata or no rating counts as 0. Example: right rated 7.5 and left
                // unrated gives compareValues(7.5, 0.0), which is positive, so right sorts before
                // left.
                MediaItem mediaItem = (MediaItem) right;
                MetadataEnricher enricher = MetadataEnricher.INSTANCE;
                TMDBMetadata metadata = MetadataEnricher.getCachedMetadata(mediaItem);
                Double rating;
                double ratingValue;
                if (metadata != null && (rating = metadata.rating) != null) {
                    ratingValue = rating;
                } else {
                    ratingValue = 0.0d;
                }
                Double rightRating = ratingValue;
                TMDBMetadata leftMetadata = MetadataEnricher.getCachedMetadata((MediaItem) left);
                if (leftMetadata != null) {
                    Double leftRating = leftMetadata.rating;
                    if (leftRating != null) {
                        leftValue = leftRating;
                    }
                }
                return AutoCloseableKt.compareValues(rightRating, leftValue);
            }
            case 10:
                // Kinds 10 and 16 sort Pairs by their second Double, descending; kind 17 compares
                // the same values ascending.
                return AutoCloseableKt.compareValues((Double) ((Pair) right).second, (Double) ((Pair) left).second);
            case 11:
                return AutoCloseableKt.compareValues(((ProgressRecord) right).updatedAt, ((ProgressRecord) left).updatedAt);
            case 12:
                return AutoCloseableKt.compareValues(((ProgressRecord) right).updatedAt, ((ProgressRecord) left).updatedAt);
            case 13: {
                MediaItem mediaItem = (MediaItem) right;
                MetadataEnricher enricher = MetadataEnricher.INSTANCE;
                TMDBMetadata metadata = MetadataEnricher.getCachedMetadata(mediaItem);
                Double rating;
                double ratingValue;
                if (metadata != null && (rating = metadata.rating) != null) {
                    ratingValue = rating;
                } else {
                    ratingValue = 0.0d;
                }
                Double rightRating = ratingValue;
                TMDBMetadata leftMetadata = MetadataEnricher.getCachedMetadata((MediaItem) left);
                if (leftMetadata != null) {
                    Double leftRating = leftMetadata.rating;
                    if (leftRating != null) {
                        leftValue = leftRating;
                    }
                }
                return AutoCloseableKt.compareValues(rightRating, leftValue);
            }
            case 14:
                return AutoCloseableKt.compareValues(((ProgressRecord) right).updatedAt, ((ProgressRecord) left).updatedAt);
            case 15:
                return AutoCloseableKt.compareValues(((MediaItem) right).addedAt, ((MediaItem) left).addedAt);
            case 16:
                return AutoCloseableKt.compareValues((Double) ((Pair) right).second, (Double) ((Pair) left).second);
            case 17:
                return AutoCloseableKt.compareValues((Double) ((Pair) left).second, (Double) ((Pair) right).second);
            case 18: {
                // A null popularity on either side counts as 0, so listings without one sink below
                // any positive popularity.
                Double popularity = ((TMDBListing) right).popularity;
                Double rightPopularity = Double.valueOf(popularity != null ? popularity.doubleValue() : 0.0d);
                Double leftPopularity = ((TMDBListing) left).popularity;
                return AutoCloseableKt.compareValues(rightPopularity, leftPopularity != null ? leftPopularity.doubleValue() : leftValue);
            }
            case 19:
                // TasteRow values sort by rank, smallest first.
                return AutoCloseableKt.compareValues(((TasteRow) left).rank, ((TasteRow) right).rank);
            case 20:
                return AutoCloseableKt.compareValues(((ProgressRecord) right).updatedAt, ((ProgressRecord) left).updatedAt);
            default:
                // Any kind outside 0 to 20 lands here and sorts map entries by their Double value,
                // largest first.
                return AutoCloseableKt.compareValues((Double) ((Map.Entry) right).getValue(), (Double) ((Map.Entry) left).getValue());
        }
    }
}
