/*
 * Recognizes links and package names that belong to two companion apps, checks whether the
 * matching app is installed, and offers to download it when it is not. ExistMYURI and ExistMYAPP
 * search the parallel arrays by substring and store the match in myIndex. getString, download and
 * the download URL all read myIndex later, so one of those checks must run before the alert's
 * button is handled. The alert is built on the main thread. Button status 1 starts an apk download
 * to external storage, or shows a connection chooser when there is no network.
 */
package com.prilavel.badesaba;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.prilavel.news.CustomAlertForDownload;
import com.prilavel.news.ManageGPRS2;
import com.prilavel.news.SelectInternet;
import com.prilavel.update.DownloaFileFormURL;

public class CheckURI implements CustomAlertForDownload.ButtonPressedListener , DownloaFileFormURL.OnCompletededDownloadListener
{
	private Activity myActivity;
	
	private CustomAlertForDownload customAlertFordownload;
	
	/**
	 * Index into the four parallel arrays below, which must keep the same order and length.
	 */
	private int myIndex;
	
	private static final int IndexHabl =0;
	private static final int IndexBab = 1;
	
	private String[] downlodName = {"HablolMatin", "BabonNaeim"};
	
	private String[] uriTag = {
							"hablolmatin",
							"babonnaeim"
						};
	private String[] MYApp = {
							"com.prilavel.hablolmatin",
							"com.prilavel.babonnaeim"
						};
	private String[] uriDownload = {
									"http://www.appstore.example/ccount/click.php?id=125",
									"http://www.appstore.example/ccount/click.php?id=132"
								};
	

	public CheckURI(Activity _activity)
	{
		myActivity=_activity; 
		
	}

	public boolean ExistMYURI(String uri,boolean gotoDl)
	{
		boolean isMy = false;
		
		boolean isThrow;
		
		// Substring match where the first hit in array order wins; for example, a uri containing
		// "hablolmatin" selects index 0.
		for(int i= 0;i<uriTag.length;i++)
		{ 
			if (uri.contains(uriTag[i]))
			{
				isMy = true;
				myIndex = i;
				break;
			}
		}
		// Result is true when the uri belongs to neither app or the app is installed, and false
		// when this code launched the app itself or the app is missing.
		if (isMy)
		{
			boolean existAPP = Constants.publicClassVar.glfu.appInstalledOrNot(myActivity,  MYApp[myIndex]);
			if (existAPP)
			{
				int curVerionApp = Constants.publicClassVar.glfu.getVersionCode(myActivity, MYApp[myIndex]);
				
				// The app is started directly only for the first app, with a version code below 10
				// and a uri containing both "sure" and "aye"; version 9 with such a uri runs it
				// and returns false, while version 10 returns true.
				if ((curVerionApp<10) && (myIndex==0) && (uri.contains("sure")) && (uri.contains("aye")))
				{
					Constants.publicClassVar.glfu.runApk(myActivity,  MYApp[myIndex]);//run Apk
					isThrow = false;
				}
				else isThrow =true;
			}
			else
			{
				 // gotoDl only decides whether the install alert appears; the result is false
				 // either way.
				 if (gotoDl)
					 manageAlert(getString());
				 isThrow=false;
			}
		}
		else isThrow =true;
		
		return isThrow;
	}

	private String getString() {
		String mess = " ";
		switch(myIndex)
		{
			case IndexHabl :
				mess = myActivity.getString(R.string.WarrninginstallHable);
			break;
			case IndexBab:
				mess = myActivity.getString(R.string.WarrninginstallBab);
			break;
		}
		return mess;
	}
	
	/**
	 * Unlike ExistMYURI, this returns true for unrelated names as well as for installed apps, and
	 * false only when a known app is missing.
	 */
	public boolean ExistMYAPP(String appName,boolean gotoDl) {
		boolean isMy = false;
		boolean exist = false;
		for(int i= 0;i<MYApp.length;i++)
		{ 
			if (appName.contains(MYApp[i]))
			{
				isMy = true;
				myIndex = i;
				break;
			}
		}
		if (isMy)
		{
			boolean existAPP = Constants.publicClassVar.glfu.appInstalledOrNot(myActivity,  MYApp[myIndex]);
			if (!existAPP)
			{
				 if (gotoDl)
					 manageAlert(getString());
			}
			else
				exist=true;
		}
		else exist=true;
		
		return exist;
	}
	
	private void manageAlert(String showText) {
		 if (customAlertFordownload !=null)
			 customAlertFordownload=null;

		 final Context mCon = myActivity;
		 final String _str = showText;
		 
		 // Posting to the main looper lets callers on any thread show the dialog, since the dialog
		 // must be created on the UI thread.
		 Handler handler = new Handler(Looper.getMainLooper());
    	 handler.post(new Runnable(){
			 public void run() {
				 customAlertFordownload=null;
				 customAlertFordownload = new CustomAlertForDownload();
				 customAlertFordownload.prepare(mCon, _str, 0, 3, CheckURI.this);
				 customAlertFordownload.onCreateDialog();
			 }
        });
				 
	}
	
	@Override
	public void ButtonPressedAlert(int buttonStatus) { 
		switch (buttonStatus)
		{
			case 1 :
				download();
			break;
			default:
			break;
		}
		
	}
	
	
	
	private void download() {
		if (Constants.publicClassVar.glfu.isConnection(myActivity))
		 {
			 // Appends the edition as a query parameter; with Ver_Type 1 the first address becomes
			 // "...id=125&" followed by the ManageGPRS2.verType_key value and "=1". This sets a
			 // static field, so the value is shared by every downloader.
			 DownloaFileFormURL.file_url = uriDownload[myIndex]+ "&"+ManageGPRS2.verType_key +"="+Constants.Ver_Type;
             
             String fname=downlodName[myIndex];
			 String pass="apk";
			 			 
			 // The target folder is the external storage root joined with the path that glfu
			 // returns for this activity.
			 String PatchSaveTMP=Environment.getExternalStorageDirectory().getAbsolutePath()
					  +"/"+Constants.publicClassVar.glfu.getPathOfMemoryForMTHFile(myActivity);
		
             // Passing this registers the object as the completion listener of the download.
             DownloaFileFormURL downloaFileFormURL = new DownloaFileFormURL(myActivity,this,PatchSaveTMP,fname,pass,true);
             downloaFileFormURL.createDowanloadDialog();
          }
		    else
		    {
		    	showAlertErrorCon();
		    }
	}

	private void showAlertErrorCon() {
		SelectInternet selectInternet= new  SelectInternet();
		selectInternet.prepare(myActivity, 1);
		selectInternet.onCreateDialog();
		 
	}
	
	

	@Override
	public void notifyDataDownload(int type, String Message) {
		
	}

}
