/*
 * Models an energy-performance volume built from ventilation zones. Its volume, energy sectors,
 * facades, spaces and separation constructions are gathered on every call by walking the zones and
 * then their energy sectors, with nothing cached. It also holds PV panels, pilot flames, an
 * optional TSE system, per-use scaling factors and a flow-leak setting. getVolumeInCubicMeters
 * writes its total into the results as V_kp, and setting the TSE system to null disconnects every
 * energy sector.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame;
import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.adt.input.installation.tse.TSESystem;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.adt.results.EPVolumeResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class EPVolume extends Volume {

	/** Default flow leak for heating */
	private static final double DEFAULT_FLOW_LEAK_HEATING = 12;

	/** Default flow leak for cooling */
	private static final double DEFAULT_FLOW_LEAK_COOLING = 0;

	/** All the ventilation zones */
	protected List<VentilationZone> ventilationZones;

	/** All the PV panels. */
	protected List<PVPanel> pvPanels;

	/** The TSESystem. */
	protected TSESystem tseSystem;

	/** The pilot flames used in this volume. */
	protected List<PilotFlame> pilotFlames;

	/**
	 * A custom leak value shared by heating and cooling, read only when useDefaultFlowLeak is
	 * false.
	 */
	private double flowLeak;
	
    /**
     * The scaling factors default to 1. Their setters take Double, so passing null throws
     * NullPointerException on unboxing.
     */
    private double f_scale_ep_heat = 1;
    private double f_scale_ep_cool = 1;
    private double f_scale_ep_aux  = 1;
    private double f_scale_ep_cogen = 1;
    private double f_scale_ep_p_pv = 1;

    private boolean useDefaultFlowLeak = true;
    private double infiltratieP50;
    
	public double getInfiltratieP50() {
		return infiltratieP50;
	}

	public double getFScaleEpHeat() {
		return f_scale_ep_heat;
	}
	
	public double getFScaleEpCool() {
		return f_scale_ep_cool;
	}

	public double getFScaleEpAux() {
		return f_scale_ep_aux;
	}
	
	public double getFScaleEpCogen() {
		return f_scale_ep_cogen;
	}

	public double getFScaleEpPv() {
		return f_scale_ep_p_pv;
	}


	/**
	 * Creates a new instance of EPVolume.
	 */
	public EPVolume() {
		super();

		ventilationZones = new ArrayList<VentilationZone>();
		pvPanels = new ArrayList<PVPanel>();
		pilotFlames = new ArrayList<PilotFlame>();

        // Repeats the field's initial true, so a stored flowLeak has no effect until
        // useDefaultFlowLeak(false) is called.
        useDefaultFlowLeak(true);
	}

	public void setF_scale_ep_heat(Double f_scale_ep_heat) {
		this.f_scale_ep_heat = f_scale_ep_heat;
	}

	public void setF_scale_ep_cool(Double f_scale_ep_cool) {
		this.f_scale_ep_cool = f_scale_ep_cool;
	}

	public void setF_scale_ep_aux(Double f_scale_ep_aux) {
		this.f_scale_ep_aux = f_scale_ep_aux;
	}

	public void setF_scale_ep_cogen(Double f_scale_ep_cogen) {
		this.f_scale_ep_cogen = f_scale_ep_cogen;
	}

	public void setF_scale_ep_p_pv(Double f_scale_ep_p_pv) {
		this.f_scale_ep_p_pv = f_scale_ep_p_pv;
	}

	/**
	 * Get all PV Panels for this EPVolume
	 */
	public Iterator<PVPanel> getPVPanels() {
		return pvPanels.iterator();
	}

	/**
	 * Add PVPanel to EPVolume
	 */
	public void addPVPanel(PVPanel panel) {
		// Duplicates are ignored. Unlike pilot flames, panels get no link back to this volume.
		if (!pvPanels.contains(panel))
			pvPanels.add(panel);
	}

	public void removePVPanel(PVPanel panel) {
		pvPanels.remove(panel);
	}

	/**
	 * Returns the total volume of all the ventilation zones in cubic meters.
	 */
	public double getVolumeInCubicMeters() {
		// Sums the zones and also stores the total as V_kp in the results, so each call refreshes
		// that value. Zones of 120 and 80 m³ give 200 and V_kp 200; no zones give 0.
		double sumOfVolumes = 0;

		Iterator<VentilationZone> it = ventilationZones.iterator();
		while (it.hasNext()) {
			VentilationZone ventilationZone = it.next();
			sumOfVolumes += ventilationZone.getVolumeInCubicMeters();
		}

		getResults().set_V_kp(sumOfVolumes);

		return sumOfVolumes;
	}

	/**
	 * Gets the ventilationZones.
	 * @return all ventilationZones
	 */
	public List<VentilationZone> getVentilationZones() {
		// Returns the internal list itself, so changes made through it alter this volume's zones.
		return ventilationZones;
	}

	/**
	 * Get iterator for ventilationzones
	 */
	public Iterator<VentilationZone> getVentilationZonesIterator() {
        return ventilationZones.iterator();
	}

	/**
	 * Gets the number of ventilation zones in this epvolume
	 */
	public int getNoOfVentilationZones() {
		return ventilationZones.size();
	}

    /** get all the energy sectors */
    public List getEnergySectors() {
    	// Collects each zone's energy sectors in zone order; a sector returned by two zones
    	// appears twice.
    	List<ConnectableToTSE> energySectors = new ArrayList<ConnectableToTSE>();

    	Iterator<VentilationZone> ventilationZonesIterator = ventilationZones.iterator();
    	while (ventilationZonesIterator.hasNext()) {
    		VentilationZone ventilationZone = ventilationZonesIterator.next();
    		energySectors.addAll(ventilationZone.getEnergySectors());
    	}

    	return energySectors;
    }

    @Override
    public Iterator<ConnectableToTSE> getBuildingConstructions() {
    	return getEnergySectors().iterator();
    }

    /**
     * Get the SeperationConstructions for all the energy sectors in the volumes
     */
    public Iterator getSeperationConstructions() {
        List constructions = new ArrayList();

        Iterator energysectors = getEnergySectors().iterator();
        while(energysectors.hasNext()) {
            // Every energy sector must also be an EnergySector, or the cast throws
            // ClassCastException. The same holds in getFacades, getSpaces and
            // getFacadesAdjacentTo.
            EnergySector es = (EnergySector) energysectors.next();
            Iterator iter = es.getSeperationConstructions();
            while(iter.hasNext()) {
                constructions.add(iter.next());
            }
        }

        return constructions.iterator();
    }

    @Override
	public Iterator<Facade> getFacades() {
		List<Facade> facades = new ArrayList<Facade>();

		Iterator<ConnectableToTSE> energysectors = getEnergySectors().iterator();
		while (energysectors.hasNext()) {
			EnergySector es = (EnergySector) energysectors.next();
			Iterator<Facade> iter = es.getFacades();
			while (iter.hasNext()) {
				facades.add(iter.next());
			}
		}

		return facades.iterator();
	}

    @Override
	public Iterator<Space> getSpaces() {
		List<Space> spaces = new ArrayList<Space>();

		Iterator<ConnectableToTSE> energysectors = getEnergySectors().iterator();
		while (energysectors.hasNext()) {
			EnergySector es = (EnergySector) energysectors.next();
			Iterator<Space> iter = es.getSpaces();
			while (iter.hasNext()) {
				spaces.add(iter.next());
			}
		}

		return spaces.iterator();
	}

	/**
	 * Adds the pilot flame.
	 * @param pilotFlame the pilot flame
	 */
	public void addPilotFlame(PilotFlame pilotFlame) {
		// The parent volume is set only when the flame is newly added, so adding it again keeps
		// one entry and one link.
		if (!pilotFlames.contains(pilotFlame)) {
			pilotFlames.add(pilotFlame);
			pilotFlame.setParentVolume(this);
		}
	}

	public void removePilotFlame(PilotFlame pilotFlame) {
		pilotFlames.remove(pilotFlame);
	}

    public double getFlowLeak_cool() {
        // With the default on, cooling gives 0 and heating gives 12 whatever flowLeak holds. With
        // it off, both return the same stored flowLeak.
        return useDefaultFlowLeak ? DEFAULT_FLOW_LEAK_COOLING : flowLeak;
    }

    public double getFlowLeak_heat() {
        return useDefaultFlowLeak ? DEFAULT_FLOW_LEAK_HEATING : flowLeak;
    }

	/**
	 * Gets the number of pilot flames in this volume.
	 * @return the number of pilot flames
	 */
	public int getNoOfPilotFlames() {
		return pilotFlames.size();
	}

	/**
	 * Gets the pilot flames.
	 * @return Iterator of PilotFlames
	 */
	public Iterator<PilotFlame> getPilotFlames() {
		return pilotFlames.iterator();
	}

    public void setFlowLeak(double flowLeak) {
        this.flowLeak = flowLeak;
    }

    public void useDefaultFlowLeak(boolean useDefault) {
        this.useDefaultFlowLeak = useDefault;
    }

	public void setInfiltratieP50(double infiltratieP50) {
		this.infiltratieP50 = infiltratieP50;
	}
    
    public TSESystem getTSESystem() {
        return tseSystem;
    }

    public boolean hasTSESystem() {
        // Goes through getTSESystem, so a subclass that overrides that getter changes this answer
        // too.
        return getTSESystem() != null;
    }


    public void setTSESystem(TSESystem value) {
        this.tseSystem = value;

        // Clearing the system marks each energy sector as not connected. Setting a non-null system
        // leaves the sectors' flags untouched.
        if(value == null) {
            Iterator<ConnectableToTSE> energySectors = getEnergySectors().iterator();
            while(energySectors.hasNext()) {
                ConnectableToTSE connectable = energySectors.next();
                connectable.setConnectedToTSE(false);
            }
        }
	}

	public EPVolumeResults getResultsEP() {
		// Throws ClassCastException unless volumeResults holds an EPVolumeResults.
		return (EPVolumeResults) volumeResults;
	}
	
	public Iterator<Facade> getFacadesAdjacentTo(Boundary boundary) {

        Vector<Facade> bcFacades = new Vector<Facade>();

        Iterator<ConnectableToTSE> energysectors = getEnergySectors().iterator();
        while(energysectors.hasNext()) {
        	
            EnergySector es = (EnergySector) energysectors.next();

	        // The boundary's parent facades are walked again for each sector, keeping those whose
	        // parent building construction is that sector, so the result lists facades grouped in
	        // sector order.
	        Iterator<Facade> facadesAdjacentToBoundary = boundary.getParentFacadesIterator();
	        while(facadesAdjacentToBoundary.hasNext()) {
	            Facade f = facadesAdjacentToBoundary.next();
	
	            if(f.getParentBuildingConstruction() == es)
	                bcFacades.add(f);
	        }
        }
        return bcFacades.iterator();
	}
}
