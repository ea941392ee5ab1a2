/*
 * Acts both as the switching system form and as an observer that keeps a SwitchSystemEPU in step
 * with it, without using an ADTManager. The ADT is built lazily on the first getADT call. create
 * then adds it to the parent space's ADT, copies the A_s values from the form and derives the
 * switch settings from "type". After that, update events for "type", "set_A_s" and "setIsA_sKnown"
 * each refresh only their own value, and every other event is ignored.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.illumination.SwitchSystemEPU;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.SwitchingSystemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.SwitchingSystemOption;

public class SwitchSystemADTManagerEPU extends SwitchingSystemForm implements Observer{
	//attribute:
	private transient SwitchSystemEPU adt;	
	
	public SwitchSystemADTManagerEPU()
	{
		this(null);
	}
	
	public SwitchSystemADTManagerEPU(Form parent) {
		super(parent);
	}
	
	/**
	 * The first call runs create, which also registers the new ADT with the parent space; later
	 * calls return the same object.
	 */
	public SwitchSystemEPU getADT(){
		if(adt==null){
			this.create();		
		}		
		return adt;
	}
	
	
	@Override
	public void notify(AspectUpdatedEvent evt) {
		// Calling getADT here forces creation if it has not happened yet; the event is then handed
		// back through accept.
		if(this.getADT()!=null){
			evt.accept(this);
		}
	}
	
	@Override
	public void catchAspectAddedEvent(AspectAddedEvent evt) {
		//nothing to do
	}

	@Override
	public void catchAspectClearedEvent(AspectClearedEvent evt) {
		//nothing to do
	}

	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent evt) {
		//nothing to do
	}

	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent evt) {
		// "type" re-derives both the central switch flag and the type string, while the other two
		// aspects each copy one value into the ADT.
		if(evt.getAspect().equals("type")){
			this.updateCentralSwitch();
		} else if (evt.getAspect().equals("set_A_s")){
			ADTManagerTools.updateValue("set_A_s", adt, this);
		} else if (evt.getAspect().equals("setIsA_sKnown")){
			ADTManagerTools.updateValue("setIsA_sKnown", adt, this);
		}
	}

	@Override
	public void connect(Subject data) {
		//nothing to do
	}

	@Override
	public boolean observesAspect(String aspect) {
		// Reports that no aspect is observed, whatever name is asked about.
		return false;
	}

	@Override
	public void disconnect() {
		//nothing to do	
	}
	
	public void connect(Subject columnData, Subject rowData){
		//nothing to do
	}
	
	//-----------------------------------------------------------------------------
	private void create(){
		// adt is assigned before updateParent runs, because updateParent hands this object to the
		// parent space.
		adt = new SwitchSystemEPU();
		this.updateParent();			
		ADTManagerTools.updateValue("setIsA_sKnown", adt, this);
		ADTManagerTools.updateValue("set_A_s", adt, this);
		this.updateCentralSwitch();
		this.updateCentralSwitch();
	}
	
	private void updateCentralSwitch(){
		// Reads the form's "type" element. When it is null, the ADT is left unchanged and keeps
		// any earlier values.
		Object obj = this.getElement("type");
		if(obj!=null){
			SwitchingSystemOption sw = (SwitchingSystemOption)obj;
			// CENTRAL sets the central switch flag, and every other option clears it.
			if(sw==SwitchingSystemOption.CENTRAL){
				adt.setHasCentralSwitch(true);
			} else {
				adt.setHasCentralSwitch(false);
			}
			// Five options map to type strings. Any other option sets no type: for example,
			// CENTRAL makes hasCentralSwitch true and leaves the type as it was.
			if(sw==SwitchingSystemOption.MANUAL){
				adt.setType("MANUAL_ON_OFF");
			} else if(sw==SwitchingSystemOption.PRES_DET_COMPLETE_OFF){
				adt.setType("AUTO_ON_OFF_COMPLETE");
			} else if (sw==SwitchingSystemOption.PRES_DET_DIPPED_OFF){
				adt.setType("AUTO_ON_OFF_DIM");
			} else if (sw==SwitchingSystemOption.MANUAL_COMPLETE_OFF){
				adt.setType("MANUAL_ON_AUTO_OFF_COMPLETE");
			} else if (sw==SwitchingSystemOption.MANUAL_DIPPED_OFF){
				adt.setType("MANUAL_ON_OFF_DIM");
			}
		}
	}
	
	//update parent
	private void updateParent(){
		// Expects the form's "parent" element to be a SpaceADTManager, and adds the ADT to the
		// space only when that manager's getADT returns non-null.
		Space s = ((SpaceADTManager)this.getElement("parent")).getADT();
		if(s!=null){
			s.addSwitchSystem(adt);
		}
	}
}
