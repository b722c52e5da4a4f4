/*
 * A base dialog fragment whose subclasses supply a view binding, a layout resource and a hook that
 * runs after binding. onCreateView builds the root view only once: it takes the binding's root, looks up the
 * layout's entry name, applies the theme for that name and then calls onViewBound. onDestroy detaches the
 * lazily created ForegroundNotifier from the host activity, and onViewCreated gives the dialog window a
 * transparent background.
 */
package unnamed;

import kotlin.Lazy;
import app.theme.apply.ThemeResourceManager;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.prilavel.badesaba.R;

public abstract class BaseBindingDialogFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener, DialogInterface.OnCancelListener {
    public final Lazy lazyHelper = LazyFactory.createSynchronizedLazy(
            new DayOfWeekInitializer(this, 14)
    );

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Calling getClass on a null inflater throws a NullPointerException, so a null inflater
        // fails right away.
        if (inflater == null) {
            inflater.getClass();
        }

        // rootView is kept between calls, so the theme and onViewBound are applied only once per
        // view.
        if (rootView == null) {
            getViewBinding();
            ViewBinding binding = getViewBinding();
            int layoutResId = getLayoutRes();

            rootView = binding.getRoot();
            // The theme lookup uses the entry name of the resource returned by getLayoutRes, not
            // the binding itself, so the two must refer to the same layout.
            layoutName = this.getResources().getResourceEntryName(layoutResId);
            hostContext = this.getContext();

            ThemeResourceManager.getInstance().applyThemeByName(rootView, layoutName);

            onViewBound();
        }
        return rootView;
    }

    public abstract ViewBinding getViewBinding();

    public abstract int getLayoutRes();

    public abstract void onViewBound();

    @Override
    public void onDestroy() {
        ForegroundNotifier notifier = (ForegroundNotifier) this.lazyHelper.getValue();
        FragmentActivity hostActivity = (FragmentActivity) requireActivity();
        notifier.getClass();
        ForegroundNotifier.detach(hostActivity);
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view throws a NullPointerException here.
        view.getClass();
        Dialog dialog = getDialog();
        // When there is no dialog or it has no window, the background is left as it is.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                int transparentColor = requireContext().getResources().getColor(R.color.transparent);
                window.setBackgroundDrawable(new ColorDrawable(transparentColor));
            }
        }
    }
}
