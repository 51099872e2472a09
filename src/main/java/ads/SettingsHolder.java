/*
 * Loads one preferences file's settings at construction, then registers a listener on that same
 * file.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import settings.SettingsLoader;

/**
 * Holds the settings loaded from the preferences file prefName and loads them again whenever that
 * file changes.
 */
public final class SettingsHolder
{
	public final AtomicReference<Map<String, ?>> settings;

	// The preferences keep their listeners weakly, so the holder keeps this one alive.
	private final AdPrefsListener listener;

	public SettingsHolder (Context context, String prefName)
	{
		// Settings load before the listener registers, so the reference already holds a map before
		// any change can arrive.
		settings = new AtomicReference<>(SettingsLoader.load(context, prefName));
		listener = new AdPrefsListener(this, context, prefName);
		context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
			.registerOnSharedPreferenceChangeListener(listener);
	}
}
