package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Energy sector for EPU volumes; only accepts non-residential spaces and keeps its own floor
 * constructions and ventilation supply links.
 */
public class EnergySectorEPU extends EnergySector {

	public static Logger logger = Logger.getLogger(EnergySectorEPU.class.getName());
	
	// Methods
	public EnergySectorEPU() {
		super();

		// Sets reductionFactorLight to 0.3 and the active cooling weight to 1.5 before results
		// exist; the results' r_light_seci is then given the same 0.3.
		this.useDefaultReductionFactorLight(true);
		this.useActiveCooling(true);

		this.results = new EnergySectorResultsEPU(this);
		((EnergySectorResultsEPU) results).set_r_light_seci(0.3);

		// spaceAdder is assigned last; addSpace delegates to it and would throw if called before
		// this line.
		spaceAdder  = new SpaceAdder();
	}
	
	
	
	/** R_LIGHT_SECI */
	private double reductionFactorLight;
	/** USEDSURFACE_SECI */
	private double usedSurface;
	private double weightFactorActiveCooling;
	/** MIXED_SECI */
	private boolean mixedHeatedAndCooledAir;
	/** ISACTIVECOOLINGUSED_SECI */
	private boolean activeCoolingUsed;
	/** CONTROLHEATINGANDCOOLING_SECI */
	private boolean controlHeatingAndCooling;
	/**
	 * {@link VentilationCalcTypeEnum}
	 */
	private boolean ventilationCalcTypeCharacteristic;
	private boolean isETCCalcDefault;
	/** ISATLEAST70%OFARMARTURESVENTILATED_SECI */
	private boolean isAtLeast70PercentOfArmaturesVented;
	/** ISILLUMINATIONCALCULATIONTYPECUSTOM */
	private boolean isIlluminationCalculationTypeCustom;
	/** CONNECTEDVENTILATIONSUPPLIES */
	private List<Object> connectedVentilationSupplies = new ArrayList<Object>();
	/** FLOORCONSTRUCTIONS_SECI */
	private List<FloorConstruction> floorConstructions = new ArrayList<FloorConstruction>();
	private SpaceAdder spaceAdder;

	/**
	 * FFP van de cel geeft aan of standaardwaarden of moederwaarden voor de
	 * {@link reductionFactorLight} toegepast moeten worden.
	 * 
	 * @param value
	 */
	public void useDefaultReductionFactorLight(boolean value) {
		// False leaves the current value untouched rather than resetting it.
		if (value)
			this.reductionFactorLight = 0.3;
	}

	/**
	 * geeft de totale oppervlakte die gebuikt wordt binnen energiesector
	 */
	public double getUsedSurface() {
		return usedSurface;
	}

	public void setUsedSurface(double value) {
		this.usedSurface = value;
	}

	/**
	 * geeft de gewichtsfactor voor actieve koeling
	 */
	public double getWeightFactorActiveCooling() {
		return this.weightFactorActiveCooling;
	}

	public void setWeightFactorActiveCooling(double weightFactorActiveCooling) {
		this.weightFactorActiveCooling = weightFactorActiveCooling;
	}

	@Override
	public boolean isActiveCoolingUsed() {
		return this.activeCoolingUsed;
	}

	/**
	 * Zet actieve koeling aan of uit en past de gewichtsfactor aan.
	 * 
	 * @param value
	 */
	public void useActiveCooling(boolean value) {
		// Active cooling weight is 1.5, otherwise 1.0; a value set via
		// setWeightFactorActiveCooling is overwritten on the next call.
		if (value) {
			this.weightFactorActiveCooling = 1.5;
		} else {
			this.weightFactorActiveCooling = 1.0;
		}
		this.activeCoolingUsed = value;
	}

	/**
	 * Als een lokaal voorzien is van een 'compensatie-verwarmingstoestel', x
	 * Als lucht verwarmd, gekoeld en/of bevochtigd wordt in de verschillende
	 * SECI van het gebouw
	 */
	public boolean isMixedHeatedAndCooledAir() {
		return mixedHeatedAndCooledAir;
	}

	public void setMixedHeatedAndCooledAir(boolean value) {
		this.mixedHeatedAndCooledAir = value;
	}

	/**
	 * Bepaald of verwarming en koeling worden geregeld.
	 * 
	 * @return
	 */
	public boolean isControlHeatingAndCoolgin() {
		return controlHeatingAndCooling;
	}

	/**
	 * Bepaald het ventilatie rekentype
	 * 
	 * @return
	 */
	public boolean isVentilationCalcTypeCharacteristic() {
		return ventilationCalcTypeCharacteristic;
	}

	public void setVentilationCalcTypeCharacteristic(boolean value) {
		this.ventilationCalcTypeCharacteristic = value;
	}

	/**
	 * Bepaald of verwarming en koeling worden geregeld.
	 * 
	 * @param value
	 *            indien true wordt verwarming en koeling benaderd als in het
	 *            algemeen in PER.
	 */
	public void setControlHeatingAndCoolgin(boolean value) {
		controlHeatingAndCooling = value;
	}

	/**
	 * Als een {@link EnergySector} niet aangesloten is aan een
	 * {@link VentilationSupplyEPU}, wordt de energySector niet beschouwd. Bvb
	 * sanitair.
	 * 
	 * @param value
	 */
	public void connect(VentilationSupplyEPU value) {
		// A supply not held by the parent EPU ventilation zone is silently ignored, and the parent
		// zone must be set. There is no duplicate check, so the same supply can be listed twice,
		// and disconnect removes one occurrence.
		if (this.getParentVentilationZoneEPU().hasVentilationSupplu(value))
			this.connectedVentilationSupplies.add(value);
	}

