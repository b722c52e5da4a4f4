/*
 * Holds the results of one widget refresh: CalculateWidgetData fills the dates, the localized
 * strings, the events, the notes and oghatSharei, and UpdateFunctions sets hour and min.
 */
package com.prilavel.widget;

public class StructWidgetData
{

	public String[] farsiNumber = null;
	//date and calendar
	public int[] currDateChrist = null;
	public int dayIndex = 0;
	public int[] currDateSolar  = null;	 
	public int[] currDateLunar 	= null;
	public String dayOfWeekName;
	public String christDate;
	public String solarDate;
	public String lunarDate;
	//oghat and time
	public String[] oghatSharei = null; 
	public int hour=0, min=0;
	public String event = "", note = "";

}
