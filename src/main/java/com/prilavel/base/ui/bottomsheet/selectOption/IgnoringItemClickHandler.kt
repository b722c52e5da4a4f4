/*
 * Holds one shared MenuOption handler that does nothing with the option it receives.
 */
package com.prilavel.base.ui.bottomsheet.selectOption

import app.menu.MenuOption

internal class IgnoringItemClickHandler private constructor() {
    companion object {
        val instance: (MenuOption) -> Unit = { }
    }
}
