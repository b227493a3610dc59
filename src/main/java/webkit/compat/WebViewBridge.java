/*
 * Acts as one adapter class whose single target field holds whatever object a constructor chose,
 * and most methods cast that target to the type they need before delegating to it. The
 * constructors store resources, a notification, a curve, shared preferences or a kind-selected
 * object. The methods then serve unrelated roles: WebView message listening, track labelling,
 * image loading, ad callbacks, value lookup through composition locals and selection handling. A
 * method called on an instance built for a different role fails with ClassCastException. The label
 * methods share code: getTrackLabel calls getRoleLabel, getLanguageLabel and joinNonEmpty, and all
 * of them need a Resources target.
 */
package webkit.compat;

import media.MimeTypes;
import media.AdSource;
import media.CatalogItemRow;
import media.ColorInfo;
import media.TrackFormat;

import handles.PlayMode;

import app.screens.TaskRunner;

import util.Checks;
import util.MainDispatcher;

import geometry.FlagUtil;

import material.ContentColors;
import material.EpisodeRef;
import material.DurationRecord;
import material.ItemRow;
import material.FeaturedRow;

import transformer.ClipsAsync;
import transformer.ExportError;
import transformer.FetchBlocksState;
import transformer.FetchCommentsState;
import transformer.ImageAssetLoader;

import loading.LoadListener;

import common.StreamResult;

import source.LookupCategoriesState;
import source.RequestState;
import source.TrackCollection;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.Aw;
import com.google.android.gms.internal.ads.M4_2;
import com.google.android.gms.internal.ads.Me;
import com.google.android.gms.internal.ads.Vv;
import com.google.android.gms.internal.ads.XB;
import com.google.android.gms.internal.ads.fw;
import com.google.android.gms.internal.ads.ui;

import graphics.BufferConfig;
import graphics.BufferListener;
import graphics.ColorValue;
import graphics.PeriodImpl;
import graphics.MediaPeriod;
import graphics.PathBuilder;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import futures.SampleSource;
import futures.AvatarImage;

import animation.AnimationSpecDefaults;
import animation.Server;

import adloader.AdRequester;
import adloader.AdResult;

import cache.CacheKey;
import cache.CacheStore;
import cache.CacheValue;

import callbacks.ResultCallback;

import checks.NullChecks;

import connection.CleanupTask;

import hls.PlaybackGroup;
import hls.SampleStreamGroup;

import http.ClientInfo;

import imaging.BitmapSizes;

import layout.Coordinates;

import node.CompositionLocals;

import playback.PlaybackHandle;

import pools.Registry;

import reflection.BoundaryReflection;

import renderer.Capabilities;

import scheduling.TaskScheduler;

import selection.SelectionController;

import state.EmptyState;

import storage.NoBackupDirs;

import support.AdjustmentMode;
import support.ImageSink;

import text.StringConcat;

import units.Direction;
import units.ScreenDensity;

import webkit.MessageListener;

public final class WebViewBridge implements WebMessageListenerBoundaryInterface, Vv, fw, Server, BufferConfig, BufferListener, SampleSource, LookupCategoriesState, LoadListener, CacheStore, ResultCallback {
   /**
    * Set by every constructor except the no-argument one; its runtime type decides which methods
    * can run without a ClassCastException.
    */
   public Object target;

   public WebViewBridge(Object target) {
      this.target = target;
   }

   /**
    * Serves the label methods; a null argument is rejected at construction rather than on first
    * use.
    */
   public WebViewBridge(Resources resources) {
      if (resources != null) {
         this.target = resources;
      } else {
         throw new NullPointerException();
      }
   }

   /**
    * Any kind other than 26 or 27 falls back to an EmptyState target, so an unexpected kind still
    * yields a usable instance.
    */
   public WebViewBridge(int kind) {
      switch (kind) {
         case 26:
            TimeUnit unit = TimeUnit.MINUTES;
            NullChecks.requireParam(unit, "timeUnit");
            TaskScheduler scheduler = TaskScheduler.INSTANCE;
            NullChecks.requireParam(scheduler, "taskRunner");
            // Five minutes in nanoseconds: 300,000,000,000.
            // The name is ClientInfo.NAME followed by " ConnectionPool".
            Me pool = new Me(scheduler, 5, 5L, unit); // RealConnectionPool's constructor, which R8 had inlined into final-field writes
            this.target = pool;
            return;
         case 27:
            this.target = new Registry(2);
            return;
         default:
            this.target = new EmptyState();
            return;
      }
   }

