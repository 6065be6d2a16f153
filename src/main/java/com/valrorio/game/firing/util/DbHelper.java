/*
 * Opens the firing.db SQLite file for Dao and creates the message table when the file is first
 * created; a failing CREATE is only logged, and a version change runs an upgrade method with no
 * body.
 */
package com.valrorio.game.firing.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valrorio.api.base.LogUtil;

public class DbHelper extends SQLiteOpenHelper {
	
	public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		try {
			// id is the primary key, so inserting an existing message id fails.
			db.execSQL("CREATE TABLE message (id INTEGER PRIMARY KEY NOT NULL,appid INTEGER NOT NULL,"
					+ "title TEXT(1024),content TEXT(2048),efectdate date(128),outdate date(128),priority INTEGER);");
		} catch(Exception e) {
			LogUtil.i(e.toString());
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
	}
	
}
