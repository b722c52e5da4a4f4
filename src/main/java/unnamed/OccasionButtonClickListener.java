/*
 * Click handler whose position field picks one of two actions on the occasion detail screen.
 * Position 0 retries: it shows the loading bar, hides the error-message root and asks the activity
 * to load content again. Any other value opens the occasion. A non-empty link is passed to
 * UriManager as a browser request. Otherwise the activity's HTML is rewritten to use a local
 * font, saved as index.html in a evnotro folder under the app directory with the bundled font
 * copied beside it, and then opened through IntentHelper. If the binding or occasionModel has not
 * been set, the handler calls zi4.f and throws.
 */
package unnamed;

import app.download.UriManager;
import app.filter.CheckUriModel;

import app.calendar2.PackageInstallChecker;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;
import com.prilavel.salnamaoccasion.ui.occasiondetail.OccasionDetailActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class OccasionButtonClickListener implements View.OnClickListener {
    public final int position;
    public final OccasionDetailActivity activity;

    public OccasionButtonClickListener(OccasionDetailActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        // file stays null unless the HTML was written. It then holds the output folder, and it
        // gates both the font copy and the open step below.
        File file = null;
        OccasionDetailActivity activity = this.activity;
        switch(position) {
            case 0:
                OccasionDetailBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View loadingBar = binding.loadingBar;
                loadingBar.getClass();
                loadingBar.setVisibility(View.VISIBLE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View root = binding.errorMessage.rootView;

                root.getClass();
                root.setVisibility(View.GONE);
                activity.loadContent();
                break;
            default:
                EvnotroOccasionModel occasionModel = activity.occasionModel;
                if (occasionModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("occasionModel");
                    throw null;
                }

                CharSequence body = occasionModel.link;
                // An empty link selects the offline page path. Any non-empty link, even a single
                // character, goes to the browser opener instead.
                if (body.length() > 0) {
                    UriManager deepLinkOpener = new UriManager(activity);
                    occasionModel = activity.occasionModel;
                    if (occasionModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("occasionModel");
                        throw null;
                    }

                    String link = occasionModel.link;
                    String openType = OpenType.BROWSER.value;
                    CheckUriModel model = new CheckUriModel(link, openType, null, "");
                    deepLinkOpener.checkLinkModel(model);
                } else {
                    HtmlFormatter htmlFormatter = new HtmlFormatter();
                    String javascriptString = activity.htmlContent;

                    javascriptString = javascriptString.replace("IRANSansMobile(FaNum).ttf", "iransans_fa.ttf");
                    javascriptString = javascriptString.replace("file:///android_asset/fonts/iransans_fa.ttf", "iransans_fa.ttf");
                    javascriptString = javascriptString.replace("file:///android_asset/fonts/iransans_mobile.ttf", "iransans_fa.ttf");

                    // A UTF-8 charset meta tag is inserted after <head> only when the page has no
                    // charset declaration. If the page has no <head> tag either, the replace
                    // changes nothing.
                    String metaTag = "<meta charset=";
                    boolean contains = javascriptString.contains(metaTag);
                    if (!contains) {
                        metaTag = "<head>";
                        String replacement = "<head> <meta charset=\"UTF-8\"> ";
                        javascriptString = javascriptString.replace(metaTag, replacement);
                    }

                    File outDir = FileHelper.getAppDir(activity, 1);
                    try {
                        File outFolder = new File(outDir, "evnotro");
                        // The folder is created on first use. If it neither exists nor can be
                        // created, nothing is written and file stays null.
                        boolean folderReady = outFolder.exists() || outFolder.mkdirs();

                        if (folderReady) {

                            String htmlPath = outFolder + File.separator + "index.html";
                            File htmlFile = new File(htmlPath);

                            // Any previous index.html is removed first. A missing file simply
                            // makes delete return false, and the result is not checked.
                            boolean delBo = htmlFile.delete();

                            PackageInstallChecker.get().getClass();
                            Charset charSet = StandardCharsets.UTF_8;

                            // The page is written as UTF-8, matching the meta tag added above.
                            FileOutputStream outputStream = new FileOutputStream(htmlFile);
                            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, charSet);

                            // file is set only after close returns. An exception anywhere in this
                            // try is printed and leaves file null, so the font copy and the open
                            // step are skipped. The writer is closed even when the write fails.
                            try (BufferedWriter writer = new BufferedWriter(outputStreamWriter)) {
                                writer.write(javascriptString);
                            }
                            file = outFolder;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    if (file != null) {
                        // Copy the bundled font next to the generated page
                        try {
                            String folderPath = String.valueOf(file);
                            String separator = File.separator;
                            String fontName = "iransans_fa.ttf";

                            File fontFile = new File(folderPath + separator + fontName);
                            // The font is read from the assets fonts directory in chunks of 102400
                            // bytes until read returns -1. Each pass writes only the number of
                            // bytes actually read.
                            try (InputStream inputStream = activity.getAssets().open("fonts" + separator + fontName);
                                 OutputStream outputStream = new FileOutputStream(fontFile)) {
                                byte[] readbuffer = new byte[100 * 1024];

                                while (true) {
                                    int readCount = inputStream.read(readbuffer);
                                    if (readCount == -1) {
                                        break;
                                    }

                                    outputStream.write(readbuffer, 0, readCount);
                                }

                                outputStream.flush();
                            }
                        } catch (Exception ex) {
                            // A failed font copy is only printed; the page is still opened by the
                            // step below.
                            ex.printStackTrace();
                        }
                    }

                    if (file != null) {
                        File outputIndex = new File(file, "index.html");
                        new IntentHelper();
                        IntentHelper.openFile(activity, outputIndex);
                    }
                }
                break;
        }
    }
}
