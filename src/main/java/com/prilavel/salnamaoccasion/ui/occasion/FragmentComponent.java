/*
 * Declares an empty interface with no methods, fields or nested types.
 */
package com.prilavel.salnamaoccasion.ui.occasion;

public interface FragmentComponent {

}
