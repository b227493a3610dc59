/*
 * Holds one saved library state as an immutable value of 29 fields and converts it to and from
 * kotlinx.serialization formats. The fields are progress records, lists of string IDs,
 * string-keyed maps, download settings, preferences and a few single values. Element i has the
 * same position in four places: the static serializers table, the descriptor built by the nested
 * $serializer, and mask bit 1 << i in both the masked constructor and copy$default. Fourteen
 * fields have non-null defaults (the shared v_2.t for maps, u_2.t for lists, and fresh
 * DownloadSettings and Preferences); all others default to null. The no-argument constructor, the
 * masked constructor and serialize use these same defaults, so a field skipped on write reads back
 * as an equal value.
 */
package app.modul0.lib;

import K6.D_2;
import K6.F_2;
import K6.P_2;
import K6.S_2;
import K6.c0_2;
import K6.f_2;
import K6.q_2;
import K6.y_2;

import W4.e_2;

import Y5.u_2;
import Y5.v_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m6.j_2;

/**
 * Every field is final and is assigned exactly once in a constructor. The maps and lists are
 * stored as the references passed in, not as copies, so the collection types and contents are
 * whatever the caller supplied.
 */
public final class Library {
    /**
     * Single holder whose serializer() returns the $serializer singleton, the entry point for
     * encoding and decoding a Library.
     */
    public static final Companion Companion = new Companion();
    /**
     * One slot per descriptor element, indexed 0 to 28 in field declaration order.
     * childSerializers, deserialize and serialize all read from this table, so a field must keep
     * the same index in all three. Slots 17 to 22 are null because those fields name their
     * serializers directly.
     */
    public static final KSerializer[] serializers;
    /**
     * From progress through preferences, every field has a non-null default except
     * episodeProgress, sharedClipIDs, clipViews, commentedClipIDs and
     * removedPreinstalledModuleIDs, which default to null. Every field from birthDate onward
     * defaults to null.
     */
    public final Map progress;
    public final Map episodeProgress;
    public final List myList;
    public final List likedMedia;
    public final Map clipReactions;
    public final List sharedClipIDs;
    public final Map clipViews;
    public final List commentedClipIDs;
    public final Map genreAffinity;
    public final List installedModuleIDs;
    public final List removedPreinstalledModuleIDs;
    public final List disabledModuleIDs;
    public final Map moduleSettings;
    public final Map moduleRatings;
    public final Map moduleScores;
    public final List reportedModuleIDs;
    public final List readNotificationIDs;
    public final DownloadSettings downloadSettings;
    public final Preferences preferences;
    /**
     * Nullable. Encoded and decoded with q_2.a directly, the same serializer the static block
     * names doubleSerializer, instead of through table slot 19.
     */
    public final Double birthDate;
    public final String countryCode;
    public final Boolean showsAdultContent;
    /**
     * Nullable. Read and written with c0_2.a directly (slot 22 of the table is null). It is also
     * printed in full by toString, like every other field.
     */
    public final String profileToken;
    public final Map savedMedia;
    public final Map titleLanguages;
    public final Map homeNotices;
    public final Map hints;
    public final List sharedModuleIDs;
    public final List schoolModuleIDs;

    static {
        // These four serializers are reused below as the element and value serializers. Each map
        // slot pairs c0_2.a as the key serializer with one of them, or with a class serializer, as
        // the value serializer.
        c0_2 stringSerializer = c0_2.a;
        f_2 booleanSerializer = f_2.a;
        q_2 doubleSerializer = q_2.a;
        D_2 scoreSerializer = D_2.a;
        // The size must equal the 29 elements registered on the descriptor. deserialize and
        // serialize index into this array by element number, so a shorter array fails with an
        // index error at the first later field.
        KSerializer[] kSerializerArr = new KSerializer[29];
        // Slots 0 and 1 share the same shape: string keys with ProgressRecord values, for progress
        // and episodeProgress.
        kSerializerArr[0] = new F_2(K6.c0_2.a, ProgressRecord.$serializer.INSTANCE);
        kSerializerArr[1] = new F_2(K6.c0_2.a, ProgressRecord.$serializer.INSTANCE);
        // Each K6.c_2 slot wraps the string serializer and belongs to a List field: myList,
        // likedMedia, sharedClipIDs, commentedClipIDs, the module ID lists, readNotificationIDs
        // and the last two ID lists.
        kSerializerArr[2] = new K6.c_2(stringSerializer);
        kSerializerArr[3] = new K6.c_2(stringSerializer);
        kSerializerArr[4] = new F_2(K6.c0_2.a, booleanSerializer);
        kSerializerArr[5] = new K6.c_2(stringSerializer);
        kSerializerArr[6] = new F_2(K6.c0_2.a, doubleSerializer);
        kSerializerArr[7] = new K6.c_2(stringSerializer);
        kSerializerArr[8] = new F_2(K6.c0_2.a, doubleSerializer);
        kSerializerArr[9] = new K6.c_2(stringSerializer);
        kSerializerArr[10] = new K6.c_2(stringSerializer);
        kSerializerArr[11] = new K6.c_2(stringSerializer);
        kSerializerArr[12] = new F_2(K6.c0_2.a, ModuleSettings.$serializer.INSTANCE);
        // moduleRatings and moduleScores use D_2.a for their values, while clipViews,
        // genreAffinity and homeNotices use the double serializer.
        kSerializerArr[13] = new F_2(K6.c0_2.a, scoreSerializer);
        kSerializerArr[14] = new F_2(K6.c0_2.a, scoreSerializer);
        kSerializerArr[15] = new K6.c_2(stringSerializer);
        kSerializerArr[16] = new K6.c_2(stringSerializer);
        // Slots 17 to 22 belong to downloadSettings, preferences, birthDate, countryCode,
        // showsAdultContent and profileToken. Every use of those indices below passes a serializer
        // directly, so these null entries are never read.
        kSerializerArr[17] = null;
        kSerializerArr[18] = null;
        kSerializerArr[19] = null;
        kSerializerArr[20] = null;
        kSerializerArr[21] = null;
        kSerializerArr[22] = null;
        // Slots 23 to 26 are nullable maps with string keys, holding MediaItem, String, double and
        // boolean values in that order.
        kSerializerArr[23] = new F_2(K6.c0_2.a, MediaItem.$serializer.INSTANCE);
        kSerializerArr[24] = new F_2(K6.c0_2.a, stringSerializer);
        kSerializerArr[25] = new F_2(K6.c0_2.a, doubleSerializer);
        kSerializerArr[26] = new F_2(K6.c0_2.a, booleanSerializer);
        kSerializerArr[27] = new K6.c_2(stringSerializer);
        kSerializerArr[28] = new K6.c_2(stringSerializer);
        serializers = kSerializerArr;
    }

