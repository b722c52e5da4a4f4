/*
 * Checks the server for a newer app version, a server message and the correct date and time, then
 * reports each outcome in a CustomAlertForDownload dialog. manageUpdate (manual, with a loading
 * dialog) and manageUpdateAuto send device data through ManageUpdate.getUpdate, and manageResponse
 * parses the '@'-separated reply. manageTime requests the server clock, and
 * ManageResponsecheckTime then chains CheckDate and CheckTime. The status field records which
 * alert is showing, and ButtonPressedAlert uses it to pick the next step, such as opening date
 * settings, starting the APK download or saving the message id. The static mParent activity must
 * be set before any call.
 */
package com.prilavel.badesaba;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.prilavel.news.CustomAlertForDownload;
import app.dialog.LoadingDialog;
import com.prilavel.update.DownloaFileFormURL;
import com.prilavel.update.ManageUpdate;

import java.io.File;

/**
 * Receives the user's choice from each alert through ButtonPressedAlert; the download-completion
 * callback has an empty body.
 */
public class ManageUpdateProgram implements CustomAlertForDownload.ButtonPressedListener, DownloaFileFormURL.OnCompletededDownloadListener{

	/**
	 * Gates the 'equal version' alert, and while it is false the catch in manageResponse shows no
	 * error; manageUpdateAuto keeps it false while building its request and sets it true
	 * afterwards.
	 */
	private boolean showAlertUpdate;
	/**
	 * Result of isEqualTime for the server time, stored by ManageResponsecheckTime; zero means
	 * CheckTime shows no time warning.
	 */
	private int dt;
	private CustomAlertForDownload customAlertFordownload;
	/**
	 * Used for context, strings and starting activities; manageResponse and
	 * ManageResponsecheckTime return early when it is null, while the other methods do not check
	 * it.
	 */
	public static Activity mParent;

	
	
	
	/**
	 * Which alert was last requested; manageAlert reads it to choose the dialog type and buttons,
	 * and ButtonPressedAlert reads it to choose the follow-up, so it must be set before each
	 * manageAlert call.
	 */
	private byte status;
	
	
	private int statusAlert;// status display alert
	
	
	/**
	 * Values stored in status, each a distinct case label in manageAlert and ButtonPressedAlert.
	 */
	private final byte ServerMessage = 3;
	private final byte equalVersion = 4;
	private final byte ErrorMess = 5;
	private final byte downlodMess = 6;
	private final byte checkDateMess = 7;
	private final byte checkTimeMess = 8;
	private final byte DateiSOK = 9;
	private final byte TimiSOK = 10;
	private LoadingDialog progressMyDialog;
	
	
	/**
	 * Message id from the last reply that carried a message; setIndexNew saves it once the user
	 * confirms that message.
	 */
	private int indexNew = 0;
	
	/**
	 * Date and time fields of the last time reply, in the year-month-day and hour:minute:second
	 * forms that CheckDate and CheckTime split.
	 */
	private String DateServer = new String("");
	private String TimeServer = new String("");
	
	/**
	 * True for automatic checks: errors stay silent, an already-seen message is skipped, and
	 * instead of the 'equal version' alert a time check runs if none has been recorded yet.
	 */
	private boolean isAutoUpdate = false;
	
	
	/**
	 * Set by manageTime; controls the loading dialog, the error alerts and the 'date/time correct'
	 * alerts of the time check.
	 */
	private boolean showCheckMass = false;
	
	public void manageUpdate()
	{
		// Without a connection only the connection-error alert appears and no request is sent.
		if(Constants.publicClassVar.glfu.isConnection(mParent))
		{	
			showAlertUpdate = true;
			isAutoUpdate =false;
			showMyDialog();
			callUpdateMetod();
		}
		else
		{
			//send not connection netwoek
			Constants.publicClassVar.glfu.showAlertErrorCon(mParent);	
		}
		
	}
	
