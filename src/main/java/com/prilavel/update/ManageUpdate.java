/*
 * Sends version-check and time-check requests as GET queries on a background thread and passes the
 * reply text to the requesting object. getUpdate and getTime URL-encode the location values (and
 * the model for updates), build a query ending in a random number, record the request kind, and
 * start a sendThread. Each thread copies the kind and the caller when it is created, reads the
 * whole reply through getHttpConnection, and sends it to manageResponse or ManageResponsecheckTime
 * on the caller, cast to ManageUpdateProgram. responseStatus is shared by all requests: it is 200
 * after a reply with a body and 0 after an exception.
 */
package com.prilavel.update;

import android.util.Log;

import com.prilavel.badesaba.Constants;
import com.prilavel.badesaba.ManageUpdateProgram;
import com.prilavel.news.ManageGPRS2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ManageUpdate
{
	private static final String codeVerStr="vercode";
	private static final String imeiStr="imei";
	/**
	 * Request kinds stored in Status; sendThread uses them to choose the callback.
	 */
	private static final byte getUpdate=11;
	private static final byte getTime=12;
	
	private byte Status;
	public static final int HTTP_OK = 200;
	private int responseStatus=0;
		
	private String GET_VERSION_URL="http://www.vendor-app.example/BSAdmin/15/getversion.php?";
	private String GetTime_URL = "http://www.vendor-app.example/BSAdmin/15/gettime.php?";	
	private Object Father;
	
    private String model_key = "model";
    private String verType_key = "vertype";

    public ManageUpdate()
    {
	    this.Status=0;
    }

    public void getUpdate(Object FatherClass, String _imei, String _ver,
                          String _model, String lat, String lon, String city)
    {
        Father = FatherClass;
        // UTF-8 is a charset every Java platform must support, so the catch only prints.
        try {
            _model = URLEncoder.encode(_model, "utf-8");
            lat = URLEncoder.encode(lat, "utf-8");
            lon = URLEncoder.encode(lon, "utf-8");
            city = URLEncoder.encode(city, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Random generator = new Random();
        // The random final parameter makes each request URL distinct, so a cache cannot match an
        // earlier identical request.
        int r = generator.nextInt();

        // Status must be set before the thread is built, because the thread copies it at
        // construction.
        Status = getUpdate;
        // send info to get update
        String url = GET_VERSION_URL + imeiStr + "=" + _imei + "&" + codeVerStr + "="
                + _ver + "&" + model_key + "=" + _model + "&" + verType_key
                + "=" + 1 + "&" + ManageGPRS2.lat_key + "=" + lat + "&"
                + ManageGPRS2.lon_key + "=" + lon + "&" + ManageGPRS2.city_key
                + "=" + city + "&random" + "=" +r;

        sendThread st = new sendThread(url);
        st.start();
    }

    public void getTime(Object FatherClass, String _imei, String _ver,
                        String lat, String lon, String city)
    {
        Father = FatherClass;
        Status = getTime;
        try {
            lat = URLEncoder.encode(lat, "utf-8");
            lon = URLEncoder.encode(lon, "utf-8");
            city = URLEncoder.encode(city, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Random generator = new Random();
        int r = generator.nextInt();
        // Unlike the update query, this one has no model parameter; vertype is 1 in both.
        String url = GetTime_URL + imeiStr + "=" + _imei + "&" + codeVerStr + "="
                + _ver + "&" + verType_key + "=" + 1 + "&" + ManageGPRS2.lat_key + "="
                + lat + "&" + ManageGPRS2.lon_key + "=" + lon + "&"
                + ManageGPRS2.city_key + "=" + city + "&random" + "=" + r;

        sendThread st = new sendThread(url);
        st.start();
    }

    private class sendThread extends Thread
    {
        String url;
        /**
         * Field initialisers run at construction, so each thread keeps its own request kind and
         * caller even if a later call changes Status and Father before it runs.
         */
        byte status = Status;
        Object father = Father;

        public sendThread(String _url) {
            url = _url;
        }

        @Override
        public void run() {

            String response = getHttpConnection(url);
            sendResponse(response);
        }

        //after get response from url
        private void sendResponse(String response) {
            // Replies are dropped while Constants.Parent is null.
            if (Constants.Parent != null) {
                if (status == getUpdate)
                    ((ManageUpdateProgram) father).manageResponse(responseStatus, response);
            }
            if (Constants.Parent != null) {
                if (status == getTime)
                    ((ManageUpdateProgram) father).ManageResponsecheckTime(responseStatus, response);
            }
        }
    }

    /**
     * Reads the body one character at a time in the platform default charset; with no body or
     * after an exception it returns an empty string.
     */
    private String getHttpConnection(String url)
    {

        HttpClient httpclient = new DefaultHttpClient();
        HttpGet httpget = new HttpGet(url);
        String result = "";
        try {
            HttpResponse response = httpclient.execute(httpget);

            HttpEntity entity = response.getEntity();

            if (entity != null)
            {
                InputStream inputstream = entity.getContent();

                BufferedReader bufferedreader = new BufferedReader(
                        new InputStreamReader(inputstream));

                int currentline;
                StringBuilder stringbuilder = new StringBuilder();

                while ((currentline = bufferedreader.read()) != -1) {
                    stringbuilder.append((char) currentline);
                }
                result = stringbuilder.toString();
                Log.v("HTTP REQUEST", result);
                inputstream.close();
                // Any reply with a body is recorded as HTTP_OK, whatever status code the server
                // sent.
                responseStatus = HTTP_OK;
                return result;
            }

        } catch (Exception e1) {
            e1.printStackTrace();
            responseStatus = 0;
        } finally {
            // Shutting down the connection manager frees the client's connections on every path,
            // including the early return.
            httpclient.getConnectionManager().shutdown();
        }
        return result;
    }
    /**
     * Returns the value last written by whichever request finished most recently.
     */
    public int getResponseStatus()
    {
        return this.responseStatus;
    }

}
