/*
 * Holds a record of 34 final properties and converts it to and from a kotlinx.serialization
 * structure through the nested $serializer. On input, deserialize reads elements by index into
 * locals and sets one presence bit per element in two int masks; the deserializing constructor
 * then fills every absent property with a fixed default. On output, serialize always writes id and
 * name, and writes every other property only when it differs from that same default or when
 * A(descriptor) is true, so an omitted property decodes back to the value it had. Code that builds
 * instances directly goes through the primary constructor, which rejects null for the nine
 * non-nullable reference properties; the default-arguments constructor and copy both end there.
 * SERIALIZERS is read by index in deserialize, serialize and childSerializers, so its positions
 * must match the descriptor's element order.
 */
package app.modul0.lib;

import K6.P_2;

import helpers.HashCombiner;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import outline.StringHashes;

import app.api.LenientIntSerializer;

import support.IntHashes;

/**
 * Every field is final and set once by a constructor. The reference fields id, name, author,
 * summary, details, iconSymbol, tags, supportedQualities and posters are checked for null by the
 * primary constructor; every other reference field may be null. The constructors store the list
 * references they are given without wrapping them.
 */
public final class ModuleManifest {
    /**
     * Single shared instance whose only method hands out the generated serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element position, length 34. Only the three list elements have an
     * entry; deserialize, serialize and childSerializers read positions 13, 14 and 27 directly, so
     * moving a list property means moving its entry here too.
     */
    public static final KSerializer[] SERIALIZERS;
    /**
     * id and name are the only descriptor elements added with optional false, and the
     * deserializing constructor refuses input that lacks either of them.
     */
    public final String id;
    public final String name;
    /**
     * Defaults to "Moi" when the element is absent in the input, and serialize omits it when it
     * still equals "Moi".
     */
    public final String author;
    public final String authorID;
    public final String summary;
    public final String details;
    public final String version;
    public final String iconSymbol;
    /**
     * Primitive int, so absence and an explicit 0 give the same value. It is read and written
     * through LenientIntSerializer in both directions, never through a plain int serializer.
     */
    public final int colorIndex;
    public final String iconStyle;
    public final String catalogURL;
    public final String searchURLTemplate;
    public final String searchAPIFormat;
    /**
     * Raw List; the serializer at SERIALIZERS[13] makes its elements Strings. Absent input gives
     * EmptyList.INSTANCE, and serialize skips any list that equals an empty list.
     */
    public final List tags;
    /**
     * Absent input gives the list returned by b_2.Q("Auto"); serialize compares against a fresh
     * result of the same call to decide whether to write it.
     */
    public final List supportedQualities;
    /**
     * The five counters from here to reportCount are primitive doubles defaulting to 0.0, so a
     * decoded 0.0 cannot be told apart from a missing element.
     */
    public final double publishedAt;
    public final double downloadCount;
    public final double ratingTotal;
    public final double ratingCount;
    public final double reportCount;
    public final String providerTypeID;
    /**
     * Boxed, so it has three states: true, false, or null when the element was absent or
     * explicitly null in the input.
     */
    public final Boolean isOfficial;
    public final String officialKey;
    public final String publicID;
    /**
     * Nested structure read and written with ModuleBlueprint.$serializer; the default-arguments
     * constructor always passes null here.
     */
    public final ModuleBlueprint blueprint;
    public final String blueprintText;
    /**
     * Boxed Double, unlike publishedAt, so a missing value stays null rather than becoming 0.0.
     */
    public final Double updatedAt;
    /**
     * Elements are ModulePoster values per SERIALIZERS[27]; absent input gives EmptyList.INSTANCE.
     */
    public final List posters;
    public final Double videoCount;
    public final Double rating10;
    public final String visibility;
    public final String cover;
    /**
     * creator and school are element indices 32 and 33, the only two whose presence bits live in
     * mask1.
     */
    public final Boolean creator;
    public final Boolean school;

