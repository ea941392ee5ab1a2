/*
 * Checks that a name given to one CoveringKVolumeForm is not already the setName element of
 * another covering form in the same project, searching each subproject of the parent ProjectForm.
 * applyConstraintOnto calls isNameUnique, which records the first clashing form in a field, so the
 * thrown KVolumeNameUniquenessException can report both forms and the name. A non-String value
 * raises IllegalArgumentException instead.
 */
package com.talmerex.epb.constraints;

import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubProjectForm;

import java.util.Iterator;

public class KpeilNameUniquenessConstraint implements Constraint {

	private CoveringKVolumeForm constraintedCoveringKVolumeForm = null;

	public KpeilNameUniquenessConstraint(CoveringKVolumeForm coveringKVolumeForm) {
		this.constraintedCoveringKVolumeForm = coveringKVolumeForm;
	}

	/**
	 * Set by every isNameUnique call to the first other form with the same name, or null when none
	 * matched; applyConstraintOnto reads it right after, so the two calls must stay in that order.
	 */
	private CoveringKVolumeForm equalNameKVolumeForm;

	@Override
	public void applyConstraintOnto(Object value) throws ConstraintFailedException {
		if (value instanceof String) {
			String nameValue = (String) value;

			if (!isNameUnique(nameValue)) {
				throw new KVolumeNameUniquenessException(constraintedCoveringKVolumeForm, equalNameKVolumeForm,
						nameValue);
			}
		} else {
			throw (new IllegalArgumentException("value is not a String"));
		}
	}

	public boolean isNameUnique(String nameValue) {

		ProjectForm projectForm = FormUtility.getParentProjectForm(constraintedCoveringKVolumeForm);
		Iterator<SubProjectForm> subProjectFormIterator = projectForm.getIterator("subprojects");

		while (subProjectFormIterator.hasNext()) {
			SubProjectForm subProjectForm = subProjectFormIterator.next();

			Iterator<CoveringKVolumeForm> coveringKVolumeFormIterator = subProjectForm.getIterator("coveringkvolumes");

			while (coveringKVolumeFormIterator.hasNext()) {

				CoveringKVolumeForm coveringKvolumeForm = coveringKVolumeFormIterator.next();
				Object name = coveringKvolumeForm.getElement("setName");

				// The identity comparison skips the constrained form itself, so keeping its own
				// current name is not a clash.
				if (nameValue.equals(name) & coveringKvolumeForm != constraintedCoveringKVolumeForm) {
					equalNameKVolumeForm = coveringKvolumeForm;
					return false;
				}
			}
		}
		equalNameKVolumeForm = null;
		return true;
	}
}
