package app.sync

/**
 * The app's tabs. The tab bar (screens/HomeComposables kind 9) shows every entry but FILMTOK
 * (sync/DisplayTypeFilter); [icon] is a symbol name for MascotShareHelpers.KeyedIcon, tagged
 * "tab." plus the lowercased name. PlaybackController.selectedTab holds the current one.
 */
enum class NavigationTab(val label: String, val icon: String) {
    HOME("Accueil", "house.fill"),
    SEARCH("Recherche", "magnifyingglass"),
    MODULES("Modules", "puzzlepiece.extension.fill"),
    FILMTOK("Flex", "play.square.stack.fill"),
    PROFILE("Profil", "person.crop.circle.fill");

    companion object
}
