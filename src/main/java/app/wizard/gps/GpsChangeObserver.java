/*
 * Forwards LiveData changes to one of eight static WizardGpsFragment handlers, picked by the type
 * fixed at construction. This lets the fragment register one observer instance per LiveData while
 * keeping a single observer class. Each case casts the value to what its handler takes, so each
 * type number must be paired with the LiveData of the matching value type.
 */
package app.wizard.gps;

import androidx.lifecycle.Observer;

import calendar3.CitySearchMode;
import calendar3.LoadingState;
import calendar3.SearchResult;

import com.prilavel.wizard.ui.gps.WizardGpsFragment;

public final class GpsChangeObserver implements Observer {
   public final int type;
   public final WizardGpsFragment fragment;

   public GpsChangeObserver(WizardGpsFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // Types 0 to 6 are listed explicitly; any other type, for example 7, treats the value as a
      // String for the text handler. A null value passes through every cast unchanged.
      switch(this.type) {
         case 0:
            WizardGpsFragment.onFindByGpsChanged(this.fragment, (Boolean)value);
            return;
         case 1:
            WizardGpsFragment.onSearchModeChanged(this.fragment, (CitySearchMode)value);
            return;
         case 2:
            WizardGpsFragment.onDataInvalidChanged(this.fragment, (Boolean)value);
            return;
         case 3:
            WizardGpsFragment.onSearchResultChanged(this.fragment, (SearchResult)value);
            return;
         case 4:
            WizardGpsFragment.onMessageReceived(this.fragment, (UiMessage)value);
            return;
         case 5:
            WizardGpsFragment.onGpsEnabledChanged(this.fragment, (Boolean)value);
            return;
         case 6:
            WizardGpsFragment.onLoadingChanged(this.fragment, (LoadingState)value);
            return;
         default:
            WizardGpsFragment.onTextChanged(this.fragment, (String)value);
      }
   }
}
