package com.prilavel.base.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.prilavel.base.BaseFragment;
import com.prilavel.base.ui.structure.FragmentSwitchListener;

/**
 * Base of the screens that pair a fragment with a view model, as BaseMVVMWebView does for the web
 * pages: the view model comes from getViewModel() on create, the view is built once from the
 * binding (or the layout) and set up by setupView().
 */
public abstract class BaseMVVMFragment<V extends BaseViewModel> extends BaseFragment {

    protected V mViewModel;

    public abstract int getLayoutId();

    public abstract V getViewModel();

    public abstract void setupView();

    /** The binding to build the view from; null builds it from getLayoutId(). */
    public ViewBinding getBindView() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (currView == null) {
            ViewBinding binding = getBindView();
            if (binding != null) {
                setLayoutView(binding, getLayoutId(), "");
            } else {
                setLayoutView(getLayoutId(), inflater, container, "");
            }
            setupView();
        }
        return currView;
    }

    public void back() {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    /** Does nothing unless the host activity implements FragmentSwitchListener. */
    public void changeFragment(Fragment fragment, Boolean isReplace) {
        if (mContext instanceof FragmentSwitchListener) {
            ((FragmentSwitchListener) mContext).onSwitch(fragment, isReplace, "", true);
        }
    }
}
