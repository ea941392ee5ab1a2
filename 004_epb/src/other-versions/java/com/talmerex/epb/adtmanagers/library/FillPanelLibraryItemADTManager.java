/*
 * Lazily builds a FillPanelLibraryItem from the fill panel form this class extends and keeps it
 * current. The first getADT call creates the item, adds the layer of each wall layer manager in
 * the getLayers list, and then copies ten scalar values. notify builds the item if needed and
 * dispatches through accept. Layer additions and removals and scalar edits are then mirrored into
 * the item.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.FillPanelLibraryItem;
import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.library.FillPanelLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.Iterator;

public class FillPanelLibraryItemADTManager extends FillPanelLibraryItemForm implements Observer{

	/**
	 * Transient, so it is not serialised and getADT rebuilds it from the form when it is null.
	 */
	private transient FillPanelLibraryItem adt;
	
	/**
	 * Never returns null, because creation assigns a new item.
	 */
	public FillPanelLibraryItem getADT(){
		if (adt == null)
			createADT();
		return adt;
	}
	
	public void notify(AspectUpdatedEvent anEvent) {
		if (getADT() != null)
			anEvent.accept(this);
	}
	
	public void catchAspectAddedEvent(AspectAddedEvent anEvent){
		// Skipped before creation, because addLayers reads the whole list at that point; a manager
		// that yields a null layer is ignored.
		if (adt != null && anEvent.getAspect().equals("getLayers")) {
			WallLayerADTManager flia = (WallLayerADTManager) anEvent.getValue();
			WallLayer fli = flia.getADT();
			if (fli != null)
				adt.addLayer(fli);
		}
	}

	public void catchAspectClearedEvent(AspectClearedEvent anEvent){
	}

	public void catchAspectRemovedEvent(AspectRemovedEvent anEvent){
		// Removes the layer object returned by the event's manager, under the same conditions as
		// addition.
		if (adt != null && anEvent.getAspect().equals("getLayers")) {
			WallLayerADTManager flia = (WallLayerADTManager) anEvent.getValue();
			WallLayer fli = flia.getADT();
			if (fli != null)
				adt.removeLayer(fli);
		}
	}
	
	public void catchAspectUpdatedEvent(AspectUpdatedEvent anEvent){
		// Each known aspect is copied under its own setter name; any other aspect is ignored, as
		// is every update that arrives before the item exists.
		if (adt != null) {
			if (anEvent.getAspect().equals("setName"))
				ADTManagerTools.updateValue("setName", adt, this);
			else if (anEvent.getAspect().equals("set_R_1_ind"))
				ADTManagerTools.updateValue("set_R_1_ind", adt, this);
			else if (anEvent.getAspect().equals("set_R_2_ind"))
				ADTManagerTools.updateValue("set_R_2_ind", adt, this);
			else if (anEvent.getAspect().equals("setIsMechAttached"))
				ADTManagerTools.updateValue("setIsMechAttached", adt, this);
			else if (anEvent.getAspect().equals("setIsCalcMethodDetailed"))
				ADTManagerTools.updateValue("setIsCalcMethodDetailed", adt, this);
			else if (anEvent.getAspect().equals("set_l_mech"))
				ADTManagerTools.updateValue("set_l_mech", adt, this);
			else if (anEvent.getAspect().equals("set_d_eff_insulation"))
				ADTManagerTools.updateValue("set_d_eff_insulation", adt, this);
			else if (anEvent.getAspect().equals("set_lambda_insulation"))
				ADTManagerTools.updateValue("set_lambda_insulation", adt, this);
			else if (anEvent.getAspect().equals("set_A_f"))
				ADTManagerTools.updateValue("set_A_f", adt, this);
			else if (anEvent.getAspect().equals("set_n_f"))
				ADTManagerTools.updateValue("set_n_f", adt, this);
			else if (anEvent.getAspect().equals("set_lambda_f"))
				ADTManagerTools.updateValue("set_lambda_f", adt, this);
		}
	}
	
	private void createADT(){
		// The item is assigned before addLayers, which writes through the field.
		adt = new FillPanelLibraryItem();
		addLayers();
		ADTManagerTools.updateValue("set_R_1_ind", adt, this);
		ADTManagerTools.updateValue("set_R_2_ind", adt, this);
		ADTManagerTools.updateValue("setIsMechAttached", adt, this);
		ADTManagerTools.updateValue("setIsCalcMethodDetailed", adt, this);
		ADTManagerTools.updateValue("set_l_mech", adt, this);
		ADTManagerTools.updateValue("set_d_eff_insulation", adt, this);
		ADTManagerTools.updateValue("set_lambda_insulation", adt, this);
		ADTManagerTools.updateValue("set_A_f", adt, this);
		ADTManagerTools.updateValue("set_n_f", adt, this);
		ADTManagerTools.updateValue("set_lambda_f", adt, this);
	}
	
	private void addLayers(){
		// Adds layers in the order the form's iterator yields them.
		for (Iterator it = getIterator("getLayers"); it.hasNext(); ) {
			WallLayerADTManager wlia = (WallLayerADTManager) it.next();
			WallLayer wli = wlia.getADT();
			adt.addLayer(wli);
		
		}
	}

	/**
	 * Neither connect overload nor disconnect does anything, and no aspect is reported as
	 * observed.
	 */
	public void connect(Subject aSubject) {
	}

	public void connect(Subject aRightObservee, Subject aLeftObservee) {
	}

	public void disconnect() {
	}

	
	public boolean observesAspect(String anAspect) {
		return false;
	}

}
