/*
 * Holds the application-wide locale and the "GuiResources" bundle for it, starting with language
 * "nl". setLocale replaces both together, so getString always reads from the bundle of the current
 * locale.
 */
package com.talmerex.epb.framework.managers;

import java.util.Locale;
import java.util.ResourceBundle;

public class LocaleManager {

	public final static LocaleManager INSTANCE = new LocaleManager();

	//TODO uitzoeken of we de defaults waar anders kunnen laten zitten
	private final static String DEFAULT_LOCALE = "nl";

	private final static String DEFAULT_RESOURCE = "GuiResources";

	private ResourceBundle resourceBundle;

	private Locale locale;

	private LocaleManager()
	{
		locale = new Locale(DEFAULT_LOCALE); 
		resourceBundle = ResourceBundle.getBundle(DEFAULT_RESOURCE, locale);
	}

	public String getString(String key)
	{
		// Throws MissingResourceException when the key is absent from the bundle and its parents.
		return resourceBundle.getString(key);
	}

	public void setLocale(Locale locale)
	{
		this.locale = locale;
		// The bundle is reloaded here, so references handed out earlier keep the old locale's
		// texts.
		this.resourceBundle = ResourceBundle.getBundle(DEFAULT_RESOURCE, locale);
	}

	public Locale getLocale()
	{
		return this.locale;
	}


	public ResourceBundle getResourceBundle()
	{
		return this.resourceBundle;
	}
}
