package app.navigation2

import androidx.fragment.app.Fragment

/**
 * Equality compares the destination lists element by element, in order. A single destination
 * replaces the container and goes on the back stack (as the compiled screens commit every
 * destination), animated only when asked.
 */
data class NavigateTo(
    val fragments: ArrayList<Fragment>,
    val addToBackStack: Boolean = true,
    val animate: Boolean = false,
) : NavigationAction()
