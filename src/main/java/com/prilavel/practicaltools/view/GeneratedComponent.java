package com.prilavel.practicaltools.view;

/**
 * Type the generated component is cast to before {@link PracticalToolsFragment} is injected.
 */
public interface GeneratedComponent {
}
