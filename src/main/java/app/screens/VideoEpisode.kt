package app.screens

/** The title page's episodes (MetadataLoader's, ModuleMetadataSync's state): the library's episode. */
typealias VideoEpisode = app.modul0.lib.Episode
