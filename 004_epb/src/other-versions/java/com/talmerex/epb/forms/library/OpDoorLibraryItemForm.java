/*
 * Library item for an opaque door: an opaque facade opening with one extra, unsaved aspect,
 * "get_A_w". Events are re-sourced to this form before observers receive them.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class OpDoorLibraryItemForm extends OpFacadeOpeningForm {

    /**
     * The parent constructors run first. Then "get_A_w" is added as non-persistent with a null
     * start value.
     */
    public OpDoorLibraryItemForm() {
        // put extra's (no need to be saved)
        this.addNonPersistentAspect("get_A_w", null);
    }

    @Override
    public void notifyObserver(AspectUpdatedEvent e, Observer listener) {
       e.setSource(this);
       listener.notify(e);
    }

    @Override
    public void accept(FormVisitor visitor) {
        visitor.visitOpDoorLibraryItemForm(this);
    }
}
