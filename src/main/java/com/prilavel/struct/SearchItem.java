/*
 * Holds a search result's name with its day and month.
 */
package com.prilavel.struct;

public class SearchItem
{
	public String itemName;
	public int day;
	public int month;
	
	
	
}
