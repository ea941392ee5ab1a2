/*
 * Abstract base for a building volume, acting as a Boundary with a name, living and industry
 * purpose flags, a K_claim value and links to a sub-project, a covering K volume and the
 * Application. It keeps the AOR boundaries it supplies for ventilation, each linked back through
 * setSupplyingVolume. It also manages the inherited facade and space lists. Its navigation getters
 * return null, apart from the application, the sub-project and the covering K volume. Common parts
 * and the volume count come from the parent sub-project, with fallbacks when no sub-project is
 * set.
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
import com.talmerex.epb.energy.UMaxCategory;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

abstract public class Volume extends Boundary implements Serializable {

	private String name;
	private boolean livingPurpose;
	private boolean industryPurpose;
	private SubProject subProject;
	private CoveringKVolume integratedKVolume;
	private Application application;
	private Vector aorsForVentilation;
	
	protected VolumeResults results;
	
	
	/**
	 * The application is taken from Application.getInstance at construction and returned unchanged
	 * by getParentApplication.
	 */
	public Volume() {
		super();
		application = Application.getInstance();
		name = "";
		aorsForVentilation = new Vector();
	}
	
	/**
	 * Maps a facade type to a fixed R1: types 0, 1 and 3 give 0.1, type 2 gives 0.13, and any
	 * other value falls through to 0.
	 */
	public double get_R1(int facadeType){
		switch (facadeType){
			case 0:
				return 0.1;
			case 1:
				return 0.1;
			case 2:
				return 0.13;
			case 3:
				return 0.1;
		}
		
		return 0;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * True only while a covering K volume has been set through setParentIntegratedKVolume.
	 */
	public boolean partOfACoveringVolume(){
		return (getParentIntegratedKVolume() != null);
	}
	
	public VolumeResults getResults() {
		return results;
	}
	
	

	
	/**
	 * The name starts as "", so super.toString is used only after setName(null).
	 */
	public String toString() {
		return getName() == null ? super.toString() : getName();
	}

	public boolean hasIndustryPurpose() {
		return industryPurpose;
	}

	public void setIndustryPurpose(boolean industrialPurpose) {
		this.industryPurpose = industrialPurpose;
	}

	public boolean hasLivingPurpose() {
		return livingPurpose;
	}

	public void setLivingPurpose(boolean livingPurpose) {
		this.livingPurpose = livingPurpose;
	}

	public void setParentSubProject(SubProject subProject) {
		this.subProject = subProject;
	}
	
	/**
	 * Skips an AOR already held; otherwise adds it and makes this volume its supplying volume.
	 */
	public void addAORForVentilation(AORBoundary aor) {
		if(!aorsForVentilation.contains(aor)) {
			aorsForVentilation.add(aor);
			aor.setSupplyingVolume(this);
		}
	}
	
	/**
	 * A null argument is ignored. The AOR's supplying volume is cleared even if it was not in this
	 * volume's list.
	 */
	public void removeAORForVentilation(AORBoundary aor) {
		if(aor != null) {
			aor.setSupplyingVolume(null);
			aorsForVentilation.remove(aor);
		}
	}
	
	public Iterator getConnectedAORsForVentilation() {
		return aorsForVentilation.iterator();
	}
	
	
	public void accept(BoundaryVisitor visitor) {
		visitor.visitVolumeBoundary(this);
	}
	
	/**
	 * Each of these three returns SEPARATION_3, whatever the volume.
	 */
	public UMaxCategory getUMaxForInsideWall() {
		return UMaxCategory.SEPARATION_3;
	}	 
	
	public UMaxCategory getUMaxForRoof() {
		return UMaxCategory.SEPARATION_3;
	}
	
	public UMaxCategory getUMaxForHeatedFloor() {
		return UMaxCategory.SEPARATION_3;
	}
	
	public SubProject getParentSubProject() {
		return subProject;
	}

	/**
	 * At this level every parent getter from here to getParentUKVolume returns null.
	 */
	public Facade getParentFacade() {
		return null;
	}
	
	public EnergySector getParentEnergySector() {
		return null;
	}
	
	public BuildingConstruction getParentBuildingConstruction() {
		return null;
	}
	
	public AORBoundary getParentAOR() {
		return null;
	}
	
	public VentilationZone getParentVentilationZone(){
		return null;
	}
	
	public VentilationZoneEPW getParentVentilationZoneEPW(){
		return null;
	}
	
	public VentilationZoneEPU getParentVentilationZoneEPU(){
		return null;
	}

	
	public Volume getParentVolume(){
		return null;
	}

	public EPVolume getParentEPVolume(){
		return null;
	}
	
	public EPWVolume getParentEPWVolume(){
		return null;
	}
	
	public EPUVolume getParentEPUVolume(){
		return null;
	}

	public KVVolume getParentKVVolume(){
		return null;
	}
	
	public UVolume getParentUVolume(){
		return null;
	}	
	
	public UVVolume getParentUVVolume(){
		return null;
	}
	
	public UKVolume getParentUKVolume(){
		return null;
	}
	
	public Application getParentApplication() {
		return application;
	}

	public abstract Iterator getBuildingConstructions();

	
	/**
	 * A stored value with no default, so it reads 0.0 until set_K_claim is called.
	 */
	private double kClaim;
	
	
	/**
	 * get the K_claim.
	 * @return The K_claim value
	 */
	public double get_K_claim() {
		return kClaim;
	}
	
	/**
	 * 
	 * set K_claim
	 */
	public void set_K_claim (double k_claim) {
		kClaim = k_claim;
	}
	
	
	public boolean isCommonPart() {
		return false;
	}
	
	
	/**
	 * The IntegratedKVolume to which this Volume belongs or null
	 * if there is no IntegratedKVolume this volume belongs to
	 * @param integratedKVolume
	 */
	public void setParentIntegratedKVolume(CoveringKVolume integratedKVolume) {
		this.integratedKVolume = integratedKVolume;
	}
	
	public CoveringKVolume getParentIntegratedKVolume() {
		return integratedKVolume;
	}
	
	/**
	 * With no sub-project, returns an iterator over a new empty Vector, so callers can loop
	 * without a null check.
	 */
	public Iterator getCommonParts() {
		if (getParentSubProject() == null) {
			return new Vector().iterator();
		} else 
			return getParentSubProject().getCommonParts();
	}
	
	/**
	 * With no sub-project the volume counts only itself. Example: a volume in a sub-project with
	 * three volumes gets 3, while a lone volume gets 1.
	 */
	public int getVolumeCount() {
		if (getParentSubProject() == null) {
			return 1;
		} else 
			return getParentSubProject().getVolumeCount();
	}

	public BuildingConstructionResults getResultsES() {
		return null;
	}
	
	/**
	 * Skips a facade already in the inherited list. Adding does not touch the facade's boundary
	 * link, while removeFacade sets it to null.
	 */
	public void addFacade(Facade facade) {
		if (!facades.contains(facade)) {
			facades.add(facade);
		}
	}
	
	public void removeFacade(Facade facade) {
		facades.remove(facade);
		facade.setBoundary(null);
	}
	
	/**
	 * Skips a space already in the inherited list.
	 */
	public void addSpace(Space space) {
		if (!spaces.contains(space)) {
			spaces.add(space);
		}
	}
	
	public void removeSpace(Space space) {
		spaces.remove(space);
	}
	
	/**
	 * Destroys each facade before clearing the list; spaces and ventilation AOR links are left as
	 * they are.
	 */
	public void destroy() {
		for (Iterator i = facades.iterator(); i.hasNext();) {
			((Facade) i.next()).destroy();
		}
		facades.clear();
	}
}
