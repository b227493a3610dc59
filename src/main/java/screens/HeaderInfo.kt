package screens

/** A screen header's title (HomeScreenLambda 1 draws it upper-cased over the subtitle it is given). */
class HeaderInfo(@JvmField val title: String)
