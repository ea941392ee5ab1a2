/*
 * Holds only the three equivalence-proof entries (reference, page count and comment), with the
 * page count constrained from 0 upward. FacadeOpeningForm nests one of these under "psi_p_eq".
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class Default_EQ_ProofForm extends Form implements EquivalenceProofForm
{
    public Default_EQ_ProofForm()
    {
        this(null);
    }
    
    public Default_EQ_ProofForm(Form parent)
    {
        // Passes only the parent up; the no-argument constructor supplies null.
        super(parent);
        addPersistentAspect(REFERENCE, null);
        addPersistentAspect(PAGES, null);
        addPersistentAspect(ADD_COMMENT, null);
        
        addConstraint(PAGES, new ClosedRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
    }

    @Override
    public void notifyObserver(AspectUpdatedEvent e, Observer o)
    {
        e.setSource(this);
        o.notify(e);
    }

    @Override
    public void accept(FormVisitor v)
    {
        v.visitDefault_EQ_ProofForm(this);
    }
}
