/*
 * Bound function reference that forwards a banner list to a DownloadAzanFragment. invoke stores
 * the list in a copy of the fragment's headerState, then calls updateHeader so the header redraws
 * with the new banners.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class BannerSliderFunction extends AdhanRequest implements Function1 {

    public BannerSliderFunction(Object receiver) {
        super(
                1,
                receiver,
                DownloadAzanFragment.class,
                "showBannerSlider",
                "showBannerSlider(Ljava/util/List;)V",
                0
        );
    }

    @Override
    public final Object invoke(Object value) {

        List banners = (List) value;

        DownloadAzanFragment fragment = (DownloadAzanFragment) this.receiver;

        // A null list becomes the empty list, so headerState never holds null banners.
        if (banners == null) {
            banners = EmptyList.INSTANCE;
        }

        fragment.headerState = SoundAdapterHeader.copy(
                fragment.headerState,
                false,
                0,
                banners,
                null,
                11
        );

        fragment.updateHeader();

        return Unit.INSTANCE;
    }
}
