package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPU;
import com.talmerex.epb.adt.results.VentilationZoneResultsEPU;
import com.talmerex.epb.data.primitives.VentilationTypeSetting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The VentilationZone describes all parameters shared by all ventilation airflows within a
 * Volume. It contains the preferences of the surrounding ventilation- and heating system (if any) 
 * and ventilation airflow goes or comes from this zone.
 * This class represents the model according to EPU
 *
 */
public class VentilationZoneEPU extends VentilationZone {
	private VentilationTypeSetting ventilationType;
	
	/**
	 * Holds VentilationSupplyEPU instances added through addVentilationSupply.
	 */
	private List  ventilationSupplies;

	/**
	 * Init a {@link VentilationZoneEPU} with default settings
	 */
	public VentilationZoneEPU() {
		super();	
		this.ventilationSupplies= new ArrayList();           
                // Replaces the null results left by the base constructor. The results object gets
                // a reference to this zone.
                this.results=new VentilationZoneResultsEPU(this);
	}
	
	/**
	 * Get the ventilation type for all ventilation supplies that provide air to the energy sectors within this
	 * ventilation zone
	 * @return The ventilation type of this ventilation zone
	 */
	public VentilationTypeSetting getVentilationType() {
		return this.ventilationType;
	}	
	public void setVentilationType(VentilationTypeSetting ventilationType) {
		this.ventilationType=ventilationType;
	}
	
	/**
	 * Add a new ventilationSupply to this VentilationZone
	 */
	public void addVentilationSupply(VentilationSupplyEPU ventilationSupply) {
		// No duplicate check. Adding the same supply twice stores it twice, and
		// removeVentilationSupply then drops only one copy.
		this.ventilationSupplies.add(ventilationSupply);
		ventilationSupply.setParentVentilationZone(this);        
	}

	/**
	 * Remove a VentilationSupply from this VentilationZone
	 */
	public void removeVentilationSupply(VentilationSupplyEPU ventilationSupply) {
		// Every sector is disconnected from the supply before the supply leaves the list. A sector
		// in the list that is not an EnergySectorEPU makes the cast throw ClassCastException.
		Iterator energySectorIterator=super.getEnergySectorsIterator();
		while (energySectorIterator.hasNext()) {
			EnergySectorEPU energySector=(EnergySectorEPU)energySectorIterator.next();
			energySector.disconnect(ventilationSupply);
		}
		// The supply's own parent link is left pointing at this zone.
		this.ventilationSupplies.remove(ventilationSupply);
	}
	
	public boolean hasVentilationSupplu(VentilationSupplyEPU ventilationSupply) {
		return this.ventilationSupplies.contains(ventilationSupply);
	}

	public Iterator getVentilationSupplyIterator() {
		return this.ventilationSupplies.iterator();
	}
        
	public void addEnergySector(EnergySectorEPU energySector) {
		// Duplicates are skipped, so the back link is set only on the first add.
		if (!this.energySectors.contains(energySector)) {
			this.energySectors.add(energySector);
			energySector.setParentVentilationZone(this);
		}
	}
	
	public void removeEnergySector(EnergySectorEPU energySector) {
		// Leaves the sector's parent link unchanged.
		this.energySectors.remove(energySector);
	}
	
        /**
         * 
         * @param epuVolume parent volume
         */
	public void setParentEPVolume(EPUVolume epuVolume) {
		this.parentVolume=epuVolume;
	}

	public VentilationZoneResultsEPU getResultsEPU() {
		return (VentilationZoneResultsEPU)this.results;
	}
        
        @Override
	public void acceptVisitor(VentilationZoneVisitor visitor) {
		visitor.visitEPUVentilationZone(this);
	}
        
       	/**
	 * Add a new EPU ventilation zone opening to this EPU ventilation zone.
         * 
         * @param opening 
	 */
	public void addVentilationZoneOpening(VentilationZoneOpeningEPU opening) {
		super.addVentilationZoneOpening(opening);
	}
	
	/**
	 * Remove an EPU ventilation zone opening from this EPU ventilation zone.
         * 
         * @param opening 
	 */
	public void removeVentilationZoneOpening(VentilationZoneOpeningEPU opening) {
		super.removeVentilationZoneOpening(opening);
	}
        
        @Override
        public EPUVolume getParentEPUVolume(){
            return (EPUVolume) this.parentVolume;
        }
        /**
         * Get the cooling time fraction of the assigned ventilation system
         * @return 
         */
        public double getTimeFractionCooling() {
		// Throws NullPointerException while no ventilation system is assigned.
		return this.getVentilationSystem().getTimeFractionCooling();
	}
}
