/*
 * Gathers missing tap water input by handing parts of the form tree to three sub-checkers and
 * merging their results into this checker's list. Visiting a tap system first passes its parent to
 * the NED checker and then walks the system's tap nodes. Each node goes to the tubing checker, and
 * if it is connected to a circulation line, that line is visited directly. A collective line goes
 * to its own checker. Any other line has its tubesegments collection checked, and each segment
 * must have length, resistance and environment.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;

import java.util.Vector;

public class GEDTapWaterChecker extends MissingInputChecker 
{
	private static final String[] requiredInputFromTubeSegment =
	{
		"setLength",
		"setResistence",
		"environment"
	};
	private MissingInputChecker nedChecker = new NEDTapWaterChecker();
	private MissingInputChecker nTubingChecker = new NTubingTapNodeChecker();
	private MissingInputChecker collectiveCircChecker = new CircLineSysEffChecker();
	
    public Vector checkRequiredInput(Form form)
    {
        this.incompleteForms.clear();
        form.accept(this);
        return this.incompleteForms;
    }
	
	@Override
	public void visitTapSystemForm(TapSystemForm tapsystem) 
	{
		// The NED checker gets the system's parent, not the system itself, and its result is
		// merged before any tap node is visited.
		this.mergeResults(this.nedChecker.checkRequiredInput(tapsystem.getParent()));
		tapsystem.traverseCollection(this, "tapnodes");
	}
	
	@Override
	public void visitTapNodeForm(TapNodeForm tapNode)
	{
		this.mergeResults(this.nTubingChecker.checkRequiredInput(tapNode));
		Object value = tapNode.getElement("connected");
		if (value != null)
		{
			// The connected element is cast to a circulation line and visited by a direct call,
			// not through accept.
			CirculationLineForm circLine = (CirculationLineForm) value;
			this.visitCirculationLineForm(circLine);
		}
	}

	@Override
	public void visitCirculationLineForm(CirculationLineForm circLine) 
	{
		if (circLine.hasPropertySatisfied("iscollective"))
		{
			this.mergeResults(this.collectiveCircChecker.checkRequiredInput(circLine));			
		}
		else
		{
			// checkCollection checks the collection itself, and traverseCollection then sends each
			// segment to visitTubeSegmentForm.
			this.checkCollection(circLine, "tubesegments");
			circLine.traverseCollection(this, "tubesegments"); 
		}
	}	
	
	@Override
	public void visitTubeSegmentForm(TubeSegmentForm segment) 
	{
		this.check(segment, requiredInputFromTubeSegment);		
	}

	// setters for replacing the sub-checkers
	public void setNedChecker(MissingInputChecker nedChecker) 
	{
		// Each instance creates its own default sub-checkers; a replacement only affects runs made
		// after this call.
		this.nedChecker = nedChecker;
	}

	public void setNTubingChecker(MissingInputChecker nTubingChecker) 
	{
		this.nTubingChecker = nTubingChecker;
	}

	public void setCollectiveCircChecker(MissingInputChecker collectiveCircChecker) 
	{
		this.collectiveCircChecker = collectiveCircChecker;
	}
}
