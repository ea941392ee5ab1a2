/*
 * Boundary with the outside air. Its outer resistance get_R2 is a constant 0.04 for any index,
 * while get_R1 keeps Boundary's table. Facades and spaces cannot be attached, because the add and
 * remove methods do nothing, and getResults returns null. Windows, curtain walls, glass blocks,
 * outside walls, roofs, outside floors and both door kinds map to UMax categories. Inside walls,
 * buried walls, grounded floors and heated floors fall back to the error-printing defaults.
 */
package com.talmerex.epb.adt.input.transmission;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.BuildingConstructionResults;
import com.talmerex.epb.energy.UMaxCategory;

public class OutsideBoundary extends Boundary {

    /**
     * For example, with i = 0, get_R1 gives 0.1 and get_R2 gives 0.04. GroundBoundary and
     * OuterBasementBoundary replace this value.
     */
    public double get_R2(int i){
        return 0.04;
    }

    public void addFacade(Facade facade) { }

    public void removeFacade(Facade facade) { }

    public void addSpace(Space space) { }

    public void removeSpace(Space space) { }

    public BuildingConstructionResults getResults() {
    	return null;
	}
	
	/**
	 * Subclasses that do not override this also reach visitOutsideBoundary.
	 */
	public void accept(BoundaryVisitor visitor){
		visitor.visitOutsideBoundary(this);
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
	
	public UMaxCategory getUMaxForOutsideWall(){
		return UMaxCategory.WALL_1_2_2;
	}
	
	public UMaxCategory getUMaxForRoof(){
		return UMaxCategory.ROOF_1_2_1;
	}
	
	public UMaxCategory getUMaxForOutsideFloor(){
		return UMaxCategory.FLOOROUTSIDE_1_2_5;
	}
	
	public UMaxCategory getUMaxForOpaqueDoor(){
		return UMaxCategory.DOOR_1_3;
	}
	
	public UMaxCategory getUMaxForTransparantDoor(){
		return UMaxCategory.DOOR_1_3;
	}

}
