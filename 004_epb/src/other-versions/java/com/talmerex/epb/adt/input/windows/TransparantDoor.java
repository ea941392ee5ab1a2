/*
 * Transparent door with its own maximum-U category and a calculation-method flag that is carried
 * over to clones along with the shared data.
 */
package com.talmerex.epb.adt.input.windows;

import com.talmerex.epb.adt.input.SeperationConstructionVisitor;
import com.talmerex.epb.energy.UMaxCategory;

public class TransparantDoor extends TransparantSC {
	
    /**
     * Starts false; it is copied into clones, and copyDoorTo also copies it into a Window.
     */
    private boolean calcMethodDefault = false;

	public TransparantDoor() {
		super();
	}
	
    public boolean isCalcMethodDefault() {
        return calcMethodDefault;
    }

    public void setCalcMethodDefault(boolean calcMethodDefault) {
        this.calcMethodDefault = calcMethodDefault;
    }
	
	public UMaxCategory getUMaxLabel() {
		return getParentFacade().getBoundary().getUMaxForTransparantDoor();
	}

	/**
	 * Uses the shared TransparantSC copy and also carries over the calculation-method flag
	 * to the clone.
	 */
	public TransparantSC cloneTransparantSC() {
		TransparantDoor door = new TransparantDoor();
		copyTransparantSCTo(door);
		door.setCalcMethodDefault(isCalcMethodDefault());
		return door;
	}
	
    /**
     * Fills a Window rather than a door, giving it the shared transparent data and this door's
     * calculation-method flag.
     */
    protected void copyDoorTo(Window window) {
        super.copyTransparantSCTo(window);
        window.setCalcMethodDefault(isCalcMethodDefault());
    }

	public void accept(SeperationConstructionVisitor visitor) {
		visitor.visitTransparantDoor(this);
	}

}
