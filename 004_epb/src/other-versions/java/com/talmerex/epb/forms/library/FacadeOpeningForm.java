/*
 * Provides an abstract base for facade-opening library items. It registers profile, ventilation
 * grate and fill panel entries, panel area and length, and a psi_p value that starts at 0 with its
 * own nested proof form. It also registers grate and panel values fetched through CopyInstruction
 * key chains. cloneForm and copyFrom extend the superclass copy to handle the nested proof form
 * stored under "psi_p_eq".
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constants.WindowKeys;
import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;

import java.util.Vector;

public abstract class FacadeOpeningForm extends LibraryItemForm implements WindowKeys
{
    /**
     * One shared Double instance serves as the initial get_Psi_p value of every instance.
     */
    public static final Double PSI_P_DEFAULT = new Double(0.0D);

    public FacadeOpeningForm()
    {
        addPersistentAspect("get_U_ind", null);
        addPersistentAspect("wt_calcmethod", null); 
        
        addCompositeAspect("wt_profiles", new Vector<Form>());        
        addPersistentAspect("wt_profilemanufacturer", null);
        addPersistentAspect("wt_profiletype", null);  
        
        addPersistentAspect("wt_ventilationgrate", null);
        addPersistentAspect("wt_fillpannel", null);

        addPersistentAspect("wt_a_p", null);
        addPersistentAspect("wt_l_p", null);
        addPersistentAspect("wt_borderConnection", Boolean.TRUE);
        
        addPersistentAspect("get_Psi_p", PSI_P_DEFAULT);
        // Each instance creates its own Default_EQ_ProofForm with itself as parent.
        addCompositeAspect("psi_p_eq", new Default_EQ_ProofForm(this));        
        
        addPersistentAspect("pages", null);
        addPersistentAspect("addcomment", null);
        addPersistentAspect("reference", null);
        
        // wt_u_r follows "wt_ventilationgrate" then "u", and wt_u_p follows "wt_fillpannel" then
        // "get_U_ind_fill". wt_a_r follows the grate's "surface" but is persistent.
        addNonPersistentAspect("wt_u_r", new CopyInstruction(new String[]{"wt_ventilationgrate", "u"}));        
        addNonPersistentAspect("wt_u_p", new CopyInstruction(new String[]{"wt_fillpannel", "get_U_ind_fill"}));
        addPersistentAspect("wt_a_r", new CopyInstruction(new String[]{"wt_ventilationgrate", "surface"}));                
        
        // These 0.04 and 0.13 values match R_EXT and R_INT_VERTIC in FillPanelLibraryItemForm.
        addNonPersistentAspect("set_R_1_ind", new Double(0.04));
        addNonPersistentAspect("set_R_2_ind", new Double(0.13));
        
        addConstraint("wt_a_r", new LeftOpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
        addConstraint("wt_u_r", new LeftOpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
        
        addConstraint("wt_a_p", new LeftOpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));        
        addConstraint("wt_l_p", new LeftOpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));        
        
        addConstraint("pages", new ClosedRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
        addConstraint("get_U_ind", new LeftOpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
    }        
	
	public Form cloneForm()
	{
		// After the superclass copy, the clone is given a cloneForm of this form's own proof form
		// under "psi_p_eq". On a ConstraintException the trace is printed and null is returned, so
		// callers must check for null.
		Form clone = super.cloneForm();
		try
		{
			clone.addElement("psi_p_eq", ((Form)getElement("psi_p_eq")).cloneForm());
		}
		catch (ConstraintException ex)
		{
			ex.printStackTrace();
			return null;
		}
		return clone;
	}
	
	public void copyFrom(Form clone)
	{
		// The superclass copy runs first. Afterwards "psi_p_eq" is set to null on the passed form,
		// and a ConstraintException from that step is printed rather than rethrown.
		super.copyFrom(clone);
		try
		{
			clone.addElement("psi_p_eq", null);
		}
		catch (ConstraintException ex)
		{
			ex.printStackTrace();
		}	
	}
}
