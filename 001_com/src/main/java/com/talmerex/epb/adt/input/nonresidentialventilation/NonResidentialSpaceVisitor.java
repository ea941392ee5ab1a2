/*
 * Visitor with one method per non-residential space kind; HumanSpace and NonHumanSpace call theirs
 * from accept, so each implementer must handle every kind.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.SpecialSpace;

public interface NonResidentialSpaceVisitor {

	void visitHumanSpace(HumanSpace humanSpace);

	void visitNonHumanSpace(NonHumanSpace nonHumanSpace);

	void visitSpecialSpace(SpecialSpace specialSpace);

}
