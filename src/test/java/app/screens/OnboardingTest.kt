package app.screens

import app.api.Prefs
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * Job 60 (onboarding, terms and age gate): a fresh install opens on the welcome slides, then the content rules and the
 * terms of use; once accepted, the app opens on its tabs, and the profile asks the birth date once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class OnboardingTest {
    @Test
    fun job60_aFreshInstallWelcomesKeepsTheAcceptedTermsThenAsksTheBirthDate() {
        Session.signIn("Zoe")
        val session = Session.launch(null, welcomed = false)
        session.expect { assertTrue(session.texts().contains("BIENVENUE SUR MODUL0")) }
        session.run("tap Suivant")
        session.run("tap Suivant")
        session.run("tap Suivant")
        session.expect { assertTrue(session.texts().contains("LES RÈGLES")) }
        session.run("tap Conditions d’utilisation")
        session.expect { assertTrue(session.texts().contains("4. Âge minimum et capacité")) }
        session.run("tap J'ai compris")
        session.expect { assertFalse(session.texts().contains("LES RÈGLES")) }
        session.expect { assertEquals(OnboardingContent.iconsLazy.value, Prefs.getString("termsAcceptedVersion")) }

        session.run("tap tab.profile")
        session.expect { assertTrue(session.texts().contains("Dis-moi ta date de naissance et je t'ouvre ton profil.")) }
        session.run("tap C'EST MON ÂGE")  // the wheels' first values: 1 January, three years ago
        session.run("wait 1000")  // the gate slides away
        session.expect { assertEquals(listOf<Any?>(3, false, false), listOf(LibraryStore.getAgeLimit(), LibraryStore.isAdult(), session.texts().contains("C'EST MON ÂGE"))) }

        val again = Session.launch(null, welcomed = null)
        again.run("wait 500")
        again.expect { assertFalse(again.texts().contains("BIENVENUE SUR MODUL0")) }
    }

    /** The birth date the gate certifies: a future date is refused (the gate's minor message), the age counts whole years, adult from 18. */
    @Test
    fun job60_theBirthDateGateRefusesAFutureDateAndCountsWholeYears() {
        Session.signIn("Max")
        val date = { years: Int, days: Int -> Calendar.getInstance().apply { add(Calendar.YEAR, -years); add(Calendar.DAY_OF_MONTH, days) } }
        val certify = { c: Calendar -> LibraryStore.certifyBirthDate(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR)) }
        assertEquals(listOf<Any?>(false, null, false), listOf(certify(date(0, 2)), LibraryStore.getAgeLimit(), LibraryStore.isAdult()))
        assertEquals(listOf<Any?>(true, 17, false), listOf(certify(date(18, 2)), LibraryStore.getAgeLimit(), LibraryStore.isAdult()))
        assertEquals(listOf<Any?>(true, 18, true), listOf(certify(date(18, -2)), LibraryStore.getAgeLimit(), LibraryStore.isAdult()))
    }
}
