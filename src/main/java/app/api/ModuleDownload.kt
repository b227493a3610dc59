package app.api

import app.modul0.helpers.sendApiRequest as request

/// Cuenta una descarga de un módulo contra el backend, enviando el id del
/// dispositivo.
suspend fun moduleDownload(
    moduleId: String,
    supabaseKey: String?
) {
    try {
        val encodedId = TextUtils2.urlEncode(moduleId)
        // Unlike the builtin counter, this sends the device id and passes the optional Supabase
        // key through.
        request(
            path = "/v1/modules/$encodedId/download",
            method = "POST",
            body = mapOf("device" to ContentRepository.deviceId()),
            supabaseKey = supabaseKey
        )
    } catch (_: Exception) {
        // Un fallo aquí nunca se propaga.
    }
}
