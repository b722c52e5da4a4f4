/*
 * Empty marker type; inject casts the generated component to it first.
 */
package com.prilavel.setting.ui.fragment.adhan;

public interface SettingPrayTimeComponent {

}
