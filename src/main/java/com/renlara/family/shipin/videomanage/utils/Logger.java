/*
 * Wraps android.util.Log so every message is prefixed with the calling thread's numeric id and a
 * space before it goes to the matching log level, and each method returns what that Log call
 * returns.
 */
package com.renlara.family.shipin.videomanage.utils;

import android.util.Log;

public class Logger {

	public static int err(String tag, String msg) {
		return Log.e(tag, attachThreadId(msg));
	}

	public static int err(String tag, String msg, Throwable tr) {
		return Log.e(tag, attachThreadId(msg), tr);
	}

	public static int w(String tag, String msg) {
		return Log.w(tag, attachThreadId(msg));
	}

	public static int inf(String tag, String msg) {
		return Log.i(tag, attachThreadId(msg));
	}

	public static int d(String tag, String msg) {
		return Log.d(tag, attachThreadId(msg));
	}

	public static int v(String tag, String msg) {
		return Log.v(tag, attachThreadId(msg));
	}

	/**
	 * For thread id 12 and message "started", this returns "12 started".
	 */
	private static String attachThreadId(String msg) {
		StringBuilder strb = new StringBuilder();
		strb.append(Thread.currentThread().getId());
		strb.append(" ");
		strb.append(msg);
		return strb.toString();
	}

}
