/*
 * Extends the claim form with volume data. It registers an empty composite FACADES aspect and an
 * empty non-persistent composite aspect, a persistent VOLUME with no starting value, and a
 * non-persistent list of doubles. It also registers a K level that starts at KLevel.VARIABEL and a
 * value given as a CopyInstruction path that begins at "parent". The name aspect is persistent but
 * starts as a CopyInstruction path through "parent" and "subfilename". Events are re-sourced to
 * this form before they are forwarded, and toString returns the parent form's text.
 */
package com.talmerex.epb.forms.cp;

import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.KLevel;

import java.util.Vector;

public class UKCommonPartForm extends ClaimForm implements VolumeForm{
	
	
	public static final String VOLUME = "setVolumeInCubicMeters";
	public static final String FACADES = "facades";
	public static final String EXEMPTED_FROM_FINE_WINDOW = "getExempt";
	
	/**
	 * The keys from here down to K_MAX_FIXED, like EXEMPTED_FROM_FINE_WINDOW, are only strings;
	 * this constructor registers none of them.
	 */
	public static final String BT_W = "get_Bt_w";
	public static final String BT_K = "get_Bt_K";
	
	public static final String V_KP = "get_V_kp";
	public static final String A_T_KP = "get_A_T_E";
	
	public static final String AVG_U = "get_U_m_kp";
	
	public static final String C_KP = "get_C_kp";
	public static final String K_KP = "get_K_kp";
	public static final String BT_U = "get_Bt_U";
	public static final String BT_TOTAL = "get_Bt_tot";
	
	public static final String K_MAX_FIXED = "kmax";
	
	public UKCommonPartForm(){
		this( null, null );
	}
	
	public UKCommonPartForm( Object o, Form parent ){
		super( o, parent );	
		
		// empty aspects
		addCompositeAspect( FACADES, new Vector<Form>() );
		addNonPersistentCompositeAspect( "separationscons", new Vector<Form>() );
		
		addPersistentAspect( VOLUME, null );
		
		addNonPersistentAspect( "umaxsepcons", new Vector<Double>() );
		
		addNonPersistentAspect( "set_K_claim", KLevel.VARIABEL );
		
		addNonPersistentAspect( "coveringkvolume", 
				new CopyInstruction( new String[]{"parent", "coveringkvolume", "setName"} ) );
		
		addPersistentAspect( "setName",
				new CopyInstruction( new String[]{"parent", "subfilename"} ) );		
	}
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#accept(com.talmerex.epb.forms.FormVisitor)
	 */
	public void accept(FormVisitor visitor) {
		visitor.visitUKCommonPart(this);
	}
	
	public void notifyObserver( AspectUpdatedEvent e, Observer obs ){
		e.setSource( this );
		obs.notify( e );
	}
	public String toString(){
		// The cast throws ClassCastException if the parent aspect holds something other than a
		// Form; a null parent yields the empty string.
		Form f = (Form)getElement( "parent" );
		if( f != null ){
			return f.toString();
		}else{
			return "";
		}
	}
}
