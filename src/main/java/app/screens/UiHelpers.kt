package app.screens

import app.mascot.MascotShareHelpers

/** The UI kit under the name some screens of this package call it by. */
class UiHelpers private constructor() : MascotShareHelpers()
