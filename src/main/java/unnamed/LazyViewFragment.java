/*
 * Dialog fragment base that builds its view once and then reuses it. onCreateView inflates only
 * while rootView is null, using the subclass binding if there is one and the layout id otherwise,
 * and then calls onLayoutReady. Destroying the view hides the keyboard through a KeyboardManager
 * created lazily on first use.
 */
package unnamed;

import kotlin.Lazy;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.ui.text.KeyboardManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.viewbinding.ViewBinding;

public abstract class LazyViewFragment extends BaseDialogFragment {
    public final Lazy lazyCoordinator = LazyFactory.createSynchronizedLazy(() -> new KeyboardManager());

    public abstract ViewBinding getBinding();

    public abstract int getLayoutId();

    public abstract void onLayoutReady();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // A retained rootView is returned unchanged, so onLayoutReady runs only on the first
        // creation.
        if (rootView == null) {
            if (getBinding() != null) {
                bindContentView(getBinding(), getLayoutId(), "");
            } else {
                inflateContentView(getLayoutId(), inflater, container);
            }
            onLayoutReady();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        KeyboardManager helper = (KeyboardManager) lazyCoordinator.getValue();
        FragmentActivity baseActivity = requireActivity();
        helper.getClass();
        helper.hideKeyboard(baseActivity);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        // Each layout pass opens a bottom-sheet dialog fully, so a tall sheet is not left half shown.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (getDialog() instanceof BottomSheetDialog) {
                ((BottomSheetDialog) getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }
}
