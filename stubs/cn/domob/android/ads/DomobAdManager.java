/*
 * Stand-in for the Domob ad SDK, which can't be had here: an ad service is not rebuilt. It holds
 * only the static calls that the app makes, and they do nothing.
 */
package cn.domob.android.ads;

import android.content.Context;

import java.util.GregorianCalendar;

public class DomobAdManager {
	public static void checkUpdate(Context context) {
	}

	public static void setBirthday(GregorianCalendar birthday) {
	}

	public static void setGender(String gender) {
	}

	public static void setPostalCode(String postalCode) {
	}
}
