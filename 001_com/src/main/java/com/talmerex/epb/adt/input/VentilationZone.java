package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemEP;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpening;
import com.talmerex.epb.adt.results.VentilationZoneResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A ventilation zone groups energy sectors of a volume.<br>
 * Ventilation zones contain the preferences of the surrounding ventilation system. This may either be EPU or EPW stuff.
 *
 */
public abstract class VentilationZone extends DefaultVolumeNavigation {
	// Attributes data
	/**
	 * title
	 */
	private String name="";

	// Standard air change rate
	private double m_seci;
	private double reductionfactor_seci;//N 18 (fraction)
	
	private double reductionfactor_seci_heat,reductionfactor_seci_cool;
	private double reductionFactorPreheatingHeatingVentilation,reductionFactorPreheatingCoolingVentilation;

	protected List<EnergySector> energySectors;
	
	// Ventilation-specific data
	private VentilationSystemEP ventilationSystem;
	private List<Object> ventilationOpenings;

	// Navigation objects
	protected EPVolume parentVolume;

	protected VentilationZoneResults results;
	
	protected boolean m_seci_default;
	protected boolean reductionfactor_seci_default,reductionfactor_seci_default_heat,reductionfactor_seci_default_cool;
	
	/**
	 * Starts with the standard air change rate at 1.5 and the standard reduction factor at 1, both
	 * in default mode, and both pre-heating factors at 1. The heating and cooling reduction
	 * factors are not in default mode, so they start at 0.0 and their setters accept values at
	 * once.
	 */
	public VentilationZone() {
		super();		
				
		this.setIs_m_seci_default(true);
		this.setIs_v_reductionfactor_seci_default(true);
		
		this.useDefaultPrehReductionFactor(true);
		
		this.energySectors=new ArrayList<>();
		this.ventilationOpenings=new ArrayList<>();
	}
	

	/**
	 * Get the ventilation system which is assigned to this ventilation zone, either EPU or EPW.
	 * @return The assigned ventilation system. May be null if no ventilation system has been assigned yet
	 */
	public VentilationSystemEP getVentilationSystem() {
		return this.ventilationSystem;
	}
	
	public void setVentilationsystem(VentilationSystemEP ventilationSystem) {
		this.ventilationSystem=ventilationSystem;
		// Also sets the back link on the system. A null argument stores null and then throws
		// NullPointerException.
		ventilationSystem.setParentVentilationZone(this);
	}
	
	/**
	 * Get the title of this ventilation zone.
	 * @return title
	 */
	public String getName() {
		return this.name;
	}
	
	/**
	 * Set a new title for this ventilation zone.
	 * @param name title
	 */
	public void setName(String name) {
		this.name=name;
	}
	
	/**
	 * Standard Air volume exchange rate (Septima 18)[1/h]
	 * @return
	 */
	public double get_m_seci() {
		return this.m_seci;
	}
	
	/**
	 * Ignored while the default flag is set. Call setIs_m_seci_default(false) first, otherwise the
	 * value stays 1.5.
	 */
	public void set_m_seci(double m_seci) {
		if (!this.m_seci_default){
			this.m_seci=m_seci;
		}
	}
	
	public boolean is_m_seci_default(){
		return this.m_seci_default;
	}
	
        /**
         * Turning the default on overwrites m_seci with 1.5. Turning it off keeps the current
         * value until set_m_seci is called.
         */
        public void setIs_m_seci_default(boolean b){
		if (b) this.m_seci=1.5;
		this.m_seci_default=b;
	}
	
	
	// Alteration 18
	/* Reduction factor of standard airflow */
	
	/**
	 * @return alteration 18 (as described in Septima 18)
	 */
	public double get_v_reductionfactor() {
		return this.reductionfactor_seci;
	}
	
	/**
	 * Reduction factor of standard airflow (as described in Septima 18)
	 * @param reductionfactor_seci Alternation 18
	 */
	public void set_v_reductionfactor(double reductionfactor_seci) {
		// Ignored while the default flag is set, so the value stays 1 until
		// setIs_v_reductionfactor_seci_default(false) is called.
		if (!this.reductionfactor_seci_default){
			this.reductionfactor_seci=reductionfactor_seci;
		}
	}
	
	public boolean is_reductionfactor_seci_default(){
		return this.reductionfactor_seci_default;
	}
	
	/**
	 * Turning the default on resets the factor to 1. Turning it off keeps whatever value it holds.
	 */
	public void setIs_v_reductionfactor_seci_default(boolean b){
		if (b) this.reductionfactor_seci=1;
		this.reductionfactor_seci_default=b;
	}
	
	public double get_v_reductionfactor_heat() {
		return this.reductionfactor_seci_heat;
	}	
	/**
	 * Same default rule as set_v_reductionfactor but with its own flag, which starts false, so
	 * this setter works without unlocking.
	 */
	public void set_v_reductionfactor_heat(double reductionfactor_seci) {
		if (!this.reductionfactor_seci_default_heat){
			this.reductionfactor_seci_heat=reductionfactor_seci;
		}
	}
	public boolean is_reductionfactor_seci_default_heat(){
		return this.reductionfactor_seci_default_heat;
	}
	public void setIs_v_reductionfactor_seci_default_heat(boolean b){
		if (b) this.reductionfactor_seci_heat=1;
		this.reductionfactor_seci_default_heat=b;
	}
	
