/*
 * Callbacks, one per boundary kind, reached from Boundary.accept. Each shown boundary calls the
 * method for its own class, so a visitor branches on kind without casting.
 */
package com.talmerex.epb.adt.input.transmission;

import com.talmerex.epb.adt.input.Volume;

public interface BoundaryVisitor {

	public void visitAORBoundary(AORBoundary boundary);

	public void visitAVRBoundary(AVRBoundary boundary);

	public void visitOutsideBoundary(OutsideBoundary boundary);
	
	public void visitGroundBoundary(GroundBoundary boundary);

	public void visitOuterBasementBoundary(OuterBasementBoundary boundary);
	
	/**
	 * Volume also takes part in this dispatch, next to the boundary classes.
	 */
	public void visitVolumeBoundary(Volume volume);

}
