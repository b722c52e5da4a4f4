package com.prilavel.practicaltools.view;

/**
 * An interface that declares no members and adds no behavior.
 */
public interface ToolsMarker {
}
