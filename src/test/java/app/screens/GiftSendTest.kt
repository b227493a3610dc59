package app.screens

import android.content.pm.ApplicationInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import app.api.ApiClient2
import app.api.Prefs
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.player.PlayerHolder
import app.modul0.player.TestMedia
import app.sync.PlaybackController
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Jobs 64 and 65 (gifts, support; job 65 from the end credits of a creator's video in job65_…, with the video's campaign under it: job 81): a gift tapped on a video's support sheet is paid from the wallet and counts its sender among the video's supporters (stubs/hosts); its receiver thanks it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class GiftSendTest {
    @Test
    fun aDearGiftAsksFirstAndTheWalletRefusesItWithoutTheCoins() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        Session.signIn("Sacha")
        val session = Session.launch(null, bundleOf("screen" to "soutenir"))
        session.run("wait 500")
        session.run("tap gift.card.clap") // 500 coins: a confirmation in a dialog first
        session.expect { assertTrue(session.texts().toString(), "Offrir Clap d'or" in session.texts()) }
        session.run("tap Offrir") // with no coins yet
        session.expect { assertTrue(session.texts().toString(), "Il te manque 500 coins." in session.texts()) }
    }
    /** Job 64: with no gift yet, the gifts' notifications offer to share a module (to the modules), not a broken link's card. */
    @Test
    fun noGiftYetOffersToShareAModule() {
        Session.signIn("Noé")
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "link modul0://notifications?type=gifts")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), "Les soutiens de ton public arrivent ici." in session.texts() && session.texts().none { it.startsWith("Ce lien de module") }) }
        session.run("tap Partager mon module")
        session.expect { assertEquals(app.sync.NavigationTab.MODULES, app.sync.PlaybackController.getSelectedTab()) }
    }

    /** Job 64: the creator finds the gift in the notifications (« Soutiens », as a gift notification opens them) and thanks its sender, once, with a message the back end keeps. */
    @Test
    fun job64_theCreatorThanksAReceivedGiftFromTheNotifications() {
        val ines = Session.signIn("Inès")
        Session.signIn("Paul")
        runBlocking {
            Prefs.put(null, "welcomeCoins")
            CoinWallet.claimWelcomeCoins()
            CoinWallet.welcomeBonus.value = null
            CoinWallet.requestApi("/v1/wallet/support", "POST", mapOf("video" to "court-ines", "creator" to ines.userID, "title" to "Mon court",
                "gift" to "bravo", "expected" to 50, "profile" to LibraryStore.getCurrentProfile()!!.id)) // Paul's gift, as the sheet above sends it
            LibraryStore.restoreSession(ines)
            LibraryStore.certifyBirthDate(14, 7, 1990) // gifts show to adults
        }
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "link modul0://notifications?type=gifts")) session.run(step) // a gift notification's link
        session.expect { assertTrue(session.texts().toString(), session.texts().any { it.startsWith("Paul a soutenu « Mon court ».") }) }
        for (step in listOf("tap gift.thank", "wait 500", "tap Merci beaucoup !", "tap Envoyer")) session.run(step)
        session.expect {
            val gift = runBlocking { CoinWallet.requestApi("/v1/wallet/received?limit=1") }["gifts"]!!.jsonArray[0].jsonObject
            assertEquals(listOf("true", "Merci beaucoup !"), listOf(gift["thanked"]!!.jsonPrimitive.content, gift["thanks"]!!.jsonObject["message"]!!.jsonPrimitive.content))
        }
    }

    /**
     * Job 65 from the end credits: a viewer (adult) watches a creator's video (/v1/media/<id>.mp4) to its end; Zéro's générique
     * offers to support its creator, which opens the video's support sheet over the player; once a gift is sent, the video's supporters show (their count, their names).
     */
    @Test
    fun job65_theEndCreditsOfACreatorsVideoOpenItsSupportSheetAndItsSupportersShowAfterAGift() {
        val context = RuntimeEnvironment.getApplication()
        val nour = Session.signIn("Nour")
        val video = runBlocking {
            app.modul0.stubs.hosts.HostsServer.start().approveCreator(nour.email) // the team said yes: a public channel
            val channel = ApiClient2.THREE.createChannel("Les courts de Nour", "public")
            ApiClient2.THREE.postAuthorized("/v1/channels/${channel.id}/videos", "POST", mapOf("title" to "Écume", "kind" to "film"))["id"]!!.jsonPrimitive.content
                .also { CoinWallet.requestApi("/v1/campaigns", "POST", mapOf("title" to "Tournage d'Écume", "school" to "Atelier Nour", "goal" to 300, "video" to it)) }
        }
        Session.signIn("Léa")
        runBlocking {
            LibraryStore.certifyBirthDate(14, 7, 1990) // support is offered to adults
            Prefs.put(null, "welcomeCoins")
            CoinWallet.claimWelcomeCoins() // 50 coins
            CoinWallet.welcomeBonus.value = null
        }
        // The creator's video as the player gets it: its stream is /v1/media/<id>.mp4 (here 2 s of silence in a file of that path).
        val file = java.io.File(context.cacheDir, "v1/media/$video.mp4").apply { parentFile!!.mkdirs(); writeBytes(TestMedia.wav(2).readBytes()) }
        val film = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }.decodeFromString(
            @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<MediaItem>),
            """{"id": "$video", "moduleID": "local", "title": "Écume", "kind": "film", "genres": ["Drame"], "videoURL": "${android.net.Uri.fromFile(file)}"}""")
        val session = Session.launch(null)
        session.run("wait 500")
        PlaybackController.openMedia(film, null, null)
        TestMedia.until(session) { PlayerHolder.getPlayer()?.playbackEnded?.value == true }
        session.expect { assertTrue(session.texts().toString(), "Soutenir" in session.texts()) } // the générique's support label (adults, a creator's video)
        session.run("tap Soutenir")
        session.expect { assertTrue(session.texts().toString(), "Tournage d'Écume" in session.texts()) } // job 81: the video's campaign, under it
        session.run("tap gift.card.bravo") // 50 coins, sent at once
        session.expect {
            assertTrue(session.texts().toString(), listOf("Ton nom défile dans le générique des soutiens.", "Soutiens (1) : Léa").all { it in session.texts() })
            assertEquals(0, CoinWallet.getCoinBalance()) // paid from the wallet
        }
    }

    /** From the player: « Soutenir » on a creator's film playing opens its sheet under its channel's name, two gifts of one account count one supporter, « Regarder le film » plays the film on; a gift short of coins shows its refusal on the screen, and back closes the sheet. */
    @Test
    @Config(shadows = [app.modul0.player.ClockAudioTrack::class])
    fun job65_theSupportSheetOfAPlayingFilmNamesItsChannelCountsEachSupporterOnceAndPlaysTheFilmOn() {
        app.modul0.stubs.hosts.HostsServer.start().approveCreator(Session.signIn("Inès").email)
        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.modules", "tap modules.create", "tap wizard.source.uploads", "wait 1000",
                "tap Créer ma chaîne", "wait 1000", "type Ex. : Les films de Lucie=Les courts d'Inès", "tap Créer ma chaîne", "wait 1500")) session.run(step)
        val channel = (runBlocking { fetchCreatorStatus() }!!.channels as List<*>).single() as app.api.CreatorChannel
        val video = runBlocking {
            LibraryStore.certifyBirthDate(14, 7, 1990) // support is offered to adults
            Prefs.put(null, "welcomeCoins")
            CoinWallet.claimWelcomeCoins()
            CoinWallet.welcomeBonus.value = null
            ApiClient2.THREE.postAuthorized("/v1/channels/${channel.id}/videos", "POST", mapOf("title" to "Marée basse", "kind" to "film"))["id"]!!.jsonPrimitive.content
        }
        // The channel's film as the player gets it: its stream is /v1/media/<id>.mp4 (here a minute of silence in a file of that path).
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "v1/media/$video.mp4").apply { parentFile!!.mkdirs(); writeBytes(TestMedia.wav(60).readBytes()) }
        val module = LibraryStore.getInstances().single { it.name == "Les courts d'Inès" }.id
        val film = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }.decodeFromString(
            @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<MediaItem>),
            """{"id": "$video", "moduleID": "$module", "title": "Marée basse", "kind": "film", "videoURL": "${android.net.Uri.fromFile(file)}"}""")
        PlaybackController.openMedia(film, null, null)
        TestMedia.until(session) { PlayerHolder.getPlayer()?.isPlaying() == true }
        for (step in listOf("tap Soutenir", "wait 500", "tap gift.card.ticket", "wait 1500", "top Regarder le film", "tap Soutenir", "wait 500", "tap gift.card.ticket", "wait 1500")) session.run(step)
        session.expect {
            val sheet = session.texts().let { it.subList(it.indexOf("Regarder le film") - 1, it.indexOf("Regarder le film") + 3) } // the sheet's channel label and the three lines under it
            assertEquals(listOf("Les courts d'Inès", "Regarder le film", "Ton nom défile dans le générique des soutiens.", "Soutiens (1) : Inès"), sheet)
        }
        session.run("top Regarder le film")
        session.expect { assertTrue(PlayerHolder.getPlayer()!!.isPlaying()) }
        for (step in listOf("tap Soutenir", "wait 500", "tap gift.card.bouquet")) session.run(step) // 100 coins with 48, sent at once: refused
        session.expect {
            val error = session.nodes(merged = false).single { it.config.getOrNull(SemanticsProperties.TestTag) == "gift.error" }
            assertTrue(error.boundsInWindow.toString(), error.boundsInWindow.height > 0) // on the screen, not under the gift cards
        }
        session.run("back")
        session.expect { assertTrue(session.texts().toString(), !session.shows("support.panel") && PlayerHolder.getPlayer() != null) } // back closes the sheet
    }
}
