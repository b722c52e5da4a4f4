/*
 * Empty interface; Hilt_MyTodayFragment.inject casts its generated component to this type.
 */
package com.prilavel.myToday.ui.fragment;

public interface MyTodayFragmentComponent {}
