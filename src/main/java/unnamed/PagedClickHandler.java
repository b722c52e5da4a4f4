/*
 * Drives a CustomViewPager whose pages each stand for one week, covering roughly forty Persian
 * years on either side of a given year. Each page is inflated from pageLayoutRes and tagged "page"
 * plus its position, so it can be found again with findViewWithTag. Subclasses override the empty
 * hooks: onPageInflated runs when a page is created, onPageViewReady and onPageSelected run when a
 * page becomes current, and onPageDeselected receives the new page and the old one. Clicks and
 * long clicks on views tagged with a numeric position are classified by getItemType and routed
 * from there.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager;

public class PagedClickHandler implements View.OnClickListener, View.OnLongClickListener {
    public final GestureDetector gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
        @Override
        public final boolean onDoubleTap(MotionEvent event) {
            return true;
        }
    });
    /**
     * Starts at -1, which means no page has been shown yet, so the first page change fires no
     * deselect callback.
     */
    public int currentPage = -1;
    public final Context context;
    public final CustomViewPager pager;
    public final int pageLayoutRes;
    public final PersianCalendar disposable;
    public final long startDate;
    public final int pageCount;
    public final boolean flagA;
    public final boolean flagB;
    public final LayoutInflater inflater;

    public PagedClickHandler(Context context, CustomViewPager pager, int pageLayoutRes, boolean flagA, boolean flagB, int year) {
        this.context = context;
        this.pager = pager;
        this.pageLayoutRes = pageLayoutRes;
        this.disposable = new PersianCalendar();
        // The range starts forty years before the given year; startDate is the time in
        // milliseconds of 1/1 of that first Persian year, converted to Gregorian.
        int firstYear = year - 40;
        CalendarConverter converter = CalendarConverter.getInstance();
        EventTime eventTime = new EventTime();
        converter.setFromPersian(new AbstractDate.SolarDate(firstYear, 1, 1));
        this.startDate = this.disposable.toMillis(converter.toGregorianDate(), eventTime);
        CalendarConverter leapConverter = CalendarConverter.getInstance();
        // 29565 days are 81 years of 365 days; every leap year in the range adds one day
        int dayCount = 29565;
        // Leap years are counted from year - 40 up to year + 39; for example, year 1400 checks
        // 1360 through 1439.
        for (; firstYear < year + 40; firstYear++) {
            if (leapConverter.isPersianLeapYear(firstYear)) {
                dayCount++;
            }
        }
        // Whole weeks only, so leftover days are dropped; for example, 29565 + 20 leap days =
        // 29585 days, which gives 4226 pages with 3 days left over.
        this.pageCount = dayCount / 7;
        this.flagA = flagA;
        this.flagB = flagB;
        this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        this.pager.setAdapter(new PageAdapter());
        this.pager.setOnPageChangeListener(new ViewPager.h() {
            @Override
            public final void U(int position) {
                // The old page is reported before currentPage changes, so the hook still receives
                // both positions.
                if (currentPage >= 0) {
                    onPageDeselected(position, currentPage);
                }
                currentPage = position;
                // The page view may not exist yet; in that case instantiateItem calls the same
                // hooks when it creates the current position.
                View view = PagedClickHandler.this.pager.findViewWithTag("page" + currentPage);
                if (view != null) {
                    onPageViewReady(view);
                }
                onPageSelected();
            }
        });
    }

    public void onPageSelected() {
    }

    public void onItemLongClick() {
    }

    public int getItemType(int position) {
        return 0;
    }

    public final int resolveClickType(View view) {
        String tag = (String) view.getTag();
        // A null or empty tag, or a negative position, yields type 2; a tag that is not a number
        // makes parseInt throw NumberFormatException. Type 0 also refreshes the current page's
        // view through onPageViewReady.
        if (tag != null && !tag.isEmpty()) {
            int position = Integer.parseInt(tag);
            if (position >= 0) {
                int type = this.getItemType(position);
                if (type == 0) {
                    String pageTag = "page" + this.currentPage;
                    View pageView = this.pager.findViewWithTag(pageTag);
                    if (pageView != null) {
                        this.onPageViewReady(pageView);
                    }
                }
                return type;
            }
        }
        return 2;
    }

    public void onPageInflated(View view) {
    }

    public void onPageDeselected(int newPage, int oldPage) {
    }

    public void refresh() {
    }

    public void onPageViewReady(View view) {
    }

    @Override
    public final void onClick(View view) {
        // Only a click that resolves to type 0 triggers onPageSelected; every other type is
        // ignored.
        if (this.resolveClickType(view) != 0) {
            return;
        }
        this.onPageSelected();
    }

    @Override
    public final boolean onLongClick(View view) {
        // The long click is consumed and passed to onItemLongClick for any type except 2, which
        // means the view carried no valid position.
        if (this.resolveClickType(view) != 2) {
            this.onItemLongClick();
            return true;
        }
        return false;
    }

    public class PageAdapter extends PagerAdapterBase {
        @Override
        public final void destroyItem(ViewPager container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }

        @Override
        public final int getCount() {
            return pageCount;
        }

        @Override
        public final Object instantiateItem(ViewPager container, int position) {
            View view = inflater.inflate(pageLayoutRes, container, false);
            view.setTag("page" + position);
            onPageInflated(view);
            container.addView(view, 0);
            // If the pager was already moved to this position before its view existed, the
            // page-ready and selection hooks are run now, as soon as the view is created.
            if (position == currentPage) {
                View pageView = pager.findViewWithTag("page" + currentPage);
                if (pageView != null) {
                    onPageViewReady(pageView);
                }
                onPageSelected();
            }
            return view;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
