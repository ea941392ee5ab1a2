/*
 * Binds an air heating fan to one energy sector form. It stores the given sector, a KIND value
 * that defaults to AirheatingFanType.NONE, and a nominal power P_NOM with no starting value. The
 * energysector key is also recorded as destructAspect. ES_NAME is non-persistent and is given as a
 * CopyInstruction path from the energysector aspect to its setName. P_NOM is limited by an open
 * range from 0 to positive infinity.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.forms.ConnectionForm;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.errors.OpenRangeConstraint;
import com.talmerex.epb.options.AirheatingFanType;

/**
 * This form is IMPORTANT and ONLY to be used with airheatingfans!
 * Note usage of destructAspect!
 *
 */
public class DefaultAirheatingFanForm extends ConnectionForm 
{	
	public static final String ES_NAME = "energysectorName";
	public static final String ENERGYSECTOR = "energysector";
	public static final String KIND = "setIsAlternatingCurrentPowered";
	public static final String P_NOM = "set_P_instal_j";
	
	/**
	 * Default Constructor
	 */
	public DefaultAirheatingFanForm()
	{
		this(null, null);
	}
	
	/**
	 * Normal Constructor.
	 * @param parent The parent of this form.
	 */
	public DefaultAirheatingFanForm(Form parent, Form aSelectedES )
	{
		super(parent);
		
		destructAspect = ENERGYSECTOR;
		
		addPersistentAspect( ENERGYSECTOR, aSelectedES );
		addPersistentAspect( KIND, AirheatingFanType.NONE );
		addPersistentAspect( P_NOM, null );
		
		// ES_NAME is registered after ENERGYSECTOR, the aspect its copy path starts from.
		addNonPersistentAspect( ES_NAME, new CopyInstruction( new String[]{ENERGYSECTOR, "setName"} ) );
		
		addConstraint( P_NOM, new OpenRangeConstraint(0f, Double.POSITIVE_INFINITY) );
	}
		
	public void notifyObserver(AspectUpdatedEvent e, Observer obs) {
		e.setSource(this);
		obs.notify(e);
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#accept(com.talmerex.epb.forms.FormVisitor)
	 */
	public void accept(FormVisitor visitor) {
		visitor.visitDefaultAirheatingfanForm(this);
	}
}
