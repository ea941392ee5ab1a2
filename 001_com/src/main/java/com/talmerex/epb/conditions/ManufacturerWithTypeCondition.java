/*
 * Filters forms on their setType element by identity. As a side effect, it records the
 * setManufacturer of each match in a sorted set that callers read afterwards.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.SelectionCondition;

import java.util.Collection;
import java.util.TreeSet;

/**
 * Selects forms of the given type and collects their manufacturers.
 */
public class ManufacturerWithTypeCondition implements SelectionCondition {

    /** The type checked */
    private Object type;
    /** The manufacturers found */
    private Collection resultingManufacturers;

    public ManufacturerWithTypeCondition(Object type){
        this.type=type;
        // A TreeSet keeps manufacturers sorted and free of duplicates; its elements must be
        // mutually comparable, and adding a null manufacturer throws.
        resultingManufacturers= new TreeSet();
    }
    
    /**
     * Returns the live set, which grows with each matching apply call.
     */
    public Collection getResultingManufacturers(){
        return this.resultingManufacturers;
    }
    /**
     * @see com.talmerex.epb.forms.SelectionCondition#apply(java.lang.Object)
     */
    public boolean apply(Object value) {
        Form f = (Form) value;
        boolean equalType=f.getElement("setType") == type; 
        if(equalType){
            resultingManufacturers.add(f.getElement("setManufacturer"));
        }
        return equalType;
    }

}
