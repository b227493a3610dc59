package app.sync

/**
 * The tabs of the bottom bar, in bar order. HomeComposables tags each one "tab." plus its lowercased name
 * (FILMTOK is "tab.flex") and draws its icon (a symbol name) over its label; PlaybackController.selectedTab holds one.
 */
enum class NavigationTab(val label: String, val icon: String) {
    HOME("Accueil", "house.fill"),
    SEARCH("Rechercher", "magnifyingglass"),
    FILMTOK("Flex", "play.rectangle.fill"),
    MODULES("Modules", "square.grid.2x2.fill"),
    PROFILE("Profil", "person.crop.circle.fill");

    companion object
}
