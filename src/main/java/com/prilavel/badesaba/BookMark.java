/*
 * Persists a fixed set of calendar, city and update fields from the shared Constants class to one
 * private app file and loads them back. ReadData is the entry point: when the file is absent or
 * has no bytes, it serializes the current Constants values and writes them as the first record;
 * otherwise it reads the record and overwrites those Constants fields in the same order. SaveData
 * writes the current values again. InitData and ReadData must stay in step, because the record has
 * no field tags or lengths and each value is found only by its position.
 */
package com.prilavel.badesaba;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BookMark 
{	
	private FileInputStream settingForRead;
	private FileOutputStream settingForWrite;
	
	/**
	 * Name passed to openFileInput and openFileOutput; mode 0 there is Context.MODE_PRIVATE, so
	 * each write replaces the whole file.
	 */
	private final String DBName = "SettingDbBadeSaba2";
	
	private Context context;
	
	public BookMark(Context _context)
	{ 
		context = _context;
	}
	
	/**
	 * DataOutputStream writes shorts and ints big-endian and the boolean as one byte, so with 13
	 * lunar month lengths and 366 note bytes the record is 7*2 + 13 + 366 + 4*4 + 4 + 1 + 2*4 =
	 * 422 bytes; the two array lengths come from Constants and change that size if they change.
	 */
	private byte[] InitData()
	{
		ByteArrayOutputStream baout = new ByteArrayOutputStream(); 
		DataOutputStream dout = new DataOutputStream(baout);
		try
		{		    		    
			dout.writeShort(Constants.SolarBaseYear);
			dout.writeShort(Constants.LunaryBaseYear);
			dout.writeShort(Constants.LunaryBaseMonth);
			dout.writeShort(Constants.LunaryBaseDay);
			
			dout.writeShort(Constants.ChristBaseYear);
			dout.writeShort(Constants.ChristBaseMonth);
			dout.writeShort(Constants.ChristBaseDay);
			
			dout.write(Constants.numberOfDayPerMonth_Lunary);
			dout.write(Constants.DAYS_NOTE_STATUS);
			
			dout.writeInt(Constants.POS_ST[0]);
			dout.writeInt(Constants.POS_ST[1]);
			dout.writeInt(Constants.POS_ST[2]);
			dout.writeInt(Constants.POS_ST[3]);
			
			dout.writeInt(Constants.index_otherCity);
			dout.writeBoolean(Constants.isOtehrCity);
			
			dout.writeInt(Constants.ID_Mess_UpdateSoft);
			dout.writeInt(Constants.ID_UPDATE_CAL);
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return baout.toByteArray();    	
	}
	
	// returns true when the settings file is missing or empty (an empty file is created then)
	private boolean isEmpty()
	{   
		// Starts true, so a failure to open the file, such as when it does not exist yet, reports
		// empty; the exception then also skips the placeholder write below.
		boolean isEmpty = true;
		try 
		{   
			int size = 0;
			settingForRead = context.openFileInput(DBName); 
    		if(settingForRead != null)
    		{
	    		size = settingForRead.available();
	    		settingForRead.close();
    		}
    		if(size == 0)
    		{
    			// A zero-length file gets one zero byte written, but the method still returns true
    			// and ReadData then overwrites the file with the full record.
    			byte[] data = new byte[1];
    			
    			settingForWrite = context.openFileOutput(DBName,0);
    			
    			settingForWrite.write(data,0, data.length);
      			settingForWrite.close();
    		}
    		else
    		{
    			isEmpty = false;
    		}
        }catch(Exception exception) {exception.printStackTrace();} 
		return isEmpty;
	}
	
	/**
	 * Returns true only when open, write and close all succeed.
	 */
	private boolean setSeting(byte[] info,int idData)//write the settings file
	{  
		boolean isWrite = false;
	    try
		{
    			settingForWrite = context.openFileOutput(DBName,0);
  			
   			settingForWrite.write(info,0, info.length);
 			settingForWrite.close();
 			isWrite = true;
		}catch(FileNotFoundException e) {e.printStackTrace(); }
		 catch(IOException e1) {e1.printStackTrace(); }
		 
	    return isWrite;
	 }
	
	/**
	 * Sizes the buffer from available() right after opening and returns null if opening throws.
	 */
	private byte[] getSetting(int idData)
	{  
		byte[] info = null;
		try
		{  
    			settingForRead = context.openFileInput(DBName); 
  			
			int available = settingForRead.available();
    		info = new byte[available];
    		settingForRead.read(info, 0, available);
    		settingForRead.close();
		}catch(Exception e){ e.printStackTrace();}
				
        return info;
	}
	
	public void ReadData()
	{
		byte[] data=null;
		if(isEmpty())
		{
			data = InitData();//init Data & Set That in DB file 
			setSeting(data,1);
		
		}else 
		{
			data = getSetting(1);
			ByteArrayInputStream bain = new ByteArrayInputStream(data);
    		DataInputStream din = new DataInputStream(bain);
    		// Reading past the end of a shorter file throws EOFException, which is caught here;
    		// fields read before it keep their new values and the rest keep their old ones.
    		try
    		{  
    			
    			Constants.SolarBaseYear = din.readShort();
    			Constants.LunaryBaseYear = din.readShort();
    			Constants.LunaryBaseMonth = din.readShort();
    			Constants.LunaryBaseDay = din.readShort();
    			
    			Constants.ChristBaseYear = din.readShort();
    			Constants.ChristBaseMonth = din.readShort();
    			Constants.ChristBaseDay = din.readShort();
    			
    			
    			// The arrays are filled in place, so their current lengths decide how many bytes
    			// are consumed before POS_ST.
    			din.read(Constants.numberOfDayPerMonth_Lunary);
    			din.read(Constants.DAYS_NOTE_STATUS);
    			Constants.POS_ST[0] = din.readInt();
    			Constants.POS_ST[1] = din.readInt();
    			Constants.POS_ST[2] = din.readInt();
    			Constants.POS_ST[3] = din.readInt();
    			
    			Constants.index_otherCity = din.readInt();
    			Constants.isOtehrCity = din.readBoolean();
    			
    			Constants.ID_Mess_UpdateSoft = din.readInt();	
    			Constants.ID_UPDATE_CAL = din.readInt();	
                
    			}catch (Exception e) {e.printStackTrace();}
		}
	}
	
	/**
	 * Call after changing any of the persisted Constants fields so the next ReadData restores
	 * them.
	 */
	public void SaveData()
	{
		byte[] data = InitData();
		 setSeting(data,1); 
	}
	
	public void CloseRMS() {
		
		
	}
}