	private void showMyDialog() {
		
		// A dialog still showing is dismissed first, so only one loading dialog is referenced at a
		// time.
		if (progressMyDialog != null) dismissMyDialog();
		progressMyDialog = new LoadingDialog(mParent, R.drawable.spinner);
		progressMyDialog.show();
		progressMyDialog.setCancelable();
		
		
	}
	private void dismissMyDialog() {
		
		if (progressMyDialog != null)
		{
			progressMyDialog.dismiss();
			progressMyDialog = null;
		}
	}

	
	public void manageUpdateAuto()
	{
		showAlertUpdate = false;
		if(Constants.publicClassVar.glfu.isConnection(mParent))
		{
			isAutoUpdate = true;
			
			ManageUpdate manageGPRS = new ManageUpdate();
			//send update data
			String imei = Constants.publicClassVar.glfu.getIMEI(mParent);
			int ver = Constants.publicClassVar.glfu.getVersionCode(mParent,mParent.getPackageName());
			String model = Constants.publicClassVar.glfu.getPhoneName();
			String lat = Double.toString(Constants.publicClassVar.getPreference.getLatitudePref());
			String lon = Double.toString(Constants.publicClassVar.getPreference.getLongitudePref());
			String city = (Constants.publicClassVar.getPreference.getCityName());

			manageGPRS.getUpdate(this,imei,ver+"",model,lat , lon, city);
			showAlertUpdate = true;
		}
		
	}

	/**
	 * Returns false only when there is no connection; the server reply is handled in
	 * ManageResponsecheckTime, which reads the stored showCheckMass flag.
	 */
	public boolean manageTime(boolean _ShowMessage)
	{   
		showCheckMass = _ShowMessage;
		boolean connMess = true;
		if(Constants.publicClassVar.glfu.isConnection(mParent))
		{
			if(showCheckMass)
			showMyDialog();
			ManageUpdate manageGPRS = new ManageUpdate();
			String imei = Constants.publicClassVar.glfu.getIMEI(mParent);
			int ver = Constants.publicClassVar.glfu.getVersionCode(mParent,mParent.getPackageName());
			String lat = Double.toString(Constants.publicClassVar.getPreference.getLatitudePref());
			String lon = Double.toString(Constants.publicClassVar.getPreference.getLongitudePref());
			String city = (Constants.publicClassVar.getPreference.getCityName());
			manageGPRS.getTime(this,imei,ver+"",lat, lon, city);
			
		}
		else
		{
			//send not connection netwoek
			connMess = false;
			Constants.publicClassVar.glfu.showAlertErrorCon(mParent);	
		}
		return connMess;
	}
	
