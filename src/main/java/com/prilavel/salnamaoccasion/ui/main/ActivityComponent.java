/*
 * Empty interface that the activity's generated component is cast to before injection.
 */
package com.prilavel.salnamaoccasion.ui.main;

public interface ActivityComponent {

}
