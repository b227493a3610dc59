package app.api

import java.util.Locale
import kotlin.math.max
import kotlin.math.min

object LanguageDetector {

    /** Une langue cible supportée : code ISO 639-1 + nom affiché. */
    data class Language(val code: String, val name: String)

    /** Langues cibles supportées, avec leur nom affiché en français. */
    @JvmField val SUPPORTED_LANGUAGES: List<Language> = listOf(
        Language("fr", "Français"),
        Language("en", "Anglais"),
        Language("es", "Espagnol"),
        Language("de", "Allemand"),
        Language("it", "Italien"),
        Language("pt", "Portugais"),
        Language("nl", "Néerlandais"),
        Language("pl", "Polonais"),
        Language("tr", "Turc"),
        Language("ru", "Russe"),
        Language("ar", "Arabe"),
        Language("hi", "Hindi"),
        Language("zh", "Chinois"),
        Language("ja", "Japonais"),
        Language("ko", "Coréen")
    )

    /** Codes ISO 639-2 (3 lettres) -> ISO 639-1 (2 lettres), entrées les plus courantes. */
    val ISO_CODES: Map<String, String> = mapOf(
        "fre" to "fr", "fra" to "fr",
        "eng" to "en",
        "spa" to "es",
        "ger" to "de", "deu" to "de",
        "ita" to "it",
        "por" to "pt",
        "dut" to "nl", "nld" to "nl",
        "pol" to "pl",
        "tur" to "tr",
        "rus" to "ru",
        "ara" to "ar",
        "hin" to "hi",
        "chi" to "zh", "zho" to "zh",
        "jpn" to "ja",
        "kor" to "ko",
        "swe" to "sv",
        "nor" to "no",
        "nob" to "nb",
        "nno" to "nn",
        "dan" to "da",
        "fin" to "fi",
        "cze" to "cs", "ces" to "cs",
        "gre" to "el", "ell" to "el",
        "heb" to "he",
        "hun" to "hu",
        "rum" to "ro", "ron" to "ro",
        "slo" to "sk", "slk" to "sk",
        "ukr" to "uk",
        "vie" to "vi",
        "tha" to "th",
        "ind" to "id",
        "may" to "ms", "msa" to "ms",
        "per" to "fa", "fas" to "fa",
        "cat" to "ca",
        "hrv" to "hr",
        "srp" to "sr",
        "bul" to "bg",
        "slv" to "sl",
        "est" to "et",
        "lav" to "lv",
        "lit" to "lt",
        "ice" to "is", "isl" to "is",
        "gle" to "ga",
        "baq" to "eu", "eus" to "eu",
        "glg" to "gl",
        "tam" to "ta",
        "tel" to "te",
        "ben" to "bn",
        "urd" to "ur",
        "tgl" to "tl", "fil" to "tl",
        "alb" to "sq", "sqi" to "sq",
        "arm" to "hy", "hye" to "hy",
        "geo" to "ka", "kat" to "ka",
        "mac" to "mk", "mkd" to "mk",
        "wel" to "cy", "cym" to "cy",
        "lat" to "la",
        "bos" to "bs",
        "aze" to "az",
        "kaz" to "kk",
        "mon" to "mn",
        "nep" to "ne",
        "sin" to "si",
        "swa" to "sw",
        "afr" to "af",
        "amh" to "am",
        "mal" to "ml",
        "mar" to "mr",
        "kan" to "kn",
        "guj" to "gu",
        "pan" to "pa",
        "khm" to "km",
        "lao" to "lo",
        "bur" to "my", "mya" to "my",
        "tib" to "bo", "bod" to "bo",
        "yid" to "yi",
        "epo" to "eo",
        "ltz" to "lb",
        "bre" to "br",
        "cos" to "co",
        "oci" to "oc"
    )

