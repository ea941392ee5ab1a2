/*
 * Base action for installation views that stores any ApplicationAPI directly as its target and
 * declares itself a ConstraintExceptionCatcher.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintExceptionCatcher;

import java.util.ResourceBundle;

/**
 * Extension of DefaultViewAction implementing the ConstraintExceptionCatcher.
 */
public class InstallationAction extends DefaultViewAction implements ConstraintExceptionCatcher
{
	public InstallationAction(ResourceBundle res) 
	{
		super(res);
	}
	
	/**
	 * The API is stored without a cast, so subclasses narrow target to the type they need at the
	 * time they use it.
	 */
	@Override
	public void setTargetAPI(ApplicationAPI api) 
	{
		target = api;
	}
}
