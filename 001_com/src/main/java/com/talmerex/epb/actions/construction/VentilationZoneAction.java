/*
 * Abstract base for view actions on a ventilation zone. Each action keeps a VentilationZoneAPI_EPU
 * target, which is set by setTargetAPI and then used by subclasses.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;

import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public abstract class VentilationZoneAction extends DefaultViewAction implements ActionListener{

	public static Logger logger = Logger.getLogger(VentilationZoneAction.class.getName());

	/**
	 * Holds the API passed to setTargetAPI; an API of another type leaves it unchanged.
	 */
	protected VentilationZoneAPI_EPU target;

	public VentilationZoneAction(ResourceBundle res){
		super(res);
	}

	@Override
	public void setTargetAPI(ApplicationAPI api){
		// The cast fails before the assignment, so a wrong API type leaves the previous target and
		// is only logged. A null api is stored as null.
		try{
			target = (VentilationZoneAPI_EPU)api;
		}catch(ClassCastException ex){
			logger.error("Incorrect target API for this action, requires API of type VentilationZoneAPI", ex);
		}
	}
}
