/*
 * Holds the input data for one space: its supply and exhaust holes, lighting fittings and
 * switching systems, lighting and area figures, and links to whichever parent owns it. Supply and
 * exhaust holes get a back link to this space when added, while fittings and switch systems are
 * only listed. Parent lookups try the energy sector first, then the UV, KV and UKV volumes, then
 * the inherited navigation. Subclasses supply the visitor dispatch and the air quality answer.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.input.Application;
import com.talmerex.epb.adt.input.DefaultVolumeNavigation;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.VentilationZone;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.illumination.FittingEPU;
import com.talmerex.epb.adt.input.illumination.SwitchSystemEPU;
import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adt.input.ukv.UKVVolume;
import com.talmerex.epb.adt.input.uv.UVVolume;
import com.talmerex.epb.adt.results.SpaceResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Space extends DefaultVolumeNavigation {
	
	private boolean hasNewWindows = false;
	/**
	 * Starts true, so a space counts as having demand until setHasDemand(false) is called.
	 */
	private boolean hasDemand = true;
	
	/**
	 * getParentVolume and getParentApplication use the first of these that is non-null, in the
	 * order energy sector, UV, KV, UKV.
	 */
	private EnergySector parentEnergySector;
	private UVVolume parentUVVolume;
	private KVVolume parentKVVolume;
	private UKVVolume parentUKVVolume;
	/**
	 * Not assigned in this class, so getSpaceResults returns null until something else sets it.
	 */
	protected SpaceResults results;

	/**
	 * Every list here keeps insertion order, and the add methods skip any element already present
	 * by equals.
	 */
	private List<Hole> exhausts = new ArrayList<Hole>();

	private List<FittingEPU> fittings = new ArrayList<FittingEPU>();
	private boolean isFittingsFixed;
	
	private boolean isLrmrCalculatedInternally;
	private double windows_meter;
	private double A_f_rmr;
	private double A_f_rmr_daylarea;
	private boolean daylareaKnown;
	private boolean arti_all_auto;
	private boolean dayl_all_auto;
	private double L_rmr;
	private String name;
	private List<Hole> supplies = new ArrayList<Hole>();

	private List<SwitchSystemEPU> switchSystems = new ArrayList<SwitchSystemEPU>();

	/**
	 * The flag and the value are set independently; nothing here ties get_A_m to getIsA_mKnown.
	 */
	private boolean A_mKnown;
	private double A_m;
	
	public boolean hasDemand() {
		return hasDemand;
	}
	
	public void setHasDemand(boolean hasDemand){
		this.hasDemand = hasDemand;
	}
	
	
	
	/**
	 * Adds only when the hole is not already listed, then points the hole's parent at this space;
	 * a duplicate add changes nothing, including the parent link.
	 */
	public void addExhaust(Hole exhaust) {
		if (!exhausts.contains(exhaust)) {
			exhausts.add(exhaust);
			exhaust.setParent(this);
		}
	}
	
	/**
	 * Takes the hole out of the list only; its parent link is not changed here.
	 */
	public void removeExhaust(Hole hole) {
		exhausts.remove(hole);
	}
	
	/**
	 * Empties the list without touching the holes' parent links.
	 */
	public void clearExhausts() {
		exhausts.clear();
	}
	
	/**
	 * Ignores a fitting already listed and sets no back link on it.
	 */
	public void addFitting(FittingEPU fitting) {
		if (!fittings.contains(fitting)) {
			fittings.add(fitting);
		}
	}
	
	public void removeFitting(FittingEPU fitting) {
		fittings.remove(fitting);
	}
	
	public int getFittingCount() {
		return fittings.size();
	}
	
	/**
	 * idx must be in 0..getFittingCount()-1, or the list throws IndexOutOfBoundsException.
	 */
	public FittingEPU getFitting(int idx) {
		return fittings.get(idx);
	}
	
	public void addSwitchSystem(SwitchSystemEPU switchSystemEPU) {
		if (!switchSystems.contains(switchSystemEPU)) {
			switchSystems.add(switchSystemEPU);
		}
	}
	
	public void removeSwitchingSystem(SwitchSystemEPU system) {
		switchSystems.remove(system);
	}
	
	public int getSwitchingSystemCount() {
		return switchSystems.size();
	}
	
	public SwitchSystemEPU getSwitchingSystem(int idx) {
		return switchSystems.get(idx);
	}
	
	/**
	 * Same rule as addExhaust: no duplicates, and the hole's parent is set to this space.
	 */
	public void addSupply(Hole supply) {
		if (!supplies.contains(supply)) {
			supplies.add(supply);
			supply.setParent(this);
		}
	}
	
	public void removeSupply(Hole hole) {
		supplies.remove(hole);
	}
	
	public void clearSupplies() {
		supplies.clear();
	}

	
	public double get_windows_meter() {
		return windows_meter;
	}

	public double get_A_f_rmr() {
		return A_f_rmr;
	}
	
	public double get_A_f_rmr_daylarea() {
		return A_f_rmr_daylarea;
	}

	public double get_L_rmr() {
		return L_rmr;
	}

	public void set_L_rmr(double l_rmr) {
		L_rmr = l_rmr;
	}

	public int getExhaustCount() {
		return exhausts.size();
	}
	
	public Hole getExhaust(int idx) {
		return exhausts.get(idx);
	}
	
	/**
	 * Iterates the live list, so adding or removing holes on this space during the loop makes the
	 * iterator throw ConcurrentModificationException.
	 */
	public Iterator<Hole> getExhausts() {
		return exhausts.iterator();
	}
	
	public Iterator<FittingEPU> getFittings() {
		return fittings.iterator();
	}
	
	public String getName() {
		return name;
	}
	
	public SpaceResults getSpaceResults() {
		return results;
	}

	public int getSupplyCount() {
		return supplies.size();
	}
	
	public Hole getSupply(int idx) {
		return supplies.get(idx);
	}

	public Iterator<Hole> getSupplies() {
		return supplies.iterator();
	}

	public Iterator<SwitchSystemEPU> getSwitchSystems() {
		return switchSystems.iterator();
	}

	public boolean isFittingsFixed() {
		return isFittingsFixed;
	}

	public boolean isLrmrCalculatedInternally() {
		return isLrmrCalculatedInternally;
	}

	public void set_windows_meters(double windows_meters) {
		this.windows_meter = windows_meters;
	}
	public void set_A_f_rmr(double A_f_rmr){
		this.A_f_rmr=A_f_rmr;
	}
	public void set_A_f_rmr_daylarea(double A_f_rmr_daylarea){
		this.A_f_rmr_daylarea=A_f_rmr_daylarea;
	}
	public void set_arti_all_auto(boolean all){
		this.arti_all_auto=all;
	}
	public void set_dayl_all_auto(boolean all){
		this.dayl_all_auto=all;
	}
	
	public void setFittingsFixed(boolean isFittingsFixed) {
		this.isFittingsFixed = isFittingsFixed;
	}

	public void setLrmrCalculatedInternally(boolean isLrmrCalculatedInternally) {
		this.isLrmrCalculatedInternally = isLrmrCalculatedInternally;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParentEnergySector(EnergySector energySector) {
		this.parentEnergySector = energySector;
	}
	
	public void setParentUVVolume(UVVolume volume) {
		this.parentUVVolume = volume;
	}
	
	public void setParentKVVolume(KVVolume volume) {
		this.parentKVVolume = volume;
	}
	
	public void setParentUKVVolume(UKVVolume volume) {
		this.parentUKVVolume = volume;
	}
	
	public boolean hasNewWindows() {
		return hasNewWindows;
	}
	
	public void setHasNewWindows(boolean hasNewWindows){
		this.hasNewWindows = hasNewWindows;
	}
	
	public abstract void acceptVisitor(SpaceVisitor visitor);

	@Override
	public EnergySector getParentEnergySector() {
		return parentEnergySector;
	}
	
	/**
	 * Needs a parent energy sector; with none set this throws NullPointerException, as there is no
	 * fallback to the volume parents here.
	 */
	@Override
	public VentilationZone getParentVentilationZone() {
		return getParentEnergySector().getParentVentilationZone();
	}

	@Override
	public VentilationZoneEPU getParentVentilationZoneEPU() {
		return getParentEnergySector().getParentVentilationZoneEPU();
	}
	
	/**
	 * Example: with both an energy sector and a KV volume set, this returns the energy sector's
	 * volume; with only a KV volume, it returns that KV volume itself.
	 */
	@Override
	public Volume getParentVolume() {
		if (getParentEnergySector() != null) {
			return getParentEnergySector().getParentVolume();
		}
		else if (getParentUVVolume() != null) {
			return getParentUVVolume();
		}
		else if (getParentKVVolume() != null) {
			return getParentKVVolume();
		}
		else if (getParentUKVVolume() != null) {
			return getParentUKVVolume();
		}
			
		return super.getParentVolume();
	}
	
	@Override
	public UVVolume getParentUVVolume() {
		return parentUVVolume;
	}
	
	@Override
	public KVVolume getParentKVVolume() {
		return parentKVVolume;
	}
	
	public UKVVolume getParentUKVVolume() {
		return parentUKVVolume;
	}
	
	/**
	 * Same order as getParentVolume, but each parent is asked for its application.
	 */
	@Override
	public Application getParentApplication() {
		if (getParentEnergySector() != null) {
			return getParentEnergySector().getParentApplication();
		}
		else if (getParentUVVolume() != null) {
			return getParentUVVolume().getParentApplication();
		}
		else if (getParentKVVolume() != null) {
			return getParentKVVolume().getParentApplication();
		}
		else if (getParentUKVVolume() != null) {
			return getParentUKVVolume().getParentApplication();
		}
			return super.getParentApplication();
	}

	public boolean get_arti_all_auto() {
		return arti_all_auto;
	}

	public boolean get_dayl_all_auto() {
		return dayl_all_auto;
	}

	public void setIsA_mKnown(boolean b) {
		this.A_mKnown=b;
		
	}

	public void set_A_m(double d) {
		this.A_m=d;
	}
	public boolean getIsA_mKnown() {
		return A_mKnown;
	}

	public double get_A_m() {
		return A_m;
	}
	public void set_daylareaKnown(boolean b) {
		this.daylareaKnown=b;
		
	}
	public boolean get_daylareaKnown() {
		return daylareaKnown;
	}

	public abstract boolean hasAirQualityBetterThenETA3();
}
