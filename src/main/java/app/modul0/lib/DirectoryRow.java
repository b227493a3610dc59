/*
 * Holds one directory row (a key, a title, a list of string ids, and an optional cursor, total and
 * empty-state text) and converts it to and from kotlinx.serialization formats. The nested
 * $serializer is reached through Companion.serializer(). It writes the six elements in descriptor
 * order and reads them back in any order, collecting one bit per element into a mask. The
 * mask-taking constructor checks that mask and fills absent optional fields with null. equals,
 * hashCode and toString cover all six fields, and copy builds a new row with a replaced ids list
 * or cursor.
 */
package app.modul0.lib;

import K6.P_2;

import P2.ComposerHelper;

import b1.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializable directory row: [key], [title], [ids], [cursor], [total] and optional [emptyText]. */
public final class DirectoryRow {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers indexed like the descriptor. Only index 2 needs one, a
     * list-of-strings serializer shared by serialize, deserialize and childSerializers; the null
     * slots belong to elements handled by primitive or nullable calls instead.
     */
    public static final KSerializer[] SERIALIZERS = {null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null};
    public final String emptyText;
    public final List ids;
    public final String key;
    public final Integer cursor;
    public final String title;
    public final Integer total;

    // Used by the serializer: the bits of seen mark the elements that were decoded.
    public DirectoryRow(int seen, String key, String title, List ids, Integer cursor, Integer total, String emptyText) {
        // Bits 1, 2 and 4 mark key, title and ids, which must all be present. seen = 7 or 15
        // passes, while seen = 5 (title missing) reaches P_2.f with the mask 7 and the descriptor;
        // the throw null after it raises a NullPointerException if that call returns, so no row is
        // built.
        if (7 != (seen & 7)) {
            P_2.f(seen, 7, DirectoryRow.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.key = key;
        this.title = title;
        this.ids = ids;
        // Optional elements left out of the input come back as null; for example seen = 23 (7 +
        // 16) keeps the decoded total while cursor and emptyText become null.
        if ((seen & 8) == 0) {
            this.cursor = null;
        } else {
            this.cursor = cursor;
        }

        if ((seen & 16) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }

        if ((seen & 32) == 0) {
            this.emptyText = null;
        } else {
            this.emptyText = emptyText;
        }
    }

    /**
     * Sets cursor and emptyText to null. Bit 16 of seen replaces the given total with null, so
     * seen = 0 keeps total and seen = 16 drops it; no other bit is read.
     */
    public DirectoryRow(String key, String title, List ids, Integer total, int seen) {
        this(key, title, ids, null, (seen & 16) != 0 ? null : total, null);
    }

    /**
     * Stores the arguments as given with no null checks; copy performs those checks before calling
     * this.
     */
    public DirectoryRow(String key, String title, List ids, Integer cursor, Integer total, String emptyText) {
        this.key = key;
        this.title = title;
        this.ids = ids;
        this.cursor = cursor;
        this.total = total;
        this.emptyText = emptyText;
    }

    /**
     * Returns a new row that keeps key, title, total and emptyText from the original. The ids
     * argument is used only when bit 4 of seen is clear; otherwise the original list reference is
     * kept. cursor always comes from the argument, so passing null clears it. key, title and the
     * chosen list are checked for null before construction.
     */
    public static DirectoryRow copy(DirectoryRow directoryRow, ArrayList ids, Integer cursor, int seen) {
        String key = directoryRow.key;
        String title = directoryRow.title;
        List list = (seen & 4) != 0 ? directoryRow.ids : ids;
        Integer total = directoryRow.total;
        String emptyText = directoryRow.emptyText;
        directoryRow.getClass();
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(list, "ids");
        return new DirectoryRow(key, title, list, cursor, total, emptyText);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all six fields in declaration order with Intrinsics.areEqual, which treats two
        // nulls as equal, and stops at the first mismatch; any object that is not a DirectoryRow,
        // including null, is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectoryRow)) {
            return false;
        }
        DirectoryRow directoryRow = (DirectoryRow) obj;

        String key = directoryRow.key;
        if (!Intrinsics.areEqual(this.key, key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, directoryRow.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ids, directoryRow.ids)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cursor, directoryRow.cursor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, directoryRow.total)) {
            return false;
        }

        return Intrinsics.areEqual(this.emptyText, directoryRow.emptyText);
    }

