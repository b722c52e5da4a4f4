/*
 * The base fragment of the older screens, which build their view once and then reach it under
 * several names: the app's BaseFragment (it keeps the view in currView and themes it by the
 * layout's name) under the names those screens call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.prilavel.base.ui.structure.BaseFragment;

public abstract class BaseFragment7 extends BaseFragment {

    /** The activity this fragment is attached to, under the names the screens read it by; set in onAttach. */
    public FragmentActivity hostActivity;
    public FragmentActivity activity;
    public Context hostContext;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = activity = requireActivity();
        hostContext = this.context = context;
    }

    /** True once setBinding or inflateLayout has built the view. */
    public final boolean isViewCreated() {
        return isCurrentViewInitialized();
    }

    public final void setBinding(ViewBinding binding, int layoutId) {
        setLayoutView(binding, layoutId);
    }

    public void inflateLayout(int layoutId, LayoutInflater inflater, ViewGroup container) {
        setLayoutView(layoutId, inflater, container);
    }

    public final View getContentView() {
        return currView;
    }

    public final View getLayoutView() {
        return currView;
    }

    public final View getCurrentView() {
        return currView;
    }

    public final View getRootView() {
        return currView;
    }
}
