/*
 * Base for fragments that build their view once, from either a subclass binding or a layout id,
 * and then let the subclass wire views in setupViews. Back and refresh both go to resetNavigation,
 * which forwards to the back-pressed dispatcher of the host activity. onDestroyView removes from
 * the view-lifecycle-owner live data only the observers tied to this fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

public abstract class BaseNavigationFragment extends BaseFragment7 {

    public abstract void setupViews();

    public abstract ViewBinding createViewBinding();

    public abstract int getLayoutResId();

    public void onBackPressed() {
        resetNavigation();
    }

    public void onRefresh2() {
        resetNavigation();
    }

    /**
     * Does nothing when the fragment has no host activity.
     */
    public void resetNavigation() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            onBackPressedDispatcher.onBackPressed();
        }
    }

    /**
     * Only a host activity that is a FragmentNavigator can show the fragment; any other result silently
     * ignores the call. The tag passed is empty and the last flag is always true.
     */
    public final void addFragmentToActivity(Fragment fragment, boolean addToBackStack) {
        fragment.getClass();
        Object activity = requireActivity();
        if (activity instanceof FragmentNavigator) {
            ((FragmentNavigator) requireActivity()).showFragment(fragment, addToBackStack, "", true);
        }
    }

    /**
     * Shortcut that always adds to the back stack.
     */
    public final void addFragment(Fragment fragment) {
        fragment.getClass();
        addFragmentToActivity(fragment, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // The view is built only once; later calls return the existing content view without
        // rerunning setupViews.
        if (!isViewCreated()) {
            // createViewBinding is called twice, once to test and once to use. An implementation
            // that returns a new binding per call therefore gives setBinding a different instance
            // than the one tested.
            if (createViewBinding() != null) {
                ViewBinding binding = createViewBinding();
                binding.getClass();
                setBinding(binding, getLayoutResId());
            } else {
                inflateLayout(getLayoutResId(), inflater, container);
            }
            setupViews();
        }
        return getContentView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run on the main thread. Only observers attached to this fragment are removed; those
        // owned elsewhere stay registered.
        getViewLifecycleOwnerLiveData().removeObservers(this);
    }
}
