/*
 * Configures the base loader with one asset database name and open mode 1; getDB returns the open
 * handle, which is null until openDB succeeds.
 */
package com.prilavel.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class ManageSqlLiteInMemory extends ManageSqlLiteBase{

	public ManageSqlLiteInMemory(Context contex) {
		super(contex);

		this.DATABASE_NAME = "mth.ll";
		this.modeOpen=1;
	}



	public SQLiteDatabase getDB(){
		return myDataBase;
	}



}
