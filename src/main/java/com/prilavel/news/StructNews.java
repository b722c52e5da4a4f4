/*
 * Plain data holder for one news item, with public fields and no behavior.
 */
package com.prilavel.news;

public class StructNews {

	public int idNews;
	public String title;
	public String content;
	public int showNotify;
	public String titleNotify;
	public int idNotify;
	public int countLike;
	public int like;
	public int countVisitor;
	public String date;
	public String openLink;
	public String readStatus;
	public String sendStatus;
}
