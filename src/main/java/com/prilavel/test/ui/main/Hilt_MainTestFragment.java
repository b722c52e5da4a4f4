package com.prilavel.test.ui.main;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

/**
 * Base of MainTestFragment (Hilt's generated class, which stood nowhere). The fragment injects no
 * field of its own, so the base's injection is all it runs.
 */
public abstract class Hilt_MainTestFragment extends BaseMVVMFragment {
}
