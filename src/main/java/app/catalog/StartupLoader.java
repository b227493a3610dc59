/*
 * Builds values on demand, choosing what to build from the classId fixed at construction: a()
 * switches on that number and returns the result of one branch. Branches read preferences, a
 * cached file, bundled asset files or the library store and turn them into maps and lists, or they
 * change shared playback, screen and tutorial state held in static singletons such as
 * PlaybackController, ScreenStack and DebugLogger. No state is kept between calls apart from
 * classId. Branches that parse JSON use fallbacks instead of failing: a missing preference becomes
 * "{}", a missing or non-object root gives an empty or fallback result, and asset read errors are
 * caught and become null.
 */
package app.catalog;

import app.api.CacheStore;
import app.api.TextUtils2;
import app.api.MediaUtils;
import app.api.Prefs;

import app.graphics.PathParser;

import app.mascot.CollectionScreen;
import app.mascot.DebugLogger;
import app.mascot.DialogueLine;
import app.mascot.ScreenLabels;
import app.mascot.ScreenStack;
import app.mascot.Take;
import app.mascot.VoicePlayer;
import app.mascot.WindowSizeClass;

import app.modul0.Modul0Application;
import app.modul0.helpers.MediaKeys;
import app.modul0.lib.MediaAvailabilityCache;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.store.LibraryStore;
import app.modul0.lib.store.TasteEntry;

import app.screens.HomeScreenKt;

import app.sync.ClipPlayback;
import app.sync.ComposeLambdas;
import app.sync.NavigationTab;
import app.sync.PlaybackController;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.KSerializer;

import org.json.JSONObject;

public final class StartupLoader implements l6.a_2 {
  /**
   * Selects the branch run by a(); 0 to 28 each have their own case, and any other value,
   * negatives included, runs the default branch that builds voice take lists.
   */
  public final int classId;

  public StartupLoader(int classId) {
    this.classId = classId;
  }

