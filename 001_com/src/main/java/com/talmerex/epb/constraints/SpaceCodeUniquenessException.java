/*
 * Carries the space being validated, the other space that already holds the code, and the code
 * itself. A ConstraintExceptionCatcher reached through catchSpaceCodeUniquenessException can then
 * name both spaces in its report.
 */
package com.talmerex.epb.constraints;

import com.talmerex.epb.forms.construction.SpaceForm;

public class SpaceCodeUniquenessException extends ConstraintFailedException {

	private SpaceForm constraintedSpace;
	private SpaceForm equalCodedSpace;
	private String codeValue;

	public SpaceCodeUniquenessException(SpaceForm constraintedSpace, SpaceForm equalCodedspace, String codeValue) {
		super();
		this.constraintedSpace = constraintedSpace;
		this.equalCodedSpace = equalCodedspace;
		this.codeValue = codeValue;
	}

	private static final long serialVersionUID = 741871894938966142L;

	@Override
	public void accept(ConstraintExceptionCatcher catcher) {
		catcher.catchSpaceCodeUniquenessException(this);
	}

	public String getCodeValue() {
		return codeValue;
	}

	public SpaceForm getConstraintedSpace() {
		return constraintedSpace;
	}

	public SpaceForm getEqualCodedSpace() {
		return equalCodedSpace;
	}
}
