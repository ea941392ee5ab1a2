/*
 * Keeps a wall-like calculation object (wall, floor, roof, opaque door and similar) in step with
 * this wall form and adds it to the facade of the parent facade manager. The concrete class comes
 * from the library item form stored under "setType". That form also supplies the R and U values,
 * and this manager registers with it as an observer. Events arrive through notify and
 * catchAspectUpdatedEvent. Single-field changes are copied into the existing object. Changes to
 * type or insulation values discard the object and build a new one through rebuildADT, which first
 * detaches the old object from the facade.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Wall;
import com.talmerex.epb.adt.input.walls.BuriedWall;
import com.talmerex.epb.adt.input.walls.GroundedFloor;
import com.talmerex.epb.adt.input.walls.HeatedFloor;
import com.talmerex.epb.adt.input.walls.InsideWall;
import com.talmerex.epb.adt.input.walls.OpaqueDoor;
import com.talmerex.epb.adt.input.walls.OutsideFloor;
import com.talmerex.epb.adt.input.walls.OutsideWall;
import com.talmerex.epb.adt.input.walls.Roof;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.FloorTypeOption;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.options.WallTypeOption;

public class WallADTManagerEPW extends WallFormEPW implements Observer {

	/**
	 * Excluded from Java serialization; getADT rebuilds it lazily after deserialization or first
	 * use.
	 */
	private transient Wall wallADT;	
	/**
	 * The facade wallADT was last added to, kept so removeFromFacade takes the wall out of that
	 * same facade.
	 */
	private Facade facadeADT;

	/**
	 * Registration is compared by identity so that rebuilding with the same library form does not
	 * register this manager a second time.
	 */
	private Form observedForm; //any wall type form object
	
	public WallADTManagerEPW(){
		this(null, null);		
	}

	
	public WallADTManagerEPW(Object parent, Form form) {
		super(parent, form);
		
	}

	
	public Wall getADT() {
		// Stays null after a build when no type has been chosen, so callers must handle a null
		// result.
		if(wallADT == null)
			rebuildADT();
		return wallADT;
	}

	//// Notification
	public void notify(AspectUpdatedEvent ev){
		// Calling getADT here can trigger the first build; the handlers write into wallADT, so
		// events are dropped while no object exists.
		if(getADT() !=null){ // avoid null pointer
			ev.accept(this);
		}
	}	
	
	public void catchAspectAddedEvent(AspectAddedEvent ev){
		
	}	
	
	public void catchAspectClearedEvent(AspectClearedEvent ev){
		
	}		
	
	public void catchAspectRemovedEvent(AspectRemovedEvent ev){
		
	}		
	
	/**
	 * Aspects that only change one value of this form are copied into the current object, while
	 * type and insulation aspects rebuild it, because those values are read from the library form
	 * only during a build.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent ev){
		/* 
		 * These are the possible aspects that can come from 
		 * the Wall factory.
		 */
		
		if(ev.getAspect().equals("setName")){
			ADTManagerTools.updateValue("setName", wallADT, this);
		}else if(ev.getAspect().equals("getResult_U")){
			// nothing to update
		
		}else if(ev.getAspect().equals("set_theta_In_Degrees")){
			
			ADTManagerTools.updateValue("set_theta_In_Degrees", wallADT, this);		
			
		}else if(ev.getAspect().equals("setSurface")){
			
			ADTManagerTools.updateValue("setSurface", wallADT, this);
			
		}else if(ev.getAspect().equals("get_U_ind")){			
			rebuildADT();
		}else if(ev.getAspect().equals("set_R_1_ind")){			
			rebuildADT();
		}else if(ev.getAspect().equals("set_R_2_ind")){			
			rebuildADT();
		}else if(ev.getAspect().equals("set_R")){			
			
			ADTManagerTools.updateValue("set_R", wallADT, this);	
			
		}else if(ev.getAspect().equals("setType")){			
			rebuildADT();
		}
		
	}		


	private void rebuildADT(){
		
		// Detaching first means the facade never holds both the old and the replacement object.
		removeFromFacade();
		
		
		// if the type has been set, construct the adequate object
		Object typefield = getElement("setType");
		// For wall, floor and roof library forms the option stored under their own "setType"
		// decides the class; an opaque door library form is itself the marker. For example, a
		// floor library item whose setType is FloorTypeOption.HEATED leads to a HeatedFloor.
		Object finaltypeform=null;
		if(typefield!=null){
			Form typeform = (Form)typefield;
			finaltypeform=null;
			if(typefield instanceof Form){
				if(typefield instanceof WallLibraryItemForm){
					finaltypeform = ((Form)typefield).getElement("setType");
				}else if(typefield instanceof FloorLibraryItemForm){
					finaltypeform = ((Form)typefield).getElement("setType");
				}
				else if(typefield instanceof RoofNCeilingLibraryItemForm){
					finaltypeform = ((Form)typefield).getElement("setType");
				}
				else if(typefield instanceof OpDoorLibraryItemForm){
					finaltypeform = typefield;
				}
				
			}

			
			// Options are compared by identity, and ROOF and CEILING both produce a Roof. If
			// nothing matches, wallADT keeps the object from the previous build, which was
			// detached above and is added to the facade again below.
			if(finaltypeform == WallTypeOption.BURIED_WALL){
				wallADT = new BuriedWall();
			}else if(finaltypeform == FloorTypeOption.GROUNDED){
				wallADT = new GroundedFloor();
			}
			else if(finaltypeform == FloorTypeOption.HEATED){
				wallADT = new HeatedFloor();
			}else if(finaltypeform == FloorTypeOption.OUTSIDE){
				wallADT = new OutsideFloor();
			}else if(finaltypeform == WallTypeOption.INTERIOR_WALL){
				wallADT = new InsideWall();
			}else if(finaltypeform instanceof OpDoorLibraryItemForm){
				wallADT = new OpaqueDoor();
			}else if(finaltypeform == WallTypeOption.EXTERIOR_WALL){
				wallADT = new OutsideWall();
			}else if((finaltypeform == RoofNCeilingTypeOption.ROOF)||
					(finaltypeform == RoofNCeilingTypeOption.CEILING)){
				wallADT = new Roof();
			}
			
			// The two partial resistances come from the library form (typeform), not from this
			// wall form.
			ADTManagerTools.updateValue("set_R_1_ind", wallADT, typeform);
			ADTManagerTools.updateValue("set_R_2_ind", wallADT, typeform);
			
			if(wallADT!=null && typeform.getElement("get_R")!=null){
				wallADT.set_R((Double)typeform.getElement("get_R"));
			}
			if(wallADT!=null && typeform.getElement("get_U_ind")!=null){
	
				wallADT.set_U_ind((Double)typeform.getElement("get_U_ind"));
				
			}
			
			if(typeform!=observedForm){
				typeform.register(this);
				observedForm = typeform;
			}
		}else { // if not typefield!=null, then unregister from observedForm
			
			// Without a type there is nothing to build and no library form to listen to.
			wallADT = null;
			if(observedForm!=null){
				observedForm.unregister(this);
				observedForm = null;
			}
		}
		// if the wall has been build:
		if(wallADT!=null){
			// add the wall to the facade
			addToFacade();
			
			// A new object starts without the per-wall values of this form, so name, surface and
			// angle are copied after every successful build.
			ADTManagerTools.updateValue("setName", wallADT, this);
			ADTManagerTools.updateValue("setSurface", wallADT, this);
			ADTManagerTools.updateValue("set_theta_In_Degrees", wallADT, this);
			
		}
	}
	
	
	private void addToFacade(){
		// get facadeform from parent and add wallADT to the
		// facade
		facadeADT = ((FacadeADTManagerEPW)getElement("parent")).getADT();
		if(facadeADT != null){
			facadeADT.addWall(wallADT);
		}
	}
	
	private void removeFromFacade(){
		// Before the first build there is no wall to remove.
		if(wallADT!=null)
			if(facadeADT != null){
				facadeADT.removeWall(wallADT);
			}
	}
	
	
	/**
	 * Registration happens directly on the observed forms in rebuildADT, so these Observer hooks
	 * have empty bodies and observesAspect answers false for every aspect.
	 */
	public void connect(Subject subject) {
		
	}

	public void disconnect() {
		
	}

	public void connect(Subject subject, Subject subject2) {
		
	}
	    
	public boolean observesAspect(String aspect) {
		return false;
	}



}
