/*
 * Base for fragments that build their view once, from either a subclass binding or a layout id,
 * and then let the subclass wire views in setupViews. Back and refresh both go to resetNavigation,
 * which forwards to the back-pressed dispatcher of whatever I0() returns. f1 removes from n0 only
 * the observers tied to this fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.Map;

public abstract class BaseNavigationFragment extends BaseFragment7 {

    public abstract void setupViews();

    public abstract h4a createViewBinding();

    public abstract int getLayoutResId();

    public void onBackPressed() {
        resetNavigation();
    }

    public void onRefresh2() {
        resetNavigation();
    }

    /**
     * Does nothing when I0() or its dispatcher is null.
     */
    public void resetNavigation() {
        Event activity = I0();
        if (activity != null) {
            OnBackPressedDispatcherHelper onBackPressedDispatcher = activity.getBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
    }

    /**
     * Only a FragmentNavigator result of r1() can show the fragment; any other result silently
     * ignores the call. The tag passed is empty and the last flag is always true.
     */
    public final void addFragmentToActivity(Fragment fragment, boolean addToBackStack) {
        fragment.getClass();
        Object activity = r1();
        if (activity instanceof FragmentNavigator) {
            ((FragmentNavigator) r1()).showFragment(fragment, addToBackStack, "", true);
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
                h4a binding = createViewBinding();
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
    public void f1() {
        super.f1();
        BooleanLiveData booleanLiveData = this.n0;
        booleanLiveData.getClass();
        // Must run on the main thread, as this assertion checks.
        BooleanLiveData.assertMainThread("removeObservers");
        Iterator iterator = booleanLiveData.observers.iterator();
        while (true) {
            xy7.d observerIterator = (xy7.d) iterator;
            if (!observerIterator.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) observerIterator.next();
            ResultCallback9 observer = (ResultCallback9) entry.getKey();
            BooleanLiveData.ObserverWrapper wrapper = (BooleanLiveData.ObserverWrapper) entry.getValue();
            // Only observers whose wrapper is attached to this fragment are removed; those owned
            // elsewhere stay registered.
            if (wrapper.isAttachedTo(this)) {
                booleanLiveData.removeObserver(observer);
            }
        }
    }
}
