package app.modul0.helpers

/**
 * Where an [app.api.AppNotification] leads when it is opened: a new title (app.api.NewMediaEvent), a new
 * module (app.api.NewModuleEvent) or a profile (app.api.Profile2). Each subclass compares by its target, so
 * notifications with the same text but different targets differ.
 */
abstract class AppDestination