	/**
	 * Same request that manageUpdateAuto sends, used on the manual path after the loading dialog
	 * is shown.
	 */
	private void callUpdateMetod()
	{
		ManageUpdate manageGPRS = new ManageUpdate();
		String imei = Constants.publicClassVar.glfu.getIMEI(mParent);
		int ver = Constants.publicClassVar.glfu.getVersionCode(mParent,mParent.getPackageName());
		String model = Constants.publicClassVar.glfu.getPhoneName();
		String lat = Double.toString(Constants.publicClassVar.getPreference.getLatitudePref());
		String lon = Double.toString(Constants.publicClassVar.getPreference.getLongitudePref());
		String city = (Constants.publicClassVar.getPreference.getCityName());

		manageGPRS.getUpdate(this,imei,ver+"",model,lat , lon, city);
	}
	

	
	public void manageResponse(int responseStatus, String _response)
	{

		if(mParent == null)
			return;
		
		// A non-200 status, a null body or a body of nine characters or fewer all go to
		// ErrorInUpdate.
		if(responseStatus == 200  && _response != null)
		{
			if(_response.length() > 9)
			{
				_response = _response.trim();
				
				String sepresator = "@";
				String default_str = "#";
				String _res = new String(_response);

				if(!_response.startsWith(sepresator) )
				{
					//error in update
					ErrorInUpdate();
					return;
				}

				String[] getText = _res.split(sepresator);
				// Fewer than five fields means field 4 is absent, which is treated as an error.
				if(getText.length < 5)
				{
					ErrorInUpdate();
					return;
				}

				// a server message is present
				if(getText[4].compareTo(sepresator) != 0 && getText[4].length() > default_str.length())
				{	
					
					// A message field longer than one character takes priority over the version
					// check; a missing or non-numeric field 5 is reported through ErrorInUpdate.
					String reply =  getText[4];
					int new_id_messg;
					try
					{
						new_id_messg = Integer.parseInt(getText[5]);
					}
					catch (Exception e)
					{
						ErrorInUpdate();
						return;
					}
					indexNew=new_id_messg;
					// Manual checks always show the message; automatic checks show it only when
					// its id is above the saved one, so with 3 saved a reply id of 4 is shown
					// while 3 is skipped and may start a time check instead.
					if(new_id_messg > Constants.ID_Mess_UpdateSoft || !isAutoUpdate)
					{
						try 
						{
							// If the conversion throws, only a log entry is written and no alert
							// appears.
							String reply1 = new String(reply.getBytes(), "UTF-8");
							status = ServerMessage;
							manageAlert(reply1);
						}
						catch (Exception e) 
						{
							Log.e("utf8", "conversion", e);
						}
					}
					else
					{
						if(isAutoUpdate)
						{
							if(!Constants.publicClassVar.getPreference.getCheckTime())
								manageTime(false);
						}
					}
					dismissMyDialog();

					return;
				}

				try
				{  
					//check version
					int app_ver_prev = Constants.publicClassVar.glfu.getVersionCode(mParent,Constants.Parent.getPackageName());
					// A non-numeric field 1 or a missing or non-numeric field 6 throws into the
					// catch below, which reports an error only while showAlertUpdate is true.
					int app_ver_new = Integer.parseInt(getText[1]);

					if(app_ver_prev != app_ver_new)
					{
						// An installed code higher than the server's is handled the same way as
						// equal versions.
						if(app_ver_prev > app_ver_new)
						{   //installed version is newer than the server's

							dismissMyDialog();
							if(showAlertUpdate && !isAutoUpdate)
							{
								status = equalVersion;
								manageAlert((mParent.getString(R.string.equal_Version)));
								showAlertUpdate = false;
							}
							else if(isAutoUpdate)
							{
								if(!Constants.publicClassVar.getPreference.getCheckTime())
									manageTime(false);
							}
							
						}
						else
						{  //have new version
		
							// The size, along with the URL and version name set below, goes into
							// static fields of DownloaFileFormURL before the download alert
							// appears.
							DownloaFileFormURL.LenOFSiza = Integer.parseInt(getText[6].trim());
	
							
							dismissMyDialog();
							// If a file for this version name is already on disk, needOpen opens
							// it and no download alert is shown.
							if(!needOpen(getText[2]))
							{
								
								DownloaFileFormURL.file_url = getText[3];
								DownloaFileFormURL.NewVersionCode = getText[2];
								String _mess = new String("");
								_mess += mParent.getString(R.string.download_new_Version_f);
								_mess +=  (Constants.publicClassVar.glfu.getVersion(mParent));
								_mess +=  " ";
								_mess +=  mParent.getString(R.string.download_new_Version_e);
								_mess +=  " ";
								_mess +=  getText[2];
								status = downlodMess;
								manageAlert(_mess);
							}
						}
					}
					else
					{
						dismissMyDialog();
						if(showAlertUpdate && !isAutoUpdate)
						{
							status = equalVersion;
							manageAlert((mParent.getString(R.string.equal_Version)));
							showAlertUpdate = false;
						}
						else if(isAutoUpdate)
						{
							if(!Constants.publicClassVar.getPreference.getCheckTime())
								manageTime(false);
						}
					}
				}
				catch (Exception e) 
				{
					if(showAlertUpdate)
					{   //error in update
						ErrorInUpdate();
					}


				}
			}
			else
			{

				ErrorInUpdate();

			}
		}
		else
		{   
			ErrorInUpdate();
		}
	}

	public void ManageResponsecheckTime(int responseStatus, String _response)
	{
		//check time is ok?
		if(showCheckMass)
		    dismissMyDialog();
		
		if(mParent == null)
		return;
	   
	   if(responseStatus == 200  && _response != null && _response.length() > 2)
	   {
       		
		   String sepresator = "@";
		   String _res = new String(_response);

		   if(!_response.startsWith(sepresator) )
		   {   
			   if(showCheckMass)
			   {   
				   dismissMyDialog();
				   status = ErrorMess;
			        manageAlert(mParent.getString(R.string.ERROR));
			   }
			   return;
		   }
		   else
		   {
			   
			   try
			   {
				   String[] getText = _res.split(sepresator);
				   DateServer = getText[1];
				   TimeServer = getText[2];
				   
				   // dt is stored before CheckDate because CheckTime may run later from
				   // ButtonPressedAlert and reads the field, not the reply.
				   dt = calculateDeltaTime(getText[2]);
				   
				   CheckDate();
				   Constants.publicClassVar.getPreference.setCheckTime(true);
			   }
			   catch (Exception e)
			   {
				   if(showCheckMass)
				   {
					   status = ErrorMess;
					   manageAlert(mParent.getString(R.string.ERROR));
				   }
			   }
			   return ;
			   
		   }
		   
	   }
	   // Reached only for a non-200 status, a null body or a body of two characters or fewer.
	   if(showCheckMass)
	   {   
		   dismissMyDialog();
		   status = ErrorMess;
	        manageAlert(mParent.getString(R.string.ERROR));
	   }
	}
	
	
	/**
	 * Splits 'h:m:s' and passes the three ints to isEqualTime; a missing part or a non-number
	 * throws, which the caller catches.
	 */
	private int calculateDeltaTime(String ServerTime)
	{
		//calculate deleta time
	   	
		String splitTime = ":";
		String[] timess = ServerTime.split(splitTime);
		
		int hour = Integer.parseInt(timess[0].trim());
		int min  = Integer.parseInt(timess[1].trim());
		int sec  = Integer.parseInt(timess[2].trim());
		
		return Constants.publicClassVar.glfu.isEqualTime(hour,min, sec);
		
	}
	
