/*
 * Sends a multipart/form-data POST on a background thread and records the outcome in
 * responseStatus. getActivate resets the connection fields, keeps the caller, sets level and
 * starts a sendThread. That thread calls getHttpConnection, which builds the body with
 * getBoundaryMessage, writes it, reads the reply into a byte array, and hands the result to
 * sendResponse, which branches on level. Callers read getResponseStatus. It starts at 0; it
 * becomes the HTTP code after any reply, 503 after an exception, and 401 if closing fails while no
 * status is set.
 */
package com.prilavel.badesaba;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ManageGPRS {


    /**
     * Same value as HttpURLConnection.HTTP_OK.
     */
    public static final int HTTP_OK = 200;

    private static final String ACTIVATION_RESPONSER_URL = "http://api.example/HablolMatin/active_quran.php?";
    private static final String NEWS_RESPONSER_URL = "http://api.example/HablolMatin/news_quran.php?";

    /**
     * Values for level, which sendResponse switches on to choose how to treat the reply.
     */
    private static final byte LEVEL_SHOW_ETEBAR = 1;
    private static final byte LEVEL_ACTIVATION = 2;
    private static final byte LEVEL_NEWS = 3;


    private static final int PACKET_SIZE = 1024;

    /**
     * Written by the sending thread and read through getResponseStatus from another thread;
     * volatile makes the write visible there.
     */
    private volatile int responseStatus = 0;

    private Object Father;


    private HttpURLConnection hc = null;
    private InputStream in = null;
    private OutputStream out = null;

    private final String CR_LF = "\r\n";
    private final String PREFIX = "--";
    /**
     * Body delimiter lines put PREFIX before this value, giving "----V2#~", while the Content-Type
     * header carries it bare.
     */
    private final String BOUNDARY = "--V2#~";


    /**
     * Local status codes, set by this class on failure rather than received from the server.
     */
    private int CONNECTION_ERROR = 503;
    private int CLOSE_CONNECTION_ERROR = 401;


    private byte level = 0;

    public ManageGPRS() {
    }


    public void getActivate(Object FatherClass, String name) {
        // Nulled so the finally block in getHttpConnection only closes streams opened by this
        // request.
        hc = null;
        in = null;
        out = null;
        Father = FatherClass;

        // Flat key/value pairs; getBoundaryMessage reads them two at a time.
        String[] data_file = {"name",name};

        // Set before the thread starts, so sendResponse sees this request's level.
        level = LEVEL_ACTIVATION;

        sendThread st = new sendThread(data_file, ManageGPRS.NEWS_RESPONSER_URL);
        // Returns at once; the result arrives only later, through responseStatus.
        st.start();

    }

    private class sendThread extends Thread {
        private String[] data;
        private String urlConnection;

        public sendThread(String[] datafile, String url) {
            data = datafile;
            urlConnection = url;
        }

        @Override
        public void run() {
            // response is null when the reply code is not 200 or an exception occurs.
            byte[] response = getHttpConnection(data, urlConnection);
            sendResponse(response);
        }

        private void sendResponse(byte[] response) {
            switch (level)
            {
                case LEVEL_SHOW_ETEBAR:
                    break;
                case LEVEL_ACTIVATION:
                    break;
                case LEVEL_NEWS:
                    break;
            }
        }
    }


    private byte[] getHttpConnection(String[] datafile, String url) {

        byte[] data = null;
        String boundaryMessage = getBoundaryMessage(BOUNDARY, datafile, "upload_field", "noname.txt", "text/plain");
        // Closing delimiter: "\r\n----V2#~--\r\n", which is the boundary with "--" on both sides.
        String endBoundary = CR_LF + PREFIX + BOUNDARY + PREFIX + CR_LF;

        int boundary_len = boundaryMessage.getBytes().length;
        int end_boundary_len = endBoundary.getBytes().length;
        int req_len = 0;
        URL url1;

        try {

            // Create URL
            url1 = new URL(url);

            // Open a connection to that URL
            hc = (HttpURLConnection) url1.openConnection();
            hc.setDoOutput(true);
            hc.setRequestMethod("POST");
            hc.setRequestProperty("Content-Type",
            "multipart/form-data; boundary="
            + BOUNDARY);
            hc.setRequestProperty("User-Agent",
            "Profile/MIDP-2.0 Confirguration/CLDC-1.1");
            // Counts the bytes that getBytes produces, which are the bytes written. req_len stays 0.
            hc.setRequestProperty("Content-Length", Integer
            .toString(boundary_len
            + end_boundary_len + req_len));
            // Logs the computed length to standard output.
            System.out.println("Content-Length: "
            + (boundary_len + end_boundary_len + req_len));

            //out Stream

            out = new DataOutputStream(hc.getOutputStream());
            // write data
            out.write(boundaryMessage.getBytes());
            out.write(endBoundary.getBytes());

            // get response code
            int rc = hc.getResponseCode();

            // On a non-200 reply the body is not read, data stays null, and the code is stored as
            // the status.
            if (rc != HttpURLConnection.HTTP_OK) {
                responseStatus = rc;
            } else {
                // in Stream
                in = new BufferedInputStream(hc.getInputStream());


                int len = hc.getContentLength();

                // getContentLength returns -1 when the length is unknown. The stream is then read
                // byte by byte to its end, each byte is widened to a char, and glfu converts the
                // chars back to bytes.
                if (len <= 0) {
                    StringBuffer buffer = new StringBuffer();
                    int ch;

                    while ((ch = in.read()) != -1) {
                        buffer.append((char) ch);
                    }
                    char char_arr[] = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), char_arr, 0);
                    data = Constants.publicClassVar.glfu.convertCharArrtoByteArr(char_arr);
                } else {
                    data = new byte[len];
                    int bytesread = 0, bytes;
                    // Stops once len bytes have been read or the stream ends. With len 100 and a
                    // stream that ends after 60 bytes, the last 40 bytes of data stay zero.
                    while ((bytesread != len) && (bytes = in.read(data, bytesread, len - bytesread)) != -1)
                        bytesread += bytes;
                }

                responseStatus = rc;

            }

        } catch (Exception e) {
            e.printStackTrace();
            // Every exception on the way, from a bad URL to a failed read, is reported as 503.
            responseStatus = CONNECTION_ERROR;

        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
                if (hc != null) {
                    hc.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Applied only when no status has been set yet, so an earlier result is kept.
                if (responseStatus == 0)
                    responseStatus = CLOSE_CONNECTION_ERROR;
            }
        }

        return data;
    }

    /**
     * Builds everything before the file content: one part per key/value pair, then a file part
     * header ending in a blank line. With {"name","x"}, it starts
     * "----V2#~\r\nContent-Disposition: form-data; name=\"name\"\r\n\r\nx\r\n----V2#~\r\n".
     * Integer division drops an unpaired last element.
     */
    private String getBoundaryMessage(String boundary, String[] params,
                                      String fileField, String fileName, String fileType) {
        StringBuffer res = new StringBuffer(PREFIX).append(boundary).append(CR_LF);

        for (int i = 0; i < params.length / 2; i++) {
            String key = params[i * 2];
            String value = params[i * 2 + 1];
            res.append("Content-Disposition: form-data; name=\"").append(key).append("\"")
                    .append(CR_LF).append(CR_LF).append(value)
                    .append(CR_LF).append(PREFIX).append(boundary).append(CR_LF);
        }
        res.append("Content-Disposition: form-data; name=\"")
                .append(fileField).append("\"; filename=\"").append(fileName)
                .append("\"\r\n").append("Content-Type: ").append(fileType)
                .append(CR_LF).append(CR_LF);
        return res.toString();
    }


    public int getResponseStatus() {
        return responseStatus;
    }

}