    @Override
    public final int hashCode() {
        // Folds key, title and ids with the multiplier 31 through the two helpers, then adds
        // cursor, total and emptyText in turn, each multiplied forward by 31 except the last, with
        // a null field contributing 0.
        int combineHash = StringBuilders.combineHash(
                ComposerHelper.combineHash(this.key.hashCode() * 31, 31, this.title), 31, this.ids);
        Integer cursor = this.cursor;
        int cursorHash = (combineHash + (cursor == null ? 0 : cursor.hashCode())) * 31;
        Integer total = this.total;
        int totalHash = (cursorHash + (total == null ? 0 : total.hashCode())) * 31;
        String emptyText = this.emptyText;
        return totalHash + (emptyText != null ? emptyText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order in the form DirectoryRow(key=..., ...,
        // emptyText=...); the last value and the closing text are handed to StringBuilders.finish.
        StringBuilder sb = new StringBuilder("DirectoryRow(key=");
        sb.append(this.key);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", ids=");
        sb.append(this.ids);
        sb.append(", cursor=");
        sb.append(this.cursor);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", emptyText=");

        return StringBuilders.finish(sb, this.emptyText, ")");
    }

    public static final class Companion {
        /**
         * Returns the one shared serializer instance used to encode or decode rows.
         */
        public final KSerializer serializer() {
            return DirectoryRow.$serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Six elements whose indices are shared by serialize, deserialize and
            // childSerializers. The boolean marks an element optional, so key, title and ids must
            // appear in the input while cursor, total and emptyText may be absent.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "app.modul0.lib.DirectoryRow", serializer, 6);
            generatedDescriptor.addElement("key", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("ids", false);
            generatedDescriptor.addElement("cursor", true);
            generatedDescriptor.addElement("total", true);
            generatedDescriptor.addElement("emptyText", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final DirectoryRow deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = DirectoryRow.SERIALIZERS;

            // seen gains bit 1 << index for each element read. Locals start as null so absent
            // optional elements stay null, and the constructor rejects input lacking any required
            // element.
            int seen = 0;
            String key = null;
            String title = null;
            List list = null;
            Integer cursor = null;
            Integer total = null;
            String emptyText = null;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order; -1 ends the loop and any index other than 0 to
                // 5 throws UnknownFieldException.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        key = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        title = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], list);
                        seen |= 4;
                        continue;
                    case 3:
                        cursor = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, cursor);
                        seen |= 8;
                        continue;
                    case 4:
                        total = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, total);
                        seen |= 16;
                        continue;
                    case 5:
                        emptyText = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, emptyText);
                        seen |= 32;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing required element is
            // reported only after the whole structure has been read.
            beginStructure.endStructure(serialDescriptor);
            return new DirectoryRow(seen, key, title, list, cursor, total, emptyText);
        }

        public final void serialize(Encoder encoder, DirectoryRow value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, value.key);
            beginStructure.encodeStringElement(serialDescriptor, 1, value.title);
            beginStructure.encodeSerializableElement(serialDescriptor, 2, DirectoryRow.SERIALIZERS[2], value.ids);

            // A null optional element is skipped unless the encoder asks for defaults, which
            // matches deserialize restoring null for absent elements; a non-null value such as a
            // cursor of 0 is always written.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.cursor != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.cursor);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.total != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, value.total);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.emptyText != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.emptyText);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DirectoryRow) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returned in descriptor order, with nullable wrappers for the three optional elements
            // to match their nullable encode and decode calls.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);

            return new KSerializer[]{stringSerializer, stringSerializer, DirectoryRow.SERIALIZERS[2],
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), nullable};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }
}