    static {
        // Element serializers for the list properties: tags (13), supportedQualities (14) and posters (27).
        SERIALIZERS = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, null,
                new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE),
                null, null, null, null, null, null, null, null, null, null, null, null,
                new ArrayListSerializer(ModulePoster.$serializer.INSTANCE), null, null, null, null, null, null};
    }

    // Deserialization constructor: each bit of mask0/mask1 marks a property that was present in the input.
    public ModuleManifest(int mask0, int mask1, String id, String name, String author, String authorID,
            String summary, String details, String version, String iconSymbol, int colorIndex, String iconStyle,
            String catalogURL, String searchURLTemplate, String searchAPIFormat, List tags, List supportedQualities,
            double publishedAt, double downloadCount, double ratingTotal, double ratingCount, double reportCount,
            String providerTypeID, Boolean isOfficial, String officialKey, String publicID, ModuleBlueprint blueprint,
            String blueprintText, Double updatedAt, List posters, Double videoCount, Double rating10,
            String visibility, String cover, Boolean creator, Boolean school) {
        // Bits 1 and 2 of mask0 are elements 0 and 1, id and name. If either is missing, control
        // passes to P_2.e with both masks, the required pattern {3, 0} and the descriptor, and the
        // throw right after it keeps the constructor from ever completing. For example, mask0 = 1
        // gives 1 & 3 = 1, which is not 3, so the name-less input is refused.
        if ((mask0 & 3) != 3) {
            P_2.e(new int[]{mask0, mask1}, new int[]{3, 0}, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // No null checks run in this constructor; id and name come from decodeStringElement, whose
        // result is a non-null String, and the required check above ensures both were read.
        this.id = id;
        this.name = name;
        // Element i maps to bit 1 << i of mask0, so author at index 2 is bit 4. Input without an
        // author key leaves bit 4 clear and the field becomes "Moi".
        this.author = (mask0 & 4) == 0 ? "Moi" : author;
        if ((mask0 & 8) == 0) {
            this.authorID = null;
        } else {
            this.authorID = authorID;
        }
        if ((mask0 & 0x10) == 0) {
            // summary and details fall back to the empty string, matching the "" comparisons
            // serialize uses to skip them.
            this.summary = "";
        } else {
            this.summary = summary;
        }
        if ((mask0 & 0x20) == 0) {
            this.details = "";
        } else {
            this.details = details;
        }
        if ((mask0 & 0x40) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        // When the element is absent, iconSymbol receives the literal "slider.horizontal.3", the
        // same value serialize tests to decide whether to write it.
        this.iconSymbol = (mask0 & 0x80) == 0 ? "slider.horizontal.3" : iconSymbol;
        if ((mask0 & 0x100) == 0) {
            this.colorIndex = 0;
        } else {
            this.colorIndex = colorIndex;
        }
        if ((mask0 & 0x200) == 0) {
            this.iconStyle = null;
        } else {
            this.iconStyle = iconStyle;
        }
        if ((mask0 & 0x400) == 0) {
            this.catalogURL = null;
        } else {
            this.catalogURL = catalogURL;
        }
        if ((mask0 & 0x800) == 0) {
            this.searchURLTemplate = null;
        } else {
            this.searchURLTemplate = searchURLTemplate;
        }
        if ((mask0 & 0x1000) == 0) {
            this.searchAPIFormat = null;
        } else {
            this.searchAPIFormat = searchAPIFormat;
        }
        if ((mask0 & 0x2000) == 0) {
            // EmptyList.INSTANCE is used instead of a new list, so every manifest decoded without
            // tags shares the same empty instance.
            this.tags = EmptyList.INSTANCE;
        } else {
            this.tags = tags;
        }
        // This default must stay identical to the value serialize compares against, otherwise a
        // round trip would write a value that was never in the input.
        this.supportedQualities = (mask0 & 0x4000) == 0
                ? android.support.v4.media.session.b_2.Q("Auto") : supportedQualities;
        if ((mask0 & 0x8000) == 0) {
            this.publishedAt = 0.0;
        } else {
            this.publishedAt = publishedAt;
        }
        if ((mask0 & 0x10000) == 0) {
            this.downloadCount = 0.0;
        } else {
            this.downloadCount = downloadCount;
        }
        if ((mask0 & 0x20000) == 0) {
            this.ratingTotal = 0.0;
        } else {
            this.ratingTotal = ratingTotal;
        }
        if ((mask0 & 0x40000) == 0) {
            this.ratingCount = 0.0;
        } else {
            this.ratingCount = ratingCount;
        }
        // The condition is written the other way round from its neighbours but has the same
        // effect: the decoded value when bit 0x80000 is set, otherwise 0.0.
        this.reportCount = (mask0 & 0x80000) != 0 ? reportCount : 0.0;
        if ((mask0 & 0x100000) == 0) {
            this.providerTypeID = null;
        } else {
            this.providerTypeID = providerTypeID;
        }
        if ((mask0 & 0x200000) == 0) {
            this.isOfficial = null;
        } else {
            this.isOfficial = isOfficial;
        }
        if ((mask0 & 0x400000) == 0) {
            this.officialKey = null;
        } else {
            this.officialKey = officialKey;
        }
        if ((mask0 & 0x800000) == 0) {
            this.publicID = null;
        } else {
            this.publicID = publicID;
        }
        if ((mask0 & 0x1000000) == 0) {
            this.blueprint = null;
        } else {
            this.blueprint = blueprint;
        }
        if ((mask0 & 0x2000000) == 0) {
            this.blueprintText = null;
        } else {
            this.blueprintText = blueprintText;
        }
        if ((mask0 & 0x4000000) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((mask0 & 0x8000000) == 0) {
            this.posters = EmptyList.INSTANCE;
        } else {
            this.posters = posters;
        }
        if ((mask0 & 0x10000000) == 0) {
            this.videoCount = null;
        } else {
            this.videoCount = videoCount;
        }
        if ((mask0 & 0x20000000) == 0) {
            this.rating10 = null;
        } else {
            this.rating10 = rating10;
        }
        if ((mask0 & 0x40000000) == 0) {
            this.visibility = null;
        } else {
            this.visibility = visibility;
        }
        // 0x80000000 is the int sign bit, element 31. The test only checks for zero, so the
        // negative constant works like every other mask.
        if ((mask0 & 0x80000000) == 0) {
            this.cover = null;
        } else {
            this.cover = cover;
        }
        // Elements beyond index 31 no longer fit in mask0; creator uses bit 1 and school bit 2 of
        // mask1.
        if ((mask1 & 1) == 0) {
            this.creator = null;
        } else {
            this.creator = creator;
        }
        if ((mask1 & 2) == 0) {
            this.school = null;
        } else {
            this.school = school;
        }
    }

    // Default-arguments constructor: a set bit in mask0/mask1 replaces that argument with its default value.
    public ModuleManifest(String id, String name, String author, String summary, String details, String version,
            String iconSymbol, int colorIndex, String iconStyle, String searchURLTemplate, String searchAPIFormat,
            List tags, double publishedAt, double downloadCount, double ratingTotal, double ratingCount,
            double reportCount, String providerTypeID, Boolean isOfficial, String officialKey, String publicID,
            String blueprintText, Double updatedAt, List posters, Double videoCount, Double rating10,
            String visibility, String cover, Boolean creator, Boolean school, int mask0, int mask1) {
        // Only mask0 bits 0x40, 0x200, 0x800, 0x1000, 0x10000 to 0x80000, 0x100000 to 0x800000 and
        // 0x2000000 to 0x80000000, plus mask1 bits 1 and 2, are looked at. author, summary,
        // details, iconSymbol, colorIndex, tags and publishedAt pass through as given, authorID,
        // catalogURL and blueprint are always null, and supportedQualities is always
        // b_2.Q("Auto"). Example: mask0 = 0x40 | 0x10000 makes version null and downloadCount 0.0.
        this(id, name, author, null, summary, details, (mask0 & 0x40) != 0 ? null : version, iconSymbol,
                colorIndex, (mask0 & 0x200) != 0 ? null : iconStyle, null,
                (mask0 & 0x800) != 0 ? null : searchURLTemplate, (mask0 & 0x1000) != 0 ? null : searchAPIFormat,
                tags, android.support.v4.media.session.b_2.Q("Auto"), publishedAt,
                (mask0 & 0x10000) != 0 ? 0.0 : downloadCount, (mask0 & 0x20000) != 0 ? 0.0 : ratingTotal,
                (mask0 & 0x40000) != 0 ? 0.0 : ratingCount, (mask0 & 0x80000) != 0 ? 0.0 : reportCount,
                (mask0 & 0x100000) != 0 ? null : providerTypeID, (mask0 & 0x200000) != 0 ? null : isOfficial,
                (mask0 & 0x400000) != 0 ? null : officialKey, (mask0 & 0x800000) != 0 ? null : publicID, null,
                (mask0 & 0x2000000) != 0 ? null : blueprintText, (mask0 & 0x4000000) != 0 ? null : updatedAt,
                (mask0 & 0x8000000) != 0 ? EmptyList.INSTANCE : posters,
                (mask0 & 0x10000000) != 0 ? null : videoCount, (mask0 & 0x20000000) != 0 ? null : rating10,
                (mask0 & 0x40000000) != 0 ? null : visibility, (mask0 & 0x80000000) != 0 ? null : cover,
                (mask1 & 1) != 0 ? null : creator, (mask1 & 2) != 0 ? null : school);
    }

    /**
     * Primary constructor: the other constructor overload and copy create their instances through
     * it. It accepts every property directly and applies no defaults.
     */
    public ModuleManifest(String id, String name, String author, String authorID, String summary, String details,
            String version, String iconSymbol, int colorIndex, String iconStyle, String catalogURL,
            String searchURLTemplate, String searchAPIFormat, List tags, List supportedQualities, double publishedAt,
            double downloadCount, double ratingTotal, double ratingCount, double reportCount, String providerTypeID,
            Boolean isOfficial, String officialKey, String publicID, ModuleBlueprint blueprint, String blueprintText,
            Double updatedAt, List posters, Double videoCount, Double rating10, String visibility, String cover,
            Boolean creator, Boolean school) {
        // All nine checks run before any field is assigned, so a null in any of these arguments
        // throws and no instance is produced.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(iconSymbol, "iconSymbol");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(supportedQualities, "supportedQualities");
        Intrinsics.checkNotNullParameter(posters, "posters");
        // Arguments are stored as given, with no range checks; colorIndex may be negative and the
        // double counters may hold NaN or negative values.
        this.id = id;
        this.name = name;
        this.author = author;
        this.authorID = authorID;
        this.summary = summary;
        this.details = details;
        this.version = version;
        this.iconSymbol = iconSymbol;
        this.colorIndex = colorIndex;
        this.iconStyle = iconStyle;
        this.catalogURL = catalogURL;
        this.searchURLTemplate = searchURLTemplate;
        this.searchAPIFormat = searchAPIFormat;
        this.tags = tags;
        this.supportedQualities = supportedQualities;
        this.publishedAt = publishedAt;
        this.downloadCount = downloadCount;
        this.ratingTotal = ratingTotal;
        this.ratingCount = ratingCount;
        this.reportCount = reportCount;
        this.providerTypeID = providerTypeID;
        this.isOfficial = isOfficial;
        this.officialKey = officialKey;
        this.publicID = publicID;
        this.blueprint = blueprint;
        this.blueprintText = blueprintText;
        this.updatedAt = updatedAt;
        this.posters = posters;
        this.videoCount = videoCount;
        this.rating10 = rating10;
        this.visibility = visibility;
        this.cover = cover;
        this.creator = creator;
        this.school = school;
    }

    // Copies manifest; a set bit in mask keeps the manifest's own value instead of the given one.
    public static ModuleManifest copy(ModuleManifest manifest, String searchURLTemplate, String searchAPIFormat,
            double downloadCount, double ratingTotal, double ratingCount, double reportCount, int mask) {
        // Every property except the six parameters is read from manifest, so the result differs
        // from manifest only in those six.
        String id = manifest.id;
        String name = manifest.name;
        String author = manifest.author;
        String authorID = manifest.authorID;
        String summary = manifest.summary;
        String details = manifest.details;
        String version = manifest.version;
        String iconSymbol = manifest.iconSymbol;
        int colorIndex = manifest.colorIndex;
        String iconStyle = manifest.iconStyle;
        String catalogURL = manifest.catalogURL;
        // Only mask bits 0x800, 0x1000 and 0x10000 to 0x80000 are tested. Example: mask = 0x10000
        // | 0x20000 keeps manifest's downloadCount and ratingTotal but takes the given
        // ratingCount, reportCount, searchURLTemplate and searchAPIFormat.
        searchURLTemplate = (mask & 0x800) != 0 ? manifest.searchURLTemplate : searchURLTemplate;
        searchAPIFormat = (mask & 0x1000) != 0 ? manifest.searchAPIFormat : searchAPIFormat;
        List tags = manifest.tags;
        List supportedQualities = manifest.supportedQualities;
        double publishedAt = manifest.publishedAt;
        if ((mask & 0x10000) != 0) {
            downloadCount = manifest.downloadCount;
        }
        ratingTotal = (mask & 0x20000) != 0 ? manifest.ratingTotal : ratingTotal;
        ratingCount = (mask & 0x40000) != 0 ? manifest.ratingCount : ratingCount;
        reportCount = (mask & 0x80000) != 0 ? manifest.reportCount : reportCount;
        String providerTypeID = manifest.providerTypeID;
        Boolean isOfficial = manifest.isOfficial;
        String officialKey = manifest.officialKey;
        String publicID = manifest.publicID;
        ModuleBlueprint blueprint = manifest.blueprint;
        String blueprintText = manifest.blueprintText;
        Double updatedAt = manifest.updatedAt;
        List posters = manifest.posters;
        Double videoCount = manifest.videoCount;
        Double rating10 = manifest.rating10;
        String visibility = manifest.visibility;
        String cover = manifest.cover;
        Boolean creator = manifest.creator;
        Boolean school = manifest.school;
        // These values come from an instance that already passed the same checks, and the
        // constructor call below repeats them.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(iconSymbol, "iconSymbol");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(supportedQualities, "supportedQualities");
        Intrinsics.checkNotNullParameter(posters, "posters");
        // The argument order must follow the primary constructor's 34 parameters exactly; several
        // neighbours share a type, so a swap would compile silently.
        return new ModuleManifest(id, name, author, authorID, summary, details, version, iconSymbol, colorIndex,
                iconStyle, catalogURL, searchURLTemplate, searchAPIFormat, tags, supportedQualities, publishedAt,
                downloadCount, ratingTotal, ratingCount, reportCount, providerTypeID, isOfficial, officialKey,
                publicID, blueprint, blueprintText, updatedAt, posters, videoCount, rating10, visibility, cover,
                creator, school);
    }

    /**
     * Null when the element was absent in the input or when the default-arguments constructor
     * built the instance.
     */
    public final ModuleBlueprint getBlueprint() {
        return this.blueprint;
    }

    public final String getBlueprintText() {
        return this.blueprintText;
    }

    /**
     * Empty string, not null, when the input had no details element.
     */
    public final String getDetails() {
        return this.details;
    }

    /**
     * Never null: the primary constructor checks it and the deserializing constructor requires it.
     */
    public final String getId() {
        return this.id;
    }

    /**
     * Compares all 34 fields in declaration order and stops at the first difference.
     */
    @Override
    public final boolean equals(Object o) {
        // Identity short-cut; it also makes an instance equal to itself even when a double field
        // holds NaN.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof ModuleManifest)) {
            return false;
        }
        ModuleManifest manifest = (ModuleManifest) o;
        if (!Intrinsics.areEqual(this.id, manifest.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, manifest.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, manifest.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorID, manifest.authorID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, manifest.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, manifest.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, manifest.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconSymbol, manifest.iconSymbol)) {
            return false;
        }
        // colorIndex is the only primitive int and is compared with != directly.
        if (this.colorIndex != manifest.colorIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconStyle, manifest.iconStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.catalogURL, manifest.catalogURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchURLTemplate, manifest.searchURLTemplate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchAPIFormat, manifest.searchAPIFormat)) {
            return false;
        }
        // The lists are compared with their own equals, which for Lists means same elements in the
        // same order, so two different List implementations with equal contents match.
        if (!Intrinsics.areEqual(this.tags, manifest.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportedQualities, manifest.supportedQualities)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        if (Double.compare(this.publishedAt, manifest.publishedAt) != 0) {
            return false;
        }
        if (Double.compare(this.downloadCount, manifest.downloadCount) != 0) {
            return false;
        }
        if (Double.compare(this.ratingTotal, manifest.ratingTotal) != 0) {
            return false;
        }
        if (Double.compare(this.ratingCount, manifest.ratingCount) != 0) {
            return false;
        }
        if (Double.compare(this.reportCount, manifest.reportCount) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerTypeID, manifest.providerTypeID)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two absent values (both null) compare equal while
        // null and false do not.
        if (!Intrinsics.areEqual(this.isOfficial, manifest.isOfficial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.officialKey, manifest.officialKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicID, manifest.publicID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blueprint, manifest.blueprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blueprintText, manifest.blueprintText)) {
            return false;
        }
        // Boxed Doubles compare through Double.equals, which gives the same NaN and -0.0 results
        // as Double.compare above.
        if (!Intrinsics.areEqual(this.updatedAt, manifest.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posters, manifest.posters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoCount, manifest.videoCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating10, manifest.rating10)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visibility, manifest.visibility)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, manifest.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creator, manifest.creator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.school, manifest.school)) {
            return false;
        }
        return true;
    }

    /**
     * Null when the input had no publicID element.
     */
    public final String getPublicID() {
        return this.publicID;
    }

    /**
     * 0.0 when the input lacked the element, since the field is primitive.
     */
    public final double getPublishedAt() {
        return this.publishedAt;
    }

    /**
     * Null, not 0.0, when the input lacked the element.
     */
    public final Double getRating10() {
        return this.rating10;
    }

    /**
     * Combines every field that equals compares, so equal instances get equal hashes. Each step
     * adds a field's contribution to the running value and multiplies by 31 before the next field.
     */
    @Override
    public final int hashCode() {
        // id is dereferenced without a null check; this relies on id being non-null as enforced by
        // the constructors.
        int result = StringHashes.add(StringHashes.add(this.id.hashCode() * 31, 31, this.name), 31, this.author);
        String authorID = this.authorID;
        // A null nullable field contributes 0 and the running value is still multiplied by 31, so
        // null fields still shift the weight of later fields.
        int result1 = StringHashes.add(StringHashes.add(
                (result + (authorID == null ? 0 : authorID.hashCode())) * 31, 31, this.summary), 31, this.details);
        String version = this.version;
        int result2 = StringHashes.add((result1 + (version == null ? 0 : version.hashCode())) * 31, 31,
                this.iconSymbol);
        // colorIndex enters through IntHashes.add with multiplier 31, keeping the same chain.
        int result3 = IntHashes.add(this.colorIndex, result2, 31);
        String iconStyle = this.iconStyle;
        int result4 = (result3 + (iconStyle == null ? 0 : iconStyle.hashCode())) * 31;
        String catalogURL = this.catalogURL;
        int result5 = (result4 + (catalogURL == null ? 0 : catalogURL.hashCode())) * 31;
        String searchURLTemplate = this.searchURLTemplate;
        int result6 = (result5 + (searchURLTemplate == null ? 0 : searchURLTemplate.hashCode())) * 31;
        String searchAPIFormat = this.searchAPIFormat;
        // tags and supportedQualities both go through HashCombiner.addList; since equals compares
        // lists by content, their list hashes must follow content too.
        int result7 = HashCombiner.addList(HashCombiner.addList(
                (result6 + (searchAPIFormat == null ? 0 : searchAPIFormat.hashCode())) * 31, 31, this.tags), 31,
                this.supportedQualities);
        // The five primitive doubles are folded in declaration order through
        // HashCombiner.addDouble, each with multiplier 31.
        int result8 = HashCombiner.addDouble(this.publishedAt, result7, 31);
        int result9 = HashCombiner.addDouble(this.downloadCount, result8, 31);
        int result10 = HashCombiner.addDouble(this.ratingTotal, result9, 31);
        int result11 = HashCombiner.addDouble(this.ratingCount, result10, 31);
        int result12 = HashCombiner.addDouble(this.reportCount, result11, 31);
        String providerTypeID = this.providerTypeID;
        int result13 = (result12 + (providerTypeID == null ? 0 : providerTypeID.hashCode())) * 31;
        Boolean isOfficial = this.isOfficial;
        int result14 = (result13 + (isOfficial == null ? 0 : isOfficial.hashCode())) * 31;
        String officialKey = this.officialKey;
        int result15 = (result14 + (officialKey == null ? 0 : officialKey.hashCode())) * 31;
        String publicID = this.publicID;
        int result16 = (result15 + (publicID == null ? 0 : publicID.hashCode())) * 31;
        ModuleBlueprint blueprint = this.blueprint;
        int result17 = (result16 + (blueprint == null ? 0 : blueprint.hashCode())) * 31;
        String blueprintText = this.blueprintText;
        int result18 = (result17 + (blueprintText == null ? 0 : blueprintText.hashCode())) * 31;
        Double updatedAt = this.updatedAt;
        // posters joins the chain here, between updatedAt and videoCount, the same place it takes
        // in the field order.
        int result19 = HashCombiner.addList((result18 + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31, 31,
                this.posters);
        Double videoCount = this.videoCount;
        int result20 = (result19 + (videoCount == null ? 0 : videoCount.hashCode())) * 31;
        Double rating10 = this.rating10;
        int result21 = (result20 + (rating10 == null ? 0 : rating10.hashCode())) * 31;
        String visibility = this.visibility;
        int result22 = (result21 + (visibility == null ? 0 : visibility.hashCode())) * 31;
        String cover = this.cover;
        int result23 = (result22 + (cover == null ? 0 : cover.hashCode())) * 31;
        Boolean creator = this.creator;
        int result24 = (result23 + (creator == null ? 0 : creator.hashCode())) * 31;
        Boolean school = this.school;
        // The last field is added without the trailing multiply by 31, ending the chain.
        return result24 + (school != null ? school.hashCode() : 0);
    }

    /**
     * 0.0 when the element was absent.
     */
    public final double getRatingCount() {
        return this.ratingCount;
    }

    /**
     * Null when absent from the input.
     */
    public final String getSearchAPIFormat() {
        return this.searchAPIFormat;
    }

    /**
     * Null when absent, which separates a missing time from 0.0.
     */
    public final Double getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Lists every field in declaration order as name=value, printing null for absent optional
     * fields.
     */
    @Override
    public final String toString() {
        // All 34 fields are printed as they are, including officialKey and the full blueprintText
        // and blueprint.
        return "ModuleManifest(id=" + this.id + ", name=" + this.name + ", author=" + this.author + ", authorID="
                + this.authorID + ", summary=" + this.summary + ", details=" + this.details + ", version="
                + this.version + ", iconSymbol=" + this.iconSymbol + ", colorIndex=" + this.colorIndex
                + ", iconStyle=" + this.iconStyle + ", catalogURL=" + this.catalogURL + ", searchURLTemplate="
                + this.searchURLTemplate + ", searchAPIFormat=" + this.searchAPIFormat + ", tags=" + this.tags
                + ", supportedQualities=" + this.supportedQualities + ", publishedAt=" + this.publishedAt
                + ", downloadCount=" + this.downloadCount + ", ratingTotal=" + this.ratingTotal + ", ratingCount="
                + this.ratingCount + ", reportCount=" + this.reportCount + ", providerTypeID=" + this.providerTypeID
                + ", isOfficial=" + this.isOfficial + ", officialKey=" + this.officialKey + ", publicID="
                + this.publicID + ", blueprint=" + this.blueprint + ", blueprintText=" + this.blueprintText
                + ", updatedAt=" + this.updatedAt + ", posters=" + this.posters + ", videoCount=" + this.videoCount
                + ", rating10=" + this.rating10 + ", visibility=" + this.visibility + ", cover=" + this.cover
                + ", creator=" + this.creator + ", school=" + this.school + ")";
    }

    /**
     * Serializer singleton that the Companion hands out; it pairs the descriptor below with the
     * element-by-element read and write code.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Shared by Companion.serializer() and by the required check in the deserializing
         * constructor, which reads its descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        /**
         * Built once in the static block; its element order defines the indices used by every
         * switch case, mask bit and SERIALIZERS slot.
         */
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The 34 passed here must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor be = new PluginGeneratedSerialDescriptor("app.modul0.lib.ModuleManifest",
                    INSTANCE, 34);
            // The second argument of addElement is whether the element may be missing; false for
            // id and name matches the required pattern checked in the deserializing constructor.
            be.addElement("id", false);
            be.addElement("name", false);
            // Every element from author to school is optional because the deserializing
            // constructor has a default for each.
            be.addElement("author", true);
            be.addElement("authorID", true);
            be.addElement("summary", true);
            be.addElement("details", true);
            be.addElement("version", true);
            be.addElement("iconSymbol", true);
            be.addElement("colorIndex", true);
            be.addElement("iconStyle", true);
            be.addElement("catalogURL", true);
            be.addElement("searchURLTemplate", true);
            be.addElement("searchAPIFormat", true);
            be.addElement("tags", true);
            be.addElement("supportedQualities", true);
            be.addElement("publishedAt", true);
            be.addElement("downloadCount", true);
            be.addElement("ratingTotal", true);
            be.addElement("ratingCount", true);
            be.addElement("reportCount", true);
            be.addElement("providerTypeID", true);
            be.addElement("isOfficial", true);
            be.addElement("officialKey", true);
            be.addElement("publicID", true);
            be.addElement("blueprint", true);
            be.addElement("blueprintText", true);
            be.addElement("updatedAt", true);
            be.addElement("posters", true);
            be.addElement("videoCount", true);
            be.addElement("rating10", true);
            be.addElement("visibility", true);
            be.addElement("cover", true);
            be.addElement("creator", true);
            be.addElement("school", true);
            descriptor = be;
        }

        /**
         * Reads any subset of the 34 elements, in any order the decoder gives, then hands all
         * locals and both masks to the deserializing constructor.
         */
        @Override
        public final ModuleManifest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The local shadows the static field only to shorten the many calls below.
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Read once so cases 13, 14 and 27 can index it without repeated static lookups.
            KSerializer[] serializers = ModuleManifest.SERIALIZERS;
            // Locals start at null, 0 or 0.0; these are placeholders only, since the constructor
            // uses a value only when its mask bit says the element was read.
            String id = null;
            String name = null;
            String author = null;
            String authorID = null;
            String summary = null;
            String details = null;
            String version = null;
            String iconSymbol = null;
            int colorIndex = 0;
            String iconStyle = null;
            String catalogURL = null;
            String searchURLTemplate = null;
            String searchAPIFormat = null;
            List tags = null;
            List supportedQualities = null;
            double publishedAt = 0.0;
            double downloadCount = 0.0;
            double ratingTotal = 0.0;
            double ratingCount = 0.0;
            double reportCount = 0.0;
            String providerTypeID = null;
            Boolean isOfficial = null;
            String officialKey = null;
            String publicID = null;
            ModuleBlueprint blueprint = null;
            String blueprintText = null;
            Double updatedAt = null;
            List posters = null;
            Double videoCount = null;
            Double rating10 = null;
            String visibility = null;
            String cover = null;
            Boolean creator = null;
            Boolean school = null;
            // Presence bits: element i sets bit 1 << i of mask0 for i below 32, and bit 1 << (i -
            // 32) of mask1 for 32 and 33.
            int mask0 = 0;
            int mask1 = 0;
            boolean reading = true;
            while (reading) {
                // The decoder returns the next element index or -1 when the structure is finished.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 ends the loop; continue goes straight to the while test, which now fails.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // Reading the same element twice leaves the later value, and the bit is
                        // simply set again.
                        id = composite.decodeStringElement(descriptor, 0);
                        mask0 |= 1;
                        continue;
                    case 1:
                        name = composite.decodeStringElement(descriptor, 1);
                        mask0 |= 2;
                        continue;
                    case 2:
                        author = composite.decodeStringElement(descriptor, 2);
                        mask0 |= 4;
                        continue;
                    case 3:
                        // The current local is passed as the previous value; an explicit null in
                        // the input still sets bit 0x8, so the field ends up null either way.
                        authorID = (String) composite.decodeNullableSerializableElement(descriptor, 3,
                                StringSerializer.INSTANCE, authorID);
                        mask0 |= 0x8;
                        continue;
                    case 4:
                        summary = composite.decodeStringElement(descriptor, 4);
                        mask0 |= 0x10;
                        continue;
                    case 5:
                        details = composite.decodeStringElement(descriptor, 5);
                        mask0 |= 0x20;
                        continue;
                    case 6:
                        version = (String) composite.decodeNullableSerializableElement(descriptor, 6,
                                StringSerializer.INSTANCE, version);
                        mask0 |= 0x40;
                        continue;
                    case 7:
                        iconSymbol = composite.decodeStringElement(descriptor, 7);
                        mask0 |= 0x80;
                        continue;
                    case 8:
                        // The result is cast to Number and unboxed, so LenientIntSerializer must
                        // yield a Number here.
                        colorIndex = ((Number) composite.decodeSerializableElement(descriptor, 8,
                                LenientIntSerializer.INSTANCE, colorIndex)).intValue();
                        mask0 |= 0x100;
                        continue;
                    case 9:
                        iconStyle = (String) composite.decodeNullableSerializableElement(descriptor, 9,
                                StringSerializer.INSTANCE, iconStyle);
                        mask0 |= 0x200;
                        continue;
                    case 10:
                        catalogURL = (String) composite.decodeNullableSerializableElement(descriptor, 10,
                                StringSerializer.INSTANCE, catalogURL);
                        mask0 |= 0x400;
                        continue;
                    case 11:
                        searchURLTemplate = (String) composite.decodeNullableSerializableElement(descriptor, 11,
                                StringSerializer.INSTANCE, searchURLTemplate);
                        mask0 |= 0x800;
                        continue;
                    case 12:
                        searchAPIFormat = (String) composite.decodeNullableSerializableElement(descriptor, 12,
                                StringSerializer.INSTANCE, searchAPIFormat);
                        mask0 |= 0x1000;
                        continue;
                    case 13:
                        // Uses the list serializer from SERIALIZERS; a null value here is not
                        // accepted because the element is decoded as non-nullable.
                        tags = (List) composite.decodeSerializableElement(descriptor, 13, serializers[13], tags);
                        mask0 |= 0x2000;
                        continue;
                    case 14:
                        supportedQualities = (List) composite.decodeSerializableElement(descriptor, 14,
                                serializers[14], supportedQualities);
                        mask0 |= 0x4000;
                        continue;
                    case 15:
                        publishedAt = composite.decodeDoubleElement(descriptor, 15);
                        mask0 |= 0x8000;
                        continue;
                    case 16:
                        downloadCount = composite.decodeDoubleElement(descriptor, 16);
                        mask0 |= 0x10000;
                        continue;
                    case 17:
                        ratingTotal = composite.decodeDoubleElement(descriptor, 17);
                        mask0 |= 0x20000;
                        continue;
                    case 18:
                        ratingCount = composite.decodeDoubleElement(descriptor, 18);
                        mask0 |= 0x40000;
                        continue;
                    case 19:
                        reportCount = composite.decodeDoubleElement(descriptor, 19);
                        mask0 |= 0x80000;
                        continue;
                    case 20:
                        providerTypeID = (String) composite.decodeNullableSerializableElement(descriptor, 20,
                                StringSerializer.INSTANCE, providerTypeID);
                        mask0 |= 0x100000;
                        continue;
                    case 21:
                        isOfficial = (Boolean) composite.decodeNullableSerializableElement(descriptor, 21,
                                BooleanSerializer.INSTANCE, isOfficial);
                        mask0 |= 0x200000;
                        continue;
                    case 22:
                        officialKey = (String) composite.decodeNullableSerializableElement(descriptor, 22,
                                StringSerializer.INSTANCE, officialKey);
                        mask0 |= 0x400000;
                        continue;
                    case 23:
                        publicID = (String) composite.decodeNullableSerializableElement(descriptor, 23,
                                StringSerializer.INSTANCE, publicID);
                        mask0 |= 0x800000;
                        continue;
                    case 24:
                        blueprint = (ModuleBlueprint) composite.decodeNullableSerializableElement(descriptor, 24,
                                ModuleBlueprint.$serializer.INSTANCE, blueprint);
                        mask0 |= 0x1000000;
                        continue;
                    case 25:
                        blueprintText = (String) composite.decodeNullableSerializableElement(descriptor, 25,
                                StringSerializer.INSTANCE, blueprintText);
                        mask0 |= 0x2000000;
                        continue;
                    case 26:
                        updatedAt = (Double) composite.decodeNullableSerializableElement(descriptor, 26,
                                DoubleSerializer.INSTANCE, updatedAt);
                        mask0 |= 0x4000000;
                        continue;
                    case 27:
                        posters = (List) composite.decodeSerializableElement(descriptor, 27, serializers[27],
                                posters);
                        mask0 |= 0x8000000;
                        continue;
                    case 28:
                        videoCount = (Double) composite.decodeNullableSerializableElement(descriptor, 28,
                                DoubleSerializer.INSTANCE, videoCount);
                        mask0 |= 0x10000000;
                        continue;
                    case 29:
                        rating10 = (Double) composite.decodeNullableSerializableElement(descriptor, 29,
                                DoubleSerializer.INSTANCE, rating10);
                        mask0 |= 0x20000000;
                        continue;
                    case 30:
                        visibility = (String) composite.decodeNullableSerializableElement(descriptor, 30,
                                StringSerializer.INSTANCE, visibility);
                        mask0 |= 0x40000000;
                        continue;
                    case 31:
                        cover = (String) composite.decodeNullableSerializableElement(descriptor, 31,
                                StringSerializer.INSTANCE, cover);
                        // Bit 31 is the sign bit; or-ing it in makes mask0 negative, which the
                        // constructor's mask tests still handle.
                        mask0 |= 0x80000000;
                        continue;
                    case 32:
                        creator = (Boolean) composite.decodeNullableSerializableElement(descriptor, 32,
                                BooleanSerializer.INSTANCE, creator);
                        // Index 32 is the first one that moves to mask1.
                        mask1 |= 1;
                        continue;
                    case 33:
                        school = (Boolean) composite.decodeNullableSerializableElement(descriptor, 33,
                                BooleanSerializer.INSTANCE, school);
                        mask1 |= 2;
                        continue;
                    // Any index outside 0 to 33 throws UnknownFieldException, so the whole decode
                    // fails instead of skipping it.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs only when the loop ends normally; an exception from a case leaves
            // the structure unfinished.
            composite.endStructure(descriptor);
            // The required id and name check happens inside this constructor, after all elements
            // have been read.
            return new ModuleManifest(mask0, mask1, id, name, author, authorID, summary, details, version,
                    iconSymbol, colorIndex, iconStyle, catalogURL, searchURLTemplate, searchAPIFormat, tags,
                    supportedQualities, publishedAt, downloadCount, ratingTotal, ratingCount, reportCount,
                    providerTypeID, isOfficial, officialKey, publicID, blueprint, blueprintText, updatedAt, posters,
                    videoCount, rating10, visibility, cover, creator, school);
        }

        /**
         * Writes id and name unconditionally, then each optional element only when it differs from
         * the deserializing constructor's default or when A(descriptor) is true.
         */
        public final void serialize(Encoder encoder, ModuleManifest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder write$Self = encoder.beginStructure(descriptor);
            // id and name have no default, so they are always written.
            write$Self.encodeStringElement(descriptor, 0, value.id);
            write$Self.encodeStringElement(descriptor, 1, value.name);
            // A(descriptor) tells whether properties equal to their default are written too.
            if (write$Self.A(descriptor) || !Intrinsics.areEqual(value.author, "Moi")) {
                // Example: author "Moi" is skipped unless A(descriptor) is true; author "Ana" is
                // written.
                write$Self.encodeStringElement(descriptor, 2, value.author);
            }
            // For nullable elements the default is null, so a null value is written only when
            // A(descriptor) is true.
            if (write$Self.A(descriptor) || value.authorID != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE,
                        value.authorID);
            }
            if (write$Self.A(descriptor) || !Intrinsics.areEqual(value.summary, "")) {
                write$Self.encodeStringElement(descriptor, 4, value.summary);
            }
            if (write$Self.A(descriptor) || !Intrinsics.areEqual(value.details, "")) {
                write$Self.encodeStringElement(descriptor, 5, value.details);
            }
            if (write$Self.A(descriptor) || value.version != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.version);
            }
            // Each skip test must use exactly the deserializing constructor's default; a mismatch
            // would lose or alter the value on a round trip.
            if (write$Self.A(descriptor) || !Intrinsics.areEqual(value.iconSymbol, "slider.horizontal.3")) {
                write$Self.encodeStringElement(descriptor, 7, value.iconSymbol);
            }
            // colorIndex 0 is omitted, matching the constructor default of 0 for an absent
            // element.
            if (write$Self.A(descriptor) || value.colorIndex != 0) {
                write$Self.encodeSerializableElement(descriptor, 8, LenientIntSerializer.INSTANCE, value.colorIndex);
            }
            if (write$Self.A(descriptor) || value.iconStyle != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE,
                        value.iconStyle);
            }
            if (write$Self.A(descriptor) || value.catalogURL != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE,
                        value.catalogURL);
            }
            if (write$Self.A(descriptor) || value.searchURLTemplate != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE,
                        value.searchURLTemplate);
            }
            if (write$Self.A(descriptor) || value.searchAPIFormat != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE,
                        value.searchAPIFormat);
            }
            // Same shared array deserialize uses, so lists are written and read with the same
            // element serializers.
            KSerializer[] serializers = ModuleManifest.SERIALIZERS;
            // Any empty list equals EmptyList.INSTANCE, so an empty ArrayList is omitted as well
            // and decodes back as EmptyList.INSTANCE.
            if (write$Self.A(descriptor) || !Intrinsics.areEqual(value.tags, EmptyList.INSTANCE)) {
                write$Self.encodeSerializableElement(descriptor, 13, serializers[13], value.tags);
            }
            // Compared with a fresh b_2.Q("Auto") result by equals, so a list with equal contents
            // is skipped.
            if (write$Self.A(descriptor) || !Intrinsics.areEqual(value.supportedQualities,
                    android.support.v4.media.session.b_2.Q("Auto"))) {
                write$Self.encodeSerializableElement(descriptor, 14, serializers[14], value.supportedQualities);
            }
            // Double.compare means -0.0 and NaN differ from 0.0 and are written; only a plain 0.0
            // is skipped.
            if (write$Self.A(descriptor) || Double.compare(value.publishedAt, 0.0) != 0) {
                write$Self.encodeDoubleElement(descriptor, 15, value.publishedAt);
            }
            if (write$Self.A(descriptor) || Double.compare(value.downloadCount, 0.0) != 0) {
                write$Self.encodeDoubleElement(descriptor, 16, value.downloadCount);
            }
            if (write$Self.A(descriptor) || Double.compare(value.ratingTotal, 0.0) != 0) {
                write$Self.encodeDoubleElement(descriptor, 17, value.ratingTotal);
            }
            if (write$Self.A(descriptor) || Double.compare(value.ratingCount, 0.0) != 0) {
                write$Self.encodeDoubleElement(descriptor, 18, value.ratingCount);
            }
            if (write$Self.A(descriptor) || Double.compare(value.reportCount, 0.0) != 0) {
                write$Self.encodeDoubleElement(descriptor, 19, value.reportCount);
            }
            if (write$Self.A(descriptor) || value.providerTypeID != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE,
                        value.providerTypeID);
            }
            if (write$Self.A(descriptor) || value.isOfficial != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 21, BooleanSerializer.INSTANCE,
                        value.isOfficial);
            }
            if (write$Self.A(descriptor) || value.officialKey != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE,
                        value.officialKey);
            }
            if (write$Self.A(descriptor) || value.publicID != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE,
                        value.publicID);
            }
            // The nested blueprint is written with the same serializer deserialize reads it with.
            if (write$Self.A(descriptor) || value.blueprint != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 24, ModuleBlueprint.$serializer.INSTANCE,
                        value.blueprint);
            }
            if (write$Self.A(descriptor) || value.blueprintText != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE,
                        value.blueprintText);
            }
            if (write$Self.A(descriptor) || value.updatedAt != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 26, DoubleSerializer.INSTANCE,
                        value.updatedAt);
            }
            // posters follows the tags rule: any empty list is omitted.
            if (write$Self.A(descriptor) || !Intrinsics.areEqual(value.posters, EmptyList.INSTANCE)) {
                write$Self.encodeSerializableElement(descriptor, 27, serializers[27], value.posters);
            }
            if (write$Self.A(descriptor) || value.videoCount != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 28, DoubleSerializer.INSTANCE,
                        value.videoCount);
            }
            if (write$Self.A(descriptor) || value.rating10 != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 29, DoubleSerializer.INSTANCE,
                        value.rating10);
            }
            if (write$Self.A(descriptor) || value.visibility != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE,
                        value.visibility);
            }
            if (write$Self.A(descriptor) || value.cover != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 31, StringSerializer.INSTANCE, value.cover);
            }
            if (write$Self.A(descriptor) || value.creator != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 32, BooleanSerializer.INSTANCE,
                        value.creator);
            }
            if (write$Self.A(descriptor) || value.school != null) {
                write$Self.encodeNullableSerializableElement(descriptor, 33, BooleanSerializer.INSTANCE,
                        value.school);
            }
            // Closes the structure opened at the start; every element call above must come before
            // it.
            write$Self.endStructure(descriptor);
        }

        /**
         * Untyped bridge that casts; passing anything other than a ModuleManifest throws
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ModuleManifest) o);
        }

        /**
         * Private, so INSTANCE is the only serializer object.
         */
        private $serializer() {
        }

        /**
         * Returns one serializer per descriptor element, in index order, 34 in total.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // The three list positions reuse SERIALIZERS so the same instances appear here and in
            // the read and write code.
            KSerializer<?>[] kSerializerArr = ModuleManifest.SERIALIZERS;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each nullable element gets a nullable wrapper around its plain serializer; id, name,
            // author, summary, details and iconSymbol use the plain StringSerializer.
            KSerializer<?> stringNullable = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> stringNullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> stringNullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> stringNullable4 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> stringNullable5 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> stringNullable6 = BuiltinSerializersKt.getNullable(stringSerializer);
            // Positions 13 and 14 are tags and supportedQualities.
            KSerializer<?> kSerializer = kSerializerArr[13];
            KSerializer<?> kSerializer2 = kSerializerArr[14];
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            KSerializer<?> stringNullable7 = BuiltinSerializersKt.getNullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            KSerializer<?> booleanNullable = BuiltinSerializersKt.getNullable(booleanSerializer);
            KSerializer<?> stringNullable8 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> stringNullable9 = BuiltinSerializersKt.getNullable(stringSerializer);
            // blueprint is wrapped as nullable, matching decodeNullableSerializableElement in case
            // 24.
            KSerializer<?> serializer = BuiltinSerializersKt.getNullable(ModuleBlueprint.$serializer.INSTANCE);
            KSerializer<?> stringNullable10 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> doubleNullable = BuiltinSerializersKt.getNullable(doubleSerializer);
            KSerializer<?> kSerializer3 = kSerializerArr[27];
            KSerializer<?> doubleNullable2 = BuiltinSerializersKt.getNullable(doubleSerializer);
            KSerializer<?> doubleNullable3 = BuiltinSerializersKt.getNullable(doubleSerializer);
            KSerializer<?> stringNullable11 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> stringNullable12 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> booleanNullable2 = BuiltinSerializersKt.getNullable(booleanSerializer);
            KSerializer<?> booleanNullable3 = BuiltinSerializersKt.getNullable(booleanSerializer);
            // Order here must follow the descriptor: position 8 is LenientIntSerializer for
            // colorIndex and positions 15 to 19 are the plain DoubleSerializer for the five
            // primitive counters.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringNullable, stringSerializer, stringSerializer, stringNullable2, stringSerializer, LenientIntSerializer.INSTANCE, stringNullable3, stringNullable4, stringNullable5, stringNullable6, kSerializer, kSerializer2, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, stringNullable7, booleanNullable, stringNullable8, stringNullable9, serializer, stringNullable10, doubleNullable, kSerializer3, doubleNullable2, doubleNullable3, stringNullable11, stringNullable12, booleanNullable2, booleanNullable3};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the one descriptor built in the static block.
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ModuleManifest declares no type parameters; the array returned is P_2.b.
            return P_2.b;
        }
    }

    /**
     * Exposed through the static Companion field for callers that need the serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            // Always the same singleton, so every call shares one descriptor.
            return $serializer.INSTANCE;
        }
    }
}
