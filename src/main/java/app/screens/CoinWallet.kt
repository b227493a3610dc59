package app.screens

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient
import app.api.ApiException
import app.api.Prefs
import app.api.boolean
import app.api.double
import app.api.integer
import app.api.obj
import app.api.objList
import app.api.TextUtils2.parseJson
import app.api.string
import app.api.stringList
import app.api.TextUtils2.toJsonString
import app.api.TextUtils2.encodeUriComponent as urlEncode
import app.modul0.lib.store.LibraryStore
import kotlinx.serialization.json.JsonObject
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

/**
 * Le porte-monnaie de coins : le miroir local de l'état renvoyé par le
 * serveur (solde, articles de l'Atelier, options d'achat). Les 0 coins
 * d'accueil sont réclamées ici une seule fois.
 */
object CoinWallet {

    /** Les cadeaux, du moins cher au plus cher : le coût en coins, la clé et le libellé. */
    @JvmField val rewardCatalog = listOf(
        GiftItem(1, "ticket", "Ticket"),
        GiftItem(5, "rose", "Rose"),
        GiftItem(10, "popcorn", "Pop-corn"),
        GiftItem(30, "gateau", "Gâteau au chocolat"),
        GiftItem(50, "bravo", "Bravo"),
        GiftItem(100, "bouquet", "Bouquet"),
        GiftItem(200, "bobine", "Bobine"),
        GiftItem(500, "clap", "Clap d'or"),
        GiftItem(1000, "trophee", "Trophée"),
        GiftItem(2000, "camera", "Caméra de tournage"),
        GiftItem(5000, "projecteur", "Projecteur"),
        GiftItem(10000, "tapis", "Tapis rouge"),
        GiftItem(20000, "etoile", "Étoile de légende"),
    )

    /** Les articles de l'Atelier : clé, catégorie, libellé et prix en coins. */
    val cosmeticCatalog = listOf(
        AtelierItem("couleur-menthe", "color", "Menthe", 200, "#5FE3B4"),
        AtelierItem("couleur-or", "color", "Doré", 200, "#F2C14E"),
        AtelierItem("couleur-neon", "color", "Néon rose", 200, "#FF5FD2", field = "seance-nuit"),
        AtelierItem("lunettes3d", "accessory", "Lunettes 3D", 200, field = "seance-nuit"),
        AtelierItem("beret", "accessory", "Béret de réalisateur", 300, field = "plateau"),
        AtelierItem("clap-tete", "accessory", "Petit clap", 300, field = "plateau"),
        AtelierItem("perche", "accessory", "Perche micro", 300, field = "plateau"),
        AtelierItem("decor-salle", "decor", "Salle de cinéma", 500),
        AtelierItem("decor-plateau", "decor", "Plateau de tournage", 500, field = "plateau"),
        AtelierItem("decor-nuit", "decor", "Drive-in de nuit", 600, field = "seance-nuit", exam = true),
        AtelierItem("confettis", "interaction", "Gonfle et éclate en confettis", 500),
    )

    /** Les packs de coins : le nombre de coins et le prix en euros. */
    val coinPacks = listOf(
        Pair(200, 1.99),
        Pair(500, 4.99),
        Pair(1600, 14.99),
        Pair(3500, 29.99),
        Pair(7000, 59.99),
        Pair(21000, 169.99),
    )

    /**
     * The balance is persisted on every server update, so the last known value shows before the
     * first refresh.
     */
    @JvmField val coinBalance = mutableIntStateOf(Prefs.getInt("coinBalance") ?: 0)
    /** La fin de la période sans pub (epoch ms), `null` si aucune. */
    val adFreeUntil = mutableStateOf(Prefs.getString2("adFreeUntil")?.toDoubleOrNull())
    /**
     * The keys are stored comma-joined. An empty or missing pref gives an empty set because blank
     * pieces are filtered out.
     */
    @JvmField val ownedItems = mutableStateOf<Set<String>>(
        (Prefs.getString2("atelierOwned") ?: "").split(",").filter { it.isNotEmpty() }.toSet(),
    )
    /**
     * These counters are never persisted. They stay 0 until a response carries "sent".
     */
    val sentCoins = mutableIntStateOf(0)
    val sentCreators = mutableIntStateOf(0)

