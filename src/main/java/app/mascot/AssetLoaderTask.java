/*
 * Loads an accessory sprite sheet and its "-z" overlay from the app assets, scales the catalog
 * metrics to match, and stores the result in AccessoryCatalog2.cache. The id in
 * AccessoryCatalog2.pending acts as the request. Variant 0 works only while the id is present, and
 * it checks again after decoding, so a request dropped in the meantime is not cached. If a load
 * ends without a cache entry, because of an error, a null catalog or a failed decode, a variant 1
 * task is posted to the main looper three seconds later to take the id out of pending. On success,
 * CounterRunnable(0) is posted to the main looper instead, and the id stays in pending.
 */
package app.mascot;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.modul0.Modul0Application;
import app.modul0.helpers.ModuleUtilsKt;

import java.io.InputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Variant 0 loads one sprite sheet off the main thread. Any other variant only removes the id from
 * AccessoryCatalog2.pending.
 */
public final class AssetLoaderTask implements Runnable {
    public final int variant;
    public final String sheetId;

    public AssetLoaderTask(String str, int i) {
        this.variant = i;
        this.sheetId = str;
    }

    @Override
    public final void run() {
        boolean loadedNow = false;
        String id = this.sheetId;
        switch (this.variant) {
            case 0: {
                ConcurrentHashMap loaded = AccessoryCatalog2.cache;
                Set requested = AccessoryCatalog2.pending;
                // An id that is not in pending is ignored entirely, and no delayed removal is
                // scheduled for it.
                if (requested.contains(id)) {
                    Object result;
                    try {
                        // A null catalog skips loading, so the id counts as not loaded and gets
                        // the delayed removal. For an id missing from the catalog, getJSONObject
                        // throws JSONException, which the outer catch turns into a logged failure.
                        JSONObject manifest = (JSONObject) AccessoryCatalog2.catalogLazy.getValue();
                        JSONObject entry = manifest != null ? manifest.getJSONObject(id) : null;
                        if (entry != null) {
                            Modul0Application application = Modul0Application.instance;
                            AssetManager assets = ModuleUtilsKt.getAppInstance().getAssets();
                            // Large sheets are decoded at half resolution.
                            int sampleSize = entry.getDouble("scale") >= 2.3 ? 2 : 1;
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            // The sheet and the overlay are decoded with this same options object,
                            // so both use the same sample size.
                            options.inSampleSize = sampleSize;
                            InputStream sheetStream = assets.open("atelier-acc/" + id + ".webp");
                            Bitmap sheet;
                            try {
                                sheet = BitmapFactory.decodeStream(sheetStream, null, options);
                            } catch (Throwable th) {
                                android.support.v4.media.session.b_2.k(sheetStream, th);
                                throw th;
                            }
                            android.support.v4.media.session.b_2.k(sheetStream, null);
                            if (sheet != null) {
                                InputStream overlayStream = assets.open("atelier-acc/" + id + "-z.png");
                                Bitmap overlay;
                                try {
                                    overlay = BitmapFactory.decodeStream(overlayStream, null, options);
                                } catch (Throwable th) {
                                    android.support.v4.media.session.b_2.k(overlayStream, th);
                                    throw th;
                                }
                                android.support.v4.media.session.b_2.k(overlayStream, null);
                                if (overlay != null) {
                                    sheet.prepareToDraw();
                                    overlay.prepareToDraw();
                                    JSONArray cell = entry.getJSONArray("cell");
                                    JSONArray pivot = entry.getJSONArray("pivot");
                                    JSONArray frame = entry.getJSONArray("frame");
                                    // Cell, pivot and scale are multiplied by this factor so they
                                    // match the reduced bitmaps. With sampleSize 2, a cell width
                                    // of 256 becomes 128 and a scale of 2.5 becomes 1.25. The four
                                    // frame values are copied without this factor.
                                    float scaleDown = 1.0f / sampleSize;
                                    // The request may have been dropped while decoding.
                                    if (requested.contains(id)) {
                                        float cellWidth = (float) cell.getDouble(0) * scaleDown;
                                        float cellHeight = (float) cell.getDouble(1) * scaleDown;
                                        float pivotX = (float) pivot.getDouble(0) * scaleDown;
                                        float pivotY = (float) pivot.getDouble(1) * scaleDown;
                                        float scale = (float) entry.getDouble("scale") * scaleDown;
                                        float[] frameBounds = new float[4];
                                        for (int k = 0; k < 4; k++) {
                                            frameBounds[k] = (float) frame.getDouble(k);
                                        }
                                        // Setting loadedNow after the put keeps the delayed
                                        // removal below from being scheduled for this id.
                                        loaded.put(id, new AccessoryItem(sheet, overlay, cellWidth, cellHeight, pivotX, pivotY, scale, frameBounds));
                                        loadedNow = true;
                                        Handler handler = new Handler(Looper.getMainLooper());
                                        List ids = AccessoryCatalog2.headwear;
                                        handler.post(new CounterRunnable(0));
                                    }
                                }
                            }
                        }
                        result = X5.z_2.a;
                    } catch (Throwable th) {
                        // Any throwable from reading the catalog, opening an asset, decoding or
                        // reading JSON lands here instead of escaping run. It is then logged with
                        // the id under the "Modul0" tag.
                        result = X5.a_2.b(th);
                    }
                    Throwable failure = X5.m_2.a(result);
                    if (failure != null) {
                        Log.w("Modul0", "planche " + id, failure);
                    }
                    // Forget the request after a delay so that it can be made again.
                    if (!loadedNow && !loaded.containsKey(id)) {
                        new Handler(Looper.getMainLooper()).postDelayed(new AssetLoaderTask(id, 1), 3000L);
                    }
                }
                return;
            }
            default: {
                AccessoryCatalog2.pending.remove(id);
                return;
            }
        }
    }
}
