/*
 * Shows a bottom sheet with a list and a description passed in the fragment arguments. onCreate
 * obtains the view model. onLayoutReady copies the "data" and "description" arguments into it,
 * publishes the non-empty ones through LiveData, then observes both to fill the TextView and the
 * RecyclerView.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import android.os.Bundle;
import android.text.TextUtils;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class BottomSheetListFragment extends LazyViewFragment {

    public BottomSheetListItemBinding binding;//layout binding
    public BottomSheetListViewModel viewModel;
    public static CharityDetailFragment sInstance;

    public BottomSheetListFragment() {
        super();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.bottom_sheet_list_item;
    }

    @Override
    public final LayoutBinding getBinding() {
        binding = BottomSheetListItemBinding.inflate(getLayoutInflater());//create binding instance
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //get viewModel
        viewModel = (BottomSheetListViewModel) new ViewModelProvider(this)
                .get(Reflection.getOrCreateKotlinClass(BottomSheetListViewModel.class));
    }

    @Override
    public final void onLayoutReady() {
        BottomSheetListViewModel model = viewModel;
        Bundle bundle = arguments;
        if (bundle != null) {
          // A missing "data" key leaves items null; a missing description becomes the empty
          // string.
          model.items = bundle.getParcelableArrayList("data");
          model.description = bundle.getString("description", "");
        }

        ArrayList list = model.items;
        // Null or empty lists and empty descriptions are not published, so their observers receive
        // nothing.
        if (list != null && !list.isEmpty()) {
          model.itemsLiveData.setValue(model.items);
        }
        if (!TextUtils.isEmpty(model.description)) {
          model.descriptionLiveData.setValue(model.description);
        }

        // Observers added after setValue still receive the latest value once the fragment is
        // active.
        viewModel.descriptionLiveData
            .observe(this, desc -> binding.tvDescription.setText((String) desc));

        // Each list emission replaces the adapter instead of updating the current one.
        viewModel.itemsLiveData.observe(this, item -> {
            BottomSheetListAdapter adapter = new
                BottomSheetListAdapter((ArrayList) item);
            binding.rvItems.setAdapter(adapter);
        });

    }
}
