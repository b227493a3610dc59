/*
 * Holds one catalogue entry as an immutable value: text metadata, people lists, stream URLs,
 * episodes, timing and view figures, plus optional server and provider references, with
 * kotlinx.serialization support. Decoding goes through $serializer.deserialize, which reads
 * elements by index into locals, records each index it sees as a bit in two int masks, and passes
 * everything to the mask constructor; that constructor fills every absent element with its
 * default, and id is the only required element. Encoding walks the same 36 indexes and skips an
 * element equal to its default unless the encoder's A(descriptor) returns true, so the defaults in
 * the serializer and in the constructors must stay matched. Other code builds items with the plain
 * constructor, the default-mask constructor or copy$default, and compares them field by field
 * through equals and hashCode.
 */
package app.modul0.lib;

import K6.P_2;

import builders.StringBuilders;

import composer.ComposerHelper;

import hashing.HashUtilsInt;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.api.LenientIntSerializer;
import app.modul0.lib.MediaKind;
import app.api.MediaUtils;

/**
 * All fields are public and final and there are no setters, so a changed item is always a new
 * instance, built through copy$default or a constructor.
 */
public final class MediaItem {
   /**
    * Singleton whose serializer() hands out the shared $serializer.INSTANCE.
    */
   public static final MediaItem.Companion Companion = new MediaItem.Companion();
   /**
    * Element 0 and the one element the descriptor marks as not optional. Decoding fails when it is
    * absent, and serialize writes it without any default check.
    */
   public final String id;
   public final String moduleID;
   public final String title;
   public final String synopsis;
   /**
    * Falls back to MediaKind.FILM when absent on input, and serialize omits it when it equals
    * FILM.
    */
   public final MediaKind kind;
   public final List<String> genres;
   /**
    * year and durationMinutes go through LenientIntSerializer rather than the plain int
    * serializer, in both directions. A value of 0 counts as the default and is omitted on encode.
    */
   public final int year;
   public final int durationMinutes;
   /**
    * Defaults to the literal "Non classé". An input lacking this element decodes to that text, and
    * serialize omits a rating equal to it.
    */
   public final String maturityRating;
   public final List<String> actors;
   public final List<String> creators;
   public final List<String> writers;
   /**
    * imageURL and backdropURL default to null, while videoURL below defaults to "" and is non-null
    * in the serializer, so only the video URL is required to be a string.
    */
   public final String imageURL;
   public final String backdropURL;
   public final String videoURL;
   /**
    * Default is the shared empty list. Serialize omits any empty list here, since List equality
    * treats all empty lists as equal.
    */
   public final List<Episode> episodes;
   /**
    * Epoch milliseconds held as a double. When the element is absent, or when its default bit is
    * set in the mask constructor, the value becomes the current time at construction.
    */
   public final double addedAt;
   /**
    * Defaults to 0.3 in both the mask constructor and the default-mask constructor. Serialize
    * compares with Double.compare, so it writes any other value, including NaN.
    */
   public final double popularity;
   /**
    * From here to the end of the list, every field is nullable and defaults to null. Null stands
    * for absent, and serialize skips a null unless A returns true.
    */
   public final Double totalViews;
   public final Double weeklyViews;
   public final List<String> keywords;
   public final List<String> alternateVideoURLs;
   public final String videoURL4K;
   public final Boolean uhdPending;
   public final Integer tmdbID;
   public final String imdbID;
   public final String quality;
   public final List<String> audioLanguages;
   public final List<String> subtitleLanguages;
   public final Integer catalogSource;
   public final Integer serverIndex;
   public final String serverLabel;
   /**
    * serverBase, peertube and franime are nested structures, each encoded and decoded with its own
    * generated $serializer wrapped as nullable.
    */
   public final ServerBase serverBase;
   public final String langVariant;
   public final PeerTubeRef peertube;
   public final FrAnimeRef franime;
   /**
    * Indexed by element position, 36 slots. A slot holds a serializer only where the element needs
    * a non-primitive one (kind and the lists), and is null elsewhere; childSerializers,
    * deserialize and serialize all read the slots by these same indexes.
    */
   public static final KSerializer[] $childSerializers;

   static {
      StringSerializer string = StringSerializer.INSTANCE;
      // Non-null slots are at indexes 4 (kind), 5, 9, 10, 11, 20, 21, 27 and 28 (string lists) and
      // 15 (episode list); all other slots stay null because those elements are encoded with
      // primitive or inline serializers.
      $childSerializers = new KSerializer[]{null, null, null, null, MediaKind.Companion.serializer(),
            new ArrayListSerializer(string), null, null, null, new ArrayListSerializer(string),
            new ArrayListSerializer(string), new ArrayListSerializer(string), null, null, null,
            new ArrayListSerializer(Episode.$serializer.INSTANCE), null, null, null, null,
            new ArrayListSerializer(string), new ArrayListSerializer(string), null, null, null, null, null,
            new ArrayListSerializer(string), new ArrayListSerializer(string), null, null, null, null, null, null,
            null};
   }

