/*
 * Holds one immutable record of 26 values: three required identifiers (id, typeId, name), display
 * settings, a configuration map, timestamps and optional publishing and ownership fields, each
 * with a fixed default. Decoding runs through $serializer.deserialize, which reads elements in any
 * order into locals and sets one bit per element read. It then hands that bitmask to the
 * seen-constructor, which rejects input lacking any of the first three elements and fills defaults
 * for the rest. Encoding writes the three required elements always and writes the others only when
 * they differ from those defaults or encoder2.A(descriptor) returns true. The mask constructor and
 * copy number their bits the same way, bit n standing for serial element n.
 */
package app.modul0.lib;

import K6.BooleanSerializer;
import K6.DoubleSerializer;
import K6.F_2;
import K6.GeneratedSerializer;
import K6.P_2;
import K6.PluginGeneratedSerialDescriptor;
import K6.StringSerializer;

import W4.e_2;

import Y5.v_2;

import java.util.Map;

import J6.CompositeDecoder;
import J6.CompositeEncoder;

import G6.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m6.Intrinsics;

import app.api.ConfigValueSerializer;
import app.api.LenientIntSerializer;

/**
 * Instances are built by four paths: the full constructor, the defaulting mask constructor, the
 * seen-constructor used when decoding, and copy, which rebuilds from an existing instance. None of
 * them check arguments except the seen-constructor's required-field test, so any null among id,
 * typeId, name, summary, iconSymbol or configuration passes through unchecked. hashCode
 * dereferences exactly those six fields, so a null there makes hashCode throw.
 */
public final class ModuleInstance {
    /**
     * Singleton reached through ModuleInstance.Companion.serializer() to obtain the serializer
     * singleton without naming the nested $serializer class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by serial element number and filled once in the static initializer below. Only slot
     * 7, the configuration map, holds a serializer, because it is the only element whose
     * serializer has to be assembled from parts. childSerializers, deserialize and serialize all
     * read slot 7 from this array, so all three use the same instance.
     */
    public static final KSerializer[] $childSerializers;
    /**
     * Stored as a double, and defaulted from System.currentTimeMillis() when not supplied or not
     * decoded, so its default is the millisecond clock reading at construction.
     */
    public final double createdAt;
    public final Boolean customized;
    public final Boolean draft;
    public final Double directoryUpdatedAt;
    public final String id;
    public final String lastError;
    public final Double lastRefresh;
    /**
     * Decoded and encoded with the slot-7 serializer, whose values go through
     * ConfigValueSerializer; when absent from input it becomes v_2.t.
     */
    public final Map configuration;
    public final String iconStyle;
    public final String iconSymbol;
    /**
     * Primitive int that defaults to 0, read and written through LenientIntSerializer rather than
     * the plain int path used for other primitives.
     */
    public final int colorIndex;
    public final String name;
    public final String addedBy;
    public final String author;
    public final String officialKey;
    public final String origin;
    public final String profileId;
    public final String publicId;
    public final String publishError;
    public final String publishToken;
    public final Double rightsAcceptedAt;
    public final String signature;
    public final String summary;
    public final Boolean unlisted;
    public final String typeId;
    public final String visibility;

    /**
     * Assigns every field directly with no defaulting or checks; all other constructors and copy
     * end here, either by delegation or by building a new instance through it.
     */
    public ModuleInstance(final String id, final String typeId, final String name, final String summary, final String iconSymbol, final int colorIndex, final String iconStyle, final Map configuration, final double createdAt, final Double lastRefresh, final String lastError, final String officialKey, final String publicId, final String publishToken, final String publishError, final String signature, final Double directoryUpdatedAt, final Boolean customized, final Boolean draft, final String profileId, final Boolean unlisted, final Double rightsAcceptedAt, final String visibility, final String origin, final String addedBy, final String author) {
        this.id = id;
        this.typeId = typeId;
        this.name = name;
        this.summary = summary;
        this.iconSymbol = iconSymbol;
        this.colorIndex = colorIndex;
        this.iconStyle = iconStyle;
        this.configuration = configuration;
        this.createdAt = createdAt;
        this.lastRefresh = lastRefresh;
        this.lastError = lastError;
        this.officialKey = officialKey;
        this.publicId = publicId;
        this.publishToken = publishToken;
        this.publishError = publishError;
        this.signature = signature;
        this.directoryUpdatedAt = directoryUpdatedAt;
        this.customized = customized;
        this.draft = draft;
        this.profileId = profileId;
        this.unlisted = unlisted;
        this.rightsAcceptedAt = rightsAcceptedAt;
        this.visibility = visibility;
        this.origin = origin;
        this.addedBy = addedBy;
        this.author = author;
    }

