/*
 * View binding for a search bar: bind looks up the edit box and clear icon under a
 * MaterialCardView root and keeps them as fields.
 */
package unnamed;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;

public final class SearchBarBinding3 implements ViewRootProvider {
	public final MaterialCardView rootView;

	public final IranSansRegularEditText edtSearchBox;

	public final FontIconTextView fitClearSearch;

	private SearchBarBinding3(MaterialCardView rootView,
							  IranSansRegularEditText edtSearchBox,
							  FontIconTextView fitClearSearch) {
		this.rootView = rootView;
		this.edtSearchBox = edtSearchBox;
		this.fitClearSearch = fitClearSearch;
	}

	@Override
	public final View getRoot() {
		return rootView;
	}

	public static SearchBarBinding3 bind(View rootView) {
		int id;
		// id always holds the ID being looked up, so after a break it names the first missing
		// view; edtSearchBox is checked before fitClearSearch.
		missingId: {
			id = R.id.edtSearchBox;
			IranSansRegularEditText edtSearchBox = (IranSansRegularEditText) ChildViews.find(rootView, id);
			if (edtSearchBox == null) {
				break missingId;
			}

			id = R.id.fitClearSearch;
			FontIconTextView fitClearSearch = (FontIconTextView) ChildViews.find(rootView, id);
			if (fitClearSearch == null) {
				break missingId;
			}

			// The root itself is cast, so bind expects a MaterialCardView root.
			return new SearchBarBinding3((MaterialCardView) rootView, edtSearchBox, fitClearSearch);
		}
		// Reached only when a view is missing; getResourceName turns the ID into its resource name
		// for the message.
		Logger2.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		return null;
	}
}
