/*
 * Holds one note's date, time, reminder flag, subject and id.
 */
package com.prilavel.struct;

public class NoteItem
{	
	public int day;
	public int month;  
	public int year;
	public int hour;
	public int min;
	public boolean isRemind; 
	public String subject;
	public int id; 
	
	
}
