/*
 * Abstract base for the door and window library items. It adds glazing manufacturer and product
 * ID, a spaceholder, glazing dimensions, a g-value and a U_g element. "get_U_g" starts as a
 * CopyInstruction whose path begins at "wt_glazingproductid", so its value is tied to the element
 * under that key. Area, length and U_g are constrained from 0 upward, and the g-value is bounded
 * by 0 and 1.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.aspects.TrFacadeOpeningAspects;
import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.constraints.OpenRangeConstraint;
import com.talmerex.epb.forms.CopyInstruction;

public abstract class TrFacadeOpeningForm extends FacadeOpeningForm implements TrFacadeOpeningAspects
{
	 public TrFacadeOpeningForm()
	{
		 this.initPersistentElement( "wt_glazingmanufacturer", null );
		 this.initPersistentElement( "wt_glazingproductid", null );
		 // "get_Psi" is transient, while the other glazing elements here are persistent.
		 this.initTransientElement( "get_Psi", null );
		 this.initPersistentElement( "wt_spaceholder", null );
		 this.initPersistentElement( "wt_a_g", null );
		 this.initPersistentElement( "wt_l_g", null );
		 this.initPersistentElement( "wt_gvalue", null );
		 this.initPersistentElement( "get_U_g", new CopyInstruction( new String[] { "wt_glazingproductid", "set_U_g" } ) );

		 this.addConstraint( "wt_a_g", new LeftOpenRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
		 this.addConstraint( "wt_l_g", new LeftOpenRangeConstraint( 0, Double.POSITIVE_INFINITY ) ); 
		 // Bounded above by 1 as well as below by 0; for example, 0.6 lies inside the range.
		 this.addConstraint( "wt_gvalue", new OpenRangeConstraint( 0, 1 ) ); // can't be below zero
		 this.addConstraint( "get_U_g", new LeftOpenRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
	}

}
