/*
 * Screen that lists rows from the app_log table, with one spinner to filter by event type and one
 * to pick a sort order. onViewCreated starts collecting a flow over that table, finds the views,
 * builds the list and spinner adapters and attaches both spinner listeners. The static
 * applyFilters reads the fragment's shared state (logs, filterTypes, sortOptions, both spinners
 * and the adapter), filters, sorts and hands the result to the adapter. It throws for any of those
 * views or the adapter until onViewCreated has assigned them.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class LogsFragment extends BaseHiltFragment {
   public static final LogsFragment.Companion companion;
   public LogEventAdapter adapter;
   /**
    * Event types behind the filter spinner: entry i matches spinner position i + 1, because
    * position 0 is the All Types entry.
    */
   public List<String> filterTypes;
   public LogDao logDao;
   /**
    * Current unfiltered rows; applyFilters reads this list and never writes the field.
    */
   public List<AppLogRow> logs;
   public RecyclerView recyclerView;
   public Spinner filterTypeSpinner;
   public Spinner sortSpinner;
   /**
    * The label order is the sort spinner's position order, and applyFilters switches on the label
    * text itself, so a renamed label must change in both places.
    */
   public final List<String> sortOptions;
   public ArrayAdapter<String> spinnerAdapter;

   static {
      companion = new LogsFragment.Companion((DefaultConstructorMarker)null);
   }

   public LogsFragment() {
      // Both lists start empty, so applyFilters has valid lists to read before any rows arrive.
      List emptyList = EmptyList.INSTANCE;
      this.logs = emptyList;
      this.filterTypes = emptyList;
      this.sortOptions = CollectionsKt.listOf(new String[]{"Date Desc", "Date Asc", "Event Type Asc", "Event Type Desc"});
   }

   public static final void applyFilters(LogsFragment fragment) {
      Spinner filterTypeSpinner = fragment.filterTypeSpinner;
      // Each unassigned view or adapter field throws here instead of failing later with a plain
      // NullPointerException.
      if (filterTypeSpinner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("filterTypeSpinner");
         throw null;
      }

      // Position 0 means all types; any other position is shifted down by one, e.g. position 2
      // selects filterTypes.get(1).
      int position = filterTypeSpinner.getSelectedItemPosition();
      String eventType;
      if (position == 0) {
         eventType = null;
      } else {
         List types = fragment.filterTypes;
         eventType = (String)types.get(position - 1);
      }

      List<String> sortOptions = fragment.sortOptions;
      Spinner sortSpinner = fragment.sortSpinner;
      if (sortSpinner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sortSpinner");
         throw null;
      }

      String sortOption = sortOptions.get(sortSpinner.getSelectedItemPosition());
      List logs = fragment.logs;
      if (eventType != null) {
         // Keeps only rows whose eventType equals the selected type exactly; with no type selected
         // the full list goes on to sorting.
         ArrayList filtered = new ArrayList();

         for (Object log : logs) {
            if (Intrinsics.areEqual(((AppLogRow)log).eventType, eventType)) {
               filtered.add(log);
            }
         }

         logs = filtered;
      }

      // A label matching none of the cases falls to default and leaves the list in its current
      // order.
      switch (sortOption) {
         case "Event Type Asc":
            logs = CollectionsKt.sortedWith(logs, new EventTypeAscComparator());
            break;
         case "Event Type Desc":
            logs = CollectionsKt.sortedWith(logs, new EventTypeDescComparator());
            break;
         case "Date Desc":
            logs = CollectionsKt.sortedWith(logs, new DateDescComparator());
            break;
         case "Date Asc":
            logs = CollectionsKt.sortedWith(logs, new DateAscComparator());
            break;
         default:
            break;
      }

      LogEventAdapter adapter = fragment.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      // The adapter receives the filtered and sorted list, then refresh redraws it.
      adapter.items = logs;
      adapter.refresh();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment's view is added to the container by the
      // framework, not here.
      return inflater.inflate(com.prilavel.badesaba.R.layout.fragment_logs_test, container, false);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      LogDao logDao = this.logDao;
      if (logDao == null) {
         Intrinsics.throwUninitializedPropertyAccessException("logDao");
         throw null;
      }

      // Builds a flow over the DAO's database keyed to the app_log table and collects it in this
      // fragment with a TotalSessionsCollector given this fragment and its view.
      CoroutineLauncher.launchCollect(this, CoroutineLauncher.createFlow(((LogDaoImpl)logDao).__db, false, new String[]{"app_log"}, new QueryDispatcher(4)), new TotalSessionsCollector(this, view, null));
      View found = view.findViewById(com.prilavel.badesaba.R.id.recycler_logs);
      this.recyclerView = (RecyclerView)found;
      found = view.findViewById(com.prilavel.badesaba.R.id.spinner_filter_type);
      this.filterTypeSpinner = (Spinner)found;
      found = view.findViewById(com.prilavel.badesaba.R.id.spinner_sort);
      this.sortSpinner = (Spinner)found;
      this.adapter = new LogEventAdapter();
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         throw null;
      }

      recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
      recyclerView = this.recyclerView;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         throw null;
      }

      LogEventAdapter logAdapter = this.adapter;
      if (logAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      recyclerView.setAdapter(logAdapter);
      // The filter spinner starts with only All Types at position 0; its backing list is mutable,
      // so entries can be added later through spinnerAdapter.
      this.spinnerAdapter = new ArrayAdapter<>(this.requireContext(), android.R.layout.simple_spinner_item, CollectionsKt.mutableListOf(new String[]{"All Types"}));
      this.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      Spinner spinner = this.filterTypeSpinner;
      if (spinner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("filterTypeSpinner");
         throw null;
      }

      ArrayAdapter<String> typeAdapter = this.spinnerAdapter;
      if (typeAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("spinnerAdapter");
         throw null;
      }

      spinner.setAdapter(typeAdapter);
      // The sort spinner is filled from sortOptions, so its positions line up with the indexes
      // applyFilters uses.
      ArrayAdapter sortAdapter = new ArrayAdapter<>(this.requireContext(), android.R.layout.simple_spinner_item, CollectionsKt.toList(this.sortOptions));
      sortAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinner = this.sortSpinner;
      if (spinner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sortSpinner");
         throw null;
      }

      spinner.setAdapter(sortAdapter);
      spinner = this.filterTypeSpinner;
      if (spinner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("filterTypeSpinner");
         throw null;
      }

      spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
      spinner = this.sortSpinner;
      if (spinner == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sortSpinner");
         throw null;
      }

      spinner.setOnItemSelectedListener(new SortSpinnerItemSelectedListener(this));
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
