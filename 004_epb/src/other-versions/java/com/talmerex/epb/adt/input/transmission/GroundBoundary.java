/*
 * Outside boundary against the ground. Its outer resistance get_R2 is 0 for every index, while
 * get_R1 keeps Boundary's table. Facade add and remove do nothing. Beyond what OutsideBoundary
 * answers, it maps buried walls to WALLGROUND_1_2_3 and grounded floors to FLOORGROUND_1_2_6.
 */
package com.talmerex.epb.adt.input.transmission;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.energy.UMaxCategory;

public class GroundBoundary extends OutsideBoundary {

    public double get_R2(int i){
        return 0.0;
    }
    
    public void addFacade(Facade facade) { }

    public void removeFacade(Facade facade) { }
	
	public void accept(BoundaryVisitor visitor){
		visitor.visitGroundBoundary(this);
	}
	
	/* ****************
	 * UMax getters
	 */
	
	public UMaxCategory getUMaxForBuriedWall(){
		return UMaxCategory.WALLGROUND_1_2_3;
	}
	
	public UMaxCategory getUMaxForGroundedFloor(){
		return UMaxCategory.FLOORGROUND_1_2_6;
	}
	
}
