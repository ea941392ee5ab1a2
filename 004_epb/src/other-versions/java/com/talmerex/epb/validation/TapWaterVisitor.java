/*
 * Validates a tap water system. The system's parent goes to tapSystemChecker, each node in
 * tapnodes goes to tapNodeChecker, and a node's connected circulation line must have at least one
 * tube segment, each with setLength, setResistence and environment. check clears the shared list
 * before dispatching.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;

import java.util.Vector;

public class TapWaterVisitor extends MissingInputChecker {

	private static final String requiredInputFromTubeSegment[] = {
			"setLength", "setResistence", "environment" };
	private MissingInputChecker tapSystemChecker = new TapWaterValidator();
	private MissingInputChecker tapNodeChecker = new TapNodeChecker2();

	public Vector check(Form f) {

		missingInputs.clear();

		f.accept(this);

		return missingInputs;
	}

	public void visitTapSystemForm(TapSystemForm tsf) {
		// tapSystemChecker is given the system's parent form, not the system itself.
		addMissingInputs(tapSystemChecker.check(tsf.getParent()));
		tsf.traverseCollection(this, "tapnodes");
	}

	public void visitTapNodeForm(TapNodeForm tnf) {

		addMissingInputs(tapNodeChecker.check(tnf));

		// The connected line is visited by a direct call rather than through accept, and only when
		// present; a value that is not a CirculationLineForm throws ClassCastException.
		Object obj = tnf.getElement("connected");
		if (obj != null)
			visitCirculationLineForm((CirculationLineForm) obj);
	}

	public void visitCirculationLineForm(CirculationLineForm clf) {
		// An empty tubesegments is flagged, and the traversal then checks each segment that
		// exists.
		requireAtLeastOne(clf, "tubesegments");
		clf.traverseCollection(this, "tubesegments");
	}

	public void visitTubeSegmentForm(TubeSegmentForm tsf) {
		requireElements(tsf, requiredInputFromTubeSegment);
	}

	public void setTapSystemChecker(MissingInputChecker tapSystemChecker) {
		this.tapSystemChecker = tapSystemChecker;
	}

	public void setTapNodeChecker(MissingInputChecker tapNodeChecker) {
		this.tapNodeChecker = tapNodeChecker;
	}
}
