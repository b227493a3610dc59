/*
 * Decides whether a host is blocked by checking it and its parent domains against a built-in set
 * and a remote set, plus a suffix rule. The remote set is loaded from preferences at startup.
 * refreshBlocklist replaces it whole after a successful download and saves it back, so
 * isBlockedHost can run on any thread while a refresh swaps the set.
 */
package app.api

import app.api.TextUtils2.getStringList
import app.api.TextUtils2.parseJson

object AdBlocklist {

    // Blocked hosts; subdomains of these hosts are blocked as well.
    val blockedDomains = setOf(
        "incomesweekend.cyou",

        "coinhive.com",
        "coin-hive.com",
        "fozekikikiminu.com",
        "authedmine.com",
        "crypto-loot.com",
        "cryptoloot.pro",
        "webminepool.com",
        "minero.cc",
        "jsecoin.com",

        "popads.net",
        "popcash.net",
        "propellerads.com",
        "propellerclick.com",
        "adsterra.com",
        "adsterratools.com",
        "highperformanceformat.com",
        "exoclick.com",
        "exosrv.com",
        "juicyads.com",
        "hilltopads.net",
        "hilltopads.com",
        "monetag.com",
        "onclickads.net",
        "onclckmn.com",
        "adcash.com",
        "galaksion.com",
        "clickadu.com",
        "trafficstars.com",
        "tsyndicate.com",
        "adsco.re",
        "a-ads.com",
        "popmyads.com",
        "admaven.com",
        "ad-maven.com",
        "richads.com",
        "rollerads.com",
        "evadav.com",
        "pushame.com",
        "pushnami.com",
        "mondiad.com",

        "mgid.com",
        "revcontent.com",
        "taboola.com",
        "outbrain.com",
        "zeropark.com",
        "clickaine.com",
        "adspyglass.com",
        "bidvertiser.com",

        "aclib.net",
        "acscdn.com",
        "pemsrv.com",
        "realsrv.com",
        "displayvertising.com",
        "vidoomy.com",
        "dtscout.com",
        "bebi.com",
        "dolohen.com",
        "wpush.org",
        "yllix.com",
        "admitad.com",
        "magsrv.com",

        "trafficjunky.net",
        "trafficjunky.com",
        "plugrush.com",
        "trafficfactory.biz",
        "ero-advertising.com",
        "crakrevenue.com",
        "adxpansion.com",
        "twinrdsrv.com",
        "twinrdsyn.com",
        "exdynsrv.com",
        "adnium.com",
        "clickadilla.com",
    )

    @Volatile private var remoteDomains: Set<String> =
        Prefs.getString2("remoteBlocklist")?.split(",")?.filter { it.isNotEmpty() }?.toSet() ?: emptySet()

    /**
     * A host ending in any of these is blocked without a list lookup.
     */
    private val suffixes = listOf(".cyou")

    @JvmStatic
    fun isBlockedHost(host: String?): Boolean {
        if (host == null) return false
        // Lowercasing and dropping one trailing dot make "Ads.PopAds.net." match the same entries
        // as "ads.popads.net".
        val h = host.lowercase().removeSuffix(".")
        if (h.isEmpty()) return false
        if (suffixes.any { h.endsWith(it) }) return true
        val parts = h.split(".")
        // Reading the field once means the whole loop checks one set even if a refresh runs
        // meanwhile.
        val remote = remoteDomains
        // Checks the host and each parent domain, but not the last label alone.
        for (i in 0 until parts.size - 1) {
            // For "ads.popads.net" this yields "ads.popads.net", then "popads.net", which matches
            // and returns true.
            val suffix = parts.subList(i, parts.size).joinToString(".")
            if (suffix in blockedDomains || suffix in remote) return true
        }
        return false
    }

    suspend fun refreshBlocklist() {
        // With no remote base configured, the current set stays untouched.
        if (!app.modul0.helpers.isRemoteBaseConfigured()) return
        val res = try {
            ApiClient.sendRequest(
                url = "https://lists.app-backend.example/v1/blocklist",
                timeoutSeconds = 10.0,
            )
        } catch (_: Exception) {
            // A failed request keeps the existing set.
            return
        }
        val json = parseJson(res.text) as? L6.z_2 ?: return
        val domains = getStringList(json, "domains").map { it.lowercase() }.filter { it.isNotEmpty() }.toSet()
        // An unchanged list causes no preference write, but an empty list from a valid response
        // does clear the remote set.
        if (domains == remoteDomains) return
        remoteDomains = domains
        // Saved in the comma-joined form the field initializer splits, with the value passed
        // before the key.
        Prefs.put(domains.joinToString(","), "remoteBlocklist")
    }
}
