/*
 * The base of the screens that build their view once from a view binding (or, without one, from
 * their layout) and then set it up. The screens name the same hooks differently: the binding comes
 * from createBinding, createViewBinding, onCreateViewBinding, inflateBinding or onCreateBinding,
 * the layout from getLayoutId or getLayoutResId, and the set-up runs in setupViews, setupView,
 * bindData, bindViews, fillTestViews or setupListeners; the base asks each of them. The Fragment
 * lifecycle reaches the screens through hooks named for when they run (afterCreate, afterStart,
 * afterResume, beforePause, beforeStop, afterViewCreated, afterSaveInstanceState, beforeDestroyView,
 * beforeDestroy), with the arguments under B and arguments and the flag hookCalled that each hook sets.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment extends BaseFragment7 {

    /** The fragment's arguments, read in onCreate before afterCreate runs; null when it has none. */
    public Bundle B;
    public Bundle arguments;

    /** Set by each lifecycle hook when it has run. */
    public boolean hookCalled;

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

    //region The lifecycle, handed on to the hooks
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B = arguments = getArguments();
        afterCreate(savedInstanceState);
    }

    public void afterCreate(Bundle savedInstanceState) {
        hookCalled = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterViewCreated(view, savedInstanceState);
    }

    public void afterViewCreated(View view, Bundle savedInstanceState) {
        hookCalled = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        afterStart();
    }

    public void afterStart() {
        hookCalled = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        afterResume();
    }

    public void afterResume() {
        hookCalled = true;
    }

    @Override
    public void onPause() {
        beforePause();
        super.onPause();
    }

    public void beforePause() {
        hookCalled = true;
    }

    @Override
    public void onStop() {
        beforeStop();
        super.onStop();
    }

    public void beforeStop() {
        hookCalled = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        afterSaveInstanceState(outState);
    }

    public void afterSaveInstanceState(Bundle outState) {
        hookCalled = true;
    }

    @Override
    public void onDestroyView() {
        beforeDestroyView();
        super.onDestroyView();
    }

    public void beforeDestroyView() {
        hookCalled = true;
    }

    @Override
    public void onDestroy() {
        beforeDestroy();
        super.onDestroy();
    }

    public void beforeDestroy() {
        hookCalled = true;
    }
    //endregion
}
