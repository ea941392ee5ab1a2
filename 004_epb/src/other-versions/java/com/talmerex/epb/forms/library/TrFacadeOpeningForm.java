/*
 * Abstract base for transparent facade openings. It registers the glazing manufacturer and product
 * id, a spaceholder, and optional glazing overrides as saved aspects, plus "get_Psi" as an unsaved
 * one. "get_U_g" is stored as a CopyInstruction rather than a plain value. The numeric overrides
 * and "get_U_g" carry range constraints.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constants.GlazingKeys;
import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.errors.OpenRangeConstraint;
import com.talmerex.epb.forms.CopyInstruction;

/**
 * The TrFacadeOpeningForm class implements the minimal requirements of a facade opening (Window)
 */
public abstract class TrFacadeOpeningForm extends FacadeOpeningForm implements GlazingKeys {


    public TrFacadeOpeningForm() {

        // put extra's (persistant Glazing)
        this.addPersistentAspect("wt_glazingmanufacturer", null);
        this.addPersistentAspect("wt_glazingproductid", null);

        // non Persistant Glazing
        this.addNonPersistentAspect("get_Psi" , null);

        // spaceholder Glazing
        this.addPersistentAspect("wt_spaceholder" , null);

        // optional overrides for glazing
        this.addPersistentAspect("wt_a_g" , null);
        this.addPersistentAspect("wt_l_g" , null);
        this.addPersistentAspect("wt_gvalue" , null);
        // The key path follows the same pattern as other CopyInstruction uses: the element stored
        // under "wt_glazingproductid", then its "set_U_g" aspect.
        this.addPersistentAspect("get_U_g", new CopyInstruction(new String[]{ "wt_glazingproductid" , "set_U_g"}));


        // constraints
        this.addConstraint("wt_a_g", new LeftOpenRangeConstraint(0, Double.POSITIVE_INFINITY));
        this.addConstraint("wt_l_g", new LeftOpenRangeConstraint(0, Double.POSITIVE_INFINITY));
        // The g-value uses an open range from 0 to 1, unlike the lengths and U-value, which use
        // left-open ranges.
        this.addConstraint("wt_gvalue", new OpenRangeConstraint(0, 1));
        this.addConstraint("get_U_g", new LeftOpenRangeConstraint(0, Double.POSITIVE_INFINITY));
    }

}
