/*
 * Shows one image enlarged in a dialog and closes when the close button or the background is
 * tapped. After binding, onViewBound wires both click targets, reads the image model stored under
 * "key_image" in the arguments, and builds an image request matching its source kind. Every
 * request falls back to the same error drawable and is given a center crop with rounded corners
 * before it loads into the preview view. Without arguments or a model, the dialog shows with no
 * image loaded.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;

public final class MagnifiedPreviewDialog extends BaseBindingDialogFragment
implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    public MagnifiedPreviewBinding binding;
    /**
     * Set from the arguments in onViewBound and read only there.
     */
    public SerializableRecord imageModel;

    @Override
    public final RootViewBinding getViewBinding() {
        // Stored so onViewBound can reach the bound views after the base class inflates them.
        this.binding = MagnifiedPreviewBinding.inflate(this.getInflater());
        return this.binding;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_magnified_preview_image;
    }

    @Override
    public final void onViewBound() {
        MagnifiedPreviewBinding closeBinding = this.binding;
        closeBinding.getClass();
        closeBinding.closeTv.setOnClickListener(this);
        MagnifiedPreviewBinding parentBinding = this.binding;
        parentBinding.getClass();
        parentBinding.rlParent.setOnClickListener(this);
        Bundle bundle = this.arguments;
        if (bundle != null) {
            // Missing arguments or a missing record leave the dialog open with no image loaded.
            SerializableRecord record = (SerializableRecord) bundle.getSerializable("key_image");
            if (record != null) {
                this.imageModel = record;
                ImageLoader loader = Glide.with(this.hostContext);
                loader.getClass();
                SerializableRecord model = this.imageModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageModel");
                    throw null;
                }
                ImageSource source = model.source;
                ImageOptionsBase request;
                // Local sources load a drawable by resource id, themed ones ask ThemeResourceManager for a
                // named drawable within a theme, and remote ones load a URL.
                if (source instanceof ImageSource.Local) {
                    request = loader.loadDrawable(this.hostContext.getDrawable(((ImageSource.Local) source).resId)).withError(R.drawable.theme_image_no_internet);
                } else if (source instanceof ImageSource.Themed) {
                    ThemeResourceManager themeManager = ThemeResourceManager.getInstance();
                    ImageSource.Themed themed = (ImageSource.Themed) source;
                    request = loader.loadDrawable(themeManager.getDrawable(themed.theme, themed.name)).withError(R.drawable.theme_image_no_internet);
                } else {
                    if (!(source instanceof ImageSource.Remote)) {
                        // Any other source kind falls to this branch, and nothing is loaded.
                        WhenBranches.noMatch();
                        return;
                    }
                    request = loader.loadUrl(((ImageSource.Remote) source).url).withError(R.drawable.theme_image_no_internet);
                }
                MagnifiedPreviewBinding imageBinding = this.binding;
                if (imageBinding != null) {
                    ImageView previewImage = imageBinding.previewImage;
                    if (previewImage != null) {
                        ImageRequest imageRequest = (ImageRequest) request;
                        if (imageRequest != null) {
                            // The corner radius comes from a dimension resource in pixels, so it
                            // scales with screen density.
                            int dimensionPixelSize = this.requireResources().getDimensionPixelSize(R.dimen._4sdp);
                            ImageOptionsBase options = new ImageOptions().transform(new CenterCropTransform(), new RoundedCornersTransform(dimensionPixelSize));
                            options.getClass();
                            ImageRequest styledRequest = imageRequest.apply((ImageOptions) options);
                            if (styledRequest != null) {
                                styledRequest.into(previewImage);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        view.getClass();
        // Both the close text and the background container dismiss the dialog; clicks on any other
        // view are ignored.
        if (view.getId() != R.id.close_tv && view.getId() != R.id.rl_parent) {
            return;
        }
        this.dismissDialog(false, false, false);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Returning false leaves every key event, including back, to the dialog's default
        // handling.
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
