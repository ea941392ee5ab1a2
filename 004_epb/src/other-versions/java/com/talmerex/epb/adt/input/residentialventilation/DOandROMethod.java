/*
 * Stateless method object that implements only NonResidentialVentilationMethod, so residential
 * spaces cannot hold it; accept calls visitDOandROMethod with itself.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentMethodVisitor;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialVentilationMethod;

public class DOandROMethod implements NonResidentialVentilationMethod {

    public DOandROMethod(){
    }

    public void accept(NonResidentialVentMethodVisitor visitor){
        visitor.visitDOandROMethod(this);
    }
}
