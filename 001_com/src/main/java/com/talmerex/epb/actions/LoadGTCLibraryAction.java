/*
 * Swing action that passes its event on to loadTestLibrary of the inherited target when that
 * target is a MainAPI. The constructor passes null to DefaultViewAction.
 */
package com.talmerex.epb.actions;

import com.talmerex.epb.apis.application.MainAPI;

import java.awt.event.ActionEvent;

import org.apache.log4j.Logger;

public class LoadGTCLibraryAction extends DefaultViewAction {

	public static Logger logger = Logger.getLogger(LoadGTCLibraryAction.class.getName());

	public LoadGTCLibraryAction() {
		super(null);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		try {
			// Only a MainAPI target loads the test library; any other target, or none, does nothing.
			// Failures are logged, not rethrown.
			if (target instanceof MainAPI) {
				((MainAPI) target).loadTestLibrary();
			}
		} catch (Exception e) {
			// The error is logged with an empty message, so only the stack trace identifies it.
			logger.error("",e);
		}

	}

}