    // A set bit in mask replaces the matching argument with its default.
    public ModuleInstance(
            final String id,
            final String typeId,
            final String name,
            final String summary,
            final String iconSymbol,
            final int colorIndex,
            final String iconStyle,
            final Map configuration,
            final double createdAt,
            final String officialKey,
            final String publicId,
            final String signature,
            final Boolean draft,
            final String profileId,
            final String origin,
            final String addedBy,
            final String author,
            final int mask
    ) {
        // Bits follow the serial element index: 0x8 is element 3 (summary), 0x10 is element 4
        // (iconSymbol), 0x100 is element 8 (createdAt). For example, mask 0x18 yields summary ""
        // and iconSymbol "slider.horizontal.3", with the remaining arguments kept. The nine fields
        // this constructor takes no parameter for (lastRefresh, lastError, publishToken,
        // publishError, directoryUpdatedAt, customized, unlisted, rightsAcceptedAt, visibility)
        // are always passed as null. id, typeId, name and configuration are passed through
        // unchanged whatever the mask holds.
        this(
                id,
                typeId,
                name,
                (((mask & 0x00000008) != 0) ? "" : summary),
                (((mask & 0x00000010) != 0) ? "slider.horizontal.3" : iconSymbol),
                (((mask & 0x00000020) != 0) ? 0 : colorIndex),
                (((mask & 0x00000040) != 0) ? null : iconStyle),
                configuration,
                (((mask & 0x00000100) != 0) ? ((double) System.currentTimeMillis()) : createdAt),
                null,
                null,
                (((mask & 0x00000800) != 0) ? null : officialKey),
                (((mask & 0x00001000) != 0) ? null : publicId),
                null,
                null,
                (((mask & 0x00008000) != 0) ? null : signature),
                null,
                null,
                (((mask & 0x00040000) != 0) ? null : draft),
                (((mask & 0x00080000) != 0) ? null : profileId),
                null,
                null,
                null,
                (((mask & 0x00800000) != 0) ? null : origin),
                (((mask & 0x01000000) != 0) ? null : addedBy),
                (((mask & 0x02000000) != 0) ? null : author)
        );
    }

