package ixtemex;

import androidx.annotation.Nullable;

import kotlin.KotlinVersion;

public final class BuildInfo {
	
	/**
	 * Returns null when the KotlinVersion class is missing at runtime.
	 */
	@Nullable
	public static String getBuildInfo() {
		try {
			return KotlinVersion.CURRENT.toString();
		} catch (NoClassDefFoundError e) {
			return null;
		}
	}
	
	
}
