/*
 * Base for ViewPager page adapters. Subclasses supply the page count and the view-to-object match,
 * and must override instantiateItem and destroyItem, which throw otherwise. The other hooks do
 * nothing or return null by default, and the class holds a DataSetObservable for observers.
 */
package unnamed;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapterBase {
	/**
	 * Created once per adapter and never replaced.
	 */
	public final DataSetObservable observable = new DataSetObservable();

	public abstract int getCount();

	public CharSequence getPageTitle(int position) {
		return null;
	}

	public void destroyItem(ViewPager pager, int position, Object object) {
		throw new UnsupportedOperationException("Required method destroyItem was not overridden");
	}

	public Object instantiateItem(ViewPager pager, int position) {
		throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
	}

	public abstract boolean isViewFromObject(View view, Object object);

	public void startUpdate(ViewPager pager) {
	}

	public final void notifyDataSetChangedSafely() {
		synchronized (this) {
		}
	}

	public void notifyDataSetChangedNoop() {
	}

	public void setPrimaryItem(Object object) {
	}

	public Parcelable saveState() {
		return null;
	}

	public void restoreState(Parcelable state, ClassLoader loader) {
	}
}
