/*
 * Holds nothing yet; the constructor takes a context but keeps no state.
 */
package com.valrorio.app.base.dao;

import android.content.Context;

/**
 * The SDK's store; the tasks keep one per service.
 */
public class BaseDao {

	public BaseDao(Context context) {
	}
}
