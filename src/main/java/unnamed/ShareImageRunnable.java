/*
 * Captures the host fragment's content view as a bitmap, sets the visibility of the views around
 * it, writes the bitmap as a JPEG named shareImage.jpeg, and publishes the Uri that FileProvider.getUriForFile
 * returns for that file to the view model's sharedImageUri.
 */
package unnamed;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareImageRunnable implements Runnable {

    public final ShareLorsaNoFragment host;

    public final int shareVisibility;

    public final int captureVisibility;

    public ShareImageRunnable(ShareLorsaNoFragment host, int shareVisibility, int captureVisibility) {
        this.host = host;
        this.shareVisibility = shareVisibility;
        this.captureVisibility = captureVisibility;
    }

    @Override
    public final void run() {
        host.binding.contentView.setDrawingCacheEnabled(true);
        host.binding.contentView.buildDrawingCache(true);
        // The cache is read before any visibility changes, so the image shows the views as they
        // stood when this ran.
        Bitmap b = host.binding.contentView.getDrawingCache();
        host.binding.shareView.setVisibility(shareVisibility);
        host.binding.captureView.setVisibility(captureVisibility);
        host.binding.hiddenDuringCaptureView.setVisibility(View.VISIBLE);

        ShareLorsaNoViewModel viewModel = host.viewModel;
        Application application = viewModel.application;
        String path = SystemUtils.getFilePath(application, "shareImage.jpeg");
        File file = new File(path);
        // A write failure is printed and no Uri is published for the file.
        try {
            FileOutputStream stream = new FileOutputStream(file);
            // Quality 100 is the top of the JPEG scale.
            b.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            host.binding.contentView.setDrawingCacheEnabled(false);
            return;
        }
        Uri uri = FileProvider.getUriForFile(application, "com.prilavel.badesaba.provider", file);
        viewModel.sharedImageUri.i(uri);

        host.binding.contentView.setDrawingCacheEnabled(false);
    }
}
