/*
 * Chooses a synchronizer by the runtime class of the value. Subclasses register one synchronizer
 * per context class in defineContextMapping and may set a default for unmapped classes. Each sync
 * looks up the value's class and runs the match, falls back to the default, or does nothing when
 * neither exists. The ADT manager is passed to every registered synchronizer and to the default.
 */
package com.talmerex.epb.adtmanagers.framework;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class SynchContextAmb extends SynchAspect {
    /**
     * Keyed by exact class, so a value whose class is a subclass of a registered class finds no
     * entry.
     */
    private Map            contextMapping;
    private CreateADT      adtCreation;
    private SynchAspect    defaultSynchronizer;

    public SynchContextAmb(CreateADT adtCreation, int category) {
        super(category);

        this.adtCreation = adtCreation;

        contextMapping = new HashMap();

        // Runs inside the constructor after adtCreation is set, so create() already works here,
        // but before subclass constructors assign their own fields.
        defineContextMapping();
    }

    public void synchAspect(Object value) throws Exception {
        super.synchAspect(value);

        SynchAspect synchronizer = queryContext(value);

        if (synchronizer != null) {
            synchronizer.synchAspect(value);
        } else if (hasDefaultSynchronizer()) {
            defaultSynchronizer.synchAspect(value);
        }
    }

    /**
     * Tells whether the context of the current value is a creation context.
     *
     * @return  boolean indicate whether the synchronizer for the current value creates the ADT
     *        or is a data pool
     */
    public boolean inCreateContext() {
        SynchAspect synchronizer = queryContext(getValue());

        // Both tests are evaluated. The result is true when the chosen synchronizer creates the
        // ADT or is a data pool, and false when no context matches.
        return (synchronizer instanceof CreateADT) | (synchronizer instanceof SynchDataPool);
    }

    protected final CreateADT create() {
        return adtCreation;
    }

    protected abstract void defineContextMapping();

    protected SynchAspect queryContext(Object value) {
        if (value != null) {
            return (SynchAspect) contextMapping.get(value.getClass());
        }

        // A null value looks up the entry stored under the null key, which HashMap allows.
        return (SynchAspect) contextMapping.get(value);
    }

    protected void defContext(Object context, SynchAspect synchronizer) {
        contextMapping.put(context, synchronizer);
        // Hands over the manager held at this moment; a later setADTManager passes its manager to
        // every mapped synchronizer.
        synchronizer.setADTManager(getADTManager());
    }

    protected void defDefault(SynchAspect synchronizer) {
        // The default gets no manager here, only when setADTManager runs.
        defaultSynchronizer = synchronizer;
    }

    public void setADTManager(ADTManager adtmanager) {
        super.setADTManager(adtmanager);

        if (hasDefaultSynchronizer()) {
            defaultSynchronizer.setADTManager(adtmanager);
        }

        Iterator synchronizers = contextMapping.values().iterator();

        while (synchronizers.hasNext()) {
            SynchAspect synchronizer = (SynchAspect) synchronizers.next();
            synchronizer.setADTManager(adtmanager);
        }
    }

    public boolean hasDefaultSynchronizer() {
        return defaultSynchronizer != null;
    }
}
