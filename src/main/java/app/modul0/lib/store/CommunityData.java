/*
 * Holds community content: published modules, clips, remote catalogs, a directory, item categories
 * and discovered items. Every property is optional. A property missing from decoded input takes a
 * default: an empty list, an empty map, or null in the case of discoveredItems. The nested
 * $serializer decodes elements by index into locals and records the ones it saw in a bit mask, and
 * the mask constructor then fills in the defaults. serialize compares each property with that same
 * default to decide whether to write it. copy$default builds a changed copy by taking each
 * property either from the source object or from an argument, as chosen by a mask.
 */
package app.modul0.lib.store;

import K6.ArrayListSerializer;
import K6.F_2;
import K6.GeneratedSerializer;
import K6.P_2;
import K6.PluginGeneratedSerialDescriptor;
import K6.StringSerializer;

import W4.e_2;

import Y5.EmptyList;
import Y5.EmptyMap;

import b1.StringBuilders;

import J6.CompositeDecoder;
import J6.CompositeEncoder;

import G6.UnknownFieldException;

import app.modul0.lib.Clip;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleManifest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m6.Intrinsics;

public final class CommunityData {
    public static final Companion Companion = new Companion();
    /**
     * Ordered like the descriptor: 0 and 3 are lists of ModuleManifest, 1 is a list of Clip, 2 and
     * 5 are F_2 serializers over MediaItem lists, and 4 nests F_2 twice around a list of strings.
     */
    public static final KSerializer[] $childSerializers;
    public final List clips;
    public final Map discoveredItems;
    /**
     * Typed as a list of ModuleManifest, while the other collections are raw; only the type checks
     * at compile time differ.
     */
    public final List<ModuleManifest> directory;
    public final Map itemCategories;
    public final Map remoteCatalogs;
    public final List publishedModules;

