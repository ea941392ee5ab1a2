package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.forms.EquivalenceProofForm;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * The default implemenation for an equivalence-proof form.
 * 
 */
public class Default_EQ_ProofForm extends Form implements EquivalenceProofForm {

    /**
     * Creates a proof form without a parent.
     */
    public Default_EQ_ProofForm(){
        this( null );
    }

    /**
     * The constructor.
     * 
     * @param parent the parent of the resulting form.
     */
    public Default_EQ_ProofForm(Form parent) {
        // Holds only the reference, page count and comment of an equivalence proof.
        super( parent );

        // intialize the necessary aspects.
        initPersistentElement("reference", null);
        initPersistentElement("pages", null);
        initPersistentElement("addcomment", null);

        // the aspects have to be in the prepared range.
        addConstraint("pages", new ClosedRangeConstraint( 0d, Double.POSITIVE_INFINITY ));
    }

    public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
        event.setSource(this);
        observer.notify(event);
    }

    public void accept(FormVisitor visitor) {
        visitor.visitDefault_EQ_ProofForm(this);
    }

}
