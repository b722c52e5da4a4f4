/*
 * Bottom sheet that lists ticket types in a RecyclerView, with one index passed as the current
 * selection. onLayoutReady reads the list, title and selection from the fragment arguments and
 * shows the title. It then binds a TicketTypeAdapter whose callback is a CallbackHandler2 built
 * around this fragment. The binding is created in getBinding and cleared in onDestroyView, so it
 * is valid only between those calls.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class TicketTypeBottomSheet extends LazyViewFragment {
    /**
     * Static, so it is shared by every instance of the sheet.
     */
    public static SelectionListener selectionListener;

    public static final Companion Companion = new Companion(null);

    public BottomSheetListBinding viewBinding;

    public ArrayList ticketTypes;

    public String title;

    public int selectedItem;

    public final int layoutResId = com.prilavel.badesaba.R.layout.bottom_sheet_list;

    public TicketTypeBottomSheet() {
        super();
    }

    @Override
    public final ViewBinding getBinding() {
        // Each call inflates a fresh binding and replaces the stored one.
        viewBinding = BottomSheetListBinding.inflate(getLayoutInflater());
        return viewBinding;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public final void onLayoutReady() {
        ArrayList arrayList;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // API 33 and up read the list through IntentExtras.getTicketTypes, while older
            // versions use the untyped getParcelableArrayList. Either way, a missing list fails at
            // once with a null check.
            if (Build.VERSION.SDK_INT >= 33) {
                arrayList = IntentExtras.getTicketTypes(arguments);
                Intrinsics.checkNotNull(arrayList);
            } else {
                ArrayList parcelableArrayList = arguments.getParcelableArrayList("ticketTypes");
                Intrinsics.checkNotNull(parcelableArrayList);
                arrayList = parcelableArrayList;
            }
            this.ticketTypes = arrayList;
            // A missing title falls back to the empty string.
            String string = arguments.getString("title", "");
            Intrinsics.checkNotNull(string);
            this.title = string;
            // getInt gives 0 when the key is absent, so the selection falls back to index 0.
            this.selectedItem = arguments.getInt("currentSelectedItem");
        }
        BottomSheetListBinding bottomSheetListBinding = this.viewBinding;
        Intrinsics.checkNotNull(bottomSheetListBinding);
        TextView textView = bottomSheetListBinding.titleView;
        String titleText = this.title;
        // With no arguments, title and ticketTypes stay unset, and these checks throw instead of
        // showing an empty sheet.
        if (titleText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        textView.setText(titleText);
        BottomSheetListBinding bottomSheetListBinding2 = this.viewBinding;
        Intrinsics.checkNotNull(bottomSheetListBinding2);
        final RecyclerView recyclerView = bottomSheetListBinding2.listOfItems;
        // Orientation 1 is vertical, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ArrayList items = this.ticketTypes;
        if (items == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfItems");
            throw null;
        }
        int selected = this.selectedItem;
        CallbackHandler2 callbackHandler2 = new CallbackHandler2(this, 17);
        TicketTypeAdapter adapter = new TicketTypeAdapter(items, callbackHandler2, selected);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so nothing holds the destroyed view hierarchy.
        this.viewBinding = null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
