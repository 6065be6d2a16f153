/*
 * Stores pushed messages in the SQLite message table through static methods that each open the
 * database via DbHelper, run one query, one insert or a series of deletes, then close it. The
 * database, helper and cursor are shared static fields, so each call replaces them, and
 * closeDatabase closes whatever they hold at that moment.
 */
package com.valrorio.game.firing.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valrorio.api.base.LogUtil;
import com.valrorio.api.base.data.MessageData;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库操作类
 */
public class Dao {
	// 静态成员变量
	private static SQLiteDatabase database = null;
	private static Cursor cursor = null;
	private static DbHelper dbHelper = null;

	/** 关闭数据库 **/
	private static void closeDatabase() {
		if (cursor != null) {
			cursor.close();
		}
		
		database.close();
		dbHelper.close();
	}

	/** 打开数据库 **/
	private static void openDatabase(Context context) {
		dbHelper = new DbHelper(context, FiringContent.DATABASE_NAME, FiringContent.DATABASE_FACTORY, FiringContent.DATABASE_VERSION);
		database = dbHelper.getWritableDatabase();
	}

	/** 获取已使用的推送消息ID(没有过期的消息)
	 * @param context
	 * @return
	 */
	public static List getUsedMessageIds(Context context) {
		// Takes a readable handle directly instead of calling openDatabase; closeDatabase at the
		// end still closes it along with the cursor.
		dbHelper = new DbHelper(context, FiringContent.DATABASE_NAME, FiringContent.DATABASE_FACTORY, FiringContent.DATABASE_VERSION);
		database = dbHelper.getReadableDatabase();

		cursor = database.rawQuery("select id from message", null);
		cursor.moveToFirst();
		List list = new ArrayList();
		// The count check returns an empty list for an empty table, where moveToFirst has no row
		// to land on.
		while (cursor.getCount() > 0 && !cursor.isAfterLast()) {
			list.add(cursor.getInt(cursor.getColumnIndex("id")));
			cursor.moveToNext();
		}
		LogUtil.d("getUsedMessageIds() 游标长度" + cursor.getCount());

		closeDatabase();
		LogUtil.i("getUsedMessageIds() 正常");
		return list;
	}

	/** 删除消息
	 * @param context
	 * @param out_msg_array
	 */
	public static void removeOutMsg(Context context, String[] out_msg_array) {
		LogUtil.i("removeOutMsg() msgIds" + out_msg_array);
		String tempArray[] = new String[1];

		openDatabase(context);
		for (int i = 0; i < out_msg_array.length; i++) {
			tempArray[0] = out_msg_array[i];
			// One delete per id with the id bound as a parameter; an id that is not in the table
			// deletes nothing.
			database.delete("message", "id=?", tempArray);
		}

		LogUtil.i("removeOutMsg() 成功");

		closeDatabase();
	}

	/* 保存消息 */
	public static void saveMsg(Context context, MessageData data) {
		ContentValues cv = new ContentValues();
		cv.put("id", data.getId());
		cv.put("appid", data.getAppId());
		cv.put("title", data.getTitle());
		cv.put("content", data.getContent());
		cv.put("efectdate", data.getEfectDate());
		cv.put("outdate", data.getOutDate());
		cv.put("priority", data.getPriority());

		openDatabase(context);

		// insert reports a failure such as a duplicate id by returning -1, and that return value
		// is discarded here.
		database.insert("message", null, cv);

		closeDatabase();
	}
}
