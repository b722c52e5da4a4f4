/*
 * Binds a PermissionInfo to a bottom sheet's views and sends reload-button clicks to a
 * ConfigViewModel2. Setters record bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the object lock and updates only the views they cover. The
 * reload button's listener is an IndexClickListener that calls back into onClick, which retries
 * the permission-config request when online and raises the network-error flag otherwise.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public class BottomSheetPermissionBinding extends BottomSheetPermissionBindingBase implements ClickCallback {
    /**
     * Gives three inner views their slots 7 to 9 in the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks the presenter, 2 the info and 4 a full rebind; the constructor's invalidateAll
     * sets the value to 4 before any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final IndexClickListener callback;

    static {
        sViewsWithIds.put(R.id.infoLayout, 7);
        sViewsWithIds.put(R.id.cvBottomSheetPermissionImage, 8);
        sViewsWithIds.put(R.id.llBottomSheetPermissionReload, 9);
    }

    public BottomSheetPermissionBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 10, null, sViewsWithIds));
    }

    private BottomSheetPermissionBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 7 holds an included layout and is bound only when that view exists; otherwise null
        // is passed.
        super(bindingComponent, view, 0, (MaterialButtonMedium) objArr[5], (MaterialButtonMedium) objArr[6], (CardView) objArr[8], objArr[7] != null ? InfoLayoutBinding.bind((View) objArr[7]) : null, (AppCompatImageView) objArr[4], (LinearLayout) objArr[9], (IranSansRegularTextView) objArr[3], (IranSansMediumTextView) objArr[2]);
        // The tags used to find views during mapping are cleared once the views are held in
        // fields.
        this.buttonReLoad.setTag(null);
        this.buttonSkip.setTag(null);
        this.imageView.setTag(null);
        ((ScrollView) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        this.textRestrict.setTag(null);
        this.textRestrictInfo.setTag(null);
        setRootTag(view);
        // A single listener instance is reused; the id 1 it reports is ignored by onClick.
        this.callback = new IndexClickListener(this, 1);
        // Sets bit 4 and requests a rebind, so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void onClick(int i4) {
        // Clicks do nothing until a presenter has been set.
        ConfigViewModel2 configViewModel2 = this.mPresenter;
        if (configViewModel2 != null) {
            Context context = configViewModel2.context;
            context.getClass();
            // Offline, only networkErrorLiveData is set to true. Online, the flag is cleared
            // first, then each click starts a new PermissionConfigPresenter whose results go to a
            // ConfigResultListener for the same view model.
            if (IntentHelper.isOnline(context)) {
                configViewModel2.networkErrorLiveData.setValue(Boolean.FALSE);
                PermissionConfigPresenter permissionConfigPresenter = new PermissionConfigPresenter(configViewModel2.preferences, context.getApplicationContext());
                permissionConfigPresenter.listener = new ConfigResultListener(configViewModel2);
                permissionConfigPresenter.requestPermissionConfig(configViewModel2.currentCallback);
            } else {
                configViewModel2.networkErrorLiveData.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and reset under the lock, so a setter that runs during this pass
        // marks work for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PermissionInfo permissionInfo = this.mInfo;
        // Flag 2 marks a changed info, flag 4 a full rebind.
        long j10 = j & 6;
        String htmlTemplate = null;
        CharSequence htmlText = null;
        String title;
        String subtitle;
        String imageUrl;
        if (j10 != 0) {
            if (permissionInfo != null) {
                title = permissionInfo.getTitle();
                subtitle = permissionInfo.getSubtitle();
                imageUrl = permissionInfo.getImageUrl();
                htmlTemplate = permissionInfo.getHtmlTemplate();
                htmlText = htmlTemplate;
            } else {
                title = null;
                subtitle = null;
                imageUrl = null;
            }
            // The template goes through String.format with no arguments before HTML parsing, so
            // format specifiers in it are processed; for example, a literal percent sign must be
            // written as %% to appear as %.
            htmlText = htmlTemplate != null ? Html.fromHtml(String.format(htmlTemplate)) : null;
        } else {
            title = null;
            subtitle = null;
            imageUrl = null;
        }
        // Only a full rebind attaches the listener, since no setter changes it.
        if ((j & 4) != 0) {
            this.buttonReLoad.setOnClickListener(this.callback);
        }
        if (j10 != 0) {
            // The parsed HTML becomes the skip button's label.
            TextViewUtils.setTextIfChanged(this.buttonSkip, htmlText);
            // The image is requested again through Glide on every info change, even when the URL
            // is the same.
            AppCompatImageView appCompatImageView = this.imageView;
            ((RequestBuilder) Glide.with(appCompatImageView.getContext()).as(Drawable.class).load(imageUrl).placeholder(R.drawable.theme_image_no_internet)).into(appCompatImageView);
            TextViewUtils.setTextIfChanged(this.textRestrict, title);
            TextViewUtils.setTextIfChanged(this.textRestrictInfo, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 1 alone, although executeBindings
            // updates no view for it.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object obj, int i4, int i10) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void setInfo(PermissionInfo permissionInfo) {
        this.mInfo = permissionInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setPresenter(ConfigViewModel2 configViewModel2) {
        // The presenter is only read at click time, so setting it changes no view and just marks
        // bit 1.
        this.mPresenter = configViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
