package app.sync

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.api.ApiClient2
import app.api.ContentRepository
import app.api.TextValue
import app.catalog.CatalogSource
import app.catalog.withSources
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.screens.HomeScreenKt
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Jobs 17 and 18 (the home tab): its rows made from the profile's titles, and its bell's count of new activity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class HomeFeedTest {
    /**
     * Job 17: the films the profile started make « Reprendre avec <name> », the first row; the hero above the rows
     * shows one of them, and the first rows leave out what is shown above them: « Ma liste » keeps the film not started.
     */
    @Test
    fun theStartedFilmsLeadTheRows() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Yanis", null, null, null)
        val titles = ApiClient2.parseMediaList("""[
            {"id": "kid", "title": "Le Kid", "kind": "film", "durationMinutes": 50, "genres": ["Comédie"]},
            {"id": "temps", "title": "Les Temps modernes", "kind": "film", "durationMinutes": 87, "genres": ["Comédie"]},
            {"id": "nosferatu", "title": "Nosferatu", "kind": "film", "durationMinutes": 94, "genres": ["Horreur"]}]""", "mod", true)
        titles.forEach { LibraryStore.addToWatchlist(it) }
        LibraryStore.saveProgress(titles[0], null, 1500.0, 3000.0)
        LibraryStore.saveProgress(titles[1], null, 600.0, 5220.0)

        @Suppress("UNCHECKED_CAST")
        val rows = (HomeRowsBuilder(AllViewState, 1).invoke() as List<HomeSection>).map { it.title to it.items.map { item -> item.id } }
        val hero = featuredItem(AllViewState)!!.id
        assertEquals("Reprendre avec Yanis", rows.first().first)
        assertEquals(setOf("kid", "temps"), (rows.first().second + hero).toSet())
        assertEquals(listOf("nosferatu"), rows.toMap()["Ma liste"]) // the started ones are shown above already
    }

    /** Job 18: the bell's label counts the activity since the last look, one follower then two; the PROFIL tab's badge shows them. */
    @Test
    fun theBellCountsTheNewFollowers() = runBlocking {
        Session.signIn("Nina", "nina.cloche@modul0.test")
        val nina = LibraryStore.getCurrentProfile()!!.id
        suspend fun follow(name: String) {
            val session = ApiClient2.auth.register(name, "${name.lowercase()}.cloche@modul0.test", "contre-champ").session
            ContentRepository.followProfile("p-$name", nina, session, true)
            LibraryStore.refreshNotifications()
        }
        follow("Omar")
        assertEquals("1 nouvel abonné", HomeScreenKt.activitySummary(LibraryStore.notificationCounts()))
        follow("Lou")
        assertEquals("2 nouveaux abonnés", HomeScreenKt.activitySummary(LibraryStore.notificationCounts()))
        val session = Session.launch(null)  // the PROFIL tab's badge counts them too
        session.expect {
            val texts = session.texts()
            assertEquals(texts.toString(), "2", texts[texts.indexOf("PROFIL") - 1])
        }
    }

    /**
     * Jobs 17, 18 and 22 from the start: a module's titles make the home's rows; a row's title opens its category's page;
     * the « Séries » chip keeps the series only; « YouTube », which none passes, shows the empty state.
     */
    @Test
    fun job17_theHomeRowsOpenTheirCategoryAndTheChipsFilterThem() {
        val module = muetsModule()
        val titles = setOf("Le Kid", "Les Temps modernes", "Nosferatu", "Sitcom")
        LibraryStore.setModuleItems(module.id, ApiClient2.parseMediaList("""[
            {"id": "kid", "title": "Le Kid", "kind": "film", "durationMinutes": 50, "genres": ["Comédie"], "year": 1921},
            {"id": "temps", "title": "Les Temps modernes", "kind": "film", "durationMinutes": 87, "genres": ["Comédie"], "year": 1936},
            {"id": "nosferatu", "title": "Nosferatu", "kind": "film", "durationMinutes": 94, "genres": ["Horreur"], "year": 1922, "popularity": 1.0},
            {"id": "sitcom", "title": "Sitcom", "kind": "series", "durationMinutes": 25, "genres": ["Comédie"]}]""", module.id, true))
        val session = Session.launch(null)
        session.expect { assertEquals(session.texts().toString(), true, "POUR RIRE" in session.texts()) }
        session.run("tap POUR RIRE")
        session.expect {
            val page = session.texts().let { it.subList(0, it.indexOf("ACCUEIL")) }
            assertEquals(page.toString(), "POUR RIRE" to setOf("Le Kid", "Les Temps modernes", "Sitcom"), page.first() to page.filter { it in titles }.toSet())
        }
        session.run("back")
        session.run("tap Séries")
        session.expect { assertEquals(session.texts().toString(), setOf("Sitcom"), session.texts().filter { it in titles }.toSet()) }
        session.run("tap YouTube")  // no YouTube title: the empty state, not the skeleton « Actualisation de tes modules… » for good
        session.run("wait 1000")
        session.expect { assertEquals(session.texts().toString(), true, session.shows("home.empty.add") && session.texts().none { "Actualisation" in it }) }
    }

    /** Job 17 from the start: with only an empty module (a channel's catalogue with no video), the home ends on the empty state once it is loaded. */
    @Test
    fun job17_anEmptyModuleEndsOnTheEmptyStateNotTheSkeleton() {
        val session = channelHome("Inès")
        assertTrue(session.texts().toString(), session.shows("home.empty.add") && session.texts().none { "Actualisation" in it })
    }

    /**
     * Job 17 from the start: a channel's catalogue with one video shows it on the home, not the empty state, and so does
     * the « Films » chip: the hero draws it (the rows leave it out), and its « Regarder » plays it.
     */
    @Test
    fun job17_aChannelWithOneVideoShowsItOnTheHome() {
        val session = channelHome("Soizic", "Goémon")
        for (step in listOf("tap Films", "wait 1000", "tap Regarder", "wait 1000")) session.run(step)
        assertEquals(session.texts().toString(), "Goémon", app.modul0.player.PlayerHolder.getPlayer()?.mediaItem?.title)
    }

    /** Job 18 from the start: « Films » then « Films » again, or « Effacer le filtre », bring HOME back at its top (the carousel). */
    @Test
    fun job18_leavingAFilterBringsTheHomeBackAtItsTop() {
        val session = filmsHome()
        for (leave in listOf("tap Films", "tap Effacer le filtre")) {
            for (step in listOf("tap Films", "wait 1000", leave, "wait 1000")) session.run(step)
            assertTrue(session.texts().toString(), session.texts().any { it.startsWith("N°1 DES PLUS REGARDÉS") })
        }
    }

    /** Job 18 from the start: the « YouTube » view with one title shows it once, as its hero (the first rows leave it out). */
    @Test
    fun job18_aViewWithOneTitleShowsItOnce() {
        val session = filmsHome()
        for (step in listOf("tap YouTube", "wait 1000")) session.run(step)
        assertEquals(session.texts().toString(), 1, session.texts().count { it == "Coulisses du Kid" })
    }

    /** Yanis's module « Muets » (its titles set by the test), on a new account. */
    private fun muetsModule(): ModuleInstance {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Yanis", null, null, null)
        return LibraryStore.installModule(ModuleInstance(
            "local-muets", "json", "Muets", "Des films muets", "film", 2, null,
            mapOf("url" to TextValue("https://exemple.com/muets.json")), 0.0, null, null, null, null, null, null, null, null, null, null,
            LibraryStore.getCurrentProfileId(), null, null, "public", "local", null, null))
    }

    /** The home from the start, its module holding eight films of three genres and one YouTube video. */
    private fun filmsHome(): Session {
        val module = muetsModule()
        val films = (1..8).joinToString(",") { """{"id": "f$it", "title": "Film $it", "kind": "film", "durationMinutes": 60, "genres": ["${listOf("Comédie", "Horreur", "Drame")[it % 3]}"]}""" }
        LibraryStore.setModuleItems(module.id, ApiClient2.parseMediaList("""[$films,
            {"id": "coulisses", "title": "Coulisses du Kid", "kind": "youtube", "durationMinutes": 5, "genres": ["Documentaire"]}]""", module.id, true))
        return Session.launch(null).apply { run("wait 1000") }
    }

    /**
     * Job 17 from the start: with a film in the mini player, the all-view's hero (its last item) scrolls clear of it,
     * and a finger on its « Regarder » plays its film.
     */
    @Test
    fun job17_theHeroScrollsClearOfTheMiniPlayer() {
        val session = channelHome("Gwen", "Goémon", "Varech")
        val hero = featuredItem(AllViewState)!!.title
        val other = if (hero == "Goémon") "Varech" else "Goémon"
        for (step in listOf("tap tab.search", "type search.field=$other", "wait 1500", "tap $other", "wait 1000", "top Regarder", "wait 1500",
            "back", "wait 1000", "back", "tap tab.home", "wait 1000")) session.run(step)  // the other film in the mini player
        for (step in List(4) { "drag 180,450=180,100" } + "wait 1000") session.run(step)
        val regarder = session.nodes(merged = false).last { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Regarder" } }
        val at = regarder.boundsInWindow.center / session.activity.resources.displayMetrics.density
        for (step in listOf("tap ${at.x.toInt()},${at.y.toInt()}", "wait 1000")) session.run(step)
        assertEquals(session.texts().toString(), hero, app.modul0.player.PlayerHolder.getPlayer()?.mediaItem?.title)
    }

    /** The home from the start, [name]'s only module the catalogue of a new channel holding [videos]. */
    private fun channelHome(name: String, vararg videos: String): Session {
        Session.signIn(name)
        val channel = runBlocking { ApiClient2.THREE.createChannel("Mes vidéos", "private") }
        for (title in videos) runBlocking { ApiClient2.THREE.postAuthorized("/v1/channels/${channel.id}/videos", "POST", mapOf("title" to title, "kind" to "film")) }
        val catalog = CatalogSource(mapOf("kind" to "json", "url" to "https://api.example/v1/channels/${channel.id}/catalog"))
        LibraryStore.installModule(ModuleInstance("local-estran", "url-template", "Estran", "Estran", "film", 2, null, withSources(listOf(catalog), emptyMap()),
            0.0, null, null, null, null, null, null, null, null, null, null, LibraryStore.getCurrentProfileId(), null, null, "public", "local", null, null))
        return Session.launch(null).apply { run("wait 1500") }
    }

    /**
     * Job 17 from the start: « Ça tourne en ce moment » lists the titles the back end finds trending in their module's
     * catalogue (the start's refresh, POST /v1/trending/modules): a channel's videos by their viewers this week;
     * « Tout le monde le cherche » the titles opened from searches (GET /v1/trending/searches).
     */
    @Test
    fun job17_theTrendingRowListsTheChannelsMostWatchedVideos() {
        Session.signIn("Nour")
        val (channel, videos) = runBlocking {
            val channel = ApiClient2.THREE.createChannel("Mes vidéos", "private")
            channel to listOf("Écume", "Houle").map { title ->
                ApiClient2.THREE.postAuthorized("/v1/channels/${channel.id}/videos", "POST", mapOf("title" to title, "kind" to "film"))["id"]!!.jsonPrimitive.content
            }
        }
        for ((name, watched) in listOf("Léa" to videos, "Omar" to videos.takeLast(1))) {
            Session.signIn(name)
            runBlocking { watched.forEach { ApiClient2.reportPlayback(120.0, it, "1080p") } }
        }
        fun install(id: String, url: String, items: String) {
            val module = LibraryStore.installModule(ModuleInstance(id, "json", id, id, "film", 2, null, mapOf("url" to TextValue(url)), 0.0, null,
                null, null, null, null, null, null, null, null, null, LibraryStore.getCurrentProfileId(), null, null, "public", "local", null, null))
            LibraryStore.setModuleItems(module.id, ApiClient2.parseMediaList(items, module.id, true))
        }
        // ten comedies more popular than the videos take the hero and the first row's posters
        install("local-tendances-muets", "https://exemple.com/tendances.json", (1..10).joinToString(",", "[", "]") {
            """{"id": "muet$it", "title": "Muet $it", "kind": "film", "durationMinutes": 50, "genres": ["Comédie"], "popularity": 0.9}""" })
        install("local-tendances-chaine", "https://api.example/v1/channels/${channel.id}/catalog", videos.zip(listOf("Écume", "Houle")).joinToString(",", "[", "]") {
            """{"id": "${it.first}", "title": "${it.second}", "kind": "film", "durationMinutes": 10, "genres": ["Comédie"]}""" })
        // « Tout le monde le cherche »: a title opened from a search (ContentRepository.preload, as the search screen sends it)
        val searched = LibraryStore.getModuleItems("local-tendances-muets").first { it.title == "Muet 7" }
        val key = app.modul0.helpers.buildMediaKey(searched, LibraryStore.getModuleUrl(searched.moduleID))!!
        ContentRepository.preload(app.model.Entry(key, "title", null, 2))
        for (i in 1..20) if (runBlocking { ContentRepository.fetchTrendingSearches() }.orEmpty().none { it == key }) Thread.sleep(100)
        val session = Session.launch(null)
        for (i in 1..20) if (LibraryStore.moduleUrlResults.value == null || app.sync.MediaMetadataLoader.searched.value.isEmpty()) session.run("wait 250")
        session.expect {
            @Suppress("UNCHECKED_CAST")
            val rows = (HomeRowsBuilder(AllViewState, 1).invoke() as List<HomeSection>).associate { it.title to it.items.map { item -> (item as app.modul0.lib.MediaItem).title } }
            assertEquals(rows.toString(), listOf("Houle", "Écume"), rows["Ça tourne en ce moment"])
            assertTrue(rows.toString(), "Muet 7" in rows["Tout le monde le cherche"].orEmpty())
            assertTrue(session.texts().toString(), session.texts().any { it.equals("Ça tourne en ce moment", ignoreCase = true) })
        }
    }

    /** Job 17: with no module, the home's « Découvrir des modules » opens the modules tab on its directory (Découvrir). */
    @Test
    fun theEmptyHomeOpensTheModuleDirectory() {
        Session.signIn("Ilan")  // an account with no module, whatever the test before left
        app.mascot.newInstallCoach()  // the directory's own section shows until Zéro's T0 is done, which an earlier class may have left done
        val session = Session.launch(null)
        session.run("tap home.empty.add")
        session.expect {
            assertTrue(session.shows("screen.modules"))
            assertTrue(session.texts().toString(), "Les modules Modul0" in session.texts())
        }
    }

    /**
     * The home's rankings (« Top 10 aujourd'hui », trending), FocusKeyHandler's scores: without a view count a title
     * counts 0.6 × its popularity (0.9 gives 0.54), above 1,000 views (log10(1001) / 6.5, about 0.46); without views
     * of the week, its popularity, decayed by its age, still ranks it among the trending.
     */
    @Test
    fun titlesWithoutViewsRankByTheirPopularity() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Yanis", null, null, null)
        val titles = ApiClient2.parseMediaList("""[
            {"id": "vus", "title": "Vus", "kind": "film", "durationMinutes": 50, "totalViews": 1000, "weeklyViews": 3},
            {"id": "aimes", "title": "Aimés", "kind": "film", "durationMinutes": 87, "popularity": 0.9}]""", "mod", true)
        val rankings = LibraryStore.computeRankings(titles)
        assertEquals(listOf("aimes", "vus"), rankings.mostWatched.map { (it as app.modul0.lib.MediaItem).id })
        assertEquals(setOf("aimes", "vus"), rankings.trending.map { (it as app.modul0.lib.MediaItem).id }.toSet())
    }
}
