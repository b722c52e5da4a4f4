package unnamed;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Saves a web page for reading offline (the news worker's archive of a news page): the page goes
 * into the output folder as the index file, with its images, scripts, stylesheets and frames
 * beside it, and the page's links to them rewritten to the saved files. A file that can't be
 * fetched is reported to the listener and left out; the page is still saved.
 */
public class NewsParser {

    /**
     * The request options; entryValue is the save mode of the entries_list_preference choices:
     * "Mobile" asks for the page as a phone's browser does, anything else as a desktop browser.
     */
    public static class Options {
        public String entryValue = "";
    }

    private static final String MOBILE_AGENT = "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36";
    private static final String DESKTOP_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";

    public final NewsParserListener listener;
    public final Options options = new Options();
    /** Addresses of the page's images and scripts that the last save fetched. */
    public final List<String> titles = new ArrayList<>();
    /** Addresses of the page's stylesheets that the last save fetched. */
    public final List<String> links = new ArrayList<>();
    /** Addresses of the page's frames that the last save fetched. */
    public final List<String> descriptions = new ArrayList<>();
    /** The saved page's title. */
    public String channelTitle = "";
    /** The address of the saved page's icon, or "" when it names none. */
    public String channelLink = "";

    public NewsParser(NewsParserListener listener) {
        this.listener = listener;
    }

    /** Saves the page at url into outputDir as index.html; false when the page itself can't be had or written. */
    public boolean parseArchive(String url, String outputDir) {
        File dir = new File(outputDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            listener.logError("Can't create " + outputDir);
            return false;
        }
        try {
            listener.logInfo("Saving " + url);
            Document page = connect(url).get();
            channelTitle = page.title();
            Element icon = page.selectFirst("link[rel~=(?i)icon][href]");
            channelLink = icon != null ? icon.absUrl("href") : "";

            saveFiles(page, "img[src], script[src]", "src", titles, dir);
            saveFiles(page, "link[rel~=(?i)stylesheet][href]", "href", links, dir);
            saveFiles(page, "iframe[src], frame[src]", "src", descriptions, dir);

            page.charset(StandardCharsets.UTF_8);
            write(new File(dir, "index.html"), page.outerHtml().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            listener.onFailure(e);
            return false;
        }
    }

    private Connection connect(String url) {
        return Jsoup.connect(url).followRedirects(true)
                .userAgent("Mobile".equals(options.entryValue) ? MOBILE_AGENT : DESKTOP_AGENT);
    }

    /** Fetches the file each matching element points at into dir and points the element at the saved copy. */
    private void saveFiles(Document page, String query, String attribute, List<String> fetched, File dir) {
        for (Element element : page.select(query)) {
            String address = element.absUrl(attribute);
            if (!address.startsWith("http"))
                continue;
            String name = localName(address, titles.size() + links.size() + descriptions.size());
            try {
                byte[] body = connect(address).ignoreContentType(true).maxBodySize(0).execute().bodyAsBytes();
                write(new File(dir, name), body);
                element.attr(attribute, name);
                fetched.add(address);
            } catch (Exception e) {
                listener.logException(e);
            }
        }
    }

    /** A file name for the address: its number in the save, then the address's last path part in safe characters. */
    private static String localName(String address, int number) {
        String path = address;
        int cut = path.indexOf('?');
        if (cut >= 0)
            path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0)
            path = path.substring(0, cut);
        String last = path.substring(path.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        return number + "_" + (last.isEmpty() ? "file" : last);
    }

    private static void write(File file, byte[] bytes) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
