/*
 * Two-way lookup between display keys and option values, where each display key is also a resource
 * bundle key used to produce localized text. Every change writes both maps so each side can answer
 * lookups, and a locale change swaps in the new bundle without touching the mappings.
 */
package com.talmerex.epb.framework;

import com.talmerex.epb.framework.multilingo.ILocaleChangeListener;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DisplayOptionMapping implements ILocaleChangeListener
{

	/**
	 * Kept as mirror images: display2options maps a display key to its choice, and options2display
	 * maps the choice back to its key.
	 */
	protected Map display2options, options2display;
	protected ResourceBundle res;

	public DisplayOptionMapping(ResourceBundle rb)
	{
		res = rb;
		display2options = new HashMap();
		options2display = new HashMap();
	}

	public ResourceBundle getResourceBundle()
	{
		return res;
	}

	public void setResourceBundle(ResourceBundle rb)
	{
		this.res = rb;
	}

	public void addDisplayOptionMapping(String display, Object choise)
	{
		display2options.put(display, choise);
		options2display.put(choise, display);
	}

	public void removeDisplayOptionMapping(Object choise)
	{
		final String display = (String) options2display.get(choise);
		display2options.remove(display);
		options2display.remove(choise);
	}

	public void editDisplayOptionMapping(String newDisplay, Object choise)
	{
		final String oldDisplay = (String) options2display.get(choise);
		// The old key is removed first so the choice is not left reachable under both its old and
		// its new display key.
		display2options.remove(oldDisplay);
		options2display.remove(choise);
		display2options.put(newDisplay, choise);
		options2display.put(choise, newDisplay);
	}

	public String getLocalizedDisplay(Object choise)
	{
		final String display = (String) options2display.get(choise);
		// A choice with no mapping falls back to its own toString; for example, an unmapped
		// Integer 5 yields "5".
		if ((null == display) && (null != choise))
		{
			return choise.toString();
		}
		try
		{
			// Example: after addDisplayOptionMapping("label.yes", Boolean.TRUE) this returns the
			// bundle text for label.yes; with no bundle set, or no such key, the catches return
			// the raw "label.yes".
			return (null != display) ? res.getString(display) : this.getDisplay(choise);
		}
		catch (NullPointerException ex)
		{
			return this.getDisplay(choise);
		}
		catch (MissingResourceException ex)
		{
			return this.getDisplay(choise);
		}
	}

	public String getDisplay(Object choise)
	{
		return (String) options2display.get(choise);
	}

	public Object getChoise(String display)
	{
		return display2options.get(display);
	}

	public Object[] getChoises()
	{
		// Returns the display keys, since it reads the key set of display2options.
		return display2options.keySet().toArray();
	}

	public void updateDisplay(Object choise, String newDisplay)
	{

		final Object oldDisplay = options2display.get(choise);

		display2options.remove(oldDisplay);
		display2options.put(newDisplay, choise);
		options2display.put(choise, newDisplay);

	}

	public void localeChanged(LocalChangeEvent evt)
	{
		res = evt.getResources();
	}

	public Map getDisplay2Options()
	{
		// Returns the map itself, so changes made by the caller act directly on this mapping.
		return display2options;
	}

	public Map getOptions2Display()
	{
		return options2display;
	}

	public void addAll(DisplayOptionMapping mapping)
	{
		display2options.putAll(mapping.getDisplay2Options());
		options2display.putAll(mapping.getOptions2Display());
	}

	public void clear()
	{
		display2options.clear();
		options2display.clear();
	}

}
