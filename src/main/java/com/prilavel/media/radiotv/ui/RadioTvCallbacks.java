/*
 * Declares an empty interface with no members.
 */
package com.prilavel.media.radiotv.ui;

@SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals", "CheckReturnValue", "BadImport"})
public interface RadioTvCallbacks {
}
