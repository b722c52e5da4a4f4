/*
 * Shows one image item enlarged in a dialog. newInstance stores the item in the arguments bundle,
 * and setupView later reads it back. It then loads the item's drawable or URL with Glide into the
 * image view, using a center-crop plus rounded-corner transform. It also wires the close label and
 * the parent layout so that a click on either dismisses the dialog.
 */
package com.prilavel.theme.ui.detail.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.DialogMagnifiedPreviewImageBinding;
import com.prilavel.base.ui.structure.mvvm.BaseMVVMDialog;

import com.bumptech.glide.request.RequestOptions;

import app.theme.image.ImageItem;

public class MagnifiedPreviewImageDialog extends BaseMVVMDialog implements View.OnClickListener {

    /**
     * Bundle key shared by newInstance, which writes the item, and setupImage, which reads it
     * back.
     */
    private static final String KEY_IMAGE = "key_image";
    /**
     * Assigned in getBindView; setupClickListeners and setImage read it, so getBindView has to
     * have run before setupView.
     */
    private DialogMagnifiedPreviewImageBinding mBinding;
    private ImageItem imageModel;

    public static MagnifiedPreviewImageDialog newInstance(ImageItem imageItem) {

        Bundle args = new Bundle();
        args.putSerializable(KEY_IMAGE, imageItem);
        MagnifiedPreviewImageDialog fragment = new MagnifiedPreviewImageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false leaves every key event, back included, to the dialog's default handling.
        return false;
    }

    /**
     * buildGlideRequestOptions builds the options needed for
     * glide to load the picture
     *
     * @return returns the options
     */
    private RequestOptions buildGlideRequestOptions() {
        // CenterCrop runs first, then RoundedCorners clips the result with the pixel radius read
        // from spot_photo_icon_radius.
        return new RequestOptions()
                .transform(
                        new CenterCrop(),
                        new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.spot_photo_icon_radius)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_magnified_preview_image;
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = DialogMagnifiedPreviewImageBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void setupView() {
        setupClickListeners();
        setupImage();
    }

    private void setupClickListeners() {
        mBinding.closeTv.setOnClickListener(this);
        mBinding.rlParent.setOnClickListener(this);
    }

    private void setupImage() {
        if (getArguments() != null) {
            imageModel = (ImageItem) getArguments().getSerializable(KEY_IMAGE);
        }
        // imageModel stays null when there are no arguments or the stored item is null, and then
        // nothing is loaded.
        if (imageModel != null) {
            setImage();
        }
    }

    private void setImage() {
        RequestManager requestManager = Glide.with(mContext);

        // A local drawable wins over a URL; with neither set the builder stays null and no load is
        // started.
        RequestBuilder<Drawable> requestBuilder = null;
        if (imageModel.drawable != null) {
            requestBuilder = requestManager.load(imageModel.drawable).placeholder(R.drawable.place_holder_split);
        } else if (imageModel.url != null) {
            requestBuilder = requestManager.load(imageModel.url).placeholder(R.drawable.place_holder_split);
        }
        if (requestBuilder != null) {
            requestBuilder.apply(buildGlideRequestOptions()).into(mBinding.imageIv);
        }
    }

    @Override
    public void onClick(View v) {
        // Either the close label or the parent layout dismisses the dialog; a click from any other
        // view id is ignored.
        if (v.getId() == R.id.closeTv || v.getId() == R.id.rlParent) {
            dismiss();
        }
    }
}
