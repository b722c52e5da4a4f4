/*
 * Declares an empty interface with no members in this package.
 */
package com.prilavel.countdowntimer.ui.main;

public interface ActivityComponent {}
