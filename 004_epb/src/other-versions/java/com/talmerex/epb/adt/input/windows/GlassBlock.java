/*
 * Glass block construction that takes its maximum-U category from its parent facade's boundary and
 * is cloned through the shared transparent copy.
 */
package com.talmerex.epb.adt.input.windows;

import com.talmerex.epb.adt.input.SeperationConstructionVisitor;
import com.talmerex.epb.energy.UMaxCategory;

public class GlassBlock extends TransparantSC {
	
	public GlassBlock() {
		super();
	}

	@Override
	public UMaxCategory getUMaxLabel() {
		return getParentFacade().getBoundary().getUMaxForGlassBlock();
	}

	@Override
	public TransparantSC cloneTransparantSC() {
		GlassBlock window = new GlassBlock();
		copyTransparantSCTo(window);
		return window;
	}

	/**
	 * Reports the general maximum-U value rather than the glazing one that the base class returns.
	 */
	@Override
	public double getResult_UMax() {
		return getUMaxValue();
	}

	@Override
	public void accept(SeperationConstructionVisitor visitor) {
		visitor.visitGlassBlock(this);
	}
}