	/**
	 * Als een {@link EnergySector} niet aangesloten is aan een
	 * {@link VentilationSupplyEPU}, wordt de energySector niet beschouwd. Bvb
	 * sanitair.
	 * 
	 * @param value
	 */
	public void disconnect(VentilationSupplyEPU value) {
		this.connectedVentilationSupplies.remove(value);
	}

	/**
	 * add a floor construction at {@link EnergySectorEPU} lvl
	 */
	public void addFloorConstruction(FloorConstruction floorConstruction) {
		if (!this.floorConstructions.contains(floorConstruction)) {
			this.floorConstructions.add(floorConstruction);
			floorConstruction.setParentEnergySector(this);
		}
	}

	/**
	 * remove all floor constructions at {@link EnergySectorEPU} lvl
	 */
	public void removeAllFloorConstructions() {
		// Clears the list only; the removed constructions keep their parent energy sector link.
		this.floorConstructions.clear();
	}

	/**
	 * remove a floor construction at {@link EnergySectorEPU} lvl
	 */
	public void removeFloorConstruction(FloorConstruction floorConstruction) {
		this.floorConstructions.remove(floorConstruction);
	}

	public Iterator<FloorConstruction> getFloorConstructionIterator() {
		return this.floorConstructions.iterator();
	}
	
	@Override
	public void addSpace(Space space){
		// Dispatches on the space type through SpaceAdder: non-residential spaces go to the base
		// addSpace, residential ones are logged and dropped.
		spaceAdder.addSpace(space);
	}
	
	private class SpaceAdder implements SpaceVisitor{

		public void addSpace(Space space) {
			 space.acceptVisitor(this);
		}
		@Override
		public void visitResidentialSpace(ResidentialSpace space) {
			logger.error("Spaces for residential-ventilation (type: ResidentialSpace) can not be added to an EPU energysector");
		}

		@Override
		public void visitNonResidentialSpace(NonResidentialSpace space) {
			callSuperAddSpace(space);
		}
	}
	
	/**
	 * Entry point for SpaceAdder into the base addSpace, so the duplicate check and parent link
	 * still apply.
	 */
	public void callSuperAddSpace(NonResidentialSpace space){
		super.addSpace(space);
	}
	
	/**
	 * Surface-weighted sum over floor constructions, e.g. capacities 50 and 80 on surfaces 10 and
	 * 20 give 50*10 + 80*20 = 2100. No floor constructions gives 0.
	 */
	public double getEffectiveThermalCapacity() {
		double result = 0;

		Iterator<FloorConstruction> floorConstructionIterator = this.floorConstructions.iterator();
		FloorConstruction floorConstruction;
		while (floorConstructionIterator.hasNext()) {
			floorConstruction = floorConstructionIterator
					.next();
			result += floorConstruction.getResults().getEffectiveThermalCapacity() * floorConstruction.getUsedSurface();
		}

		return result;
	}

	@Override
	public void addFacade(Facade facadeSection) {
		// A facade already present is ignored and keeps its existing parent link.
		if (!this.facades.contains(facadeSection)) {
			this.facades.add(facadeSection);
			facadeSection
			.setParentEnergySector(this);
		}
	}

	@Override
	public void removeFacade(Facade facadeSection) {
		// Removing also clears the facade's boundary and its parent energy sector link.
		this.facades.remove(facadeSection);
		facadeSection.setBoundary(null);
		facadeSection.setParentEnergySector(null);
	}

	/**
	 * Sets the ventilation zone to which this energy sector belongs.
	 * 
	 * @param value
	 */
	public void setParentVentilationZone(VentilationZoneEPU value) {
		// This is an overload, not an override, of the base setter; getParentVentilationZoneEPU
		// casts the stored zone, so it must be an EPU zone.
		this.parentVentilationZone = value;
	}

	public EnergySectorResultsEPU getResultsEPU() {
		return (EnergySectorResultsEPU) this.results;
	}

	/**
	 * @return the isAtLeast70PercentOfArmaturesVented
	 */
	public boolean isAtLeast70PercentOfArmaturesVented() {
		return isAtLeast70PercentOfArmaturesVented;
	}

	/**
	 * @param isAtLeast70PercentOfArmarturesVented
	 *            the isAtLeast70PercentOfArmaturesVented to set
	 */
	public void setIsAtLeast70PercentOfArmaturesVented(
			boolean isAtLeast70PercentOfArmarturesVented) {
		this.isAtLeast70PercentOfArmaturesVented = isAtLeast70PercentOfArmarturesVented;
	}

	/**
	 * @return the ISILLUMINATIONCALCULATIONTYPECUSTOM
	 */
	public boolean isIlluminationCalculationTypeCustom() {
		return isIlluminationCalculationTypeCustom;
	}

	/**
	 * @param isIlluminationCalculationTypeCustom
	 *            the isIlluminationCalculationTypeCustom to set
	 */
	public void setIlluminationCalculationTypeCustom(
			boolean isIlluminationCalculationTypeCustom) {
		this.isIlluminationCalculationTypeCustom = isIlluminationCalculationTypeCustom;
	}

	/**
	 * @return the isETCCalcDefault
	 */
	public boolean isETCCalcDefault() {
		return isETCCalcDefault;
	}

	/**
	 * @param isETCCalcDefault
	 *            the isETCCalcDefault to set
	 */
	public void setIsETCCalcDefault(boolean isETCCalcDefault) {
		this.isETCCalcDefault = isETCCalcDefault;
	}

	@Override
	public VentilationZoneEPU getParentVentilationZoneEPU() {
		return (VentilationZoneEPU) parentVentilationZone;
	}

	@Override
	public EPUVolume getParentEPUVolume() {
		return getParentVentilationZoneEPU().getParentEPUVolume();
	}

}
