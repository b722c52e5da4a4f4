/*
 * Declares an empty final class with no members or behavior.
 */
package com.prilavel.media.radiotv.ui;

@SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals", "CheckReturnValue", "BadImport"})
public final class RadioTvHost {
}
