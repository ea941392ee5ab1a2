/*
 * Extends the hygienic ventilation input view for non-residential use by binding the design inlet
 * flow field to the get_q_supply_design_rmr aspect and by watching the category aspect. Adaptors
 * are created first, then registered with the API in connectToAPI, and released in
 * disconnectToAPI. An inner observer reacts to each category update. It swaps the widget in grid
 * cell (1,4) between the inlet flow field and its number label, and it toggles the outlet flow
 * controls and two tabs.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.SpaceCategory;

import java.awt.GridBagConstraints;

import javax.swing.JFrame;

public abstract class VentilationNonResidentialInputView extends Hyg_VentilationInputView {

	protected TextFieldAspectAdaptor supplyDesignRmrAdaptor;

	protected EnableAspectAdaptor categoryEnableAdaptor;

	protected VentilationNonResidentialInputView(JFrame parent) {
		super(parent);
	}

	@Override
	protected void createAspectAdaptors() {
		super.createAspectAdaptors();
		// The field gets its model value from this adaptor, but layoutComponents never places the
		// field. The category observer decides which widget fills cell (1,4).
		supplyDesignRmrAdaptor = new TextFieldAspectAdaptor(designInletFlowField.getTextFieldModel(), "get_q_supply_design_rmr");
		categoryEnableAdaptor = new EnableAspectAdaptor("category");
	}
	
	@Override
	protected void layoutComponents() {		
		super.layoutComponents();
		
		// Cells 0, 2 and 3 of row 4 are fixed here. Cell 1 is left empty for the category adaptor
		// to fill.
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0,4,1);
		add(designInletFlowLabel, c);
		c= ConstraintsFactory.createNewConstraints(2,4,1);
		add(designOutletFlowLabel, c);
		c= ConstraintsFactory.createNewConstraints(3,4,1);
		add(designOutletFlowValue, c);
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		api.registerDataObserver(supplyDesignRmrAdaptor);
		api.registerDataObserver(categoryEnableAdaptor);

	}
	
	public void disconnectToAPI() {
		super.disconnectToAPI();
		categoryEnableAdaptor.disconnect();
		supplyDesignRmrAdaptor.disconnect();
	}
	
	/** Enables or disables the flow controls depending on whether the space category is SPECIAL. */
	private class EnableAspectAdaptor implements Observer {
		
		private String aspect;
		/**
		 * Holds the model from connect so that disconnect can unregister it. It is null while not
		 * connected. The update handler casts it to Form to read the category.
		 */
		private Subject subject;

		public EnableAspectAdaptor(String aspect) {
			super();
			this.aspect = aspect;
		}

		@Override
		public void connect(Subject datamodel) {
			this.subject = datamodel;
			datamodel.register(this);
			// Dispatching right after registering makes the widgets match the current category at
			// connect time, not only after the next change.
			dispatchAspectUpdate(aspect, datamodel);
		}

		private void dispatchAspectUpdate(String aspect, Subject datamodel) {
			catchAspectUpdatedEvent(new AspectUpdatedEvent(aspect,datamodel));
		}

		@Override
		public void disconnect() {
			if (subject != null){
				subject.unregister(this);
				this.subject = null;
			}
		}

		@Override
		public void disconnect(Subject datamodel) {
			// Ignores requests for any model other than the connected one, so this adaptor stays
			// registered.
			if (datamodel == this.subject) {
				disconnect();
			}
		}

		@Override
		public void notify(AspectUpdatedEvent event) {
			// The event calls back the matching catch method. Of the four catch methods, only the
			// updated-event one has a body.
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
			// Events for other aspects are ignored. When the category is SPECIAL, the number label
			// leaves cell (1,4), the field takes its place, and the outlet controls and tabs 1 and
			// 2 are disabled. Any other category reverses this.
			if (aspect.equals(event.getAspect())){
				GridBagConstraints c = ConstraintsFactory.createNewConstraints(1,4,1);
				if ( ((Form)subject).getElement(aspect) == SpaceCategory.SPECIAL){
					setEnabled(false);
					remove(designInletFlowNumberLabel);
					add(designInletFlowField, c);
				}else {
					setEnabled(true);
					remove(designInletFlowField);
					add(designInletFlowNumberLabel, c);
				}
			}
		}

		public void setEnabled(boolean isEnabled) {
			// Tabs at indices 1 and 2 follow the category together with the outlet labels. The
			// inlet controls are never touched here.
			tabbedPane.setEnabledAt(1, isEnabled);
			tabbedPane.setEnabledAt(2, isEnabled);
			designOutletFlowLabel.setEnabled(isEnabled);
			designOutletFlowValue.setEnabled(isEnabled);
			outletFlowValue.setEnabled(isEnabled);
			outletFlowLabel.setEnabled(isEnabled);
		}

		@Override
		public boolean observesAspect(String aspect) {
			return this.aspect.equals(aspect);
		}
		
	}
}