	/**
	 * Automatic checks only close the loading dialog here and show no alert.
	 */
	private void ErrorInUpdate()
	{   
		dismissMyDialog();
		if(!isAutoUpdate)
		{
		 status = ErrorMess;
		 manageAlert(mParent.getString(R.string.ERROR));
		}
	}
	 
	
	/**
	 * On a date mismatch the warning waits for the user, and ButtonPressedAlert then runs
	 * CheckTime; on a match the time check runs at once unless showCheckMass asks for a 'date
	 * correct' alert first.
	 */
	private void CheckDate()
	{
		status = checkDateMess;
		String date = DateServer;
		String splitDate = "-";
		String[] dates = date.split(splitDate);
		
		int year = Integer.parseInt(dates[0].trim());
		int month = Integer.parseInt(dates[1].trim());
		int day = Integer.parseInt(dates[2].trim());
		
		if(!Constants.publicClassVar.glfu.isEqualdate(year, month, day))
		{
			status = checkDateMess;
			String mess = mParent.getString(R.string.mess_warrning_date_p1);
			mess += " "+year+"/"+month+"/"+day+" ";
			mess += mParent.getString(R.string.mess_warrning_date_p2);
			manageAlert(mess);
		}
		else
		{
			if(showCheckMass)
			{
				status = DateiSOK;
				String mess = mParent.getString(R.string.date_is_correct);
				manageAlert(mess);
				return;
			}
			else
			     CheckTime();
		}
	}
	
	
	/**
	 * A negative dt is shown as its absolute value with the 'Next' text and a positive one with
	 * the 'Prev' text; for example dt = -5 gives ' 5 ' followed by the Next string, then the
	 * server time.
	 */
	private void CheckTime()
	{
		int hour,min,sec;
		String time = TimeServer;
		int SecWearning = Constants.publicClassVar.getPreference.getWarrningTime();
		String splitTime = ":";
		String[] timess = time.split(splitTime);
		
		hour = Integer.parseInt(timess[0].trim());
		min  = Integer.parseInt(timess[1].trim());
		sec  = Integer.parseInt(timess[2].trim());
		
		
		
		
	
		if(dt != 	0)
		{   
			status = checkTimeMess;
						
			String mess = mParent.getString(R.string.mess_warrning_time_p1);
			
			if(dt < 0)
			{
				mess += " "+dt*-1+" "+ mParent.getString(R.string.mess_warrning_time_Next_p2);
				mess += " ";
			}
			else
			{
				mess += " "+dt+" "+mParent.getString(R.string.mess_warrning_time_Prev_p2); 
				mess += " ";
			}
			mess += mParent.getString(R.string.mess_warrning_time_p3);
			mess +=" "+time+" ";
			mess += mParent.getString(R.string.mess_warrning_time_p4);
			manageAlert(mess);
		}
		else
		{
			if(showCheckMass)
			{   
				status = TimiSOK;
				String mess = mParent.getString(R.string.time_is_correct);
				manageAlert(mess);
				return;
				
			}
		}
			

	}
	
		
	/**
	 * Searches the app folder on external storage, or the cache directory when storage is not
	 * mounted, for a name that contains the version name but not 'tmp'; the first match is opened
	 * and true returned. A missing folder is created and false returned. A null or empty version
	 * name matches every name, so the first file without 'tmp' is opened.
	 */
	private boolean needOpen(String _versionName)
	{


		boolean isNeed = false;
		String mainPath = "mth_app";
		File file;
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) 
		{

			file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), mainPath);

		}
		else
		{	
			file = mParent.getCacheDir();
		}


		if(!file.exists()) 
		{
			file.mkdirs();
			return isNeed;
		}
		else
		{ 
			manageCalendar tmp_cal = new manageCalendar();
			tmp_cal.getUserDate((byte)1);

			String[] filesS;

			String nameFile ="";

			if(_versionName != null && _versionName.length() > 0)           
				nameFile = _versionName;

			filesS = file.list();

			// list() gives null when the path cannot be listed, and then nothing is opened.
			if(filesS  != null)
			{
				for(int i = 0; i < filesS.length;i++)
				{

					if(filesS[i].contains(nameFile) && !filesS[i].contains("tmp"))
					{
						isNeed = true;
						Constants.publicClassVar.glfu.openFile(mParent,file.getPath()+"/"+filesS[i]);
						break;
					}
				}
				return isNeed;
			}
			else
				return isNeed;
		}
	}
	
	/**
	 * The alert is built in a Runnable on the main looper, so this can be called from any thread;
	 * status is read when the Runnable runs, not when it is posted.
	 */
	private void manageAlert(String showText)
	{
		dismissMyDialog();
		
		 if(customAlertFordownload != null)
	      {
	    	  customAlertFordownload = null;
	      }
	      byte  typeMessage;
	      Context mCon;
	       mCon = mParent;
	      String _str = showText;
	      
	      // Server message, equal version and error alerts use type 1; date, time, download and
	      // 'correct' alerts use type 3.
	      switch (status) {
	      case ServerMessage:
	      case equalVersion:
	      case ErrorMess:
	          typeMessage =		1;
	    	  break;
	      default:
	          typeMessage =		3;
	    	  break;
	      }
		
          Handler handler = new Handler(Looper.getMainLooper());
          final byte typeMes = typeMessage;
          handler.post(new Runnable()
          {
  			@Override
  			public void run()
  			{
  			    customAlertFordownload = null;
  		        customAlertFordownload = new CustomAlertForDownload();
  		      
  		      // Only the download alert gets the extra download button label.
  		      if(status != downlodMess)
  		          customAlertFordownload.prepare(mCon,_str, 0, typeMes,ManageUpdateProgram.this);
  		      else if(status == downlodMess)
  		    	 customAlertFordownload.prepare(mCon,_str, 0, typeMes,ManageUpdateProgram.this,mCon.getString(R.string.download_bt),"");
  		      
  		    	  
  		          customAlertFordownload.onCreateDialog();
  			}
          });
	      
	}
	
	/**
	 * Saving the confirmed id lets automatic checks skip this message; the BookMark is closed
	 * right after saving.
	 */
	public void setIndexNew()
	{
		//write in Text
		Constants.ID_Mess_UpdateSoft = indexNew;
		BookMark bookMark = new BookMark(mParent);
		bookMark.SaveData();
		bookMark.CloseRMS();

		
		
		
	}
	
	@Override
	public void notifyDataDownload(int type, String Message) {
		
	}
	/**
	 * Button 1 acts on the alert in status: a date warning opens date settings and then checks the
	 * time, a time warning opens date settings, a download alert starts the APK download named
	 * 'BS' plus the new version name, 'date correct' moves on to the time check, and a server
	 * message saves its id. Button 2 moves on to the time check after either date alert; other
	 * values do nothing.
	 */
	@Override
	public void ButtonPressedAlert(int buttonStatus)
	{
		
		
		switch (buttonStatus) {
		case 1:
			
			 switch (status) {  
		     
	        case checkDateMess:
	        	gotoSettingDate();
	        	CheckTime();
		      break;
	        case checkTimeMess:
	        	gotoSettingDate();
		      break;
	        	
	        case downlodMess:
			    
				  String PatchSaveTMP = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/" + Constants.publicClassVar.glfu.getPathOfMemoryForMTHFile(mParent);
			      String FileName = "BS" + DownloaFileFormURL.NewVersionCode;
			      //start loading progress
			      DownloaFileFormURL downloaFileFormURL = new DownloaFileFormURL(mParent,this,PatchSaveTMP,FileName,"apk",true);
			      downloaFileFormURL.createDowanloadDialog();
			      break;
			  
	        case DateiSOK:
	        	CheckTime();
			      break;
	        case ServerMessage:
	        	setIndexNew();
			      break;

		     }
			break;
		case 2:

			 switch (status) {  
		     
	        case checkDateMess:
	        case DateiSOK:
	        	CheckTime();
			    break;
		     }
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * rabteh ba setingdate android
	 *
	 */
	private void gotoSettingDate()
	{
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_DATE_SETTINGS);
		mParent.startActivity(intent);
	}
	
}
