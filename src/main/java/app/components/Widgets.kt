package app.components

/** The UI kit under the name Kotlin screens import it by. */
typealias Widgets = app.mascot.MascotShareHelpers
