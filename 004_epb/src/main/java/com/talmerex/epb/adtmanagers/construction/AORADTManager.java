/*
 * Keeps an AORBoundary in step with the values and child managers of this AOR form. The boundary
 * is built lazily on the first getADT call, which copies every current form value into it. After
 * that, notify hands each event back to one of the catch methods, and these apply just the change
 * that event carries. The choice of exhaust class decides whether the boundary owns a
 * MechanicalExhaustHole. connectVolume links the boundary to at most one volume manager at a time.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adt.input.nonresidentialventilation.MechanicalExhaustHole;
import com.talmerex.epb.adt.input.nonresidentialventilation.SupplyGrate;
import com.talmerex.epb.adt.input.residentialventilation.MechMethod;
import com.talmerex.epb.adt.input.residentialventilation.ROMethod;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.adtmanagers.ventilation.SupplyGrateADTManagerEPU;
import com.talmerex.epb.data.primitives.AirTightnessSetting;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.AirTightnessOption;
import com.talmerex.epb.options.SupplyType;

import java.util.Iterator;
import java.util.Vector;

/**
 * Manages the AOR boundary object built from this form.
 */

public abstract class AORADTManager extends AORForm implements Observer,
		VolumeADTManager {

    /**
     * The manager whose Volume currently lists the boundary for ventilation; connectVolume
     * detaches the boundary from it before attaching to a new one.
     */
    private VolumeADTManager      volumeManager;
    /**
     * Built lazily by getADT. The catch methods dereference it directly, so they rely on notify
     * having called getADT before it dispatches.
     */
    private AORBoundary           boundary;
    /**
     * Null until applyExhaustClass selects MECH_ADJACENT and creates the hole, and again once grate
     * exhaust is chosen.
     */
    private MechanicalExhaustHole mechanicalExhaustHole;

	public AORADTManager() {
		this(null, null);
	}

	public AORADTManager(Object specification , Form parent) {
		super(specification, parent);
	}

	/**
	 * This manager fills the VolumeADTManager role but has no Volume of its own, so callers always
	 * get null here.
	 */
	@Override
	public Volume getVolumeADT() {
		return null;
	}

	/**
	 * The first call builds the boundary and fills it from the form; every later call returns that
	 * same instance.
	 */
	public AORBoundary getADT() {
		if (boundary == null) {
			initializeBoundary();
		}
		return boundary;
	}

	/**
	 * Calling getADT first ensures the boundary exists before accept routes the event back into
	 * one of the catch methods below.
	 */
	public void notify(AspectUpdatedEvent event) {
		if (this.getADT() != null) {
			event.accept(this);
		}
	}

	/**
	 * Exhaust grates are handled by the same SupplyGrateADTManagerEPU type as supply grates, and
	 * both are cast to SupplyGrate. A child whose getADT returns null is skipped rather than
	 * added.
	 */
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		if (event.getAspect().equals("facades")) {
			FacadeADTManagerEPU fw = (FacadeADTManagerEPU) event.getValue();
            Facade facade = fw.getADT();
			if (facade != null) {
				boundary.addFacade(facade);
			}
		}
		else if (event.getAspect().equals("supplygrates")) {
			SupplyGrateADTManagerEPU fw = (SupplyGrateADTManagerEPU) event
					.getValue();
            Hole _hole = fw.getADT();
            if (_hole != null) {
                boundary.addVentilationSupply((SupplyGrate) _hole);
            }
		}
		else if (event.getAspect().equals("exhaustgrates")) {
			SupplyGrateADTManagerEPU fw = (SupplyGrateADTManagerEPU) event
					.getValue();
            Hole _hole = fw.getADT();
            if (_hole != null) {
                boundary.addVentilationExhaust((SupplyGrate) _hole);
            }
		}
	}

	public void catchAspectClearedEvent(AspectClearedEvent event) {
		// no cleared events

	}

	/**
	 * Mirrors catchAspectAddedEvent. The child's getADT object is removed from the same boundary
	 * list it was added to.
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		if (event.getAspect().equals("facades")) {
			FacadeADTManagerEPU fw = (FacadeADTManagerEPU) event.getValue();
            Facade facade = fw.getADT();
			if (facade != null) {
				boundary.removeFacade(facade);
			}
		}
		else if (event.getAspect().equals("supplygrates")) {
			SupplyGrateADTManagerEPU fw = (SupplyGrateADTManagerEPU) event
					.getValue();
            Hole _hole = fw.getADT();
            if (_hole != null) {
                boundary.removeVentilationSupply((SupplyGrate) _hole);
            }
		}
		else if (event.getAspect().equals("exhaustgrates")) {
			SupplyGrateADTManagerEPU fw = (SupplyGrateADTManagerEPU) event
					.getValue();
            Hole _hole = fw.getADT();
            if (_hole != null) {
                boundary.removeVentilationExhaust((SupplyGrate) _hole);
            }
		}
	}

	/**
	 * Simple values are pushed onto the boundary by ADTManagerTools. The design exhaust flow goes
	 * to the mechanical exhaust hole instead, and the air tightness, exhaust class and volume
	 * aspects rebuild derived state. Any aspect not listed here is ignored.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		if (event.getAspect().equals("setDetailedCalculation")) {
            ADTManagerTools.updateValue("setDetailedCalculation", boundary, this);
		}
		else if (event.getAspect().equals("set_V_u")) {
            ADTManagerTools.updateValue("set_V_u", boundary, this);
		}
		else if (event.getAspect().equals("setAirTightness_cool")) {
			updateAirTightnessCool();
		}
		else if (event.getAspect().equals("setAirTightness_heat")) {
			updateAirTightnessHeat();
		}
		else if (event.getAspect().equals("set_q_exhaust_design")) {
            ADTManagerTools.updateValue("set_q_exhaust_design", mechanicalExhaustHole, this);
		}
		else if (event.getAspect().equals("exhaust_class_AOR")) {
			applyExhaustClass();
		}
		else if (event.getAspect().equals("setIsSupplyThroughAOR")) {
            ADTManagerTools.updateValue("setIsSupplyThroughAOR", boundary, this);
		}
		else if (event.getAspect().equals("volume")) {
			connectVolume();
		}

	}

	/**
	 * Grate exhaust gets an ROMethod and loses the mechanical exhaust hole, and mechanical exhaust
	 * gets a MechMethod plus a new hole in place of the old one. Any other value, including null,
	 * keeps the current method.
	 */
	private void applyExhaustClass() {
		Object o = getElement("exhaust_class_AOR");
		if (o == SupplyType.SUPPLY_GRATE_ADJACENT) {
			boundary.setExhaustMethod(new ROMethod());
			removeMechanicalExhaustHole();
		}
		else if (o == SupplyType.MECH_ADJACENT) {
			boundary.setExhaustMethod(new MechMethod());
			createMechanicalExhaustHole();
		}

	}

	/**
	 * Removing first means the boundary never holds more than one hole from this manager. The new
	 * hole receives the current design exhaust flow right away, because no later event would push
	 * it.
	 */
	private void createMechanicalExhaustHole() {
		removeMechanicalExhaustHole();
        MechanicalExhaustHole _meh = new MechanicalExhaustHole();
        boundary.addVentilationExhaust(_meh);
		mechanicalExhaustHole = _meh;
        ADTManagerTools.updateValue("set_q_exhaust_design", mechanicalExhaustHole, this);
	}

	/**
	 * Does nothing when no hole exists, so calling it twice is harmless. Setting the field to null
	 * marks grate exhaust as active.
	 */
	private void removeMechanicalExhaustHole() {
		if (mechanicalExhaustHole != null) {
			boundary.removeVentilationExhaust(mechanicalExhaustHole);
			mechanicalExhaustHole = null;
		}
	}

	/**
	 * The boundary is detached from the previous volume before the new one is attached. For
	 * example, switching from volume A to volume B removes the boundary from A's AOR list and adds
	 * it to B's. A null value attaches nothing. Any other type that is not a VolumeADTManager only
	 * prints an error.
	 */
	private void connectVolume() {
		Object o = getElement("volume");

		if (volumeManager != null) {
			volumeManager.getVolumeADT().removeAORForVentilation(boundary);
		}

		if (o instanceof VolumeADTManager) {
			volumeManager = (VolumeADTManager) o;
			volumeManager.getVolumeADT().addAORForVentilation(boundary);
		}
		else if (o != null) {
			System.err
					.println("ERROR: incompatible volume connected to this AOR!!");
		}
	}

	/**
	 * Sets the field before anything else, because every helper below dereferences boundary. The
	 * exhaust class is applied last, after the exhaust grates have been added.
	 */
	private void initializeBoundary() {
		boundary = new AORBoundary();
		prepareBoundary();
        ADTManagerTools.updateValue("set_V_u", boundary, this);
        ADTManagerTools.updateValue("setDetailedCalculation", boundary, this);
        ADTManagerTools.updateValue("setIsSupplyThroughAOR", boundary, this);
        ADTManagerTools.updateValue("set_q_exhaust_design", mechanicalExhaustHole, this);

		updateAirTightnessCool();
		updateAirTightnessHeat();

		addFacades();
		addSupplyGrates();
		addExhaustGrates();
		connectVolume();

		applyExhaustClass();
	}

	/**
	 * Adds a boundary entry for each supply grate child whose getADT returns an object.
	 */
	private void addSupplyGrates() {
		Vector supplyGrates = (Vector) getElement("supplygrates");
		for (Iterator iter = supplyGrates.iterator(); iter.hasNext();) {
			SupplyGrateADTManagerEPU element = (SupplyGrateADTManagerEPU) iter
					.next();
            Hole _hole = element.getADT();
            if (_hole != null) {
                boundary.addVentilationSupply((SupplyGrate) _hole);
            }
		}
	}

	/**
	 * Same as addSupplyGrates, but reads the "exhaustgrates" list and adds each entry as a
	 * ventilation exhaust.
	 */
	private void addExhaustGrates() {
		Vector supplyGrates = (Vector) getElement("exhaustgrates");
		for (Iterator iter = supplyGrates.iterator(); iter.hasNext();) {
			SupplyGrateADTManagerEPU element = (SupplyGrateADTManagerEPU) iter
					.next();
            Hole _hole = element.getADT();
            if (_hole != null) {
                boundary.addVentilationExhaust((SupplyGrate) _hole);
            }
		}
	}

	/**
	 * Maps each AirTightnessOption to the AirTightnessSetting of the same name, comparing by
	 * identity. An unmatched value, including null, leaves the boundary's cooling setting as it
	 * was.
	 */
	private void updateAirTightnessCool() {
		Object o = getElement("setAirTightness_cool");

		if (o == AirTightnessOption.MANY_PERMANENT_VENTILATION_OPENINGS) {
			boundary.setAirTightness_cool(AirTightnessSetting.MANY_PERMANENT_VENTILATION_OPENINGS);
		}
		else if (o == AirTightnessOption.NO_DOORS_NOR_WINDOWS) {
			boundary.setAirTightness_cool(AirTightnessSetting.NO_DOORS_NOR_WINDOWS);
		}
		else if (o == AirTightnessOption.NO_VENTILATION_OPENINGS) {
			boundary.setAirTightness_cool(AirTightnessSetting.NO_VENTILATION_OPENINGS);
		}
		else if (o == AirTightnessOption.SMALL_VENTILATION_OPENINGS) {
			boundary.setAirTightness_cool(AirTightnessSetting.SMALL_VENTILATION_OPENINGS);
		}
		else if (o == AirTightnessOption.SOME_PERMANENT_VENTILATION_OPENINGS) {
			boundary.setAirTightness_cool(AirTightnessSetting.SOME_PERMANENT_VENTILATION_OPENINGS);
		}
	}

	/**
	 * Same mapping as updateAirTightnessCool, applied to the heating setting.
	 */
	private void updateAirTightnessHeat() {
		Object o = getElement("setAirTightness_heat");

		if (o == AirTightnessOption.MANY_PERMANENT_VENTILATION_OPENINGS) {
			boundary.setAirTightness_heat(AirTightnessSetting.MANY_PERMANENT_VENTILATION_OPENINGS);
		}
		else if (o == AirTightnessOption.NO_DOORS_NOR_WINDOWS) {
			boundary.setAirTightness_heat(AirTightnessSetting.NO_DOORS_NOR_WINDOWS);
		}
		else if (o == AirTightnessOption.NO_VENTILATION_OPENINGS) {
			boundary.setAirTightness_heat(AirTightnessSetting.NO_VENTILATION_OPENINGS);
		}
		else if (o == AirTightnessOption.SMALL_VENTILATION_OPENINGS) {
			boundary.setAirTightness_heat(AirTightnessSetting.SMALL_VENTILATION_OPENINGS);
		}
		else if (o == AirTightnessOption.SOME_PERMANENT_VENTILATION_OPENINGS) {
			boundary.setAirTightness_heat(AirTightnessSetting.SOME_PERMANENT_VENTILATION_OPENINGS);
		}
	}

	private void addFacades() {
		Vector facades = (Vector) getElement("facades");
		for (Iterator iter = facades.iterator(); iter.hasNext();) {
			FacadeADTManagerEPU element = (FacadeADTManagerEPU) iter.next();
            Facade facade = element.getADT();
			if (facade != null) {
                boundary.addFacade(facade);
			}
		}

	}

	/**
	 * Empty hook that runs right after the boundary is created and before any values are pushed
	 * onto it.
	 */
	private void prepareBoundary() {

	}

	/**
	 * The Observer wiring methods do nothing, and observesAspect returns false for every aspect
	 * name.
	 */
	public void connect(Subject subpart) {

	}

	public void disconnect() {

	}

	public void connect(Subject subpart, Subject container) {

	}

	public boolean observesAspect(String aspectName) {
		return false;
	}

}
