/*
 * Represents a separation construction as a form with two elements: a transient unique id starting
 * at 0, and an existing-construction flag starting false. It also defines the key strings under
 * which its type, U and R values, surface, slope, maximum-U and minimum-R results, fines and
 * exempt surfaces are addressed. toString gives one fixed label, and both notifyObserver and
 * accept have empty bodies.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class SeparationConstructionForm extends Form{

	public SeparationConstructionForm(Object _oid, Form _parent){
		super(_oid, _parent);

		// Every new instance starts with id 0; nothing in this class sets a different value.
		initTransientElement(UNIQUE_ID, new Long(0) );
		initPersistentElement( IS_EXISTING, Boolean.FALSE );

	}

	public SeparationConstructionForm() {
		this(null, null);
	}

	@Override
	public void notifyObserver(AspectUpdatedEvent _evnt, Observer observer) {

	}

	@Override
	public void accept(FormVisitor _v) {
	}

        @Override
	public String toString(){
            // Returns the same fixed label for every instance, whatever its elements hold.
            return "Scheidingsconstructie";
        }

	
	public static final String UNIQUE_ID = "getUniqueID";
	public static final String TYPE = "setType";
	public static final String U_G_VALUE = "get_U_g";
	public static final String U_VALUE = "getU";
	public static final String R_1_IND = "set_R_1_ind";
	public static final String R_2_IND = "set_R_2_ind";
	public static final String R_VALUE = "set_R";
	public static final String U_IND = "set_U_ind";
	public static final String SURFACE = "setSurface";
	public static final String SLOPE = "set_theta_In_Degrees";
	public static final String U_MAX = "getResult_UMax";
        public static final String R_MIN = "getRMinValue";
	public static final String EXEMPTED_FROM_FINE_SEP_CONSTRUCTION = "getExempt";
	public static final String HT_VALUE_WINDOW= "get_H_w";

	public static final String BU_VALUE = "get_bU";
	public static final String BUG_VALUE = "get_bU_glz";
	public static final String BU_FOR_UMAX = "bUforUMax";
	public static final String NAMEVALUE = "getName";

	public static final String ISGLAZING = "isGlazing";
	public static final String U_MAX_LABEL = "umaxlabel";

	/**
	 * This is the key the constructor sets to Boolean.FALSE.
	 */
	public static final String IS_EXISTING = "setExistingSeparationConstruction";


    /**
     * Three fine keys: one plain, and one paired with each of the U_MAX and R_MIN results by name.
     */
    public static final String FINE_U = "getFine";
    public static final String FINE_U_UMAX = "getUMaxFine";
    public static final String FINE_U_RMIN = "getRMinFine";


    /**
     * Surface keys come in exempt and non-exempt pairs, with a separate pair for glazing surfaces.
     */
    public static final String EXEMPT_SURFACE = "getExemptSurface";
    public static final String NON_EXEMPT_SURFACE = "getNonExemptSurface";
    public static final String EXEMPT_GLAZING_SURFACE = "getExemptGlazingSurface";
    public static final String NON_EXEMPT_GLAZING_SURFACE = "getNonExemptGlazingSurface";


}