    /**
     * Takes the fields in descriptor order. Positional arguments are easy to misplace among the
     * many Map and List parameters of the same type, and the compiler cannot tell them apart.
     */
    public Library(Map progress, Map episodeProgress, List myList, List likedMedia, Map clipReactions, List sharedClipIDs, Map clipViews, List commentedClipIDs, Map genreAffinity, List installedModuleIDs, List removedPreinstalledModuleIDs, List disabledModuleIDs, Map moduleSettings, Map moduleRatings, Map moduleScores, List reportedModuleIDs, List readNotificationIDs, DownloadSettings downloadSettings, Preferences preferences, Double birthDate, String countryCode, Boolean showsAdultContent, String profileToken, Map savedMedia, Map titleLanguages, Map homeNotices, Map hints, List sharedModuleIDs, List schoolModuleIDs) {
        // Exactly the fourteen fields with non-null defaults are passed to j_2.e with their names.
        // The other fifteen may legitimately be null.
        j_2.e(progress, "progress");
        j_2.e(myList, "myList");
        j_2.e(likedMedia, "likedMedia");
        j_2.e(clipReactions, "clipReactions");
        j_2.e(genreAffinity, "genreAffinity");
        j_2.e(installedModuleIDs, "installedModuleIDs");
        j_2.e(disabledModuleIDs, "disabledModuleIDs");
        j_2.e(moduleSettings, "moduleSettings");
        j_2.e(moduleRatings, "moduleRatings");
        j_2.e(moduleScores, "moduleScores");
        j_2.e(reportedModuleIDs, "reportedModuleIDs");
        j_2.e(readNotificationIDs, "readNotificationIDs");
        j_2.e(downloadSettings, "downloadSettings");
        j_2.e(preferences, "preferences");
        // Stored as given, without copying or wrapping.
        this.progress = progress;
        this.episodeProgress = episodeProgress;
        this.myList = myList;
        this.likedMedia = likedMedia;
        this.clipReactions = clipReactions;
        this.sharedClipIDs = sharedClipIDs;
        this.clipViews = clipViews;
        this.commentedClipIDs = commentedClipIDs;
        this.genreAffinity = genreAffinity;
        this.installedModuleIDs = installedModuleIDs;
        this.removedPreinstalledModuleIDs = removedPreinstalledModuleIDs;
        this.disabledModuleIDs = disabledModuleIDs;
        this.moduleSettings = moduleSettings;
        this.moduleRatings = moduleRatings;
        this.moduleScores = moduleScores;
        this.reportedModuleIDs = reportedModuleIDs;
        this.readNotificationIDs = readNotificationIDs;
        this.downloadSettings = downloadSettings;
        this.preferences = preferences;
        this.birthDate = birthDate;
        this.countryCode = countryCode;
        this.showsAdultContent = showsAdultContent;
        this.profileToken = profileToken;
        this.savedMedia = savedMedia;
        this.titleLanguages = titleLanguages;
        this.homeNotices = homeNotices;
        this.hints = hints;
        this.sharedModuleIDs = sharedModuleIDs;
        this.schoolModuleIDs = schoolModuleIDs;
    }

    /**
     * Uses the same defaults that the masked constructor applies to absent elements and that
     * serialize compares against. A new Library() therefore serializes only the elements the
     * format insists on writing.
     */
    public Library() {
        this(v_2.t, null, u_2.t, u_2.t, v_2.t, null, null, null, v_2.t, u_2.t, null, u_2.t, v_2.t, v_2.t, v_2.t, u_2.t, u_2.t, new DownloadSettings(), new Preferences(), null, null, null, null, null, null, null, null, null, null);
    }

