/*
 * Ventilation location variant that keeps a mirrored set of elements for both inlet and outlet.
 * Each side has a known flag, a custom flow with its equivalence sub-form, a claimed flag and a
 * default flow. It also has a leak flag, a leak value with its own equivalence sub-form and a
 * nominal flow. Every numeric value carries a ClosedRangeConstraint from 0 to infinity, and
 * toString labels the location by its parent and name.
 */
package com.talmerex.epb.forms.installation;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.IndexLookupInstruction;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class VentilationLocationFormEPW extends VentilationLocationForm {

    public VentilationLocationFormEPW() {
        this(null,null);
    }
    
    public VentilationLocationFormEPW(Object name,Form parent) {
        super(name,parent);
        
        // Same name lookup as the EPU variant: the default is an IndexLookupInstruction over the
        // parent's locations.
        initPersistentElement("setName"     ,new IndexLookupInstruction("parent","locations"));
        
        initPersistentElement(FLOW_IN_KNOWN,new Boolean(false));
        initPersistentElement(FLOW_IN_CUSTOM,null);
        // Each custom flow and leak gets its own Default_EQ_ProofForm with this form as argument,
        // four instances in all.
        initPersistentCompositeElement(FLOW_IN_CUSTOM_EQ,new Default_EQ_ProofForm(this));
        // Claimed starts true, while the known flags start false.
        initPersistentElement(FLOW_IN_CLAIMED,new Boolean(true));
        initPersistentElement(FLOW_IN_DEFAULT,null);
        
        initPersistentElement(LEAK_IN_KNOWN,new Boolean(false));
        // The leak starts at 0.0, on the lower bound of its constraint, whereas the flows start
        // null.
        initPersistentElement(LEAK_IN,new Double(0.0));
        initPersistentCompositeElement(LEAK_IN_EQ,new Default_EQ_ProofForm(this));
        
        initPersistentElement(NOM_FLOW_IN, null);
        
        initPersistentElement(FLOW_OUT_KNOWN,new Boolean(false));
        initPersistentElement(FLOW_OUT_CUSTOM,null);
        initPersistentCompositeElement(FLOW_OUT_CUSTOM_EQ,new Default_EQ_ProofForm(this));
        initPersistentElement(FLOW_OUT_CLAIMED,new Boolean(true));
        initPersistentElement(FLOW_OUT_DEFAULT,null);
        
        initPersistentElement(LEAK_OUT_KNOWN,new Boolean(false));
        initPersistentElement(LEAK_OUT,new Double(0.0));
        initPersistentCompositeElement(LEAK_OUT_EQ,new Default_EQ_ProofForm(this));
        initPersistentElement(NOM_FLOW_OUT, null);
        
        addConstraint(FLOW_IN_CUSTOM ,new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
        addConstraint(FLOW_IN_DEFAULT ,new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
        addConstraint(LEAK_IN ,new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
        addConstraint(NOM_FLOW_IN ,new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
          
        addConstraint(FLOW_OUT_CUSTOM ,new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
        addConstraint(FLOW_OUT_DEFAULT ,new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
        addConstraint(LEAK_OUT ,new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
        addConstraint(NOM_FLOW_OUT ,new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
    }
    
    public void notifyObserver(AspectUpdatedEvent e,Observer o) {
        e.setSource(this);
        o.notify(e);
    }

	public void accept(FormVisitor visitor) {
		visitor.visitVentilationLocationFormEPW(this);
	}
	
    public static final String FLOW_IN_KNOWN      = "FLOW_IN_KNOWN";
    public static final String FLOW_IN_CUSTOM     = "FLOW_IN_CUSTOM";
    public static final String FLOW_IN_CUSTOM_EQ  = "FLOW_IN_CUSTOM_EQ";
    public static final String FLOW_IN_CLAIMED    = "FLOW_IN_CLAIMED";
    public static final String FLOW_IN_DEFAULT    = "FLOW_IN_DEFAULT";
    public static final String LEAK_IN_KNOWN      = "LEAK_IN_KNOWN";
    public static final String LEAK_IN            = "LEAK_IN";
    public static final String LEAK_IN_EQ         = "LEAK_IN_EQ";
    public static final String NOM_FLOW_IN        = "NOM_FLOW_IN";
    
    public static final String FLOW_OUT_KNOWN     = "FLOW_OUT_KNOWN";
    public static final String FLOW_OUT_CUSTOM    = "FLOW_OUT_CUSTOM";
    public static final String FLOW_OUT_CUSTOM_EQ = "FLOW_OUT_CUSTOM_EQ";
    public static final String FLOW_OUT_CLAIMED   = "FLOW_OUT_CLAIMED";
    public static final String FLOW_OUT_DEFAULT   = "FLOW_OUT_DEFAULT";
    public static final String LEAK_OUT_KNOWN     = "LEAK_OUT_KNOWN";
    public static final String LEAK_OUT           = "LEAK_OUT";
    public static final String LEAK_OUT_EQ        = "LEAK_OUT_EQ";
    /**
     * The key text is NOM_OUT_FLOW, with a word order that does not match the constant's name, so
     * refer to it through the constant.
     */
    public static final String NOM_FLOW_OUT       = "NOM_OUT_FLOW";
    
    public String toString() {
        // Casts the parent element to Form; a null parent makes parent.toString() throw
        // NullPointerException, and a non-Form value throws ClassCastException.
        Form parent = (Form)getElement("parent");
        // The suffix is added only when setName is non-null. A parent printing as Block with a
        // name of 3 gives "Block - 3", and a null name gives just "Block".
        return parent.toString() + (getElement("setName") != null ? " - " + getElement("setName") : "");
    }
}
