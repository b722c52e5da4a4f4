package com.prilavel.setting.ui.fragment.adhan.simpleSetting.main;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

import factory.ViewPagerAdapterFactory;

/**
 * Base of MainSimpleAdhanFragment (Hilt's generated class, which stood nowhere). inject() fills the
 * fragment's one injected field, the factory of its tab pager's adapter. It runs at most once,
 * however many times onAttach is called.
 */
public abstract class Hilt_MainSimpleAdhanFragment extends BaseMVVMFragment {
    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            MainSimpleAdhanFragment fragment = (MainSimpleAdhanFragment) this;
            fragment.viewPagerAdapterFactory = new ViewPagerAdapterFactory();
        }
    }
}
