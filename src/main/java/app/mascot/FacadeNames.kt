package app.mascot

// The UI kit's other names: the same facade seen under several names. Java reaches the
// inherited static members through each of them.

class BrutalButtons private constructor() : MascotShareHelpers()
class Widgets private constructor() : MascotShareHelpers()
class UiComponents private constructor() : MascotShareHelpers()
class UiHelpers private constructor() : MascotShareHelpers()
class BrutalComponents private constructor() : MascotShareHelpers()
