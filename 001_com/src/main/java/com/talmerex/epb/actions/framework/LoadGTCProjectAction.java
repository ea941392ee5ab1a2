/*
 * Loads a test project, built from the class given at construction, into the main application. It
 * then writes a fixed label into the target's "filename" and "filenameForTitleBar" fields. Nothing
 * happens unless the inherited target is a MainAPI. Any exception from these calls is logged and
 * swallowed.
 */
package com.talmerex.epb.actions.framework;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.application.MainAPI;

import java.awt.event.ActionEvent;

import org.apache.log4j.Logger;

public class LoadGTCProjectAction extends DefaultViewAction {

	public static Logger logger = Logger.getLogger(LoadGTCProjectAction.class.getName());

	protected Class projectClass;

	public LoadGTCProjectAction(Class c) {
		super(null);
		projectClass = c;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		try {
			if (target instanceof MainAPI) {
				((MainAPI) target).loadTestProject(projectClass);
				target.editStringValue("Automatische testcase","filename");
				target.editStringValue("Automatische testcase","filenameForTitleBar");
			}
		} catch (Exception e) {
			logger.error("",e);
		}

	}

}