    // Used by the serializer: a set bit in seen marks a field read from the input, the first three are required.
    public ModuleInstance(
            int seen,
            final String id,
            final String typeId,
            final String name,
            final String summary,
            final String iconSymbol,
            final int colorIndex,
            final String iconStyle,
            final Map configuration,
            final double createdAt,
            final Double lastRefresh,
            final String lastError,
            final String officialKey,
            final String publicId,
            final String publishToken,
            final String publishError,
            final String signature,
            final Double directoryUpdatedAt,
            final Boolean customized,
            final Boolean draft,
            final String profileId,
            final Boolean unlisted,
            final Double rightsAcceptedAt,
            final String visibility,
            final String origin,
            final String addedBy,
            final String author
    ) {
        // The low three bits are elements 0 to 2 (id, typeId, name). For example, input holding
        // only id and name gives seen = 0x5, and 0x5 & 7 = 5 differs from 7, so the missing-field
        // path runs with the whole mask and the required mask 7. The defaulting below runs only
        // when all three bits are set.
        if (7 != (seen & 7)) {
            P_2.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.typeId = typeId;
        this.name = name;
        // From here on, a clear bit means the element never appeared in the input, so the argument
        // holds only the decoder's placeholder (null, 0 or 0.0) and is replaced by the field's
        // default. These defaults are the same values the serializer compares against when it
        // decides whether to omit an element.
        this.summary = ((seen & 0x00000008) == 0) ? "" : summary;
        this.iconSymbol = ((seen & 0x00000010) == 0) ? "slider.horizontal.3" : iconSymbol;
        this.colorIndex = ((seen & 0x00000020) == 0) ? 0 : colorIndex;
        this.iconStyle = ((seen & 0x00000040) == 0) ? null : iconStyle;
        // The default configuration is v_2.t, the same object serialize compares configuration
        // against before omitting element 7.
        this.configuration = ((seen & 0x00000080) == 0) ? v_2.t : configuration;
        // Defaulting to the current clock means two decodes of the same input without createdAt
        // can produce instances that differ in createdAt, and therefore are not equal.
        this.createdAt = ((seen & 0x00000100) == 0) ? ((double) System.currentTimeMillis()) : createdAt;
        this.lastRefresh = ((seen & 0x00000200) == 0) ? null : lastRefresh;
        this.lastError = ((seen & 0x00000400) == 0) ? null : lastError;
        this.officialKey = ((seen & 0x00000800) == 0) ? null : officialKey;
        this.publicId = ((seen & 0x00001000) == 0) ? null : publicId;
        this.publishToken = ((seen & 0x00002000) == 0) ? null : publishToken;
        this.publishError = ((seen & 0x00004000) == 0) ? null : publishError;
        this.signature = ((seen & 0x00008000) == 0) ? null : signature;
        this.directoryUpdatedAt = ((seen & 0x00010000) == 0) ? null : directoryUpdatedAt;
        this.customized = ((seen & 0x00020000) == 0) ? null : customized;
        this.draft = ((seen & 0x00040000) == 0) ? null : draft;
        this.profileId = ((seen & 0x00080000) == 0) ? null : profileId;
        this.unlisted = ((seen & 0x00100000) == 0) ? null : unlisted;
        this.rightsAcceptedAt = ((seen & 0x00200000) == 0) ? null : rightsAcceptedAt;
        this.visibility = ((seen & 0x00400000) == 0) ? null : visibility;
        this.origin = ((seen & 0x00800000) == 0) ? null : origin;
        this.addedBy = ((seen & 0x01000000) == 0) ? null : addedBy;
        this.author = ((seen & 0x02000000) == 0) ? null : author;
    }

    // Copies the instance; a set bit in mask keeps the instance's value instead of the argument.
    public static ModuleInstance copy(final ModuleInstance instance, final String typeId, final String name, final String summary, final String iconSymbol, final int colorIndex, final String iconStyle, final Map configuration, final Double lastRefresh, final String lastError, final String publicId, final String publishToken, final String publishError, final Double directoryUpdatedAt, final Boolean customized, final String profileId, final Boolean unlisted, final Double rightsAcceptedAt, final String visibility, final String origin, final String addedBy, final int mask) {
        // A set bit keeps the instance's own value, the reverse of the mask constructor, where a
        // set bit substitutes a default. Bits again follow the element index, so mask 0x6 keeps
        // typeId and name and takes every other argument. id, createdAt, officialKey, signature
        // and author are always carried over from the instance, whatever the mask holds.
        return new ModuleInstance(
                instance.id,
                ((mask & 0x00000002) != 0) ? instance.typeId : typeId,
                ((mask & 0x00000004) != 0) ? instance.name : name,
                ((mask & 0x00000008) != 0) ? instance.summary : summary,
                ((mask & 0x00000010) != 0) ? instance.iconSymbol : iconSymbol,
                ((mask & 0x00000020) != 0) ? instance.colorIndex : colorIndex,
                ((mask & 0x00000040) != 0) ? instance.iconStyle : iconStyle,
                ((mask & 0x00000080) != 0) ? instance.configuration : configuration,
                instance.createdAt,
                ((mask & 0x00000200) != 0) ? instance.lastRefresh : lastRefresh,
                ((mask & 0x00000400) != 0) ? instance.lastError : lastError,
                instance.officialKey,
                ((mask & 0x00001000) != 0) ? instance.publicId : publicId,
                ((mask & 0x00002000) != 0) ? instance.publishToken : publishToken,
                ((mask & 0x00004000) != 0) ? instance.publishError : publishError,
                instance.signature,
                ((mask & 0x00010000) != 0) ? instance.directoryUpdatedAt : directoryUpdatedAt,
                ((mask & 0x00020000) != 0) ? instance.customized : customized,
                ((mask & 0x00040000) != 0) ? instance.draft : null,
                ((mask & 0x00080000) != 0) ? instance.profileId : profileId,
                ((mask & 0x00100000) != 0) ? instance.unlisted : unlisted,
                ((mask & 0x00200000) != 0) ? instance.rightsAcceptedAt : rightsAcceptedAt,
                ((mask & 0x00400000) != 0) ? instance.visibility : visibility,
                ((mask & 0x00800000) != 0) ? instance.origin : origin,
                ((mask & 0x01000000) != 0) ? instance.addedBy : addedBy,
                instance.author
        );
    }

    /**
     * Plain accessor for summary, which is "" rather than null whenever it was not supplied
     * through the mask or seen constructors.
     */
    public final String getSummary() {
        return summary;
    }

    /**
     * Compares all 26 fields in constructor order and returns false at the first difference. Any
     * object that is not a ModuleInstance, including null, is unequal.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ModuleInstance)) return false;
        final ModuleInstance module = (ModuleInstance) other;
        if (!Intrinsics.areEqual(id, module.id)) return false;
        if (!Intrinsics.areEqual(typeId, module.typeId)) return false;
        if (!Intrinsics.areEqual(name, module.name)) return false;
        if (!Intrinsics.areEqual(summary, module.summary)) return false;
        if (!Intrinsics.areEqual(iconSymbol, module.iconSymbol)) return false;
        if (colorIndex != module.colorIndex) return false;
        if (!Intrinsics.areEqual(iconStyle, module.iconStyle)) return false;
        if (!Intrinsics.areEqual(configuration, module.configuration)) return false;
        // Double.compare rather than ==, so two NaN values count as equal and 0.0 differs from
        // -0.0, which keeps equals consistent with Double.hashCode used in hashCode.
        if (Double.compare(createdAt, module.createdAt) != 0) return false;
        if (!Intrinsics.areEqual(lastRefresh, module.lastRefresh)) return false;
        if (!Intrinsics.areEqual(lastError, module.lastError)) return false;
        if (!Intrinsics.areEqual(officialKey, module.officialKey)) return false;
        if (!Intrinsics.areEqual(publicId, module.publicId)) return false;
        if (!Intrinsics.areEqual(publishToken, module.publishToken)) return false;
        if (!Intrinsics.areEqual(publishError, module.publishError)) return false;
        if (!Intrinsics.areEqual(signature, module.signature)) return false;
        if (!Intrinsics.areEqual(directoryUpdatedAt, module.directoryUpdatedAt)) return false;
        if (!Intrinsics.areEqual(customized, module.customized)) return false;
        if (!Intrinsics.areEqual(draft, module.draft)) return false;
        if (!Intrinsics.areEqual(profileId, module.profileId)) return false;
        if (!Intrinsics.areEqual(unlisted, module.unlisted)) return false;
        if (!Intrinsics.areEqual(rightsAcceptedAt, module.rightsAcceptedAt)) return false;
        if (!Intrinsics.areEqual(visibility, module.visibility)) return false;
        if (!Intrinsics.areEqual(origin, module.origin)) return false;
        if (!Intrinsics.areEqual(addedBy, module.addedBy)) return false;
        if (!Intrinsics.areEqual(author, module.author)) return false;
        return true;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, so equal instances hash
     * equally. Nullable fields contribute 0 when null.
     */
    @Override
    public int hashCode() {
        // Starts from id and typeId without null checks, together with name, summary, iconSymbol
        // and configuration below; a null in any of these six throws NullPointerException here.
        int hash = id.hashCode() * 31 + typeId.hashCode();
        hash = hash * 31 + name.hashCode();
        hash = hash * 31 + summary.hashCode();
        hash = hash * 31 + iconSymbol.hashCode();
        // colorIndex is added as its raw int value; for example, colorIndex 3 adds 3 after the
        // running hash is multiplied by 31.
        hash = hash * 31 + colorIndex;
        hash = hash * 31 + (iconStyle == null ? 0 : iconStyle.hashCode());
        hash = hash * 31 + configuration.hashCode();
        hash = hash * 31 + Double.hashCode(createdAt);
        hash = hash * 31 + (lastRefresh == null ? 0 : lastRefresh.hashCode());
        hash = hash * 31 + (lastError == null ? 0 : lastError.hashCode());
        hash = hash * 31 + (officialKey == null ? 0 : officialKey.hashCode());
        hash = hash * 31 + (publicId == null ? 0 : publicId.hashCode());
        hash = hash * 31 + (publishToken == null ? 0 : publishToken.hashCode());
        hash = hash * 31 + (publishError == null ? 0 : publishError.hashCode());
        hash = hash * 31 + (signature == null ? 0 : signature.hashCode());
        hash = hash * 31 + (directoryUpdatedAt == null ? 0 : directoryUpdatedAt.hashCode());
        hash = hash * 31 + (customized == null ? 0 : customized.hashCode());
        hash = hash * 31 + (draft == null ? 0 : draft.hashCode());
        hash = hash * 31 + (profileId == null ? 0 : profileId.hashCode());
        hash = hash * 31 + (unlisted == null ? 0 : unlisted.hashCode());
        hash = hash * 31 + (rightsAcceptedAt == null ? 0 : rightsAcceptedAt.hashCode());
        hash = hash * 31 + (visibility == null ? 0 : visibility.hashCode());
        hash = hash * 31 + (origin == null ? 0 : origin.hashCode());
        hash = hash * 31 + (addedBy == null ? 0 : addedBy.hashCode());
        hash = hash * 31 + (author == null ? 0 : author.hashCode());
        return hash;
    }

    /**
     * Lists every field in constructor order. It uses the serial names typeID, publicID and
     * profileID rather than the Java field names, so the text matches the encoded keys.
     */
    @Override
    public String toString() {
        return "ModuleInstance(" +
                "id=" + id +
                ", typeID=" + typeId +
                ", name=" + name +
                ", summary=" + summary +
                ", iconSymbol=" + iconSymbol +
                ", colorIndex=" + colorIndex +
                ", iconStyle=" + iconStyle +
                ", configuration=" + configuration +
                ", createdAt=" + createdAt +
                ", lastRefresh=" + lastRefresh +
                ", lastError=" + lastError +
                ", officialKey=" + officialKey +
                ", publicID=" + publicId +
                ", publishToken=" + publishToken +
                ", publishError=" + publishError +
                ", signature=" + signature +
                ", directoryUpdatedAt=" + directoryUpdatedAt +
                ", customized=" + customized +
                ", draft=" + draft +
                ", profileID=" + profileId +
                ", unlisted=" + unlisted +
                ", rightsAcceptedAt=" + rightsAcceptedAt +
                ", visibility=" + visibility +
                ", origin=" + origin +
                ", addedBy=" + addedBy +
                ", author=" + author +
                ")";
    }

    /**
     * Holds no state; its serializer method returns the shared $serializer.INSTANCE on every call.
     */
    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        ConfigValueSerializer configSerializer = ConfigValueSerializer.INSTANCE;
        // Slot 7 pairs K6.c0_2.a with ConfigValueSerializer inside F_2 to form the configuration
        // map serializer. The array must be filled before any serializer method runs, because each
        // of them reads slot 7.
        $childSerializers = new KSerializer[]{
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                new F_2(K6.c0_2.a, configSerializer),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        };
    }

