/*
 * Producer that always returns the fragment it was built with; EventNoteFragment uses it as the
 * view-model owner.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerLambda extends Lambda implements Producer {
   public final Fragment fragment;

   public FragmentOwnerLambda(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final Object invoke() {
      return this.fragment;
   }
}
