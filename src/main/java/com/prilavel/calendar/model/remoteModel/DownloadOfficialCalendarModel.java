/*
 * Holds the link and file size that Gson reads from a download response.
 */
package com.prilavel.calendar.model.remoteModel;

import com.google.gson.annotations.SerializedName;

public class DownloadOfficialCalendarModel
{
	@SerializedName("link")
	private String link;
	@SerializedName("fileSize")
	private int fileSize;

	public final String getLink()
	{
		return link;
	}

	public final int getFileSize()
	{
		return fileSize;
	}
}
