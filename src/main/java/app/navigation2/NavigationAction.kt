package app.navigation2

/**
 * A navigation step that EventViewModel sends to EventsActivity through its navigation channel.
 */
abstract class NavigationAction
