/*
 * Keeps a heating-system model object in step with the heating and cooling form it extends. It
 * observes that form and any library item forms the user selects. Update events arrive through
 * notify and are routed by aspect name in catchAspectUpdatedEvent. A choice of system type or
 * generator rebuilds the whole model through createHeat, while a single setting patches the
 * existing model in place. createHeat builds a local or central system, sets the parent energy
 * sector's active-cooling flag and hands the system to that sector. The model, the last registered
 * generator selection and the selected heat pump library form are the state these methods share.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.Buffervat;
import com.talmerex.epb.adt.input.heatingsystem.CentralEmissionSystem;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.ExhaustAir;
import com.talmerex.epb.adt.input.heatingsystem.ExternalAir;
import com.talmerex.epb.adt.input.heatingsystem.ExternalAndExhaustAir;
import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatSupply;
import com.talmerex.epb.adt.input.heatingsystem.Ground;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.InternalAir;
import com.talmerex.epb.adt.input.heatingsystem.InternalAndSuppliedAir;
import com.talmerex.epb.adt.input.heatingsystem.LocalElectricHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.SoilHeatSource;
import com.talmerex.epb.adt.input.heatingsystem.SuppliedAir;
import com.talmerex.epb.adt.input.heatingsystem.SurfaceEmissionSystem;
import com.talmerex.epb.adt.input.heatingsystem.VariousEmissionSystem;
import com.talmerex.epb.adt.input.heatingsystem.Water;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.adtmanagers.library.ExternalHeatsupplyADTManager;
import com.talmerex.epb.aspects.HPLibItemAspects;
import com.talmerex.epb.aspects.HeatPumpAspects;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.epb.data.primitives.RoomTemperatureControlSetting;
import com.talmerex.epb.data.primitives.StartingPointTemperatureControlSetting;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.EmissionSystemOption;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatSourceOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.utilities.spring.SpringApplicationContext;

/**
 * Observes its own form aspects and also, once registered, the selected central generator form and
 * heat pump library form, so updates from all these sources end up in the same
 * catchAspectUpdatedEvent dispatcher.
 */
@SuppressWarnings("serial")
public class HeatingAndCoolingSystemADTManagerEPW extends HNC_FormEPW implements Observer, HPLibItemAspects, HeatPumpAspects {

	// *********************************************************************
	//
	// attributes
	//
	// *********************************************************************

	private transient HeatingSystem adtHeat;

	/**
	 * Holds the generator selection this manager last registered with, so the next rebuild can
	 * unregister from it before switching; it is overwritten only when a non-null selection is
	 * read. Like the model field above, it is transient and is left out of Java serialization;
	 * getADTHeat rebuilds the model when it is null.
	 */
	private transient Object oldHeatGenerator;

	/**
	 * Holds the heat pump library form currently observed. It is set only in updateHeatPumpType
	 * and is read by the heat source, heat medium and heat pump test-value paths. It keeps its
	 * last value when the heat pump type element is no longer a library form.
	 */
	private HPLibraryItemForm heatPumpType;

	// *********************************************************************
	//
	// constructors
	//
	// *********************************************************************

	public HeatingAndCoolingSystemADTManagerEPW() {
		this(null);
	}

	/**
	 * The parent form goes to the form base class; the heating model is not built here but on
	 * first access or on the first update event.
	 */
	public HeatingAndCoolingSystemADTManagerEPW(Form parent) {
		super(parent);
	}

	// *********************************************************************
	//
	// public methods
	//
	// *********************************************************************

	public HeatingSystem getADTHeat() {
		// Lazy build: the model is created on first access. createHeat can leave it null, for
		// example while no heating system type is chosen, so callers must handle null, and each
		// later call tries again.
		if (adtHeat == null) {
			createHeat();
		}
		return adtHeat;
	}

	// *********************************************************************
	//
	// Observer methods
	//
	// *********************************************************************

	@Override
	public void notify(AspectUpdatedEvent event) {
		// Events are dropped while no model can be built; this call may itself trigger the first
		// build before the event is accepted.
		if (this.getADTHeat() != null) {
			event.accept(this);
		}
	}

