package app.api

/** An entry of a module as a header shows it (ComposeSections.ItemHeader): its id and its title. */
class ModuleItem(@JvmField val id: String, @JvmField val title: String)
