/*
 * Marker type that RemoteConfigTestFragmentBase casts the generated component to in inject.
 */
package com.prilavel.test.ui.remoteconfig;

public interface RemoteConfigTestComponent {
}