	@Override
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		// nothing to do here
	}

	@Override
	public void catchAspectClearedEvent(AspectClearedEvent event) {
		// nothing to do here
	}

	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		// nothing to do here
	}

	/**
	 * Routing uses exact, case-sensitive aspect names, and the first matching branch wins.
	 * designtempknown, get_n_gen_heat and get_eta_sys_heat are matched and ignored, so they never
	 * reach the heat pump branch at the end.
	 */
	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		// Choosing a local or central generator, or the system type, discards the current model
		// and builds a new one, because each choice decides which model classes are used.
		if (event.getAspect().equals("localheatgenerator")) {
			this.createHeat();

		} else if (event.getAspect().equals("centralheatgenerator")) {
			this.createHeat();

		} else if (event.getAspect().equals("heatingsystemtype")) {
			this.createHeat();

		} else if (event.getAspect().equals("emissionSystemType")) {
			// Emission settings patch the existing emission system. Changing its type replaces
			// that system and reapplies the per-space control, start-point, glazing and billing
			// settings.
			this.updateEmissionSystem();

		} else if (event.getAspect().equals("controlPerSpace")) {
			this.updateEmissionControlSetting();

		} else if (event.getAspect().equals("variableStartTemp")) {
			this.updateEmissionStartPointSetting();

		} else if (event.getAspect().equals("setInFrontOfGlazing")) {
			this.updateEmissionInFrontOfGlass();

		} else if (event.getAspect().equals("setHeatingBillIndividual")) {
			this.updateEmissionHeatingBillIndividual();

		} else if (event.getAspect().equals("bufferTankPresent")) {
			// Toggling the buffer tank creates or drops the tank; the inside flag only has an
			// effect while a tank exists.
			this.updateBufferTankPresent();

		} else if (event.getAspect().equals("bufferTankInside")) {
			this.updateBufferTankInside();

		} else if (event.getAspect().equals("setInsideHeatedVolume")) {
			// These three generator settings are read only while a generator is being built, so
			// they force a full rebuild rather than an in-place patch.
			this.createHeat();

		} else if (event.getAspect().equals("setKettleCanCoolDown")) {
			this.createHeat();

		} else if (event.getAspect().equals("setDesignReturnTemperature")) {
			this.createHeat();

		} else if (event.getAspect().equals("fuel")) {
			// A fuel change rebuilds only the central system's generator object through
			// updateFuelHeat, not the whole model.
			this.updateFuelHeat();

		} else if (event.getAspect().equals("setPartLoadEfficiency")) {
			// Part-load values are taken from the selected generator library form, not from this
			// form.
			this.updateTestEffHeat();
		} else if (event.getAspect().equals("setPartLoadTemperature")) {
			this.updateTemperatureHeat();
		} else if (event.getAspect().equals("designtempknown")) {
			// ignored
		} else if (event.getAspect().equals("coolingsystemtype")) {
			// The cooling type only sets a flag on the parent energy sector and never touches the
			// heating model.
			this.updateTypeCool();
		} else if (event.getAspect().equals("get_n_gen_heat")) {
			// ignored
		} else if (event.getAspect().equals("get_eta_sys_heat")) {
			// ignored
		} else if (event.getAspect().equals("pipesInside")) {
			this.updatePipesInside();
		} else if (event.getAspect().equals("heatPump_type")) {
			// Picking another heat pump library item moves the observer registration to it and
			// copies its test values, heat source and heat medium again.
			this.updateHeatPumpType();
		} else if (event.getAspect().equals("HeatSource")) {
			this.updateHeatSource();
		} else if (event.getAspect().equals("HeatMedium")) {
			this.updateHeatFluidum();
		} else if ((adtHeat instanceof CentralHeatingSystem)
				&& (((CentralHeatingSystem) adtHeat).getHeatingGenerator() instanceof HeatPump)) {

			// Reached only when no aspect above matched and the model currently holds a heat pump.
			// The first five keys take their values from the heat pump library form; the rest take
			// theirs from this form. Aspects matching none of them are ignored.
			if (event.getAspect().equals("set_COP_test")) {
				ADTManagerTools.updateValue("set_COP_test",
						((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this.heatPumpType);
			} else if (event.getAspect().equals("set_delta_theta_test")) {
				ADTManagerTools.updateValue("set_delta_theta_test",
						((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this.heatPumpType);
			} else if (event.getAspect().equals("set_P_HP")) {
				ADTManagerTools.updateValue("set_P_HP",
						((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this.heatPumpType);
			} else if (event.getAspect().equals("set_V_test")) {
				ADTManagerTools.updateValue("set_V_test",
						((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this.heatPumpType);
			} else if (event.getAspect().equals("set_V_max")) {
				ADTManagerTools.updateValue("set_V_max",
						((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this.heatPumpType);

			} else if (event.getAspect().equals("setSupplyTempToEmissionKnown")) {
				// These are the same keys updateHeatPump copies from this form when it builds the
				// pump, so a single edit gives the value a rebuild would also produce.
				ADTManagerTools.updateValue("setSupplyTempToEmissionKnown",
						((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this);
			} else if (event.getAspect().equals("set_theta_supply_design")) {
				ADTManagerTools.updateValue("set_theta_supply_design",
						((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this);
			} else if (event.getAspect().equals("setTempDiffSupplyToReturnKnown")) {
				ADTManagerTools.updateValue("setTempDiffSupplyToReturnKnown",
						((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this);
			} else if (event.getAspect().equals("set_delta_theta_design")) {
				ADTManagerTools.updateValue("set_delta_theta_design",
						((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this);
			} else if (event.getAspect().equals("setHasHeatSupplyToEvaporator")) {
				ADTManagerTools.updateValue("setHasHeatSupplyToEvaporator",
						((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this);
			} else if (event.getAspect().equals("setPumpPowerKnown")) {
				ADTManagerTools.updateValue("setPumpPowerKnown",
						((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this);
			} else if (event.getAspect().equals("set_P_pumps")) {
				ADTManagerTools.updateValue("set_P_pumps",
						((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this);
			} else if (event.getAspect().equals("setIs_f_AHU_default")) {
				ADTManagerTools.updateValue("setIs_f_AHU_default",
						((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this);
			} else if (event.getAspect().equals("set_V_supply")) {
				ADTManagerTools.updateValue("set_V_supply",
						((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this);
			} else if (event.getAspect().equals("set_V_extr")) {
				ADTManagerTools.updateValue("set_V_extr",
						((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this);
			}
		}
	}

	// *********************************************************************
	//
	// private methods
	//
	// *********************************************************************

	private void updateTemperatureHeat() {
		// Copies the part-load temperature from the selected generator library form to the current
		// generator, but only when that generator is a condensing kettle. Any other generator
		// type, a missing value or a selection that is not a library form leaves the model
		// unchanged.
		if (adtHeat != null) {
			Object heatGenerator = this.getElement("centralheatgenerator");
			if (heatGenerator != null) {
				if (heatGenerator instanceof HeatGeneratorLibraryItemForm) {
					HeatGeneratorLibraryItemForm generator = (HeatGeneratorLibraryItemForm) heatGenerator;
					// The value is later unboxed from Double, so the library form must hold a
					// Double or null under this key.
					Object temperatureObject = generator.getElement("setPartLoadTemperature");
					if (temperatureObject != null) {
						Object heatGeneratorADT = ((CentralHeatingSystem) adtHeat).getHeatingGenerator();
						if (heatGeneratorADT != null) {
							if (heatGeneratorADT instanceof CondensingKettle) {
								((CondensingKettle) heatGeneratorADT).setPartLoadTemperature(((Double) temperatureObject).doubleValue());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Follows the same pattern as updateTemperatureHeat, for part-load efficiency. The value is
	 * copied to condensing, non-condensing and air-heating generators. An electric resistance
	 * generator receives this value only when the generator is rebuilt.
	 */
	private void updateTestEffHeat() {
		if (adtHeat != null) {
			Object heatGenerator = this.getElement("centralheatgenerator");
			if (heatGenerator != null) {
				if (heatGenerator instanceof HeatGeneratorLibraryItemForm) {
					HeatGeneratorLibraryItemForm generator = (HeatGeneratorLibraryItemForm) heatGenerator;
					Object testEffObject = generator.getElement("setPartLoadEfficiency");
					if (testEffObject != null) {
						Object heatGeneratorADT = ((CentralHeatingSystem) adtHeat).getHeatingGenerator();
						if (heatGeneratorADT != null) {
							if (heatGeneratorADT instanceof CondensingKettle) {
								((CondensingKettle) heatGeneratorADT).setPartLoadEfficiency(((Double) testEffObject).doubleValue());
							}
							if (heatGeneratorADT instanceof NonCondensingKettle) {
								((NonCondensingKettle) heatGeneratorADT).setPartLoadEfficiency(
										((Double) testEffObject).doubleValue());
							}
							if (heatGeneratorADT instanceof AirHeatingGenerator) {
								((AirHeatingGenerator) heatGeneratorADT).setPartLoadEfficiency(
										((Double) testEffObject).doubleValue());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Rebuilds the heating model from the form, then refreshes the cooling flag. If no model
	 * results, the parent energy sector keeps whatever system it held before.
	 */
	private void createHeat() {
		this.updateTypeHeat();
		this.updateTypeCool();
		if (this.adtHeat != null) {
			this.updateParentHeat();
		}
	}

	// *********************************************************************

	private void updateTypeHeat() {
		// A null type leaves the current model as it is.
		HeatingSystemType type = (HeatingSystemType) this.getElement("heatingsystemtype");
		if (type != null) {
			// Central and common systems get the same fresh model and differ only in the common
			// flag, which is set after all parts are filled in.
			if (type.equals(HeatingSystemType.CENTRAL)) {
				adtHeat = new CentralHeatingSystem();
				this.updateCentralHeatingSystem();
				((CentralHeatingSystem) adtHeat).setCommon(false);

			} else if (HeatingSystemType.NONE.equals(type) || type.equals(HeatingSystemType.LOCAL)) {
				// No system and a local system are both resolved through the local generator
				// choice. If that choice is empty or unmatched, adtHeat keeps its previous object,
				// which may still be a central system.
				this.updateLocalHeatingSystem();

			} else if (type.equals(HeatingSystemType.COMMON)) {
				adtHeat = new CentralHeatingSystem();
				this.updateCentralHeatingSystem();
				((CentralHeatingSystem) adtHeat).setCommon(true);

			}
		}
	}

	// *********************************************************************

	private void updateCentralHeatingSystem() {
		// Fills every part of the freshly created central system from the current form values.
		// updateCentralHeatGenerator runs last and casts the model to a central system without
		// checking, so this method must only run once adtHeat is one.
		this.updatePipesInside();
		this.updateBufferTankPresent();
		// updateBufferTankPresent already applies this when it creates a tank; without a tank,
		// this second call does nothing.
		this.updateBufferTankInside();
		this.updateEmissionSystem();
		this.updateCentralHeatGenerator();
	}

	// *********************************************************************

	private void updatePipesInside() {
		if ((adtHeat != null) && (adtHeat instanceof CentralHeatingSystem)) {
			// The flag is passed on as read, without unboxing.
			Boolean inside = (Boolean) this.getElement("pipesInside");
			((CentralHeatingSystem) adtHeat).getDistributionSystem().setAllPipesInsideHeatedVolume(inside);
		}
	}

	// *********************************************************************

	private void updateBufferTankPresent() {
		if ((adtHeat != null) && (adtHeat instanceof CentralHeatingSystem)) {
			// The flag is unboxed, so the form must hold a non-null Boolean here. Each call
			// creates a fresh tank, so the inside flag has to be applied again every time.
			Boolean present = (Boolean) this.getElement("bufferTankPresent");
			if (present) {
				((CentralHeatingSystem) adtHeat).setBuffervat(new Buffervat());
				this.updateBufferTankInside();

			} else {
				((CentralHeatingSystem) adtHeat).setBuffervat(null);
			}
		}
	}

	// *********************************************************************

	private void updateBufferTankInside() {
		// Does nothing without a tank, so when both flags change it must run after
		// updateBufferTankPresent.
		if ((adtHeat != null) && (adtHeat instanceof CentralHeatingSystem) && (((CentralHeatingSystem) adtHeat)
				.hasBuffervat())) {
			Boolean inside = (Boolean) this.getElement("bufferTankInside");
			((CentralHeatingSystem) adtHeat).getBuffervat().setInsideHeatedVolume(inside);
		}
	}

	// *********************************************************************

	private void updateTypeCool() {
		// Works on the parent energy sector, not on adtHeat, so it runs even when no heating model
		// exists. For example, NO_ACTIVE_COOLING gives false, any other non-null cooling type
		// gives true, and a null type leaves the flag as it was.
		EnergySectorADTManagerEPW parentES = (EnergySectorADTManagerEPW) this.getElement("parent");
		if (parentES != null) {
			EnergySectorEPW esADT = parentES.getADT();
			if (esADT != null) {
				Object coolingSystemType = this.getElement("coolingsystemtype");
				if (coolingSystemType != null) {
					if (coolingSystemType.equals(CoolingSystemType.NO_ACTIVE_COOLING)) {
						esADT.setActiveCoolingUsed(false);
					} else {
						esADT.setActiveCoolingUsed(true);
					}
				}
			}
		}
	}

	// *********************************************************************

	private void updateLocalHeatingSystem() {
		// Each option maps to a model obtained from a static getter on the local system classes
		// rather than to a new object. Fuel-fired stoves come from the primitive class; the
		// electric options, NONE included, come from the electric class. Options not listed here
		// leave adtHeat unchanged.
		HeatGeneratorOption generator = (HeatGeneratorOption) this.getElement("localheatgenerator");
		if (generator != null) {
			if (generator.equals(HeatGeneratorOption.COAL_STOVE)) {
				adtHeat = LocalPrimitiveHeatingSystem.getCOAL_HEATER();

			} else if (generator.equals(HeatGeneratorOption.NATURALGAS_STOVE)) {
				adtHeat = LocalPrimitiveHeatingSystem.getNATURALGAS_HEATER();

			} else if (generator.equals(HeatGeneratorOption.PROPANE_STOVE)) {
				adtHeat = LocalPrimitiveHeatingSystem.getPROPANE_HEATER();

			} else if (generator.equals(HeatGeneratorOption.BUTANE_STOVE)) {
				adtHeat = LocalPrimitiveHeatingSystem.getBUTANE_HEATER();

			} else if (generator.equals(HeatGeneratorOption.LPG_STOVE)) {
				adtHeat = LocalPrimitiveHeatingSystem.getLPG_HEATER();

			} else if (generator.equals(HeatGeneratorOption.OIL_STOVE)) {
				adtHeat = LocalPrimitiveHeatingSystem.getOIL_HEATER();

			} else if (generator.equals(HeatGeneratorOption.WOOD_STOVE)) {
				adtHeat = LocalPrimitiveHeatingSystem.getWOOD_HEATER();

			} else if (generator.equals(HeatGeneratorOption.ELECTRIC_ACCUM_NO_EXT_SENSOR)) {
				adtHeat = LocalElectricHeatingSystem.getELECTRIC_ACCUMULATION_WITHOUT_EXTERNAL_SENSOR();

			} else if (generator.equals(HeatGeneratorOption.ELECTRIC_ACCUM_WI_EXT_SENSOR)) {
				adtHeat = LocalElectricHeatingSystem.getELECTRIC_ACCUMULATION_WITH_EXTERNAL_SENSOR();

			} else if (generator.equals(HeatGeneratorOption.ELECTRIC_RAD_OR_CONV_BIMETAL)) {
				adtHeat = LocalElectricHeatingSystem.getELECTRIC_RADIATION_WITHOUT_ELECTRIL_CONTROL();

			} else if (generator.equals(HeatGeneratorOption.ELECTRIC_RAD_OR_CONV_ELECTRO)) {
				adtHeat = LocalElectricHeatingSystem.getELECTRIC_RADIATION_WITH_ELECTRIC_CONTROL();

			} else if (generator.equals(HeatGeneratorOption.ELECTRIC_RESIST_EMBEDDED)) {
				adtHeat = LocalElectricHeatingSystem.getELECTRIC_RESISTENCE();

			} else if (generator.equals(HeatGeneratorOption.NONE)) {
				adtHeat = LocalElectricHeatingSystem.getNONE();
			}
		}
	}

	// *********************************************************************

	private void updateEmissionSystem() {
		// SURFACE and OTHER each get a new emission system. Any other option keeps the current
		// one, and the settings below are then not reapplied.
		EmissionSystemOption emissionSystem = (EmissionSystemOption) this.getElement("emissionSystemType");
		if (emissionSystem != null) {
			CentralEmissionSystem emissionSystemADT = null;
			if (emissionSystem.equals(EmissionSystemOption.SURFACE)) {
				emissionSystemADT = new SurfaceEmissionSystem();
			} else if (emissionSystem.equals(EmissionSystemOption.OTHER)) {
				emissionSystemADT = new VariousEmissionSystem();
			}

			// A new emission system starts without the form's settings, so all four are pushed
			// onto it right after it is attached.
			if ((emissionSystemADT != null) & (adtHeat instanceof CentralHeatingSystem)) {
				((CentralHeatingSystem) adtHeat).setEmissionSystem(emissionSystemADT);
				this.updateEmissionControlSetting();
				this.updateEmissionStartPointSetting();
				this.updateEmissionInFrontOfGlass();
				this.updateEmissionHeatingBillIndividual();
			}
		}
	}

	// *********************************************************************

	private void updateEmissionControlSetting() {
		// The flag is read before the model checks and is unboxed only when an emission system
		// exists. True selects per-space temperature control; false selects the generic OTHER
		// setting.
		Boolean control = (Boolean) this.getElement("controlPerSpace");
		if ((adtHeat != null) & (adtHeat instanceof CentralHeatingSystem)) {
			CentralEmissionSystem emissionSystemADT = ((CentralHeatingSystem) adtHeat).getEmissionSystem();
			if (emissionSystemADT != null) {
				if (control) {
					emissionSystemADT.setRoomTempControl(RoomTemperatureControlSetting.TEMP_DRIVEN_PER_SPACE);
				} else {
					emissionSystemADT.setRoomTempControl(RoomTemperatureControlSetting.OTHER);
				}
			}
		}
	}

	// *********************************************************************

	private void updateEmissionStartPointSetting() {
		// Same pattern as the control setting: true maps to a variable starting-point temperature,
		// false to a constant one.
		Boolean variable = (Boolean) this.getElement("variableStartTemp");
		if ((adtHeat != null) & (adtHeat instanceof CentralHeatingSystem)) {
			CentralEmissionSystem emissionSystemADT = ((CentralHeatingSystem) adtHeat).getEmissionSystem();
			if (emissionSystemADT != null) {
				if (variable) {
					emissionSystemADT.setStartingPointTempControl(StartingPointTemperatureControlSetting.VARIABLE);
				} else {
					emissionSystemADT.setStartingPointTempControl(StartingPointTemperatureControlSetting.CONSTANT);
				}
			}
		}
	}

	// *********************************************************************

	private void updateEmissionInFrontOfGlass() {
		if (adtHeat instanceof CentralHeatingSystem) {
			// The aspect name is also the key passed to ADTManagerTools.updateValue, so the two
			// strings must stay the same. The emission system passed here may be null when the
			// emission option was neither surface nor other.
			ADTManagerTools.updateValue("setInFrontOfGlazing", ((CentralHeatingSystem) adtHeat).getEmissionSystem(), this);
		}
	}

	// *********************************************************************

	private void updateEmissionHeatingBillIndividual() {
		if (adtHeat instanceof CentralHeatingSystem) {
			// Same as updateEmissionInFrontOfGlass, for the individual heating bill setting.
			ADTManagerTools.updateValue("setHeatingBillIndividual", ((CentralHeatingSystem) adtHeat).getEmissionSystem(), this);
		}
	}

	// *********************************************************************

	private void updateCentralHeatGenerator() {
		// Unregistering first stops this manager from observing a generator selection that is no
		// longer current, even when the new selection is empty.
		if (oldHeatGenerator != null && oldHeatGenerator instanceof Subject) {
			((Subject) this.oldHeatGenerator).unregister(this);
		}

		// The selection is one of three kinds: a generator library form carrying a type and a
		// fuel, the HEATPUMP option value compared by identity, or an external heat supply form.
		// Anything else attaches no generator.
		Object heatGenerator = this.getElement("centralheatgenerator");
		if (heatGenerator != null) {
			if (heatGenerator instanceof HeatGeneratorLibraryItemForm) {
				HeatGeneratorLibraryItemForm generator = (HeatGeneratorLibraryItemForm) heatGenerator;
				HeatGeneratorOption type = null;
				Fuel fuel = null;
				FuelSetting fuelSetting = null;
				if (generator != null) {
					type = (HeatGeneratorOption) generator.getElement("type");
					fuel = (Fuel) generator.getElement("fuel");

					// Each fuel maps to a FuelSetting bean looked up by name in the Spring
					// context. A fuel not listed here, or no fuel, leaves fuelSetting null, and
					// the setFuel calls below are then skipped.
					if (fuel != null) {
						if (fuel.equals(Fuel.BUTANE)) {
							fuelSetting = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsButane");
						} else if (fuel.equals(Fuel.COALS)) {
							fuelSetting = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsCoals");
						} else if (fuel.equals(Fuel.GAS)) {
							fuelSetting = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsNaturalGas");
						} else if (fuel.equals(Fuel.LPG)) {
							fuelSetting = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsLpg");
						} else if (fuel.equals(Fuel.OIL)) {
							fuelSetting = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsGasOil");
						} else if (fuel.equals(Fuel.PROPANE)) {
							fuelSetting = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsPropane");
						} else if (fuel.equals(Fuel.WOOD)) {
							fuelSetting = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsWood");
						} else if (fuel.equals(Fuel.ELECTRICITY)) {
							fuelSetting = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity");
						}
					}
				}

				// The values copied depend on the type. All four types get part-load efficiency
				// from the library form. Condensing kettles also get part-load temperature from
				// it, plus the cool-down and design return temperature values from this form.
				// Non-condensing kettles also get the cool-down value. The electric generator gets
				// no fuel. A type outside these four leaves the new central system without a
				// generator.
				if (type.equals(HeatGeneratorOption.AIRHEATING)) {
					AirHeatingGenerator airHeatingGenerator = new AirHeatingGenerator();
					((CentralHeatingSystem) adtHeat).setHeatingGenerator(airHeatingGenerator);
					ADTManagerTools.updateValue("setPartLoadEfficiency", airHeatingGenerator, generator);
					if (fuelSetting != null) {
						airHeatingGenerator.setFuel(fuelSetting);
					}
				} else if (type.equals(HeatGeneratorOption.CONDENSING)) {
					CondensingKettle condensingKettle = new CondensingKettle();
					((CentralHeatingSystem) adtHeat).setHeatingGenerator(condensingKettle);
					ADTManagerTools.updateValue("setKettleCanCoolDown", condensingKettle, this);
					ADTManagerTools.updateValue("setDesignReturnTemperature", condensingKettle, this);
					ADTManagerTools.updateValue("setPartLoadEfficiency", condensingKettle, generator);
					ADTManagerTools.updateValue("setPartLoadTemperature", condensingKettle, generator);

					if (fuelSetting != null) {
						condensingKettle.setFuel(fuelSetting);
					}
				} else if (type.equals(HeatGeneratorOption.NON_CONDENSING)) {
					NonCondensingKettle nonCondensingKettle = new NonCondensingKettle();
					((CentralHeatingSystem) adtHeat).setHeatingGenerator(nonCondensingKettle);
					ADTManagerTools.updateValue("setKettleCanCoolDown", nonCondensingKettle, this);
					ADTManagerTools.updateValue("setPartLoadEfficiency", nonCondensingKettle, generator);

					if (fuelSetting != null) {
						nonCondensingKettle.setFuel(fuelSetting);
					}
				} else if (type.equals(HeatGeneratorOption.ELECTRIC)) {
					ElectricResistanceCentralHeatingGenerator elecGenerator = new ElectricResistanceCentralHeatingGenerator();
					((CentralHeatingSystem) adtHeat).setHeatingGenerator(elecGenerator);
					ADTManagerTools.updateValue("setPartLoadEfficiency", elecGenerator, generator);
				}
			} else if (heatGenerator == HeatPumpOption.HEATPUMP) {
				this.updateHeatPump();

			} else if (heatGenerator instanceof ExternalHeatsupplyLibraryItemForm) {
				this.updateExternalHeatsupply();
			}

			// Applied last so that it reaches whichever generator the branches above attached,
			// including heat pumps and external supplies.
			if (((CentralHeatingSystem) adtHeat).getHeatingGenerator() != null) {
				ADTManagerTools.updateValue("setInsideHeatedVolume",
						((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this);
			}

			// The selection is remembered and registered only after the model is built. Later
			// updates from it then reach notify, and the next rebuild can unregister from it.
			this.oldHeatGenerator = heatGenerator;
			if (heatGenerator instanceof Subject) {
				((Subject) heatGenerator).register(this);
			}
		}
	}

	// *********************************************************************

	private void updateExternalHeatsupply() {
		// Reads the selection again and casts it to the external heat supply manager to reach its
		// model, which is then wrapped in a new generator.
		ExternalHeatsupplyADTManager heatExtHeatSupplyForm = (ExternalHeatsupplyADTManager) this.getElement(
				"centralheatgenerator");
		ExternalHeatSupply extHeatSupply = heatExtHeatSupplyForm.getADT();
		ExternalHeatBasedHeatingGenerator generator = new ExternalHeatBasedHeatingGenerator();
		generator.setHeatsupply(extHeatSupply);
		((CentralHeatingSystem) adtHeat).setHeatingGenerator(generator);
	}

	// *********************************************************************

	private void updateHeatPump() {
		// All ten settings from this form are copied before the pump is attached. They match the
		// keys catchAspectUpdatedEvent forwards while a heat pump is active.
		HeatPump generator = new HeatPump();

		ADTManagerTools.updateValue("setSupplyTempToEmissionKnown", generator, this);

		ADTManagerTools.updateValue("set_theta_supply_design", generator, this);

		ADTManagerTools.updateValue("setTempDiffSupplyToReturnKnown", generator, this);

		ADTManagerTools.updateValue("set_delta_theta_design", generator, this);

		ADTManagerTools.updateValue("setHasHeatSupplyToEvaporator", generator, this);

		ADTManagerTools.updateValue("setPumpPowerKnown", generator, this);

		ADTManagerTools.updateValue("set_P_pumps", generator, this);

		ADTManagerTools.updateValue("setIs_f_AHU_default", generator, this);

		ADTManagerTools.updateValue("set_V_supply", generator, this);

		ADTManagerTools.updateValue("set_V_extr", generator, this);

		((CentralHeatingSystem) adtHeat).setHeatingGenerator(generator);
		// Must run after the pump is attached, because updateHeatPumpType only acts when the
		// model's generator is a heat pump.
		this.updateHeatPumpType();
	}

	// *********************************************************************

	private void updateHeatPumpType() {
		Object value = this.getElement("heatPump_type");
		// If the element is not a library form, the previous library form stays registered and
		// heatPumpType is unchanged.
		if ((value instanceof HPLibraryItemForm) & (adtHeat instanceof CentralHeatingSystem)) {
			CentralHeatingSystem heatSystem = (CentralHeatingSystem) adtHeat;
			if (heatSystem.getHeatingGenerator() instanceof HeatPump) {
				HeatPump generator = (HeatPump) heatSystem.getHeatingGenerator();
				// Moves the observer registration from the previous library form to the new one,
				// so only the selected item's updates arrive. Heat source and medium are refreshed
				// last because they read from heatPumpType.
				if (this.heatPumpType != null) {
					this.heatPumpType.unregister(this);
				}

				this.heatPumpType = (HPLibraryItemForm) value;
				this.heatPumpType.register(this);
				ADTManagerTools.updateValue("set_COP_test", generator, heatPumpType);
				ADTManagerTools.updateValue("set_delta_theta_test", generator, heatPumpType);
				ADTManagerTools.updateValue("set_P_HP", generator, heatPumpType);
				ADTManagerTools.updateValue("set_V_test", generator, heatPumpType);
				ADTManagerTools.updateValue("set_V_max", generator, heatPumpType);
				updateHeatSource();
				updateHeatFluidum();
			}
		}
	}

	// *********************************************************************

	private void updateHeatSource() {
		// Nothing is done unless adtHeat is a CentralHeatingSystem. & evaluates both operands, so
		// the generator is read even when heatPumpType is null.
		if (!(adtHeat instanceof CentralHeatingSystem)) {
			return;
		}
		CentralHeatingSystem heatSystem = (CentralHeatingSystem) adtHeat;
		if ((heatPumpType != null) & (heatSystem.getHeatingGenerator() instanceof HeatPump)) {
			HeatPump generator = (HeatPump) heatSystem.getHeatingGenerator();
			Object heatSource = heatPumpType.getElement("HeatSource");
			// For example, a library item with GROUNDWATER yields a Ground source. An option not
			// listed here, or no value, clears the source to null.
			if (heatSource == HeatSourceOption.EXHAUST_AIR) {
				generator.setHeatSource(new ExhaustAir());
			} else if (heatSource == HeatSourceOption.FRESH_AIR) {
				generator.setHeatSource(new ExternalAir());
			} else if (heatSource == HeatSourceOption.FRESH_AND_EXHAUST_AIR) {
				generator.setHeatSource(new ExternalAndExhaustAir());
			} else if (heatSource == HeatSourceOption.GROUNDWATER) {
				generator.setHeatSource(new Ground());
			} else if (heatSource == HeatSourceOption.SOIL) {
				generator.setHeatSource(new SoilHeatSource());
			} else {
				generator.setHeatSource(null);
			}
		}
	}

	// *********************************************************************

	private void updateHeatFluidum() {
		// As in updateHeatSource, nothing is done unless adtHeat is a CentralHeatingSystem.
		if (!(adtHeat instanceof CentralHeatingSystem)) {
			return;
		}
		CentralHeatingSystem heatSystem = (CentralHeatingSystem) adtHeat;
		if ((heatPumpType != null) & (heatSystem.getHeatingGenerator() instanceof HeatPump)) {
			HeatPump generator = (HeatPump) heatSystem.getHeatingGenerator();
			Object heatFluidum = heatPumpType.getElement("HeatMedium");
			// For example, SPACE_AIR yields an InternalAir medium and WATER a Water medium. Any
			// other value clears the medium to null.
			if (heatFluidum == HeatMediumOption.FRESH_AIR) {
				generator.setHeatTransportFluidum(new SuppliedAir());
			} else if (heatFluidum == HeatMediumOption.FRESH_AND_EXHAUST_AIR) {
				generator.setHeatTransportFluidum(new InternalAndSuppliedAir());
			} else if (heatFluidum == HeatMediumOption.SPACE_AIR) {
				generator.setHeatTransportFluidum(new InternalAir());
			} else if (heatFluidum == HeatMediumOption.WATER) {
				generator.setHeatTransportFluidum(new Water());
			} else {
				generator.setHeatTransportFluidum(null);
			}
		}
	}

	/**
	 * Replaces the central generator with a new one built from the library form, the same way
	 * updateCentralHeatGenerator does, so the new fuel is applied along with the other generator
	 * values. Unlike that method, it does not change observer registration and does not handle
	 * heat pumps or external supplies; for those, only the inside-heated-volume value is
	 * reapplied.
	 */
	private void updateFuelHeat() {
		Object heatGenerator = this.getElement("centralheatgenerator");
		if (heatGenerator != null && adtHeat instanceof CentralHeatingSystem) {
			if (heatGenerator instanceof HeatGeneratorLibraryItemForm) {
				HeatGeneratorLibraryItemForm generator = (HeatGeneratorLibraryItemForm) heatGenerator;
				HeatGeneratorOption type = null;
				Fuel fuel = null;
				FuelSetting fuelSetting = null;
				if (generator != null) {
					type = (HeatGeneratorOption) generator.getElement("type");
					fuel = (Fuel) generator.getElement("fuel");

					if (fuel != null) {
						if (fuel.equals(Fuel.BUTANE)) {
							fuelSetting = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsButane");
						} else if (fuel.equals(Fuel.COALS)) {
							fuelSetting = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsCoals");
						} else if (fuel.equals(Fuel.GAS)) {
							fuelSetting = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsNaturalGas");
						} else if (fuel.equals(Fuel.LPG)) {
							fuelSetting = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsLpg");
						} else if (fuel.equals(Fuel.OIL)) {
							fuelSetting = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsGasOil");
						} else if (fuel.equals(Fuel.PROPANE)) {
							fuelSetting = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsPropane");
						} else if (fuel.equals(Fuel.WOOD)) {
							fuelSetting = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsWood");
						} else if (fuel.equals(Fuel.ELECTRICITY)) {
							fuelSetting = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity");
						}
					}
				}

				if (type.equals(HeatGeneratorOption.AIRHEATING)) {
					AirHeatingGenerator airHeatingGenerator = new AirHeatingGenerator();
					((CentralHeatingSystem) adtHeat).setHeatingGenerator(airHeatingGenerator);
					ADTManagerTools.updateValue("setPartLoadEfficiency", airHeatingGenerator, generator);
					if (fuelSetting != null) {
						airHeatingGenerator.setFuel(fuelSetting);
					}
				} else if (type.equals(HeatGeneratorOption.CONDENSING)) {
					CondensingKettle condensingKettle = new CondensingKettle();
					((CentralHeatingSystem) adtHeat).setHeatingGenerator(condensingKettle);
					ADTManagerTools.updateValue("setKettleCanCoolDown",
							((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this);
					ADTManagerTools.updateValue("setDesignReturnTemperature",
							((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this);
					ADTManagerTools.updateValue("setPartLoadEfficiency", condensingKettle, generator);
					ADTManagerTools.updateValue("setPartLoadTemperature", condensingKettle, generator);

					if (fuelSetting != null) {
						condensingKettle.setFuel(fuelSetting);
					}
				} else if (type.equals(HeatGeneratorOption.NON_CONDENSING)) {
					NonCondensingKettle nonCondensingKettle = new NonCondensingKettle();
					((CentralHeatingSystem) adtHeat).setHeatingGenerator(nonCondensingKettle);
					ADTManagerTools.updateValue("setKettleCanCoolDown",
							((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this);
					ADTManagerTools.updateValue("setPartLoadEfficiency", nonCondensingKettle, generator);

					if (fuelSetting != null) {
						nonCondensingKettle.setFuel(fuelSetting);
					}
				} else if (type.equals(HeatGeneratorOption.ELECTRIC)) {
					ElectricResistanceCentralHeatingGenerator elecGenerator = new ElectricResistanceCentralHeatingGenerator();
					((CentralHeatingSystem) adtHeat).setHeatingGenerator(elecGenerator);
					ADTManagerTools.updateValue("setPartLoadEfficiency", elecGenerator, generator);
				}
			}
			if (((CentralHeatingSystem) adtHeat).getHeatingGenerator() != null) {
				ADTManagerTools.updateValue("setInsideHeatedVolume",
						((CentralHeatingSystem) adtHeat).getHeatingGenerator(), this);
			}
		}
	}

	// *********************************************************************

	private void updateParentHeat() {
		// Requires the parent element to be set, because getADT is called on it directly. A null
		// energy sector model skips the hand-over.
		EnergySectorEPW parent = ((EnergySectorADTManagerEPW) this.getElement("parent")).getADT();
		if (parent != null) {
			parent.setHeatingSystem(adtHeat);
		}
	}

	// *********************************************************************
	@Override
	public void connect(Subject subject) {
		// nothing to do here
	}

	// *********************************************************************
	@Override
	public void disconnect() {
		// nothing to do here
	}

	/**
	 * Two-subject overload, also a no-op. This manager attaches itself to subjects through the
	 * register calls in updateCentralHeatGenerator and updateHeatPumpType.
	 */
	public void connect(Subject rowSubject, Subject columnSubject) {
		// nothing to do here
	}

	/**
	 * Reports false for every aspect name.
	 */
	@Override
	public boolean observesAspect(String aspect) {
		return false;
	}
}
