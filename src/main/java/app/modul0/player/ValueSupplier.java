/*
 * Supplies one of many unrelated values through a single invoke(), with the branch chosen by the
 * variant fixed at construction. Some branches perform a side effect and return Unit, such as
 * expanding the player or toggling reactions. Others build HTTP clients, load JSON caches from
 * CacheStore into mutable maps, create directories, read app or preference data, build a
 * serializer for MediaKind, describe the public-domain module, or load text tables from assets.
 * Nothing is kept between calls, so each call repeats its branch's work and callers needing one
 * shared result must hold it themselves.
 */
package app.modul0.player;

import app.api.ApiClient;
import app.api.BlockedHostInterceptor;
import app.api.CacheStore;
import app.api.ConsentCookieJar;
import app.api.InternetArchiveSource;
import app.api.MediaCatalog;
import app.modul0.lib.MediaKind;
import app.api.MediaUrlResolver;
import app.api.Prefs;
import app.api.TextUtils2;
import app.modul0.Modul0Application;
import app.modul0.lib.AvailabilityEntry;
import app.modul0.lib.LogoCache;
import app.modul0.lib.MediaAvailabilityCache;
import app.modul0.lib.MetadataEnricher;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.TMDBMetadata;
import app.screens.ReactionStore;
import app.sync.PlaybackController;