    /** Mots les plus fréquents par langue. */
    private val stopWordPairs: Map<String, List<String>> = mapOf(
        "fr" to listOf("le", "la", "les", "des", "est", "une", "et", "en", "du", "que", "qui", "dans", "pour", "pas", "sur", "avec", "il", "elle", "son", "sa", "ses", "au", "aux", "ce", "cette", "mais", "nous", "vous", "je"),
        "en" to listOf("the", "and", "of", "to", "is", "in", "that", "it", "was", "for", "with", "his", "her", "on", "as", "are", "by", "this", "from", "at", "he", "she", "they", "you", "be", "an", "have", "who", "their"),
        "es" to listOf("el", "la", "los", "las", "de", "que", "y", "en", "un", "una", "es", "por", "con", "para", "su", "del", "se", "no", "lo", "al", "como", "pero", "sus", "muy"),
        "de" to listOf("der", "die", "das", "und", "ist", "nicht", "ein", "eine", "zu", "den", "von", "mit", "sich", "des", "auf", "für", "im", "dem", "er", "sie", "es", "auch", "wird", "aus"),
        "it" to listOf("il", "di", "che", "e", "la", "un", "una", "per", "non", "sono", "con", "del", "della", "gli", "le", "si", "nel", "alla", "anche", "come", "più", "ma", "suo", "sua"),
        "pt" to listOf("o", "a", "os", "as", "de", "que", "e", "do", "da", "em", "um", "uma", "para", "com", "não", "por", "se", "na", "no", "seu", "sua", "mais", "como", "dos"),
        "nl" to listOf("de", "het", "een", "en", "van", "is", "dat", "op", "te", "in", "zijn", "met", "voor", "niet", "hij", "zij", "aan", "ook", "door", "wordt", "naar", "maar"),
        "pl" to listOf("i", "w", "nie", "na", "się", "z", "jest", "do", "to", "że", "o", "jak", "ale", "po", "co", "tak", "za", "od", "jego", "jej"),
        "tr" to listOf("bir", "ve", "bu", "da", "de", "için", "ile", "çok", "ne", "daha", "olan", "gibi", "kadar", "ama", "olarak", "onun")
    )

    /**
     * Sets keep the per-word lookup constant-time.
     */
    val STOP_WORDS: Map<String, Set<String>> = stopWordPairs.mapValues { it.value.toSet() }

    /**
     * Heuristique de détection : observe un extrait de texte et devine la langue.
     * Scripts non latins (kana, hangul, hanzi, cyrillique, etc.) en premier, puis
     * comptage de mots fréquents pour les alphabets latins.
     */
    fun detectLanguage(text: String?): String? {
        // Only the first 4000 chars are examined, which bounds the cost on long text; null counts
        // as empty.
        val sample = (text ?: "").take(4000)

        if (sample.isBlank()) return null

        // Kept at least 1 so a sample with no letters, such as digits only, does not divide by
        // zero.
        val letterCount = sample.count { it.isLetter() }.coerceAtLeast(1)

        // Détection par script. Plages basiques Unicode.
        val scripts = listOf(
            Pair("ja", 0x3040..0x30FF), // kana
            Pair("ko", 0xAC00..0xD7AF), // hangul
            Pair("zh", 0x4E00..0x9FFF), // CJK
            Pair("ru", 0x0400..0x04FF), // cyrillique
            Pair("ar", 0x0600..0x06FF), // arabe
            Pair("hi", 0x0900..0x097F)  // devanagari
        )
        // Order matters, because the first script above 30% of letters wins. Kana is therefore
        // checked before CJK, so Japanese text with enough kana returns "ja". For example, 31
        // Cyrillic chars among 100 letters gives 0.31 and "ru".
        for ((code, range) in scripts) {
            val matching = sample.count { it.code in range }
            if (matching.toDouble() / letterCount > 0.3) return code
        }

        // Langues en alphabet latin : comptage de mots fréquents.
        val words = sample.lowercase(Locale.ROOT)
            .split(Regex("[^\\p{L}]+"))
            .filter { it.isNotEmpty() }

        // With fewer than two words there is no verdict.
        if (words.size < 2) return null

        var winner: String? = null
        var score = 0

        // Only a strictly higher count replaces the winner, and mapOf keeps insertion order, so
        // ties go to the earlier language. Words shared by several lists, like "la" or "de", score
        // for each of them.
        for ((code, stopSet) in STOP_WORDS) {
            val s = words.count { stopSet.contains(it) }
            if (s > score) {
                score = s
                winner = code
            }
        }

        // Garde un seuil minimal pour éviter de faux positifs.
        val threshold = max(1.0, min(3.0, words.size * 0.08))
        // The threshold is 8% of the word count, clamped to 1..3. So 10 words need 1 hit, 25 need
        // 2, and 50 or more need 3.
        return if (score >= threshold) winner else null
    }