    /**
     * Singleton serializer that maps ModuleInstance to and from a 26-element structure. Element
     * indices 0 to 25 fix the order of fields, decode cases, bitmask bits and constructor
     * arguments, so a field added or moved here has to be changed consistently in all of them.
     */
    @Deprecated
    public static final class $serializer
            implements GeneratedSerializer<ModuleInstance> {

        /**
         * Assigned once in the static block below and returned by getDescriptor. Both deserialize
         * and serialize pass it to every element call.
         */
        private static final SerialDescriptor descriptor;
        /**
         * Declared before the static block so that INSTANCE is already set when the block passes
         * it to the descriptor; Java runs static initializers in textual order, so moving this
         * line below the block would hand the descriptor null.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            // The element count 26 must match the addElement calls below, and the position of each
            // call is the element index used by the decode switch and the encode calls.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.modul0.lib.ModuleInstance", INSTANCE, 26);
            // The boolean marks whether an element is optional. Only id, typeID and name are
            // registered as required, matching the low three bits the seen-constructor insists on.
            builder.addElement("id", false);
            builder.addElement("typeID", false);
            builder.addElement("name", false);
            // Elements from here to the end are optional, and each has a default in the
            // seen-constructor, which lets serialize omit it when the value equals that default.
            builder.addElement("summary", true);
            builder.addElement("iconSymbol", true);
            builder.addElement("colorIndex", true);
            builder.addElement("iconStyle", true);
            builder.addElement("configuration", true);
            builder.addElement("createdAt", true);
            builder.addElement("lastRefresh", true);
            builder.addElement("lastError", true);
            builder.addElement("officialKey", true);
            builder.addElement("publicID", true);
            builder.addElement("publishToken", true);
            builder.addElement("publishError", true);
            builder.addElement("signature", true);
            builder.addElement("directoryUpdatedAt", true);
            builder.addElement("customized", true);
            builder.addElement("draft", true);
            builder.addElement("profileID", true);
            builder.addElement("unlisted", true);
            builder.addElement("rightsAcceptedAt", true);
            builder.addElement("visibility", true);
            builder.addElement("origin", true);
            builder.addElement("addedBy", true);
            builder.addElement("author", true);
            descriptor = builder;
        }

        /**
         * Returns one serializer per element in index order. Elements 0 to 4 use plain string
         * serialization, element 5 uses LenientIntSerializer, element 8 uses plain double
         * serialization, and all nullable elements are wrapped by e_2.v.
         */
        @Override
        public KSerializer[] childSerializers() {
            // Slot 7 is taken from the shared array rather than rebuilt, so the configuration
            // serializer stays the same instance across calls.
            KSerializer[] serializers = ModuleInstance.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    LenientIntSerializer.INSTANCE,
                    e_2.v(stringSerializer),
                    serializers[7],
                    DoubleSerializer.INSTANCE,
                    e_2.v(DoubleSerializer.INSTANCE),
                    e_2.v(stringSerializer),
                    e_2.v(stringSerializer),
                    e_2.v(stringSerializer),
                    e_2.v(stringSerializer),
                    e_2.v(stringSerializer),
                    e_2.v(stringSerializer),
                    e_2.v(DoubleSerializer.INSTANCE),
                    e_2.v(BooleanSerializer.INSTANCE),
                    e_2.v(BooleanSerializer.INSTANCE),
                    e_2.v(stringSerializer),
                    e_2.v(BooleanSerializer.INSTANCE),
                    e_2.v(DoubleSerializer.INSTANCE),
                    e_2.v(stringSerializer),
                    e_2.v(stringSerializer),
                    e_2.v(stringSerializer),
                    e_2.v(stringSerializer)
            };
        }

