package com.prilavel.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.prilavel.badesaba.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base for a reference-counted SQLite handle. The file is copied from the asset named
 * DATABASE_NAME on first use. Subclasses set DATABASE_NAME and modeOpen before opening.
 */
public class ManageSqlLiteBase{

	protected String mainPathDB = null;
	protected String DB_PATH=null;
	protected String DATABASE_NAME="";
	private final Context mContext;
	protected int modeOpen;
	protected SQLiteDatabase myDataBase;
	private int counter;


	public ManageSqlLiteBase(Context contex) {
		this.mContext = contex;
		counter=0;
	}

	/**
	 * Check if database is exist or not
	 * @return
	 * bool
	 */
	private boolean  checkDataBase(){
		boolean checkdb = false;

		// This also sets mainPathDB and DB_PATH, which copyDataBase and openDB rely on, so it must
		// run first. If no directory comes back, both stay unset and false is returned.
		File file = Constants.publicClassVar.glfu.getpathOfSaveApk(mContext,modeOpen);
		if(file!=null){
			mainPathDB= file.getPath();
			DB_PATH=mainPathDB+File.separator+DATABASE_NAME;

			File dbfile = new File(DB_PATH);
			checkdb= dbfile.exists();
		}
		return checkdb;
	}

	/**
	 * Copies your database from your local assets-folder to the database file in the system folder, from where it can be accessed and handled.
	 * This is done by transferring byte stream.
	 * */
	protected boolean copyDataBase()  {
		boolean compleet =false;
		// Nothing is copied unless checkDataBase has already found a directory.
		if(mainPathDB!=null){
			File file = new File(DB_PATH);
			//Open your local db as the input stream
			InputStream myInput = null;
			OutputStream myOutput = null;
			try{
				myInput = mContext.getAssets().open(DATABASE_NAME);
				// Open the db file as the output stream
				myOutput = new FileOutputStream(file);
				// transfer bytes from the inputfile to the outputfile
				byte[] buffer = new byte[1024*100];
				int length;
				// read returns -1 at end of stream, and only the bytes actually read are written.
				while ((length = myInput.read(buffer))!=-1)
				{
					myOutput.write(buffer, 0, length);
				}
				// Close the streams
				myOutput.flush();
				myOutput.close();
				myInput.close();
				compleet =true;
			}catch (Exception e) {
			}finally {
				try{ if(myOutput!=null) myOutput.close(); }catch (Exception e) {}
				try{ if(myInput!=null) myInput.close(); }catch (Exception e) {}
				if(!compleet){
					file.delete();
				}
			}
		}
		return compleet;
	}


	/**
	 * check if DB is exist else copy via from asset folder
	 */
	protected boolean createDataBase(){
		boolean checkdb=false;
		checkdb = checkDataBase();
		if(checkdb==false){
			checkdb=copyDataBase();
		}

		return checkdb;
	}




	public synchronized SQLiteDatabase openDB(){
		SQLiteDatabase dbret=null;
		// Every openDB must be paired with one closeDB. The existing handle is reused without any
		// file check only while counter > 1 and the handle is open.
		counter++;
		if(counter>1 && myDataBase!=null && myDataBase.isOpen()){

			dbret = myDataBase;

		}else{

			// On the first open, or when the handle is gone, the file is found or copied before
			// opening. If opening fails, null is returned.
			createDataBase();
			try {
				if(myDataBase!=null && myDataBase.isOpen()){

					dbret = myDataBase;

				}else{
					myDataBase= SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
					dbret = myDataBase;
				}

			} catch (Exception sqle){
				System.out.println(sqle.getMessage());
			}
		}

		return dbret;
	}

	public synchronized boolean closeDB(){
		boolean dbclose=false;
		// The handle is closed only when the last caller releases it.
		counter--;
		if(counter>0){
			dbclose=true;

		}else if(myDataBase!=null){
			myDataBase.close();
			myDataBase=null;
			dbclose=true;
		}

		return dbclose;
	}

	public boolean isOPenDB(){
		boolean isopen=false;
		if(myDataBase!=null && myDataBase.isOpen()){
			isopen=true;
		}
		return isopen;
	}


}