    /** Le prix de l'abonnement mensuel, `null` tant que le catalogue n'est pas chargé. */
    @get:JvmName("monthlyPriceState") val monthlyPrice = mutableStateOf<String?>(null)
    val fridayDiscount = mutableStateOf(false)
    /** Les 0 coins d'accueil, si elles viennent d'être versées. */
    @JvmField val welcomeBonus = mutableStateOf<Int?>(null)
    /** Compte propriétaire : le solde s'affiche « ∞ ». */
    @JvmField val walletOwner = mutableStateOf(Prefs.getString2("walletOwner") == "1")
    /** Le premier achat est doublé. */
    val firstPurchaseDoubled = mutableStateOf(Prefs.getString2("walletFirstDoubled") == "1")

    /** Le bonus par pack (coins ⇒ bonus), renvoyé par le serveur. */
    val packPrices = mutableStateOf<Map<Int, Int>>(emptyMap())
    /** Plafond du bonus d'un pack absent de [packPrices]. */
    val firstBonusCap = mutableStateOf(Int.MAX_VALUE)
    /** Le texte légal du premier achat doublé, `null` si le serveur n'en envoie pas. */
    val firstPurchaseTerms = mutableStateOf<String?>(null)
    val neverTerms = mutableStateOf("Les 0 coins n’expirent jamais. Elles ne s’échangent pas contre de l’argent.")
    val termsUrl = mutableStateOf<String?>(null)
    /** Affichage des prix en euros ; toujours coupé pour un mineur. */
    val showEuros = mutableStateOf(true)

    /** Le bonus d'un pack : celui du serveur, sinon le pack plafonné par [firstBonusCap]. */
    fun packBonus(coins: Int): Int =
        (packPrices.value[coins] ?: minOf(coins, firstBonusCap.value))

    /**
     * An owner account shows "∞" whatever the stored balance is.
     */
    @JvmStatic fun balanceText(): String =
        if (walletOwner.value) "∞" else formatCoins(coinBalance.intValue)

    fun isFirstDoubleActive(): Boolean =
        firstPurchaseDoubled.value && LibraryStore.isUpdateAvailable() && !walletOwner.value
            && showEuros.value

    /** (Ré)écrit le miroir depuis une réponse du serveur. */
    fun applyWalletJson(json: JsonObject) {
        // Each field is only overwritten when the response carries it. A partial response keeps
        // the rest of the mirror.
        json.integer("balance")?.let {
            coinBalance.intValue = it
            Prefs.put(it, "coinBalance")
        }
        json.double("adFreeUntil")?.let {
            adFreeUntil.value = it
            Prefs.put(it.toString(), "adFreeUntil")
        }
        // This checks for the key rather than the list, so an empty "owned" array clears the owned
        // set, while a missing key keeps it.
        if (json.containsKey("owned")) {
            ownedItems.value = json.stringList("owned").toSet()
            Prefs.put(ownedItems.value.joinToString(","), "atelierOwned")
        }
        json.boolean("owner")?.let {
            walletOwner.value = it
            // False stores null rather than "0". Only "1" is read back as true at startup.
            Prefs.put(if (it) "1" else null, "walletOwner")
        }
        json.obj("sent")?.let {
            // A "sent" object without a sub-field resets that counter to 0.
            sentCoins.intValue = it.integer("coins")?.toInt() ?: 0
            sentCreators.intValue = it.integer("creators")?.toInt() ?: 0
        }
        json.boolean("firstPurchaseDoubled")?.let {
            firstPurchaseDoubled.value = it
            Prefs.put(if (it) "1" else null, "walletFirstDoubled")
        }
        // Unlike the other fields, the cap resets to unlimited whenever the response omits it. For
        // example, with a cap of 1000 and no server bonus, a 1600 pack gets 1000 and a 500 pack
        // gets 500.
        firstBonusCap.value = json.integer("firstBonusCap") ?: Int.MAX_VALUE
        json.boolean("showEuros")?.let { showEuros.value = it }
        // This must run after the showEuros line: a minor flag turns euros off even if the same
        // response sent showEuros true.
        if (json.boolean("minor") == true) showEuros.value = false
        json.obj("terms")?.let { t ->
            firstPurchaseTerms.value = t.string("firstPurchase")
            t.string("never")?.let { neverTerms.value = it }
            termsUrl.value = t.string("url")
        }
        // Entries missing "coins" or "bonus" are dropped.
        val prices = json.objList("packs").mapNotNull { p ->
            val coins = p.integer("coins")?.toInt() ?: return@mapNotNull null
            val euros = p.integer("bonus")?.toInt() ?: return@mapNotNull null
            coins to euros
        }.toMap()
        // An empty or fully invalid pack list keeps the previous bonus map.
        if (prices.isNotEmpty()) packPrices.value = prices
    }

