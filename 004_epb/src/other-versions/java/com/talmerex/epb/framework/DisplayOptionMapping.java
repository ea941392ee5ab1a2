/*
 * Maps display keys to option objects in both directions and uses the display key as a
 * resource-bundle key for localized text. The add, edit, update and remove methods change both
 * maps together so lookups work either way. A locale change replaces the bundle that later lookups
 * use.
 */
package com.talmerex.epb.framework;

import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.framework.locale.LocaleListener;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DisplayOptionMapping implements LocaleListener {

	protected ResourceBundle resourceBundle;
	protected Map display2Options;
	protected Map options2Display;

	public DisplayOptionMapping(ResourceBundle bundle) {
		resourceBundle = bundle;
		display2Options = new HashMap();
		options2Display = new HashMap();
	}

	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	public void addDisplayOptionMapping(String display, Object option) {
		// If the display is already used by another option, it now points to the new option, but
		// the other option keeps its reverse entry.
		display2Options.put(display,option);
		options2Display.put(option,display);
	}

	public void removeDisplayOptionMapping(Object option) {
		// An unknown option gives a null display, so both removals change nothing unless a null
		// key was stored.
		String display = (String) options2Display.get(option);
		display2Options.remove(display);
		options2Display.remove(option);
	}

	public void editDisplayOptionMapping(String display, Object option) {
		String oldDisplay = (String) options2Display.get(option);
		display2Options.remove(oldDisplay);
		options2Display.remove(option);
		display2Options.put(display,option);
		options2Display.put(option,display);
	}

	public String getLocalizedDisplay(Object option) {
		String d = (String) options2Display.get(option);
		// An option with no mapping falls back to its toString. For example, an unmapped Integer 5
		// gives "5"; an unmapped null goes on to return getDisplay(null).
		if (d == null && option != null) return option.toString();
		try {
			if (d != null)
				return resourceBundle.getString(
						d);
			else
				return getDisplay(option);
		} catch (NullPointerException npe) {
			// Reached when no bundle is set; the raw display key is returned instead of localized
			// text.
			return getDisplay(option);
		} catch (MissingResourceException mre) {
			// The key is not in the bundle, so the raw display key is shown.
			return getDisplay(option);
		}
	}

	public String getDisplay(Object option) {
		return (String) options2Display.get(option);
	}

	public Object getChoise(String display) {
		return display2Options.get(display);
	}

	/**
	 * Returns the display keys, not the options, in the HashMap's order.
	 */
	public Object[] getChoises() {
		return display2Options.keySet().toArray();
	}

	public void updateDisplay(Object option, String newDisplay) {
		// For an unknown option o is null, so only the new pair is added.
		Object o = options2Display.get(option);
		display2Options.remove(o);
		display2Options.put(newDisplay, option);
		options2Display.put(option, newDisplay);

	}

	/**
	 * @see LocaleListener#localeChanged(LocaleChangeEvent)
	 */
	public void localeChanged(LocaleChangeEvent evt) {
		resourceBundle = evt.getBundle();
	}

	/**
	 * These are the live maps, so changes made by callers change this mapping.
	 */
	public Map getDisplay2Options() {
		return display2Options;
	}

	public Map getOptions2Display() {
		return options2Display;
	}

	/**
	 * Entries whose keys already exist here are replaced by the other mapping's values.
	 */
	public void addAll(DisplayOptionMapping mapping) {
		display2Options.putAll(mapping.getDisplay2Options());
		options2Display.putAll(mapping.getOptions2Display());
	}

	public void clear() {
		display2Options.clear();
		options2Display.clear();
	}
	
}
