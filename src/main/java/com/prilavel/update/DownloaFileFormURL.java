/*
 * Downloads the file at file_url into a temporary file beside the target, shows a dialog with a
 * progress bar and a cancel button, then renames the temporary file to its final name and reports
 * the result. createDowanloadDialog builds the dialog and starts a DownloadTask. The task resumes
 * a partial temporary file with an HTTP Range request, gets the total size from a separate GET
 * when LenOFSiza is zero, and streams data to disk while it publishes percentages. The shared res
 * field holds the stage reached, so a failure reports where it stopped, and onPostExecute closes
 * the dialog, notifies the listener, then opens the file or shows a toast.
 */
package com.prilavel.update;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.badesaba.Constants;
import com.prilavel.badesaba.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class DownloaFileFormURL implements View.OnClickListener
{
	private DownloadTask dl;
	/**
	 * Set only after the byte count matched the expected length; onPostExecute uses it to choose
	 * between opening the file and the error toast.
	 */
	private boolean isCompleted=false;
	
	//**************  show progressDialog  **************/
	private  boolean pausePress=false;
	private  Button Pausebtn;
	private TextView dlName,dlDarsad;
	private ProgressBar progress;
	public Dialog dialog=null; 
	Context mContext;
	private LayoutInflater inflater;
	private OnCompletededDownloadListener mListener=null;
	//*********** file name**********
	
	private String PatchSaveTMP;
	private String PatchSave;
	public static final String mth_dir="mth_app";
	
	//****************** URL ************************
	public static String file_url="http://dl.vendor.example/downloads/BadeSaba_J2ME_v3.2.zip";
	/**
	 * Expected total length in bytes, shared statically; zero means unknown so the next run asks
	 * the server, and each exit of the background step puts it back to zero.
	 */
	public static int LenOFSiza=0;
	public static String NewVersionCode ="2.3";
	
	private boolean isOpen;
	/**
	 * Result codes kept in res; getMessageOfError turns them into text and adds 100 to form the
	 * shown code.
	 */
	public static final int ErrorInConnection1 = 1;
	public static final int ErrorInConnection2 = 10;
	public static final int DownloadCompleted = 2;
	public static final int FileNotFound = 4;
	public static final int NoSpaceLeft = 5;
	public static final int ErrorInUnZip = 6;
	public static final int ErrorInDownloadInfoFile =7;
	public static final int ErrorInDownloadSoundLenFile=8;
	public static final int ErrorInURL=9;
	public static final int ErrorInGetFileSize=11;
	public static final int ErrorInBuffer=13;
	public static final int ErrorInReadFile=14;
	public static final int ErrorInCheckingSoundFile=15;
	public static final int ErrorInCheckingFile=16;
	/**
	 * Set before each step that can fail, so an exception leaves the code of the stage that
	 * failed.
	 */
	private int res;
	public interface OnCompletededDownloadListener
	{
		public void notifyDataDownload(int res,String messages);
	}
	public DownloaFileFormURL(Context _mContext,OnCompletededDownloadListener listener,String _PatchSave,String _NameFile,String _passOFFile,boolean _isOpen)
	{
		isCompleted=false;
		mListener=listener;
		mContext=_mContext;
		isOpen=_isOpen;
		setMatchFile(_PatchSave, _NameFile, _passOFFile);
		inflater =(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
	}
	private String correctSpaceInLink(String link)
	{
		// Only spaces are escaped, each becoming %20; other characters pass as given.
		String res = link.replace(" ", "%20");
		return res;
	}
	private void setMatchFile(String _PatchSave,String _NameFile,String _passOFFile)
	{
		
			PatchSaveTMP=_PatchSave;
			File file=new File (PatchSaveTMP);
			file.mkdirs();
			// With directory d, name n and extension e, the final path is d/n.e and the temporary
			// path is d/n.tmp.
			PatchSave = PatchSaveTMP+"/"+_NameFile+"."+_passOFFile;
			PatchSaveTMP+="/"+_NameFile+".tmp";
		
	}
	private void closeFiles( RandomAccessFile output, InputStream input )
	{
	try
	{
		if ( output != null )
			output.close();
			if ( input != null )
		input.close();
	}
	catch ( IOException ioe )
	{
		ioe.printStackTrace();
	}
	}
	//***********************************   get Matech Error to porsess   **********************************************//
	private String getMessageOfError(int errType)
	{
		// Codes without a case here (the second connection code, URL, size, buffer and
		// sound-checking codes) keep the generic download error.
		int strID=R.string.error_in_download;

		switch(errType)
		{
		case ErrorInConnection1:
			strID=R.string.error_connet_gprs;
			break;
		case DownloadCompleted:
			strID=R.string.download_completed;
			break;
		case ErrorInUnZip:
			strID=R.string.errorInUnzip;
			break;
		case FileNotFound:
			strID=R.string.not_file_inServer;
			break;
		case ErrorInDownloadInfoFile:
		case ErrorInDownloadSoundLenFile:
		case ErrorInCheckingFile:
			strID=R.string.errorInDownloadInfo;
			break;
		case ErrorInReadFile:
			strID=R.string.error_in_download;
			break;
		case NoSpaceLeft:
			strID=R.string.NoSpaceInMemory;
			break;
		}
		String res=mContext.getString(strID);
		
		// FileNotFound (4) shows as 104.
		res+=" ("+mContext.getString(R.string.codeSoft)+(errType+100)+")";

		return res;
	}
	public void onClick(View v)
	{
		if (v.getId()==R.id.btnCancelDownload)
		{
			cancelDownload();
			closedialog();
		}
		else if (v.getId()==R.id.btnPuseResume)
		{
			if (pausePress)
			{
				pausePress=!pausePress?true:false;
				Pausebtn.setText(mContext.getString(R.string.StopDownload));
			}
			else
			{
				pausePress=!pausePress?true:false;
				Pausebtn.setText(mContext.getString(R.string.ResumeDownload));
			}			
			
		}		
		
	}
	
	private void cancelDownload()
	{
		if (dl!=null)
		{
			// Calling onCancelled clears running so the copy loop exits at its next check, and
			// after cancel(true) AsyncTask skips onPostExecute, so no result reaches the listener.
			dl.onCancelled();
			dl.cancel(true);
			dl=null;
		}
	}
	private void closedialog()
	{
		dialog.dismiss();
		dialog=null;
	}
	public void createDowanloadDialog()
	{
		if (dialog==null)
			dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		
		View v1 =inflater.inflate(R.layout.download_page, null);
		FrameLayout.LayoutParams p1 =new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);	
		p1.gravity = Gravity.CENTER;
		p1.setMargins(10,0,10,0);
			
		progress = (ProgressBar)v1.findViewById(R.id.prDownload);
		dlName=(TextView)v1.findViewById(R.id.tvDownloadName);
		dlName.setText(mContext.getString(R.string.downloding_file));
		dlDarsad=(TextView)v1.findViewById(R.id.tvDownloadDarsad);
		dlName.setTypeface(Constants.bkoodak);
		dlDarsad.setTypeface(Constants.bkoodak);
		
		Pausebtn=(Button)v1.findViewById(R.id.btnPuseResume);
		// The pause button is hidden, so only cancel gets a click listener.
		Pausebtn.setVisibility(View.GONE);
		Button CancelBtn=(Button)v1.findViewById(R.id.btnCancelDownload);
		CancelBtn.setOnClickListener(this);
		CancelBtn.setTypeface(Constants.bkoodak);
		dialog.setContentView(v1, p1);
		dialog.show();
		// The task starts only after the progress views exist, because onProgressUpdate writes to
		// them.
		createDownloadTask();
	}
	
	
	private void createDownloadTask()
	{
		// Any earlier task is cancelled first so its copy loop stops.
		cancelDownload();
		dl = new DownloadTask();
		dl.execute(file_url);
	}
	//***********************************   class Task Downloader   **********************************************//
	private class DownloadTask extends AsyncTask<String, Integer, String>
	{
		/**
		 * Cleared by onCancelled; the copy loop and the final size check both require it.
		 */
		private boolean running=true;
		
		protected void onCancelled() 
		{
			running=false;
		}
		
		protected void onPreExecute()
		{ 
			super.onPreExecute();
		}
		
		
		@Override
		protected String doInBackground(String... f_url)
		{
			int count;
			InputStream input=null;
			RandomAccessFile output=null;
			HttpURLConnection connection=null;
				
			long downloadedSize = 0;
			try
			{
				
				isCompleted=false;
				
				String link=correctSpaceInLink(f_url[0]);
				res=ErrorInURL;
				
				URL url = new URL(link);
				File file=new File(PatchSaveTMP);	
				
				connection=(HttpURLConnection)url.openConnection();
				// An existing temporary file is a partial download, so a 5000-byte file requests
				// bytes=5000- to get the rest.
				if (file.exists())  
				{
					// resume from the end of the partial file
					connection.setAllowUserInteraction(true);
					String rangeHeader = "bytes=" + file.length() + "-";
					connection.setRequestProperty("Range", rangeHeader);  
				}
				connection.setConnectTimeout(10000); //declare a 10 seconds timeout
				connection.setReadTimeout(10000); //declare a 10 seconds timeout
				res=ErrorInConnection1;
				connection.connect();
				res=ErrorInConnection2;
				int responce=connection.getResponseCode();
				
				// Only 200 and 206 are accepted; any other status ends as FileNotFound.
				if (responce != HttpURLConnection.HTTP_OK && responce != HttpURLConnection.HTTP_PARTIAL)  
				{
					
					connection.disconnect();
					res=FileNotFound;
					
					return null;
				}
				String connectionField = connection.getHeaderField("content-range");  
				if (connectionField != null)
				{
					String[] connectionRanges = connectionField.substring("bytes=".length()).split("-");	
					if ( connectionRanges[0].equalsIgnoreCase("*/" + file.length()) )
					{
						System.out.println("file already downloaded !");
						publishProgress(100);
						res=DownloadCompleted;
						return null;
					}
					downloadedSize = Long.valueOf(connectionRanges[0]);;
				}
				// Without content-range the server sent the whole file, so the partial file is
				// deleted and writing starts at offset zero.
				if (connectionField == null && file.exists())   
					file.delete();   

	    		// The size comes from a second full GET's Content-Length; a missing or non-numeric
	    		// header throws, and res stays ErrorInGetFileSize.
	    		if (LenOFSiza==0)
				{
	    			res=ErrorInGetFileSize;
					HttpClient httpclient = new DefaultHttpClient(); 
					try
					{
					HttpGet httpget = new HttpGet(link);  
					HttpResponse response = httpclient.execute(httpget);
					Header[] header = response.getHeaders("Content-Length");

					int totalSize = Integer.parseInt(header[0].getValue());
					LenOFSiza=totalSize;
					}
					finally
					{
					httpclient.getConnectionManager().shutdown();
					}
				}
				int BufferSize=8 *1024;
	    		res=ErrorInBuffer;
	    		
				
				
				input = new BufferedInputStream(connection.getInputStream(),BufferSize);	    		
	    		// Mode rws writes content and metadata synchronously, and the seek places new
	    		// bytes after those already kept.
	    		output = new RandomAccessFile( file, "rws");    		
	    		output.seek(downloadedSize);
	    		
	    		byte data[] = new byte[BufferSize];
	    		long total = downloadedSize;
	    		res=ErrorInReadFile;
	    		
	    		
	    		
	    		while(running  && (count = input.read(data)) != -1)		    			
	    		{
	    			// Progress is total over LenOFSiza as a percentage, so 3000 of 12000 bytes
	    			// publishes 25.
	    			total += count;
	    			
	    			// publishing the progress....    
	    			publishProgress((int) (total * 100 / LenOFSiza));  
	    			output.write( data, 0, count );  
	    		} 
	    		closeFiles(output,input);
				connection.disconnect();	
	    		

	    		// A short or cancelled download keeps its temporary file for a later resume and
	    		// reports ErrorInCheckingFile.
	    		if (running && total==LenOFSiza)
	    		{	    			
	    			File from=new File(PatchSaveTMP);//temp
	    			File to=new File(PatchSave);
	    			
	    			from.renameTo(to);
	    			LenOFSiza=0;
	    			
	    			res=DownloadCompleted;
	    			isCompleted=true;
	    			
	    			
	    		}
	    		else
	    		{
	    			LenOFSiza=0;
	    			res=ErrorInCheckingFile;
	    		}
			}
			
			
			catch (final Exception e)
			{  
				// res keeps the stage code set just before the failing step.
				LenOFSiza=0;
				if (e.getMessage()!=null)
				{
					Log.e("Error: ", e.getMessage());
					System.out.println(e.getMessage());
				}	
				closeFiles(output,input);
				try
				{
					connection.disconnect();
				}
				catch (Exception e1)
				{
					e1.printStackTrace();
				}
				
			}  
			LenOFSiza=0;
			return null;
		}

		protected void onProgressUpdate(Integer... darsad) 
		{  
			progress.setProgress(darsad[0]);
			dlDarsad.setText(darsad[0]+"%");
		}  

		@Override
		protected void onPostExecute(String file_url)
		{
			closedialog();
			// The listener hears both outcomes; an error also gets a long toast with the same
			// message, and a success opens the file only when isOpen was set.
			mListener.notifyDataDownload(res,getMessageOfError(res));
			if (isCompleted)
			{
				if (isOpen)
				Constants.publicClassVar.glfu.openFile(mContext,PatchSave);
			}
			else
			{
				String message=getMessageOfError(res);
				Toast.makeText(mContext,message,Toast.LENGTH_LONG).show();
			}
		}
		
		
	}
}
