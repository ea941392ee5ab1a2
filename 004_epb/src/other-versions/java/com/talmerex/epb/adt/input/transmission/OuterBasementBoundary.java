/*
 * Abstract outside boundary for outer basements. get_R2 reuses the get_R1 table instead of
 * OutsideBoundary's 0.04. All four shown subclasses dispatch to visitOuterBasementBoundary and
 * differ only in b_u.
 */
package com.talmerex.epb.adt.input.transmission;

import com.talmerex.epb.energy.UMaxCategory;

public abstract class OuterBasementBoundary extends OutsideBoundary {

    /**
     * For example, get_R2(2) gives 0.13 here, where OutsideBoundary would give 0.04.
     */
    public double get_R2(int i){
        return get_R1(i);
    }
    
	public void accept(BoundaryVisitor visitor){
		visitor.visitOuterBasementBoundary(this);
	}
	
	/* ****************
	 * UMax getters
	 */
	
	public UMaxCategory getUMaxForWindow(){
		return UMaxCategory.WINDOW_1_1;
	}
	
	public UMaxCategory getUMaxForCurtainWall(){
		return UMaxCategory.CURTAINWALL_1_4;
	}
	
	public UMaxCategory getUMaxForGlassBlock(){
		return UMaxCategory.GLASSBLOCK_1_5;
	}
	
	public UMaxCategory getUMaxForOpaqueDoor(){
		return UMaxCategory.DOOR_1_3;
	}
	
	public UMaxCategory getUMaxForTransparantDoor(){
		return UMaxCategory.DOOR_1_3;
	}
	
	/**
	 * Inside walls use WALLBASEMENT_1_2_4. Outside wall, roof and outside floor are still answered
	 * by OutsideBoundary.
	 */
	public UMaxCategory getUMaxForInsideWall(){
		return UMaxCategory.WALLBASEMENT_1_2_4;
	}
	
	public UMaxCategory getUMaxForHeatedFloor(){
		return UMaxCategory.FLOORGROUND_1_2_6;
	}

}
