package app.navigation2

import androidx.fragment.app.Fragment

/**
 * Equality compares the destination lists element by element, in order.
 */
data class NavigateTo(val fragments: ArrayList<Fragment>) : NavigationAction()
