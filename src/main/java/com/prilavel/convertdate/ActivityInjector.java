/*
 * Assigns a supplied toolbar builder to a converter activity's field.
 * Hilt_CalendarConverterActivity calls this during its one-time injection.
 */
package com.prilavel.convertdate;

import app.ui.widget.ToolbarBuilder;

public abstract class ActivityInjector {

  /** Entrypoint for members-injection. */
  public static void injectBuilder (CalendarConverterActivity activity, ToolbarBuilder builder) {
    activity.builder = builder;
  }
}
