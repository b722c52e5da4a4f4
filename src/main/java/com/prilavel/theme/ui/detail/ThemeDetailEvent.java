/*
 * Empty marker interface: it declares no methods, so it serves only as a type.
 */
package com.prilavel.theme.ui.detail;

public interface ThemeDetailEvent {

}
