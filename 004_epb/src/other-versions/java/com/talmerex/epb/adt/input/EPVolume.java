/*
 * Models a volume built from ventilation zones, each of which supplies energy sectors. Most
 * queries flatten zones into sectors, and sectors into facades, spaces or separation
 * constructions, building new lists on each call. It also stores per-fuel input factors, an E
 * claim, flow leak values, PV panels, pilot flames and an optional TSE system. Removing the TSE
 * system cascades into every energy sector through ConnectableToTSE, and getVolumeInCubicMeters
 * writes its sum into the results as V_kp.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame;
import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.adt.input.installation.tse.TSESystem;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.adt.results.EPVolumeResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class EPVolume extends Volume {     

	/**
	 * The heating leak default is applied in the constructor; the cooling default equals the
	 * field's initial value of 0.0.
	 */
	private static final double DEFAULT_FLOW_LEAK_HEATING = 12;
	private static final double DEFAULT_FLOW_LEAK_COOLING = 0.0;
	
	/**
	 * Holds zones added by subclasses such as EPWVolume and EPUVolume, which also set each zone's
	 * parent to this volume.
	 */
	protected List ventilationZones = new ArrayList();
	protected List pvPanels = new ArrayList();
	protected TSESystem tseSystem;
	protected List pilotFlames = new ArrayList();

	private double flowLeakHeat;
	private double flowLeakCool;
	
	/**
	 * All input factors start at 0.0 and are stored and returned without checks or scaling.
	 */
	private double fInputElectricity; // electricity
	private double fInputNaturalGas; // natural gas
	private double fInputGasOil; // gas oil
	private double fInputPropane; // propane
	private double fInputButane; // butane
	private double fInputLPG; // LPG (evt. propan + butane)
	private double fInputCoals; // coals
	private double fInputWood; // wood, wood pellets
	private double fInputPV; // PV panels
	private double eClaim; // E_claim
	
	public EPVolume(){	
		useDefaultFlowLeakForHeating(true);
		useDefaultFlowLeakForHeating(true);
	}
	
	public double get_f_input_electricity() {
		return fInputElectricity;
	}

	public void set_f_input_electricity(double f_input_electricity) {
		this.fInputElectricity = f_input_electricity;
	}

	public double get_f_input_naturalGas() {
		return fInputNaturalGas;
	}

	public void set_f_input_naturalGas(double f_input_naturalGas) {
		this.fInputNaturalGas = f_input_naturalGas;
	}

	public double get_f_input_gasOil() {
		return fInputGasOil;
	}

	public void set_f_input_gasOil(double f_input_gasOil) {
		this.fInputGasOil = f_input_gasOil;
	}

	public double get_f_input_propane() {
		return fInputPropane;
	}

	public void set_f_input_propane(double f_input_propane) {
		this.fInputPropane = f_input_propane;
	}

	public double get_f_input_butane() {
		return fInputButane;
	}

	public void set_f_input_butane(double f_input_butane) {
		this.fInputButane =f_input_butane;
	}

	public double get_f_input_LPG() {
		return fInputLPG;
	}

	public void set_f_input_LPG(double f_input_LPG) {
		this.fInputLPG = f_input_LPG;
	}

	public double get_f_input_coals() {
		return fInputCoals;
	}

	public void set_f_input_coals(double f_input_coals) {
		this.fInputCoals = f_input_coals;
	}

	public double get_f_input_wood() {
		return fInputWood;
	}

	public void set_f_input_wood(double f_input_wood) {
		this.fInputWood = f_input_wood;
	}

	public double get_f_input_PV() {
		return fInputPV;
	}

	public void set_f_input_PV(double f_input_PV) {
		this.fInputPV = f_input_PV;
	}
	
	public double get_E_Claim() {
		return eClaim;
	}

	public void set_E_Claim(double E_Claim) {
		this.eClaim = E_Claim;
	}

	public Iterator getPVPanels(){
		return pvPanels.iterator();
	}
	
	/**
	 * A panel equal to one already held is not added again.
	 */
	public void addPVPanel(PVPanel panel){
		if( !pvPanels.contains(panel))
			pvPanels.add(panel);
	}
	
	public void removePVPanel(PVPanel panel){
		pvPanels.remove(panel);
	}
	
	/**
	 * Sums the zone volumes, for example 120 and 80 cubic metres give 200, and records that sum as
	 * V_kp in the results on every call, so reading the volume also updates the results; no zones
	 * give 0.
	 */
	public double getVolumeInCubicMeters() {
		double volume = 0;
		for(Iterator it = ventilationZones.iterator();it.hasNext();){
			VentilationZone vz = (VentilationZone)it.next();
			volume += vz.getVolumeInCubicMeters();
		}
		getResults().set_V_kp(volume);
		return volume;
	}
	
	
	/**
	 * Returns the live list, so changes made through it bypass the parent links set by the add
	 * methods.
	 */
	public List getVentilationZones() {
		return ventilationZones;
	}
	
	public Iterator getVentilationZonesIterator(){
		return ventilationZones.iterator();
	}
	
	public int getNoOfVentilationZones(){
		return ventilationZones.size();
	}
	
	/**
	 * Appends sectors zone by zone in zone order; a sector listed by two zones appears twice.
	 */
	public List getEnergySectors(){
		List sectors = new ArrayList();
		for(Iterator it = ventilationZones.iterator();it.hasNext();){
			VentilationZone vz = (VentilationZone)it.next();
			sectors.addAll(vz.getEnergySectors());
		}
		return sectors;
	}
	
	/**
	 * The energy sectors serve as the building constructions of this volume.
	 */
	public Iterator getBuildingConstructions(){
		return getEnergySectors().iterator();
	}
	
	public Iterator getSeperationConstructions(){
		List seperationConstructions = new ArrayList();
		for(Iterator it = getEnergySectors().iterator();it.hasNext();){
			EnergySector es = (EnergySector)it.next();
			for(Iterator it2 = es.getSeperationConstructions();it2.hasNext();){
				seperationConstructions.add(it2.next());
			}
		}
		return seperationConstructions.iterator();
	}
	
	
	public Iterator getFacades(){
		List facades = new ArrayList();
		for(Iterator it = getEnergySectors().iterator();it.hasNext();){
			EnergySector es = (EnergySector)it.next();
			for(Iterator it2 = es.getFacades();it2.hasNext();){
				facades.add(it2.next());
			}
		}
		return facades.iterator();
	}
	
	public Iterator getSpaces(){
		List spaces = new ArrayList();
		for(Iterator it = getEnergySectors().iterator();it.hasNext();){
			EnergySector es = (EnergySector)it.next();
			for(Iterator it2 = es.getSpaces();it2.hasNext();){
				spaces.add(it2.next());
			}
		}
		return spaces.iterator();
	}
	
	/**
	 * Ignores a flame that is already present and otherwise makes this volume its parent.
	 */
	public void addPilotFlame(PilotFlame pilotFlame){
		if(!pilotFlames.contains(pilotFlame)){
			pilotFlames.add(pilotFlame);
			pilotFlame.setParentVolume(this);
		}
	}
	
	public void removePilotFlame(PilotFlame pilotFlame){
		pilotFlames.remove(pilotFlame);
	}
	
	
	public double getFlowLeak_cool() {
		return flowLeakCool;
	}

	public double getFlowLeak_heat() {
		return flowLeakHeat;
	}

	
	public int getNoOfPilotFlames(){
		return pilotFlames.size();
	}
	
	public Iterator getPilotFlames(){
		return pilotFlames.iterator();
	}
	
	
	public void setFlowLeak_cool(double flowLeakCool) {
		this.flowLeakCool = flowLeakCool;
	}

	
	public void setFlowLeak_heat(double flowLeakHeat) {
		this.flowLeakHeat = flowLeakHeat;
	}
	
	/**
	 * Passing false leaves the current value unchanged rather than clearing it.
	 */
	public void useDefaultFlowLeakForHeating(boolean defaultFlowLeakHeating){
		if(defaultFlowLeakHeating)
			this.flowLeakHeat = DEFAULT_FLOW_LEAK_HEATING;
	}
	
	public void useDefaultFlowLeakForCooling(boolean defaultFlowLeakCooling){
		if(defaultFlowLeakCooling)
			this.flowLeakCool = DEFAULT_FLOW_LEAK_COOLING;
	}
	
	
	public TSESystem getTSESystem(){
		return tseSystem;
	}
	
	/**
	 * True whenever a system has been set, regardless of how the sectors are connected.
	 */
	public boolean hasTSESystem(){
		return getTSESystem() != null;
	}
	
	/**
	 * Stores the system first; a null system then marks every energy sector as disconnected,
	 * casting each one to ConnectableToTSE, which triggers that sector's own reset.
	 */
	public void setTSESystem(TSESystem tseSystem){
		this.tseSystem = tseSystem;
		
		if(tseSystem == null){
			for(Iterator it = getEnergySectors().iterator();it.hasNext();){
				ConnectableToTSE energySector = (ConnectableToTSE)it.next();
				energySector.setConnectedToTSE(false);
				
			}
		}
	}
	
	
	public EPVolumeResults getResultsEP(){
		return (EPVolumeResults)results;
	}

	/**
	 * For each energy sector, keeps the boundary's parent facades whose construction is that
	 * sector by identity, so the result is grouped by sector in sector order.
	 */
	public Iterator getFacadesAdjacentTo(Boundary boundary) {
		Vector<Facade> adjacentFacades = new Vector<Facade>();
		
		for(Iterator sector = this.getEnergySectors().iterator() ; sector.hasNext() ; ){
			EnergySector es = (EnergySector)sector.next();
			for(Iterator it = boundary.getParentFacadesIterator();it.hasNext();){
				Facade f = (Facade)it.next();
				if( f.getParentBuildingConstruction() == es)
					adjacentFacades.add(f);
			}
		}
		
		return adjacentFacades.iterator();
	}
	
}
