package app.api

/**
 * Formats one query parameter as `name=value` for a `joinToString("&")` over the parameters, the
 * value percent-encoded as JavaScript's encodeURIComponent does ([TextUtils2.encodeUriComponent]).
 * [kind] is the variant its caller builds it with (20: a Wikipedia API query).
 */
class QueryParamFormatter(@JvmField val kind: Int) : (Pair<String, String>) -> CharSequence {
    override fun invoke(param: Pair<String, String>): CharSequence =
        param.first + "=" + TextUtils2.encodeUriComponent(param.second)
}
