/*
 * The base of the screens that build their view once from a view binding (or, without one, from
 * their layout) and then set it up. The screens name the same hooks differently: the binding comes
 * from createBinding, createViewBinding, onCreateViewBinding, inflateBinding or onCreateBinding,
 * the layout from getLayoutId or getLayoutResId, and the set-up runs in setupViews, setupView,
 * bindData, bindViews, fillTestViews or setupListeners; the base asks each of them. The Fragment
 * lifecycle reaches the screens under its short names (c1 onCreate, l1 onStart, j1 onResume,
 * i1 onPause, m1 onStop, n1 onViewCreated, k1 onSaveInstanceState, f1 onDestroyView, e1 onDestroy),
 * with the arguments under B and arguments and the "called" flag a0 that each hook sets.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment extends BaseFragment7 {

    /** The fragment's arguments, read in onCreate before c1 runs; null when it has none. */
    public Bundle B;
    public Bundle arguments;

    /** Set by each lifecycle hook when it has run. */
    public boolean a0;

    //region The view, built once
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!isViewCreated()) {
            ViewBinding binding = createBinding();
            if (binding != null) {
                setBinding(binding, getLayoutId());
            } else {
                inflateLayout(getLayoutId(), inflater, container);
            }
            setupViews();
            setupView();
            bindData();
            bindViews();
            fillTestViews();
            setupListeners();
        }
        return getCurrentView();
    }

    /** The binding whose root is the view; null builds the view from the layout instead. */
    public ViewBinding createBinding() {
        return createViewBinding();
    }

    public ViewBinding createViewBinding() {
        return onCreateViewBinding();
    }

    public ViewBinding onCreateViewBinding() {
        return inflateBinding();
    }

    public ViewBinding inflateBinding() {
        return onCreateBinding();
    }

    public ViewBinding onCreateBinding() {
        return null;
    }

    /** The layout of the view, whose name picks its theme. */
    public int getLayoutId() {
        return getLayoutResId();
    }

    /** 0 when the screen names its layout through getLayoutId. */
    public int getLayoutResId() {
        return 0;
    }

    /** The set-up of the new view, under each name a screen gives it. */
    public void setupViews() {
    }

    public void setupView() {
    }

    public void bindData() {
    }

    public void bindViews() {
    }

    public void fillTestViews() {
    }

    public void setupListeners() {
    }
    //endregion

    //region The lifecycle, handed on to the short names
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B = arguments = getArguments();
        c1(savedInstanceState);
    }

    public void c1(Bundle savedInstanceState) {
        a0 = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        n1(view, savedInstanceState);
    }

    public void n1(View view, Bundle savedInstanceState) {
        a0 = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        l1();
    }

    public void l1() {
        a0 = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        j1();
    }

    public void j1() {
        a0 = true;
    }

    @Override
    public void onPause() {
        i1();
        super.onPause();
    }

    public void i1() {
        a0 = true;
    }

    @Override
    public void onStop() {
        m1();
        super.onStop();
    }

    public void m1() {
        a0 = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        k1(outState);
    }

    public void k1(Bundle outState) {
        a0 = true;
    }

    @Override
    public void onDestroyView() {
        f1();
        super.onDestroyView();
    }

    public void f1() {
        a0 = true;
    }

    @Override
    public void onDestroy() {
        e1();
        super.onDestroy();
    }

    public void e1() {
        a0 = true;
    }
    //endregion
}
