/*
 * Holds a user account record and converts it to and from a kotlinx.serialization format. The
 * nested $serializer describes 13 named elements, of which only id and username are required.
 * deserialize reads elements in whatever order the decoder reports them and records each one in a
 * bit mask; the mask-taking constructor then fills every missing element with its default.
 * serialize always writes the required elements and writes an optional one only when it differs
 * from that default or the encoder asks for defaults. copy, equals, hashCode and toString cover
 * all 13 fields, and getAllProfiles puts the account's own profile in front of its extra profiles.
 */
package app.modul0.lib;

import serialinternal.DoubleSerializer;
import serialinternal.GeneratedSerializer;
import serialinternal.JsonDefaults;
import serialinternal.ListSerializer;
import serialinternal.PluginDescriptor;
import serialinternal.PluginHelper;

import serialbuiltins.SerializerFactory;

import TextUtils2.CollectionsKt;
import TextUtils2.EmptyList;

import serialencoding.CompositeDecoder;
import serialencoding.CompositeEncoder;

import serialerrors.UnknownFieldException;

import helpers.ComposerHelper;

import builders.StringBuilders;

import android.support.v4.media.session.b_2;

import app.api.MediaUtils;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Account {
    public static final Companion Companion = new Companion();

    /**
     * Indexed by element position; only slot 8 (extraProfiles, a list of Profile) holds a
     * serializer, and slot 8 is the only one the serializer code reads, so the null slots are
     * never touched.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, new ListSerializer(Profile.$serializer.INSTANCE), null, null, null, null};

    /**
     * id and username are the only required elements; the others are nullable or get a default
     * when absent.
     */
    public final String id;
    public final String username;
    public final String email;
    public final String passwordHash;
    public final String salt;
    public final Avatar avatar;
    /**
     * Time in milliseconds stored as a double; when the element is absent it defaults to the time
     * of decoding.
     */
    public final double createdAt;
    public final Library library;
    public final List<Profile> extraProfiles;
    /**
     * Serialized under the name "cloudID", not the field name.
     */
    public final String cloudId;
    public final String cloudSession;
    public final String phone;
    public final Double cloudSyncedAt;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            final $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 13 must match the number of addElement calls; the boolean marks the
            // element optional, and only id and username are added with false.
            final PluginDescriptor pluginDescriptor = new PluginDescriptor("app.modul0.lib.Account", serializer, 13);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("username", false);
            pluginDescriptor.addElement("email", true);
            pluginDescriptor.addElement("passwordHash", true);
            pluginDescriptor.addElement("salt", true);
            pluginDescriptor.addElement("avatar", true);
            pluginDescriptor.addElement("createdAt", true);
            pluginDescriptor.addElement("library", true);
            pluginDescriptor.addElement("extraProfiles", true);
            pluginDescriptor.addElement("cloudID", true);
            pluginDescriptor.addElement("cloudSession", true);
            pluginDescriptor.addElement("phone", true);
            pluginDescriptor.addElement("cloudSyncedAt", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        /**
         * One serializer per element, in index order: plain string for the required id and
         * username, nullable wrappers for the nullable fields, non-null ones for avatar and
         * library, and the primitive double serializer for createdAt.
         */
        public final KSerializer[] childSerializers() {
            final KSerializer[] serializers = Account.serializers;
            final KSerializer string = JsonDefaults.INSTANCE;
            final KSerializer nullE = SerializerFactory.nullable(string);
            final KSerializer nullE2 = SerializerFactory.nullable(string);
            final KSerializer nullE3 = SerializerFactory.nullable(string);
            final KSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{string, string, nullE, nullE2, nullE3, Avatar.$serializer.INSTANCE, doubleSerializer, Library.$serializer.INSTANCE, SerializerFactory.nullable(serializers[8]), SerializerFactory.nullable(string), SerializerFactory.nullable(string), SerializerFactory.nullable(string), SerializerFactory.nullable(doubleSerializer)};
        }

        /**
         * Loops over the element indices the decoder reports. Each case stores the value and sets
         * bit 1 << index in seen; for example, input with only id, username and email gives seen =
         * 1 | 2 | 4 = 7. The loop ends when the decoder returns -1, and an index outside 0 to 12
         * throws UnknownFieldException.
         */
        public final Account deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            final KSerializer[] serializers = Account.serializers;
            Avatar avatar = null;
            List extraProfiles = null;
            Library library = null;
            String email = null;
            String passwordHash = null;
            String salt = null;
            String cloudId = null;
            String cloudSession = null;
            String phone = null;
            String id = null;
            String username = null;
            Double cloudSyncedAt = null;
            // Bit mask of the elements actually read; the constructor uses it to check required
            // fields and choose defaults.
            int seen = 0;
            int continueReading = 1;
            // 0.0 is only a placeholder; if bit 64 stays unset, the constructor swaps in the
            // current time.
            double createdAt = 0.0;
            while (continueReading != 0) {
                final int elementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1:
                        continueReading = 0;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        username = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The value read so far is passed back in, so a repeated element goes
                        // through the decoder again with the earlier value.
                        email = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, JsonDefaults.INSTANCE, email);
                        seen |= 4;
                        break;
                    case 3:
                        passwordHash = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, JsonDefaults.INSTANCE, passwordHash);
                        seen |= 8;
                        break;
                    case 4:
                        salt = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, JsonDefaults.INSTANCE, salt);
                        seen |= 16;
                        break;
                    case 5:
                        avatar = (Avatar) beginStructure.decodeSerializableElement(descriptor, 5, Avatar.$serializer.INSTANCE, avatar);
                        seen |= 32;
                        break;
                    case 6:
                        createdAt = beginStructure.decodeDoubleElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        library = (Library) beginStructure.decodeSerializableElement(descriptor, 7, Library.$serializer.INSTANCE, library);
                        seen |= 128;
                        break;
                    case 8:
                        extraProfiles = (List) beginStructure.decodeNullableSerializableElement(descriptor, 8, serializers[8], extraProfiles);
                        seen |= 256;
                        break;
                    case 9:
                        cloudId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 9, JsonDefaults.INSTANCE, cloudId);
                        seen |= 512;
                        break;
                    case 10:
                        cloudSession = (String) beginStructure.decodeNullableSerializableElement(descriptor, 10, JsonDefaults.INSTANCE, cloudSession);
                        seen |= 1024;
                        break;
                    case 11:
                        phone = (String) beginStructure.decodeNullableSerializableElement(descriptor, 11, JsonDefaults.INSTANCE, phone);
                        seen |= 2048;
                        break;
                    case 12:
                        cloudSyncedAt = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, cloudSyncedAt);
                        seen |= 4096;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            // The structure is closed before the Account is built, so missing required fields are
            // reported only after all input is consumed.
            beginStructure.endStructure(descriptor);
            return new Account(seen, id, username, email, passwordHash, salt, avatar, createdAt, library, extraProfiles, cloudId, cloudSession, phone, cloudSyncedAt);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order. id and username are always written. Every optional
         * element is written when shouldEncodeDefaults is true; otherwise it is written only if it
         * differs from the value the mask constructor would fill in, so it is null-checked or
         * compared with a fresh default.
         */
        public final void serialize(final Encoder encoder, final Account account) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(account, "value");
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeStringElement(descriptor, 0, account.id);
            beginStructure.encodeStringElement(descriptor, 1, account.username);
            boolean encodeEmail = beginStructure.shouldEncodeDefaults(descriptor);
            String email = account.email;
            if (encodeEmail || email != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, JsonDefaults.INSTANCE, email);
            }
            boolean encodePasswordHash = beginStructure.shouldEncodeDefaults(descriptor);
            String passwordHash = account.passwordHash;
            if (encodePasswordHash || passwordHash != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, JsonDefaults.INSTANCE, passwordHash);
            }
            boolean encodeSalt = beginStructure.shouldEncodeDefaults(descriptor);
            String salt = account.salt;
            if (encodeSalt || salt != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4, JsonDefaults.INSTANCE, salt);
            }
            boolean encodeAvatar = beginStructure.shouldEncodeDefaults(descriptor);
            Avatar avatar = account.avatar;
            // Compares with the same Avatar the mask constructor creates when element 5 is
            // missing, so a default avatar is left out of the output.
            if (encodeAvatar || !Intrinsics.areEqual(avatar, new Avatar(null, 0, null, null, null, null, 255))) {
                beginStructure.encodeSerializableElement(descriptor, 5, Avatar.$serializer.INSTANCE, avatar);
            }
            boolean encodeCreatedAt = beginStructure.shouldEncodeDefaults(descriptor);
            double createdAt = account.createdAt;
            if (!encodeCreatedAt) {
                Object qualityOptions = MediaUtils.qualityOptions;
                // Skipped when it equals the default, the current time
                if (Double.compare(createdAt, System.currentTimeMillis()) != 0) {
                    beginStructure.encodeDoubleElement(descriptor, 6, createdAt);
                }
            } else {
                beginStructure.encodeDoubleElement(descriptor, 6, createdAt);
            }
            boolean encodeLibrary = beginStructure.shouldEncodeDefaults(descriptor);
            Library library = account.library;
            // A Library equal to new Library(), the constructor's default, is left out.
            if (encodeLibrary || !Intrinsics.areEqual(library, new Library())) {
                beginStructure.encodeSerializableElement(descriptor, 7, Library.$serializer.INSTANCE, library);
            }
            boolean encodeExtraProfiles = beginStructure.shouldEncodeDefaults(descriptor);
            List extraProfiles = account.extraProfiles;
            if (encodeExtraProfiles || extraProfiles != null) {
                // Uses the same list serializer as childSerializers and deserialize, so written
                // and read element 8 match.
                beginStructure.encodeNullableSerializableElement(descriptor, 8, Account.serializers[8], extraProfiles);
            }
            boolean encodeCloudId = beginStructure.shouldEncodeDefaults(descriptor);
            String cloudId = account.cloudId;
            if (encodeCloudId || cloudId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 9, JsonDefaults.INSTANCE, cloudId);
            }
            boolean encodeCloudSession = beginStructure.shouldEncodeDefaults(descriptor);
            String cloudSession = account.cloudSession;
            if (encodeCloudSession || cloudSession != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 10, JsonDefaults.INSTANCE, cloudSession);
            }
            boolean encodePhone = beginStructure.shouldEncodeDefaults(descriptor);
            String phone = account.phone;
            if (encodePhone || phone != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 11, JsonDefaults.INSTANCE, phone);
            }
            boolean encodeCloudSyncedAt = beginStructure.shouldEncodeDefaults(descriptor);
            Double cloudSyncedAt = account.cloudSyncedAt;
            if (encodeCloudSyncedAt || cloudSyncedAt != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, cloudSyncedAt);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Account) value);
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelper.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. Bits 1 (id) and 2 (username) must both be set; for example seen0 = 5
     * gives 5 & 3 = 1, so the missing-field error names username. The throw after that call ends
     * the constructor either way. For each optional field, an unset bit selects its default: null,
     * a new Avatar or Library, or the current time for createdAt.
     */
    public Account(final int seen0, final String id, final String username, final String email, final String passwordHash, final String salt, final Avatar avatar, double createdAt, final Library library, final List extraProfiles, final String cloudId, final String cloudSession, final String phone, final Double cloudSyncedAt) {
        if (3 != (seen0 & 3)) {
            PluginHelper.throwMissingField(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            this.username = username;
            if ((seen0 & 4) == 0) {
                this.email = null;
            } else {
                this.email = email;
            }

            if ((seen0 & 8) == 0) {
                this.passwordHash = null;
            } else {
                this.passwordHash = passwordHash;
            }

            if ((seen0 & 16) == 0) {
                this.salt = null;
            } else {
                this.salt = salt;
            }

            if ((seen0 & 32) == 0) {
                this.avatar = new Avatar(null, 0, null, null, null, null, 255);
            } else {
                this.avatar = avatar;
            }

            // The default time is taken when the object is built, so two decodes of the same input
            // without createdAt can get different values.
            if ((seen0 & 64) == 0) {
                Object qualityOptions = MediaUtils.qualityOptions;
                createdAt = System.currentTimeMillis();
            }
            this.createdAt = createdAt;

            if ((seen0 & 128) == 0) {
                this.library = new Library();
            } else {
                this.library = library;
            }

            if ((seen0 & 256) == 0) {
                this.extraProfiles = null;
            } else {
                this.extraProfiles = extraProfiles;
            }

            if ((seen0 & 512) == 0) {
                this.cloudId = null;
            } else {
                this.cloudId = cloudId;
            }

            if ((seen0 & 1024) == 0) {
                this.cloudSession = null;
            } else {
                this.cloudSession = cloudSession;
            }

            if ((seen0 & 2048) == 0) {
                this.phone = null;
            } else {
                this.phone = phone;
            }

            if ((seen0 & 4096) == 0) {
                this.cloudSyncedAt = null;
            } else {
                this.cloudSyncedAt = cloudSyncedAt;
            }
        }
    }

    /**
     * Direct constructor; it null-checks avatar and library but not id and username, and the
     * caller's values are stored as given.
     */
    public Account(final String id, final String username, final String email, final String passwordHash, final String salt, final Avatar avatar, final double createdAt, final Library library, final List<Profile> extraProfiles, final String cloudId, final String cloudSession, final String phone, final Double cloudSyncedAt) {
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(library, "library");
        this.id = id;
        this.username = username;
        this.email = email;
        this.passwordHash = passwordHash;
        this.salt = salt;
        this.avatar = avatar;
        this.createdAt = createdAt;
        this.library = library;
        this.extraProfiles = extraProfiles;
        this.cloudId = cloudId;
        this.cloudSession = cloudSession;
        this.phone = phone;
        this.cloudSyncedAt = cloudSyncedAt;
    }

    /**
     * The first element is a Profile built from this account's own id, username, avatar and
     * library, followed by extraProfiles in order; null extras give a one-element list, and two
     * extras give three. The cast assumes the concatenation returns an ArrayList.
     */
    public final ArrayList getAllProfiles() {
        List extraProfiles = this.extraProfiles;
        return (ArrayList) CollectionsKt.plus(b_2.Q(new Profile(this.id, this.username, this.avatar, this.library)), extraProfiles == null ? EmptyList.INSTANCE : extraProfiles);
    }

    // Each bit of flags takes the value from the given account instead of the argument
    public static Account copy(Account account, String id, String username, String email, String passwordHash, String salt, Avatar avatar, double createdAt, Library library, ArrayList extraProfiles, String cloudId, String cloudSession, String phone, Double cloudSyncedAt, int flags) {
        // For example, flags = 8191 (all 13 bits) gives an equal copy, and 8187 (all but bit 4)
        // keeps every field except email, which comes from the argument.
        String id1 = id;
        if ((flags & 1) != 0) {
            id1 = account.id;
        }

        String username1 = username;
        if ((flags & 2) != 0) {
            username1 = account.username;
        }

        String email1 = email;
        if ((flags & 4) != 0) {
            email1 = account.email;
        }

        String passwordHash1 = passwordHash;
        if ((flags & 8) != 0) {
            passwordHash1 = account.passwordHash;
        }

        String salt1 = salt;
        if ((flags & 16) != 0) {
            salt1 = account.salt;
        }

        Avatar avatar1 = avatar;
        if ((flags & 32) != 0) {
            avatar1 = account.avatar;
        }

        double createdAt1 = createdAt;
        if ((flags & 64) != 0) {
            createdAt1 = account.createdAt;
        }

        Library library1 = library;
        if ((flags & 128) != 0) {
            library1 = account.library;
        }

        List extraProfiles1 = extraProfiles;
        if ((flags & 256) != 0) {
            extraProfiles1 = account.extraProfiles;
        }

        String cloudId1 = cloudId;
        if ((flags & 512) != 0) {
            cloudId1 = account.cloudId;
        }

        String cloudSession1 = cloudSession;
        if ((flags & 1024) != 0) {
            cloudSession1 = account.cloudSession;
        }

        String phone1 = phone;
        if ((flags & 2048) != 0) {
            phone1 = account.phone;
        }

        Double cloudSyncedAt1 = cloudSyncedAt;
        if ((flags & 4096) != 0) {
            cloudSyncedAt1 = account.cloudSyncedAt;
        }

        // The checks run after merging, so a null id argument is accepted when bit 1 supplies the
        // account's own id.
        Intrinsics.checkNotNullParameter(id1, "id");
        Intrinsics.checkNotNullParameter(username1, "username");
        Intrinsics.checkNotNullParameter(avatar1, "avatar");
        Intrinsics.checkNotNullParameter(library1, "library");
        return new Account(id1, username1, email1, passwordHash1, salt1, avatar1, createdAt1, library1, extraProfiles1, cloudId1, cloudSession1, phone1, cloudSyncedAt1);
    }

    @Override
    public String toString() {
        // Lists all 13 fields in declaration order, with cloudId shown under its serialized name
        // cloudID.
        return "Account(id=" + this.id + ", username=" + this.username + ", email=" + this.email + ", passwordHash=" + this.passwordHash + ", salt=" + this.salt + ", avatar=" + this.avatar + ", createdAt=" + this.createdAt + ", library=" + this.library + ", extraProfiles=" + this.extraProfiles + ", cloudID=" + this.cloudId + ", cloudSession=" + this.cloudSession + ", phone=" + this.phone + ", cloudSyncedAt=" + this.cloudSyncedAt + ")";
    }

    @Override
    public int hashCode() {
        // Each field is added and the running total multiplied by 31, in the same field order as
        // equals; null fields add 0, and helpers fold in username and the createdAt double.
        int hash = ComposerHelper.combineHash(this.id.hashCode() * 31, 31, this.username);
        String email = this.email;
        hash = (hash + (email == null ? 0 : email.hashCode())) * 31;
        String passwordHash = this.passwordHash;
        hash = (hash + (passwordHash == null ? 0 : passwordHash.hashCode())) * 31;
        String salt = this.salt;
        hash = (hash + (salt == null ? 0 : salt.hashCode())) * 31;
        hash = (this.avatar.hashCode() + hash) * 31;
        hash = StringBuilders.combineDouble(this.createdAt, hash, 31);
        hash = (this.library.hashCode() + hash) * 31;
        List extraProfiles = this.extraProfiles;
        hash = (hash + (extraProfiles == null ? 0 : extraProfiles.hashCode())) * 31;
        String cloudId = this.cloudId;
        hash = (hash + (cloudId == null ? 0 : cloudId.hashCode())) * 31;
        String cloudSession = this.cloudSession;
        hash = (hash + (cloudSession == null ? 0 : cloudSession.hashCode())) * 31;
        String phone = this.phone;
        hash = (hash + (phone == null ? 0 : phone.hashCode())) * 31;
        Double cloudSyncedAt = this.cloudSyncedAt;
        return hash + (cloudSyncedAt == null ? 0 : cloudSyncedAt.hashCode());
    }

    /**
     * Equal only when all 13 fields match. createdAt goes through Double.compare, so NaN equals
     * NaN, and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Account)) {
            return false;
        }
        Account account = (Account) other;
        if (!Intrinsics.areEqual(this.id, account.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, account.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, account.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordHash, account.passwordHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salt, account.salt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, account.avatar)) {
            return false;
        }
        if (Double.compare(this.createdAt, account.createdAt) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.library, account.library)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraProfiles, account.extraProfiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cloudId, account.cloudId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cloudSession, account.cloudSession)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, account.phone)) {
            return false;
        }
        return Intrinsics.areEqual(this.cloudSyncedAt, account.cloudSyncedAt);
    }
}
