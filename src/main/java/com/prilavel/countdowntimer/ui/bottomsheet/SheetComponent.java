/*
 * An empty interface that ComponentBottomSheet.inject casts the generated component to.
 */
package com.prilavel.countdowntimer.ui.bottomsheet;

public interface SheetComponent {
}