    // Used by the deserializer: each bit of mask marks a field that was present in the input;
    // absent fields take their default values.
    public Library(int mask, Map progress, Map episodeProgress, List myList, List likedMedia, Map clipReactions, List sharedClipIDs, Map clipViews, List commentedClipIDs, Map genreAffinity, List installedModuleIDs, List removedPreinstalledModuleIDs, List disabledModuleIDs, Map moduleSettings, Map moduleRatings, Map moduleScores, List reportedModuleIDs, List readNotificationIDs, DownloadSettings downloadSettings, Preferences preferences, Double birthDate, String countryCode, Boolean showsAdultContent, String profileToken, Map savedMedia, Map titleLanguages, Map homeNotices, Map hints, List sharedModuleIDs, List schoolModuleIDs) {
        // Bit i stands for element i. For example, input holding only "myList" and "hints" gives
        // mask = 4 | 67108864 = 67108868, so myList and hints come from the arguments and the
        // other 27 fields take their defaults. No j_2.e checks run on this path.
        if ((mask & 1) == 0) {
            this.progress = v_2.t;
        } else {
            this.progress = progress;
        }
        if ((mask & 2) == 0) {
            // A null default here must match the != null test in serialize, or a field could be
            // skipped on write yet differ on read.
            this.episodeProgress = null;
        } else {
            this.episodeProgress = episodeProgress;
        }
        if ((mask & 4) == 0) {
            this.myList = u_2.t;
        } else {
            this.myList = myList;
        }
        if ((mask & 8) == 0) {
            this.likedMedia = u_2.t;
        } else {
            this.likedMedia = likedMedia;
        }
        if ((mask & 16) == 0) {
            this.clipReactions = v_2.t;
        } else {
            this.clipReactions = clipReactions;
        }
        if ((mask & 32) == 0) {
            this.sharedClipIDs = null;
        } else {
            this.sharedClipIDs = sharedClipIDs;
        }
        if ((mask & 64) == 0) {
            this.clipViews = null;
        } else {
            this.clipViews = clipViews;
        }
        if ((mask & 128) == 0) {
            this.commentedClipIDs = null;
        } else {
            this.commentedClipIDs = commentedClipIDs;
        }
        if ((mask & 256) == 0) {
            this.genreAffinity = v_2.t;
        } else {
            this.genreAffinity = genreAffinity;
        }
        if ((mask & 512) == 0) {
            this.installedModuleIDs = u_2.t;
        } else {
            this.installedModuleIDs = installedModuleIDs;
        }
        if ((mask & 1024) == 0) {
            this.removedPreinstalledModuleIDs = null;
        } else {
            this.removedPreinstalledModuleIDs = removedPreinstalledModuleIDs;
        }
        if ((mask & 2048) == 0) {
            this.disabledModuleIDs = u_2.t;
        } else {
            this.disabledModuleIDs = disabledModuleIDs;
        }
        if ((mask & 4096) == 0) {
            this.moduleSettings = v_2.t;
        } else {
            this.moduleSettings = moduleSettings;
        }
        if ((mask & 8192) == 0) {
            this.moduleRatings = v_2.t;
        } else {
            this.moduleRatings = moduleRatings;
        }
        if ((mask & 16384) == 0) {
            this.moduleScores = v_2.t;
        } else {
            this.moduleScores = moduleScores;
        }
        if ((mask & 32768) == 0) {
            this.reportedModuleIDs = u_2.t;
        } else {
            this.reportedModuleIDs = reportedModuleIDs;
        }
        if ((mask & 65536) == 0) {
            this.readNotificationIDs = u_2.t;
        } else {
            this.readNotificationIDs = readNotificationIDs;
        }
        // A fresh DownloadSettings per instance, as in the no-argument constructor. serialize
        // compares the stored value to another new DownloadSettings() by value, not by reference.
        if ((mask & 131072) == 0) {
            this.downloadSettings = new DownloadSettings();
        } else {
            this.downloadSettings = downloadSettings;
        }
        if ((mask & 262144) == 0) {
            this.preferences = new Preferences();
        } else {
            this.preferences = preferences;
        }
        // Bit 19 (524288) and every higher bit up to 28 (268435456) select a field whose default
        // is null.
        if ((mask & 524288) == 0) {
            this.birthDate = null;
        } else {
            this.birthDate = birthDate;
        }
        if ((mask & 1048576) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
        if ((mask & 2097152) == 0) {
            this.showsAdultContent = null;
        } else {
            this.showsAdultContent = showsAdultContent;
        }
        if ((mask & 4194304) == 0) {
            this.profileToken = null;
        } else {
            this.profileToken = profileToken;
        }
        if ((mask & 8388608) == 0) {
            this.savedMedia = null;
        } else {
            this.savedMedia = savedMedia;
        }
        if ((mask & 16777216) == 0) {
            this.titleLanguages = null;
        } else {
            this.titleLanguages = titleLanguages;
        }
        // The operand order in these three tests has no effect; they are the same bit tests as the
        // others.
        if ((33554432 & mask) == 0) {
            this.homeNotices = null;
        } else {
            this.homeNotices = homeNotices;
        }
        if ((67108864 & mask) == 0) {
            this.hints = null;
        } else {
            this.hints = hints;
        }
        if ((134217728 & mask) == 0) {
            this.sharedModuleIDs = null;
        } else {
            this.sharedModuleIDs = sharedModuleIDs;
        }
        if ((mask & 268435456) == 0) {
            this.schoolModuleIDs = null;
        } else {
            this.schoolModuleIDs = schoolModuleIDs;
        }
    }

    /** The progress records by title id (Kotlin callers read it as `records`). */
    public final Map<String, ProgressRecord> getRecords() { return this.progress; }

    /**
     * Compares all 29 fields pairwise with j_2.a in declaration order and returns false at the
     * first mismatch. The order only changes how early a mismatch exits.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Library)) {
            return false;
        }
        Library library = (Library) other;
        // Nullable and non-null fields both go through j_2.a, with no separate null handling here.
        if (!j_2.a(this.progress, library.progress)) {
            return false;
        }
        if (!j_2.a(this.episodeProgress, library.episodeProgress)) {
            return false;
        }
        if (!j_2.a(this.myList, library.myList)) {
            return false;
        }
        if (!j_2.a(this.likedMedia, library.likedMedia)) {
            return false;
        }
        if (!j_2.a(this.clipReactions, library.clipReactions)) {
            return false;
        }
        if (!j_2.a(this.sharedClipIDs, library.sharedClipIDs)) {
            return false;
        }
        if (!j_2.a(this.clipViews, library.clipViews)) {
            return false;
        }
        if (!j_2.a(this.commentedClipIDs, library.commentedClipIDs)) {
            return false;
        }
        if (!j_2.a(this.genreAffinity, library.genreAffinity)) {
            return false;
        }
        if (!j_2.a(this.installedModuleIDs, library.installedModuleIDs)) {
            return false;
        }
        if (!j_2.a(this.removedPreinstalledModuleIDs, library.removedPreinstalledModuleIDs)) {
            return false;
        }
        if (!j_2.a(this.disabledModuleIDs, library.disabledModuleIDs)) {
            return false;
        }
        if (!j_2.a(this.moduleSettings, library.moduleSettings)) {
            return false;
        }
        if (!j_2.a(this.moduleRatings, library.moduleRatings)) {
            return false;
        }
        if (!j_2.a(this.moduleScores, library.moduleScores)) {
            return false;
        }
        if (!j_2.a(this.reportedModuleIDs, library.reportedModuleIDs)) {
            return false;
        }
        if (!j_2.a(this.readNotificationIDs, library.readNotificationIDs)) {
            return false;
        }
        if (!j_2.a(this.downloadSettings, library.downloadSettings)) {
            return false;
        }
        if (!j_2.a(this.preferences, library.preferences)) {
            return false;
        }
        if (!j_2.a(this.birthDate, library.birthDate)) {
            return false;
        }
        if (!j_2.a(this.countryCode, library.countryCode)) {
            return false;
        }
        if (!j_2.a(this.showsAdultContent, library.showsAdultContent)) {
            return false;
        }
        if (!j_2.a(this.profileToken, library.profileToken)) {
            return false;
        }
        if (!j_2.a(this.savedMedia, library.savedMedia)) {
            return false;
        }
        if (!j_2.a(this.titleLanguages, library.titleLanguages)) {
            return false;
        }
        if (!j_2.a(this.homeNotices, library.homeNotices)) {
            return false;
        }
        if (!j_2.a(this.hints, library.hints)) {
            return false;
        }
        if (!j_2.a(this.sharedModuleIDs, library.sharedModuleIDs)) {
            return false;
        }
        if (!j_2.a(this.schoolModuleIDs, library.schoolModuleIDs)) {
            return false;
        }
        // Reached only when every one of the 29 comparisons matched.
        return true;
    }

    /**
     * Folds every field in declaration order with a multiplier of 31, and a null field adds 0. Any
     * field added to or removed from equals must change here too, or equal libraries could hash
     * differently.
     */
    @Override
    public final int hashCode() {
        // progress is non-null, so it is hashed without a null test. Only the fifteen nullable
        // fields get the == null ? 0 guard below.
        int result = this.progress.hashCode() * 31;
        Map episodeProgress = this.episodeProgress;
        // Nested b1.a_2.h calls take the running value, 31 and a non-null list (here myList, then
        // likedMedia). clipReactions is then added and multiplied by 31.
        result = (this.clipReactions.hashCode() + b1.a_2.h(b1.a_2.h((result + (episodeProgress == null ? 0 : episodeProgress.hashCode())) * 31, 31, this.myList), 31, this.likedMedia)) * 31;
        List sharedClipIDs = this.sharedClipIDs;
        result = (result + (sharedClipIDs == null ? 0 : sharedClipIDs.hashCode())) * 31;
        Map clipViews = this.clipViews;
        result = (result + (clipViews == null ? 0 : clipViews.hashCode())) * 31;
        List commentedClipIDs = this.commentedClipIDs;
        result = (result + (commentedClipIDs == null ? 0 : commentedClipIDs.hashCode())) * 31;
        // genreAffinity is added to the running value, and installedModuleIDs then goes through
        // b1.a_2.h.
        result = b1.a_2.h((this.genreAffinity.hashCode() + result) * 31, 31, this.installedModuleIDs);
        List removedPreinstalledModuleIDs = this.removedPreinstalledModuleIDs;
        result = b1.a_2.h((result + (removedPreinstalledModuleIDs == null ? 0 : removedPreinstalledModuleIDs.hashCode())) * 31, 31, this.disabledModuleIDs);
        result = (this.moduleSettings.hashCode() + result) * 31;
        result = (this.moduleRatings.hashCode() + result) * 31;
        // moduleScores is added, then reportedModuleIDs and readNotificationIDs go through
        // b1.a_2.h in that order.
        result = b1.a_2.h(b1.a_2.h((this.moduleScores.hashCode() + result) * 31, 31, this.reportedModuleIDs), 31, this.readNotificationIDs);
        result = (this.downloadSettings.hashCode() + result) * 31;
        result = (this.preferences.hashCode() + result) * 31;
        Double birthDate = this.birthDate;
        // Double.hashCode of the boxed value. An absent birthDate counts as 0, the same as any
        // other null field.
        result = (result + (birthDate == null ? 0 : birthDate.hashCode())) * 31;
        String countryCode = this.countryCode;
        result = (result + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        Boolean showsAdultContent = this.showsAdultContent;
        result = (result + (showsAdultContent == null ? 0 : showsAdultContent.hashCode())) * 31;
        String profileToken = this.profileToken;
        result = (result + (profileToken == null ? 0 : profileToken.hashCode())) * 31;
        Map savedMedia = this.savedMedia;
        result = (result + (savedMedia == null ? 0 : savedMedia.hashCode())) * 31;
        Map titleLanguages = this.titleLanguages;
        result = (result + (titleLanguages == null ? 0 : titleLanguages.hashCode())) * 31;
        Map homeNotices = this.homeNotices;
        result = (result + (homeNotices == null ? 0 : homeNotices.hashCode())) * 31;
        Map hints = this.hints;
        result = (result + (hints == null ? 0 : hints.hashCode())) * 31;
        List sharedModuleIDs = this.sharedModuleIDs;
        result = (result + (sharedModuleIDs == null ? 0 : sharedModuleIDs.hashCode())) * 31;
        List schoolModuleIDs = this.schoolModuleIDs;
        // The last field is added without a final multiply by 31, as with the last term of any
        // such fold.
        return result + (schoolModuleIDs != null ? schoolModuleIDs.hashCode() : 0);
    }

    /**
     * Builds "Library(progress=..., episodeProgress=..., ...)" with the fields in declaration
     * order. Each value comes from its own toString.
     */
    @Override
    public final String toString() {
        // All fields are read into locals first and then appended, so the output reflects one read
        // of each field.
        Map progress = this.progress;
        Map episodeProgress = this.episodeProgress;
        List myList = this.myList;
        List likedMedia = this.likedMedia;
        Map clipReactions = this.clipReactions;
        List sharedClipIDs = this.sharedClipIDs;
        Map clipViews = this.clipViews;
        List commentedClipIDs = this.commentedClipIDs;
        Map genreAffinity = this.genreAffinity;
        List installedModuleIDs = this.installedModuleIDs;
        List removedPreinstalledModuleIDs = this.removedPreinstalledModuleIDs;
        List disabledModuleIDs = this.disabledModuleIDs;
        Map moduleSettings = this.moduleSettings;
        Map moduleRatings = this.moduleRatings;
        Map moduleScores = this.moduleScores;
        List reportedModuleIDs = this.reportedModuleIDs;
        List readNotificationIDs = this.readNotificationIDs;
        DownloadSettings downloadSettings = this.downloadSettings;
        Preferences preferences = this.preferences;
        Double birthDate = this.birthDate;
        String countryCode = this.countryCode;
        Boolean showsAdultContent = this.showsAdultContent;
        String profileToken = this.profileToken;
        Map savedMedia = this.savedMedia;
        Map titleLanguages = this.titleLanguages;
        Map homeNotices = this.homeNotices;
        Map hints = this.hints;
        List sharedModuleIDs = this.sharedModuleIDs;
        List schoolModuleIDs = this.schoolModuleIDs;
        // StringBuilder.append(Object) writes the text "null" for a null field, so absent nullable
        // fields still show their name.
        StringBuilder builder = new StringBuilder("Library(progress=");
        builder.append(progress);
        builder.append(", episodeProgress=");
        builder.append(episodeProgress);
        builder.append(", myList=");
        builder.append(myList);
        builder.append(", likedMedia=");
        builder.append(likedMedia);
        builder.append(", clipReactions=");
        builder.append(clipReactions);
        builder.append(", sharedClipIDs=");
        builder.append(sharedClipIDs);
        builder.append(", clipViews=");
        builder.append(clipViews);
        builder.append(", commentedClipIDs=");
        builder.append(commentedClipIDs);
        builder.append(", genreAffinity=");
        builder.append(genreAffinity);
        builder.append(", installedModuleIDs=");
        builder.append(installedModuleIDs);
        builder.append(", removedPreinstalledModuleIDs=");
        builder.append(removedPreinstalledModuleIDs);
        builder.append(", disabledModuleIDs=");
        builder.append(disabledModuleIDs);
        builder.append(", moduleSettings=");
        builder.append(moduleSettings);
        builder.append(", moduleRatings=");
        builder.append(moduleRatings);
        builder.append(", moduleScores=");
        builder.append(moduleScores);
        builder.append(", reportedModuleIDs=");
        builder.append(reportedModuleIDs);
        builder.append(", readNotificationIDs=");
        builder.append(readNotificationIDs);
        builder.append(", downloadSettings=");
        builder.append(downloadSettings);
        builder.append(", preferences=");
        builder.append(preferences);
        builder.append(", birthDate=");
        builder.append(birthDate);
        builder.append(", countryCode=");
        builder.append(countryCode);
        builder.append(", showsAdultContent=");
        builder.append(showsAdultContent);
        builder.append(", profileToken=");
        builder.append(profileToken);
        builder.append(", savedMedia=");
        builder.append(savedMedia);
        builder.append(", titleLanguages=");
        builder.append(titleLanguages);
        builder.append(", homeNotices=");
        builder.append(homeNotices);
        builder.append(", hints=");
        builder.append(hints);
        builder.append(", sharedModuleIDs=");
        builder.append(sharedModuleIDs);
        builder.append(", schoolModuleIDs=");
        builder.append(schoolModuleIDs);
        // The closing parenthesis ends the single-line representation, with no trailing separator.
        builder.append(")");
        return builder.toString();
    }

    // Copies the library; a set bit in mask keeps the library's current value for that field.
    // Module ratings and the adult content flag are always kept.
    public static Library copy$default(Library library, Map progress, Map episodeProgress, List myList, List likedMedia, Map clipReactions, List sharedClipIDs, LinkedHashMap clipViews, List commentedClipIDs, Map genreAffinity, ArrayList installedModuleIDs, List removedPreinstalledModuleIDs, ArrayList disabledModuleIDs, Map moduleSettings, Map moduleScores, ArrayList reportedModuleIDs, List readNotificationIDs, DownloadSettings downloadSettings, Preferences preferences, Double birthDate, String countryCode, String profileToken, LinkedHashMap savedMedia, Map titleLanguages, LinkedHashMap homeNotices, Map hints, List sharedModuleIDs, List schoolModuleIDs, int mask) {
        // Bits follow the same numbering as the masked constructor. For example, a mask with every
        // bit set except 4 takes only myList from the arguments and keeps everything else from
        // library.
        Map newProgress = (mask & 1) != 0 ? library.progress : progress;
        Map newEpisodeProgress = (mask & 2) != 0 ? library.episodeProgress : episodeProgress;
        List newMyList = (mask & 4) != 0 ? library.myList : myList;
        List newLikedMedia = (mask & 8) != 0 ? library.likedMedia : likedMedia;
        Map newClipReactions = (mask & 16) != 0 ? library.clipReactions : clipReactions;
        List newSharedClipIDs = (mask & 32) != 0 ? library.sharedClipIDs : sharedClipIDs;
        Map newClipViews = (mask & 64) != 0 ? library.clipViews : clipViews;
        List newCommentedClipIDs = (mask & 128) != 0 ? library.commentedClipIDs : commentedClipIDs;
        Map newGenreAffinity = (mask & 256) != 0 ? library.genreAffinity : genreAffinity;
        List newInstalledModuleIDs = (mask & 512) != 0 ? library.installedModuleIDs : installedModuleIDs;
        List newRemovedPreinstalledModuleIDs = (mask & 1024) != 0 ? library.removedPreinstalledModuleIDs : removedPreinstalledModuleIDs;
        List newDisabledModuleIDs = (mask & 2048) != 0 ? library.disabledModuleIDs : disabledModuleIDs;
        Map newModuleSettings = (mask & 4096) != 0 ? library.moduleSettings : moduleSettings;
        // There is no moduleRatings parameter, so bit 13 (8192) is never tested.
        Map newModuleRatings = library.moduleRatings;
        Map newModuleScores = (mask & 16384) != 0 ? library.moduleScores : moduleScores;
        List newReportedModuleIDs = (mask & 32768) != 0 ? library.reportedModuleIDs : reportedModuleIDs;
        List newReadNotificationIDs = (mask & 65536) != 0 ? library.readNotificationIDs : readNotificationIDs;
        DownloadSettings newDownloadSettings = (mask & 131072) != 0 ? library.downloadSettings : downloadSettings;
        Preferences newPreferences = (mask & 262144) != 0 ? library.preferences : preferences;
        Double newBirthDate = (mask & 524288) != 0 ? library.birthDate : birthDate;
        String newCountryCode = (mask & 1048576) != 0 ? library.countryCode : countryCode;
        // There is no showsAdultContent parameter either, so bit 21 (2097152) is ignored as well.
        Boolean newShowsAdultContent = library.showsAdultContent;
        String newProfileToken = (mask & 4194304) != 0 ? library.profileToken : profileToken;
        Map newSavedMedia = (mask & 8388608) != 0 ? library.savedMedia : savedMedia;
        Map newTitleLanguages = (mask & 16777216) != 0 ? library.titleLanguages : titleLanguages;
        Map newHomeNotices = (mask & 33554432) != 0 ? library.homeNotices : homeNotices;
        Map newHints = (mask & 67108864) != 0 ? library.hints : hints;
        List newSharedModuleIDs = (mask & 134217728) != 0 ? library.sharedModuleIDs : sharedModuleIDs;
        List newSchoolModuleIDs = (mask & 268435456) != 0 ? library.schoolModuleIDs : schoolModuleIDs;
        // The same fourteen non-null fields that the public constructor checks are checked here
        // before it is called. The constructor then checks them again.
        j_2.e(newProgress, "progress");
        j_2.e(newMyList, "myList");
        j_2.e(newLikedMedia, "likedMedia");
        j_2.e(newClipReactions, "clipReactions");
        j_2.e(newGenreAffinity, "genreAffinity");
        j_2.e(newInstalledModuleIDs, "installedModuleIDs");
        j_2.e(newDisabledModuleIDs, "disabledModuleIDs");
        j_2.e(newModuleSettings, "moduleSettings");
        j_2.e(newModuleRatings, "moduleRatings");
        j_2.e(newModuleScores, "moduleScores");
        j_2.e(newReportedModuleIDs, "reportedModuleIDs");
        j_2.e(newReadNotificationIDs, "readNotificationIDs");
        j_2.e(newDownloadSettings, "downloadSettings");
        j_2.e(newPreferences, "preferences");
        // Returns a new Library and leaves the one passed in unchanged. Kept values are shared
        // references, not copies.
        return new Library(newProgress, newEpisodeProgress, newMyList, newLikedMedia, newClipReactions, newSharedClipIDs, newClipViews, newCommentedClipIDs, newGenreAffinity, newInstalledModuleIDs, newRemovedPreinstalledModuleIDs, newDisabledModuleIDs, newModuleSettings, newModuleRatings, newModuleScores, newReportedModuleIDs, newReadNotificationIDs, newDownloadSettings, newPreferences, newBirthDate, newCountryCode, newShowsAdultContent, newProfileToken, newSavedMedia, newTitleLanguages, newHomeNotices, newHints, newSharedModuleIDs, newSchoolModuleIDs);
    }

    /**
     * Singleton that lists the element serializers, decodes by element index into the masked
     * constructor, and encodes each element unless it still equals its default.
     */
    @Deprecated
    public static final class $serializer implements y_2 {
        /**
         * The only instance. Companion.serializer() and the descriptor itself both refer to it.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Set to 8 in the static block and not read anywhere in this class.
         */
        public static final int $stable;
        /**
         * Built once in the static block and returned by getDescriptor(). Its element order
         * defines the index of every field.
         */
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Registers 29 elements under the class's qualified name; the count must match the
            // number of m(...) calls below.
            S_2 pluginDescriptor = new S_2("app.modul0.lib.Library", INSTANCE, 29);
            // Each element is added with the same true flag. Because deserialize supplies a
            // default for any element it does not see, any field may be absent from input.
            pluginDescriptor.m("progress", true);
            pluginDescriptor.m("episodeProgress", true);
            pluginDescriptor.m("myList", true);
            pluginDescriptor.m("likedMedia", true);
            pluginDescriptor.m("clipReactions", true);
            pluginDescriptor.m("sharedClipIDs", true);
            pluginDescriptor.m("clipViews", true);
            pluginDescriptor.m("commentedClipIDs", true);
            pluginDescriptor.m("genreAffinity", true);
            pluginDescriptor.m("installedModuleIDs", true);
            pluginDescriptor.m("removedPreinstalledModuleIDs", true);
            pluginDescriptor.m("disabledModuleIDs", true);
            pluginDescriptor.m("moduleSettings", true);
            pluginDescriptor.m("moduleRatings", true);
            pluginDescriptor.m("moduleScores", true);
            pluginDescriptor.m("reportedModuleIDs", true);
            pluginDescriptor.m("readNotificationIDs", true);
            pluginDescriptor.m("downloadSettings", true);
            pluginDescriptor.m("preferences", true);
            pluginDescriptor.m("birthDate", true);
            pluginDescriptor.m("countryCode", true);
            pluginDescriptor.m("showsAdultContent", true);
            pluginDescriptor.m("profileToken", true);
            pluginDescriptor.m("savedMedia", true);
            pluginDescriptor.m("titleLanguages", true);
            pluginDescriptor.m("homeNotices", true);
            pluginDescriptor.m("hints", true);
            pluginDescriptor.m("sharedModuleIDs", true);
            pluginDescriptor.m("schoolModuleIDs", true);
            // Assigned only after all 29 names are registered, so getDescriptor() never sees a
            // partly built descriptor.
            descriptor = pluginDescriptor;
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {
        }

        /**
         * Returns the serializer for each element in index order. It takes table slots where they
         * exist and the direct serializers for elements 17 to 22.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = Library.serializers;
            KSerializer progressSerializer = serializers[0];
            // e_2.v wraps exactly the serializers of the fifteen fields whose default is null:
            // indices 1, 5, 6, 7, 10 and 19 to 28. These are the same indices that deserialize
            // reads with input.n and serialize writes with output.F.
            KSerializer episodeProgressSerializer = e_2.v(serializers[1]);
            KSerializer myListSerializer = serializers[2];
            KSerializer likedMediaSerializer = serializers[3];
            KSerializer clipReactionsSerializer = serializers[4];
            KSerializer sharedClipIDsSerializer = e_2.v(serializers[5]);
            KSerializer clipViewsSerializer = e_2.v(serializers[6]);
            KSerializer commentedClipIDsSerializer = serializers[7];
            // Element 7 is wrapped here, at its place in the result, rather than in its local
            // variable. Elements 17 and 18 use the class serializers, and elements 19 to 22 wrap
            // the double, string, boolean and string serializers.
            return new KSerializer[]{progressSerializer, episodeProgressSerializer, myListSerializer, likedMediaSerializer, clipReactionsSerializer, sharedClipIDsSerializer, clipViewsSerializer, e_2.v(commentedClipIDsSerializer), serializers[8], serializers[9], e_2.v(serializers[10]), serializers[11], serializers[12], serializers[13], serializers[14], serializers[15], serializers[16], DownloadSettings.$serializer.INSTANCE, Preferences.$serializer.INSTANCE, e_2.v(q_2.a), e_2.v(c0_2.a), e_2.v(f_2.a), e_2.v(c0_2.a), e_2.v(serializers[23]), e_2.v(serializers[24]), e_2.v(serializers[25]), e_2.v(serializers[26]), e_2.v(serializers[27]), e_2.v(serializers[28])};
        }

        /**
         * Reads elements in whatever order the decoder reports them, records each one in mask, and
         * lets the masked constructor fill in defaults for the rest.
         */
        @Override
        public Library deserialize(Decoder decoder) {
            // The decoder is checked before decoder.a opens the structure, so a null decoder fails
            // before any element is read.
            j_2.e(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // input must be closed with input.b after the loop and before the Library is built.
            J6.a_2 input = decoder.a(descriptor);
            KSerializer[] serializers = Library.serializers;
            // Starts every field at null. The masked constructor ignores any field whose bit stays
            // clear, so these nulls never reach a non-null field unless that element was read.
            Map progress = null;
            Map episodeProgress = null;
            List myList = null;
            List likedMedia = null;
            Map clipReactions = null;
            List sharedClipIDs = null;
            Map clipViews = null;
            List commentedClipIDs = null;
            Map genreAffinity = null;
            List installedModuleIDs = null;
            List removedPreinstalledModuleIDs = null;
            List disabledModuleIDs = null;
            Map moduleSettings = null;
            Map moduleRatings = null;
            Map moduleScores = null;
            List reportedModuleIDs = null;
            List readNotificationIDs = null;
            DownloadSettings downloadSettings = null;
            Preferences preferences = null;
            Double birthDate = null;
            String countryCode = null;
            Boolean showsAdultContent = null;
            String profileToken = null;
            Map savedMedia = null;
            Map titleLanguages = null;
            Map homeNotices = null;
            Map hints = null;
            List sharedModuleIDs = null;
            List schoolModuleIDs = null;
            // Bit i is set once element i has been read. Reading the same element twice only sets
            // the same bit again.
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // Returns the next element index, or -1 when there are no more elements.
                int index = input.l(descriptor);
                switch (index) {
                    // -1 ends the loop. Any elements not seen keep their bit at 0.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Non-null elements use input.t. Each call is given the value read so far
                        // for that element, which is null the first time.
                        progress = (Map) input.t(descriptor, 0, serializers[0], progress);
                        mask |= 1;
                        break;
                    case 1:
                        // Nullable elements use input.n with the same arguments, matching the
                        // e_2.v-wrapped serializers in childSerializers.
                        episodeProgress = (Map) input.n(descriptor, 1, serializers[1], episodeProgress);
                        mask |= 2;
                        break;
                    case 2:
                        myList = (List) input.t(descriptor, 2, serializers[2], myList);
                        mask |= 4;
                        break;
                    case 3:
                        likedMedia = (List) input.t(descriptor, 3, serializers[3], likedMedia);
                        mask |= 8;
                        break;
                    case 4:
                        clipReactions = (Map) input.t(descriptor, 4, serializers[4], clipReactions);
                        mask |= 16;
                        break;
                    case 5:
                        sharedClipIDs = (List) input.n(descriptor, 5, serializers[5], sharedClipIDs);
                        mask |= 32;
                        break;
                    case 6:
                        clipViews = (Map) input.n(descriptor, 6, serializers[6], clipViews);
                        mask |= 64;
                        break;
                    case 7:
                        commentedClipIDs = (List) input.n(descriptor, 7, serializers[7], commentedClipIDs);
                        mask |= 128;
                        break;
                    case 8:
                        genreAffinity = (Map) input.t(descriptor, 8, serializers[8], genreAffinity);
                        mask |= 256;
                        break;
                    case 9:
                        installedModuleIDs = (List) input.t(descriptor, 9, serializers[9], installedModuleIDs);
                        mask |= 512;
                        break;
                    case 10:
                        removedPreinstalledModuleIDs = (List) input.n(descriptor, 10, serializers[10], removedPreinstalledModuleIDs);
                        mask |= 1024;
                        break;
                    case 11:
                        disabledModuleIDs = (List) input.t(descriptor, 11, serializers[11], disabledModuleIDs);
                        mask |= 2048;
                        break;
                    case 12:
                        moduleSettings = (Map) input.t(descriptor, 12, serializers[12], moduleSettings);
                        mask |= 4096;
                        break;
                    case 13:
                        moduleRatings = (Map) input.t(descriptor, 13, serializers[13], moduleRatings);
                        mask |= 8192;
                        break;
                    case 14:
                        moduleScores = (Map) input.t(descriptor, 14, serializers[14], moduleScores);
                        mask |= 16384;
                        break;
                    case 15:
                        reportedModuleIDs = (List) input.t(descriptor, 15, serializers[15], reportedModuleIDs);
                        mask |= 32768;
                        break;
                    case 16:
                        readNotificationIDs = (List) input.t(descriptor, 16, serializers[16], readNotificationIDs);
                        mask |= 65536;
                        break;
                    case 17:
                        // Elements 17 and 18 use the class serializers directly, because their
                        // table slots are null.
                        downloadSettings = (DownloadSettings) input.t(descriptor, 17, DownloadSettings.$serializer.INSTANCE, downloadSettings);
                        mask |= 131072;
                        break;
                    case 18:
                        preferences = (Preferences) input.t(descriptor, 18, Preferences.$serializer.INSTANCE, preferences);
                        mask |= 262144;
                        break;
                    case 19:
                        // Elements 19 to 22 use the double, string, boolean and string serializers
                        // directly, matching the types of the fields they fill.
                        birthDate = (Double) input.n(descriptor, 19, q_2.a, birthDate);
                        mask |= 524288;
                        break;
                    case 20:
                        countryCode = (String) input.n(descriptor, 20, c0_2.a, countryCode);
                        mask |= 1048576;
                        break;
                    case 21:
                        showsAdultContent = (Boolean) input.n(descriptor, 21, f_2.a, showsAdultContent);
                        mask |= 2097152;
                        break;
                    case 22:
                        profileToken = (String) input.n(descriptor, 22, c0_2.a, profileToken);
                        mask |= 4194304;
                        break;
                    case 23:
                        savedMedia = (Map) input.n(descriptor, 23, serializers[23], savedMedia);
                        mask |= 8388608;
                        break;
                    case 24:
                        titleLanguages = (Map) input.n(descriptor, 24, serializers[24], titleLanguages);
                        mask |= 16777216;
                        break;
                    case 25:
                        homeNotices = (Map) input.n(descriptor, 25, serializers[25], homeNotices);
                        mask |= 33554432;
                        break;
                    case 26:
                        hints = (Map) input.n(descriptor, 26, serializers[26], hints);
                        mask |= 67108864;
                        break;
                    case 27:
                        sharedModuleIDs = (List) input.n(descriptor, 27, serializers[27], sharedModuleIDs);
                        mask |= 134217728;
                        break;
                    case 28:
                        schoolModuleIDs = (List) input.n(descriptor, 28, serializers[28], schoolModuleIDs);
                        mask |= 268435456;
                        break;
                    // An index outside 0 to 28 throws G6.c_2 carrying that index, and nothing is
                    // built.
                    default:
                        throw new G6.c_2(index);
                }
            }
            // Closes the structure opened by decoder.a before the value is built.
            input.b(descriptor);
            // The order of the arguments must follow the masked constructor's parameter order,
            // which is the element order.
            return new Library(mask, progress, episodeProgress, myList, likedMedia, clipReactions, sharedClipIDs, clipViews, commentedClipIDs, genreAffinity, installedModuleIDs, removedPreinstalledModuleIDs, disabledModuleIDs, moduleSettings, moduleRatings, moduleScores, reportedModuleIDs, readNotificationIDs, downloadSettings, preferences, birthDate, countryCode, showsAdultContent, profileToken, savedMedia, titleLanguages, homeNotices, hints, sharedModuleIDs, schoolModuleIDs);
        }

        /**
         * Returns the descriptor built once in the static block, so every call sees the same
         * object.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Library declares no type parameters; P_2.b is returned for that case.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        // Fields that still hold their default value are only written when the format asks for defaults.
        public final void serialize(Encoder encoder, Library value) {
            // Both arguments are checked before encoder.a opens the structure.
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            // output is closed with output.b at the end. Elements are written in index order 0 to
            // 28.
            J6.b_2 output = encoder.a(descriptor);
            KSerializer[] serializers = Library.serializers;
            // A non-null element is written with output.j when the format asks for defaults, or
            // when it differs, via j_2.a, from its default: v_2.t for maps and u_2.t for lists.
            if (output.A(descriptor) || !j_2.a(value.progress, v_2.t)) {
                output.j(descriptor, 0, serializers[0], value.progress);
            }
            // A nullable element is skipped only when it is null and the format does not ask for
            // defaults. Otherwise it is written with output.F.
            if (output.A(descriptor) || value.episodeProgress != null) {
                output.F(descriptor, 1, serializers[1], value.episodeProgress);
            }
            if (output.A(descriptor) || !j_2.a(value.myList, u_2.t)) {
                output.j(descriptor, 2, serializers[2], value.myList);
            }
            if (output.A(descriptor) || !j_2.a(value.likedMedia, u_2.t)) {
                output.j(descriptor, 3, serializers[3], value.likedMedia);
            }
            if (output.A(descriptor) || !j_2.a(value.clipReactions, v_2.t)) {
                output.j(descriptor, 4, serializers[4], value.clipReactions);
            }
            if (output.A(descriptor) || value.sharedClipIDs != null) {
                output.F(descriptor, 5, serializers[5], value.sharedClipIDs);
            }
            if (output.A(descriptor) || value.clipViews != null) {
                output.F(descriptor, 6, serializers[6], value.clipViews);
            }
            if (output.A(descriptor) || value.commentedClipIDs != null) {
                output.F(descriptor, 7, serializers[7], value.commentedClipIDs);
            }
            if (output.A(descriptor) || !j_2.a(value.genreAffinity, v_2.t)) {
                output.j(descriptor, 8, serializers[8], value.genreAffinity);
            }
            if (output.A(descriptor) || !j_2.a(value.installedModuleIDs, u_2.t)) {
                output.j(descriptor, 9, serializers[9], value.installedModuleIDs);
            }
            if (output.A(descriptor) || value.removedPreinstalledModuleIDs != null) {
                output.F(descriptor, 10, serializers[10], value.removedPreinstalledModuleIDs);
            }
            if (output.A(descriptor) || !j_2.a(value.disabledModuleIDs, u_2.t)) {
                output.j(descriptor, 11, serializers[11], value.disabledModuleIDs);
            }
            if (output.A(descriptor) || !j_2.a(value.moduleSettings, v_2.t)) {
                output.j(descriptor, 12, serializers[12], value.moduleSettings);
            }
            if (output.A(descriptor) || !j_2.a(value.moduleRatings, v_2.t)) {
                output.j(descriptor, 13, serializers[13], value.moduleRatings);
            }
            if (output.A(descriptor) || !j_2.a(value.moduleScores, v_2.t)) {
                output.j(descriptor, 14, serializers[14], value.moduleScores);
            }
            if (output.A(descriptor) || !j_2.a(value.reportedModuleIDs, u_2.t)) {
                output.j(descriptor, 15, serializers[15], value.reportedModuleIDs);
            }
            if (output.A(descriptor) || !j_2.a(value.readNotificationIDs, u_2.t)) {
                output.j(descriptor, 16, serializers[16], value.readNotificationIDs);
            }
            // A new DownloadSettings() is created only for the comparison, so skipping this
            // element depends on DownloadSettings comparing by value. The same applies to
            // Preferences below.
            if (output.A(descriptor) || !j_2.a(value.downloadSettings, new DownloadSettings())) {
                output.j(descriptor, 17, DownloadSettings.$serializer.INSTANCE, value.downloadSettings);
            }
            if (output.A(descriptor) || !j_2.a(value.preferences, new Preferences())) {
                output.j(descriptor, 18, Preferences.$serializer.INSTANCE, value.preferences);
            }
            // From element 19 to the end, every test is a null test, because every one of these
            // fields defaults to null.
            if (output.A(descriptor) || value.birthDate != null) {
                output.F(descriptor, 19, q_2.a, value.birthDate);
            }
            if (output.A(descriptor) || value.countryCode != null) {
                output.F(descriptor, 20, c0_2.a, value.countryCode);
            }
            if (output.A(descriptor) || value.showsAdultContent != null) {
                output.F(descriptor, 21, f_2.a, value.showsAdultContent);
            }
            if (output.A(descriptor) || value.profileToken != null) {
                output.F(descriptor, 22, c0_2.a, value.profileToken);
            }
            if (output.A(descriptor) || value.savedMedia != null) {
                output.F(descriptor, 23, serializers[23], value.savedMedia);
            }
            if (output.A(descriptor) || value.titleLanguages != null) {
                output.F(descriptor, 24, serializers[24], value.titleLanguages);
            }
            if (output.A(descriptor) || value.homeNotices != null) {
                output.F(descriptor, 25, serializers[25], value.homeNotices);
            }
            if (output.A(descriptor) || value.hints != null) {
                output.F(descriptor, 26, serializers[26], value.hints);
            }
            if (output.A(descriptor) || value.sharedModuleIDs != null) {
                output.F(descriptor, 27, serializers[27], value.sharedModuleIDs);
            }
            if (output.A(descriptor) || value.schoolModuleIDs != null) {
                output.F(descriptor, 28, serializers[28], value.schoolModuleIDs);
            }
            // Ends the structure after all 29 elements have been considered.
            output.b(descriptor);
        }

        /**
         * Untyped entry point that casts and delegates. A value that is not a Library fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Library) value);
        }
    }

    /**
     * Lets callers reach the serializer through Library.Companion, the same way as the other
     * classes whose $serializer.INSTANCE is used above.
     */
    public static final class Companion {
        /**
         * Always returns the one $serializer instance, never a new serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
