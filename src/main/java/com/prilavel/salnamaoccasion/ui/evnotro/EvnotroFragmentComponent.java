package com.prilavel.salnamaoccasion.ui.evnotro;

/**
 * Generated injector type of [EvnotroListFragment].
 */
public interface EvnotroFragmentComponent {
}
