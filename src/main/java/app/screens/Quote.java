/*
 * Value holder for a quote: a list of ids, a coin count, a full count and an optional
 * AtelierCollection. Equality, hashing and the text form are all built from these four fields.
 */
package app.screens;

import java.util.List;

public final class Quote {
    public final List ids;
    public final int coins;
    public final int full;
    public final AtelierCollection collection; // CollectionInfo = AtelierCollection (the atelier collection a quote buys from)

    public Quote(List ids, int coins, int full, AtelierCollection collection) {
        this.ids = ids;
        this.coins = coins;
        this.full = full;
        this.collection = collection;
    }

    public final List getIds() {
        return this.ids;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quote)) {
            return false;
        }
        Quote quote = (Quote) obj;
        // Fields are compared in the order ids, coins, full, collection. The two int fields use
        // ==, and the list and the collection go through m6.j_2.a.
        if (!m6.j_2.a(this.ids, quote.ids) || this.coins != quote.coins || this.full != quote.full || !m6.j_2.a(this.collection, quote.collection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in with multiplier 31, starting from ids. hashCode is called
        // on ids directly, so ids must not be null here, while a null collection adds 0.
        int hashCode = q.i_2.b(this.coins, this.ids.hashCode() * 31, 31);
        int i = q.i_2.b(this.full, hashCode, 31);
        AtelierCollection collectionInfo = this.collection;
        return i + (collectionInfo == null ? 0 : collectionInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "Quote(ids=" + this.ids + ", coins=" + this.coins + ", full=" + this.full + ", collection=" + this.collection + ")";
    }
}
