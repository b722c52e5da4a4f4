/*
 * Empty interface with no members, so implementing it adds no behavior.
 */
package com.prilavel.practicaltools.view.activity;

public interface ActivityModuleMarker {
}
