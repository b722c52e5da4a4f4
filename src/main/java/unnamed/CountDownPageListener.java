/*
 * Keeps MyTodayFragment's navigation arrows in step with the count-down pager. Each call to c
 * passes the position and the adapter's item count to updateNavArrows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2;

public final class CountDownPageListener extends ViewPager2.f {
    public final MyTodayFragment countDownTimerHost;

    public CountDownPageListener(MyTodayFragment fragment) {
        countDownTimerHost = fragment;
    }

    @Override
    public final void c(int position) {
        androidx.recyclerview.widget.ListAdapter adapter = countDownTimerHost.countDownTimerAdapter;
        // Throws the uninitialized-property exception naming countDownTimerAdapter if the fragment
        // has not set it yet.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countDownTimerAdapter");
            throw null;
        }

        int totalItems = adapter.getItemCount();
        countDownTimerHost.updateNavArrows(position, totalItems);
    }
}
