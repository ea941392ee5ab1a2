/*
 * Abstract construction API for an energy sector. It requires subclasses to supply EEC cooling and
 * heating calculations, and declares addSpace and addFacade abstract again.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;

import java.util.Vector;

public abstract class EnergySectorAPI extends BuildingConstructionAPI {

	public abstract Vector calculateEECCooling();

	public abstract Vector calculateEECHeating();


    @Override
    public abstract SpaceForm addSpace(String name) throws ConstraintFailedException;

    @Override
    public abstract FacadeForm addFacade(String name) throws ConstraintFailedException;

}
