/*
 * Base of navigation events. The only constructor reachable from outside takes a
 * DefaultConstructorMarker, which is otherwise ignored. NavigateTo carries a list of fragments and
 * has value semantics: two events with equal lists compare equal, hash alike and print the list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public abstract class NavigationEvent {
   public NavigationEvent(DefaultConstructorMarker marker) {
      this();
   }

   private NavigationEvent() {
   }

   public static final class NavigateTo extends NavigationEvent {
      public final ArrayList destinations;

      public NavigateTo(ArrayList<Fragment> destinations) {
         // The null marker only selects the chaining constructor.
         super((DefaultConstructorMarker) null);
         this.destinations = destinations;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof NavigateTo)) {
            return false;
         } else {
            NavigateTo that = (NavigateTo) other;
            // areEqual compares the lists element by element through their equals.
            return Intrinsics.areEqual(this.destinations, that.destinations);
         }
      }

      @Override
      public final int hashCode() {
         return this.destinations.hashCode();
      }

      @Override
      public final String toString() {
         ArrayList destinations = this.destinations;
         return "NavigateTo(destinations=" + destinations + ")";
      }
   }
}
