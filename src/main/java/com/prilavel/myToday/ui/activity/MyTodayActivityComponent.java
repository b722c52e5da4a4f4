/*
 * Empty interface; Hilt_MyTodayActivity.inject casts the generated component to this type.
 */
package com.prilavel.myToday.ui.activity;

public interface MyTodayActivityComponent {}
