/*
 * Keeps an ADT in step with a collection of ADT-backed elements. Each element gets its own
 * SynchDirectADT, which calls the add method on the ADT. Removing an element runs a separate
 * SynchDirectADT with the remove method and then forgets that element's synchronizers. Elements
 * are keyed by equals and hashCode.
 */
package com.talmerex.epb.adtmanagers.framework;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SynchCollection extends SynchAspect {
    private String   addMethod;
    private String   removeMethod;
    /**
     * Maps each element to the SynchDirectADT that added it, so repeating synchAdd for the same
     * element reuses one synchronizer.
     */
    private Map      adders;
    private Map      removers;

    public SynchCollection(String addMethod, String removeMethod, int category) {
        super(category);

        this.addMethod = addMethod;
        this.removeMethod = removeMethod;

        adders = new HashMap();
        removers = new HashMap();
    }

    public void synchAspect(Object value) throws Exception {
        super.synchAspect(value);

        // Only a Collection is expanded into per-element adds; any other value goes no further
        // than the superclass.
        if ((value instanceof Collection)) {
            Collection dataCol     = (Collection) value;
            Iterator   elements    = dataCol.iterator();

            while (elements.hasNext()) {
                Object element = elements.next();
                synchAdd(element);
            }
        }
    }

    public void synchAdd(Object value) throws Exception {
        SynchDirectADT adder = (SynchDirectADT) adders.get(value);

        if (adder == null) {
            adder = new SynchDirectADT(addMethod, getUpdateCategory());
            // A new adder takes the manager held at this moment; setADTManager does not reach
            // adders that are already stored.
            adder.setADTManager(getADTManager());
        }

        adder.synchAspect(value);
        adders.put(value, adder);
    }

    public void synchRemove(Object value) throws Exception {
        SynchDirectADT remover = (SynchDirectADT) removers.get(value);

        if (remover == null) {
            remover = new SynchDirectADT(removeMethod, getUpdateCategory());
            remover.setADTManager(getADTManager());
        }

        remover.synchAspect(value);
        // Detaches the element's manager from this one after the remove method has run.
        remover.removeParentADTManager();
        
        // Dropping both entries means a later synchAdd of the same element starts with a fresh
        // adder.
        adders.remove(value);
        removers.remove(value);
    }
    
    public void setADTManager(ADTManager adtmanager) {
        super.setADTManager(adtmanager);
    }
}
