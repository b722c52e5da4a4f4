package app.soundselect

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(val fragment: Fragment, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    // kind picks whether the fragment itself or a value of its activity is returned
    override fun invoke(): Any? = when (kind) {
        // Kinds 8 and 13 read from the activity, and requireActivity throws IllegalStateException
        // when the fragment is detached.
        8, 13 -> fragment.requireActivity().viewModelStore
        9, 14 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment
    }
}
