/*
 * Abstract base for view actions whose target must be a SpaceAPI. Subclasses receive that target
 * through setTargetAPI before they act on it.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;

import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**Superclass for actions used with {@link Space} <code>Aspect</code>.
 *
 */
public abstract class SpaceAction extends DefaultViewAction implements ActionListener{

	public static Logger logger = Logger.getLogger(SpaceAction.class.getName());


	public SpaceAction(ResourceBundle res){
		super(res);
	}

	@Override
	public void setTargetAPI(ApplicationAPI api){
		// If the API has the wrong type, the cast fails before the assignment, so target keeps its
		// earlier value and the error is only logged. A null api is stored as null.
		try{
			target = (SpaceAPI)api;
		}catch(ClassCastException ex){
			logger.error("Incorrect target API for this action, requires API of type SpaceAPI", ex);
		}
	}
}
