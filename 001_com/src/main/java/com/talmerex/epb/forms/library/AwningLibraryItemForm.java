/*
 * Defines a library form for an awning or shading item that also serves as an equivalence proof.
 * It registers the item's persistent aspects, the proof aspects ("pages", "addcomment",
 * "reference") and three transient aspects, then attaches range constraints to most numeric ones.
 * Events are re-sourced to this form before reaching an observer, and visitors are dispatched to
 * the awning-specific visit method.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.LeftClosedRangeConstraint;
import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.constraints.OpenRangeConstraint;
import com.talmerex.epb.forms.EquivalenceProofForm;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class AwningLibraryItemForm extends LibraryItemForm implements EquivalenceProofForm {

	public static final String SYSTEM = "setSystem";
	public static final String CONTROL = "setMovability";
	public static final String TYPE="type";
	public static final String B1="set_b1";
	public static final String B2="set_b2";
	public static final String B3="set_b3";
	public static final String R_SH="set_R_sh";
	public static final String R_LUIK="get_R";
	public static final String R_SH_KNOWN="set_R_sh_known";	
	public static final String SUN_TRANMISSION="suntranmission";
	public static final String GG_PERP="ggperp";
	public static final String GGC_PERP="ggcperp";
	public static final String F_C="set_F_c";
	public static final String GLZ_MANUFACTURER = "glazingmanufacturer";
	public static final String GLZ_PRODUCTID = "glazingproductid";

	
	public AwningLibraryItemForm(){
		// The no-argument form passes null for name, manufacturer and product ID, so those values
		// come only from the LibraryItemForm handling of nulls.
		this(null,null,null);
	}

	/**
	 * The constructor.
	 * 
	 * @param name the name of the item.
	 * @param manufacturer the name of the manufacturer.
	 * @param productID the product-ID of the item.
	 */
	public AwningLibraryItemForm( Object name, String manufacturer, String productID ) {
		super(name, manufacturer, productID);
		
		//intialize the necessary aspects.
		initPersistentElement(SYSTEM, null); 
		initPersistentElement(CONTROL, null);
		initPersistentElement(TYPE, null);
		// The flag starts as Boolean false rather than null, unlike every other aspect registered
		// here.
		initPersistentElement(R_SH_KNOWN, new Boolean(false));
		initPersistentElement(SUN_TRANMISSION, null);
		initPersistentElement(B1, null);
		initPersistentElement(B2, null);
		initPersistentElement(B3, null);
		initPersistentElement(R_SH, null);
		initPersistentElement(GGC_PERP, null);
		
		initPersistentElement(GLZ_MANUFACTURER, null);
		initPersistentElement(GLZ_PRODUCTID, null);

        initPersistentElement("pages", null);
        initPersistentElement("addcomment", null);
        initPersistentElement("reference", null);

		// These three aspects are registered as transient rather than persistent; GG_PERP and
		// R_LUIK still get constraints below, but F_C gets none.
		initTransientElement(GG_PERP, null);
		initTransientElement(R_LUIK, null);
		initTransientElement(F_C, null);

		//the aspects have to be in the prepared range.
		addConstraint(SUN_TRANMISSION,new LeftClosedRangeConstraint(0.0,0.30));
		
		// The open range excludes both ends, so 0.0 and 1.0 are rejected and only values strictly
		// between them pass.
		addConstraint(GG_PERP,new OpenRangeConstraint(0.0,1.0));
		addConstraint(GGC_PERP,new OpenRangeConstraint(0.0,1.0));
		// The left-closed ranges accept 0.0 and have no finite upper bound, for B1, B2 and B3
		// alike.
		addConstraint(B1,new LeftClosedRangeConstraint(0.0, Double.POSITIVE_INFINITY));
		addConstraint(B2,new LeftClosedRangeConstraint(0.0, Double.POSITIVE_INFINITY));
		addConstraint(B3,new LeftClosedRangeConstraint(0.0, Double.POSITIVE_INFINITY));
		// A left-open range rejects 0.0, so a zero R_SH fails while a zero SUN_TRANMISSION above
		// passes.
		addConstraint(R_SH,new LeftOpenRangeConstraint(0.0,0.30));
		addConstraint(R_LUIK, new LeftOpenRangeConstraint(0.0,Double.POSITIVE_INFINITY));
        // "pages" accepts 0 and has no finite upper bound.
        addConstraint("pages", new ClosedRangeConstraint(0.0, Double.POSITIVE_INFINITY));
	}

    public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
        // The source is overwritten with this form before the observer sees the event.
        event.setSource(this);
        observer.notify(event);
    }

    public void accept(FormVisitor visitor) {
        // Double dispatch: the visitor picks its awning handler by the method called here.
        visitor.visitAwningLibraryItemForm(this);
    }

}
