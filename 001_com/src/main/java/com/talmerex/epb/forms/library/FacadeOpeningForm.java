/*
 * Abstract base for facade-opening library items such as windows and doors. The constructor
 * registers shared aspects, including a profile list and a nested default equivalence-proof form
 * for the psi value. It also registers copy instructions that pull values from the referenced
 * ventilation grate and fill panel. cloneForm gives the clone its own copy of that nested form, so
 * the original and the clone never share it.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.aspects.FacadeOpeningAspects;
import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This form will be used to calculate all data for facade-openings (windows, doors, ...).
 * 
 */
public abstract class FacadeOpeningForm extends LibraryItemForm implements FacadeOpeningAspects {
	
	/**
	 * Logs constraint failures raised while the nested proof form is cloned or copied.
	 */
	private static final Logger logger = Logger.getLogger( FacadeOpeningForm.class.getName() );

    /**
	 * The default value for psi-value for borderconnections.
	 */
	public static final Double PSI_P_DEFAULT = new Double( 0.0 );

	/**
	 * Constructor.
	 */
	public FacadeOpeningForm() {
		initPersistentElement( "get_U_ind", null );
		initPersistentElement( "wt_calcmethod", null );
		// The profiles start as an empty composite Vector of Forms rather than null.
		initPersistentCompositeElement( "wt_profiles", new Vector<Form>() );
		initPersistentElement( "wt_profilemanufacturer", null );
		initPersistentElement( "wt_profiletype", null );
		initPersistentElement( "wt_ventilationgrate", null );
		initPersistentElement( "wt_fillpannel", null );
		initPersistentElement( "wt_a_p", null );
		initPersistentElement( "wt_l_p", null );
		// The border connection defaults to true, with the psi value set to PSI_P_DEFAULT (0.0) so
		// the calculation has a number before the user enters one.
		initPersistentElement( "wt_borderConnection", Boolean.TRUE );
		initPersistentElement( "get_Psi_p", PSI_P_DEFAULT );
		// The nested proof form gets this form as its parent.
		initPersistentCompositeElement( "psi_p_eq" , new Default_EQ_ProofForm( this ));
        initPersistentElement("pages", null);
        initPersistentElement("addcomment", null);
        initPersistentElement("reference", null);

		// values copied from the ventilation grate and the fill panel
		initTransientElement( "wt_u_r", new CopyInstruction( new String[] { "wt_ventilationgrate", "u" } ));
		// Each CopyInstruction path names the aspect here that holds the referenced form, then the
		// aspect to read from it; "wt_a_r" below follows the same pattern but is registered as
		// persistent.
		initTransientElement( "wt_u_p", new CopyInstruction( new String[] { "wt_fillpannel", "get_U_ind" }));
		initPersistentElement( "wt_a_r", new CopyInstruction( new String[] { "wt_ventilationgrate", "surface" } ));
		// These fixed resistances, 0.04 and 0.13, start as transient values.
		initTransientElement( "set_R_1_ind", new Double( 0.04 ) );
		initTransientElement( "set_R_2_ind", new Double( 0.13 ) );
		
		// These left-open ranges reject zero for the grate area and U-value, the panel area and
		// length, and "get_U_ind".
		addConstraint( "wt_a_r", new LeftOpenRangeConstraint( 0d, Double.POSITIVE_INFINITY ));
		addConstraint( "wt_u_r", new LeftOpenRangeConstraint( 0d, Double.POSITIVE_INFINITY ));
		addConstraint( "wt_a_p", new LeftOpenRangeConstraint( 0d, Double.POSITIVE_INFINITY ));
		addConstraint( "wt_l_p", new LeftOpenRangeConstraint( 0d, Double.POSITIVE_INFINITY ));
        addConstraint("pages", new ClosedRangeConstraint( 0d, Double.POSITIVE_INFINITY ));
        addConstraint("get_U_ind", new LeftOpenRangeConstraint(0d, Double.POSITIVE_INFINITY));
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#cloneForm()
	 */
	public Form cloneForm(){
		// The superclass clone is made first, then its "psi_p_eq" entry is replaced with a
		// separate clone of this form's nested form.
		Form clone = super.cloneForm();
		
		try {
			// This assumes the "psi_p_eq" element is a Form, as the constructor sets it; any other
			// object would make the cast fail.
			Form psi_p_eq = ( Form )getElement( "psi_p_eq" );
	        clone.addElement( "psi_p_eq", psi_p_eq.cloneForm() );
		} catch( ConstraintFailedException e ) {
	        logger.error( "", e );
	        // On a constraint failure, the error is logged and null is returned, so callers must
	        // handle a null clone.
	        return null;
		}
		
		return clone;
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.forms.Form#copyFrom(com.talmerex.epb.forms.Form)
	 */
	public void copyFrom( Form copy ){
		super.copyFrom( copy );
	
		try {
			copy.addElement( "psi_p_eq", null );
		} catch( ConstraintFailedException e ) {
	        logger.error( "", e );
		}
	}
}
