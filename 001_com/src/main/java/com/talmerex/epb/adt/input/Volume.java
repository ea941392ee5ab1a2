/*
 * Models a building volume as a Boundary: the parent lookups for facades, sectors, constructions,
 * AORs, zones and other volumes all return null, while the volume holds its own name, purpose
 * flags, K claim and links to its project, subproject, application and covering volume. Facades
 * and spaces are kept free of duplicates, and AOR boundaries connected for ventilation are linked
 * both ways through setSupplyingVolume. Common parts and the volume count come from the parent
 * subproject when one is set, with fixed fallbacks otherwise. The building constructions are left
 * to subclasses.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.adt.input.transmission.BoundaryVisitor;
import com.talmerex.epb.adt.input.uk.UKVolume;
import com.talmerex.epb.adt.input.umax.UVolume;
import com.talmerex.epb.adt.input.uv.UVVolume;
import com.talmerex.epb.adt.results.BuildingConstructionResults;
import com.talmerex.epb.adt.results.VolumeResults;
import com.talmerex.epb.data.primitives.UMaxLabels;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

/**
 * A building volume acting as a boundary. It holds the purposes of the volume,
 * its parent links and the AORs it supplies with ventilation air.
 */
public abstract class Volume extends Boundary implements Serializable{

    private String name;
    /**
     * Stored as given; set_K_claim applies no range check.
     */
    private double K_claim;

    /**
     * The six purpose flags are independent booleans that all start false, so a volume can carry
     * several purposes at once.
     */
    private boolean livingPurpose;
    private boolean industryPurpose;
    private boolean schoolPublicPurpose;
    private boolean officePublicPurpose;
    private boolean schoolPrivatePurpose;
    private boolean officePrivatePurpose;


    /**
     * A volume has no parent facade, sector, construction, AOR, zone or volume, so each of these
     * lookups returns null; callers walking up the navigation chain from a Volume must treat null
     * as its end.
     */
    @Override
    public Facade getParentFacade() {
        return null;
    }


    @Override
    public EnergySector getParentEnergySector() {
        return null;
    }


    @Override
    public BuildingConstruction getParentBuildingConstruction() {
        return null;
    }


    @Override
    public AORBoundary getParentAOR() {
        return null;
    }


    @Override
    public VentilationZone getParentVentilationZone() {

        return null;
    }


    @Override
    public VentilationZoneEPW getParentVentilationZoneEPW() {
        return null;
    }


    @Override
    public VentilationZoneEPU getParentVentilationZoneEPU() {
        return null;
    }


    @Override
    public Volume getParentVolume() {

        return null;
    }


    @Override
    public EPVolume getParentEPVolume() {

        return null;
    }

    @Override
    public EPWVolume getParentEPWVolume() {
        return null;
    }
    @Override
    public EPUVolume getParentEPUVolume() {
        return null;
    }
    @Override
    public KVVolume getParentKVVolume() {
        return null;
    }
    @Override
    public UVolume getParentUVolume(){
        return null;
    }
    @Override
    public UVVolume getParentUVVolume(){
        return null;
    }
    @Override
    public UKVolume getParentUKVolume() {
        return null;
    }
    /**
     * Starts the name as an empty string, so toString returns that string rather than Boundary's
     * text unless setName(null) is called.
     */
    public Volume() {
        this.name = "";

    }

    // the resistance for air void types

    @Override
    public double get_R1(HeatFlowDirection d) {
        // Resistance for an air void by heat flow direction: 0.1 upward, 0.13 horizontal,
        // 0.17 downward. A null or any other direction gives 0.
        if (d == HeatFlowDirection.UPWARD) {
            return 0.1;
        } else if (d == HeatFlowDirection.HORIZONTAL) {
            return 0.13;
        } else if (d == HeatFlowDirection.DOWNWARD) {
            return 0.17;
        }
        return 0;
    }

    /**
     * @return the name of this {@link Volume}
     */
    public String getName() {
        return this.name;
    }

    /**
     * @param name the name to set to in this Volume to
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return true if the volume is part of a integrated k volume
     */
    public boolean partOfACoveringVolume() {
        // True only when setParentIntegratedKVolume has been given a non-null covering volume.
        return this.getParentIntegratedKVolume() != null;
    }

    /**
     * @return the results of the Volume
     */
    public VolumeResults getResults() {
        return this.volumeResults;
    }

    /**
     * @return the string representation of the Volume
     */
    @Override
    public String toString() {
        // A null name, reachable only through setName(null), falls back to Boundary's toString.
        if (this.getName() == null) {
            return super.toString();
        }
        return this.getName();
    }

    public boolean hasIndustryPurpose() {
        return this.industryPurpose;
    }

    public void setIndustryPurpose(boolean industryPurpose) {
        this.industryPurpose = industryPurpose;
    }

    public boolean hasLivingPurpose() {
        return this.livingPurpose;
    }

    public void setLivingPurpose(boolean livingPurpose) {
        this.livingPurpose = livingPurpose;
    }

    public void setParentSubProject(SubProject subProject) {
        this.parentSubProject = subProject;
    }

    /**
     * The contains check prevents duplicates, and the AOR's supplying volume is set only when it
     * is newly added, so the list and the AOR's back link change together.
     */
    public void addAORForVentilation(AORBoundary aor) {
        if (!this.connectedAORsForVentilation.contains(aor)) {
            this.connectedAORsForVentilation.add(aor);
            aor.setSupplyingVolume(this);
        }
    }

