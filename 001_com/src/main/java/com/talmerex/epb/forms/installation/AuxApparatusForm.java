package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

/**
 * Auxiliary apparatus form. All constructors funnel into the (name, parent) one, so each path
 * registers the same elements.
 */
public class AuxApparatusForm extends Form {

	public static final String DEVICE_OR_COMPONENT = "type";
	public static final String REALIZATION = "realization";
	public static final String ES_CONNECTIONS = "esconnections";
	public static final String ENERGY_CONSUMPTION = "get_W_aux_heat_j";
	
	public AuxApparatusForm(){
		this(null);
	}
	
	public AuxApparatusForm(Form parent) {
		this(null, parent);
	}
	
	public AuxApparatusForm(Object name, Form parent) {
		super(name, parent);
		
		// Energy-sector connections start as an empty persistent composite.
		initPersistentCompositeElement(ES_CONNECTIONS, new Vector<Form>());
		initPersistentElement(DEVICE_OR_COMPONENT, null); 
		initPersistentElement(REALIZATION, null); 
		// Energy consumption is transient and null until assigned. Type and realization start null
		// without constraints.
		initTransientElement(ENERGY_CONSUMPTION, null);
		
	}
	
	/**
	 * Notify observer with AspectUpdatedEvent and set source.
	 *
	 * @param ev AspectUpdatedEvent to be handled.
	 * @param obs Observer to notify
	 */
	public void notifyObserver(AspectUpdatedEvent ev, Observer obs){
		ev.setSource(this);
		obs.notify(ev);
	}
	
	/**
	 * Calls the visitAuxApparatusForm method of a FormVisitor.
	 *
	 * @param vis FormVisitor
	 */
	public void accept(FormVisitor vis) {
		vis.visitAuxApparatusForm(this);
	}

}
