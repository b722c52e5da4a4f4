package com.prilavel.base.ui.structure

/**
 * The host that switches fragments, under the name the Kotlin screens use for it: the same type as
 * [FragmentSwitchListener], which the activities implement.
 */
typealias SwitchFragment = FragmentSwitchListener
