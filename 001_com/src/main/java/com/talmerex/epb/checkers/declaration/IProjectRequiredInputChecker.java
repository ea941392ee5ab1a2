/*
 * Contract for checkers that append a project's missing-input entries to a caller-supplied list.
 */
package com.talmerex.epb.checkers.declaration;

import com.talmerex.epb.forms.project.ProjectForm;

import java.util.List;

public interface IProjectRequiredInputChecker {

	void checkRequiredInput(List missingInputs, ProjectForm projectForm);
	
}
