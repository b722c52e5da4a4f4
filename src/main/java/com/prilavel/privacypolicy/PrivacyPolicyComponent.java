/*
 * Declares an empty interface; inject casts the generated component to it.
 */
package com.prilavel.privacypolicy;

public interface PrivacyPolicyComponent {
}
