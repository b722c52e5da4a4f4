/*
 * Shows the My Today screen by supplying the hooks of MyTodayActivityBase: a
 * BaseFragmentContainerBinding inflated from the layout inflater, the base_fragment_container
 * layout, the screen name "View_MyToday" and the content setup. setupContent adds a single
 * MyTodayFragment and registers a MyTodayBackCallback bound to this activity.
 */
package com.prilavel.myToday.ui.activity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.prilavel.badesaba.R;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseFragmentContainerBinding;
import unnamed.MyTodayActivityBase;
import unnamed.MyTodayBackCallback;
import unnamed.MyTodayFragment;
import unnamed.h4a;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MyTodayActivity extends MyTodayActivityBase {

    static {
        // The Companion built here is discarded, and its constructors are empty, so creating it
        // has no other effect.
        new MyTodayActivity.Companion(null);
    }

    @NotNull
    @Override
    public final h4a createBinding() {
        return BaseFragmentContainerBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.base_fragment_container;
    }

    @NotNull
    @Override
    public final String getScreenName() {
        return "View_MyToday";
    }

    @Override
    public final void setupContent() {
        MyTodayFragment myTodayFragment = new MyTodayFragment();
        addFragment(myTodayFragment, false, "", false);
        this.a().a(this, new MyTodayBackCallback(this));
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