  @Override
  public final Object a() {
    // Shared fallbacks: str1 is parsed when a JSON preference is absent, empty stands in for an
    // absent comma list, str2 is the tutorial step used when none is active, and list2 and map are
    // returned or iterated wherever the JSON holds no usable array or object.
    String str1 = "{}";
    String empty = "";
    String str2 = "chut";
    boolean z = true;
    List list2 = Y5.u_2.t;
    Map map = Y5.v_2.t;
    Object none = null;
    X5.z_2 unit = X5.z_2.a;
    switch (this.classId) {
      case 0: {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        // Absent preference parses as "{}", so the result is an empty map rather than an error; a
        // root that is not an L6.z_2 also yields an empty map.
        String stringValue = Prefs.getString("templatePlaybackKinds");
        L6.n_2 parsed = TextUtils2.parseJson(stringValue != null ? stringValue : str1);
        L6.z_2 kindsObject = parsed instanceof L6.z_2 ? (L6.z_2) parsed : null;
        if (kindsObject != null) {
          for (Map.Entry entry : (Set<Map.Entry>) kindsObject.t.entrySet()) {
            String key = (String) entry.getKey();
            L6.n_2 entryValue = (L6.n_2) entry.getValue();
            L6.E_2 primitive = entryValue instanceof L6.E_2 ? (L6.E_2) entryValue : null;
            // Non-primitive values are skipped, and the null check on content also matters because
            // ConcurrentHashMap rejects null values and would throw.
            if (primitive != null) {
              String content = primitive.c();
              if (content != null) {
                concurrentHashMap.put(key, content);
              }
            }
          }
        }
        return concurrentHashMap;
      }
      case 1: {
        String value2 = Prefs.getString("deletedModuleIDs");
        Iterable parts = u6.p_2.Z(value2 != null ? value2 : empty, new String[]{","}, 0, 6);
        ArrayList nonEmptyParts = new ArrayList();
        for (Object part : parts) {
          // Parts of zero length, such as those an empty or comma-ended preference can produce,
          // are dropped before the list is handed to Y5.l_2.i1.
          if (((String) part).length() > 0) {
            nonEmptyParts.add(part);
          }
        }
        return Y5.l_2.i1(nonEmptyParts);
      }
      case 2: {
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        List unhiddenModules = LibraryStore.getUnhiddenModules();
        ArrayList arrayList = new ArrayList();
        // Items are gathered module by module in the order getUnhiddenModules returns them, then
        // filtered below, so the result keeps that module order.
        Iterator it2 = unhiddenModules.iterator();
        while (it2.hasNext()) {
          Y5.r_2.z0(arrayList, LibraryStore.getModuleItems(((ModuleInstance) it2.next()).id));
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
          MediaAvailabilityCache mediaAvailabilityCache = MediaAvailabilityCache.INSTANCE;
          // Items the availability cache has marked unavailable are left out; all others pass,
          // including ones the cache has never seen.
          if (!MediaAvailabilityCache.isMarkedUnavailable(((MediaItem) obj).id)) {
            arrayList2.add(obj);
          }
        }
        return arrayList2;
      }
      case 3: {
        PlaybackController playbackController = PlaybackController.INSTANCE;
        PlaybackController.selectTab(NavigationTab.HOME);
        ScreenStack screenStack = HomeScreenKt.EmptySlot;
        // Clearing comes before the push, so the lambda pushed next is not removed by the clear.
        screenStack.clearScreens();
        screenStack.pushScreen(ComposeLambdas.zeroLambda);
        return unit;
      }
      case 4: {
        Map linkedHashMap = new LinkedHashMap();
        LibraryStore libraryStore2 = LibraryStore.INSTANCE;
        for (MediaItem mediaItem : (List<MediaItem>) LibraryStore.getCatalog()) {
          // Catalog items are inserted first and putIfAbsent keeps the first item per key, so a
          // catalog entry wins over a discovered item with the same base key; items whose key is
          // null are not indexed.
          String buildMediaId = MediaKeys.buildBaseMediaKey(mediaItem, LibraryStore.getModuleUrl(mediaItem.moduleID));
          if (buildMediaId != null) {
            linkedHashMap.putIfAbsent(buildMediaId, mediaItem);
          }
        }
        for (ModuleInstance moduleManifest : LibraryStore.getUnhiddenModules()) {
          Map itemsByModule = LibraryStore.getCommunityData().discoveredItems;
          List moduleItems;
          // A module with no discovered list, or a null discoveredItems map, iterates list2
          // instead, so it adds nothing of its own.
          if (itemsByModule == null || (moduleItems = (List) itemsByModule.get(moduleManifest.id)) == null) {
            moduleItems = list2;
          }
          for (MediaItem mediaItem2 : (List<MediaItem>) moduleItems) {
            String buildMediaId2 = MediaKeys.buildBaseMediaKey(mediaItem2, LibraryStore.getModuleUrl(mediaItem2.moduleID));
            if (buildMediaId2 != null) {
              linkedHashMap.putIfAbsent(buildMediaId2, mediaItem2);
            }
          }
        }
        return linkedHashMap;
      }
      case 5: {
        PlaybackController playbackController2 = PlaybackController.INSTANCE;
        PlaybackController.selectTab(NavigationTab.MODULES);
        return unit;
      }
      case 6: {
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        String stringValue2 = Prefs.getString("clipPlaybackCache");
        L6.n_2 parsed = TextUtils2.parseJson(stringValue2 != null ? stringValue2 : str1);
        L6.z_2 cacheObject = parsed instanceof L6.z_2 ? (L6.z_2) parsed : null;
        if (cacheObject != null) {
          for (Map.Entry entry2 : (Set<Map.Entry>) cacheObject.t.entrySet()) {
            String str3 = (String) entry2.getKey();
            L6.n_2 entryValue = (L6.n_2) entry2.getValue();
            L6.z_2 asJsonObjectOrNull = entryValue instanceof L6.z_2 ? (L6.z_2) entryValue : null;
            if (asJsonObjectOrNull != null) {
              // An entry survives only if its value is an object with a "url" string and a numeric
              // "date"; anything else is skipped silently.
              String stringValue3 = TextUtils2.getStringValue(asJsonObjectOrNull, "url");
              if (stringValue3 != null) {
                Double d = TextUtils2.getDouble(asJsonObjectOrNull, "date");
                if (d != null) {
                  double doubleValue = d.doubleValue();
                  Object qualityOptions = MediaUtils.qualityOptions;
                  // only entries from the last three hours are kept
                  if (doubleValue > System.currentTimeMillis() - 1.08E7d) {
                    // A missing "web" flag counts as false; the stored value pairs the date with
                    // the playback so callers can still see when it was cached.
                    Boolean bool = TextUtils2.getBoolean(asJsonObjectOrNull, "web");
                    linkedHashMap2.put(str3, new X5.j_2(d, new ClipPlayback(stringValue3, bool != null ? bool.booleanValue() : false)));
                  }
                }
              }
            }
          }
        }
        return linkedHashMap2;
      }
      case 7: {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        LibraryStore libraryStore3 = LibraryStore.INSTANCE;
        for (MediaItem mediaItem3 : (List<MediaItem>) LibraryStore.getCatalog()) {
          String str4 = mediaItem3.moduleID;
          // Module URLs are memoized per moduleID so getModuleUrl runs once per module; a null URL
          // is stored but reads back as null, so it is looked up again for that module's later
          // items.
          Object obj2 = hashMap.get(str4);
          if (obj2 == null) {
            obj2 = LibraryStore.getModuleUrl(mediaItem3.moduleID);
            hashMap.put(str4, obj2);
          }
          // Uses buildMediaKey, not the base key of case 4, and the containsKey check keeps the
          // first catalog item per key, matching putIfAbsent there.
          String buildMediaKey = MediaKeys.buildMediaKey(mediaItem3, (String) obj2);
          if (buildMediaKey != null && !hashMap2.containsKey(buildMediaKey)) {
            hashMap2.put(buildMediaKey, mediaItem3);
          }
        }
        return hashMap2;
      }
      case 8: {
        K6.c0_2 stringSerializer = K6.c0_2.a;
        KSerializer serializer = TasteEntry.Companion.serializer();
        // The cache file is read as a map from string keys to TasteEntry; when nothing can be read
        // the map fallback is used, so the result is built from map instead of null.
        Map map2 = (Map) CacheStore.readCache("tasteFeed.json", new K6.F_2(K6.c0_2.a, serializer));
        return Y5.A_2.b0(map2 != null ? map2 : map);
      }
      case 9:
        return new ScreenStack();
      case 10:
        // Compact is the starting size class handed back before any measurement exists.
        return WindowSizeClass.Compact;
      case 11: {
        Object debuggable;
        try {
          Modul0Application application = Modul0Application.instance;
          // ApplicationInfo.FLAG_DEBUGGABLE
          debuggable = (Modul0Application.instance.getApplicationInfo().flags & 2) == 0 ? false : z;
        } catch (Throwable th) {
          debuggable = X5.a_2.b(th);
        }
        // Any exception while reading the flags is wrapped by X5.a_2.b; such an X5.l_2 result is
        // reported as false rather than thrown.
        return (Boolean) (debuggable instanceof X5.l_2 ? Boolean.FALSE : debuggable);
      }
      case 12: {
        Object sprites;
        try {
          Modul0Application application = Modul0Application.instance;
          InputStream open = Modul0Application.instance.getAssets().open("atelier-acc/sprites.json");
          m6.j_2.d(open, "open(...)");
          Charset charset = u6.a_2.a;
          InputStreamReader reader = new InputStreamReader(open, charset);
          String text;
          // try-with-resources closes the reader whether reading succeeds or fails.
          try (BufferedReader bufferedReader = new BufferedReader(reader, 8192)) {
            text = h3.a_2.L(bufferedReader);
          }
          sprites = new JSONObject(text);
        } catch (Throwable th) {
          sprites = X5.a_2.b(th);
        }
        // A missing asset or text that is not a valid JSON object gives null instead of an
        // exception.
        return (JSONObject) (!(sprites instanceof X5.l_2) ? sprites : none);
      }
      case 13: {
        PlaybackController playbackController3 = PlaybackController.INSTANCE;
        // Setting the sort order to null resets it; the branch returns unit like the other
        // state-changing cases.
        PlaybackController.sortOrder.setValue(null);
        return unit;
      }
      case 14:
        // Does nothing and returns unit.
        return unit;
      case 15: {
        Object failure;
        // Three failure points are separated by labels: opening the asset, reading it, and closing
        // the reader. Each stores its Throwable in error and breaks out of readFailed to be
        // wrapped; only a clean read and close breaks out of readScript, skipping the wrap so
        // failure holds the script text.
        readScript: {
          Throwable error;
          readFailed: {
            BufferedReader reader;
            try {
              Modul0Application application = Modul0Application.instance;
              InputStream open = Modul0Application.instance.getAssets().open("lot2/tuto-script.json");
              m6.j_2.d(open, "open(...)");
              Charset charset = u6.a_2.a;
              reader = new BufferedReader(new InputStreamReader(open, charset), 8192);
            } catch (Throwable th) {
              error = th;
              break readFailed;
            }
            try {
              failure = h3.a_2.L(reader);
            } catch (Throwable th) {
              // close the reader, keeping the read failure as the cause
              try {
                android.support.v4.media.session.b_2.k(reader, th);
                throw th;
              } catch (Throwable th2) {
                error = th2;
                break readFailed;
              }
            }
            try {
              // Closing runs separately from reading so that a close error is still caught and
              // counted as a failure even after the text was read.
              android.support.v4.media.session.b_2.k(reader, null);
              break readScript;
            } catch (Throwable th) {
              error = th;
            }
          }
          failure = X5.a_2.b(error);
        }
        // Any failure, or text that does not parse to an object, ends in returning map, so the
        // caller gets an empty script rather than an exception.
        String script = (String) (failure instanceof X5.l_2 ? null : failure);
        L6.n_2 parsedScript = script != null ? TextUtils2.parseJson(script) : null;
        L6.z_2 asJsonObjectOrNull2 = parsedScript instanceof L6.z_2 ? (L6.z_2) parsedScript : null;
        if (asJsonObjectOrNull2 != null) {
          LinkedHashMap linkedHashMap3 = new LinkedHashMap();
          Object groups = asJsonObjectOrNull2.get("groupes");
          List asJsonArrayOrNull = groups instanceof L6.e_2 ? (L6.e_2) groups : null;
          for (Iterator it4 = (asJsonArrayOrNull == null ? list2 : asJsonArrayOrNull).iterator(); it4.hasNext();) {
            L6.n_2 groupElement = (L6.n_2) it4.next();
            L6.z_2 asJsonObjectOrNull3 = groupElement instanceof L6.z_2 ? (L6.z_2) groupElement : null;
            if (asJsonObjectOrNull3 == null) {
              continue;
            }
            String value = DebugLogger.asString((L6.n_2) asJsonObjectOrNull3.get("id"));
            if (value == null) {
              continue;
            }
            // The group id is recorded even if the group has no usable replies, so loadedIds lists
            // every group that had an id.
            DebugLogger.loadedIds.add(value);
            Object replies = asJsonObjectOrNull3.get("repliques");
            List asJsonArrayOrNull2 = replies instanceof L6.e_2 ? (L6.e_2) replies : null;
            if (asJsonArrayOrNull2 == null) {
              asJsonArrayOrNull2 = list2;
            }
            // Replies are keyed by their own id across all groups, so a later reply with the same
            // id replaces an earlier one while keeping the earlier position in the LinkedHashMap.
            for (L6.n_2 replyElement : (List<L6.n_2>) asJsonArrayOrNull2) {
              L6.z_2 asJsonObjectOrNull4 = replyElement instanceof L6.z_2 ? (L6.z_2) replyElement : null;
              if (asJsonObjectOrNull4 == null) {
                continue;
              }
              String value3 = DebugLogger.asString((L6.n_2) asJsonObjectOrNull4.get("id"));
              if (value3 == null) {
                continue;
              }
              Object arrow = asJsonObjectOrNull4.get("fleche");
              L6.z_2 asJsonObjectOrNull5 = arrow instanceof L6.z_2 ? (L6.z_2) arrow : null;
              ScreenLabels aboveTransformation;
              // The "fleche" object is optional; when present its three fields fill a ScreenLabels
              // with defaults "" for the anchor, "bloc" for the type and "TOUCHE" for the label,
              // and when absent the line has no labels.
              if (asJsonObjectOrNull5 != null) {
                String anchor = DebugLogger.asString((L6.n_2) asJsonObjectOrNull5.get("ancre"));
                if (anchor == null) {
                  anchor = "";
                }
                String anchorText = u6.p_2.h0(anchor, " ");
                String type = DebugLogger.asString((L6.n_2) asJsonObjectOrNull5.get("type"));
                if (type == null) {
                  type = "bloc";
                }
                String label = DebugLogger.asString((L6.n_2) asJsonObjectOrNull5.get("etiquette"));
                if (label == null) {
                  label = "TOUCHE";
                }
                aboveTransformation = new ScreenLabels();
                aboveTransformation.title = anchorText;
                aboveTransformation.subtitle = type;
                aboveTransformation.link = label;
              } else {
                aboveTransformation = null;
              }
              String text = DebugLogger.asString((L6.n_2) asJsonObjectOrNull4.get("texte"));
              // Missing text becomes "", while "enfant" stays null; "mineur", "humeur" and
              // "attend" default to "identique", "neutre" and "aucune".
              String value4 = text == null ? "" : text;
              String value5 = DebugLogger.asString((L6.n_2) asJsonObjectOrNull4.get("enfant"));
              String value6 = DebugLogger.asString((L6.n_2) asJsonObjectOrNull4.get("mineur"));
              if (value6 == null) {
                value6 = "identique";
              }
              String value7 = DebugLogger.asString((L6.n_2) asJsonObjectOrNull4.get("humeur"));
              if (value7 == null) {
                value7 = "neutre";
              }
              String sound = DebugLogger.asString((L6.n_2) asJsonObjectOrNull4.get("son"));
              String soundValue = sound == null ? "" : sound;
              String value8 = DebugLogger.asString((L6.n_2) asJsonObjectOrNull4.get("attend"));
              if (value8 == null) {
                value8 = "aucune";
              }
              Object obj4 = asJsonObjectOrNull4.get("tenue_s");
              L6.E_2 jsonPrimitive = obj4 instanceof L6.E_2 ? (L6.E_2) obj4 : null;
              String content;
              Double doubleOrNull;
              double parseDouble;
              // "tenue_s" is read from its string content; if the value is not a primitive, has no
              // content, or the parse gives null, the line lasts 4.0.
              if (jsonPrimitive != null && (content = jsonPrimitive.c()) != null && (doubleOrNull = u6.v_2.l(content)) != null) {
                parseDouble = doubleOrNull;
              } else {
                parseDouble = 4.0;
              }
              linkedHashMap3.put(value3, new DialogueLine(value3, value, value4, value5, value6, value7, soundValue, aboveTransformation, value8, parseDouble));
            }
          }
          return linkedHashMap3;
        }
        return map;
      }
      case 16:
        DebugLogger.INSTANCE.save();
        return unit;
      case 17: {
        // Entering the first tutorial step: the active codes are replaced by one code, the step is
        // set to "T0", and save() persists both.
        DebugLogger.activeCodes = Y5.m_2.j0(new String[]{"X.connu.non"});
        DebugLogger debugLogger = DebugLogger.INSTANCE;
        debugLogger.setStep("T0");
        debugLogger.save();
        return unit;
      }
      case 18: {
        DebugLogger debugLogger2 = DebugLogger.INSTANCE;
        debugLogger2.setActive(false);
        String currentStep = DebugLogger.activeStepId();
        // Ends the tutorial, recording the active step, or "chut" when none is active, before
        // clearing codes and saving.
        debugLogger2.setStep(currentStep != null ? currentStep : str2);
        DebugLogger.activeCodes.clear();
        debugLogger2.save();
        return unit;
      }
      case 19:
        DebugLogger.activeCodes.clear();
        DebugLogger.INSTANCE.save();
        return unit;
      case 20: {
        // Only reads panelPadding and discards it; the branch has no other effect.
        X5.o_2 lazy = CollectionScreen.panelPadding;
        return unit;
      }
      case 21: {
        PathParser pathParser = new PathParser();
        pathParser.parse("M11 23 L31 23 L31 11 L64 32 L31 53 L31 41 L11 41 L6 36 L6 28 Z");
        // Each of these four branches parses a fixed path string and returns what PathParser.build
        // makes of it.
        return PathParser.build(pathParser);
      }
      case 22: {
        PathParser pathParser2 = new PathParser();
        // The first subpath here is the same outline case 23 builds alone; this one adds a second
        // subpath and then calls l(1) on the result before returning it.
        pathParser2.parse("M4 27.17 L4.59 26.59 L9.59 21.59 L10.17 21 L29 21 L29 7.36 L32.07 9.31 L65.07 30.31 L67.72 32 L32.07 54.69 L29 56.64 L29 43 L10.17 43 L9.59 42.41 L4.59 37.41 L4 36.83 Z M8 28.83 L8 35.17 L11.83 39 L33 39 L33 49.36 L60.28 32 L33 14.64 L33 25 L11.83 25 Z");
        j0.i_2 build = PathParser.build(pathParser2);
        build.l(1);
        return build;
      }
      case 23: {
        PathParser pathParser3 = new PathParser();
        pathParser3.parse("M4 27.17 L4.59 26.59 L9.59 21.59 L10.17 21 L29 21 L29 7.36 L32.07 9.31 L65.07 30.31 L67.72 32 L32.07 54.69 L29 56.64 L29 43 L10.17 43 L9.59 42.41 L4.59 37.41 L4 36.83 Z");
        return PathParser.build(pathParser3);
      }
      case 24: {
        PathParser pathParser4 = new PathParser();
        pathParser4.parse("M67.6 22.3 L73.6 17.8 L75.4 20.2 L69.4 24.7 Z M67.6 41.7 L69.4 39.3 L75.4 43.8 L73.6 46.2 Z M70 30.5 L78 30.5 L78 33.5 L70 33.5 Z");
        return PathParser.build(pathParser4);
      }
      case 25: {
        PlaybackController playbackController4 = PlaybackController.INSTANCE;
        NavigationTab selectedTab = PlaybackController.getSelectedTab();
        MediaItem currentMedia = PlaybackController.getCurrentMedia();
        // Pairs the selected tab with the current media's id, or null when nothing is playing, so
        // a change in either value gives a different pair.
        Object mediaId = currentMedia != null ? currentMedia.id : none;
        return new X5.j_2(selectedTab, mediaId);
      }
      case 26: {
        DebugLogger debugLogger3 = DebugLogger.INSTANCE;
        String currentStep2 = DebugLogger.activeStepId();
        // Acts only while a tutorial step is active; step "T0" is advanced to "T0.5", any other
        // step is kept, and the codes become the single "X.passer" code.
        if (currentStep2 != null) {
          debugLogger3.setStep(currentStep2);
          if (currentStep2.equals("T0")) {
            debugLogger3.setStep("T0.5");
          }
          DebugLogger.activeCodes = Y5.m_2.j0(new String[]{"X.passer"});
          debugLogger3.save();
        }
        return unit;
      }
      case 27: {
        DebugLogger debugLogger4 = DebugLogger.INSTANCE;
        String currentStep3 = DebugLogger.activeStepId();
        if (currentStep3 != null) {
          debugLogger4.setStep(currentStep3);
          // The counter rises before the test and only while a step is active: the first call
          // gives count 1 and "X.chut", and the second gives count 2 and "X.chut2" unless step
          // "chut" is done, in which case it stays "X.chut".
          DebugLogger.chutCount++;
          DebugLogger.activeCodes = Y5.m_2.j0(new String[]{DebugLogger.chutCount >= 2 && !debugLogger4.isStepDone("chut") ? "X.chut2" : "X.chut"});
          debugLogger4.save();
        }
        return unit;
      }
      case 28: {
        Object failure2;
        readVoices: {
          Throwable error;
          readFailed: {
            BufferedReader reader;
            try {
              Modul0Application application = Modul0Application.instance;
              // Same open, read and close handling as case 15, applied to the voice asset.
              InputStream open = Modul0Application.instance.getAssets().open("voix0/voix3.json");
              m6.j_2.d(open, "open(...)");
              Charset charset = u6.a_2.a;
              reader = new BufferedReader(new InputStreamReader(open, charset), 8192);
            } catch (Throwable th) {
              error = th;
              break readFailed;
            }
            try {
              failure2 = h3.a_2.L(reader);
            } catch (Throwable th) {
              // close the reader, keeping the read failure as the cause
              try {
                android.support.v4.media.session.b_2.k(reader, th);
                throw th;
              } catch (Throwable th2) {
                error = th2;
                break readFailed;
              }
            }
            try {
              android.support.v4.media.session.b_2.k(reader, null);
              break readVoices;
            } catch (Throwable th) {
              error = th;
            }
          }
          failure2 = X5.a_2.b(error);
        }
        String str5 = (String) (failure2 instanceof X5.l_2 ? null : failure2);
        L6.n_2 parsedVoices = str5 != null ? TextUtils2.parseJson(str5) : null;
        // Only a JSON object is returned; a failed read, unparsable text or any other JSON type
        // gives null.
        return parsedVoices instanceof L6.z_2 ? (L6.z_2) parsedVoices : none;
      }
      default: {
        // Reads the voice banks from the lazily loaded moods object; without that object or its
        // "banques" object the branch returns map.
        L6.z_2 jsonObject = (L6.z_2) VoicePlayer.lazyInitialMoods.getValue();
        L6.n_2 jsonElement6 = jsonObject != null ? (L6.n_2) jsonObject.get("banques") : null;
        L6.z_2 jsonObject2 = jsonElement6 instanceof L6.z_2 ? (L6.z_2) jsonElement6 : null;
        if (jsonObject2 != null) {
          Map map3 = jsonObject2.t;
          LinkedHashMap linkedHashMap4 = new LinkedHashMap(Y5.A_2.Q(map3.size()));
          for (Map.Entry entry3 : (Set<Map.Entry>) map3.entrySet()) {
            Object key = entry3.getKey();
            L6.n_2 entryValue = (L6.n_2) entry3.getValue();
            // A bank whose value is not an array maps to list2, so every bank key appears in the
            // result, in the order of the source object.
            L6.e_2 jsonArray3 = entryValue instanceof L6.e_2 ? (L6.e_2) entryValue : null;
            Object takes;
            if (jsonArray3 != null) {
              ArrayList arrayList3 = new ArrayList();
              takes = arrayList3;
              for (L6.n_2 takeElement : (List<L6.n_2>) jsonArray3.t) {
                L6.z_2 jsonObject3 = takeElement instanceof L6.z_2 ? (L6.z_2) takeElement : null;
                Take take = null;
                // A take is kept only if it is an object with a primitive "id" whose content is
                // non-null; other elements are skipped without stopping the bank.
                if (jsonObject3 != null) {
                  Object idElement = jsonObject3.get("id");
                  L6.E_2 idPrimitive = idElement instanceof L6.E_2 ? (L6.E_2) idElement : null;
                  if (idPrimitive != null) {
                    String takeId = idPrimitive.c();
                    if (takeId != null) {
                      Object durationElement = jsonObject3.get("duree_s");
                      L6.E_2 durationPrimitive = durationElement instanceof L6.E_2 ? (L6.E_2) durationElement : null;
                      Double rawDouble;
                      double duration;
                      // A missing or non-numeric "duree_s" gives a duration of 1.0.
                      if (durationPrimitive != null && (rawDouble = L6.o_2.g(durationPrimitive)) != null) {
                        duration = rawDouble;
                      } else {
                        duration = 1.0;
                      }
                      Object loudElement = jsonObject3.get("fort");
                      L6.E_2 loudPrimitive = loudElement instanceof L6.E_2 ? (L6.E_2) loudElement : null;
                      // "fort" and "montante" count as true only when the value read from the
                      // primitive equals Boolean.TRUE; absent or other values give false.
                      boolean loud = loudPrimitive != null ? m6.j_2.a(L6.o_2.e(loudPrimitive), Boolean.TRUE) : false;
                      Object risingElement = jsonObject3.get("montante");
                      L6.E_2 risingPrimitive = risingElement instanceof L6.E_2 ? (L6.E_2) risingElement : null;
                      boolean rising = risingPrimitive != null ? m6.j_2.a(L6.o_2.e(risingPrimitive), Boolean.TRUE) : false;
                      take = new Take(takeId, duration, loud, rising);
                    }
                  }
                }
                if (take != null) {
                  arrayList3.add(take);
                }
              }
            } else {
              takes = list2;
            }
            linkedHashMap4.put(key, takes);
          }
          return linkedHashMap4;
        }
        return map;
      }
    }
  }
}
