/*
 * Rejects a code string that another SpaceForm, among those returned by the space DAO, already
 * holds under its code element. isCodeUnique records the first clashing space in a field.
 * applyConstraintOnto then passes that space, the constrained space and the code into
 * SpaceCodeUniquenessException. A non-String value raises IllegalArgumentException instead.
 */
package com.talmerex.epb.constraints;

import com.talmerex.epb.daos.DAOFactory;
import com.talmerex.epb.forms.construction.SpaceForm;

import java.util.Iterator;

public class SpaceCodeUniquenessConstraint implements Constraint {

	private SpaceForm constraintedSpace = null;

	public SpaceCodeUniquenessConstraint(SpaceForm space) {
		this.constraintedSpace = space;
	}

	private SpaceForm equalCodedSpace;

	@Override
	public void applyConstraintOnto(Object value) throws ConstraintFailedException {
		if (value instanceof String) {
			String codeValue = (String) value;

			if (!isCodeUnique(codeValue)) {
				throw new SpaceCodeUniquenessException(constraintedSpace, equalCodedSpace, codeValue);
			}
		} else {
			throw (new IllegalArgumentException("value is not a String"));
		}
	}

	public boolean isCodeUnique(String codeValue) {
		
		Iterator spaces = DAOFactory.getInstance().getSpaceDAO().getSpaces().iterator();
		while (spaces.hasNext()) {
			SpaceForm space = (SpaceForm) spaces.next();
			Object code = space.getElement("code");
			// The identity check excludes the constrained space, so keeping its own code is
			// allowed.
			if (codeValue.equals(code) & space != constraintedSpace) {
				equalCodedSpace = space;
				return false;
			}
		}
		equalCodedSpace = null;
		return true;
	}
}