    /**
     * A null argument is ignored; otherwise the AOR's back link is cleared even when this volume
     * did not hold that AOR.
     */
    public void removeAORForVentilation(AORBoundary aor) {
        if (aor != null) {
            aor.setSupplyingVolume(null);
            this.connectedAORsForVentilation.remove(aor);
        }
    }

        /**
         * Returns an iterator over the live Vector; it is fail-fast, so adding or removing AORs
         * through this volume during iteration throws ConcurrentModificationException.
         */
        public Iterator<AORBoundary> getConnectedAORsForVentilation() {
        return this.connectedAORsForVentilation.iterator();
    }

    @Override
    public void accept(BoundaryVisitor visitor) {
        visitor.visitVolumeBoundary(this);
    }

    /**
     * The roof and heated floor lookups below return the same separation label, so every
     * construction kind gets one U-max label here.
     */
    @Override
    public UMaxLabels getUMaxForInsideWall() {
        return UMaxLabels.SEPARATION_3;
    }

    @Override
    public UMaxLabels getUMaxForRoof() {
        return UMaxLabels.SEPARATION_3;
    }

    @Override
    public UMaxLabels getUMaxForHeatedFloor() {
        return UMaxLabels.SEPARATION_3;
    }

    @Override
    public SubProject getParentSubProject() {
        return this.parentSubProject;
    }

    @Override
    public Application getParentApplication() {
        return this.parentApplication;
    }

    public abstract Iterator getBuildingConstructions();

    public double get_K_claim() {
        return this.K_claim;
    }

    public void set_K_claim(double K_claim) {
        this.K_claim = K_claim;
    }

    /**
     * Non-final, so subclasses can answer true; in this class it is always false.
     */
    public boolean isCommonPart() {
        return false;
    }

    public void setParentIntegratedKVolume(
            CoveringKVolume integratedKVolume) {
        this.parentIntegratedKVolume = integratedKVolume;
    }

    public CoveringKVolume getParentIntegratedKVolume() {
        return this.parentIntegratedKVolume;
    }

    /**
     * Without a parent subproject this returns an iterator over a new empty Vector, so callers
     * never receive null.
     */
    public Iterator<CommonPart> getCommonParts() {
        if (this.getParentSubProject() == null) {
            return new Vector<CommonPart>().iterator();
        }

        return this.getParentSubProject().getCommonParts();
    }

    /**
     * A volume with no subproject counts itself as 1; otherwise the subproject's total is
     * returned.
     */
    public int getVolumeCount() {
        if (this.getParentSubProject() == null) {
            return 1;
        }

        return this.getParentSubProject().getVolumeCount();
    }

    /**
     * Returns null in this class, so callers must check the result before use.
     */
    public BuildingConstructionResults getResultsES() {
        return null;
    }

    /**
     * Duplicate facades are ignored; unlike removeFacade, adding does not touch the facade's
     * boundary link.
     */
    @Override
    public void addFacade(Facade facade) {
        if (!facades.contains(facade)) {
            this.facades.add(facade);
        }
    }


    /**
     * Clears the facade's boundary link after removing it, even when the facade was not in the
     * list; a null facade throws NullPointerException at setBoundary.
     */
    @Override
    public void removeFacade(Facade facade) {
        this.facades.remove(facade);
        facade.setBoundary(null);
    }


    /**
     * Duplicate spaces are skipped, and the space receives no back link from this method.
     */
    @Override
    public void addSpace(Space space) {
        if (!spaces.contains(space)) {
            this.spaces.add(space);
        }
    }


    @Override
    public void removeSpace(Space space) {
        this.spaces.remove(space);
    }

    /**
     * Destroys every facade in list order, then empties the list; AOR connections, spaces and
     * parent links stay as they were.
     */
    public void destroy() {
        Iterator<Facade> iter = facades.iterator();
        Facade element;
        while (iter.hasNext()) {
            element = iter.next();
            element.destroy();
        }
        facades.clear();
    }

    public NewBuildingProject getParentProject() {
        return parentProject;
    }

    public void setParentProject(NewBuildingProject project) {
        this.parentProject = project;
    }

    public boolean isSchoolPublicPurpose() {
        return schoolPublicPurpose;
    }

    public void setSchoolPublicPurpose(boolean schoolPublicPurpose) {
        this.schoolPublicPurpose = schoolPublicPurpose;
    }

    public boolean isOfficePublicPurpose() {
        return officePublicPurpose;
    }

    public void setOfficePublicPurpose(boolean officePublicPurpose) {
        this.officePublicPurpose = officePublicPurpose;
    }

    public boolean isSchoolPrivatePurpose() {
        return schoolPrivatePurpose;
    }

    public void setSchoolPrivatePurpose(boolean schoolPrivatePurpose) {
        this.schoolPrivatePurpose = schoolPrivatePurpose;
    }

    public boolean isOfficePrivatePurpose() {
        return officePrivatePurpose;
    }

    public void setOfficePrivatePurpose(boolean officePrivatePurpose) {
        this.officePrivatePurpose = officePrivatePurpose;
    }

    /**
     * Each new Volume takes the Application singleton when it is constructed, and
     * getParentApplication returns that instance; this class offers no setter for it.
     */
    private Application parentApplication = Application.getInstance();
    /**
     * The Vector keeps AORs in insertion order; duplicates are kept out by addAORForVentilation,
     * not by the collection itself.
     */
    private Vector<AORBoundary> connectedAORsForVentilation = new Vector<>();
    private NewBuildingProject parentProject;
    private SubProject parentSubProject;
    private CoveringKVolume parentIntegratedKVolume;
    protected VolumeResults volumeResults;

}
