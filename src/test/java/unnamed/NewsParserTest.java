package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;

/** The news worker's offline copy of a page served in another charset reads back as the page's text. */
public class NewsParserTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savedPageNamesTheCharsetOfItsBytes() throws Exception {
        String text = "اخبار امروز";
        byte[] page = ("<html><head><meta charset=\"windows-1256\"><title>t</title></head><body><p>" + text
                + "</p></body></html>").getBytes(Charset.forName("windows-1256"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "text/html");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
        try {
            File dir = folder.newFolder("news");
            assertTrue(new NewsParser(new NewsParserListener() {
            }).parseArchive("http://127.0.0.1:" + server.getAddress().getPort() + "/news", dir.getPath()));
            Document saved = Jsoup.parse(new File(dir, "index.html"), null);
            assertEquals(text, saved.selectFirst("p").text());
        } finally {
            server.stop(0);
        }
    }
}
