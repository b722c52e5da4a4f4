/*
 * Declares an empty interface with no members.
 */
package com.prilavel.media.video.ui;

@SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals", "CheckReturnValue", "BadImport"})
public interface VideoUiCallback {}
