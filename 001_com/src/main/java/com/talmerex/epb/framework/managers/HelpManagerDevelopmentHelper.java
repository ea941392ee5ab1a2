/*
 * Builds a help set from a file under the sibling directory "../View_II/", resolved against the
 * working directory, for use during development.
 */
package com.talmerex.epb.framework.managers;

import java.io.File;
import java.net.MalformedURLException;

import javax.help.HelpSet;
import javax.help.HelpSetException;

import org.apache.log4j.Logger;

public class HelpManagerDevelopmentHelper {

	private static Logger logger = Logger.getLogger(HelpManagerDevelopmentHelper.class);

	public static HelpSet getHelpSet(String relativeLocation)
	{
		HelpSet helpSet;
		try {
			// Both failure paths log the error and return null instead of throwing.
			helpSet = new HelpSet(HelpManager.class.getClassLoader(),
					new File("../View_II/" + relativeLocation).toURL());
		} catch (MalformedURLException e) {
			logger.error("Problem loading the help set for development.", e);
			helpSet = null;
		} catch (HelpSetException e) {
			logger.error("Problem loading the help set for development.", e);
			helpSet = null;
		}
		return helpSet;
	}

}
