package app.api

import app.modul0.helpers.sendApiRequest as request

/// Cuenta una descarga de un módulo builtin contra el backend.
suspend fun builtinModuleDownload(
    moduleId: String
) {
    try {
        // Encoded so the id cannot add extra path segments or query text.
        val encodedId = TextUtils2.urlEncode(moduleId)
        request(
            path = "/v1/modules/builtin/$encodedId/download",
            method = "POST",
            body = emptyMap()
        )
    } catch (_: Exception) {
        // Un fallo aquí nunca se propaga.
    }
}
