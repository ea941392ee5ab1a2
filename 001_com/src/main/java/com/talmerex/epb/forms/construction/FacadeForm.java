/*
 * Base for facade forms. Each starts with empty wall and window collections and an unset adjacent
 * space, orientation and slope, with closed-range checks on the two angles.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.forms.Form;

import java.util.Vector;

public abstract class FacadeForm extends Form{

	public FacadeForm(Object _oid, Form _parent){
		super(_oid, _parent);

		initPersistentCompositeElement(WALLS, new Vector());
		initPersistentCompositeElement(WINDOWS, new Vector());

		initPersistentElement(ADJACENT_SPACE, null);
		
		initPersistentElement(ORIENTATION, null);
		initPersistentElement(SLOPE, null);
		
		// Closed ranges include both ends: orientation accepts -180 through 360, so 360 passes and
		// 361 fails, and slope accepts 0 through 180.
		addConstraint(ORIENTATION, new ClosedRangeConstraint( -180, 360 ) );
		addConstraint(SLOPE, new ClosedRangeConstraint( 0, 180 ) );
	}

	public static final String NAME = "setName";
	public static final String ADJACENT_SPACE = "adjacentspace";
	public static final String ORIENTATION = "setOrientationInDegrees";
	public static final String SLOPE = "setSlopeInDegrees";
	public static final String WALLS = "walls";
	public static final String WINDOWS = "windows";


}
