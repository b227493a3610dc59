/*
 * An immutable record of one title's metadata, with value-based equals, hashCode and toString over
 * all 22 fields, and a kotlinx.serialization serializer in the nested $serializer class. Decoding
 * reads elements in any order, notes each one in a bitmask, and passes everything to the bitmask
 * constructor. That constructor rejects input that lacks tmdbID, kind or title and fills defaults
 * for absent optional fields. Encoding leaves out optional fields that hold those same defaults
 * unless the output's A check asks for them, so a round trip gives back an equal object. The
 * static serializers array is indexed by element position and is shared by childSerializers,
 * deserialize and serialize.
 */
package app.modul0.lib;

import K6.P_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Field order here matches the serial element indices 0 to 21 used by the descriptor, the decode
 * switch, the seen bitmask and the serializers array, so any reordering must be applied to all
 * four together.
 */
public final class TMDBMetadata {
   /**
    * Gives access to the generated serializer through Companion.serializer().
    */
   public static final TMDBMetadata.Companion Companion = new TMDBMetadata.Companion();
   /**
    * One slot per serial element. Only slots 8, 12, 13 and 14 (genres, cast, directors, writers)
    * hold a list-of-string serializer. The other slots stay null because those elements use
    * built-in serializers named directly at each use.
    */
   public static final KSerializer[] serializers;
   /**
    * The only primitive field, so it has no null state; when decoded it is one of the three
    * required elements.
    */
   public final int tmdbID;
   public final String imdbID;
   public final String kind;
   public final String title;
   public final String originalTitle;
   public final String overview;
   public final String posterURL;
   public final String backdropURL;
   /**
    * When built by the serializer and absent from input, this and the other three lists default to
    * EmptyList.INSTANCE rather than null.
    */
   public final List<String> genres;
   public final Integer year;
   public final Integer runtimeMinutes;
   public final Integer numberOfSeasons;
   public final List<String> cast;
   public final List<String> directors;
   public final List<String> writers;
   /**
    * Kept as boxed Doubles so null can mean "not present". Equality and hashing go through
    * Double.equals and Double.hashCode.
    */
   public final Double rating;
   public final Double voteCount;
   public final Double releaseDate;
   public final Double popularity;
   public final String logoURL;
   public final Integer logoVersion;
   public final Integer castVersion;

   /**
    * Direct constructor that copies every argument as given and applies none of the defaults the
    * bitmask constructor uses. genres and cast must be ArrayList here, while directors and writers
    * take any List.
    */
   public TMDBMetadata(int tmdbID, String imdbID, String kind, String title, String originalTitle, String overview, String posterURL, String backdropURL, ArrayList genres, Integer year, Integer runtimeMinutes, Integer numberOfSeasons, ArrayList cast, List directors, List writers, Double rating, Double voteCount, Double releaseDate, Double popularity, String logoURL, Integer logoVersion, Integer castVersion) {
      // Only kind is null-checked. title, originalTitle, overview and the four lists are later
      // dereferenced by hashCode without a check, so callers must not pass null for them either.
      Intrinsics.checkNotNullParameter(kind, "kind");
      this.tmdbID = tmdbID;
      this.imdbID = imdbID;
      this.kind = kind;
      this.title = title;
      this.originalTitle = originalTitle;
      this.overview = overview;
      this.posterURL = posterURL;
      this.backdropURL = backdropURL;
      this.genres = genres;
      this.year = year;
      this.runtimeMinutes = runtimeMinutes;
      this.numberOfSeasons = numberOfSeasons;
      this.cast = cast;
      this.directors = directors;
      this.writers = writers;
      this.rating = rating;
      this.voteCount = voteCount;
      this.releaseDate = releaseDate;
      this.popularity = popularity;
      this.logoURL = logoURL;
      this.logoVersion = logoVersion;
      this.castVersion = castVersion;
   }

   /**
    * Plain accessor; may return null when no logo URL was set or decoded.
    */
   public final String getLogoURL() {
      return this.logoURL;
   }

