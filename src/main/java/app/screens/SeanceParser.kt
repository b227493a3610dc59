/*
 * Turns a séance JSON object into a SeanceData: parseProfile reads the top-level keys and hands
 * each nested block (rank, stamps, tickets, week challenges, season, news) to a private parser for
 * that block. Missing ids and names become "", missing flags false and missing counts 0, while
 * optional texts, timestamps and nested blocks stay null. A parser that receives a null block
 * still returns an object with those defaults. The copy extension rebuilds the same data around a
 * new news list.
 */
@file:JvmName("SeanceParser")

package app.screens

import app.api.boolean
import app.api.double
import app.api.getObjectList
import app.api.getStringList
import app.api.integer
import app.api.obj
import app.api.string
import kotlinx.serialization.json.JsonObject

/**
 * Lit la réponse de `GET /v1/seance?profile=&v=2` (ou le bloc `hub` d'une réclamation, ou le
 * cache disque `seance.cache.<profil>`) : les clés sont les noms des champs de [SeanceData].
 * Une liste absente est lue vide, un nombre absent vaut 0.
 */
fun parseProfile(json: JsonObject): SeanceData =
    SeanceData(
        json.string("profile"),
        json.boolean("minor") ?: false,
        json.integer("films") ?: 0,
        parseRank(json.obj("rank")),
        parseStamps(json.obj("stamps")),
        json.getObjectList("tickets").map(::parseTicket),
        SeanceWeek(json.obj("week")?.getObjectList("challenges").orEmpty().map(::parseChallenge)),
        json.obj("weeks")?.let {
            // When the "weeks" object is present, count defaults to 0 but nextAt and nextName stay
            // null if absent. Without the object, the field itself is null.
            SeanceWeeks(it.integer("count") ?: 0, it.integer("nextAt"), it.string("nextName"))
        },
        json.obj("season")?.let(::parseSeason),
        json.integer("supportFilms") ?: 0,
        json.integer("supportCreators") ?: 0,
        json.getObjectList("news").map(::parseNews),
        json.getObjectList("vintages").map {
            // A vintage without a "year" gets year 0, and its "at" time stays null.
            SeanceVintage(it.integer("year") ?: 0, it.string("item"), it.string("name"),
                it.boolean("got") ?: false, it.double("at"))
        },
        json.integer("claimable") ?: 0,
    )

private fun parseReward(json: JsonObject?): SeanceReward? {
    // A reward without an item has nothing to show.
    val item = json?.string("item") ?: return null
    // Here coins stays null when absent, unlike the counts elsewhere in this file, which fall back
    // to 0.
    return SeanceReward(item, json.string("name"), json.string("kind"), json.integer("coins"))
}

/**
 * A step without a "reward" object, or whose reward has no "item", gets a null reward but is still
 * kept.
 */
private fun parseRankStep(json: JsonObject): RankStep =
    RankStep(json.boolean("reached") ?: false, parseReward(json.obj("reward")))

/**
 * json is null when the profile has no "rank" key. The rank is then never null: it has id "", name
 * "", remaining 0, no next step and an empty step list.
 */
private fun parseRank(json: JsonObject?): SeanceRank =
    SeanceRank(
        json?.string("id") ?: "",
        json?.string("name") ?: "",
        json?.string("line"),
        json?.obj("next")?.let(::parseRankStep),
        json?.integer("remaining") ?: 0,
        json?.getObjectList("steps").orEmpty().map(::parseRankStep),
    )

/**
 * Rewards go through mapNotNull, so item-less entries are dropped. Three rewards, one without
 * "item", leave two.
 */
private fun parseStamps(json: JsonObject?): SeanceStamps =
    SeanceStamps(
        json?.integer("count") ?: 0,
        json?.integer("total") ?: 0,
        json?.getObjectList("cases").orEmpty().map {
            // A case's hint and completion time "at" stay null when absent.
            StampCase(it.string("id") ?: "", it.string("label") ?: "", it.string("hint"),
                it.boolean("done") ?: false, it.double("at"))
        },
        json?.getObjectList("rewards").orEmpty().mapNotNull(::parseReward),
    )

/**
 * A ticket whose "item" is missing or has no "item" key is kept, but with a null reward.
 */
private fun parseTicket(json: JsonObject): SeanceTicket =
    SeanceTicket(
        json.string("id") ?: "",
        json.string("name") ?: "",
        json.string("condition"),
        json.boolean("hidden") ?: false,
        json.boolean("got") ?: false,
        json.double("at"),
        parseReward(json.obj("item")),
    )

private fun parseChallenge(json: JsonObject): SeanceChallenge =
    SeanceChallenge(
        json.string("id") ?: "",
        json.string("kind") ?: "",
        json.string("title") ?: "",
        json.integer("progress") ?: 0,
        json.integer("goal") ?: 0,
        json.boolean("done") ?: false,
        json.string("actionType"),
        json.string("actionValue"),
        json.string("reward"),
    )

/**
 * Either half may be null: no reward object or no "claim" object.
 */
private fun parseSeasonCase(json: JsonObject): SeasonCase =
    SeasonCase(
        parseReward(json.obj("reward")),
        json.obj("claim")?.let {
            // A claim has "ready" false and state "" when those keys are absent.
            SeanceClaim(it.string("id") ?: "", it.string("state") ?: "", it.boolean("ready") ?: false)
        },
    )

/**
 * The free and paid case lists are copied into ArrayLists. "cases" stays null when absent, while
 * perCase falls back to 0.
 */
private fun parseSeason(json: JsonObject): SeanceSeason =
    SeanceSeason(
        json.string("id") ?: "",
        json.string("name") ?: "",
        json.string("theme"),
        json.double("startsAt"),
        json.double("endsAt"),
        json.boolean("open") ?: false,
        json.boolean("ended") ?: false,
        json.integer("points") ?: 0,
        json.integer("total") ?: 0,
        json.string("rule"),
        ArrayList(json.getObjectList("free").map(::parseSeasonCase)),
        ArrayList(json.getObjectList("paid").map(::parseSeasonCase)),
        json.obj("pass")?.let {
            // realEuros keeps null when absent, while both coin prices fall back to 0.
            SeasonPassInfo(it.string("name"), it.boolean("owned") ?: false, it.boolean("buyable") ?: false,
                it.integer("coins") ?: 0, it.integer("paidCoins") ?: 0, it.double("realEuros"),
                it.boolean("demo") ?: false)
        },
        json.integer("cases"),
        json.integer("perCase") ?: 0,
    )

/**
 * The "items" list from getStringList is passed on as read.
 */
private fun parseNews(json: JsonObject): SeanceNews =
    SeanceNews(
        json.string("id") ?: "",
        json.string("kind") ?: "",
        json.string("name"),
        json.string("item"),
        json.integer("coins") ?: 0,
        json.string("line"),
        json.integer("legacyFilms") ?: 0,
        json.string("legacyRank"),
        json.double("date"),
        json.getStringList("items"),
    )

/** La même [SeanceData] avec d'autres nouvelles (la classe Java n'a pas de copy). */
fun SeanceData.copy(news: List<*>): SeanceData =
    SeanceData(profile, minor, films, rank, stamps, tickets, week, weeks, season, supportFilms,
        supportCreators, news, vintages, claimable)
