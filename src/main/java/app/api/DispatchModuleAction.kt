package app.api

/// Despacha una acción de subtítulos: la fuente original si `domain` coincide
/// con `id`, si no la fuente traducida a `id`.
suspend fun dispatchModuleAction(
    subtitleManager: SubtitleManager,
    domain: String?,
    id: String,
    source: SubtitleSource
) {
    // Equal domain and id selects the untranslated source; otherwise id becomes the translation
    // target.
    val action: SourceVersion = if (domain == id) {
        OriginalSource(source.id)
    } else {
        TranslatedSource(source.id, id)
    }

    subtitleManager.selectSubtitle(action)
}
