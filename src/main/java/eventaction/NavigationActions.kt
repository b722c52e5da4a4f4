package eventaction

import app.navigation2.NavigationAction

/** Leaves the current screen: pops the back stack, or finishes the events screen when it is empty. */
object Back : NavigationAction()

/** Navigation that the screen has already handled; EventsActivity does nothing more for it. */
object HandleNavigation : NavigationAction()

/** No navigation. */
object NoOpAction : NavigationAction()
