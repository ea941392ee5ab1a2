/*
 * Abstract base for view actions that work on a facade through a FacadeAPI_EPU target. The target
 * is set by setTargetAPI, and subclasses use it when they act.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.FacadeAPI_EPU;

import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**Superclass for actions used with {@link Facade} <code>Aspect</code>.
 *
 */
public abstract class FacadeAction extends DefaultViewAction implements ActionListener{

	public static Logger logger = Logger.getLogger(FacadeAction.class.getName());

	/**
	 * Holds the API given to setTargetAPI; it stays unchanged when an API of another type is
	 * passed.
	 */
	protected FacadeAPI_EPU target;

	public FacadeAction(ResourceBundle res){
		super(res);
	}

	@Override
	public void setTargetAPI(ApplicationAPI api){
		// A failed cast happens before the assignment, so the previous target remains and the
		// error is only logged. A null api is stored as null.
		try{
			target = (FacadeAPI_EPU)api;
		}catch(ClassCastException ex){
			logger.error("Incorrect target API for this action, " +
					"requires API of type FacadeAPI", ex);
		}
	}
}