    /** Code de la langue système, utilisé comme défaut. Repli "fr". */
    @JvmStatic fun getDefaultLanguage(): String {
        // The fallback applies when the system locale's language is empty or unmapped.
        return normalizeLanguageCode(Locale.getDefault().language) ?: "fr"
    }

    /**
     * Ramène une valeur brute (code 2/3 lettres, 'fre', 'FRE', 'fr-FR', etc.) au code ISO 639-1.
     * Retourne null pour une valeur vide, indéterminée ou inconnue.
     */
    @JvmStatic fun normalizeLanguageCode(code: String?): String? {
        val raw = (code ?: "").lowercase(Locale.ROOT)
        // Keeps the primary subtag, so "fr-FR" and "pt_BR" give "fr" and "pt".
        val normalized = raw.trim().split('-', '_').firstOrNull()?.takeIf { it.isNotEmpty() } ?: ""

        // "und", "mul" and "zxx" name no single language and map to null.
        if (normalized.isEmpty() || normalized in listOf("und", "mul", "zxx")) return null

        // Any two ASCII letters pass unchanged without lookup, so "xx" is returned as "xx".
        if (normalized.length == 2 && normalized.all { it in 'a'..'z' }) {
            return normalized // ressemble déjà à un code ISO 639-1 correct
        }

        // Unknown values of three or more letters give null. Results may lie outside
        // SUPPORTED_LANGUAGES, e.g. "swe" gives "sv".
        return ISO_CODES[normalized]
    }

    /**
     * The language a subtitle file's path names ("film.fr.vtt", "/subs/eng/1.srt"): its last word that is the code
     * (2 or 3 letters) of a supported language; null when no word is.
     */
    @JvmStatic fun languageOfPath(path: String): String? =
        path.lowercase(Locale.ROOT).split(Regex("[^a-z]+")).asReversed()
            .firstNotNullOfOrNull { word -> normalizeLanguageCode(word)?.takeIf { code -> SUPPORTED_LANGUAGES.any { it.code == code } } }

    /** Nom lisible d'un code ISO 639-1 (langues supportées, sinon nom français fourni par Locale). */
    @JvmStatic fun getLanguageName(code: String?): String {
        if (code.isNullOrEmpty()) return "Langue inconnue"

        // Le code "oc" est affiché comme Occitan.
        if (code == "oc") return "Occitan"

        // Supported languages use the fixed names above rather than those from Locale.
        val supported = SUPPORTED_LANGUAGES.find { it.code == code }
        if (supported != null) return supported.name

        val locale = Locale(code)
        val displayName = locale.getDisplayLanguage(Locale.FRANCE)
        // An unknown code yields an empty or unchanged display name, so the code itself is shown.
        if (displayName.isEmpty() || displayName == code) return code // on retombe sur le code brut
        // French display names come back lowercase, so "suédois" becomes "Suédois".
        return displayName.replaceFirstChar { it.uppercase(Locale.ROOT) }
    }
}