import X5.Pair;
import X5.Unit;
import l6.Function0;
import m6.Intrinsics;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class ValueSupplier implements Function0 {
    /**
     * Read on every invoke(): 0 through 25 pick a case, and any other value, negative ones
     * included, takes the default branch.
     */
    public final int variant;

    public ValueSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PlaybackController.INSTANCE.setPlayerExpanded(true);
                return Unit.INSTANCE;
            case 1:
                // Flips the shown flag and then reads it back, so the value persisted under
                // "reactions.show" is the new state, e.g. a stored true becomes false and false is
                // written.
                ReactionStore.reactionsShown.setValue(!ReactionStore.isReactionsShown());
                Prefs.put(ReactionStore.isReactionsShown(), "reactions.show");
                return Unit.INSTANCE;
            case 2:
                // A fresh client from an unconfigured builder, unlike variant 16, created anew on
                // every call.
                return new O6.w_2(new O6.v_2());
            // Variants 3 to 9 return fixed values: null, the static b fields of L6 classes, or
            // Unit.
            case 3:
                return null;
            case 4:
                return L6.F_2.b;
            case 5:
                return L6.x_2.b;
            case 6:
                return L6.u_2.b;
            case 7:
                return L6.C_2.b;
            case 8:
                return L6.h_2.b;
            case 9:
                return Unit.INSTANCE;
            case 10:
                // Returns the process-wide client held by ApiClient.clientLazy, created on first
                // access, instead of building a new one.
                return (O6.w_2) ApiClient.clientLazy.getValue();
            case 11:
                // A missing cache reads as null and is replaced by Y5.v_2.t before being copied
                // into a mutable LinkedHashMap.
                Map map = (Map) CacheStore.readCache("availability.json", MediaAvailabilityCache.entrySerializer);
                LinkedHashMap linkedHashMap = Y5.A_2.b0(map == null ? Y5.v_2.t : map);
                Boolean bool = Prefs.getBoolean("availability.allSourcesReset");
                Boolean bool2 = Boolean.TRUE;
                // The prune runs unless both flags read TRUE; an absent flag reads null and counts
                // as unset, so on a first run pruning happens once and both flags are stored.
                if (!Intrinsics.areEqual(bool, bool2) || !Intrinsics.areEqual(Prefs.getBoolean("availability.continuousReset"), bool2)) {
                    // Drop every cached entry that is not marked available
                    Iterator entryIterator = linkedHashMap.entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry cachedEntry = (Map.Entry) entryIterator.next();
                        if (!((AvailabilityEntry) cachedEntry.getValue()).isAvailable) {
                            entryIterator.remove();
                        }
                    }
                    // Once both flags are set, later calls skip the prune and return the cache as
                    // stored.
                    Prefs.put(bool2, "availability.allSourcesReset");
                    Prefs.put(bool2, "availability.continuousReset");
                    // Persists the pruned map; e.g. entries a (available) and b (unavailable)
                    // leave only a, both in availability.json and in the returned map.
                    CacheStore.scheduleWrite(MediaAvailabilityCache.entrySerializer, Y5.A_2.a0(linkedHashMap), "availability.json");
                }
                return linkedHashMap;
            case 12:
                // Same load-or-fallback copy as the availability cache, without any pruning.
                Map map2 = (Map) CacheStore.readCache("covers.json", MediaUrlResolver.ioScope);
                return Y5.A_2.b0(map2 == null ? Y5.v_2.t : map2);
            case 13:
                // Mode 0 is Context.MODE_PRIVATE.
                return Modul0Application.instance.getSharedPreferences("modul0", 0);
            case 14:
                try {
                    android.content.Context appInstance = Modul0Application.instance;
                    android.content.pm.PackageInfo packageInfo = appInstance.getPackageManager().getPackageInfo(appInstance.getPackageName(), 0);
                    // Formats as versionName followed by versionCode in parentheses, e.g. "2.1
                    // (14)"; any exception, such as a missing package, yields "?".
                    return packageInfo.versionName + " (" + packageInfo.versionCode + ")";
                } catch (Exception unused) {
                    return "?";
                }
            case 15:
                // Created under CacheStore.cacheDir; mkdirs just returns false when the folder
                // exists or cannot be made, and the File is returned either way.
                File file = new File((File) CacheStore.cacheDir.getValue(), "Downloads");
                file.mkdirs();
                return file;
            case 16:
                // Configured client: it uses ConsentCookieJar, sets flags h and i, and adds
                // BlockedHostInterceptor to the d list.
                O6.v_2 httpClientBuilder = new O6.v_2();
                httpClientBuilder.j = ConsentCookieJar.INSTANCE;
                android.content.Context appInstance2 = Modul0Application.instance;
                // Disk cache in the app cache's http folder, capped at 50 * 1024 * 1024 =
                // 52,428,800 bytes.
                httpClientBuilder.k = new O6.f_2(new File(appInstance2.getCacheDir(), "http"), 50L * 1024 * 1024);
                httpClientBuilder.h = true;
                httpClientBuilder.i = true;
                httpClientBuilder.d.add(new BlockedHostInterceptor());
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // Field x gets a 30-second value converted by P6.b_2.b.
                httpClientBuilder.x = P6.b_2.b(30L, timeUnit);
                return new O6.w_2(httpClientBuilder);
            case 17:
                try {
                    L6.c_2 json = L6.c_2.d;
                    // An absent preference decodes as "{}", giving an empty result rather than an
                    // error.
                    String string = Prefs.getString("verifiedAudioLanguages");
                    if (string == null) {
                        string = "{}";
                    }
                    json.getClass();
                    K6.c_2 languageListSerializer = new K6.c_2(K6.c0_2.a);
                    // Decodes a map whose keys and list elements both use the K6.c0_2.a
                    // serializer.
                    Map decoded = (Map) json.b(string, new K6.F_2(K6.c0_2.a, languageListSerializer));
                    // Keep only the entries whose language list is not empty
                    LinkedHashMap nonEmptyLanguages = new LinkedHashMap();
                    for (Map.Entry languageEntry : (Set<Map.Entry>) decoded.entrySet()) {
                        if (!((List) languageEntry.getValue()).isEmpty()) {
                            nonEmptyLanguages.put(languageEntry.getKey(), languageEntry.getValue());
                        }
                    }
                    return Y5.A_2.b0(nonEmptyLanguages);
                } catch (Exception unused2) {
                    return new LinkedHashMap();
                }
            case 18:
                // Same load-or-fallback copy for the logo cache.
                Map map3 = (Map) CacheStore.readCache("logos.json", LogoCache.entrySerializer);
                return Y5.A_2.b0(map3 == null ? Y5.v_2.t : map3);
            case 19:
                // Builds an enum serializer for MediaKind whose constants get serial names by
                // position: index 0 is "film", 1 "series", 2 "youtube".
                MediaKind[] valuesCache = MediaKind.values();
                String[] strArr = {"film", "series", "youtube"};
                Annotation[][] annotationArr = {null, null, null};
                Intrinsics.checkNotNullParameter(valuesCache, "values");
                K6.t_2 descriptor = new K6.t_2(valuesCache.length);
                int kindIndex = 0;
                for (MediaKind kind : valuesCache) {
                    String serialName = (String) Y5.k_2.t0(kindIndex, strArr);
                    // When the positional lookup yields null, the constant's own name is used.
                    if (serialName == null) {
                        serialName = kind.name();
                    }
                    descriptor.m(serialName, false);
                    Annotation[] kindAnnotations = (Annotation[]) Y5.k_2.t0(kindIndex, annotationArr);
                    // Every slot in this annotation table is null, so here nothing is added;
                    // otherwise annotations would attach to the element at descriptor.d.
                    if (kindAnnotations != null) {
                        for (Annotation annotation : kindAnnotations) {
                            List[] elementAnnotations = descriptor.f;
                            List annotationList = elementAnnotations[descriptor.d];
                            if (annotationList == null) {
                                annotationList = new ArrayList(1);
                                elementAnnotations[descriptor.d] = annotationList;
                            }
                            annotationList.add(annotation);
                        }
                    }
                    kindIndex++;
                }
                return new K6.u_2(valuesCache, descriptor);
            case 20:
                // Same load-or-fallback copy for the metadata cache.
                Map map4 = (Map) CacheStore.readCache("metadata.json", MetadataEnricher.metadataSerializer);
                return Y5.A_2.b0(map4 == null ? Y5.v_2.t : map4);
            case 21:
                Object obj = MetadataEnricher.lock;
                // The cache values are copied while holding MetadataEnricher.lock, so the snapshot
                // excludes other code holding that lock.
                synchronized (obj) {
                    ArrayList values = Y5.l_2.H0(MetadataEnricher.getCache().values());
                    int mapCapacity = Y5.A_2.Q(Y5.n_2.v0(values, 10));
                    // The computed capacity is raised to at least 16.
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(mapCapacity);
                    for (Object obj2 : values) {
                        TMDBMetadata tMDBMetadata = (TMDBMetadata) obj2;
                        // Keys join kind and TMDB id, e.g. kind film and id 603 give "film:603";
                        // two values with the same key keep only the later one.
                        linkedHashMap2.put(tMDBMetadata.kind + ":" + tMDBMetadata.tmdbID, obj2);
                    }
                    Map linkedHashMap3 = Y5.A_2.b0(linkedHashMap2);
                    return linkedHashMap3;
                }
            case 22:
                // Created under the app files dir and returned even when mkdirs returns false.
                File file2 = new File(Modul0Application.instance.getFilesDir(), "FilmSpine");
                file2.mkdirs();
                return file2;
            case 23:
                // A list holding one fixed manifest for the public-domain archive module; its
                // timestamp is the current time minus 86,400,000 ms (one day earlier) as a double,
                // so it differs on every call.
                return android.support.v4.media.session.b_2.Q(new ModuleManifest("org.archive.publicdomain", "Classiques du domaine public", "Modul0", "Films muets, comédies burlesques, dessins animés d'avant 1930 et vidéos de la NASA, hébergés par archive.org.", "Des films sortis jusqu'en 1930 et tombés dans le domaine public (cinéma muet, comédies burlesques, premiers dessins animés, courts-métrages) et des vidéos du Johnson Space Center de la NASA. Chaque œuvre a été vérifiée une par une : réalisateur, scénaristes, musique et copie mise en ligne. Les vidéos sont hébergées par Internet Archive (archive.org), une bibliothèque numérique à but non lucratif ; Modul0 n'est pas affilié à Internet Archive.", "1.0.0", "building.columns.fill", 6, null, InternetArchiveSource.SEARCH_URL, "internetArchive", Y5.m_2.n0(new String[]{"Domaine public", "Films", "Animation", "Espace"}), System.currentTimeMillis() - 86400000.0d, 0.0, 0.0, 0.0, 0.0, null, null, null, null, null, null, null, null, null, null, null, null, null, -47608, 3));
            case 24:
                // A one-entry map pairing the same module id as variant 23 with
                // MediaCatalog.items.
                return Y5.A_2.R(new Pair("org.archive.publicdomain", MediaCatalog.items));
            case 25:
                Object failure;
                try {
                    // Reads the whole asset as text; the reader is closed on both success and
                    // error, and any throwable is captured by X5.a_2.b instead of escaping.
                    InputStream open = Modul0Application.instance.getAssets().open("lot2/textes-fr.json");
                    Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                    InputStreamReader inputStreamReader = new InputStreamReader(open, u6.a_2.a);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    try {
                        failure = h3.a_2.L(bufferedReader);
                    } catch (Throwable readError) {
                        android.support.v4.media.session.b_2.k(bufferedReader, readError);
                        throw readError;
                    }
                    android.support.v4.media.session.b_2.k(bufferedReader, null);
                } catch (Throwable th) {
                    failure = X5.a_2.b(th);
                }
                // A captured failure (X5.l_2) becomes null, so a missing or unreadable asset falls
                // through to the fallback below.
                if (failure instanceof X5.l_2) {
                    failure = null;
                }
                String str = (String) failure;
                L6.n_2 parsedJson = str != null ? TextUtils2.parseJson(str) : null;
                L6.z_2 asJsonObjectOrNull = parsedJson instanceof L6.z_2 ? (L6.z_2) parsedJson : null;
                L6.n_2 jsonElement = asJsonObjectOrNull != null ? (L6.n_2) asJsonObjectOrNull.get("textes") : null;
                L6.z_2 asJsonObjectOrNull2 = jsonElement instanceof L6.z_2 ? (L6.z_2) jsonElement : null;
                // Missing text, invalid JSON, a non-object root or no "textes" object all return
                // Y5.v_2.t.
                if (asJsonObjectOrNull2 == null) {
                    return Y5.v_2.t;
                }
                Set entrySet = asJsonObjectOrNull2.t.entrySet();
                ArrayList arrayList = new ArrayList();
                Iterator it = entrySet.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String str2 = (String) entry.getKey();
                    L6.n_2 jsonElement2 = (L6.n_2) entry.getValue();
                    L6.E_2 jsonPrimitive = jsonElement2 instanceof L6.E_2 ? (L6.E_2) jsonElement2 : null;
                    String contentOrNull2;
                    // Only primitive values whose c() is non-null are kept; nested objects and
                    // arrays are skipped.
                    Pair pair = (jsonPrimitive == null || (contentOrNull2 = jsonPrimitive.c()) == null) ? null : new Pair(str2, contentOrNull2);
                    if (pair != null) {
                        arrayList.add(pair);
                    }
                }
                // Builds the key-to-text map from the collected pairs.
                return Y5.A_2.Z(arrayList);
            // Reached for variant 26 and any unmatched value; it loads like variant 25, but from
            // the school text asset.
            default:
                Object failure2;
                try {
                    InputStream open2 = Modul0Application.instance.getAssets().open("ecoles/textes-ecoles.json");
                    Intrinsics.checkNotNullExpressionValue(open2, "open(...)");
                    InputStreamReader inputStreamReader2 = new InputStreamReader(open2, u6.a_2.a);
                    BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader2, 8192);
                    try {
                        failure2 = h3.a_2.L(bufferedReader2);
                    } catch (Throwable readError2) {
                        android.support.v4.media.session.b_2.k(bufferedReader2, readError2);
                        throw readError2;
                    }
                    android.support.v4.media.session.b_2.k(bufferedReader2, null);
                } catch (Throwable th2) {
                    failure2 = X5.a_2.b(th2);
                }
                if (failure2 instanceof X5.l_2) {
                    failure2 = null;
                }
                String str3 = (String) failure2;
                L6.n_2 parsedJson2 = str3 != null ? TextUtils2.parseJson(str3) : null;
                L6.z_2 asJsonObjectOrNull3 = parsedJson2 instanceof L6.z_2 ? (L6.z_2) parsedJson2 : null;
                L6.n_2 jsonElement3 = asJsonObjectOrNull3 != null ? (L6.n_2) asJsonObjectOrNull3.get("textes") : null;
                L6.z_2 asJsonObjectOrNull4 = jsonElement3 instanceof L6.z_2 ? (L6.z_2) jsonElement3 : null;
                // Fall back to the root object when there is no "textes" object
                L6.z_2 jsonObject = asJsonObjectOrNull4 != null ? asJsonObjectOrNull4 : asJsonObjectOrNull3;
                // Null only when the text could not be read or parsed, or the root is not a JSON
                // object.
                if (jsonObject == null) {
                    return Y5.v_2.t;
                }
                Set entrySet2 = jsonObject.t.entrySet();
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = entrySet2.iterator();
                while (it2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    String str4 = (String) entry2.getKey();
                    L6.n_2 jsonElement4 = (L6.n_2) entry2.getValue();
                    L6.E_2 jsonPrimitive2 = jsonElement4 instanceof L6.E_2 ? (L6.E_2) jsonElement4 : null;
                    String contentOrNull;
                    Pair pair2 = (jsonPrimitive2 == null || (contentOrNull = jsonPrimitive2.c()) == null) ? null : new Pair(str4, contentOrNull);
                    if (pair2 != null) {
                        arrayList2.add(pair2);
                    }
                }
                return Y5.A_2.Z(arrayList2);
        }
    }
}
