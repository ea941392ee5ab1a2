/*
 * Manages a facade form: it adds walls and windows to it, keeps their slope and orientation in
 * step with the facade's own values, and registers each new element with the enclosing volume's
 * separation constructions. Subclasses build the form in the string-based addWall and addWindow
 * and then call the form-taking versions here. Slope and orientation are copied into children both
 * when a child is added and when editSlope or editOrientation changes them, so these two paths
 * must stay in agreement. getVolumeForm walks up the parent chain for the volume-related queries.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.umax.UVolumeForm;

import java.util.Iterator;

/**
 * Abstract implementation of FacadeAPI
 */

public abstract class FacadeAPI extends ApplicationAPI {

	public abstract WallForm addWall(String choise) throws ConstraintFailedException;

	public WallForm addWall(WallForm wall) throws ConstraintFailedException {
		// The count is taken before the wall is stored, so the suffix is one past the current
		// number: with two walls present and the base name "Wall", the new wall becomes "Wall3".
		int noOfWalls = getData().getNoOfElements("walls") + 1;
		wall.addElement("setName" , wall.getElement("setName").toString() + noOfWalls);
		
		wall.addElement("parent", getData());
		
//		Reference to the angle of the wall
		wall.addElement("set_theta_In_Degrees" , getData().getElement("setSlopeInDegrees"));
		
		getData().addElement("walls", wall);

//		add the new wall to the separation constructions of the enclosing volume
		Form parent = (Form) getData().getElement("parent");
		// Three cases, chosen by the facade's parent. A VolumeForm takes the wall directly. An
		// AORForm receives nothing. Any other parent is treated as a form under a ventilation
		// zone, and the wall goes to the form two levels above it.
		if (parent instanceof VolumeForm){
			parent.addElement("separationscons", wall);
		} else if(parent instanceof AORForm){
//			do nothing.
		} else{ // parent belongs to a ventilation zone of an EP volume
			// Both this parent and its parent must hold a Form under "parent", or the casts fail.
			Form ventilationzone = (Form) parent.getElement("parent");
			Form epvolume = (Form) ventilationzone.getElement("parent");
			epvolume.addElement("separationscons", wall);
		}
		
		return wall;
	}
	
	public abstract WindowForm addWindow(String choise) throws ConstraintFailedException;
	
	public WindowForm addWindow(WindowForm window) throws ConstraintFailedException {

		// Same naming rule as addWall: with no windows yet, the base name "W" gives "W1".
		int noOfWindows = getData().getNoOfElements("windows") + 1;
		window.addElement("setName" , window.getElement("setName").toString() + noOfWindows);
		
		window.addElement("parent", getData());
		// Unlike walls, windows also take the facade orientation as phi, which is why
		// editOrientation updates only windows.
		window.addElement("set_phi_In_Degrees", getData().getElement("setOrientationInDegrees"));
		
		//Reference to the angle of the window
		window.addElement("set_theta_In_Degrees" , getData().getElement("setSlopeInDegrees"));

		
		getData().addElement("windows", window);
		
		//add the new window to the separation constructions of the enclosing volume
		Form parent = (Form) getData().getElement("parent");
		if (parent instanceof VolumeForm){
			parent.addElement("separationscons", window);
		} else if(parent instanceof AORForm){
			//do nothing.
		} else{ //parent belongs to a ventilation zone of an EP volume
			Form ventilationzone = (Form) parent.getElement("parent");
			Form epvolume = (Form) ventilationzone.getElement("parent");
			epvolume.addElement("separationscons", window);
		}
		
		return window;
	}
	
	
	
	/**
	 * triggered when the adjacentTo of the facade is changed by user
	 * @param choise
	 * @throws ConstraintFailedException
	 */
	public void editAdjacentSpace(Object choise) throws ConstraintFailedException {
		
		// The previous value is read before it is overwritten, so the change can be detected.
		Object old = getData().getElement("adjacentspace");
		// update input
		getData().addElement("adjacentspace", choise);
		
		// Values are compared by reference, so only a different object triggers the reset, and
		// picking the same option again keeps the existing types.
		if (old !=choise){
			
			

			// reset the types of the walls and windows of this facade
			Iterator<Form> walls = getFormIterator("walls");
			while(walls.hasNext()){
				// Walls lose both the chosen type and getU, while windows below only have their
				// type set to null.
				walls.next().clear("setType", "getU");
			}
			
	        Iterator<Form> windows = getFormIterator("windows");
	        while(windows.hasNext()){
	        	windows.next().addElement("setType", null);
	        }
			
		}
	}

   /**
    * Delegates to the enclosing volume or AOR form found by getVolumeForm.
    */
   public boolean isExistingSeparationConstructionAllowed(){
       return getVolumeForm().hasPropertySatisfied("existingSeparationConstructionsAllowed");
   }

   /**
    * Also false when getVolumeForm returns an AORForm or null, since instanceof rejects both.
    */
   public boolean belongsToUVolume(){
       Form volumeForm=getVolumeForm();
       if (volumeForm instanceof UVolumeForm){
           return true;
        }else{
           return false;
        }
    }

    private Iterator<Form> getFormIterator(String aspect){
		return ( getData().getIterator(aspect));
	}
	
	

	/**
	 * editOrientation
	 * @param numericValue
	 */
	public void editOrientation(Double numericValue) throws ConstraintFailedException{
		// Only windows carry orientation, so walls are left unchanged.
		getData().addElement("setOrientationInDegrees", numericValue);
		Iterator<Form> windows = getFormIterator("windows");
		while (windows.hasNext()){
			windows.next().addElement("set_phi_In_Degrees", numericValue);
		}
	}
	
	/**
	 * editSlope
	 * @param numericValue
	 */
	public void editSlope(Double numericValue) throws ConstraintFailedException {
		// Slope goes into every wall and every window, matching what addWall and addWindow set at
		// creation.
		getData().addElement("setSlopeInDegrees", numericValue);
		Iterator<Form> walls = getFormIterator("walls");
		while (walls.hasNext()){
			walls.next().addElement("set_theta_In_Degrees", numericValue);
		}
		Iterator<Form> windows = getFormIterator("windows");
		while (windows.hasNext()){
			windows.next().addElement("set_theta_In_Degrees", numericValue);
		}	
	}


	/**
	 * Climbs from this facade's parent until it reaches a VolumeForm or an AORForm, and returns
	 * null when the chain ends without either.
	 */
	public Form getVolumeForm(){
		Form parent = getData().getParent();
		while (!(parent instanceof VolumeForm) && !(parent instanceof AORForm) && (parent!=null)){
			parent = parent.getParent();
		}
		return parent;
	}
	
}
