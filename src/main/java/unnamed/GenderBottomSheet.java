/*
 * Bottom sheet that offers two gender options, woman and man. It marks as selected the option
 * whose label equals the "genderKey" argument, then shows both options in a vertical RecyclerView
 * whose adapter reports choices back to this sheet. getBinding must run before onLayoutReady,
 * because onLayoutReady reads binding. The action button saves the selected gender through the
 * profile's view model and closes the sheet.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.os.BaseBundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;

public final class GenderBottomSheet extends LazyViewFragment implements GenderSelectionListener {
    public static final Companion COMPANION = new Companion(null);
    public ArrayList options;
    public GenderViewModel viewModel;
    public GenderItem selectedOption;

    public GenderBinding binding;

    /**
     * Returned by getLayoutId.
     */
    public final int layoutId = R.layout.fragment_bottom_sheet_gender;

    @Override
    public final ViewBinding getBinding() {
        binding = GenderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void onLayoutReady() {
        options = new ArrayList();
        // Defaults to an empty string, so no option is preselected when arguments or the key are
        // missing.
        String selectedGender = "";

        BaseBundle bundle = mArguments;
        if (bundle != null) {
            // The stored value is compared with the localized label and not with the Gender value,
            // so the caller must pass the text of getString(R.string.woman) or
            // getString(R.string.man).
            selectedGender = bundle.getString("genderKey");
            if (selectedGender == null) {
                selectedGender = "";
            }
        }

        ArrayList list = options;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
        // Each item holds the label, the Gender value and whether it starts selected.
        list.add(new GenderItem(
                getString(R.string.woman), Gender.FEMALE.value, selectedGender.equals(getString(R.string.woman))));

        ArrayList list2 = options;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
        list2.add(new GenderItem(
                getString(R.string.man), Gender.MALE.value, selectedGender.equals(getString(R.string.man))));

        ArrayList list3 = options;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
        if (!list3.isEmpty() ) {
            // Lays items out vertically in their natural order.
            binding.genderList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

            RecyclerView recyclerView = binding.genderList;
            Context context = mContext;
            context.getClass();
            ArrayList list4 = options;
            if (list4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("list");
                throw null;
            }
            // The adapter gets the same options list, and this sheet as its
            // GenderSelectionListener.
            recyclerView.setAdapter(new GenderListAdapter(context, list4, this));
        }

        binding.actionButton.setOnClickListener(view -> {
            GenderBottomSheet genderBottom = this;
            GenderItem selectedItem = genderBottom.selectedOption;
            // Without a selection nothing is saved; H1 runs either way.
            if (selectedItem != null) {
                GenderChangeHandler viewModelHolder = genderBottom.viewModel;
                ProfileFragment newFragment = viewModelHolder.fragment;
                ProfileViewModel newViewModel = newFragment.getViewModel();
                // The profile update is launched in the profile view model's scope, not the
                // sheet's, and receives the selected gender.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(newViewModel), null, null, new GenderProfileCoroutine(newViewModel,selectedItem,
                        null), 3);
            }
            genderBottom.H1();
        });
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
