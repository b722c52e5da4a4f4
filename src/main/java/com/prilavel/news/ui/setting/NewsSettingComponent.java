/*
 * Empty interface; inject casts the generated component to this type.
 */
package com.prilavel.news.ui.setting;

public interface NewsSettingComponent {

}
