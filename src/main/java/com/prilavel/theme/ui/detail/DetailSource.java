/*
 * Enumerates four detail source kinds as plain constants, with no fields or behavior.
 */
package com.prilavel.theme.ui.detail;

public enum DetailSource {
    FROM,
    FROM_ID,
    SHARE_MODEL,
    THEME
}