   /**
    * Renders every field in declaration order as "TMDBMetadata(tmdbID=..., imdbID=..., ...)". Null
    * values print as "null" and lists print through their own toString.
    */
   @Override
   public final String toString() {
      int tmdbID = this.tmdbID;
      String imdbID = this.imdbID;
      String kind = this.kind;
      String title = this.title;
      String originalTitle = this.originalTitle;
      String overview = this.overview;
      String posterURL = this.posterURL;
      String backdropURL = this.backdropURL;
      List genres = this.genres;
      Integer year = this.year;
      Integer runtimeMinutes = this.runtimeMinutes;
      Integer numberOfSeasons = this.numberOfSeasons;
      List cast = this.cast;
      List directors = this.directors;
      List writers = this.writers;
      Double rating = this.rating;
      Double voteCount = this.voteCount;
      Double releaseDate = this.releaseDate;
      Double popularity = this.popularity;
      String logoURL = this.logoURL;
      Integer logoVersion = this.logoVersion;
      Integer castVersion = this.castVersion;
      // A single builder keeps the output in one allocation chain; the field snapshots above are
      // only read once each.
      StringBuilder builder = new StringBuilder();
      builder.append("TMDBMetadata(tmdbID=");
      builder.append(tmdbID);
      builder.append(", imdbID=");
      builder.append(imdbID);
      builder.append(", kind=");
      builder.append(kind);
      builder.append(", title=");
      builder.append(title);
      builder.append(", originalTitle=");
      builder.append(originalTitle);
      builder.append(", overview=");
      builder.append(overview);
      builder.append(", posterURL=");
      builder.append(posterURL);
      builder.append(", backdropURL=");
      builder.append(backdropURL);
      builder.append(", genres=");
      builder.append(genres);
      builder.append(", year=");
      builder.append(year);
      builder.append(", runtimeMinutes=");
      builder.append(runtimeMinutes);
      builder.append(", numberOfSeasons=");
      builder.append(numberOfSeasons);
      builder.append(", cast=");
      builder.append(cast);
      builder.append(", directors=");
      builder.append(directors);
      builder.append(", writers=");
      builder.append(writers);
      builder.append(", rating=");
      builder.append(rating);
      builder.append(", voteCount=");
      builder.append(voteCount);
      builder.append(", releaseDate=");
      builder.append(releaseDate);
      builder.append(", popularity=");
      builder.append(popularity);
      builder.append(", logoURL=");
      builder.append(logoURL);
      builder.append(", logoVersion=");
      builder.append(logoVersion);
      builder.append(", castVersion=");
      builder.append(castVersion);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Combines the field hashes with the usual multiply-by-31 chain in declaration order, matching
    * the fields that equals compares. A nullable field adds 0 when null, so an object with only
    * tmdbID 7, kind and title set still hashes consistently with an equal copy.
    */
   @Override
   public final int hashCode() {
      int tmdbIdHash = Integer.hashCode(this.tmdbID);
      String imdbID = this.imdbID;
      // Starts at 0 and is overwritten only when castVersion is non-null, which is the same
      // null-means-zero rule the other nullable fields follow.
      int castVersionHash = 0;
      int imdbIdHash;
      if (imdbID == null) {
         imdbIdHash = 0;
      } else {
         imdbIdHash = imdbID.hashCode();
      }

      String kind = this.kind;
      String title = this.title;
      String originalTitle = this.originalTitle;
      String overview = this.overview;
      String posterURL = this.posterURL;
      int posterUrlHash;
      if (posterURL == null) {
         posterUrlHash = 0;
      } else {
         posterUrlHash = posterURL.hashCode();
      }

      String backdropURL = this.backdropURL;
      int backdropUrlHash;
      if (backdropURL == null) {
         backdropUrlHash = 0;
      } else {
         backdropUrlHash = backdropURL.hashCode();
      }

      List genres = this.genres;
      Integer year = this.year;
      int yearHash;
      if (year == null) {
         yearHash = 0;
      } else {
         yearHash = year.hashCode();
      }

      Integer runtimeMinutes = this.runtimeMinutes;
      int runtimeMinutesHash;
      if (runtimeMinutes == null) {
         runtimeMinutesHash = 0;
      } else {
         runtimeMinutesHash = runtimeMinutes.hashCode();
      }

      Integer numberOfSeasons = this.numberOfSeasons;
      int numberOfSeasonsHash;
      if (numberOfSeasons == null) {
         numberOfSeasonsHash = 0;
      } else {
         numberOfSeasonsHash = numberOfSeasons.hashCode();
      }

      List cast = this.cast;
      List directors = this.directors;
      List writers = this.writers;
      Double rating = this.rating;
      int ratingHash;
      if (rating == null) {
         ratingHash = 0;
      } else {
         ratingHash = rating.hashCode();
      }

      Double voteCount = this.voteCount;
      int voteCountHash;
      if (voteCount == null) {
         voteCountHash = 0;
      } else {
         voteCountHash = voteCount.hashCode();
      }

      Double releaseDate = this.releaseDate;
      int releaseDateHash;
      if (releaseDate == null) {
         releaseDateHash = 0;
      } else {
         releaseDateHash = releaseDate.hashCode();
      }

      Double popularity = this.popularity;
      int popularityHash;
      if (popularity == null) {
         popularityHash = 0;
      } else {
         popularityHash = popularity.hashCode();
      }

      String logoURL = this.logoURL;
      int logoUrlHash;
      if (logoURL == null) {
         logoUrlHash = 0;
      } else {
         logoUrlHash = logoURL.hashCode();
      }

      Integer logoVersion = this.logoVersion;
      int logoVersionHash;
      if (logoVersion == null) {
         logoVersionHash = 0;
      } else {
         logoVersionHash = logoVersion.hashCode();
      }

      Integer castVersion = this.castVersion;
      if (castVersion != null) {
         castVersionHash = castVersion.hashCode();
      }

      // kind, title, originalTitle, overview and the four lists are called directly with
      // hashCode(), so a null in any of them throws NullPointerException here. Objects made by the
      // decoder always have non-null values for them.
      return ((((((((((((((((((((tmdbIdHash * 31 + imdbIdHash) * 31 + kind.hashCode()) * 31 + title.hashCode()) * 31 + originalTitle.hashCode()) * 31 + overview.hashCode()) * 31 + posterUrlHash) * 31 + backdropUrlHash) * 31 + genres.hashCode()) * 31 + yearHash) * 31 + runtimeMinutesHash) * 31 + numberOfSeasonsHash) * 31 + cast.hashCode()) * 31 + directors.hashCode()) * 31 + writers.hashCode()) * 31 + ratingHash) * 31 + voteCountHash) * 31 + releaseDateHash) * 31 + popularityHash) * 31 + logoUrlHash) * 31 + logoVersionHash) * 31 + castVersionHash;
   }

   /**
    * Compares all 22 fields in declaration order and stops at the first difference.
    * Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so lists
    * compare by content and element order.
    */
   @Override
   public final boolean equals(Object other) {
      // Same reference short-circuits before any field comparison.
      if (this == other) {
         return true;
      } else if (!(other instanceof TMDBMetadata)) {
         return false;
      } else {
         TMDBMetadata metadata = (TMDBMetadata)other;
         // tmdbID is primitive and is compared with != rather than areEqual.
         if (this.tmdbID != metadata.tmdbID) {
            return false;
         } else if (!Intrinsics.areEqual(this.imdbID, metadata.imdbID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, metadata.kind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, metadata.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.originalTitle, metadata.originalTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.overview, metadata.overview)) {
            return false;
         } else if (!Intrinsics.areEqual(this.posterURL, metadata.posterURL)) {
            return false;
         } else if (!Intrinsics.areEqual(this.backdropURL, metadata.backdropURL)) {
            return false;
         } else if (!Intrinsics.areEqual(this.genres, metadata.genres)) {
            return false;
         } else if (!Intrinsics.areEqual(this.year, metadata.year)) {
            return false;
         } else if (!Intrinsics.areEqual(this.runtimeMinutes, metadata.runtimeMinutes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.numberOfSeasons, metadata.numberOfSeasons)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cast, metadata.cast)) {
            return false;
         } else if (!Intrinsics.areEqual(this.directors, metadata.directors)) {
            return false;
         } else if (!Intrinsics.areEqual(this.writers, metadata.writers)) {
            return false;
         // Doubles are compared as objects (Double.equals semantics)
         } else if (!Intrinsics.areEqual((Object)this.rating, (Object)metadata.rating)) {
            // Because Double.equals compares bit patterns, two NaN values count as equal while 0.0
            // and -0.0 do not, and hashCode agrees with that.
            return false;
         } else if (!Intrinsics.areEqual((Object)this.voteCount, (Object)metadata.voteCount)) {
            return false;
         } else if (!Intrinsics.areEqual((Object)this.releaseDate, (Object)metadata.releaseDate)) {
            return false;
         } else if (!Intrinsics.areEqual((Object)this.popularity, (Object)metadata.popularity)) {
            return false;
         } else if (!Intrinsics.areEqual(this.logoURL, metadata.logoURL)) {
            return false;
         } else if (!Intrinsics.areEqual(this.logoVersion, metadata.logoVersion)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.castVersion, metadata.castVersion);
         }
      }
   }

   // Used by the serializer; seen0 has one bit per decoded field, tmdbID, kind and title are required.
   public TMDBMetadata(int seen0, int tmdbID, String imdbID, String kind, String title, String originalTitle, String overview, String posterURL, String backdropURL, List genres, Integer year, Integer runtimeMinutes, Integer numberOfSeasons, List cast, List directors, List writers, Double rating, Double voteCount, Double releaseDate, Double popularity, String logoURL, Integer logoVersion, Integer castVersion) {
      // Mask 13 is bits 1, 4 and 8, which mark tmdbID, kind and title. For example, seen0 = 9
      // (tmdbID and title only) gives 9 & 13 = 9, not 13, so construction stops. seen0 = 13 or any
      // superset passes.
      if (13 != (seen0 & 13)) {
         P_2.f(seen0, 13, TMDBMetadata.$serializer.INSTANCE.getDescriptor());
         // If the preceding call returns normally, throwing null raises a NullPointerException, so
         // the object is never built with a required field missing.
         throw null;
      } else {
         this.tmdbID = tmdbID;
         // Bit 2 marks element 1. Here an absent imdbID becomes null; any decoded value, including
         // null, is kept as is.
         if ((seen0 & 2) == 0) {
            this.imdbID = null;
         } else {
            this.imdbID = imdbID;
         }

         this.kind = kind;
         this.title = title;
         // originalTitle and overview default to the empty string rather than null. serialize
         // skips them when they equal "", so the default survives a round trip.
         if ((seen0 & 16) == 0) {
            this.originalTitle = "";
         } else {
            this.originalTitle = originalTitle;
         }

         if ((seen0 & 32) == 0) {
            this.overview = "";
         } else {
            this.overview = overview;
         }

         if ((seen0 & 64) == 0) {
            this.posterURL = null;
         } else {
            this.posterURL = posterURL;
         }

         if ((seen0 & 128) == 0) {
            this.backdropURL = null;
         } else {
            this.backdropURL = backdropURL;
         }

         // An absent list becomes the shared EmptyList.INSTANCE. Because List.equals compares
         // contents, this still equals an empty ArrayList built by the public constructor.
         if ((seen0 & 256) == 0) {
            this.genres = EmptyList.INSTANCE;
         } else {
            this.genres = genres;
         }

         if ((seen0 & 512) == 0) {
            this.year = null;
         } else {
            this.year = year;
         }

         if ((seen0 & 1024) == 0) {
            this.runtimeMinutes = null;
         } else {
            this.runtimeMinutes = runtimeMinutes;
         }

         if ((seen0 & 2048) == 0) {
            this.numberOfSeasons = null;
         } else {
            this.numberOfSeasons = numberOfSeasons;
         }

         if ((seen0 & 4096) == 0) {
            this.cast = EmptyList.INSTANCE;
         } else {
            this.cast = cast;
         }

         if ((seen0 & 8192) == 0) {
            this.directors = EmptyList.INSTANCE;
         } else {
            this.directors = directors;
         }

         if ((seen0 & 16384) == 0) {
            this.writers = EmptyList.INSTANCE;
         } else {
            this.writers = writers;
         }

         if ((seen0 & 32768) == 0) {
            this.rating = null;
         } else {
            this.rating = rating;
         }

         if ((seen0 & 65536) == 0) {
            this.voteCount = null;
         } else {
            this.voteCount = voteCount;
         }

         if ((seen0 & 131072) == 0) {
            this.releaseDate = null;
         } else {
            this.releaseDate = releaseDate;
         }

         if ((seen0 & 262144) == 0) {
            this.popularity = null;
         } else {
            this.popularity = popularity;
         }

         if ((seen0 & 524288) == 0) {
            this.logoURL = null;
         } else {
            this.logoURL = logoURL;
         }

         if ((seen0 & 1048576) == 0) {
            this.logoVersion = null;
         } else {
            this.logoVersion = logoVersion;
         }

         // Bit 2097152 is 1 shifted left 21, the last of the 22 elements; every bit from 2 to
         // 2097152 maps to element index log2(bit).
         if ((seen0 & 2097152) == 0) {
            this.castVersion = null;
         } else {
            this.castVersion = castVersion;
         }

      }
   }

   static {
      // Entries line up with element indices 0 to 21; a null entry means that element's serializer
      // is chosen directly where it is used.
      serializers = new KSerializer[]{null, null, null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null, null};
   }

   /**
    * Holds the static entry point that returns the singleton serializer.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return TMDBMetadata.$serializer.INSTANCE;
      }
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final TMDBMetadata.$serializer INSTANCE;
      public static final int $stable;
      /**
       * Built once in the static block below with 22 elements; shared by deserialize, serialize
       * and getDescriptor.
       */
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      /**
       * Reads elements in whatever order the decoder reports them, holding each in a local and
       * marking bit 1 shifted left by the index in seen. It then passes everything to the bitmask
       * constructor, which validates the required bits and swaps in defaults for unseen fields.
       */
      @Override
      public final TMDBMetadata deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = TMDBMetadata.$serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         // The list elements 8, 12, 13 and 14 read their serializers from this shared array, so
         // they match what childSerializers reports.
         KSerializer[] serializers = TMDBMetadata.serializers;
         Integer logoVersion = null;
         Integer numberOfSeasons = null;
         Integer runtimeMinutes = null;
         Integer castVersion = null;
         Double voteCount = null;
         Double releaseDate = null;
         Double rating = null;
         List writers = null;
         List directors = null;
         List cast = null;
         Double popularity = null;
         String logoURL = null;
         String overview = null;
         String originalTitle = null;
         String title = null;
         String kind = null;
         String imdbID = null;
         String posterURL = null;
         String backdropURL = null;
         List genres = null;
         Integer year = null;
         // Bitmask of elements actually read. The locals above stay null, and tmdbID stays 0,
         // until their element arrives.
         int seen = 0;
         int tmdbID = 0;
         // Loop flag, cleared only when the decoder signals that the structure is done.
         int decoding = 1;

         while (decoding != 0) {
            // Returns the next element's position in the descriptor, or -1 when no elements
            // remain.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
            // -1 ends the loop; any required element not read by now is caught by the bitmask
            // constructor.
            case -1:
               decoding = 0;
               break;
            case 0:
               tmdbID = input.decodeIntElement(serialDescriptor, 0);
               seen |= 1;
               break;
            case 1:
               // The current local is passed as the previous value, so if the same element appears
               // twice the decoder receives what was read the first time.
               imdbID = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, imdbID);
               seen |= 2;
               break;
            case 2:
               kind = input.decodeStringElement(serialDescriptor, 2);
               seen |= 4;
               break;
            case 3:
               title = input.decodeStringElement(serialDescriptor, 3);
               seen |= 8;
               break;
            case 4:
               originalTitle = input.decodeStringElement(serialDescriptor, 4);
               seen |= 16;
               break;
            case 5:
               overview = input.decodeStringElement(serialDescriptor, 5);
               seen |= 32;
               break;
            case 6:
               posterURL = (String)input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, posterURL);
               seen |= 64;
               break;
            case 7:
               backdropURL = (String)input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, backdropURL);
               seen |= 128;
               break;
            case 8:
               // The element-8 slot of the shared array decodes a list of strings; this element is
               // non-nullable, so an explicit null here is rejected by the decoder rather than
               // stored.
               genres = (List)input.decodeSerializableElement(serialDescriptor, 8, serializers[8], genres);
               seen |= 256;
               break;
            case 9:
               year = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, year);
               seen |= 512;
               break;
            case 10:
               runtimeMinutes = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, runtimeMinutes);
               seen |= 1024;
               break;
            case 11:
               numberOfSeasons = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, numberOfSeasons);
               seen |= 2048;
               break;
            case 12:
               cast = (List)input.decodeSerializableElement(serialDescriptor, 12, serializers[12], cast);
               seen |= 4096;
               break;
            case 13:
               directors = (List)input.decodeSerializableElement(serialDescriptor, 13, serializers[13], directors);
               seen |= 8192;
               break;
            case 14:
               writers = (List)input.decodeSerializableElement(serialDescriptor, 14, serializers[14], writers);
               seen |= 16384;
               break;
            case 15:
               rating = (Double)input.decodeNullableSerializableElement(serialDescriptor, 15, DoubleSerializer.INSTANCE, rating);
               seen |= 32768;
               break;
            case 16:
               voteCount = (Double)input.decodeNullableSerializableElement(serialDescriptor, 16, DoubleSerializer.INSTANCE, voteCount);
               seen |= 65536;
               break;
            case 17:
               releaseDate = (Double)input.decodeNullableSerializableElement(serialDescriptor, 17, DoubleSerializer.INSTANCE, releaseDate);
               seen |= 131072;
               break;
            case 18:
               popularity = (Double)input.decodeNullableSerializableElement(serialDescriptor, 18, DoubleSerializer.INSTANCE, popularity);
               seen |= 262144;
               break;
            case 19:
               logoURL = (String)input.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, logoURL);
               seen |= 524288;
               break;
            case 20:
               logoVersion = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 20, IntSerializer.INSTANCE, logoVersion);
               seen |= 1048576;
               break;
            case 21:
               castVersion = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 21, IntSerializer.INSTANCE, castVersion);
               seen |= 2097152;
               break;
            // An index outside 0 to 21 means the descriptor and this switch disagree, and decoding
            // fails with UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
            }
         }

         // endStructure must follow the last element and come before construction so the decoder
         // can finish its input structure.
         input.endStructure(serialDescriptor);
         // seen goes first so the constructor can tell an absent element from one explicitly
         // decoded as null or empty.
         return new TMDBMetadata(seen, tmdbID, imdbID, kind, title, originalTitle, overview, posterURL, backdropURL, genres, year, runtimeMinutes, numberOfSeasons, cast, directors, writers, rating, voteCount, releaseDate, popularity, logoURL, logoVersion, castVersion);
      }

      /**
       * Writes tmdbID, kind and title unconditionally. Each optional element is written only when
       * the output's A check is true or the value differs from the default the bitmask constructor
       * would supply, so skipped elements decode back to equal values.
       */
      public final void serialize(Encoder encoder, TMDBMetadata value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDescriptor = TMDBMetadata.$serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         output.u(0, value.tmdbID, serialDescriptor);
         // For nullable fields the default is null, so an imdbID of null is left out and decodes
         // back to null.
         if (output.A(serialDescriptor) || value.imdbID != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.imdbID);
         }

         output.encodeStringElement(serialDescriptor, 2, value.kind);
         output.encodeStringElement(serialDescriptor, 3, value.title);
         // A blank originalTitle is left out; on decode the unset bit 16 restores "" in its place.
         if (output.A(serialDescriptor) || !Intrinsics.areEqual(value.originalTitle, "")) {
            output.encodeStringElement(serialDescriptor, 4, value.originalTitle);
         }

         if (output.A(serialDescriptor) || !Intrinsics.areEqual(value.overview, "")) {
            output.encodeStringElement(serialDescriptor, 5, value.overview);
         }

         if (output.A(serialDescriptor) || value.posterURL != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.posterURL);
         }

         if (output.A(serialDescriptor) || value.backdropURL != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.backdropURL);
         }

         // areEqual calls the list's own equals, so an empty ArrayList also matches
         // EmptyList.INSTANCE and is skipped. It later decodes as EmptyList, which still equals
         // the original.
         if (output.A(serialDescriptor) || !Intrinsics.areEqual(value.genres, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDescriptor, 8, TMDBMetadata.serializers[8], value.genres);
         }

         if (output.A(serialDescriptor) || value.year != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, value.year);
         }

         if (output.A(serialDescriptor) || value.runtimeMinutes != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, value.runtimeMinutes);
         }

         if (output.A(serialDescriptor) || value.numberOfSeasons != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, value.numberOfSeasons);
         }

         if (output.A(serialDescriptor) || !Intrinsics.areEqual(value.cast, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDescriptor, 12, TMDBMetadata.serializers[12], value.cast);
         }

         if (output.A(serialDescriptor) || !Intrinsics.areEqual(value.directors, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDescriptor, 13, TMDBMetadata.serializers[13], value.directors);
         }

         if (output.A(serialDescriptor) || !Intrinsics.areEqual(value.writers, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDescriptor, 14, TMDBMetadata.serializers[14], value.writers);
         }

         if (output.A(serialDescriptor) || value.rating != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 15, DoubleSerializer.INSTANCE, value.rating);
         }

         if (output.A(serialDescriptor) || value.voteCount != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 16, DoubleSerializer.INSTANCE, value.voteCount);
         }

         if (output.A(serialDescriptor) || value.releaseDate != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 17, DoubleSerializer.INSTANCE, value.releaseDate);
         }

         if (output.A(serialDescriptor) || value.popularity != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 18, DoubleSerializer.INSTANCE, value.popularity);
         }

         if (output.A(serialDescriptor) || value.logoURL != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, value.logoURL);
         }

         if (output.A(serialDescriptor) || value.logoVersion != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 20, IntSerializer.INSTANCE, value.logoVersion);
         }

         if (output.A(serialDescriptor) || value.castVersion != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 21, IntSerializer.INSTANCE, value.castVersion);
         }

         // Closes the structure opened above; every element write must come before this.
         output.endStructure(serialDescriptor);
      }

      /**
       * Bridge for the untyped KSerializer interface; a value that is not a TMDBMetadata fails the
       * cast with ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (TMDBMetadata)value);
      }

      /**
       * Returns one serializer per element in index order 0 to 21, with nullable wrappers exactly
       * where the field may hold null. The list positions reuse the shared array so that all three
       * code paths agree.
       */
      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = TMDBMetadata.serializers;
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer imdbIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer posterUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer backdropUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer genresSerializer = serializers[8];
         KSerializer yearSerializer = BuiltinSerializersKt.getNullable(intSerializer);
         KSerializer runtimeMinutesSerializer = BuiltinSerializersKt.getNullable(intSerializer);
         KSerializer numberOfSeasonsSerializer = BuiltinSerializersKt.getNullable(intSerializer);
         KSerializer castSerializer = serializers[12];
         KSerializer directorsSerializer = serializers[13];
         KSerializer writersSerializer = serializers[14];
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         // Positions 2 to 5 (kind, title, originalTitle, overview) share the plain string
         // serializer because those fields are never null.
         return new KSerializer[]{intSerializer, imdbIdSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, posterUrlSerializer, backdropUrlSerializer, genresSerializer, yearSerializer, runtimeMinutesSerializer, numberOfSeasonsSerializer, castSerializer, directorsSerializer, writersSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return P_2.b;
      }

      static {
         TMDBMetadata.$serializer instance = new TMDBMetadata.$serializer();
         INSTANCE = instance;
         $stable = 8;
         // The serial name is the class's full name and the element count is 22. Each addElement
         // call below must run in index order, since its position becomes the element index.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.modul0.lib.TMDBMetadata", instance, 22);
         // The second argument marks the element optional. Only tmdbID, kind and title pass false,
         // which matches the required mask 13 in the bitmask constructor.
         serialDescriptor.addElement("tmdbID", false);
         serialDescriptor.addElement("imdbID", true);
         serialDescriptor.addElement("kind", false);
         serialDescriptor.addElement("title", false);
         serialDescriptor.addElement("originalTitle", true);
         serialDescriptor.addElement("overview", true);
         serialDescriptor.addElement("posterURL", true);
         serialDescriptor.addElement("backdropURL", true);
         serialDescriptor.addElement("genres", true);
         serialDescriptor.addElement("year", true);
         serialDescriptor.addElement("runtimeMinutes", true);
         serialDescriptor.addElement("numberOfSeasons", true);
         serialDescriptor.addElement("cast", true);
         serialDescriptor.addElement("directors", true);
         serialDescriptor.addElement("writers", true);
         serialDescriptor.addElement("rating", true);
         serialDescriptor.addElement("voteCount", true);
         serialDescriptor.addElement("releaseDate", true);
         serialDescriptor.addElement("popularity", true);
         serialDescriptor.addElement("logoURL", true);
         serialDescriptor.addElement("logoVersion", true);
         serialDescriptor.addElement("castVersion", true);
         descriptor = serialDescriptor;
      }
   }
}
