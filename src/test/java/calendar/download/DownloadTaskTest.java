package calendar.download;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A temp file the server calls whole (416, bytes *&#47;size) becomes the finished file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadTaskTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void wholeTempFileCompletesOnRangeNotSatisfiable() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */3"));
            server.start();
            DownloadDialog dialog = new DownloadDialog(RuntimeEnvironment.getApplication(), null, tmp.getRoot().getPath(), "calendar", "db", false);
            Files.write(new File(dialog.folderPath).toPath(), new byte[3]);
            dialog.fileSize = 3;
            new DownloadTask(dialog).doInBackground(server.url("/calendar.db").toString());
            assertTrue(dialog.completed);
            assertTrue(new File(dialog.filePath).exists());
        }
    }
}
