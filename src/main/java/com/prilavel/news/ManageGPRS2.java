/*
 * Sends form-encoded POST requests to a fixed set of server scripts and hands each reply back to
 * the object that asked. Each public request method stores the caller in Father, records a level
 * code and starts a sendThread with an array of alternating keys and values. The thread runs
 * getHttpConnection, which posts the body, reads the reply and sets responseStatus and urlStrSend.
 * sendResponse then picks the caller's callback by level. These fields belong to the instance and
 * are read only when the reply arrives, so each instance should carry one request at a time.
 */
package com.prilavel.news;

import com.prilavel.activity.CustomAlertSelectMoazen;
import com.prilavel.activity.GetOpinonActivity;
import com.prilavel.activity.ShowContentNews;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class ManageGPRS2
{
	/**
	 * Status codes passed to callbacks: 200 after a reply is read without an exception, 503 when
	 * any step of the request throws.
	 */
	public static final int HTTP_OK = 200;
	public static final int CONNECTION_ERROR = 503;
	
	/**
	 * Base of every endpoint below. Each script URL ends with '?', so urlStrSend reads as a query
	 * URL even though the parameters travel in the POST body.
	 */
	public static final String domain = "http://news.example/BSAdmin/15/";
	
	
	private static final String NEWS_RESPONSER_URL = domain+"getNews.php?";
	private static final String SEND_OPINON_URL = domain+"suggest.php?";
	private static final String NEWS_ACTIV_URL = domain+"register.php?";
	private static final String NEWS_ACTIV_CAL_URL = domain+"getMonths.php?";
	private static final String NEWS_HIT_URL = domain+"hit.php?";
	private static final String NEWS_UPDATE_URL = domain+"getupdateNews.php?";
	private static final String REPORT_ERROR_URL = domain+"errorreport.php?";
	private static final String GET_LINK_DL_AZAN_URL = domain+"getdlazan.php?";
	private static final String GET_LINK_DL_REMIND_URL = domain+"getdlremind.php?";

	/**
	 * Values sent under verType_key; every request method in this class sends Ver_Type_MTH.
	 */
	public static final int Ver_Type_MTH = 1;
	public static final int Ver_Type_ONLine_UPdate = 2;
	public static final int Ver_Type_Bazzar = 3;
	public static final int Ver_Type_ParsHub = 4;
	public static final int Ver_Type_MyKet = 5;
	public static final int Ver_Type_Candoo = 6;

	/**
	 * Level codes select the callback in sendResponse. LEVEL_ACTIVATION and LEVEL_ERROR_REPORT
	 * have no case there, so no callback runs for those replies.
	 */
	private static final byte LEVEL_NEWS = 3;
	private static final byte LEVEL_SEND_OPINON = 6;
	private static final byte LEVEL_ACTIVATION = 4;
	private static final byte LEVEL_ACTIVE_CAL = 5;
	private static final byte LEVEL_HIT = 2;
	private static final byte LEVEL_LIKE = 7;
	private static final byte LEVEL_NEWS_UPDATE = 8;
	private static final byte LEVEL_ERROR_REPORT = 9;
	private static final byte LEVEL_GET_DL_AZAN = 10;
	private static final byte LEVEL_GET_DL_REMIND = 11;

	public static String lat_key = "lat";
	public static String lon_key = "lon";
	public static String city_key = "city";
	public static String verType_key = "vertype";// value is one of the Ver_Type_* constants

	// Request parameter keys
	private String codeVer_key = "vercode";
	private String id_key = "id";
	private String lastIds_key = "lastids";
	private String id_moazen_key = "idmoazen";
	private String id_remind_key = "idremind";
	private String imei_key = "imei";
	private String like_key = "like";

	private String usr_name_key = "name";
	private String mail_key = "mail";
	private String title_key = "title";
	private String message_key = "message";
	private String model_key = "model";
	private String response_key = "reponse";
	private String phone_key = "phone";
	private String url_key = "url";

	private HttpURLConnection connection = null;
	private int responseStatus = 0;
	private Object Father;
	private byte level = 0;
	private String urlStrSend ;

	/**
	 * Runs one request off the caller's thread and delivers the result, so callbacks run on this
	 * worker thread, not on the UI thread.
	 */
	private class sendThread extends Thread
	{
		private String[] data;
		private String urlConnection;

		public sendThread(String[] datafile, String url)
		{
			data = datafile;
			urlConnection = url;
		}

		@Override
		public void run()
		{
			byte br[] = null;
			// br is null when the request threw, and the callback still runs, with
			// CONNECTION_ERROR as the status.
			br = getHttpConnection(data, urlConnection);
			sendResponse(br);
		}

		private void sendResponse(byte[] response)
		{
			// Casts Father to the type that owns each level's callback, so a caller of another
			// type makes the cast throw on this thread. Both download-link levels share one
			// handler.
			switch (level)
			{
				case LEVEL_NEWS:
					((CheckNews) Father).manageResponse(responseStatus, response, urlStrSend);
					break;
				case LEVEL_SEND_OPINON:
					((GetOpinonActivity) Father).manageResponse(responseStatus, response, urlStrSend);
					break;
				case LEVEL_ACTIVE_CAL:
					((CheckNews) Father).updateCalendar(responseStatus, response);
					break;
				case LEVEL_HIT:
					((ShowContentNews) Father).manageResponseHit(responseStatus, response, urlStrSend);
					break;
				case LEVEL_LIKE:
					((ShowContentNews) Father).manageResponseLike(responseStatus, response, urlStrSend);
					break;
				case LEVEL_NEWS_UPDATE:
					((ShowContentNews) Father).manageResponseUpdate(responseStatus, response, urlStrSend);
					break;
				case LEVEL_GET_DL_AZAN:
				case LEVEL_GET_DL_REMIND:
					((CustomAlertSelectMoazen) Father).manageResponse(responseStatus, response, urlStrSend);
					break;
			}
		}

	}

	/**
	 * Asks for news beyond maxId, sending _lastids under lastids along with the lat, lon and city
	 * values; CheckNews.manageResponse receives the reply.
	 */
	public void getNews(Object FatherClass, int maxId, String _lastids, String imei, String lat, String lon, String city, String _vercode)
	{
		Father = FatherClass;
		String[] data_file = { id_key, Integer.toString(maxId), imei_key, imei, lat_key, lat, lon_key, lon, city_key, city, codeVer_key, _vercode, verType_key, Integer.toString(ManageGPRS2.Ver_Type_MTH), lastIds_key,_lastids};
		level = ManageGPRS2.LEVEL_NEWS;

		sendThread st = new sendThread(data_file, ManageGPRS2.NEWS_RESPONSER_URL);
		st.start();
	}
	
	/**
	 * Fetches updated content for one news id; the reply goes to
	 * ShowContentNews.manageResponseUpdate.
	 */
	public void getUpdateNews(Object FatherClass, int id, String imei, String _vercode)
	{
		Father = FatherClass;
		String[] data_file = { id_key, Integer.toString(id), imei_key, imei,  codeVer_key, _vercode, verType_key, Integer.toString(ManageGPRS2.Ver_Type_MTH) };
		level = ManageGPRS2.LEVEL_NEWS_UPDATE;

		sendThread st = new sendThread(data_file, ManageGPRS2.NEWS_UPDATE_URL);
		st.start();
	}

	/**
	 * Posts a user's message with contact details and the device model;
	 * GetOpinonActivity.manageResponse receives the result.
	 */
	public void sendOpinon(Object FatherClass, String imei, String username, String email, String title, String content, String modle,String _vercode,String _tel)
	{
		Father = FatherClass;
		String[] data_file = { usr_name_key, username, imei_key, imei, mail_key, email,
				title_key, title, message_key, content, model_key, modle,codeVer_key,_vercode, verType_key, Integer.toString(ManageGPRS2.Ver_Type_MTH),phone_key,_tel };
		level = ManageGPRS2.LEVEL_SEND_OPINON;

		sendThread st = new sendThread(data_file, ManageGPRS2.SEND_OPINON_URL);
		st.start();
	}

	public void getActivate(Object FatherClass, String imei, String name, String _vercode)
	{
		Father = FatherClass;
		String[] data_file = { id_key, imei, phone_key, name, codeVer_key, _vercode, verType_key, Integer.toString(ManageGPRS2.Ver_Type_MTH) };
		level = ManageGPRS2.LEVEL_ACTIVATION;

		sendThread st = new sendThread(data_file, ManageGPRS2.NEWS_ACTIV_URL);
		st.start();
	}

	/**
	 * Requests the months data; the reply goes to CheckNews.updateCalendar, which, unlike the
	 * other callbacks, is not given the request URL.
	 */
	public void getActivate_Calendar(Object FatherClass, int id, String imei, String _vercode)
	{
		Father = FatherClass;
		String[] data_file = { id_key, Integer.toString(id), imei_key, imei, codeVer_key, _vercode, verType_key, Integer.toString(ManageGPRS2.Ver_Type_MTH) };
		level = ManageGPRS2.LEVEL_ACTIVE_CAL;

		sendThread st = new sendThread(data_file, ManageGPRS2.NEWS_ACTIV_CAL_URL);
		st.start();
	}

	/**
	 * Sends a report carrying a request URL and its response text. Father is not changed here, and
	 * this level has no dispatch case.
	 */
	public void SendError(String imei, String _vercode, String url, String resp, String model)
	{
		// model + "" turns a null model into the text "null" instead of passing null on.
		String[] data_file = { url_key, url, imei_key, imei, codeVer_key, _vercode, model_key, model + "", response_key, resp, verType_key, Integer.toString(ManageGPRS2.Ver_Type_MTH) };
		level = ManageGPRS2.LEVEL_ERROR_REPORT;

		sendThread st = new sendThread(data_file, ManageGPRS2.REPORT_ERROR_URL);
		st.start();
	}
	public void getHit(Object FatherClass, int id, String imei, String _vercode)
	{
		Father = FatherClass;
		String[] data_file = { id_key, id + "", imei_key, imei, codeVer_key, _vercode, verType_key, Integer.toString(ManageGPRS2.Ver_Type_MTH) };
		level = ManageGPRS2.LEVEL_HIT;

		sendThread st = new sendThread(data_file, ManageGPRS2.NEWS_HIT_URL);
		st.start();
	}
	/**
	 * Posts to the same hit script as getHit but adds the like value; LEVEL_LIKE routes the reply
	 * to manageResponseLike instead of manageResponseHit.
	 */
	public void SetLike(Object FatherClass, int id, String imei,int like, String _vercode)
	{
		Father = FatherClass;
		String[] data_file = { id_key, id + "", imei_key, imei,like_key,like+"", codeVer_key, _vercode, verType_key, Integer.toString(ManageGPRS2.Ver_Type_MTH) };
		level = ManageGPRS2.LEVEL_LIKE;

		sendThread st = new sendThread(data_file, ManageGPRS2.NEWS_HIT_URL);
		st.start();
	}
	
	/**
	 * Requests a download link for idmoazen. getRemindDl does the same for a reminder id, and both
	 * reply to CustomAlertSelectMoazen.manageResponse.
	 */
	public void getAzanDl(Object FatherClass, String imei,int idmoazen ,String _vercode)
	{
		Father = FatherClass;
		String[] data_file = { id_moazen_key, idmoazen + "", imei_key, imei, codeVer_key, _vercode, verType_key, Integer.toString(ManageGPRS2.Ver_Type_MTH) };
		level = ManageGPRS2.LEVEL_GET_DL_AZAN;

		sendThread st = new sendThread(data_file, ManageGPRS2.GET_LINK_DL_AZAN_URL);
		st.start();
	}
	
	public void getRemindDl(Object FatherClass, String imei,int idremind ,String _vercode)
	{
		Father = FatherClass;
		String[] data_file = { id_remind_key, idremind + "", imei_key, imei, codeVer_key, _vercode, verType_key, Integer.toString(ManageGPRS2.Ver_Type_MTH) };
		level = ManageGPRS2.LEVEL_GET_DL_REMIND;

		sendThread st = new sendThread(data_file, ManageGPRS2.GET_LINK_DL_REMIND_URL);
		st.start();
	}

	/**
	 * Builds the body from alternating keys and values, posts it and returns the reply as bytes,
	 * or null on any exception. datafile needs an even length, because an odd one makes datafile[i
	 * + 1] throw before the try.
	 */
	private byte[] getHttpConnection(String[] datafile, String urlStr)
	{
		byte[] data = null;
		String parameters = "";
		String sepratort = "";
		for (int i = 0; i < datafile.length; i += 2)
		{
			// Keys go out unchanged and only values are URL-encoded, e.g. {"id","5","city","a b"}
			// gives "id=5&city=a+b".
			parameters = parameters + sepratort + datafile[i] + "=" + encodeValue(datafile[i + 1]);
			sepratort = "&";
		}

		try
		{
			connection = (HttpURLConnection) new URL(urlStr).openConnection();

			System.out.println("url : " + urlStr + parameters);
			
			urlStrSend = urlStr + parameters;
			
			connection.setDoOutput(true);

		    // Connecting and reading may each wait up to 20 seconds before the catch reports 503.
		    connection.setConnectTimeout(20 * 1000);
			connection.setReadTimeout(20 * 1000);
			
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		
			connection.setRequestMethod("POST");
			
			OutputStreamWriter request = new OutputStreamWriter(connection.getOutputStream());
			
			request.write(parameters);
			
			request.flush();
			
			request.close();

			int rc = connection.getResponseCode();
			
			if (rc == HTTP_OK)
			{

			}
			else
			{
				this.responseStatus = rc;
			}
			// HttpURLConnection throws here for status codes of 400 and above, so those replies
			// end in the catch with CONNECTION_ERROR.
			InputStreamReader isr = new InputStreamReader(connection.getInputStream());

			BufferedReader reader = new BufferedReader(isr);

			String line;
			StringBuilder sb = new StringBuilder();
			// readLine drops line breaks, so a reply of several lines arrives joined into one.
			while ((line = reader.readLine()) != null)
			{
			  sb.append(line);
			}
			
			// Uses the platform default charset, as does the reader above.
			data = sb.toString().getBytes();
			
			isr.close();
			reader.close();

			responseStatus = HTTP_OK;
			
			if (connection != null)
				connection.disconnect();

		}
		catch (Exception e)
		{
			e.printStackTrace();
			// data is still null on this path, so the callback gets null together with 503.
			responseStatus = CONNECTION_ERROR;
			if (connection != null)
				connection.disconnect();
		}
		return data;
	}

	/**
	 * String.valueOf turns a null value into the text "null" instead of throwing; if UTF-8 were
	 * unsupported, the raw value would go out unencoded.
	 */
	private static String encodeValue(String value)
	{
		try
		{
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			return String.valueOf(value);
		}
	}

	/**
	 * Returns the status of the latest request, or 0 before any request has finished.
	 */
	public int getResponseStatus()
	{
		return responseStatus;
	}
}
