/*
 * Stateless method object that can serve as both a residential and a non-residential method. Each
 * accept overload calls visitDOMethod on its visitor, and the visitor's declared type picks the
 * overload at compile time. ResidentialSpace uses new instances of it as the default supply and
 * exhaust.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentMethodVisitor;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentilationMethod;

public class DOMethod implements ResidentialVentilationMethod, NonResidentialVentilationMethod {

    public DOMethod(){
    }

    public void accept(ResidentialVentMethodVisitor visitor){
        visitor.visitDOMethod(this);
    }

    public void accept(NonResidentialVentMethodVisitor visitor){
        visitor.visitDOMethod(this);
    }
}
