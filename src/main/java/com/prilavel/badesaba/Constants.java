/*
 * Holds process-wide state as public static fields: screen metrics, fonts, asset paths, calendar
 * base dates, per-day note flags, the selected city and update ids. Apart from the final
 * constants, every field can be read and written directly by any class, and BookMark saves and
 * restores a subset of them. publicClassVar starts null, and CheckURI and DataReader dereference
 * it, so it must be set before those classes are used.
 */
package com.prilavel.badesaba;

import android.graphics.Typeface;

import com.prilavel.activity.CalendarActivity;

public class Constants
{
	
	public static final byte SMALL_SCREEN	= 0;
	public static final byte MEDIUM_SCREEN  = 1;
	public static final byte LARGE_SCREEN	= 2;
	public static final byte XLARGE_SCREEN	= 3;
	
	public static final int NoData	  = -1; 
	
	// insatnce of public methodes
	public static PublicClassVar publicClassVar = null;
			
	/**
	 * Starts at -1, the same value as NoData, as do sizefont, myScaled and myDensity.
	 */
	public static int SCREEN_WIDTH       	   	 = -1;
	public static int SCREEN_HEIGHT  	   	 = -1;
	public static byte SCREEN_SIZE  	   		 = MEDIUM_SCREEN;
	public static final short[] SCREEN_SIZES = {240, 450, 750, 1000};	
	
	/**
	 * CheckURI appends this value to download URLs.
	 */
	public static final byte Ver_Type = 1;//edition type of the app
	public static String FolderPath = "";
	public static final String FontTTFPath	= "fonts";
	public static final String FILES_PATH	= "mth.da/";
	/**
	 * Derived paths: CALENDAR_PATH is "mth.da/mth.cal/" and ABOUT_HELP_PATH is "mth.da/2/", so
	 * changing FILES_PATH moves all three folders.
	 */
	public static final String CALENDAR_PATH= FILES_PATH + "mth.cal/";
	public static final String ABOUT_HELP_PATH= FILES_PATH + "2/";
	public static final String CATEGORY_PATH= FILES_PATH + "mth.cat/";
	
	//QuranLib Path File
	public static final String RamezanDoa_PATH = "mth.do";			
	public static final String Quran_PATH = "mth.qu";		
	public static final String Doa_PATH = "mth.dr";
	public static final String AMALEROOZ_PATH = "mth.ar";
	public static final String Adab_PATH = "mth.ad";
	
	public static CalendarActivity Parent;
		
	/**
	 * These seven shorts, the two byte arrays, POS_ST, the city pair and the two update ids are
	 * the fields BookMark stores; the values here are only the first-run defaults, used when no
	 * settings file exists.
	 */
	public static short SolarBaseYear=1393;
	public static short LunaryBaseYear=1435;
	public static short LunaryBaseMonth=5;
	public static short LunaryBaseDay=19;
	
	public static short ChristBaseYear=2014;
	public static short ChristBaseMonth=3;
	public static short ChristBaseDay=21;
		
	/**
	 * 13 entries; BookMark reads back exactly as many bytes as this array holds, so changing its
	 * length shifts the layout of the settings record, as does the 366-byte array below.
	 */
	public static byte[] numberOfDayPerMonth_Lunary={29,30,29,30,30,30,29,30,29,30,29,29,29};	
	public static  byte[]  DAYS_NOTE_STATUS = new byte[366];
		
	//font Type
	public static Typeface bkoodak = null;
	public static Typeface btitr = null;
	public static Typeface naskh = null;	
	public static Typeface typeface = null;
	public static Typeface syria  = null;
	
	//font Size
	public static int colorfont;
	public static int sizefont = -1;
	
	/**
	 * Four ints that BookMark writes and reads in index order.
	 */
	public static int[] 		 POS_ST = {7,79,284,284};
	
	//other city const
	public static 		 boolean isOtehrCity = false;
	public static int 			 index_otherCity = -1;
	
	//update soft
	
	public static int ID_Mess_UpdateSoft = 0;
	public static int ID_UPDATE_CAL = 0;
	
	public static boolean ShowUpdateInfo = false;
	
	public static boolean isForeign = false;
	
	public static final int default_id_remind = 1;
	public static final int default_id_remind_phone = 0;
	public static final int default_id_moazan = 1;
	public static final int default_id_Moazen_phone = 0;
	
	public static String NewVersion = "2.3";
	
	
	public static final int MaxRunNumbers = 7;
	public static final int MaxRunAzan = 10;
	
	
	public static final String Tehran_GMT = "+3:30";
	
	public static final String HelpQuestion_PATH = "mth.he";
	
	public static final String HablolMatin_URI = "com.prilavel.hablolmatin";
	public static final String BabonNaeim_URI = "com.prilavel.babonnaeim";
	
	public static float myScaled = -1;
	public static int myDensity = -1;
	
}
