package app.navigation2

import androidx.fragment.app.Fragment

/**
 * Equality compares the destination lists element by element, in order. A single destination
 * replaces the container, on the back stack and animated only when asked.
 */
data class NavigateTo(
    val fragments: ArrayList<Fragment>,
    val addToBackStack: Boolean = false,
    val animate: Boolean = false,
) : NavigationAction()