    /** Recharge le wallet depuis le serveur. */
    suspend fun refreshWallet() {
        if (LibraryStore.currentAccount?.cloudSession == null) return
        val profile = LibraryStore.currentProfile?.id?.let { "?profile=" + urlEncode(it) } ?: ""
        // Failures are swallowed, so the mirror keeps its last values.
        runCatching { applyWalletJson(requestApi("/v1/wallet$profile")) }
    }

    /** Réclame une seule fois les 0 coins d'accueil. */
    suspend fun claimWelcomeCoins() {
        // The marker is only written after a successful request, so a failed call is retried next
        // time. Once written, it is never retried, even if "ok" was false.
        if (Prefs.getString2("welcomeCoins") != null) return
        if (LibraryStore.currentAccount?.cloudSession == null) return
        val json =
            runCatching {
                val profile = LibraryStore.currentProfile?.id ?: ""
                requestApi("/v1/wallet/welcome", "POST", mapOf("profile" to profile))
            }
                .getOrNull() ?: return
        Prefs.put("1", "welcomeCoins")
        applyWalletJson(json)
        // The bonus is shown only when the server confirms it; 50 is used if the amount is
        // missing.
        if (json.boolean("ok") == true) welcomeBonus.value = json.integer("coins")?.toInt() ?: 50
    }

    fun getCoinBalance(): Int = coinBalance.intValue
    /**
     * A missing end date counts as expired.
     */
    @JvmStatic fun isAdFree(): Boolean = (adFreeUntil.value ?: 0.0) > System.currentTimeMillis()
    @JvmStatic fun getMonthlyPrice(): String? = monthlyPrice.value
    @JvmStatic fun getOwnedItems(): Set<String> = ownedItems.value
    @JvmStatic fun isWalletOwner(): Boolean = walletOwner.value

    /** Un montant en coins, formaté à la française (ex. « 1 600 »). */
    @JvmStatic fun formatCoins(n: Int): String = NumberFormat.getIntegerInstance(Locale.FRENCH).format(n)

    /** Un prix en euros (ex. « 3,49 € »). */
    fun formatEuros(v: Double): String = NumberFormat.getCurrencyInstance(Locale.FRANCE).format(v)

    /** Charge le prix mensuel et l'offre du vendredi. */
    suspend fun refreshCatalog() {
        runCatching {
            val raw = ApiClient.request("https://wallet-api.example/v1/wallet/catalog")
            // A non-object body returns from refreshCatalog and keeps the previous price and
            // offer.
            val json = parseJson(raw.text) as? JsonObject ?: return
            monthlyPrice.value = json.string("monthly")
            fridayDiscount.value = json.boolean("friday") ?: false
        }
    }

    /** Nombre de contenus terminés (ou vus à plus de 90 %) ce mois-ci. */
    fun countRecordsThisMonth(): Int {
        val now = Calendar.getInstance()
        return LibraryStore.library.records.values.count {
            // Month and year use the device's default calendar and time zone, compared with the
            // current date.
            val cal = Calendar.getInstance().apply { timeInMillis = it.updatedAt.toLong() }
            (it.completed || it.progress > 0.9) &&
                cal.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
                cal.get(Calendar.YEAR) == now.get(Calendar.YEAR)
        }
    }

    /** Appel authentifié à l'API du wallet. */
    suspend fun requestApi(
        path: String,
        method: String = "GET",
        body: Any? = null,
        headers: Map<String, String> = emptyMap(),
    ): JsonObject {
        // This throws before any network call when there is no session.
        val session = LibraryStore.currentAccount?.cloudSession
            ?: throw ApiException("Connecte-toi à ton compte en ligne pour utiliser tes 0 coins.", null)
        val allHeaders = buildMap {
            put("Authorization", "Bearer $session")
            put("Content-Type", "application/json")
            LibraryStore.currentProfile?.id?.let { put("X-Modul0-Profile", it) }
            // Caller headers are added last, so they replace the defaults for the same name.
            putAll(headers)
        }
        val response = ApiClient.request(
            "https://wallet-api.example" + path,
            method,
            allHeaders,
            30.0,
            body?.let { toJsonString(it) },
        )
        // The body is parsed before the status check so that a server "error" message can become
        // the exception text.
        val json = parseJson(response.text) as? JsonObject
        if (response.status !in 200..299) {
            throw ApiException(
                json?.string("error")
                    ?: "Le serveur ne répond pas (${response.status}). Réessaie dans un instant.",
                response.status,
            )
        }
        // A successful non-object body yields an empty object, so readers see every key as absent.
        return json ?: JsonObject(emptyMap())
    }

}