	public double get_v_reductionfactor_cool() {
		return this.reductionfactor_seci_cool;
	}	
	/**
	 * Same rule as the heating variant, with its own flag starting false.
	 */
	public void set_v_reductionfactor_cool(double reductionfactor_seci) {
		if (!this.reductionfactor_seci_default_cool){
			this.reductionfactor_seci_cool=reductionfactor_seci;
		}
	}
	public boolean is_reductionfactor_seci_default_cool(){
		return this.reductionfactor_seci_default_cool;
	}
	public void setIs_v_reductionfactor_seci_default_cool(boolean b){
		if (b) this.reductionfactor_seci_cool=1;
		this.reductionfactor_seci_default_cool=b;
	}
	
	/**
	 * Get the reduction factor for ventilation supplying pre-heated fresh air.
	 * @return heat recuperation reduction factor (1: no heat recuperation, 0: perfect heat recuperation)
	 * @see #useDefaultPrehReductionFactor(boolean) 
	 */
	public double getReductionFactorHeatRecuperationForHeating() {
		return this.reductionFactorPreheatingHeatingVentilation;
	}
	
	/**
	 * Set the reduction factor for ventilation supplying pre-heated fresh air.
	 * @param reductionFactorHeatRecuperationForHeating The new reduction factor (1: no heat recuperation, 0: perfect heat recuperation)
	 * @see #useDefaultPrehReductionFactor(boolean)
	 */
	public void setReductionFactorHeatRecuperationForHeating(double reductionFactorHeatRecuperationForHeating) {
		this.reductionFactorPreheatingHeatingVentilation=reductionFactorHeatRecuperationForHeating;
	}
	
	/**
	 * Get the reduction factor for ventilation supplying pre-cooled fresh air.
	 * @return heat recuperation reduction factor (1: no heat recuperation, 0: perfect heat recuperation)
	 * @see #useDefaultPrehReductionFactor(boolean) 
	 */
	public double getReductionFactorHeatRecuperationForCooling() {
		return this.reductionFactorPreheatingCoolingVentilation;
	}
	
	/**
	 * Set the reduction factor for ventilation supplying pre-cooled fresh air.
	 * @param reductionFactorHeatRecuperationForCooling The new reduction factor (1: no heat recuperation, 0: perfect heat recuperation)
	 * @see #useDefaultPrehReductionFactor(boolean) 
	 */
	public void setReductionFactorHeatRecuperationForCooling(double reductionFactorHeatRecuperationForCooling) {		
		this.reductionFactorPreheatingCoolingVentilation=reductionFactorHeatRecuperationForCooling;
		
	}
	
	/**
	 * Reset both heating and cooling reduction factors for pre-heated / cooled fresh air to 1.
	 * @param useDefault Not used; both factors are always reset
	 */
	public void useDefaultPrehReductionFactor(boolean useDefault) {
		reductionFactorPreheatingHeatingVentilation=1.0;
		reductionFactorPreheatingCoolingVentilation=1.0;	
		
	}
	
	/**
	 * Returns the list of energy sectors associated with this ventilation-zone. This causes that
	 * this ventilation zone ventilate all of these energy sectors and no others.
	 * @return the assigned energy sectors
	 */
	public List<EnergySector> getEnergySectors() {
		// Returns the live list. Changes made through it bypass the duplicate check and back link
		// set by the subclasses' addEnergySector.
		return this.energySectors;
	}
	
	/**
	 * Get an iterator for the list of energy sectors
	 * @return An iterator with instances of {@link EnergySector} as objects
	 */
	public Iterator<EnergySector> getEnergySectorsIterator() {
		return this.energySectors.iterator();
	}
	
	/**
	 * Get the number of energy sectors that is currently assigned to this ventilation zone
	 * @return Number of assigned energy sectors
	 */
	public int getNoEnergySectors() {
		return this.energySectors.size();
	}
	
	/**
	 * Sum of the sectors' volumes, 0 when no sector is assigned. Example: sectors of 120 and 80
	 * m^3 give 200 m^3.
	 */
	public double getVolumeInCubicMeters() {
		double sumOfVolumes=0;
		Iterator<EnergySector> it=this.energySectors.iterator();
		while (it.hasNext()) {
			EnergySector energySector=it.next();
			sumOfVolumes+=energySector.getVolumeInCubicMeters();
		}
		return sumOfVolumes;
	}
	
	protected void addVentilationZoneOpening(VentilationZoneOpening opening) {
		// An opening already present is skipped, so adding it twice keeps one entry.
		if (!this.ventilationOpenings.contains(opening)) {
			this.ventilationOpenings.add(opening);
			opening.setParentVentilationZone(this);
		}
	}
	
	/**
	 * Clears the opening's back link even if it was not in this zone's list. A null opening throws
	 * NullPointerException.
	 */
	protected void removeVentilationZoneOpening(VentilationZoneOpening opening) {
		this.ventilationOpenings.remove(opening);
		opening.setParentVentilationZone(null);
	}
	
	/**
	 * Holds the VentilationZoneOpening instances added through addVentilationZoneOpening.
	 */
	public Iterator<Object> getVentilationOpenings() {
		return this.ventilationOpenings.iterator();
	}
	
	/**
	 * Null in this class. The EPU and EPW constructors assign it.
	 */
	public VentilationZoneResults getResults() {
		return this.results;
	}
        
	@Override
	public String toString() {
		return this.name;
	}

    public abstract void acceptVisitor(VentilationZoneVisitor visitor);

    @Override
	public Volume getParentVolume() {
		// parentVolume is assigned only by the subclasses' setParentEPVolume. Until then this and
		// getParentEPVolume return null.
		return this.parentVolume;
	}

    @Override
	public EPVolume getParentEPVolume() {
		return this.parentVolume;
	}
	
        @Override
	public Application getParentApplication() {
		// Throws NullPointerException while no parent volume is set.
		return this.getParentVolume().getParentApplication();
	}
}
