/*
 * Banner ad view holder that exposes its AdsItem through getItem and ignores ad clicks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

public final class AdBannerHolder extends BannerAdHolder {
    public boolean isShown;
    public AdsItem adsItem;
    public View anchorView;
    public WebView webView;

    public AdBannerHolder(Context context, View view, LinearLayout layout, int position) {
        super(context, view, layout, position);
    }

    @Override
    public final AdsItem getItem() {
        AdsItem item = this.adsItem;
        // adsItem must be assigned before getItem is called. While it is null,
        // Intrinsics.throwUninitializedPropertyAccessException is called with the field name.
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adsItem");
            throw null;
        }
        return item;
    }

    @Override
    public final void onAdClicked() {
    }
}
