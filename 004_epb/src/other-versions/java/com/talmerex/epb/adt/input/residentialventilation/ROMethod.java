/*
 * Stateless method object that implements the residential, AOR and non-residential method
 * interfaces. Each accept overload calls visitROMethod on its visitor, so the same object works
 * wherever any of the three method kinds is expected. It has no fields, so every instance behaves
 * the same.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentMethodVisitor;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentilationMethod;
import com.talmerex.epb.adt.input.transmission.AORVentilationMethod;
import com.talmerex.epb.adt.input.transmission.AORVentilationMethodVisitor;

public class ROMethod implements ResidentialVentilationMethod, AORVentilationMethod, NonResidentialVentilationMethod {

    public ROMethod(){
    }

    public void accept(ResidentialVentMethodVisitor visitor){
        visitor.visitROMethod(this);
    }

    public void accept(AORVentilationMethodVisitor visitor) {
        visitor.visitROMethod(this);
    }

    public void accept(NonResidentialVentMethodVisitor visitor){
        visitor.visitROMethod(this);
    }
}
