package com.prilavel.test.ui.search;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

/**
 * Base of SearchTestFragment (Hilt's generated class, which stood nowhere): the screen has no
 * injected fields, so the view-model fragment base's Hilt component and view-model factory are all
 * it needs.
 */
public abstract class Hilt_SearchTestFragment extends BaseMVVMFragment {
}
