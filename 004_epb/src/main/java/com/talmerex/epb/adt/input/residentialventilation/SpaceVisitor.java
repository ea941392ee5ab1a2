/*
 * Splits spaces into residential and non-residential branches; ResidentialSpace.acceptVisitor
 * calls visitResidentialSpace with itself.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;

public interface SpaceVisitor {

    public void visitResidentialSpace(ResidentialSpace residentialSpace);

    public void visitNonResidentialSpace(NonResidentialSpace nonResidentialSpace);

}
