package com.ralrotro.util.preference;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds preference values under the key strings of the preference key classes.
 */
public class TSPreferenceData
{
	/**
	 * The values by key.
	 */
	private Map values = new HashMap();

	/**
	 * Sets the value of the given key; null removes it.
	 *
	 * @param key    the preference key.
	 * @param value  the new value.
	 */
	public void setValue(String key, Object value)
	{
		if (value == null)
		{
			values.remove(key);
		}
		else
		{
			values.put(key, value);
		}
	}

	/**
	 * Returns the value of the given key, or null if it is unset.
	 *
	 * @param key  the preference key.
	 * @return     the value.
	 */
	public Object getValue(String key)
	{
		return values.get(key);
	}

	/**
	 * Returns the boolean value of the given key, or the default if it is unset.
	 *
	 * @param key           the preference key.
	 * @param defaultValue  the value of an unset key.
	 * @return              the value.
	 */
	public boolean getBooleanValue(String key, boolean defaultValue)
	{
		Object value = values.get(key);
		return value == null ? defaultValue : ((Boolean) value).booleanValue();
	}

	/**
	 * Returns the int value of the given key, or the default if it is unset.
	 *
	 * @param key           the preference key.
	 * @param defaultValue  the value of an unset key.
	 * @return              the value.
	 */
	public int getIntValue(String key, int defaultValue)
	{
		Object value = values.get(key);
		return value == null ? defaultValue : ((Number) value).intValue();
	}
}
