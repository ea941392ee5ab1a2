/*
 * Fans one value out to an ordered list of child synchronizers and hands them all the same ADT
 * manager. Children run in list order, so addSynchronizerFirst lets a child run before those
 * already added.
 */
package com.talmerex.epb.adtmanagers.framework;

import java.util.Iterator;
import java.util.LinkedList;

public class SynchComposite extends SynchAspect {
    private LinkedList synchronizers;

    public SynchComposite(int category) {
        super(category);
        synchronizers = new LinkedList();
    }

    public void synchAspect(Object value) throws Exception {
        super.synchAspect(value);

        Iterator synchs = synchronizers.iterator();

        while (synchs.hasNext()) {
            SynchAspect synchronizer = (SynchAspect) synchs.next();
            synchronizer.synchAspect(value);
        }
    }

    public void addSynchronizer(SynchAspect synchronizer) {
        addSynchronizerLast(synchronizer);
    }

    public void addSynchronizerFirst(SynchAspect synchronizer) {
        synchronizers.addFirst(synchronizer);
    }

    public void addSynchronizerLast(SynchAspect synchronizer) {
        synchronizers.addLast(synchronizer);
    }

    /**
     * Only children present at the time of this call receive the manager, so add children before
     * calling it.
     */
    public void setADTManager(ADTManager adtmanager) {
        this.adtmanager = adtmanager;

        Iterator synchs = synchronizers.iterator();

        while (synchs.hasNext()) {
            SynchAspect synchronizer = (SynchAspect) synchs.next();
            synchronizer.setADTManager(adtmanager);
        }
    }
}
