/*
 * Lazily loads one JavaHelp help set and one shared help broker, and attaches help to Swing
 * components. getHelpSet builds the set only once: it tries the main set together with the ID map
 * bundle, and falls back to a minimal set with no map when the main set throws HelpSetException.
 * getHelpBroker creates the broker from that set on first use. getHelpId turns a component's class
 * name into a help ID through the map, or else uses DEFAULT_HELPID. All state is static and
 * shared.
 */
package com.talmerex.epb.framework.managers;

import java.awt.Component;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.help.HelpSetException;

import org.apache.log4j.Logger;

public class HelpManager {

	public static Logger logger = Logger.getLogger(HelpManager.class.getName());

	private static String MAIN_HELPSET_LOCATION = "/Helpfunctie_Software.hs";

	private static String MINIMAL_HELPSET_LOCATION = "/minimal_help/MinimalHelpSet.hs";

	public static String DEFAULT_HELPID = "default_htm";

	private static boolean helpSetInitialized = false;

	private static HelpSet helpSet;

	private static HelpBroker helpBroker;

	private static String IDMAP = "IDmap";

	private static ResourceBundle idMap;

	public static HelpBroker getHelpBroker() throws Exception
	{
		// When no help set could be loaded, helpBroker stays null and null is returned.
		if (helpBroker == null)
		{
			helpSet = getHelpSet();
			if (helpSet != null)
			{
				helpBroker = getHelpSet().createHelpBroker();
			}
		}
		return helpBroker;
	}

	public static HelpSet getHelpSet()
	{
		if (!helpSetInitialized)
		{
			initializeHelpSet();
			// The flag is set even when both loads failed, so loading is attempted only once per
			// run.
			helpSetInitialized = true;
		}
		return helpSet;
	}

	private static void initializeHelpSet()
	{
		try {
			helpSet = new HelpSet(HelpManager.class.getClassLoader(), HelpManager.class.getResource(MAIN_HELPSET_LOCATION));
			// The ID map is read only after the main set loaded; a HelpSetException skips this
			// line and leaves idMap as it was.
			idMap = ResourceBundle.getBundle(IDMAP);
		} catch (HelpSetException e) {
			logger.warn("Problem loading the help set.", e);
			initializeMinimalHelpSet();
		}
	}

	private static void initializeMinimalHelpSet()
	{
		try {
			helpSet = new HelpSet(HelpManager.class.getClassLoader(), HelpManager.class.getResource(MINIMAL_HELPSET_LOCATION));
			// The minimal set has no map, so getHelpId returns DEFAULT_HELPID for every component.
			idMap = null;
		} catch (Exception e) {
			logger.error("Problem loading minimal help set. There is no help set available.", e);
		}
	}

	public static void enableHelp(Component component) throws Exception
	{
		enableHelp(component, getHelpId(component));
	}

	public static void enableHelp(Component component, String helpId) throws Exception
	{
		getHelpBroker().enableHelp(component, helpId, null);
	}

	public static String getHelpId(Component component)
	{
		// getHelpId does not trigger initialization, so before the first getHelpSet or
		// getHelpBroker call it always returns the default ID.
		if (idMap == null)
		{
			return DEFAULT_HELPID;
		}
		try {
			// The key is the fully qualified class name of the component's runtime class, so a
			// subclass needs its own entry in the map.
			return idMap.getString(component.getClass().getName());
		} catch (MissingResourceException e) {
			return DEFAULT_HELPID;
		}
	}

	public static void enableHelpOnButton(Component component) throws Exception
	{
		getHelpBroker().enableHelpOnButton(component, DEFAULT_HELPID, getHelpSet());
	}

	public static void enableHelpKey(Component component) throws Exception
	{
		enableHelpKey(component, DEFAULT_HELPID);
	}

	public static void enableHelpKey(Component component, String helpId) throws Exception
	{
		getHelpBroker().enableHelpKey(component, helpId, getHelpSet());
	}
}
