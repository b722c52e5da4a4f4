/*
 * Runnable with two jobs chosen by kind. Kind 0 updates a boolean on the player reached through a
 * HandlerDispatcher2 listener. Any other kind opens a news item in ShowContentNewsFragment: if its
 * zip is already on disk it is extracted, the app font is copied beside the content and index.html
 * is shown; otherwise it is downloaded when allowed and online, or an error is shown. flag is the
 * new value in kind 0 and blocks the download in the other branch.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.view.View;

import com.prilavel.badesaba.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class ContentTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ContentTask(Object target_, boolean flag_, int kind) {
        this.kind = kind;
        this.target = target_;
        this.flag = flag_;
    }

    @Override
    public final void run() {

        int kind_ = this.kind;
        boolean flag_ = this.flag;

        switch (kind_) {

            case 0:

                HandlerDispatcher2 dispatcher = (HandlerDispatcher2) target;
                PlaybackEventListener listener = dispatcher.listener;

                int count = Flags2.sdkInt;

                hn2 player = ((hn2.b) listener).this$0;

                // The new value is passed on only when it differs from the stored one, so repeated
                // runs with the same flag do nothing.
                if (player.Z != flag_) {
                    player.Z = flag_;
                    player.l.f(23, new BooleanValueWriter(flag_, 2));
                }

                break;

            default:

                ShowContentNewsFragment c = (ShowContentNewsFragment) target;

                new FileHelper();
                // Lookup and extraction both derive names from newsId, e.g. id 42 gives folder
                // news_42 and zip news_42.zip.
                String zipFileName = ("news_" + c.newsId).concat(".zip");
                String pathToZipFile = FileHelper.getNewsFilePath(c.hostActivity, zipFileName);

                // An empty path or a missing file falls through to the download or error branches.
                if (pathToZipFile.length() > 0 && (new File(pathToZipFile)).exists()) {

                    new FileHelper();
                    final String folder_name = "news_" + c.newsId;
                    final String zip_name = folder_name.concat(".zip");

                    File rootDirectory_ = FileHelper.getDirectory(c.hostActivity, 1);

                    String rootDirectory = "";
                    if (rootDirectory_ != null) {
                        // With no directory, rootDirectory stays empty, so zip_path is empty and
                        // folder names carry no directory prefix.
                        rootDirectory = String.format("%s%s", rootDirectory_.getAbsolutePath(), File.separator);
                    }

                    final String zip_path = rootDirectory;
                    new ZipExtractor();
                    boolean unZipping = ZipExtractor.extract(zip_path, zip_name);

                    // If extraction fails, nothing is shown and no download is tried.
                    if (unZipping) {

                        Context context = c.hostActivity;

                        StringBuilder sb = ViewUtils2.newBuilder(zip_path.concat(folder_name));
                        String separator = File.separator;
                        // The font goes inside the extracted folder, e.g. zip_path +
                        // news_42/FontAppBadesaba.ttf.
                        String fontFilePath = ViewUtils2.appendTwoToString(separator, "FontAppBadesaba.ttf", sb);

                        final File f = new File(fontFilePath);

                        try {
                            // copy font file from assets to folder
                            final String path = "fonts" + separator;
                            InputStream is = context.getAssets().open(path.concat("font_app_badesaba.ttf"));
                            OutputStream os = new FileOutputStream(f);

                            byte[] buffer = new byte[102400]; // 100 * 1024
                            int rl;

                            // Copies in chunks until read returns -1 at the end of the stream.
                            while ((rl = is.read(buffer)) != -1) {
                                os.write(buffer, 0, rl);
                            }

                            os.flush();
                            os.close();
                            is.close();
                        } catch (Exception e) {
                            // A copy failure is only printed; the page is still loaded afterwards.
                            e.printStackTrace();
                        }

                        String sb2 = ViewUtils2.concat3(zip_path, folder_name, "/index.html");
                        c.newsFilePath = sb2;

                        // useCustomChrome chooses loadRelatedNews over loading the local
                        // index.html into webView through a file URL.
                        if (c.useCustomChrome) {
                            c.loadRelatedNews();
                        } else {
                            c.webView.setVisibility(View.VISIBLE);
                            c.webView.loadUrl("file://" + c.newsFilePath);
                        }
                    }

                } else if (!flag_) {

                    Context context = c.hostActivity;

                    if (IntentHelper.isOnline(context)) {
                        final String newsUrl = c.newsItem.url;
                        // 19/ is inserted right after tiket/, e.g. .../tiket/a.zip becomes
                        // .../tiket/19/a.zip; 6 is the length of tiket/. If tiket/ is absent,
                        // lastIndexOf gives -1 and the insert lands at offset 5.
                        int index = newsUrl.lastIndexOf("tiket/");
                        int offset = index + 6;

                        StringBuilder sb2 = new StringBuilder(newsUrl);
                        sb2.insert(offset, "19/");
                        String url = sb2.toString();

                        FragmentActivity activity = c.hostActivity;
                        // The downloader gets the fragment as its second argument, and the refresh
                        // progress bar is made visible right after download is called.
                        ZipDownloader zLoader = new ZipDownloader(activity, c);
                        zLoader.download(c.newsId, url);
                        c.refreshProgressBar.setVisibility(View.VISIBLE);

                    } else {
                        // retryAction is set to 8 before the no-network view is shown.
                        c.retryAction = 8;
                        c.showNoNetwork();
                    }

                } else {
                    // Reached only when the zip is missing and flag is true, so no download is
                    // attempted.
                    c.errorState = 5;
                    c.showError(c.getString(R.string.error_not_found_internet));
                }

                break;
        }
    }
}
