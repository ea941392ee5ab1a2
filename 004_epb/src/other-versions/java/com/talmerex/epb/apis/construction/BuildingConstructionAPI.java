/*
 * Declares the contract for construction APIs built on ApplicationAPI: each subclass must create a
 * facade and a space from a location string, and may throw ConstraintException when the data form
 * rejects the new element.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;

public abstract class BuildingConstructionAPI extends ApplicationAPI {

	public abstract FacadeForm addFacade(String loc) throws ConstraintException;

	public abstract SpaceForm addSpace(String loc) throws ConstraintException;
}
