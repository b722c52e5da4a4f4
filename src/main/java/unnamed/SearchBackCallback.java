/*
 * Handles back presses on the search screen. A non-empty query in any SearchFragment is cleared
 * instead of leaving, and an empty query only hides the keyboard. When nothing was cleared, the
 * press is passed to the activity's back dispatcher so that normal back navigation happens.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.prilavel.search.ui.activity.SearchActivity;

import java.util.Iterator;

public final class SearchBackCallback extends BackPressedCallback {
   public final SearchActivity activity;

   public SearchBackCallback(SearchActivity activity) {
      // Created enabled, so it receives back presses from the start.
      super(true);
      this.activity = activity;
   }

   @Override 
   public final void onBackPressed() {
      SearchActivity activity = this.activity;
      Iterable fragments = activity.getFragmentHost().fragmentStore.getFragments();
      fragments.getClass();
      Iterator iterator = fragments.iterator();

      outer:
      while(true) {
         // Records whether this press cleared any query; if it stays false, the press is
         // forwarded.
         boolean cleared = false;
         while(iterator.hasNext()) {
            Fragment fragment = (Fragment)iterator.next();
            if(fragment instanceof SearchFragment) {
               SearchFragment searchFragment = (SearchFragment)fragment;
               SearchFragmentBinding binding = searchFragment.binding;
               binding.getClass();
               if(String.valueOf(binding.searchLayout.input.getText()).length() == 0) {
                  // Empty query: hide the keyboard and keep scanning with the flag kept.
                  Object service = searchFragment.requireViewContext().getSystemService("input_method");
                  service.getClass();
                  InputMethodManager manager = (InputMethodManager)service;
                  SearchFragmentBinding currentBinding = searchFragment.binding;
                  currentBinding.getClass();
                  manager.hideSoftInputFromWindow(currentBinding.root.getWindowToken(), 0);
                  continue;
               }

               SearchFragmentBinding currentBinding = searchFragment.binding;
               currentBinding.getClass();
               // Clearing the text consumes the press, so the first back empties the query and a
               // second back, finding it empty, navigates away.
               currentBinding.searchLayout.input.setText("");
               cleared = true;
            }
         }

         if(!cleared) {
            // Disabled around the forwarded call so that the dispatcher does not route the press
            // back here, then re-enabled for the next press.
            this.setEnabled(false);
            activity.getBackDispatcher().onBackPressed();
            this.setEnabled(true);
         }

         return;
      }
   }
}
