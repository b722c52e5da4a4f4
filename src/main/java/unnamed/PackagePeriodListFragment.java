/*
 * Bottom sheet listing packaged periods. d1 builds the view once, loads periods from repository,
 * and shows either the list or an error view. n1 and configuration changes each post work onto the
 * view so it runs after the current pass.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class PackagePeriodListFragment extends BaseBottomSheetDialogFragment implements PeriodListContract {
    public PeriodAdapter adapter;
    public View errorView;
    public ArrayList<Period> packages;
    public PeriodPresenter periodPresenter;
    public PeriodOptions repository;
    public RecyclerView recyclerView;

    @Override
    public final View d1(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is built only on the first call. Later calls return the cached rootView without
        // reloading periods.
        if (this.rootView == null) {
            inflateContentView(R.layout.fragment_package_period_list, layoutInflater, viewGroup);
            this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.package_period_list_recyclerView);
            this.errorView = this.rootView.findViewById(R.id.error_view);
            ((LinearLayout) this.rootView.findViewById(R.id.tryAgainView)).setVisibility(8);
            ((TextView) this.rootView.findViewById(R.id.errorTv)).setText(P0(R.string.no_package_priod_found));
            this.packages = new ArrayList<>();
            PeriodOptions periodOptions = this.repository;
            periodOptions.getClass();
            ArrayList<Period> loadPeriods;
            try {
                loadPeriods = periodOptions.loadPeriods();
            } catch (Exception e) {
                // Any failure while loading becomes a PeriodLoadException, which escapes d1.
                throw new PeriodException.PeriodLoadException();
            }
            this.packages.addAll(loadPeriods);
            // 0 is View.VISIBLE, so the error view shows only when no periods loaded.
            this.errorView.setVisibility(this.packages.isEmpty() ? 0 : 8);
            // With an empty list, no adapter or layout manager is attached to the RecyclerView.
            if (!this.packages.isEmpty()) {
                this.adapter = new PeriodAdapter(this.context, this.packages, this);
                // Orientation 1 is vertical, and the list is not reversed.
                this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
                this.recyclerView.setAdapter(this.adapter);
            }
        }
        return this.rootView;
    }

    @Override
    public final void n1(View view, Bundle bundle) {
        view.post(() -> {
            // Configuration orientation 2 is landscape, which keeps the half-expanded state (6);
            // any other orientation uses state 3 (expanded).
            int sheetState = 6;
            int selectionOrientation = this.O0().getConfiguration().orientation;
            BottomSheetBehavior selectionBehavior = this.getBottomSheetBehavior();
            // If the sheet has no behavior yet, nothing happens.
            if (selectionBehavior != null) {
                if (selectionOrientation != 2) {
                    sheetState = 3;
                }
                selectionBehavior.N(sheetState);
            }
        });
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.a0 = true;
        View view = this.c0;
        // The task is posted only when c0 is non-null. Otherwise the configuration is not passed
        // on.
        if (view != null) {
            view.post(new TaskRunnable2(this, 2, configuration));
        }
    }
}
