/*
 * Loads a fresh settings object on every shared preference change and stores it through the
 * owner's settings field, so a change to any one key reloads them all.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import settings.SettingsLoader;

/**
 * {@link SharedPreferences.OnSharedPreferenceChangeListener} for {@link SettingsHolder}.
 */
public final class AdPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener
{
	public final SettingsHolder owner;
	public final Context context;
	/**
	 * Name of the preferences file handed to the loader on each reload.
	 */
	public final String prefName;

	public AdPrefsListener (SettingsHolder owner, Context context, String prefName)
	{
		this.owner = owner;
		this.context = context;
		this.prefName = prefName;
	}

	@Override
	public final void onSharedPreferenceChanged (SharedPreferences sharedPreferences, String key)
	{
		// Reload the settings on any preference change.
		owner.settings.set(SettingsLoader.load(context, prefName));
	}
}
