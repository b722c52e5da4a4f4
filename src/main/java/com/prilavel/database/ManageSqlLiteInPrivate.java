/*
 * Configures the base loader with a second asset database name and open mode 2; getDB returns the
 * handle, which is null before openDB or after the final closeDB.
 */
package com.prilavel.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class ManageSqlLiteInPrivate extends ManageSqlLiteBase{

	public ManageSqlLiteInPrivate(Context contex) {
		super(contex);
		this.DATABASE_NAME = "mth.dl";
		this.modeOpen=2;
	}

	public SQLiteDatabase getDB(){
		return myDataBase;
	}

}
