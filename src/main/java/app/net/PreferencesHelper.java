/*
 * Opens SharedPreferences in MODE_MULTI_PROCESS, either under the app package name plus
 * "_preferences" or under a name the caller supplies.
 */
package app.net;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {

	/**
	 * Gets application &#x53C2;&#x6570;
	 *
	 * @param context context
	 * @return &#x53C2;&#x6570;
	 */
	public static SharedPreferences getDefaultPreferences(Context context) {
		return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_MULTI_PROCESS);
	}

	/**
	 * The name argument is used unchanged as the preferences file name.
	 */
	public static SharedPreferences getNamedPreferences(String name, Context context) {
		return context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
	}
}
