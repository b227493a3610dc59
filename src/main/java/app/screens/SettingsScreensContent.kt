package app.screens

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.modul0.lib.Library
import app.modul0.lib.Preferences

/*
 * The bodies of the settings pages SettingsScreens.kt frames with its Toolbar, as the first
 * commit's content lambdas draw them.
 */

/**
 * The account page's sections (SettingsContent, mode 0): "Compte", "Changer de mot de passe"
 * when the account has a password (the fields [email], [password] and [error] are its states),
 * "Publicité" when the consent form offers privacy options, and the delete button, which sets
 * [showDelete].
 */
@Composable
internal fun ColumnScope.accountContent(
    context: Context,
    email: MutableState<String>,
    password: MutableState<String>,
    error: MutableState<String?>,
    showDelete: MutableState<Boolean>,
) {
    SettingsContent(context, email, password, error, showDelete, 0).invoke(this, currentComposer, 0)
}

/** The profile's playback preferences (audio and subtitle languages, audio description…). */
internal val Library.playback: Preferences get() = preferences

/**
 * The "Lecture et notifications" page's sections (SettingsPageContent, kind 0): the credits
 * toggle ([playCredits], "settings.generique"), accessibility (audio description, from
 * [preferences]), notifications ([socialNotifications]) and the history reset.
 */
@Composable
internal fun ColumnScope.playbackContent(
    preferences: Preferences,
    playCredits: MutableState<Boolean>,
    socialNotifications: MutableState<Boolean>,
) {
    SettingsPageContent(preferences, playCredits, socialNotifications, 0).invoke(this, currentComposer, 0)
}
