/*
 * Selects a form when the element stored under a configured aspect name is, by reference identity,
 * one of the values given at construction.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.SelectionCondition;

public class AspectValueCondition implements SelectionCondition {

    private Object[] types;
    private String typeAspect;

    public AspectValueCondition(String typeAspect, Object... types) {
        this.types = types;
        this.typeAspect = typeAspect;
    }

    public boolean apply(Object value) {
        Form f = (Form) value;
        if (f != null) {
            for(int i = 0 ; i < types.length ; i++ ){
                Object type = types[i];
                // The comparison uses ==, so equal but distinct objects do not match; a null form
                // or an empty value list yields false.
                if(f.getElement(typeAspect)==type)
                    return true;
            }
        }
        return false;
    }

}
