/*
 * Abstract base for view actions on a humidifier. Each action keeps a HumidifierAPI target, which
 * is set by setTargetAPI and then used by subclasses when they act.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.HumidifierAPI;

import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**A <code>HumidifierAction</code> is used with a {@link Humidifier} <code>Aspect</code>
 * of the model.
 *
 */
public abstract class HumidifierAction extends DefaultViewAction implements ActionListener{

	public static Logger logger = Logger.getLogger(HumidifierAction.class.getName());

	/**
	 * Holds the API passed to setTargetAPI; an API of another type leaves it unchanged.
	 */
	protected HumidifierAPI target;

	public HumidifierAction(ResourceBundle res){
		super(res);
	}

	@Override
	public void setTargetAPI(ApplicationAPI api){
		// The cast fails before the assignment, so a wrong API type leaves the old target and is
		// only logged. A null api is stored as null, since casting null always succeeds.
		try{
			target = (HumidifierAPI)api;
		}catch(ClassCastException ex){
			logger.error("Incorrect target API for this action, " +
					"requires API of type HumidifierAPI", ex);
		}
	}
}
