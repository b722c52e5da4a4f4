/*
 * Forwards the ViewPager2 callbacks a and c to the host. Both call refresh(false) and ignore the
 * page index passed in.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public class PageChangeListener2 extends ViewPager2.f {

    public final PagerHost.PageStateCallback host;

    public PageChangeListener2(PagerHost.PageStateCallback host) {
        this.host = host;
    }

    @Override
    public final void a(int i) {
        host.refresh(false);
    }

    @Override
    public final void c(int i) {
        host.refresh(false);
    }
}
