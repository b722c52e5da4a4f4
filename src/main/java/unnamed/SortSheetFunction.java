/*
 * Bound function reference that calls showSortBottomSheet on a DownloadAzanFragment with an int
 * sort type. It stores the type on the fragment and builds a SortBottomSheet from the
 * moazenSortItems strings. The sheet is shown only when its U0 check returns false.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.prilavel.badesaba.R;

import java.util.Arrays;
import java.util.List;

public final class SortSheetFunction extends AdhanRequest implements Mapper {

    public SortSheetFunction(Object receiver) {
        // The arity 1 and the JVM descriptor "(I)V" describe a target that takes one int and
        // returns void.
        super(1, receiver,
                DownloadAzanFragment.class,
                "showSortBottomSheet",
                "showSortBottomSheet(I)V", 0);
    }

    @Override
    public final Object invoke(Object o) {

        int type = ((Number) o).intValue();
        DownloadAzanFragment fragment = (DownloadAzanFragment) this.receiver;

        fragment.sortType = type;

        String[] sortArray = fragment.O0().getStringArray(R.array.moazenSortItems);
        // Arrays.copyOf gives the list its own array, so the resource array is not shared.
        List sortList = CollectionsKt.listOf(
                Arrays.copyOf(sortArray, sortArray.length)
        );

        BaseBottomSheetFragment sheet = fragment.sortBottomSheet = new SortBottomSheet(
                type,
                sortList,
                new CallbackAdapter(fragment, 1)
        );

        if (!sheet.U0()) {
            BaseBottomSheetFragment shown = fragment.sortBottomSheet;

            shown.G1(fragment.J0(), null);
        }

        return VoidResult.INSTANCE;
    }
}