        /**
         * Reads elements in whatever order the decoder yields them. It keeps each value in a typed
         * local and records which indices were seen, then builds the instance through the
         * seen-constructor, which enforces the required fields and fills defaults.
         */
        @Override
        public ModuleInstance deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            final KSerializer[] serializers = ModuleInstance.$childSerializers;
            // Loop flag, cleared only by index -1, the decoder's signal that the structure has no
            // further elements.
            boolean decoding = true;
            // Despite its name, this accumulates a bitmask of every element seen, not the last
            // index. Element n sets bit 1 << n, and the finished mask becomes the seen argument of
            // the constructor.
            int lastElement = 0;
            String field0 = null;
            String field1 = null;
            String field2 = null;
            String field3 = null;
            String field4 = null;
            int field5 = 0;
            String field6 = null;
            Map field7 = null;
            double field8 = 0.0;
            Double field9 = null;
            String field10 = null;
            String field11 = null;
            String field12 = null;
            String field13 = null;
            String field14 = null;
            String field15 = null;
            Double field16 = null;
            Boolean field17 = null;
            Boolean field18 = null;
            String field19 = null;
            Boolean field20 = null;
            Double field21 = null;
            String field22 = null;
            String field23 = null;
            String field24 = null;
            String field25 = null;
            // A repeated element overwrites its local with the later value, and its bit is simply
            // set again, so only the last occurrence is kept.
            while (decoding) {
                // Each returned index selects one case below; values outside -1 to 25 reach the
                // default case.
                final int elementIndex = decoder2.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1: {
                        decoding = false;
                        break;
                    }
                    case 0: {
                        // Required string elements are read directly as strings; their bits 0x1,
                        // 0x2 and 0x4 are the three the seen-constructor checks.
                        field0 = decoder2.decodeStringElement(descriptor, 0);
                        lastElement |= 0x00000001;
                        break;
                    }
                    case 1: {
                        field1 = decoder2.decodeStringElement(descriptor, 1);
                        lastElement |= 0x00000002;
                        break;
                    }
                    case 2: {
                        field2 = decoder2.decodeStringElement(descriptor, 2);
                        lastElement |= 0x00000004;
                        break;
                    }
                    case 3: {
                        field3 = decoder2.decodeStringElement(descriptor, 3);
                        lastElement |= 0x00000008;
                        break;
                    }
                    case 4: {
                        field4 = decoder2.decodeStringElement(descriptor, 4);
                        lastElement |= 0x00000010;
                        break;
                    }
                    case 5: {
                        // The current field5 value is passed as the previous value, and the
                        // decoded object is read back through Number and intValue to get the
                        // primitive int.
                        field5 = ((java.lang.Number) decoder2.decodeSerializableElement(descriptor, 5, LenientIntSerializer.INSTANCE, java.lang.Integer.valueOf(field5))).intValue();
                        lastElement |= 0x00000020;
                        break;
                    }
                    case 6: {
                        // Nullable elements pass the local's current value as the previous value.
                        // An explicit null in the input still sets the bit, so the
                        // seen-constructor keeps the null rather than substituting a default.
                        field6 = (String) decoder2.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, field6);
                        lastElement |= 0x00000040;
                        break;
                    }
                    case 7: {
                        // The configuration map is decoded with the shared slot-7 serializer, the
                        // same one serialize uses to write it.
                        field7 = (Map) decoder2.decodeSerializableElement(descriptor, 7, serializers[7], field7);
                        lastElement |= 0x00000080;
                        break;
                    }
                    case 8: {
                        // createdAt is read as a primitive double; if it is missing, field8 stays
                        // 0.0 and the seen-constructor replaces it with the current time.
                        field8 = decoder2.decodeDoubleElement(descriptor, 8);
                        lastElement |= 0x00000100;
                        break;
                    }
                    case 9: {
                        field9 = (Double) decoder2.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, field9);
                        lastElement |= 0x00000200;
                        break;
                    }
                    case 10: {
                        field10 = (String) decoder2.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, field10);
                        lastElement |= 0x00000400;
                        break;
                    }
                    case 11: {
                        field11 = (String) decoder2.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, field11);
                        lastElement |= 0x00000800;
                        break;
                    }
                    case 12: {
                        field12 = (String) decoder2.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, field12);
                        lastElement |= 0x00001000;
                        break;
                    }
                    case 13: {
                        field13 = (String) decoder2.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, field13);
                        lastElement |= 0x00002000;
                        break;
                    }
                    case 14: {
                        field14 = (String) decoder2.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, field14);
                        lastElement |= 0x00004000;
                        break;
                    }
                    case 15: {
                        field15 = (String) decoder2.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, field15);
                        lastElement |= 0x00008000;
                        break;
                    }
                    case 16: {
                        field16 = (Double) decoder2.decodeNullableSerializableElement(descriptor, 16, DoubleSerializer.INSTANCE, field16);
                        lastElement |= 0x00010000;
                        break;
                    }
                    case 17: {
                        field17 = (Boolean) decoder2.decodeNullableSerializableElement(descriptor, 17, BooleanSerializer.INSTANCE, field17);
                        lastElement |= 0x00020000;
                        break;
                    }
                    case 18: {
                        field18 = (Boolean) decoder2.decodeNullableSerializableElement(descriptor, 18, BooleanSerializer.INSTANCE, field18);
                        lastElement |= 0x00040000;
                        break;
                    }
                    case 19: {
                        field19 = (String) decoder2.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, field19);
                        lastElement |= 0x00080000;
                        break;
                    }
                    case 20: {
                        field20 = (Boolean) decoder2.decodeNullableSerializableElement(descriptor, 20, BooleanSerializer.INSTANCE, field20);
                        lastElement |= 0x00100000;
                        break;
                    }
                    case 21: {
                        field21 = (Double) decoder2.decodeNullableSerializableElement(descriptor, 21, DoubleSerializer.INSTANCE, field21);
                        lastElement |= 0x00200000;
                        break;
                    }
                    case 22: {
                        field22 = (String) decoder2.decodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, field22);
                        lastElement |= 0x00400000;
                        break;
                    }
                    case 23: {
                        field23 = (String) decoder2.decodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, field23);
                        lastElement |= 0x00800000;
                        break;
                    }
                    case 24: {
                        field24 = (String) decoder2.decodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, field24);
                        lastElement |= 0x01000000;
                        break;
                    }
                    case 25: {
                        field25 = (String) decoder2.decodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, field25);
                        lastElement |= 0x02000000;
                        break;
                    }
                    // Any index the descriptor does not define ends decoding with
                    // UnknownFieldException carrying that index, before endStructure is reached
                    // and before any instance is built.
                    default: {
                        throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // Closes the structure only after index -1 has been read, so every element has been
            // consumed before construction starts.
            decoder2.endStructure(descriptor);
            // The argument order must match the seen-constructor's parameters exactly, with the
            // bitmask first and then elements 0 to 25.
            return new ModuleInstance(
                    lastElement,
                    field0,
                    field1,
                    field2,
                    field3,
                    field4,
                    field5,
                    field6,
                    field7,
                    field8,
                    field9,
                    field10,
                    field11,
                    field12,
                    field13,
                    field14,
                    field15,
                    field16,
                    field17,
                    field18,
                    field19,
                    field20,
                    field21,
                    field22,
                    field23,
                    field24,
                    field25
            );
        }

        /**
         * Returns the descriptor built in the static block; the same object is passed to every
         * element call in this class.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Bridge for the generic interface: it casts value to ModuleInstance, so any other type
         * throws ClassCastException before anything is written.
         */
        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (ModuleInstance) value);
        }

        /**
         * Writes the elements in index order inside one structure and closes it at the end.
         */
        public void serialize(final Encoder encoder, final ModuleInstance value) {
            final SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
            // The three required elements are written unconditionally, matching their required
            // flag in the descriptor and the check in the seen-constructor.
            encoder2.encodeStringElement(descriptor, 0, value.id);
            encoder2.encodeStringElement(descriptor, 1, value.typeId);
            encoder2.encodeStringElement(descriptor, 2, value.name);
            // Each optional element is written when encoder2.A(descriptor) returns true, or when
            // its value differs from the default the seen-constructor would supply. An omitted
            // element therefore decodes back to the same value.
            if (encoder2.A(descriptor) || !Intrinsics.areEqual(value.summary, "")) {
                encoder2.encodeStringElement(descriptor, 3, value.summary);
            }
            if (encoder2.A(descriptor) || !Intrinsics.areEqual(value.iconSymbol, "slider.horizontal.3")) {
                encoder2.encodeStringElement(descriptor, 4, value.iconSymbol);
            }
            // colorIndex 0 is the default, so for example 0 is left out (unless encoder2.A says
            // otherwise) and 4 is written as element 5 through LenientIntSerializer.
            if (encoder2.A(descriptor) || value.colorIndex != 0) {
                encoder2.encodeSerializableElement(descriptor, 5, LenientIntSerializer.INSTANCE, java.lang.Integer.valueOf(value.colorIndex));
            }
            if (encoder2.A(descriptor) || value.iconStyle != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.iconStyle);
            }
            // Compared against v_2.t, the seen-constructor's default, and written with the shared
            // slot-7 serializer.
            if (encoder2.A(descriptor) || !Intrinsics.areEqual(value.configuration, v_2.t)) {
                encoder2.encodeSerializableElement(descriptor, 7, ModuleInstance.$childSerializers[7], value.configuration);
            }
            if (encoder2.A(descriptor) || Double.compare(value.createdAt, System.currentTimeMillis()) != 0) {
                encoder2.encodeDoubleElement(descriptor, 8, value.createdAt);
            }
            // For nullable elements the default is null, so each is written only when non-null, or
            // whenever encoder2.A returns true, in which case a null is written as an explicit
            // null.
            if (encoder2.A(descriptor) || value.lastRefresh != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, value.lastRefresh);
            }
            if (encoder2.A(descriptor) || value.lastError != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.lastError);
            }
            if (encoder2.A(descriptor) || value.officialKey != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.officialKey);
            }
            if (encoder2.A(descriptor) || value.publicId != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.publicId);
            }
            if (encoder2.A(descriptor) || value.publishToken != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, value.publishToken);
            }
            if (encoder2.A(descriptor) || value.publishError != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, value.publishError);
            }
            if (encoder2.A(descriptor) || value.signature != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value.signature);
            }
            if (encoder2.A(descriptor) || value.directoryUpdatedAt != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 16, DoubleSerializer.INSTANCE, value.directoryUpdatedAt);
            }
            if (encoder2.A(descriptor) || value.customized != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 17, BooleanSerializer.INSTANCE, value.customized);
            }
            if (encoder2.A(descriptor) || value.draft != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 18, BooleanSerializer.INSTANCE, value.draft);
            }
            if (encoder2.A(descriptor) || value.profileId != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, value.profileId);
            }
            if (encoder2.A(descriptor) || value.unlisted != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 20, BooleanSerializer.INSTANCE, value.unlisted);
            }
            if (encoder2.A(descriptor) || value.rightsAcceptedAt != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 21, DoubleSerializer.INSTANCE, value.rightsAcceptedAt);
            }
            if (encoder2.A(descriptor) || value.visibility != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, value.visibility);
            }
            if (encoder2.A(descriptor) || value.origin != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, value.origin);
            }
            if (encoder2.A(descriptor) || value.addedBy != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, value.addedBy);
            }
            if (encoder2.A(descriptor) || value.author != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, value.author);
            }
            // Closes the structure opened at the start of this method; every element write above
            // goes through encoder2 between these two calls.
            encoder2.endStructure(descriptor);
        }

        /**
         * ModuleInstance has no type parameters, so this returns P_2.EMPTY_SERIALIZER_ARRAY.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.EMPTY_SERIALIZER_ARRAY;
        }
    }

}
