/*
 * Bottom sheet that lists sort options in a vertical RecyclerView and reports the index the user
 * picks. onCreateView inflates the binding, and onViewCreated builds a SortBottomSheetAdapter with
 * the current sortMode as the checked row. A click runs the adapter's callback, which passes the
 * position to selectionItemListener and then dismisses the sheet at once. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.prilavel.setting.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.databinding.BottomSheetSortBinding;
import com.prilavel.base.BaseBottomSheetFragment;
import com.prilavel.setting.ui.fragment.selectSound.adapter.SortBottomSheetAdapter;
import app.function.OneArgFunction;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class SortBottomSheet extends BaseBottomSheetFragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private BottomSheetSortBinding _binding;
    @NotNull
    private final List<String> options;
    @NotNull
    private Function1<? super Integer, Unit> selectionItemListener;
    public SortBottomSheetAdapter sortAdapter;
    /**
     * Index of the option shown as checked. It is read only when setupRecyclerView builds the
     * adapter, so a later setSortMode call does not change a list already on screen.
     */
    private int sortMode;

    public SortBottomSheet(
            int sortMode,
            @NotNull List<String> options,
            @NotNull Function1<? super Integer, Unit> selectionItemListener
    ) {
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(selectionItemListener, "selectionItemListener");

        this.selectionItemListener = selectionItemListener;
        this.sortMode = sortMode;
        this.options = options;
    }

    public final BottomSheetSortBinding getBinding() {
        BottomSheetSortBinding binding = this._binding;
        // Throws NullPointerException when called outside the view lifecycle.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the binding exists when the list is built.
        this.setupRecyclerView(options);
    }

    private void setupRecyclerView(List<String> options) {
        // Forwards the chosen position to the listener and closes the sheet
        final class OnSortSelected extends Lambda implements OneArgFunction {
            OnSortSelected() {
                // Arity 1, because the adapter calls it with the clicked position.
                super(1);
            }

            @Override
            public final Object invoke(Object p1) {
                // The adapter passes an Integer; Number is used only to unbox it.
                int it = ((Number) p1).intValue();

                SortBottomSheet.this
                        .getSelectionItemListener()
                        .invoke(Integer.valueOf(it));

                // dismissNow removes the sheet synchronously, after the listener has run.
                SortBottomSheet.this.dismissNow();

                return Unit.INSTANCE;
            }
        }
        // The adapter is rebuilt on every onViewCreated, starting from the current sortMode.
        this.setSortAdapter(new SortBottomSheetAdapter(sortMode, options, new OnSortSelected()));

        RecyclerView rvSortOptions = this.getBinding().rvSortOptions;
        // Vertical list, not reversed.
        rvSortOptions.setLayoutManager(new LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false));
        rvSortOptions.hasFixedSize();
        rvSortOptions.setAdapter(this.getSortAdapter());
    }

    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this._binding = BottomSheetSortBinding.inflate(this.getLayoutInflater(), container, false);
        this.setLayoutView(this.getBinding(), 2131558501, "");

        ViewDataBinding binding = this._binding;
        // The binding was assigned just above, so the null branch is reached only if inflate
        // returned null.
        return binding != null ? binding.getRoot() : null;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment no longer refers to the destroyed view.
        this._binding = null;
    }


    public final List<String> getOptions() {
        return this.options;
    }

    public final Function1<Integer, Unit> getSelectionItemListener() {
        // Unchecked cast from the wildcard type; the adapter callback here passes an Integer.
        return (Function1<Integer, Unit>) this.selectionItemListener;
    }

    public final void setSelectionItemListener(@NotNull Function1<? super Integer, Unit> selectionItemListener) {
        Intrinsics.checkNotNullParameter(selectionItemListener, "<set-?>");
        this.selectionItemListener = (Function1<? super Integer, Unit>) selectionItemListener;
    }

    public final void setSortMode(int sortMode) {
        this.sortMode = sortMode;
    }

    public final int getSortMode() {
        return this.sortMode;
    }

    @NotNull
    public final SortBottomSheetAdapter getSortAdapter() {
        SortBottomSheetAdapter sortAdapter = this.sortAdapter;
        if (sortAdapter == null) {
            // Reading the adapter before setupRecyclerView has run throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("sortAdapter");
        }

        return sortAdapter;
    }

    public final void setSortAdapter(@NotNull SortBottomSheetAdapter sortAdapter) {
        Intrinsics.checkNotNullParameter(sortAdapter, "<set-?>");
        this.sortAdapter = sortAdapter;
    }

}
