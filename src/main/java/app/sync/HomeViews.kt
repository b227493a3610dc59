package app.sync

/** The home screen's "all" view: every section, titled "Accueil" (HomeRow.getLabel). */
data object AllViewState : HomeRow()

/** The home screen's "new" view (filter chip key "new"), titled by the translated "home.row.new". */
data object EmptyViewState : HomeRow()
