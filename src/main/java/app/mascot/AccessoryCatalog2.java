package app.mascot;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Catalogue des accessoires de la mascotte par emplacement, avec un cache des assets chargés en
 * arrière-plan.
 */
public final class AccessoryCatalog2 {
    /**
     * List order sets priority: resolveAccessories takes the first listed item that is worn in
     * each slot.
     */
    public static final List headwear = Y5.m_2.n0(new String[]{"beret", "clap-tete", "perche", "chapeau", "couronne", "noeud", "casque", "antenne", "bonnet-nuit", "lauriers", "hiver27-cache-oreilles", "hiver27-bonnet", "hiver27-p-chapka"});

    public static final List eyewear = Y5.m_2.n0(new String[]{"lunettes3d", "lunettes", "monocle", "hiver27-p-lunettes-givre"});

    public static final List handItems = Y5.m_2.n0(new String[]{"lampe-ouvreuse", "boussole"});

    public static final List scarves = android.support.v4.media.session.b_2.Q("hiver27-echarpe");

    public static final List capes = android.support.v4.media.session.b_2.Q("hiver27-p-cape");

    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public static final Set pending = Collections.synchronizedSet(new LinkedHashSet<>());
    /**
     * A single thread runs the loads one at a time, in the order they are queued.
     */
    public static final ExecutorService loader = Executors.newSingleThreadExecutor();

    public static final Q.c0_2 selected = Q.d_2.O(0);

    // StartupLoader kind 12 (R8-merged lambda class) written out at its one call site: the sprite manifest
    // atelier-acc/sprites.json, or null when the asset is missing or not valid JSON.
    public static final Lazy catalogLazy = X5.a_2.d(new kotlin.jvm.functions.Function0() {
        public Object invoke() {
            try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(
                    app.modul0.helpers.ModuleUtilsKt.getAppInstance().getAssets().open("atelier-acc/sprites.json"),
                    java.nio.charset.StandardCharsets.UTF_8), 8192)) {
                return new org.json.JSONObject(kotlin.io.TextStreamsKt.readText(reader));
            } catch (Throwable th) {
                return null;
            }
        }
    });

    /** Asset de l'accessoire depuis le cache, ou null en lançant son chargement une seule fois. */
    public static AccessoryItem loadOrQueue(String assetName) {
        AccessoryItem item = (AccessoryItem) cache.get(assetName);
        if (item != null) {
            return item;
        }
        // add returns false while the name is already queued, so each asset is submitted once
        // until refreshCatalog drops it from pending. Callers get null until the load finishes.
        if (pending.add(assetName)) {
            AssetLoaderTask task = new AssetLoaderTask(assetName, 0);
            loader.execute(task);
        }
        return null;
    }

    /**
     * Accessoire porté pour chacun des cinq emplacements (tête, yeux, main, écharpe, cape) ;
     * l'auréole remplace la tête quand [showAureole] est vrai.
     */
    public static List resolveAccessories(MascotLook look, boolean showAureole) {
        Set accessories = look.accessories;
        String eyes = null;
        for (Object item : eyewear) {
            if (accessories.contains((String) item)) {
                eyes = (String) item;
                break;
            }
        }
        String starEyes;
        // Star eyes are used only when no eyewear is worn, either as an accessory or as the look's
        // eyes.
        if (eyes == null) {
            starEyes = "hiver27-p-yeux-etoiles";
            if (!accessories.contains("hiver27-p-yeux-etoiles") && !Intrinsics.areEqual(look.eyes, "hiver27-p-yeux-etoiles")) {
                starEyes = null;
            }
        } else {
            starEyes = null;
        }
        String[] slots = new String[5];
        String head = null;
        // The auréole replaces any headwear; the worn hat is not looked up at all.
        if (!showAureole) {
            for (Object item : headwear) {
                if (accessories.contains((String) item)) {
                    head = (String) item;
                    break;
                }
            }
        } else {
            head = "aureole";
        }
        slots[0] = head;
        slots[1] = eyes == null ? starEyes : eyes;
        String hand = null;
        for (Object item : handItems) {
            if (accessories.contains((String) item)) {
                hand = (String) item;
                break;
            }
        }
        slots[2] = hand;
        String scarf = null;
        for (Object item : scarves) {
            if (accessories.contains((String) item)) {
                scarf = (String) item;
                break;
            }
        }
        slots[3] = scarf;
        String cape = null;
        for (Object item : capes) {
            if (accessories.contains((String) item)) {
                cape = (String) item;
                break;
            }
        }
        slots[4] = cape;
        // Always five entries in the order head, eyes, hand, scarf, cape. An empty slot is null.
        return Y5.m_2.n0(slots);
    }

    /**
     * Retire du cache les accessoires qui ne sont plus portés (l'auréole déjà chargée est gardée),
     * puis charge ceux qui le sont.
     */
    public static void refreshCatalog(MascotLook look) {
        // The auréole is never resolved here, so it is kept only if it is already cached.
        Set wanted = Y5.l_2.i1(Y5.l_2.H0(resolveAccessories(look, false)));
        if (cache.containsKey("aureole")) {
            wanted.add("aureole");
        }
        for (String asset : (List<String>) Y5.l_2.f1(cache.keySet())) {
            if (!wanted.contains(asset)) {
                cache.remove(asset);
                // It is also dropped from pending, so a later loadOrQueue can queue it again.
                pending.remove(asset);
            }
        }
        for (String asset : (Set<String>) wanted) {
            loadOrQueue(asset);
        }
    }
}
