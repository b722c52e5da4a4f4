/*
 * A bottom sheet that inflates the restore layout through its data binding and shows loading
 * according to whether the account is logged in. Taps on its content and header go to
 * RestoreClickHandler instances built with 0 and 1. The binding exists from onCreateView until
 * onDestroyView clears it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilavel.badesaba.R;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RestoreBottomSheetFragment extends BaseBottomSheetDialogFragment {
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);
    public ReportSheetBinding binding;
    public RestoreViewModel viewModel;
    public boolean personValidated = true;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LayoutInflater inflater = getLayoutInflater();
        int layoutFlag = ReportSheetBinding.layoutFlag;
        // Inflated with no parent and not attached; the base class receives the binding, and its
        // root is returned as the sheet's view.
        this.binding = (ReportSheetBinding) DataBinderInflater.inflate(inflater, R.layout.bottom_sheet_restore, (ViewGroup) null, false);
        bindContentView(this.binding, R.layout.bottom_sheet_restore, "");
        View root = this.binding.root;
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // From here on the binding is null and must not be used.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // personValidated starts as true but is replaced here by AccountActionView's login check.
        // A missing fragment manager throws NullPointerException.
        this.personValidated = new AccountActionView(requireContext(), Objects.requireNonNull(getFragmentManager())).isLoggedIn();
        this.binding.setShowLoading(this.personValidated);
        this.binding.contentLayout.setOnClickListener(new RestoreClickHandler(this, 0));
        this.binding.headerLayout.setOnClickListener(new RestoreClickHandler(this, 1));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
