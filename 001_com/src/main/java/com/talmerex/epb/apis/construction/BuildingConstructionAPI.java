/*
 * Abstract volume API that adds facade and space creation to VolumeAPI. Subclasses implement
 * addFacade and addSpace and can use the helpers for building spaces, registering them with the
 * space DAO and generating space codes.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.apis.project.VolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.copyhandlers.SpaceCodeCopyHandler;
import com.talmerex.epb.daos.DAOFactory;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.utils.SpaceUtility;

public abstract class BuildingConstructionAPI extends VolumeAPI {

	/**
	 * Built with the inherited res and shared by every generateSpaceCode call on this instance.
	 */
	protected SpaceUtility spaceUtility = new SpaceUtility(res);

    public abstract FacadeForm addFacade(String name) throws ConstraintFailedException;
    public abstract SpaceForm addSpace(String name) throws ConstraintFailedException;

	protected void addSpaceToDAO(SpaceForm space){
		DAOFactory.getInstance().getSpaceDAO().addSpace(space);
	}
	
	protected SpaceADTManager createSpace(String name,Form parent){
		// Each new space gets a SpaceCodeCopyHandler built with the same res.
		SpaceADTManager space = new SpaceADTManager(name,parent);
		space.addCopyHandler(new SpaceCodeCopyHandler(res));
	
		return space;
	}
	
	public String generateSpaceCode(){
		return spaceUtility.generateNewSpaceCode();
	}


}
