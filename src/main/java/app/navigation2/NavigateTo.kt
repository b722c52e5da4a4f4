package app.navigation2

/**
 * Equality compares the destination lists element by element, in order.
 */
data class NavigateTo(val destinations: ArrayList<Any?>) : NavigationDestination()
