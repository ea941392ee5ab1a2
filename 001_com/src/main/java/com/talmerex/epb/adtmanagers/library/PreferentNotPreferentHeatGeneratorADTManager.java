/*
 * Builds a PreferentNotPreferentHeatGenerator for the heat generator library form and keeps it in
 * step with field changes. Values are spread over three kinds of target: the generator itself, the
 * objects returned by getTypePreferente and getTypeNietPreferente, and the object returned by
 * getFuel. Each aspect goes to the same target in create and in catchAspectUpdatedEvent. The
 * object is built on first use in getADT, and the Observer methods other than
 * catchAspectUpdatedEvent do nothing.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.heatingsystem.PreferentNotPreferentHeatGenerator;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

public class PreferentNotPreferentHeatGeneratorADTManager extends
		PreferentNotPreferentHeatGeneratorLibraryItemForm implements Observer {

	/**
	 * Marked transient; getADT rebuilds it whenever it is null.
	 */
	transient private PreferentNotPreferentHeatGenerator adt;
	
	@Override
	public void notify(AspectUpdatedEvent event) {
		// Calling getADT here makes adt exist before catchAspectUpdatedEvent, which reads adt
		// without a null check, is reached.
		if(this.getADT() != null)
			event.accept(this);
	}

	public PreferentNotPreferentHeatGenerator getADT(){
		if(this.adt == null)
			create();
		return adt;
	}
	
	@Override
	public void catchAspectAddedEvent(AspectAddedEvent event) {
	}

	@Override
	public void catchAspectClearedEvent(AspectClearedEvent event) {
		
	}

	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		
	}

	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		if(event.getAspect().equals("set_equiv_efficiency")){
			ADTManagerTools.updateValue("set_equiv_efficiency", this.adt, this);
		}
		else if(event.getAspect().equals("type_preferent")){
				// The target is the sub-object from getTypePreferente, not the generator, so the
				// call acts on that object.
				ADTManagerTools.updateValue("type_preferent", this.adt.getTypePreferente(), this);
		}
		else if(event.getAspect().equals("type_not_preferent")){
				ADTManagerTools.updateValue("type_not_preferent", this.adt.getTypeNietPreferente(), this);
		}
		else if(event.getAspect().equals("set_generated_amount_bio")){
				ADTManagerTools.updateValue("set_generated_amount_bio", this.adt, this);
		}
		else if(event.getAspect().equals("set_generated_amount_heatpump")){
				ADTManagerTools.updateValue("set_generated_amount_heatpump", this.adt, this);
		}
		else if(event.getAspect().equals("set_generated_amount_ext_heatsupply")){
				ADTManagerTools.updateValue("set_generated_amount_ext_heatsupply", this.adt, this);	
		}
		else if(event.getAspect().equals("set_f_input")){
				// Fuel input and CO2 factor are written to the object returned by getFuel.
				ADTManagerTools.updateValue("set_f_input", this.adt.getFuel(), this);	
		}
		else if(event.getAspect().equals("set_f_co2")){
				ADTManagerTools.updateValue("set_f_co2", this.adt.getFuel(), this);
		}
	}
	
	/**
	 * Sends the same eight aspects, in the same order and to the same targets, as
	 * catchAspectUpdatedEvent handles.
	 */
	private void create(){
		this.adt = new PreferentNotPreferentHeatGenerator();
		ADTManagerTools.updateValue("set_equiv_efficiency", this.adt, this);
		ADTManagerTools.updateValue("type_preferent", this.adt.getTypePreferente(), this);
		ADTManagerTools.updateValue("type_not_preferent", this.adt.getTypeNietPreferente(), this);
		ADTManagerTools.updateValue("set_generated_amount_bio",this.adt, this);
		ADTManagerTools.updateValue("set_generated_amount_heatpump",this.adt, this);
		ADTManagerTools.updateValue("set_generated_amount_ext_heatsupply", this.adt, this);
		ADTManagerTools.updateValue("set_f_input", this.adt.getFuel(), this);
		ADTManagerTools.updateValue("set_f_co2", this.adt.getFuel(), this);
	}
	
	@Override
	public void connect(Subject subject) {
	}

	@Override
	public void disconnect() {
	}

	@Override
	public boolean observesAspect(String AspectName) {
		// Returns false for every aspect name.
		return false;
	}

	public void connect(Subject rowSubject, Subject columnSubject) {
		
	}
}
