/*
 * Each add skips an item already present by equals. Each getter hands out an iterator over the
 * live Vector, so adding or removing while iterating makes that iterator fail with
 * ConcurrentModificationException.
 */
package com.talmerex.epb.adt.input;

import java.util.Iterator;
import java.util.Vector;

/**
 * Offers basic add and remove operations over the EPW volumes, EPU volumes
 * and AORs of a building project.
 */
public class NewBuildingProject {

    private Vector epwVolumes;
    private Vector epuVolumes;

    private Vector existingAORs;

    private Application parentApplication;

    {
        epwVolumes = new Vector();
        epuVolumes = new Vector();
        existingAORs = new Vector();
        // The application defaults to the shared instance from Application.getInstance at
        // construction time; setParentApplication can replace it.
        this.parentApplication = Application.getInstance();
    }

    public Iterator getEPWVolumes() {
        return epwVolumes.iterator();
    }

    // methods concerning management of EPWVolumes
    public void addEPWVolume(EPWVolume epwVolume) {
        if (!epwVolumes.contains(epwVolume))
            epwVolumes.add(epwVolume);
    }

    /**
     * Removing an item that is not present leaves the list unchanged.
     */
    public void removeEPWVolume(EPWVolume epwVolume) {
        epwVolumes.remove(epwVolume);
    }

    public Iterator getEPUVolumes() {
        return epuVolumes.iterator();
    }

    // methods concerning EPUVolumes:
    public void addEPUVolume(EPUVolume epuVolume) {
        if (!epuVolumes.contains(epuVolume))
            epuVolumes.add(epuVolume);
    }

    public void removeEPUVolume(EPUVolume epuVolume) {
        epuVolumes.remove(epuVolume);
    }

    public Iterator getExisitingAORs() {
        return existingAORs.iterator();
    }

    // methods concerning management of AORs:
    public void addExisitingAOR(NewAOR aor) {
        if (!existingAORs.contains(aor))
            existingAORs.add(aor);
    }

    public void removeExisitingAOR(NewAOR aor) {
        existingAORs.remove(aor);
    }

    public Application getParentApplication() {
        return parentApplication;
    }

    public void setParentApplication(Application parentApplication) {
        this.parentApplication = parentApplication;
    }
}
