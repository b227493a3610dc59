@file:JvmName("ModuleUtilsKt")
@file:JvmMultifileClass
package app.modul0.helpers

import app.modul0.Modul0Application

// The part of the ModuleUtilsKt facade that the Application's chain needs (the app instance and the
// modules server base), moved out of ModuleUtilsKt.kt unchanged: that file also holds the ads SDK
// internals R8 merged into the same facade, which do not compile without the SDK.

internal const val MODULES_BASE_URL = "https://api.example"

fun getAppInstance(): Modul0Application = Modul0Application.instance

fun isRemoteBaseConfigured(): Boolean {
    return MODULES_BASE_URL.isNotEmpty()
}
