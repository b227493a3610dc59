package app.api

import java.io.File
import java.io.FileFilter

/** Accepts the manifest files of the uploads directory ("<video id>.json"). */
class ManifestFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.name.endsWith(".json")
}