    static {
        // Built once when the class loads and shared by childSerializers, deserialize and
        // serialize, so the same index means the same serializer in all three.
        $childSerializers = new KSerializer[]{new ArrayListSerializer(ModuleManifest.$serializer.INSTANCE), new ArrayListSerializer(Clip.$serializer.INSTANCE), new F_2(K6.c0_2.a, new ArrayListSerializer(MediaItem.$serializer.INSTANCE)), new ArrayListSerializer(ModuleManifest.$serializer.INSTANCE), new F_2(K6.c0_2.a, new F_2(K6.c0_2.a, new ArrayListSerializer(StringSerializer.INSTANCE))), new F_2(K6.c0_2.a, new ArrayListSerializer(MediaItem.$serializer.INSTANCE))};
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of seenFields is set when property n was present in the decoded input; missing ones get their defaults.
    public CommunityData(int seenFields, List publishedModules, List clips, Map remoteCatalogs, List directory, Map itemCategories, Map discoveredItems) {
        // For example, seenFields 5 (bits 0 and 2) keeps publishedModules and remoteCatalogs from
        // the arguments and gives the other four their defaults.
        if ((seenFields & 1) == 0) {
            this.publishedModules = EmptyList.INSTANCE;
        } else {
            this.publishedModules = publishedModules;
        }
        if ((seenFields & 2) == 0) {
            this.clips = EmptyList.INSTANCE;
        } else {
            this.clips = clips;
        }
        if ((seenFields & 4) == 0) {
            this.remoteCatalogs = EmptyMap.INSTANCE;
        } else {
            this.remoteCatalogs = remoteCatalogs;
        }
        if ((seenFields & 8) == 0) {
            this.directory = EmptyList.INSTANCE;
        } else {
            this.directory = directory;
        }
        if ((seenFields & 16) == 0) {
            this.itemCategories = EmptyMap.INSTANCE;
        } else {
            this.itemCategories = itemCategories;
        }
        if ((seenFields & 32) == 0) {
            // Unlike the other properties, the default here is null rather than an empty
            // collection, which is why equals, hashCode and serialize treat it separately.
            this.discoveredItems = null;
        } else {
            this.discoveredItems = discoveredItems;
        }
    }

    // Bit n of mask set means property n is taken over from communityData instead of the given argument.
    public static CommunityData copy$default(CommunityData communityData, ArrayList publishedModules, ArrayList clips, Map remoteCatalogs, List directory, Map itemCategories, Map discoveredItems, int mask) {
        // For example, mask 62 sets bits 1 to 5, so only publishedModules comes from the argument
        // and the other five properties are taken from communityData.
        List newPublishedModules = (mask & 1) != 0 ? communityData.publishedModules : publishedModules;
        List newClips = (mask & 2) != 0 ? communityData.clips : clips;
        Map newRemoteCatalogs = (mask & 4) != 0 ? communityData.remoteCatalogs : remoteCatalogs;
        List newDirectory = (mask & 8) != 0 ? communityData.directory : directory;
        Map newItemCategories = (mask & 16) != 0 ? communityData.itemCategories : itemCategories;
        Map newDiscoveredItems = (mask & 32) != 0 ? communityData.discoveredItems : discoveredItems;
        // This dereferences communityData, so a null source throws here even with mask 0, when
        // none of its fields were read.
        communityData.getClass();
        // Five properties are checked after the mask is applied, so a null argument whose mask bit
        // is set passes because the source value replaces it; discoveredItems may be null.
        Intrinsics.checkNotNullParameter(newPublishedModules, "publishedModules");
        Intrinsics.checkNotNullParameter(newClips, "clips");
        Intrinsics.checkNotNullParameter(newRemoteCatalogs, "remoteCatalogs");
        Intrinsics.checkNotNullParameter(newDirectory, "directory");
        Intrinsics.checkNotNullParameter(newItemCategories, "itemCategories");
        // This goes through the public constructor, which repeats the same null checks.
        return new CommunityData(newPublishedModules, newClips, newRemoteCatalogs, newDirectory, newItemCategories, newDiscoveredItems);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityData)) {
            return false;
        }
        CommunityData communityData = (CommunityData) other;
        // All six properties take part, including a nullable discoveredItems, so two objects that
        // differ only in null versus an empty map are not equal.
        return Intrinsics.areEqual(this.publishedModules, communityData.publishedModules) && Intrinsics.areEqual(this.clips, communityData.clips) && Intrinsics.areEqual(this.remoteCatalogs, communityData.remoteCatalogs) && Intrinsics.areEqual(this.directory, communityData.directory) && Intrinsics.areEqual(this.itemCategories, communityData.itemCategories) && Intrinsics.areEqual(this.discoveredItems, communityData.discoveredItems);
    }

    public int hashCode() {
        // The properties are folded in declaration order with multiplier 31; a null
        // discoveredItems adds 0.
        int hash = StringBuilders.combineList(this.publishedModules.hashCode() * 31, 31, this.clips);
        int withDirectory = StringBuilders.combineList((this.remoteCatalogs.hashCode() + hash) * 31, 31, this.directory);
        int withCategories = (this.itemCategories.hashCode() + withDirectory) * 31;
        Map map = this.discoveredItems;
        return withCategories + (map == null ? 0 : map.hashCode());
    }

    public String toString() {
        return "CommunityData(publishedModules=" + this.publishedModules + ", clips=" + this.clips + ", remoteCatalogs=" + this.remoteCatalogs + ", directory=" + this.directory + ", itemCategories=" + this.itemCategories + ", discoveredItems=" + this.discoveredItems + ")";
    }

    /**
     * discoveredItems is the one argument left unchecked, matching its null default in the mask
     * constructor.
     */
    public CommunityData(List publishedModules, List clips, Map remoteCatalogs, List directory, Map itemCategories, Map discoveredItems) {
        Intrinsics.checkNotNullParameter(publishedModules, "publishedModules");
        Intrinsics.checkNotNullParameter(clips, "clips");
        Intrinsics.checkNotNullParameter(remoteCatalogs, "remoteCatalogs");
        Intrinsics.checkNotNullParameter(directory, "directory");
        Intrinsics.checkNotNullParameter(itemCategories, "itemCategories");
        this.publishedModules = publishedModules;
        this.clips = clips;
        this.remoteCatalogs = remoteCatalogs;
        this.directory = directory;
        this.itemCategories = itemCategories;
        this.discoveredItems = discoveredItems;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer self = new $serializer();
            INSTANCE = self;
            // All six elements are flagged true, so input of any subset of them, even an empty
            // object, decodes without a missing-field error.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.modul0.lib.store.CommunityData", self, 6);
            generatedDescriptor.addElement("publishedModules", true);
            generatedDescriptor.addElement("clips", true);
            generatedDescriptor.addElement("remoteCatalogs", true);
            generatedDescriptor.addElement("directory", true);
            generatedDescriptor.addElement("itemCategories", true);
            generatedDescriptor.addElement("discoveredItems", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = CommunityData.$childSerializers;
            // Slots 0 to 4 are passed through unchanged; slot 5 goes through e_2.getNullable to
            // match the nullable decode and encode of discoveredItems.
            return new KSerializer[]{elementSerializers[0], elementSerializers[1], elementSerializers[2], elementSerializers[3], elementSerializers[4], e_2.getNullable(elementSerializers[5])};
        }

        @Override
        public final CommunityData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = CommunityData.$childSerializers;
            // Bit n records that index n arrived; nothing here checks which bits are set, since
            // the constructor supplies defaults for every missing one.
            int seenFields = 0;
            List publishedModules = null;
            List clips = null;
            Map remoteCatalogs = null;
            List directory = null;
            Map itemCategories = null;
            Map discoveredItems = null;
            boolean decoding = true;
            while (decoding) {
                // -1 ends the loop; any index above 5 throws UnknownFieldException instead of
                // being skipped.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The prior value is passed in, so a repeated key decodes again with the
                        // earlier list available.
                        publishedModules = (List) composite.decodeSerializableElement(serialDescriptor, 0, elementSerializers[0], publishedModules);
                        seenFields |= 1;
                        break;
                    case 1:
                        clips = (List) composite.decodeSerializableElement(serialDescriptor, 1, elementSerializers[1], clips);
                        seenFields |= 2;
                        break;
                    case 2:
                        remoteCatalogs = (Map) composite.decodeSerializableElement(serialDescriptor, 2, elementSerializers[2], remoteCatalogs);
                        seenFields |= 4;
                        break;
                    case 3:
                        directory = (List) composite.decodeSerializableElement(serialDescriptor, 3, elementSerializers[3], directory);
                        seenFields |= 8;
                        break;
                    case 4:
                        itemCategories = (Map) composite.decodeSerializableElement(serialDescriptor, 4, elementSerializers[4], itemCategories);
                        seenFields |= 16;
                        break;
                    case 5:
                        // Only this element is decoded as nullable, so an explicit null is
                        // accepted and still sets bit 32.
                        discoveredItems = (Map) composite.decodeNullableSerializableElement(serialDescriptor, 5, elementSerializers[5], discoveredItems);
                        seenFields |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // The mask constructor replaces the nulls left in locals for unseen indices with the
            // declared defaults.
            return new CommunityData(seenFields, publishedModules, clips, remoteCatalogs, directory, itemCategories, discoveredItems);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.EMPTY_SERIALIZER_ARRAY;
        }

        // Properties still holding their default value are only written when the encoder asks for defaults.
        public final void serialize(Encoder encoder, CommunityData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = CommunityData.$childSerializers;
            // The default compared here has to match the one the mask constructor assigns; if they
            // drift apart, encoding and then decoding would turn a skipped property into a
            // different value.
            if (composite.A(serialDescriptor) || !Intrinsics.areEqual(value.publishedModules, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 0, elementSerializers[0], value.publishedModules);
            }
            if (composite.A(serialDescriptor) || !Intrinsics.areEqual(value.clips, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 1, elementSerializers[1], value.clips);
            }
            if (composite.A(serialDescriptor) || !Intrinsics.areEqual(value.remoteCatalogs, EmptyMap.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 2, elementSerializers[2], value.remoteCatalogs);
            }
            if (composite.A(serialDescriptor) || !Intrinsics.areEqual(value.directory, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 3, elementSerializers[3], value.directory);
            }
            if (composite.A(serialDescriptor) || !Intrinsics.areEqual(value.itemCategories, EmptyMap.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 4, elementSerializers[4], value.itemCategories);
            }
            // Because the default is null, a non-null check takes the place of the
            // empty-collection comparison used above.
            if (composite.A(serialDescriptor) || value.discoveredItems != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, elementSerializers[5], value.discoveredItems);
            }
            // Properties are written in index order 0 to 5, the same order deserialize accepts
            // them in any order.
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates; any other type fails here with ClassCastException.
            serialize(encoder, (CommunityData) value);
        }
    }
}
