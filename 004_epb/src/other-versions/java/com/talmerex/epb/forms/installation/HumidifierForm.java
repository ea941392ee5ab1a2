/*
 * Describes a humidifier as a TSEConsumerForm, so it also carries the CONNECTED_TO_TSE_SYSTEM flag
 * that the superclass constructor registers. It adds persistent inputs: a type, a design fresh air
 * rate, three boolean switches that start false, and a return temperature with a flag telling
 * whether it is known. Of the result keys, only N_GEN_HUM is registered, as a non-persistent
 * aspect starting at null. The other get_ keys are just strings here. Unlike its superclass, whose
 * accept and notifyObserver do nothing, it re-sources events to itself and sends visitors to
 * visitHumidifierForm.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.errors.ClosedRangeConstraint;

public class HumidifierForm extends TSEConsumerForm
{
	public static final String TYPE = "type";
	public static final String FRESH_AIR_RATE = "set_V_supply_j_design";
	public static final String MOISTURE_TRANSPORT = "setAbleToTransportVapor";
	public static final String DEVICE_PROTECTED = "setInsideHeatedVolume";
	public static final String COMPLETE_COOLDOWN = "setKettleCanCoolDown";
	
	public static final String RETOUR_TEMP_KNOWN = "retourTempKnown";
	public static final String RETOUR_TEMP = "setRetourTemp";
	
	public static final String N_GEN_HUM = "get_n_gen_hum";
	public static final String NED_HUMID = "get_Q_hum_net_j_m";
	public static final String EEC_HUMID = "get_Q_hum_final_j_m_pref";
	public static final String ANN_NED_HUMID = "get_Q_hum_net_j";
	public static final String ANN_EEC_HUMID = "get_Q_hum_final_j_pref";
	
	/**
	 * Default Constructor
	 */
	public HumidifierForm()
	{
		this(null, null);
	}
	/**
	 * Normal Constructor.
	 * @param name The name of this form.
	 * @param parent The parent of this form.
	 */
	public HumidifierForm(String name, Form parent)
	{
		super(name, parent);
		
		addPersistentAspect( TYPE, null );
		addPersistentAspect( FRESH_AIR_RATE, null );
		addPersistentAspect( MOISTURE_TRANSPORT, new Boolean(false) );
		addPersistentAspect( DEVICE_PROTECTED, new Boolean(false) );
		addPersistentAspect( COMPLETE_COOLDOWN, new Boolean(false) );
		
		// RETOUR_TEMP has no starting value, which matches RETOUR_TEMP_KNOWN starting false.
		addPersistentAspect( RETOUR_TEMP_KNOWN, new Boolean(false) );
		addPersistentAspect( RETOUR_TEMP, null );
		
		addNonPersistentAspect( N_GEN_HUM, null );
		
		// The range is closed, so 0 itself is accepted here and for the return temperature below,
		// with no upper limit.
		addConstraint( FRESH_AIR_RATE, new ClosedRangeConstraint( 0f, Double.POSITIVE_INFINITY ) );
		
		addConstraint( RETOUR_TEMP, new ClosedRangeConstraint( 0f,  Double.POSITIVE_INFINITY) );
	}
		
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#notifyObserver(com.talmerex.epb.framework.AspectUpdatedEvent, com.talmerex.epb.framework.Observer)
	 */
	public void notifyObserver( AspectUpdatedEvent anEvent, Observer anObserver )
	{
		anEvent.setSource( this );
		anObserver.notify( anEvent );	
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#accept(com.talmerex.epb.forms.FormVisitor)
	 */
	public void accept(FormVisitor visitor) { 
		visitor.visitHumidifierForm( this );
	}
}