   /**
    * Stores the SharedPreferences as target before the restore check, so the target is set even
    * when creating the marker fails.
    */
   public WebViewBridge(Context context) {
      SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
      this.target = preferences;
      File noBackupDir = NoBackupDirs.of(context);
      File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
      // The marker lives outside backups, so a missing marker means the stored state came from a restore.
      if (!marker.exists()) {
         try {
            // createNewFile returns true only for the call that actually creates the marker, so
            // the state is cleared at most once while the marker survives.
            if (marker.createNewFile()) {
               boolean empty;
               synchronized (this) {
                  // The read and the later clear both lock this instance; commit writes
                  // synchronously, so the cleared state is persisted before the constructor
                  // returns.
                  empty = preferences.getAll().isEmpty();
               }
               if (!empty) {
                  Log.i("FirebaseMessaging", "App restored, clearing state");
                  synchronized (this) {
                     preferences.edit().clear().commit();
                  }
               }
            }
         } catch (IOException e) {
            // Level 3 is Log.DEBUG; a failure to create the marker is only logged, and the
            // preferences are left untouched.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               Object[] args = new Object[]{e.getMessage()};
               String message = "Error creating file in no backup dir: " + args[0];
               Log.d("FirebaseMessaging", message);
            }
         }

      }
   }

   public WebViewBridge(float x1, float y1, float x2) {
      // The fourth curve argument is fixed at 1.0F; transform evaluates this object for fractions
      // strictly between 0 and 1.
      this.target = new AnimationSpecDefaults(x1, y1, x2, 1.0F);
   }

   public WebViewBridge(Notification notification) {
      // A null notification is rejected here, so later casts of target never see null.
      if (notification != null) {
         this.target = notification;
      } else {
         throw new NullPointerException();
      }
   }

   @Override
   public AvatarImage loadBannerAd() {
      // Requests a "BANNER" ad using the requester's own ad unit and an empty Bundle, with every
      // other option left null or 0, and returns the task's future.
      AdRequester requester = (AdRequester)this.target;
      return (AvatarImage)requester.buildAd(requester.adUnit, null, "BANNER", null, null, 0, null, new Bundle(), null).task.asFuture();
   }

   @Override
   public void onImageDecoded(Object result) {
      // Describes the decoded bitmap as an sRGB image/raw format sized from its width and height,
      // then queues it for processing with progress set to 50.
      Bitmap bitmap = (Bitmap)result;
      ((ImageAssetLoader)this.target).progress = 50;
      AdSource builder = new AdSource();
      builder.height = bitmap.getHeight();
      builder.width = bitmap.getWidth();
      builder.sampleMimeType = MimeTypes.normalize("image/raw");
      builder.colorInfo = ColorInfo.SRGB_FULL;
      TrackFormat format = new TrackFormat(builder);
      TrackFormat outputFormat;
      // The jpeg_r output is chosen only when the loader keeps HDR, the platform is API 34 or
      // newer and the bitmap has a gain map; otherwise the output format is the raw format itself.
      if (((ImageAssetLoader)this.target).retainHdr && MainDispatcher.SDK_INT >= 34 && bitmap.hasGainmap()) {
         AdSource hdrBuilder = format.toBuilder();
         hdrBuilder.sampleMimeType = MimeTypes.normalize("image/jpeg_r");
         outputFormat = new TrackFormat(hdrBuilder);
      } else {
         outputFormat = format;
      }

      // Track registration and task submission share one try, so a RuntimeException from either is
      // reported as error 1000 instead of propagating; the listener sees the raw format, while the
      // task receives the output format.
      try {
         ((ImageAssetLoader)this.target).listener.onTrackAdded(2, format);
         ((ImageAssetLoader)this.target).executor.submit(new TaskRunner(this, bitmap, outputFormat, 11));
      } catch (RuntimeException e) {
         ((ImageAssetLoader)this.target).listener.onError(ExportError.create(1000, e));
      }

   }

   @Override
   public void c(Object result) {
      // Locks the target itself before handing it the wrapped result, the same lock that x uses
      // for errors.
      XB sink = (ui)this.target;
      AdResult adResult = (AdResult)result;
      synchronized (sink) {
         sink.o1(new M4_2(14, adResult));
      }
   }

   @Override
   public CacheValue createProvider(CacheKey key) {
      return null;
   }

   @Override
   public void onImageReady(CacheKey key, Bitmap bitmap, Map extras) {
      // The allocation size is computed from the bitmap and passed along with the key, bitmap and
      // extras.
      int size = BitmapSizes.allocationSize(bitmap);
      ((coil.memory.WeakMemoryCache)this.target).set(key, bitmap, extras, size); // R8 merged WeakMemoryCache with WebMessageCompat (ImageSink)
   }

   @Override
   public void onFailure(Throwable error) {
      ((ImageAssetLoader)this.target).listener.onError(ExportError.create(2000, error));
   }

   @Override
   public String[] getSupportedFeatures() {
      // These two names match what onPostMessage handles: listener delivery and, through the
      // payload type switch, array buffers.
      return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
   }

   @Override
   public float transform(float fraction) {
      float result = 0.0F;
      if (fraction <= 0.0F) {
         return result;
      } else if (fraction >= 1.0F) {
         return 1.0F;
      } else {
         try {
            fraction = ((AnimationSpecDefaults)this.target).applyScale(fraction);
         } catch (IllegalArgumentException e) {
            // the unscaled fraction is used when the curve cannot be evaluated
         }

         result = fraction;
         return result;
      }
   }

   @Override
   public void onUpdate(RequestState request) {
      // The request argument is not read; the owning group is forwarded to its own callback.
      PlaybackGroup group = (PlaybackGroup)this.target;
      group.callback.onUpdate(group);
   }

   @Override
   public long getBufferedDurationUs() {
      EpisodeRef node = (EpisodeRef)this.target;
      long color = node.colorHolder.getBufferedDurationUs(); // the ColorProducer call R8 had inlined
      // 16 marks an unspecified color; fall back to the provided values.
      if (color == 16L) {
         DurationRecord provided = (DurationRecord)CompositionLocals.read(node, ItemRow.local);
         if (provided != null) {
            color = provided.color;
            if (color != 16L) {
               return color;
            }
         }

         // Reached when the holder gave 16 and the record was missing or also 16; this last value
         // is returned without checking for 16.
         color = ((ColorValue)CompositionLocals.read(node, ContentColors.local)).value;
      }

      return color;
   }

   @Override
   public MediaPeriod createMediaPeriod(long size, Direction direction, ScreenDensity density) {
      // Each call wraps the PathBuilder target in a new PeriodImpl; size, direction and density do
      // not affect the result.
      return new PeriodImpl((PathBuilder)this.target);
   }

   @Override
   public void onDiscarded(int reason) {
   }

   /**
    * Builds the language display name in the display locale with its first code point upper-cased,
    * joins it with the role label, and falls back to the format label, or else an empty string.
    */
   public String getLanguageLabel(TrackFormat format) {
      String language = format.language;
      String displayName;
      // An empty language or "und" skips the display name and leaves only the role label or the
      // format label.
      if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
         int sdkInt = MainDispatcher.SDK_INT;
         Locale locale;
         // forLanguageTag parses full tags such as "pt-BR"; on older levels the whole string is
         // taken as a bare language code.
         if (sdkInt >= 21) {
            locale = Locale.forLanguageTag(language);
         } else {
            locale = new Locale(language);
         }

         Locale displayLocale;
         if (sdkInt >= 24) {
            displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
         } else {
            displayLocale = Locale.getDefault();
         }

         displayName = locale.getDisplayName(displayLocale);
         if (!TextUtils.isEmpty(displayName)) {
            try {
               // Splitting by code point keeps a surrogate pair whole, so "español" becomes
               // "Español"; the catch leaves the name unchanged if the split fails.
               int firstCodePointEnd = displayName.offsetByCodePoints(0, 1);
               StringBuilder builder = new StringBuilder();
               builder.append(displayName.substring(0, firstCodePointEnd).toUpperCase(displayLocale));
               builder.append(displayName.substring(firstCodePointEnd));
               displayName = builder.toString();
            } catch (IndexOutOfBoundsException e) {
               // the name is kept as it is
            }
         } else {
            displayName = "";
         }
      } else {
         displayName = "";
      }

      String joined = this.joinNonEmpty(displayName, this.getRoleLabel(format));
      String label = joined;
      // The format's own label is used only when both the display name and the role label are
      // empty.
      if (TextUtils.isEmpty(joined)) {
         String formatLabel = format.label;
         label = "";
         if (!TextUtils.isEmpty(formatLabel)) {
            label = formatLabel;
         }
      }

      return label;
   }

   /**
    * Appends one resource string for each role bit present, in the fixed order 2, 4, 8, then
    * either bit of 1088 (64 or 1024), through joinNonEmpty; for example roleFlags 6 joins the
    * bit-2 and bit-4 strings, and no matching bits give "".
    */
   public String getRoleLabel(TrackFormat format) {
      Resources resources = (Resources)this.target;
      int mainFlag = format.roleFlags & 2;
      String label;
      if (mainFlag != 0) {
         label = resources.getString(2131624025);
      } else {
         label = "";
      }

      int roleFlags = format.roleFlags;
      if ((roleFlags & 4) != 0) {
         label = this.joinNonEmpty(label, resources.getString(2131624028));
      }

      if ((roleFlags & 8) != 0) {
         label = this.joinNonEmpty(label, resources.getString(2131624027));
      }

      String result = label;
      if ((roleFlags & 1088) != 0) {
         result = this.joinNonEmpty(label, resources.getString(2131624026));
      }

      return result;
   }

   public String getTrackLabel(TrackFormat format) {
      // Takes the track type from the MIME type; when that is unknown (-1), it infers the type
      // from codecs and fields before choosing a video, audio or language-only label.
      int trackType = MimeTypes.getTrackType(format.sampleMimeType);
      int channelCount = format.channelCount;
      int height = format.height;
      int width = format.width;
      if (trackType == -1) {
         int index = 0;
         String audioType = null;
         String codecs = format.codecs;
         String videoType;
         // A video codec anywhere in the list wins over audio; the break keeps videoType set,
         // while finishing the loop without a match resets it to null.
         search: {
            if (codecs != null) {
               String[] codecList = MainDispatcher.splitCodecs(codecs);
               for (String codec : codecList) {
                  videoType = MimeTypes.getMediaMimeType(codec);
                  if (videoType != null && MimeTypes.isVideo(videoType)) {
                     break search;
                  }
               }
            }

            videoType = null;
         }

         if (videoType == null) {
            if (codecs != null) {
               String[] codecList = MainDispatcher.splitCodecs(codecs);
               int count = codecList.length;
               for (; index < count; ++index) {
                  String mediaType = MimeTypes.getMediaMimeType(codecList[index]);
                  if (mediaType != null && MimeTypes.isAudio(mediaType)) {
                     audioType = mediaType;
                     break;
                  }
               }
            }

            // Without a codec hint, dimensions mean video and audio fields mean audio.
            if (audioType == null) {
               if (width != -1 || height != -1) {
                  trackType = 2;
               } else if (channelCount == -1 && format.sampleRate == -1) {
                  trackType = -1;
               } else {
                  trackType = 1;
               }
            } else {
               trackType = 1;
            }
         } else {
            trackType = 2;
         }
      }

      Resources resources = (Resources)this.target;
      int bitrate = format.bitrate;
      String label;
      // Video joins the role label, WIDTHxHEIGHT when both are known and the bitrate in megabits;
      // for example a bitrate of 2500000 is passed as 2.5.
      if (trackType == 2) {
         label = this.joinNonEmpty(this.getRoleLabel(format),
               width != -1 && height != -1 ? resources.getString(2131624024, Integer.valueOf(width), Integer.valueOf(height)) : "",
               bitrate != -1 ? resources.getString(2131624022, Float.valueOf(bitrate / 1.0E6F)) : "");
      } else if (trackType == 1) {
         // Audio maps channel counts to resources: 1, 2, 6 or 7, and 8 each get their own string,
         // any other positive count a shared string, and -1 or 0 no string.
         label = this.joinNonEmpty(this.getLanguageLabel(format),
               channelCount != -1 && channelCount >= 1
                     ? channelCount != 1
                           ? channelCount != 2
                                 ? channelCount != 6 && channelCount != 7
                                       ? channelCount != 8 ? resources.getString(2131624033) : resources.getString(2131624035)
                                       : resources.getString(2131624034)
                                 : resources.getString(2131624032)
                           : resources.getString(2131624023)
                     : "",
               bitrate != -1 ? resources.getString(2131624022, Float.valueOf(bitrate / 1.0E6F)) : "");
      } else {
         label = this.getLanguageLabel(format);
      }

      // Any non-empty label wins; otherwise the raw language code is formatted into a resource
      // string, or a generic string is used when the code is null or blank.
      if (label.length() != 0) {
         return label;
      }

      String language = format.language;
      if (language != null && !language.trim().isEmpty()) {
         return resources.getString(2131624037, new Object[]{language});
      } else {
         return resources.getString(2131624036);
      }
   }

   @Override
   public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
      WebMessageBoundaryInterface boundaryMessage = (WebMessageBoundaryInterface)BoundaryReflection.cast(WebMessageBoundaryInterface.class, message);
      InvocationHandler[] portHandlers = boundaryMessage.getPorts();
      // One StreamResult per boundary port handler, kept in the same order so indices match the
      // sender's ports.
      StreamResult[] ports = new StreamResult[portHandlers.length];

      for (int i = 0; i < portHandlers.length; ++i) {
         InvocationHandler portHandler = portHandlers[i];
         StreamResult port = new StreamResult(portHandler); // WebMessagePortImpl casts the handler itself
         ports[i] = port;
      }

      ImageSink payload;
      // Without payload support, only the string data is read and wrapped, with no type check.
      if (WebSupport.messagePayloadFeature.isEnabledOnDevice()) {
         WebMessagePayloadBoundaryInterface boundaryPayload = (WebMessagePayloadBoundaryInterface)BoundaryReflection.cast(WebMessagePayloadBoundaryInterface.class, boundaryMessage.getMessagePayload());
         int type = boundaryPayload.getType();
         // 0 is a string payload, 1 an array buffer
         if (type != 0) {
            if (type != 1) {
               payload = null;
            } else {
               byte[] buffer = boundaryPayload.getAsArrayBuffer();
               payload = new ImageSink(buffer, ports);
            }
         } else {
            String text = boundaryPayload.getAsString();
            payload = new ImageSink(text, ports);
         }
      } else {
         String data = boundaryMessage.getData();
         payload = new ImageSink(data, ports);
      }

      // A payload type other than 0 or 1 leaves payload null, so such messages reach no listener.
      if (payload != null) {
         IsomorphicObjectBoundaryInterface replyBoundary = (JsReplyProxyBoundaryInterface)BoundaryReflection.cast(JsReplyProxyBoundaryInterface.class, replyProxy);
         Consumer reply = androidx.webkit.internal.JavaScriptReplyProxyImpl.forInvocationHandler(replyProxy); // its peer factory is a lambda
         ((MessageListener)this.target).onPostMessage(view, payload, sourceOrigin, isMainFrame, reply);
      }

   }

   /**
    * Skips empty parts and merges the rest left to right through a two-argument format resource:
    * ("a", "", "b") gives format("a", "b"), and a single non-empty part comes back as is. A null
    * part throws NullPointerException.
    */
   public String joinNonEmpty(String... parts) {
      String joined = "";
      int count = parts.length;

      for (int i = 0; i < count; ++i) {
         String part = parts[i];
         if (part.length() > 0) {
            if (TextUtils.isEmpty(joined)) {
               joined = part;
            } else {
               Object[] args = new Object[]{joined, part};
               joined = ((Resources)this.target).getString(2131624021, args);
            }
         }
      }

      return joined;
   }

   public void onIdle() {
   }

   public void finishSession() {
      // Marks the state ended first; the handle is then released at once if nothing is pending,
      // and otherwise the pending items are flushed instead.
      FetchCommentsState state = (FetchCommentsState)this.target;
      state.ended = true;
      if (state.pendingItems.isEmpty()) {
         PlaybackHandle handle = state.handle;
         // getClass() serves as a null check, throwing before release when the handle is null.
         handle.getClass();
         handle.release();
      } else {
         state.flushPending();
      }

   }

   /**
    * Validates the position and file size, and only then prepares the session and sends message 4
    * to its handler, so invalid input never reaches the session.
    */
   public void checkFileRange(long position, long fileSize) {
      FetchBlocksState state = (FetchBlocksState)this.target;
      state.source.getClass();
      boolean validPosition;
      // -9223372036854775807 stands for an unset time
      if (position >= 0L || position == -9223372036854775807L) {
         validPosition = true;
      } else {
         validPosition = false;
      }

      Checks.checkArgument(validPosition);
      boolean validSize;
      // Only positive sizes or exactly -1 pass; a size of 0 fails checkState with "Invalid file
      // size = 0".
      if (fileSize > 0L || fileSize == -1L) {
         validSize = true;
      } else {
         validSize = false;
      }

      StringBuilder message = new StringBuilder("Invalid file size = ");
      message.append(fileSize);
      Checks.checkState(message.toString(), validSize);
      ClipsAsync session = state.session;
      session.getClass();
      session.prepare();
      session.handler.obtain(null, 4, 0, 0).send();
   }

   /**
    * Counts down pending wrappers. Only the call that brings pendingCount to zero or below gathers
    * every wrapper's track groups into one collection and reports the group prepared.
    */
   public void publishTracks() {
      PlaybackGroup group = (PlaybackGroup)this.target;
      if (--group.pendingCount > 0) {
         return;
      }

      SampleStreamGroup[] wrappers = group.wrappers;
      int total = 0;
      // The first pass sizes the array, and the second copies in wrapper order: wrappers holding 2
      // and 3 groups give 5 entries, with the second wrapper's groups at indices 2 to 4.
      for (SampleStreamGroup wrapper : wrappers) {
         wrapper.assertPrepared();
         total += wrapper.trackGroups.length;
      }

      CatalogItemRow[] trackGroups = new CatalogItemRow[total];
      SampleStreamGroup[] preparedWrappers = group.wrappers;
      int next = 0;
      for (SampleStreamGroup wrapper : preparedWrappers) {
         wrapper.assertPrepared();
         int count = wrapper.trackGroups.length;
         int index = 0;
         while (index < count) {
            wrapper.assertPrepared();
            trackGroups[next] = wrapper.trackGroups.get(index);
            ++index;
            ++next;
         }
      }

      group.trackGroups = new TrackCollection(trackGroups);
      group.callback.onPrepared(group);
   }

   public int getFormatSupport(TrackFormat format) {
      String mimeType = format.sampleMimeType;
      // Images get capability 4 when MainDispatcher.isBitmapDecodable accepts the MIME type and 1
      // otherwise; non-image formats get 0.
      if (mimeType != null && MimeTypes.isImage(mimeType)) {
         return MainDispatcher.isBitmapDecodable(format.sampleMimeType) ? Capabilities.create(4, 0, 0, 0) : Capabilities.create(1, 0, 0, 0);
      }

      return Capabilities.create(0, 0, 0, 0);
   }

   public void setPlaybackMode(Coordinates coordinates, long position, boolean isStart, AdjustmentMode adjustment) {
      SelectionController controller = (SelectionController)this.target;
      PlayMode mode;
      // Runs the selection update first; a result that FlagUtil.isCollapsed accepts gives the
      // cursor handle mode, and any other result gives selection handles.
      if (FlagUtil.isCollapsed(SelectionController.update(controller, coordinates, position, isStart, false, adjustment, false))) {
         mode = PlayMode.Cursor;
      } else {
         mode = PlayMode.Selection;
      }

      ((SelectionController)this.target).setHandleState(mode);
   }

   @Override
   public void x(Throwable error) {
      // Same locking as c: the error message, which may be null, is wrapped with 6 and passed to
      // the target while holding its monitor.
      XB sink = (ui)this.target;
      String message = error.getMessage();
      synchronized (sink) {
         sink.o1(new Aw(message, 6));
      }
   }

   public WebViewBridge() {
   }
}
