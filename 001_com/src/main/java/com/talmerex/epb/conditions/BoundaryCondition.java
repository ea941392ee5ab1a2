/*
 * Selects a form when the element under a configurable aspect name is identical to one of an array
 * of allowed ApplicationOption values. The aspect name and the array can both be replaced through
 * setters after construction.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.SelectionCondition;
import com.talmerex.epb.options.ApplicationOption;

public class BoundaryCondition  implements SelectionCondition {

    private String typeAspect ;
    private ApplicationOption []allowedTypes ;

    public BoundaryCondition(String typeAspect,
                                        ApplicationOption [] allowedTypes) {
        super();
        this.typeAspect = typeAspect;
        this.allowedTypes = allowedTypes;
    }

    /**
     * @param typeAspect the typeAspect to set
     */
    public void setTypeAspect(String typeAspect) {
        this.typeAspect = typeAspect;
    }

    /**
     * @param allowedTypes  the allowedTypes to set
     */
    public void setAllowedTypes(ApplicationOption[] allowedTypes) {
        this.allowedTypes = allowedTypes;
    }

    public boolean apply(Object value) {
        Form form = (Form) value;
        // The form must be non-null here; a null element only matches if the array holds a null
        // entry.
        Object o = form.getElement(typeAspect);
        // A null allowedTypes array throws here, and an empty one makes every form fail.
        for (int i = 0; i < allowedTypes.length; i++) {
            ApplicationOption option = allowedTypes[i];
            if(option==o)
                return true;
        }
        return false;
    }

}