   // Used by the deserializer: the two masks tell which elements were present in the input.
   public MediaItem(
      int seen,
      int seenExtra,
      String id,
      String moduleID,
      String title,
      String synopsis,
      MediaKind kind,
      List genres,
      int year,
      int durationMinutes,
      String maturityRating,
      List actors,
      List creators,
      List writers,
      String imageURL,
      String backdropURL,
      String videoURL,
      List episodes,
      double addedAt,
      double popularity,
      Double totalViews,
      Double weeklyViews,
      List keywords,
      List alternateVideoURLs,
      String videoURL4K,
      Boolean uhdPending,
      Integer tmdbID,
      String imdbID,
      String quality,
      List audioLanguages,
      List subtitleLanguages,
      Integer catalogSource,
      Integer serverIndex,
      String serverLabel,
      ServerBase serverBase,
      String langVariant,
      PeerTubeRef peertube,
      FrAnimeRef franime
   ) {
      // Bit 0 of seen is element 0, id. If it is clear, the missing-field call runs with the seen
      // masks {seen, seenExtra} and the required masks {1, 0}, and the throw null that follows
      // means construction never continues with a missing id.
      if ((seen & 1) != 1) {
         P_2.throwArrayMissingFieldException(new int[]{seen, seenExtra}, new int[]{1, 0}, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      // id takes no default because the check above has already guaranteed that it was decoded.
      this.id = id;
      if ((seen & 2) == 0) {
         this.moduleID = "";
      } else {
         this.moduleID = moduleID;
      }
      if ((seen & 4) == 0) {
         this.title = "";
      } else {
         this.title = title;
      }
      if ((seen & 8) == 0) {
         this.synopsis = "";
      } else {
         this.synopsis = synopsis;
      }
      // Bit 0x10 is 1 << 4, matching element index 4; every other test below follows the same rule
      // of bit n for element n.
      this.kind = (seen & 0x10) == 0 ? MediaKind.FILM : kind;
      // One shared empty-list instance backs genres, actors, creators, writers and episodes
      // whenever they are absent, so those fields are never null after decoding.
      List empty = EmptyList.INSTANCE;
      if ((seen & 0x20) == 0) {
         this.genres = empty;
      } else {
         this.genres = genres;
      }
      if ((seen & 0x40) == 0) {
         this.year = 0;
      } else {
         this.year = year;
      }
      if ((seen & 0x80) == 0) {
         this.durationMinutes = 0;
      } else {
         this.durationMinutes = durationMinutes;
      }
      // An absent rating becomes the same default text that serialize uses to decide when to omit
      // the element.
      this.maturityRating = (seen & 0x100) == 0 ? "Non class\u00e9" : maturityRating;
      if ((seen & 0x200) == 0) {
         this.actors = empty;
      } else {
         this.actors = actors;
      }
      if ((seen & 0x400) == 0) {
         this.creators = empty;
      } else {
         this.creators = creators;
      }
      if ((seen & 0x800) == 0) {
         this.writers = empty;
      } else {
         this.writers = writers;
      }
      // Absent image and backdrop URLs become null, unlike moduleID, title, synopsis and videoURL,
      // which become "".
      if ((seen & 0x1000) == 0) {
         this.imageURL = null;
      } else {
         this.imageURL = imageURL;
      }
      if ((seen & 0x2000) == 0) {
         this.backdropURL = null;
      } else {
         this.backdropURL = backdropURL;
      }
      if ((seen & 0x4000) == 0) {
         this.videoURL = "";
      } else {
         this.videoURL = videoURL;
      }
      if ((0x8000 & seen) == 0) {
         this.episodes = empty;
      } else {
         this.episodes = episodes;
      }
      // Bit 0x10000 is element 16. When it is clear, the decoded placeholder 0.0 is discarded and
      // the parameter is overwritten with the current epoch time before it is assigned.
      if ((0x10000 & seen) == 0) {
         // loads MediaUtils before taking the timestamp
         Object clock = MediaUtils.INSTANCE;
         addedAt = System.currentTimeMillis();
      }
      this.addedAt = addedAt;
      // An absent popularity becomes 0.3 rather than the 0.0 placeholder the decoder passes in.
      this.popularity = (0x20000 & seen) == 0 ? 0.3 : popularity;
      if ((0x40000 & seen) == 0) {
         this.totalViews = null;
      } else {
         this.totalViews = totalViews;
      }
      if ((0x80000 & seen) == 0) {
         this.weeklyViews = null;
      } else {
         this.weeklyViews = weeklyViews;
      }
      // From keywords onward, absent lists default to null, not to the empty list used for genres
      // and the other early lists, so callers must null-check them.
      if ((0x100000 & seen) == 0) {
         this.keywords = null;
      } else {
         this.keywords = keywords;
      }
      if ((0x200000 & seen) == 0) {
         this.alternateVideoURLs = null;
      } else {
         this.alternateVideoURLs = alternateVideoURLs;
      }
      if ((0x400000 & seen) == 0) {
         this.videoURL4K = null;
      } else {
         this.videoURL4K = videoURL4K;
      }
      if ((0x800000 & seen) == 0) {
         this.uhdPending = null;
      } else {
         this.uhdPending = uhdPending;
      }
      if ((0x1000000 & seen) == 0) {
         this.tmdbID = null;
      } else {
         this.tmdbID = tmdbID;
      }
      if ((0x2000000 & seen) == 0) {
         this.imdbID = null;
      } else {
         this.imdbID = imdbID;
      }
      if ((0x4000000 & seen) == 0) {
         this.quality = null;
      } else {
         this.quality = quality;
      }
      if ((0x8000000 & seen) == 0) {
         this.audioLanguages = null;
      } else {
         this.audioLanguages = audioLanguages;
      }
      if ((0x10000000 & seen) == 0) {
         this.subtitleLanguages = null;
      } else {
         this.subtitleLanguages = subtitleLanguages;
      }
      if ((0x20000000 & seen) == 0) {
         this.catalogSource = null;
      } else {
         this.catalogSource = catalogSource;
      }
      if ((0x40000000 & seen) == 0) {
         this.serverIndex = null;
      } else {
         this.serverIndex = serverIndex;
      }
      // 0x80000000 is the int sign bit, 1 << 31, for element 31; the bitwise test works the same
      // even though the literal is negative.
      if ((seen & 0x80000000) == 0) {
         this.serverLabel = null;
      } else {
         this.serverLabel = serverLabel;
      }
      // Elements 32 to 35 live in seenExtra, bit n - 32. For example, serverBase at index 32 is
      // bit 1, and franime at index 35 is bit 8.
      if ((seenExtra & 1) == 0) {
         this.serverBase = null;
      } else {
         this.serverBase = serverBase;
      }
      if ((seenExtra & 2) == 0) {
         this.langVariant = null;
      } else {
         this.langVariant = langVariant;
      }
      if ((seenExtra & 4) == 0) {
         this.peertube = null;
      } else {
         this.peertube = peertube;
      }
      if ((seenExtra & 8) == 0) {
         this.franime = null;
      } else {
         this.franime = franime;
      }
   }

   /**
    * Stores each argument exactly as given, with no required-field check and no defaults. A null
    * passed for a non-nullable field such as id is kept, and the serializer and hashCode later
    * dereference it.
    */
   public MediaItem(
      String id,
      String moduleID,
      String title,
      String synopsis,
      MediaKind kind,
      List<String> genres,
      int year,
      int durationMinutes,
      String maturityRating,
      List<String> actors,
      List<String> creators,
      List<String> writers,
      String imageURL,
      String backdropURL,
      String videoURL,
      List<Episode> episodes,
      double addedAt,
      double popularity,
      Double totalViews,
      Double weeklyViews,
      List<String> keywords,
      List<String> alternateVideoURLs,
      String videoURL4K,
      Boolean uhdPending,
      Integer tmdbID,
      String imdbID,
      String quality,
      List<String> audioLanguages,
      List<String> subtitleLanguages,
      Integer catalogSource,
      Integer serverIndex,
      String serverLabel,
      ServerBase serverBase,
      String langVariant,
      PeerTubeRef peertube,
      FrAnimeRef franime
   ) {
      // Explicit super call to Object; there is nothing to initialise before the field
      // assignments.
      super();
      this.id = id;
      this.moduleID = moduleID;
      this.title = title;
      this.synopsis = synopsis;
      this.kind = kind;
      this.genres = genres;
      this.year = year;
      this.durationMinutes = durationMinutes;
      this.maturityRating = maturityRating;
      this.actors = actors;
      this.creators = creators;
      this.writers = writers;
      this.imageURL = imageURL;
      this.backdropURL = backdropURL;
      this.videoURL = videoURL;
      this.episodes = episodes;
      this.addedAt = addedAt;
      this.popularity = popularity;
      this.totalViews = totalViews;
      this.weeklyViews = weeklyViews;
      this.keywords = keywords;
      this.alternateVideoURLs = alternateVideoURLs;
      this.videoURL4K = videoURL4K;
      this.uhdPending = uhdPending;
      this.tmdbID = tmdbID;
      this.imdbID = imdbID;
      this.quality = quality;
      this.audioLanguages = audioLanguages;
      this.subtitleLanguages = subtitleLanguages;
      this.catalogSource = catalogSource;
      this.serverIndex = serverIndex;
      this.serverLabel = serverLabel;
      this.serverBase = serverBase;
      this.langVariant = langVariant;
      this.peertube = peertube;
      this.franime = franime;
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public MediaItem(
      String id,
      String moduleID,
      String title,
      String synopsis,
      MediaKind kind,
      List genres,
      int year,
      int durationMinutes,
      String maturityRating,
      List actors,
      List creators,
      List writers,
      String imageURL,
      String videoURL,
      List episodes,
      double addedAt,
      double popularity,
      Double totalViews,
      Double weeklyViews,
      List keywords,
      ArrayList alternateVideoURLs,
      String videoURL4K,
      Boolean uhdPending,
      Integer tmdbID,
      String imdbID,
      String quality,
      List audioLanguages,
      List subtitleLanguages,
      Integer catalogSource,
      int mask
   ) {
      // Only the listed bits are consulted. id (bit 0) and title (bit 2) always come from the
      // arguments, backdropURL and the last six fields are always null, and there is no parameter
      // for them. Example: mask 0x30 gives kind FILM and an empty genres list, with every other
      // field taken from its argument.
      this(
         id,
         (mask & 2) != 0 ? "" : moduleID,
         title,
         (mask & 8) != 0 ? "" : synopsis,
         (mask & 0x10) != 0 ? MediaKind.FILM : kind,
         (mask & 0x20) != 0 ? (List) EmptyList.INSTANCE : genres,
         (mask & 0x40) != 0 ? 0 : year,
         (mask & 0x80) != 0 ? 0 : durationMinutes,
         (mask & 0x100) != 0 ? "Non class\u00e9" : maturityRating,
         (mask & 0x200) != 0 ? (List) EmptyList.INSTANCE : actors,
         (mask & 0x400) != 0 ? (List) EmptyList.INSTANCE : creators,
         (mask & 0x800) != 0 ? (List) EmptyList.INSTANCE : writers,
         (mask & 0x1000) != 0 ? null : imageURL,
         null,
         (mask & 0x4000) != 0 ? "" : videoURL,
         (0x8000 & mask) != 0 ? (List) EmptyList.INSTANCE : episodes,
         (0x10000 & mask) != 0 ? nowMillis() : addedAt,
         (0x20000 & mask) != 0 ? 0.3 : popularity,
         (0x40000 & mask) != 0 ? null : totalViews,
         (0x80000 & mask) != 0 ? null : weeklyViews,
         (0x100000 & mask) != 0 ? null : keywords,
         (0x200000 & mask) != 0 ? null : alternateVideoURLs,
         (0x400000 & mask) != 0 ? null : videoURL4K,
         (0x800000 & mask) != 0 ? null : uhdPending,
         (0x1000000 & mask) != 0 ? null : tmdbID,
         (0x2000000 & mask) != 0 ? null : imdbID,
         (0x4000000 & mask) != 0 ? null : quality,
         (0x8000000 & mask) != 0 ? null : audioLanguages,
         (0x10000000 & mask) != 0 ? null : subtitleLanguages,
         (mask & 0x20000000) != 0 ? null : catalogSource,
         null,
         null,
         null,
         null,
         null,
         null
      );
   }

   // Default for addedAt; loads MediaUtils before taking the timestamp.
   private static double nowMillis() {
      // Returns System.currentTimeMillis() widened to double, which is the same unit the
      // deserializer uses for a missing addedAt.
      Object clock = MediaUtils.INSTANCE;
      return System.currentTimeMillis();
   }

   /**
    * Only id, kind, title and episodes have getters; other code reads the remaining values
    * straight from the public fields.
    */
   public final String getId() {
      return this.id;
   }

   public final MediaKind getKind() {
      return this.kind;
   }

   public final String getTitle() {
      return this.title;
   }

   public final List<Episode> getEpisodes() {
      return this.episodes;
   }

   /**
    * Compares all 36 fields in declaration order and stops at the first mismatch. Reference and
    * object fields use Intrinsics.areEqual, which accepts nulls on either side; kind is compared
    * by identity because it is an enum.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaItem)) {
         return false;
      } else {
         MediaItem item = (MediaItem)other;
         // The doubles addedAt and popularity go through Double.compare, so two NaN values count
         // as equal while 0.0 and -0.0 do not, which differs from the == operator.
         return !Intrinsics.areEqual(this.id, item.id)
            ? false
            : (
               !Intrinsics.areEqual(this.moduleID, item.moduleID)
                  ? false
                  : (
                     !Intrinsics.areEqual(this.title, item.title)
                        ? false
                        : (
                           !Intrinsics.areEqual(this.synopsis, item.synopsis)
                              ? false
                              : (
                                 this.kind != item.kind
                                    ? false
                                    : (
                                       !Intrinsics.areEqual(this.genres, item.genres)
                                          ? false
                                          : (
                                             this.year != item.year
                                                ? false
                                                : (
                                                   this.durationMinutes != item.durationMinutes
                                                      ? false
                                                      : (
                                                         !Intrinsics.areEqual(this.maturityRating, item.maturityRating)
                                                            ? false
                                                            : (
                                                               !Intrinsics.areEqual(this.actors, item.actors)
                                                                  ? false
                                                                  : (
                                                                     !Intrinsics.areEqual(this.creators, item.creators)
                                                                        ? false
                                                                        : (
                                                                           !Intrinsics.areEqual(this.writers, item.writers)
                                                                              ? false
                                                                              : (
                                                                                 !Intrinsics.areEqual(this.imageURL, item.imageURL)
                                                                                    ? false
                                                                                    : (
                                                                                       !Intrinsics.areEqual(this.backdropURL, item.backdropURL)
                                                                                          ? false
                                                                                          : (
                                                                                             !Intrinsics.areEqual(this.videoURL, item.videoURL)
                                                                                                ? false
                                                                                                : (
                                                                                                   !Intrinsics.areEqual(this.episodes, item.episodes)
                                                                                                      ? false
                                                                                                      : (
                                                                                                         Double.compare(this.addedAt, item.addedAt) != 0
                                                                                                            ? false
                                                                                                            : (
                                                                                                               Double.compare(this.popularity, item.popularity) != 0
                                                                                                                  ? false
                                                                                                                  : (
                                                                                                                     !Intrinsics.areEqual(this.totalViews, item.totalViews)
                                                                                                                        ? false
                                                                                                                        : (
                                                                                                                           !Intrinsics.areEqual(this.weeklyViews, item.weeklyViews)
                                                                                                                              ? false
                                                                                                                              : (
                                                                                                                                 !Intrinsics.areEqual(this.keywords, item.keywords)
                                                                                                                                    ? false
                                                                                                                                    : (
                                                                                                                                       !Intrinsics.areEqual(this.alternateVideoURLs, item.alternateVideoURLs)
                                                                                                                                          ? false
                                                                                                                                          : (
                                                                                                                                             !Intrinsics.areEqual(this.videoURL4K, item.videoURL4K)
                                                                                                                                                ? false
                                                                                                                                                : (
                                                                                                                                                   !Intrinsics.areEqual(this.uhdPending, item.uhdPending)
                                                                                                                                                      ? false
                                                                                                                                                      : (
                                                                                                                                                         !Intrinsics.areEqual(this.tmdbID, item.tmdbID)
                                                                                                                                                            ? false
                                                                                                                                                            : (
                                                                                                                                                               !Intrinsics.areEqual(this.imdbID, item.imdbID)
                                                                                                                                                                  ? false
                                                                                                                                                                  : (
                                                                                                                                                                     !Intrinsics.areEqual(this.quality, item.quality)
                                                                                                                                                                        ? false
                                                                                                                                                                        : (
                                                                                                                                                                           !Intrinsics.areEqual(this.audioLanguages, item.audioLanguages)
                                                                                                                                                                              ? false
                                                                                                                                                                              : (
                                                                                                                                                                                 !Intrinsics.areEqual(this.subtitleLanguages, item.subtitleLanguages)
                                                                                                                                                                                    ? false
                                                                                                                                                                                    : (
                                                                                                                                                                                       !Intrinsics.areEqual(this.catalogSource, item.catalogSource)
                                                                                                                                                                                          ? false
                                                                                                                                                                                          : (
                                                                                                                                                                                             !Intrinsics.areEqual(this.serverIndex, item.serverIndex)
                                                                                                                                                                                                ? false
                                                                                                                                                                                                : (
                                                                                                                                                                                                   !Intrinsics.areEqual(this.serverLabel, item.serverLabel)
                                                                                                                                                                                                      ? false
                                                                                                                                                                                                      : (
                                                                                                                                                                                                         !Intrinsics.areEqual(this.serverBase, item.serverBase)
                                                                                                                                                                                                            ? false
                                                                                                                                                                                                            : (
                                                                                                                                                                                                               !Intrinsics.areEqual(this.langVariant, item.langVariant)
                                                                                                                                                                                                                  ? false
                                                                                                                                                                                                                  : (
                                                                                                                                                                                                                     !Intrinsics.areEqual(this.peertube, item.peertube)
                                                                                                                                                                                                                        ? false
                                                                                                                                                                                                                        : Intrinsics.areEqual(this.franime, item.franime)
                                                                                                                                                                                                                     )
                                                                                                                                                                                                               )
                                                                                                                                                                                                         )
                                                                                                                                                                                                      )
                                                                                                                                                                                                )
                                                                                                                                                                                          )
                                                                                                                                                                                    )
                                                                                                                                                                              )
                                                                                                                                                                        )
                                                                                                                                                                  )
                                                                                                                                                            )
                                                                                                                                                      )
                                                                                                                                                )
                                                                                                                                          )
                                                                                                                                    )
                                                                                                                              )
                                                                                                                        )
                                                                                                                  )
                                                                                                            )
                                                                                                      )
                                                                                                )
                                                                                          )
                                                                                    )
                                                                              )
                                                                     )
                                                               )
                                                         )
                                                   )
                                             )
                                       )
                                 )
                           )
                     )
               );
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields into one int in the same order equals uses, multiplying by 31 at each
      // step through helper calls. id is dereferenced directly, so hashing expects a non-null id.
      int result = ComposerHelper.hashWithString(
         ComposerHelper.hashWithString(ComposerHelper.hashWithString(this.id.hashCode() * 31, 31, this.moduleID), 31, this.title),
         31,
         this.synopsis
      );
      // kind.hashCode() is the enum's identity hash, so the result can differ between runs of the
      // program and should not be stored.
      result = StringBuilders.hashWithList((this.kind.hashCode() + result) * 31, 31, this.genres);
      result = HashUtilsInt.hashWithInt(this.year, result, 31);
      result = StringBuilders.hashWithList(
         StringBuilders.hashWithList(
            StringBuilders.hashWithList(
               ComposerHelper.hashWithString(HashUtilsInt.hashWithInt(this.durationMinutes, result, 31), 31, this.maturityRating),
               31,
               this.actors
            ),
            31,
            this.creators
         ),
         31,
         this.writers
      );
      String imageURL = this.imageURL;
      // Nullable fields contribute 0 when null and otherwise their own hashCode, followed by the
      // usual times-31 step before the next field.
      result = (result + (imageURL == null ? 0 : imageURL.hashCode())) * 31;
      String backdropURL = this.backdropURL;
      result = StringBuilders.hashWithList(
         ComposerHelper.hashWithString((result + (backdropURL == null ? 0 : backdropURL.hashCode())) * 31, 31, this.videoURL),
         31,
         this.episodes
      );
      // The doubles are folded in through a helper with the same result and multiplier arguments
      // as the int fields.
      result = StringBuilders.hashWithDouble(this.addedAt, result, 31);
      result = StringBuilders.hashWithDouble(this.popularity, result, 31);
      Double totalViews = this.totalViews;
      result = (result + (totalViews == null ? 0 : totalViews.hashCode())) * 31;
      Double weeklyViews = this.weeklyViews;
      result = (result + (weeklyViews == null ? 0 : weeklyViews.hashCode())) * 31;
      List keywords = this.keywords;
      result = (result + (keywords == null ? 0 : keywords.hashCode())) * 31;
      List alternateVideoURLs = this.alternateVideoURLs;
      result = (result + (alternateVideoURLs == null ? 0 : alternateVideoURLs.hashCode())) * 31;
      String videoURL4K = this.videoURL4K;
      result = (result + (videoURL4K == null ? 0 : videoURL4K.hashCode())) * 31;
      Boolean uhdPending = this.uhdPending;
      result = (result + (uhdPending == null ? 0 : uhdPending.hashCode())) * 31;
      Integer tmdbID = this.tmdbID;
      result = (result + (tmdbID == null ? 0 : tmdbID.hashCode())) * 31;
      String imdbID = this.imdbID;
      result = (result + (imdbID == null ? 0 : imdbID.hashCode())) * 31;
      String quality = this.quality;
      result = (result + (quality == null ? 0 : quality.hashCode())) * 31;
      List audioLanguages = this.audioLanguages;
      result = (result + (audioLanguages == null ? 0 : audioLanguages.hashCode())) * 31;
      List subtitleLanguages = this.subtitleLanguages;
      result = (result + (subtitleLanguages == null ? 0 : subtitleLanguages.hashCode())) * 31;
      Integer catalogSource = this.catalogSource;
      result = (result + (catalogSource == null ? 0 : catalogSource.hashCode())) * 31;
      Integer serverIndex = this.serverIndex;
      result = (result + (serverIndex == null ? 0 : serverIndex.hashCode())) * 31;
      String serverLabel = this.serverLabel;
      result = (result + (serverLabel == null ? 0 : serverLabel.hashCode())) * 31;
      ServerBase serverBase = this.serverBase;
      result = (result + (serverBase == null ? 0 : serverBase.hashCode())) * 31;
      String langVariant = this.langVariant;
      result = (result + (langVariant == null ? 0 : langVariant.hashCode())) * 31;
      PeerTubeRef peertube = this.peertube;
      result = (result + (peertube == null ? 0 : peertube.hashCode())) * 31;
      FrAnimeRef franime = this.franime;
      // The last field is added without a trailing multiply, which closes the 31-based chain.
      return result + (franime != null ? franime.hashCode() : 0);
   }

   /**
    * Lists every field as name=value in declaration order, so lists, nested refs and URLs all
    * appear in full in logs.
    */
   @Override
   public final String toString() {
      return "MediaItem(id="
         + this.id
         + ", moduleID="
         + this.moduleID
         + ", title="
         + this.title
         + ", synopsis="
         + this.synopsis
         + ", kind="
         + this.kind
         + ", genres="
         + this.genres
         + ", year="
         + this.year
         + ", durationMinutes="
         + this.durationMinutes
         + ", maturityRating="
         + this.maturityRating
         + ", actors="
         + this.actors
         + ", creators="
         + this.creators
         + ", writers="
         + this.writers
         + ", imageURL="
         + this.imageURL
         + ", backdropURL="
         + this.backdropURL
         + ", videoURL="
         + this.videoURL
         + ", episodes="
         + this.episodes
         + ", addedAt="
         + this.addedAt
         + ", popularity="
         + this.popularity
         + ", totalViews="
         + this.totalViews
         + ", weeklyViews="
         + this.weeklyViews
         + ", keywords="
         + this.keywords
         + ", alternateVideoURLs="
         + this.alternateVideoURLs
         + ", videoURL4K="
         + this.videoURL4K
         + ", uhdPending="
         + this.uhdPending
         + ", tmdbID="
         + this.tmdbID
         + ", imdbID="
         + this.imdbID
         + ", quality="
         + this.quality
         + ", audioLanguages="
         + this.audioLanguages
         + ", subtitleLanguages="
         + this.subtitleLanguages
         + ", catalogSource="
         + this.catalogSource
         + ", serverIndex="
         + this.serverIndex
         + ", serverLabel="
         + this.serverLabel
         + ", serverBase="
         + this.serverBase
         + ", langVariant="
         + this.langVariant
         + ", peertube="
         + this.peertube
         + ", franime="
         + this.franime
         + ")";
   }

   // Copies item; each set bit of mask / maskExtra keeps the item's own value instead of the argument.
   public static MediaItem copy$default(
      MediaItem item,
      String id,
      String moduleID,
      String title,
      String synopsis,
      List genres,
      int year,
      int durationMinutes,
      List actors,
      List creators,
      List writers,
      String imageURL,
      String videoURL,
      List episodes,
      double addedAt,
      double popularity,
      Double totalViews,
      Double weeklyViews,
      List keywords,
      List alternateVideoURLs,
      Integer tmdbID,
      String imdbID,
      String quality,
      List audioLanguages,
      Integer catalogSource,
      Integer serverIndex,
      String serverLabel,
      ServerBase serverBase,
      String langVariant,
      PeerTubeRef peertube,
      int mask,
      int maskExtra
   ) {
      // Each set bit keeps the source item's value, and each clear bit takes the argument. Bits
      // follow element indexes. Example: a mask with every bit set except 4 returns a copy with
      // only title replaced.
      if ((mask & 1) != 0) {
         id = item.id;
      }

      if ((mask & 2) != 0) {
         moduleID = item.moduleID;
      }

      if ((mask & 4) != 0) {
         title = item.title;
      }

      if ((mask & 8) != 0) {
         synopsis = item.synopsis;
      }

      // Bit 0x10 (kind) is never tested, and the same holds for 0x100, 0x2000, 0x400000, 0x800000
      // and 0x10000000; those fields have no parameter and are always copied from item.
      if ((mask & 0x20) != 0) {
         genres = item.genres;
      }

      if ((mask & 0x40) != 0) {
         year = item.year;
      }

      if ((mask & 0x80) != 0) {
         durationMinutes = item.durationMinutes;
      }

      if ((mask & 0x200) != 0) {
         actors = item.actors;
      }

      if ((mask & 0x400) != 0) {
         creators = item.creators;
      }

      if ((mask & 0x800) != 0) {
         writers = item.writers;
      }

      if ((mask & 0x1000) != 0) {
         imageURL = item.imageURL;
      }

      if ((mask & 0x4000) != 0) {
         videoURL = item.videoURL;
      }

      if ((mask & 0x8000) != 0) {
         episodes = item.episodes;
      }

      if ((mask & 0x10000) != 0) {
         addedAt = item.addedAt;
      }

      if ((0x20000 & mask) != 0) {
         popularity = item.popularity;
      }

      if ((0x40000 & mask) != 0) {
         totalViews = item.totalViews;
      }

      if ((0x80000 & mask) != 0) {
         weeklyViews = item.weeklyViews;
      }

      if ((0x100000 & mask) != 0) {
         keywords = item.keywords;
      }

      if ((0x200000 & mask) != 0) {
         alternateVideoURLs = item.alternateVideoURLs;
      }

      if ((mask & 0x1000000) != 0) {
         tmdbID = item.tmdbID;
      }

      if ((0x2000000 & mask) != 0) {
         imdbID = item.imdbID;
      }

      if ((0x4000000 & mask) != 0) {
         quality = item.quality;
      }

      if ((0x8000000 & mask) != 0) {
         audioLanguages = item.audioLanguages;
      }

      if ((mask & 0x20000000) != 0) {
         catalogSource = item.catalogSource;
      }

      if ((0x40000000 & mask) != 0) {
         serverIndex = item.serverIndex;
      }

      if ((mask & 0x80000000) != 0) {
         serverLabel = item.serverLabel;
      }

      // maskExtra uses the same layout as seenExtra: bit 1 for serverBase, bit 2 for langVariant
      // and bit 4 for peertube. Bit 8 is never tested because franime always comes from item.
      if ((maskExtra & 1) != 0) {
         serverBase = item.serverBase;
      }

      if ((maskExtra & 2) != 0) {
         langVariant = item.langVariant;
      }

      if ((maskExtra & 4) != 0) {
         peertube = item.peertube;
      }

      // Builds the result with the plain constructor, so no defaults are applied here; a clear bit
      // paired with a null argument yields a null field.
      return new MediaItem(
         id,
         moduleID,
         title,
         synopsis,
         item.kind,
         genres,
         year,
         durationMinutes,
         item.maturityRating,
         actors,
         creators,
         writers,
         imageURL,
         item.backdropURL,
         videoURL,
         episodes,
         addedAt,
         popularity,
         totalViews,
         weeklyViews,
         keywords,
         alternateVideoURLs,
         item.videoURL4K,
         item.uhdPending,
         tmdbID,
         imdbID,
         quality,
         audioLanguages,
         item.subtitleLanguages,
         catalogSource,
         serverIndex,
         serverLabel,
         serverBase,
         langVariant,
         peertube,
         item.franime
      );
   }

   /**
    * Reads and writes MediaItem element by element against a fixed 36-element descriptor; one
    * shared instance serves every caller.
    */
   @Deprecated
   public static final class $serializer implements GeneratedSerializer<MediaItem> {
      public static final MediaItem.$serializer INSTANCE;
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         // The instance is created before the descriptor, because the descriptor constructor takes
         // the serializer itself as its owner.
         MediaItem.$serializer instance = new MediaItem.$serializer();
         INSTANCE = instance;
         $stable = 8;
         // The count 36 must equal the number of addElement calls below and the highest decode
         // index plus one.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.modul0.lib.MediaItem", instance, 36);
         // The order of these calls fixes the element indexes: id is 0 and franime is 35. The
         // switch in deserialize and the indexes in serialize depend on this order, so inserting a
         // field means renumbering all three.
         generated.addElement("id", false);
         // Passing true marks the element optional, so it may be missing from the input; only id
         // is added with false.
         generated.addElement("moduleID", true);
         generated.addElement("title", true);
         generated.addElement("synopsis", true);
         generated.addElement("kind", true);
         generated.addElement("genres", true);
         generated.addElement("year", true);
         generated.addElement("durationMinutes", true);
         generated.addElement("maturityRating", true);
         generated.addElement("actors", true);
         generated.addElement("creators", true);
         generated.addElement("writers", true);
         generated.addElement("imageURL", true);
         generated.addElement("backdropURL", true);
         generated.addElement("videoURL", true);
         generated.addElement("episodes", true);
         generated.addElement("addedAt", true);
         generated.addElement("popularity", true);
         generated.addElement("totalViews", true);
         generated.addElement("weeklyViews", true);
         generated.addElement("keywords", true);
         generated.addElement("alternateVideoURLs", true);
         generated.addElement("videoURL4K", true);
         generated.addElement("uhdPending", true);
         generated.addElement("tmdbID", true);
         generated.addElement("imdbID", true);
         generated.addElement("quality", true);
         generated.addElement("audioLanguages", true);
         generated.addElement("subtitleLanguages", true);
         generated.addElement("catalogSource", true);
         generated.addElement("serverIndex", true);
         generated.addElement("serverLabel", true);
         generated.addElement("serverBase", true);
         generated.addElement("langVariant", true);
         generated.addElement("peertube", true);
         generated.addElement("franime", true);
         descriptor = generated;
      }

      /**
       * Private, so the static INSTANCE is the only serializer object.
       */
      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Takes list and enum serializers from the shared table, and builds primitive and
         // nullable serializers inline. Each position must agree with the element's type in the
         // descriptor.
         KSerializer[] serializers = MediaItem.$childSerializers;
         StringSerializer string = StringSerializer.INSTANCE;
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         // Entries 6 and 7 use LenientIntSerializer, matching deserialize and serialize. Entries
         // 12 onward, except 14 (videoURL), 16 and 17 (the two doubles), are wrapped nullable
         // because those fields accept null.
         return new KSerializer[]{
            string,
            string,
            string,
            string,
            serializers[4],
            serializers[5],
            LenientIntSerializer.INSTANCE,
            LenientIntSerializer.INSTANCE,
            string,
            serializers[9],
            serializers[10],
            serializers[11],
            BuiltinSerializersKt.getNullable(string),
            BuiltinSerializersKt.getNullable(string),
            string,
            serializers[15],
            doubleSerializer,
            doubleSerializer,
            BuiltinSerializersKt.getNullable(doubleSerializer),
            BuiltinSerializersKt.getNullable(doubleSerializer),
            BuiltinSerializersKt.getNullable(serializers[20]),
            BuiltinSerializersKt.getNullable(serializers[21]),
            BuiltinSerializersKt.getNullable(string),
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(string),
            BuiltinSerializersKt.getNullable(string),
            BuiltinSerializersKt.getNullable(serializers[27]),
            BuiltinSerializersKt.getNullable(serializers[28]),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(string),
            BuiltinSerializersKt.getNullable(ServerBase.$serializer.INSTANCE),
            BuiltinSerializersKt.getNullable(string),
            BuiltinSerializersKt.getNullable(PeerTubeRef.$serializer.INSTANCE),
            BuiltinSerializersKt.getNullable(FrAnimeRef.$serializer.INSTANCE)
         };
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * MediaItem is not generic, so the list of type-parameter serializers is always the shared
       * empty array.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return P_2.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public final MediaItem deserialize(Decoder decoder) {
         SerialDescriptor descriptor = MediaItem.$serializer.descriptor;
         // Every element read below goes through this composite decoder, and endStructure must be
         // called on it after the loop.
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         // The same table serialize uses, so lists and kind decode with exactly the serializers
         // they were written with.
         KSerializer[] serializers = MediaItem.$childSerializers;
         String langVariant = null;
         List audioLanguages = null;
         String quality = null;
         String imdbID = null;
         String serverLabel = null;
         Integer serverIndex = null;
         Integer catalogSource = null;
         List subtitleLanguages = null;
         ServerBase serverBase = null;
         String maturityRating = null;
         String synopsis = null;
         String title = null;
         String moduleID = null;
         String id = null;
         MediaKind kind = null;
         String videoURL = null;
         List genres = null;
         List actors = null;
         List creators = null;
         List writers = null;
         String imageURL = null;
         String backdropURL = null;
         List episodes = null;
         Double totalViews = null;
         Double weeklyViews = null;
         List keywords = null;
         List alternateVideoURLs = null;
         String videoURL4K = null;
         Boolean uhdPending = null;
         Integer tmdbID = null;
         // Primitive locals start at 0 and 0.0. These placeholders are harmless because the
         // constructor replaces any element whose seen bit is clear.
         double addedAt = 0.0;
         double popularity = 0.0;
         // seen holds bits for elements 0 to 31 and seenExtra for 32 to 35, because 36 flags do
         // not fit in one int.
         int seen = 0;
         int seenExtra = 0;
         int year = 0;
         int durationMinutes = 0;
         boolean reading = true;
         PeerTubeRef peertube = null;
         FrAnimeRef franime = null;
         // Elements may arrive in any order and any subset. If an index repeats, the later value
         // replaces the earlier one and the bit simply stays set.
         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               // Index -1 ends the loop; the decoder signals with it that no more elements remain.
               case -1:
                  reading = false;
                  continue;
               case 0:
                  // Required id. If this case never runs, seen bit 0 stays clear and the
                  // constructor rejects the input.
                  id = composite.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  continue;
               case 1:
                  moduleID = composite.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  continue;
               case 2:
                  title = composite.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  continue;
               case 3:
                  synopsis = composite.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  continue;
               case 4:
                  // The current local is passed as the previous value, so a repeated element hands
                  // the earlier result to the decoder.
                  kind = (MediaKind) composite.decodeSerializableElement(descriptor, 4, serializers[4], kind);
                  seen |= 0x10;
                  continue;
               case 5:
                  genres = (List) composite.decodeSerializableElement(descriptor, 5, serializers[5], genres);
                  seen |= 0x20;
                  continue;
               case 6:
                  // LenientIntSerializer yields a Number, which is unboxed with intValue before it
                  // is stored.
                  year = ((Number) composite.decodeSerializableElement(descriptor, 6, LenientIntSerializer.INSTANCE, year)).intValue();
                  seen |= 0x40;
                  continue;
               case 7:
                  durationMinutes = ((Number) composite.decodeSerializableElement(descriptor, 7, LenientIntSerializer.INSTANCE, durationMinutes)).intValue();
                  seen |= 0x80;
                  continue;
               case 8:
                  maturityRating = composite.decodeStringElement(descriptor, 8);
                  seen |= 0x100;
                  continue;
               case 9:
                  actors = (List) composite.decodeSerializableElement(descriptor, 9, serializers[9], actors);
                  seen |= 0x200;
                  continue;
               case 10:
                  creators = (List) composite.decodeSerializableElement(descriptor, 10, serializers[10], creators);
                  seen |= 0x400;
                  continue;
               case 11:
                  writers = (List) composite.decodeSerializableElement(descriptor, 11, serializers[11], writers);
                  seen |= 0x800;
                  continue;
               case 12:
                  // Nullable elements accept an explicit null. The bit is set anyway, so an
                  // explicit null and an absent element both end up as null in the field.
                  imageURL = (String) composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, imageURL);
                  seen |= 0x1000;
                  continue;
               case 13:
                  backdropURL = (String) composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, backdropURL);
                  seen |= 0x2000;
                  continue;
               case 14:
                  videoURL = composite.decodeStringElement(descriptor, 14);
                  seen |= 0x4000;
                  continue;
               case 15:
                  episodes = (List) composite.decodeSerializableElement(descriptor, 15, serializers[15], episodes);
                  seen |= 0x8000;
                  continue;
               case 16:
                  // An addedAt present on input is used as is; only an absent one makes the
                  // constructor take the current time.
                  addedAt = composite.decodeDoubleElement(descriptor, 16);
                  seen |= 0x10000;
                  continue;
               case 17:
                  popularity = composite.decodeDoubleElement(descriptor, 17);
                  seen |= 0x20000;
                  continue;
               case 18:
                  totalViews = (Double) composite.decodeNullableSerializableElement(descriptor, 18, DoubleSerializer.INSTANCE, totalViews);
                  seen |= 0x40000;
                  continue;
               case 19:
                  weeklyViews = (Double) composite.decodeNullableSerializableElement(descriptor, 19, DoubleSerializer.INSTANCE, weeklyViews);
                  seen |= 0x80000;
                  continue;
               case 20:
                  keywords = (List) composite.decodeNullableSerializableElement(descriptor, 20, serializers[20], keywords);
                  seen |= 0x100000;
                  continue;
               case 21:
                  alternateVideoURLs = (List) composite.decodeNullableSerializableElement(descriptor, 21, serializers[21], alternateVideoURLs);
                  seen |= 0x200000;
                  continue;
               case 22:
                  videoURL4K = (String) composite.decodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, videoURL4K);
                  seen |= 0x400000;
                  continue;
               case 23:
                  uhdPending = (Boolean) composite.decodeNullableSerializableElement(descriptor, 23, BooleanSerializer.INSTANCE, uhdPending);
                  seen |= 0x800000;
                  continue;
               case 24:
                  tmdbID = (Integer) composite.decodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, tmdbID);
                  seen |= 0x1000000;
                  continue;
               case 25:
                  imdbID = (String) composite.decodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, imdbID);
                  seen |= 0x2000000;
                  continue;
               case 26:
                  quality = (String) composite.decodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, quality);
                  seen |= 0x4000000;
                  continue;
               case 27:
                  audioLanguages = (List) composite.decodeNullableSerializableElement(descriptor, 27, serializers[27], audioLanguages);
                  seen |= 0x8000000;
                  continue;
               case 28:
                  subtitleLanguages = (List) composite.decodeNullableSerializableElement(descriptor, 28, serializers[28], subtitleLanguages);
                  seen |= 0x10000000;
                  continue;
               case 29:
                  catalogSource = (Integer) composite.decodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, catalogSource);
                  seen |= 0x20000000;
                  continue;
               case 30:
                  serverIndex = (Integer) composite.decodeNullableSerializableElement(descriptor, 30, IntSerializer.INSTANCE, serverIndex);
                  seen |= 0x40000000;
                  continue;
               case 31:
                  serverLabel = (String) composite.decodeNullableSerializableElement(descriptor, 31, StringSerializer.INSTANCE, serverLabel);
                  // Setting bit 31 makes seen negative, which is expected and only ever tested
                  // bitwise.
                  seen |= 0x80000000;
                  continue;
               case 32:
                  serverBase = (ServerBase) composite.decodeNullableSerializableElement(descriptor, 32, ServerBase.$serializer.INSTANCE, serverBase);
                  // Elements from 32 on flag seenExtra, starting again at bit 1.
                  seenExtra |= 1;
                  continue;
               case 33:
                  langVariant = (String) composite.decodeNullableSerializableElement(descriptor, 33, StringSerializer.INSTANCE, langVariant);
                  seenExtra |= 2;
                  continue;
               case 34:
                  peertube = (PeerTubeRef) composite.decodeNullableSerializableElement(descriptor, 34, PeerTubeRef.$serializer.INSTANCE, peertube);
                  seenExtra |= 4;
                  continue;
               case 35:
                  franime = (FrAnimeRef) composite.decodeNullableSerializableElement(descriptor, 35, FrAnimeRef.$serializer.INSTANCE, franime);
                  seenExtra |= 8;
                  continue;
               // Any index outside 0 to 35 aborts decoding with UnknownFieldException carrying
               // that index.
               default:
                  throw new UnknownFieldException(index);
            }
         }
         // Closes the structure before construction, so a missing-id failure is raised only after
         // the whole input object has been read.
         composite.endStructure(descriptor);
         // Goes through the mask constructor, which turns the two masks into defaults and the
         // required-id check.
         return new MediaItem(
            seen,
            seenExtra,
            id,
            moduleID,
            title,
            synopsis,
            kind,
            genres,
            year,
            durationMinutes,
            maturityRating,
            actors,
            creators,
            writers,
            imageURL,
            backdropURL,
            videoURL,
            episodes,
            addedAt,
            popularity,
            totalViews,
            weeklyViews,
            keywords,
            alternateVideoURLs,
            videoURL4K,
            uhdPending,
            tmdbID,
            imdbID,
            quality,
            audioLanguages,
            subtitleLanguages,
            catalogSource,
            serverIndex,
            serverLabel,
            serverBase,
            langVariant,
            peertube,
            franime
         );
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the generic interface. A value that is not a MediaItem fails the cast with
         // ClassCastException.
         serialize(encoder, (MediaItem) value);
      }

      public final void serialize(Encoder encoder, MediaItem value) {
         SerialDescriptor descriptor = MediaItem.$serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         // id is written first and without a default check, because it has no default to compare
         // against.
         composite.encodeStringElement(descriptor, 0, value.id);
         // From here on, each element is written when A(descriptor) returns true or when its value
         // differs from the default the mask constructor would fill in, so omitted elements decode
         // back to equal values.
         boolean always = composite.A(descriptor);
         String moduleID = value.moduleID;
         // Uses "" as the comparison value, the same default the mask constructor assigns for a
         // missing moduleID.
         if (always || !Intrinsics.areEqual(moduleID, "")) {
            composite.encodeStringElement(descriptor, 1, moduleID);
         }

         always = composite.A(descriptor);
         String title = value.title;
         if (always || !Intrinsics.areEqual(title, "")) {
            composite.encodeStringElement(descriptor, 2, title);
         }

         always = composite.A(descriptor);
         String synopsis = value.synopsis;
         if (always || !Intrinsics.areEqual(synopsis, "")) {
            composite.encodeStringElement(descriptor, 3, synopsis);
         }

         always = composite.A(descriptor);
         KSerializer[] serializers = MediaItem.$childSerializers;
         MediaKind kind = value.kind;
         // An enum is compared by identity against FILM, its decode default.
         if (always || kind != MediaKind.FILM) {
            composite.encodeSerializableElement(descriptor, 4, serializers[4], kind);
         }

         always = composite.A(descriptor);
         // Comparison uses List equality, so an empty ArrayList also counts as default and is
         // omitted, later decoding to the shared empty list.
         List empty = EmptyList.INSTANCE;
         List genres = value.genres;
         if (always || !Intrinsics.areEqual(genres, empty)) {
            composite.encodeSerializableElement(descriptor, 5, serializers[5], genres);
         }

         always = composite.A(descriptor);
         int year = value.year;
         // A year of 0 is omitted; on decode the field returns as 0.
         if (always || year != 0) {
            composite.encodeSerializableElement(descriptor, 6, LenientIntSerializer.INSTANCE, year);
         }

         always = composite.A(descriptor);
         int durationMinutes = value.durationMinutes;
         if (always || durationMinutes != 0) {
            composite.encodeSerializableElement(descriptor, 7, LenientIntSerializer.INSTANCE, durationMinutes);
         }

         always = composite.A(descriptor);
         String maturityRating = value.maturityRating;
         // Compared against the same "Non classé" text the mask constructor assigns.
         if (always || !Intrinsics.areEqual(maturityRating, "Non class\u00e9")) {
            composite.encodeStringElement(descriptor, 8, maturityRating);
         }

         always = composite.A(descriptor);
         List actors = value.actors;
         if (always || !Intrinsics.areEqual(actors, empty)) {
            composite.encodeSerializableElement(descriptor, 9, serializers[9], actors);
         }

         always = composite.A(descriptor);
         List creators = value.creators;
         if (always || !Intrinsics.areEqual(creators, empty)) {
            composite.encodeSerializableElement(descriptor, 10, serializers[10], creators);
         }

         always = composite.A(descriptor);
         List writers = value.writers;
         if (always || !Intrinsics.areEqual(writers, empty)) {
            composite.encodeSerializableElement(descriptor, 11, serializers[11], writers);
         }

         always = composite.A(descriptor);
         String imageURL = value.imageURL;
         // Nullable fields compare against null, which is their decode default.
         if (always || imageURL != null) {
            composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, imageURL);
         }

         always = composite.A(descriptor);
         String backdropURL = value.backdropURL;
         if (always || backdropURL != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, backdropURL);
         }

         always = composite.A(descriptor);
         String videoURL = value.videoURL;
         // videoURL is non-null and written with encodeStringElement, unlike the nullable image
         // URLs above.
         if (always || !Intrinsics.areEqual(videoURL, "")) {
            composite.encodeStringElement(descriptor, 14, videoURL);
         }

         always = composite.A(descriptor);
         List episodes = value.episodes;
         if (always || !Intrinsics.areEqual(episodes, empty)) {
            composite.encodeSerializableElement(descriptor, 15, serializers[15], episodes);
         }

         always = composite.A(descriptor);
         double addedAt = value.addedAt;
         if (!always) {
            // loads MediaUtils before taking the timestamp
            Object clock = MediaUtils.INSTANCE;
            // addedAt's default is "now", so the check compares against the current time. The
            // value is written unless it equals that millisecond exactly, which in practice means
            // nearly always; an omitted one would decode to the time of decoding.
            if (Double.compare(addedAt, System.currentTimeMillis()) != 0) {
               composite.encodeDoubleElement(descriptor, 16, addedAt);
            }
         } else {
            // When A returns true, addedAt is written with no time comparison.
            composite.encodeDoubleElement(descriptor, 16, addedAt);
         }

         always = composite.A(descriptor);
         double popularity = value.popularity;
         // Double.compare against 0.3: a NaN or -0.0 popularity differs from 0.3 and is written.
         if (always || Double.compare(popularity, 0.3) != 0) {
            composite.encodeDoubleElement(descriptor, 17, popularity);
         }

         always = composite.A(descriptor);
         Double totalViews = value.totalViews;
         // The view counts, keywords and every remaining element use the same pattern of skipping
         // when null.
         if (always || totalViews != null) {
            composite.encodeNullableSerializableElement(descriptor, 18, DoubleSerializer.INSTANCE, totalViews);
         }

         always = composite.A(descriptor);
         Double weeklyViews = value.weeklyViews;
         if (always || weeklyViews != null) {
            composite.encodeNullableSerializableElement(descriptor, 19, DoubleSerializer.INSTANCE, weeklyViews);
         }

         always = composite.A(descriptor);
         List keywords = value.keywords;
         if (always || keywords != null) {
            composite.encodeNullableSerializableElement(descriptor, 20, serializers[20], keywords);
         }

         always = composite.A(descriptor);
         List alternateVideoURLs = value.alternateVideoURLs;
         if (always || alternateVideoURLs != null) {
            composite.encodeNullableSerializableElement(descriptor, 21, serializers[21], alternateVideoURLs);
         }

         always = composite.A(descriptor);
         String videoURL4K = value.videoURL4K;
         if (always || videoURL4K != null) {
            composite.encodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, videoURL4K);
         }

         always = composite.A(descriptor);
         Boolean uhdPending = value.uhdPending;
         if (always || uhdPending != null) {
            composite.encodeNullableSerializableElement(descriptor, 23, BooleanSerializer.INSTANCE, uhdPending);
         }

         always = composite.A(descriptor);
         Integer tmdbID = value.tmdbID;
         if (always || tmdbID != null) {
            composite.encodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, tmdbID);
         }

         always = composite.A(descriptor);
         String imdbID = value.imdbID;
         if (always || imdbID != null) {
            composite.encodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, imdbID);
         }

         always = composite.A(descriptor);
         String quality = value.quality;
         if (always || quality != null) {
            composite.encodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, quality);
         }

         always = composite.A(descriptor);
         List audioLanguages = value.audioLanguages;
         if (always || audioLanguages != null) {
            composite.encodeNullableSerializableElement(descriptor, 27, serializers[27], audioLanguages);
         }

         always = composite.A(descriptor);
         List subtitleLanguages = value.subtitleLanguages;
         if (always || subtitleLanguages != null) {
            composite.encodeNullableSerializableElement(descriptor, 28, serializers[28], subtitleLanguages);
         }

         always = composite.A(descriptor);
         Integer catalogSource = value.catalogSource;
         if (always || catalogSource != null) {
            composite.encodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, catalogSource);
         }

         always = composite.A(descriptor);
         Integer serverIndex = value.serverIndex;
         if (always || serverIndex != null) {
            composite.encodeNullableSerializableElement(descriptor, 30, IntSerializer.INSTANCE, serverIndex);
         }

         always = composite.A(descriptor);
         String serverLabel = value.serverLabel;
         if (always || serverLabel != null) {
            composite.encodeNullableSerializableElement(descriptor, 31, StringSerializer.INSTANCE, serverLabel);
         }

         // The nested refs are written through their own serializers wrapped as nullable, matching
         // the reads in deserialize.
         always = composite.A(descriptor);
         ServerBase serverBase = value.serverBase;
         if (always || serverBase != null) {
            composite.encodeNullableSerializableElement(descriptor, 32, ServerBase.$serializer.INSTANCE, serverBase);
         }

         always = composite.A(descriptor);
         String langVariant = value.langVariant;
         if (always || langVariant != null) {
            composite.encodeNullableSerializableElement(descriptor, 33, StringSerializer.INSTANCE, langVariant);
         }

         always = composite.A(descriptor);
         PeerTubeRef peertube = value.peertube;
         if (always || peertube != null) {
            composite.encodeNullableSerializableElement(descriptor, 34, PeerTubeRef.$serializer.INSTANCE, peertube);
         }

         always = composite.A(descriptor);
         FrAnimeRef franime = value.franime;
         if (always || franime != null) {
            composite.encodeNullableSerializableElement(descriptor, 35, FrAnimeRef.$serializer.INSTANCE, franime);
         }

         // Must be called on the same composite encoder after the last element to close the
         // structure.
         composite.endStructure(descriptor);
      }
   }

   public static final class Companion {
      /**
       * Returns the single shared serializer.
       */
      public final KSerializer<MediaItem> serializer() {
         return MediaItem.$serializer.INSTANCE;
      }
   }
}
