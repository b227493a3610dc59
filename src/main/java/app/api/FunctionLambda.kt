package app.api

import kotlinx.serialization.json.JsonBuilder

/**
 * Settings of the JSON that [UploadManifests] reads and writes the upload manifests with: fields a newer
 * version added are skipped on reading, and every field, default values included, is written.
 */
class FunctionLambda(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
    }
}
