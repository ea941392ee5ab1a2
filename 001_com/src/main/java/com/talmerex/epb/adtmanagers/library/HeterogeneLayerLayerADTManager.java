/*
 * Builds the HeterogeneLayerLayer for one row of a heterogeneous layer form and registers it with
 * the parent HeterogeneLayerLibraryItemADTManager held in the form element named parent. create
 * picks the concrete class from the material group and product. For the CAVITIES group it uses one
 * of three cavity subclasses, chosen by heat-flow direction; for any other non-null group it uses
 * a plain layer with a lambda value. Changing either selection calls create again, and oldADT
 * remembers the instance last added to the parent so the new instance can replace it.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.CavityHeterogeneLayerLayerDownward;
import com.talmerex.epb.adt.input.library.CavityHeterogeneLayerLayerHorizontal;
import com.talmerex.epb.adt.input.library.CavityHeterogeneLayerLayerUpward;
import com.talmerex.epb.adt.input.library.HeterogeneLayerLayer;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.HeterogeneLayerLayerForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.CavityOption;
import com.talmerex.epb.options.MaterialGroupOption;

public class HeterogeneLayerLayerADTManager extends HeterogeneLayerLayerForm implements Observer{

	transient private HeterogeneLayerLayer adt;
	/**
	 * The instance currently added to the parent item; updateParent removes it before adding a
	 * replacement.
	 */
	private HeterogeneLayerLayer oldADT;
	
	public HeterogeneLayerLayerADTManager() {
		super();
	}
	
	public HeterogeneLayerLayerADTManager(Form parent) {
		super(parent);
	}
	
	/**
	 * create can leave adt null, for example when no material group is chosen or the cavity
	 * selection matches no direction, so callers may receive null.
	 */
	public HeterogeneLayerLayer getADT(){
		if(this.adt == null)
			create();
		return this.adt;
	}
	
	@Override
	public void notify(AspectUpdatedEvent event) {
		if(getADT() != null)
			event.accept(this);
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
		// Changes are applied only once adt exists. set_d, set_f, set_lambda and setName update
		// the current object; the two selection aspects build a new one.
		if(adt != null){
			if(event.getAspect().equals("set_d")){
				ADTManagerTools.updateValue("set_d", this.adt, this);
			}
			else if(event.getAspect().equals("set_f")){
				ADTManagerTools.updateValue("set_f", this.adt, this);
			}
			else if(event.getAspect().equals("set_lambda")){
				ADTManagerTools.updateValue("set_lambda", this.adt, this);
			}
			else if(event.getAspect().equals("setName"))
				ADTManagerTools.updateValue("setName", this.adt, this);
			else if(event.getAspect().equals("setMatgroupOrManufacturer"))
				this.create();
			else if(event.getAspect().equals("setMatOrProductID"))
				this.create();
		}
	}
	
	private void create(){
		if(this.getElement("setMatgroupOrManufacturer") == MaterialGroupOption.CAVITIES){
			
			// Compared by identity with CavityOption constants. For example, HEATFLOW_HOR gives a
			// CavityHeterogeneLayerLayerHorizontal, which then receives set_d rather than
			// set_lambda.
			Object type = this.getElement("setMatOrProductID");
			if(type == CavityOption.HEATFLOW_UPW)
				this.adt = new CavityHeterogeneLayerLayerUpward();
			else if(type == CavityOption.HEATFLOW_HOR)
				this.adt = new CavityHeterogeneLayerLayerHorizontal();
			else if(type == CavityOption.HEATFLOW_DOW)
				this.adt = new CavityHeterogeneLayerLayerDownward();
			else{
				// No direction matched: the current object is dropped and the previously added
				// instance is removed from the parent item.
				this.adt = null;
				if(this.oldADT != null)
					((HeterogeneLayerLibraryItemADTManager)this.getElement("parent")).getADT().removeLayer(this.oldADT);
				this.oldADT = null;
			}
			if(this.adt != null)
				ADTManagerTools.updateValue("set_d", this.adt, this);
		}
		else if (this.getElement("setMatgroupOrManufacturer") != null){
			this.adt = new HeterogeneLayerLayer();
			ADTManagerTools.updateValue("set_lambda", this.adt, this);
		}
		
		// Every object that exists at this point receives set_f and is then swapped into the
		// parent.
		if(this.adt != null){
			ADTManagerTools.updateValue("set_f", this.adt, this);
			this.updateParent();
		}
	}

	private void updateParent(){
		// Removes the previously added instance, links the new one to the parent item, adds it,
		// and records it in oldADT. On the first call oldADT is still null.
		HeterogeneLayerLibraryItemADTManager heterogeneLayer = (HeterogeneLayerLibraryItemADTManager)this.getElement("parent");
		heterogeneLayer.getADT().removeLayer(this.oldADT);
		this.adt.setParentHeterogeneLayer(heterogeneLayer.getADT());
		heterogeneLayer.getADT().addLayer(adt);
		this.oldADT = this.adt;
	}
	
	@Override
	public void connect(Subject subject) {
	}

	@Override
	public void disconnect() {
	}

	@Override
	public boolean observesAspect(String AspectName) {
		return false;
	}
	
	public void connect(Subject rowSubject, Subject columnSubject) {
	}
}
