/*
 * Keeps a heating-system model and a cooling-system model in step with the values of an
 * installation form. Each change arrives as an aspect update, and catchAspectUpdatedEvent routes
 * it either to a full rebuild (createHeat, createCool) or to a method that copies one value onto
 * the existing model. A rebuild reads the form's current system type, generator, transport medium
 * and fuel selections, builds new model objects and attaches them to the parent energy sector. The
 * manager also registers itself with the selected central heat generator form, heat pump type form
 * and compression cooling form, so their edits reach the same dispatcher. When the selection
 * changes, it unregisters from the previously selected form.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.coolingsystem.ColdStorageCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CompressionCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.ExternalHeatBasedCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.HeatPumpCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.NullCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.PreferentNotPreferentHeatBasedCoolingSystem;
import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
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
import com.talmerex.epb.adt.input.heatingsystem.LocalHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.PreferentNotPreferentHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.PreferentNotPreferentHeatGenerator;
import com.talmerex.epb.adt.input.heatingsystem.SoilHeatSource;
import com.talmerex.epb.adt.input.heatingsystem.SuppliedAir;
import com.talmerex.epb.adt.input.heatingsystem.SurfaceEmissionSystem;
import com.talmerex.epb.adt.input.heatingsystem.VariousEmissionSystem;
import com.talmerex.epb.adt.input.heatingsystem.Water;
import com.talmerex.epb.adt.input.transportmedium.AirCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.AirHeatingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.CoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.HeatingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.LocalCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.WaterAndAirCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.WaterAndAirHeatingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.WaterCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.WaterHeatingTransportMedium;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.adtmanagers.library.ExternalHeatsupplyADTManager;
import com.talmerex.epb.adtmanagers.library.PreferentNotPreferentHeatGeneratorADTManager;
import com.talmerex.epb.aspects.HPLibItemAspects;
import com.talmerex.epb.aspects.HeatPumpAspects;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.library.CompressionCoolingLibraryItemForm;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.ColdStorage;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.EmissionSystemOption;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatSourceOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.options.HeatingTransportMediumOption;
import com.talmerex.utilities.spring.SpringApplicationContext;

public class HeatingAndCoolingSystemADTManagerEPU
		extends
		HNC_FormEPU
		implements Observer, HPLibItemAspects, HeatPumpAspects {
	
	/**
	 * Current heating model. Each createHeat replaces it, and it stays null until a heating type
	 * with a usable local selection, or a central type, is chosen.
	 */
	private transient HeatingSystem adtHeat;
	/**
	 * Central generator selection from the last rebuild. It is kept so this manager can unregister
	 * from it before observing a newly selected one.
	 */
	private transient Object oldHeatGenerator;
	/**
	 * Heat pump library form currently observed. It is the source of the heat pump test values,
	 * the heat source and the heat medium, and it is not replaced unless updateHeatPumpType finds
	 * an HPLibraryItemForm.
	 */
	private HPLibraryItemForm heatPumpType;
	
	/**
	 * Current cooling model. updateTypeCool sets it to null for CENTRAL and LOCAL types, so only
	 * updateCoolingGenerator can give those types a model.
	 */
	private transient CoolingSystem adtCool;
	/**
	 * Compression cooling form currently observed. It is cleared when cold storage or a heat pump
	 * is chosen as the cooling generator.
	 */
	private transient LibraryItemForm oldCoolGenerator;
	
	/**
	 * Builds a manager with no parent form by passing null to the parent-taking constructor.
	 */
	public HeatingAndCoolingSystemADTManagerEPU() {
		this(null);
	}
	
	public HeatingAndCoolingSystemADTManagerEPU(Form parent) {
		super(parent);
	}
	
	/**
	 * Builds the heating model lazily on first request. It can still return null when the form has
	 * no heating type, or has a local type with no generator selected.
	 */
	public HeatingSystem getADTHeat() {
		if (adtHeat == null) {
			createHeat();
		}
		return adtHeat;
	}
	
	/**
	 * Builds the cooling model lazily. It can still return null, for example for a CENTRAL or
	 * LOCAL type whose generator matches none of the handled kinds.
	 */
	public CoolingSystem getADTCool() {
		if (adtCool == null) {
			createCool();
		}
		return adtCool;
	}
	
	@Override
	public void notify(AspectUpdatedEvent event) {
		// The non-short-circuit | calls both getters, so both models are built lazily before any
		// event is handed back through accept. The event is dropped only when neither model
		// exists.
		if (getADTHeat() != null | getADTCool() != null)
		{
			event.accept(this);
		}
	}
	
	/**
	 * Added, cleared and removed events are ignored; only updated events change the models.
	 */
	@Override
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		
	}
	
	@Override
	public void catchAspectClearedEvent(AspectClearedEvent event) {
		
	}
	
	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		
	}
	
	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		// Aspect names are compared exactly as the form emits them. Structural heating aspects
		// rebuild the whole heating model, structural cooling aspects rebuild the cooling model,
		// and value aspects copy a single value onto the existing model.
		if (event.getAspect().equals("localheatgenerator")) {
			createHeat();
		} else if (event.getAspect().equals("centralheatgenerator")) {
			createHeat();
		} else if (event.getAspect().equals("heatingsystemtype")) {
			createHeat();
		} else if (event.getAspect().equals("emissionSystemType")) {
			updateEmissionSystem();
		} else if (event.getAspect().equals("heatingtransportmedium")) {
			createHeat();
		} else if (event.getAspect().equals("setMixedHeatedAndCooledAir")) {
			createHeat();
		} else if (event.getAspect().equals("setControlHeatingAndCoolgin")) {
			createHeat();
		} else if (event.getAspect().equals("setInsideHeatedVolume")) {
			createHeat();
		} else if (event.getAspect().equals("setKettleCanCoolDown")) {
			createHeat();
		} else if (event.getAspect().equals("setDesignReturnTemperature")) {
			createHeat();
		} else if (event.getAspect().equals("fuel")) {
			updateFuelHeat();
		} else if (event.getAspect().equals("setPartLoadEfficiency")) {
			updateTestEffHeat();
		} else if (event.getAspect().equals("setGenerationEfficiency")) {
			// The generation efficiency comes from the observed compression cooling form, whose
			// own updates arrive here because updateCoolingGenerator registered with it.
			ADTManagerTools.updateValue("setGenerationEfficiency", adtCool,
					oldCoolGenerator);
		} else if (event.getAspect().equals("setPartLoadTemperature")) {
			updateTemperatureHeat();
		} else if (event.getAspect().equals("setMaxCoEmissionKb")) {
			// The CO emission and efficiency "Kb" values are read from this form and applied only
			// to local or central heating models.
			if (adtHeat instanceof LocalHeatingSystem
					|| adtHeat instanceof CentralHeatingSystem) {
				ADTManagerTools.updateValue("setMaxCoEmissionKb", adtHeat,
						HeatingAndCoolingSystemADTManagerEPU.this);
			}
		} else if (event.getAspect().equals("setGenerationEfficiencyKb")) {
			if (adtHeat instanceof LocalHeatingSystem
					|| adtHeat instanceof CentralHeatingSystem) {
				ADTManagerTools.updateValue("setGenerationEfficiencyKb",
						adtHeat,
						HeatingAndCoolingSystemADTManagerEPU.this);
			}
		} else if (event.getAspect().equals("designtempknown")) {
			// nothing to update
		} else
		
		if (event.getAspect().equals("coolinggenerator")) {
			// From here on the cooling aspects are handled. Type, generator and medium changes all
			// rebuild the cooling model through createCool.
			createCool();
		} else if (event.getAspect().equals("coolingsystemtype")) {
			createCool();
		} else if (event.getAspect().equals("coolingtransportmedium")) {
			createCool();
		} else if (event.getAspect().equals("coolfuel")) {
			updateFuelCool();
		} else if (event.getAspect().equals("get_n_gen_cool")) {
			// nothing to update
		} else if (event.getAspect().equals("get_n_gen_heat")) {
			// nothing to update
		} else if (event.getAspect().equals("get_eta_sys_cool")) {
			// The system efficiency is read from this form with getElement and passed to
			// updateValue explicitly, together with the target model.
			ADTManagerTools.updateValue("set_eta_sys_cool",
					getElement("get_eta_sys_cool"),
					adtCool,
					HeatingAndCoolingSystemADTManagerEPU.this);
		} else if (event.getAspect().equals("get_eta_sys_heat")) {
			ADTManagerTools.updateValue("set_eta_sys_heat",
					getElement("get_eta_sys_heat"),
					adtHeat,
					HeatingAndCoolingSystemADTManagerEPU.this);
		} else if (event.getAspect().equals("heatPump_type")) {
			// A new heat pump type switches which library form is observed and re-copies its test
			// values, heat source and medium.
			updateHeatPumpType();
		} else if (event.getAspect().equals("HeatSource")) {
			updateHeatSource();
		} else if (event.getAspect().equals("HeatMedium")) {
			updateHeatFluidum();
		} else if (adtHeat instanceof CentralHeatingSystem) {
			//updating heat pump
			if (((CentralHeatingSystem) this.adtHeat)
					.getHeatingGenerator() instanceof HeatPump) {
				// Aspects not matched above apply only when the central model's generator is a
				// HeatPump; anything else matching none of the names is ignored.
				if (event.getAspect().equals("set_COP_test")) {
					// The test values (COP, test temperature difference, power, flow rates) come
					// from the observed heat pump type form, since those updates originate there.
					ADTManagerTools.updateValue("set_COP_test",
							((CentralHeatingSystem) this.adtHeat)
									.getHeatingGenerator(),
							heatPumpType);
				} else if (event.getAspect().equals("set_delta_theta_test")) {
					ADTManagerTools.updateValue("set_delta_theta_test",
							((CentralHeatingSystem) this.adtHeat)
									.getHeatingGenerator(),
							heatPumpType);
				} else if (event.getAspect().equals("set_P_HP")) {
					ADTManagerTools.updateValue("set_P_HP",
							((CentralHeatingSystem) this.adtHeat)
									.getHeatingGenerator(),
							heatPumpType);
				} else if (event.getAspect().equals("set_V_test")) {
					ADTManagerTools.updateValue("set_V_test",
							((CentralHeatingSystem) this.adtHeat)
									.getHeatingGenerator(),
							heatPumpType);
				} else if (event.getAspect().equals("set_V_max")) {
					ADTManagerTools.updateValue("set_V_max",
							((CentralHeatingSystem) this.adtHeat)
									.getHeatingGenerator(),
							heatPumpType);
				} else if (event.getAspect().equals(
						"setSupplyTempToEmissionKnown")) {
					// The design and supply settings below come from this form rather than the
					// heat pump library form, matching the sources updateHeatPump uses at build
					// time.
					ADTManagerTools.updateValue("setSupplyTempToEmissionKnown",
							((CentralHeatingSystem) this.adtHeat)
									.getHeatingGenerator(),
							HeatingAndCoolingSystemADTManagerEPU.this);
				} else if (event.getAspect().equals("set_theta_supply_design")) {
					ADTManagerTools.updateValue("set_theta_supply_design",
							((CentralHeatingSystem) this.adtHeat)
									.getHeatingGenerator(),
							HeatingAndCoolingSystemADTManagerEPU.this);
				} else if (event.getAspect().equals(
						"setTempDiffSupplyToReturnKnown")) {
					ADTManagerTools.updateValue(
							"setTempDiffSupplyToReturnKnown",
							((CentralHeatingSystem) this.adtHeat)
									.getHeatingGenerator(),
							HeatingAndCoolingSystemADTManagerEPU.this);
				} else if (event.getAspect().equals("set_delta_theta_design")) {
					ADTManagerTools.updateValue("set_delta_theta_design",
							((CentralHeatingSystem) this.adtHeat)
									.getHeatingGenerator(),
							HeatingAndCoolingSystemADTManagerEPU.this);
				} else if (event.getAspect().equals(
						"setHasHeatSupplyToEvaporator")) {
					ADTManagerTools.updateValue("setHasHeatSupplyToEvaporator",
							((CentralHeatingSystem) this.adtHeat)
									.getHeatingGenerator(),
							HeatingAndCoolingSystemADTManagerEPU.this);
				} else if (event.getAspect().equals("setPumpPowerKnown")) {
					ADTManagerTools.updateValue("setPumpPowerKnown",
							((CentralHeatingSystem) this.adtHeat)
									.getHeatingGenerator(),
							HeatingAndCoolingSystemADTManagerEPU.this);
				} else if (event.getAspect().equals("set_P_pumps")) {
					ADTManagerTools.updateValue("set_P_pumps",
							((CentralHeatingSystem) this.adtHeat)
									.getHeatingGenerator(),
							HeatingAndCoolingSystemADTManagerEPU.this);
				} else if (event.getAspect().equals("setIs_f_AHU_default")) {
					ADTManagerTools.updateValue("setIs_f_AHU_default",
							((CentralHeatingSystem) this.adtHeat)
									.getHeatingGenerator(),
							HeatingAndCoolingSystemADTManagerEPU.this);
				} else if (event.getAspect().equals("set_V_supply")) {
					ADTManagerTools.updateValue("set_V_supply",
							((CentralHeatingSystem) this.adtHeat)
									.getHeatingGenerator(),
							HeatingAndCoolingSystemADTManagerEPU.this);
				} else if (event.getAspect().equals("set_V_extr")) {
					ADTManagerTools.updateValue("set_V_extr",
							((CentralHeatingSystem) this.adtHeat)
									.getHeatingGenerator(),
							HeatingAndCoolingSystemADTManagerEPU.this);
				}
			}
		}
	}
	
	/**
	 * Copies the part-load temperature from the selected central generator library form. Only a
	 * CondensingKettle receives it, and the stored value must be a Double for the cast to succeed.
	 */
	private void updateTemperatureHeat() {
		if (adtHeat instanceof CentralHeatingSystem) {
			Object heatGenerator = getElement("centralheatgenerator");
			if (heatGenerator != null
					&& heatGenerator instanceof HeatGeneratorLibraryItemForm) {
				HeatGeneratorLibraryItemForm generator = (HeatGeneratorLibraryItemForm) heatGenerator;
				Object temperatureObject = generator
						.getElement("setPartLoadTemperature");
				if (temperatureObject != null) {
					Object heatGeneratorADT =
							((CentralHeatingSystem) this.adtHeat)
									.getHeatingGenerator();
					if (heatGeneratorADT != null) {
						if (heatGeneratorADT instanceof CondensingKettle) {
							((CondensingKettle) heatGeneratorADT)
									.setPartLoadTemperature((Double) temperatureObject);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Copies the part-load efficiency from the selected generator library form to a condensing
	 * kettle, a non-condensing kettle or an air heating generator. An electric generator gets this
	 * value only when updateCentralHeatGenerator or updateFuelHeat builds it.
	 */
	private void updateTestEffHeat() {
		if (adtHeat instanceof CentralHeatingSystem) {
			Object heatGenerator = getElement("centralheatgenerator");
			if (heatGenerator != null
					&& heatGenerator instanceof HeatGeneratorLibraryItemForm) {
				HeatGeneratorLibraryItemForm generator = (HeatGeneratorLibraryItemForm) heatGenerator;
				Object testEffObject = generator
						.getElement("setPartLoadEfficiency");
				if (testEffObject != null) {
					Object heatGeneratorADT =
							((CentralHeatingSystem) this.adtHeat)
									.getHeatingGenerator();
					if (heatGeneratorADT != null) {
						if (heatGeneratorADT instanceof CondensingKettle) {
							((CondensingKettle) heatGeneratorADT)
									.setPartLoadEfficiency((Double) testEffObject);
						}
						if (heatGeneratorADT instanceof NonCondensingKettle) {
							((NonCondensingKettle) heatGeneratorADT)
									.setPartLoadEfficiency((Double) testEffObject);
						}
						if (heatGeneratorADT instanceof AirHeatingGenerator) {
							((AirHeatingGenerator) heatGeneratorADT)
									.setPartLoadEfficiency((Double) testEffObject);
						}
					}
				}
			}
		}
	}
	
	private void updateEmissionSystem() {
		// SURFACE maps to a surface emission system and OTHER to a various one. Any other option
		// builds nothing and leaves the central model's existing emission system in place.
		EmissionSystemOption emissionSystem = (EmissionSystemOption) getElement("emissionSystemType");
		if (emissionSystem != null) {
			CentralEmissionSystem emissionSystemADT = null;
			if (emissionSystem.equals(EmissionSystemOption.SURFACE)) {
				emissionSystemADT = new SurfaceEmissionSystem();
			} else if (emissionSystem.equals(EmissionSystemOption.OTHER)) {
				emissionSystemADT = new VariousEmissionSystem();
			}
			if (emissionSystemADT != null & adtHeat instanceof CentralHeatingSystem) {
				((CentralHeatingSystem) adtHeat)
						.setEmissionSystem(emissionSystemADT);
			}
		}
	}
	
	/**
	 * updateTypeHeat replaces adtHeat first. The parent link is then set before the mixing and
	 * control flags are copied, because those flags are written to the sector returned by the
	 * model's getParentEnergySector and are skipped when that is null.
	 */
	private void createHeat() {
		updateTypeHeat();
		if (adtHeat != null) {
			updateParentHeat();
			updateMixing();
			updatePer_Space();
			// The system efficiency is copied last, onto whichever heating model the type update
			// produced.
			ADTManagerTools.updateValue("set_eta_sys_heat",
					getElement("get_eta_sys_heat"),
					adtHeat,
					HeatingAndCoolingSystemADTManagerEPU.this);
			
		}
	}
	
	/**
	 * The type is resolved first, then the generator, then the parent link, so the sector receives
	 * the final model. If a cooling generator is selected, updateCoolingGenerator replaces even
	 * the NullCoolingSystem set for NO_ACTIVE_COOLING.
	 */
	private void createCool() {
		updateTypeCool();
		updateCoolingGenerator();
		updateParentCool();
	}
	
	private void updateTypeHeat() {
		// A null type leaves adtHeat as it was. NONE and LOCAL share the local path, where the
		// generator selection decides the model.
		HeatingSystemType type = (HeatingSystemType) getElement("heatingsystemtype");
		if (type != null) {
			if (type.equals(HeatingSystemType.CENTRAL)) {
				// adtHeat must be assigned before the next two calls, because both cast or
				// dereference it as the central model.
				adtHeat = new CentralHeatingSystem();
				updateCentralHeatGenerator();
				updateHeatingTransportMedium();
			} else if (HeatingSystemType.NONE.equals(type)
					|| type.equals(HeatingSystemType.LOCAL)) {
				updateLocalHeatingSystem(); // set the generator, can be null if
											// none
			}
		}
	}
	
	private void updateTypeCool() {
		// A null type leaves adtCool untouched. CENTRAL and LOCAL clear it so that a model from an
		// earlier generator does not survive a type change.
		CoolingSystemType type = (CoolingSystemType) getElement("coolingsystemtype");
		if (type != null) {
			if (type.equals(CoolingSystemType.NO_ACTIVE_COOLING)) {
				adtCool = new NullCoolingSystem();
			} else if (type.equals(CoolingSystemType.CENTRAL)) {
				adtCool = null;
			} else if (type.equals(CoolingSystemType.LOCAL)) {
				adtCool = null;
			}
		}
	}
	
	private void updateLocalHeatingSystem() {
		//returns null if nothing is set.
		//returns none if "None" is selected
		HeatGeneratorOption generator =
				(HeatGeneratorOption) getElement("localheatgenerator");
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
			} else if (generator.equals(HeatGeneratorOption.ELECTRIC_STOVE)) {
				adtHeat = LocalElectricHeatingSystem.getELECTRIC_RESISTENCE();
			} else if (generator.equals(HeatGeneratorOption.NONE)) {
				adtHeat = LocalElectricHeatingSystem.getNONE();
			}
		} else {
			adtHeat = null;
		}
	}

	/**
	 * Copies the mixed heated-and-cooled-air flag from this form onto the energy sector that the
	 * heating model reports as its parent.
	 */
	private void updateMixing() {
		if (adtHeat != null) {
			EnergySectorEPU energySectorEPU = (EnergySectorEPU) adtHeat
					.getParentEnergySector();
			if (energySectorEPU != null) {
				ADTManagerTools.updateValue("setMixedHeatedAndCooledAir",
						energySectorEPU,
						HeatingAndCoolingSystemADTManagerEPU.this);
			}
		}
	}
	
	/**
	 * Copies the heating-and-cooling control flag from this form onto the heating model's parent
	 * sector; it does nothing when no parent is set.
	 */
	private void updatePer_Space() {
		if (adtHeat != null) {
			EnergySectorEPU energySectorEPU = (EnergySectorEPU) adtHeat
					.getParentEnergySector();
			if (energySectorEPU != null) {
				ADTManagerTools.updateValue("setControlHeatingAndCoolgin",
						energySectorEPU,
						HeatingAndCoolingSystemADTManagerEPU.this);
			}
		}
	}
	
	/**
	 * Unregistering from the previous selection happens first, so that only the current generator
	 * form notifies this manager. A null selection skips everything else: the new
	 * CentralHeatingSystem then has no generator, and oldHeatGenerator still points at the
	 * unregistered form.
	 */
	private void updateCentralHeatGenerator() {
		// discover the object reference that can be used to create a adt
		if (oldHeatGenerator != null && oldHeatGenerator instanceof Subject) {
			((Subject) oldHeatGenerator).unregister(this);
		}
		Object heatGenerator = getElement("centralheatgenerator");
		if (heatGenerator != null) {
			// Library forms of the plain generator kind carry a "type" and a "fuel" element, and
			// these two decide which generator class is built and which fuel it uses.
			if (heatGenerator instanceof HeatGeneratorLibraryItemForm) {
				// if its the type of form that uses the
				// HeatGeneratorLibraryItemForm library template
				HeatGeneratorLibraryItemForm generator =
						(HeatGeneratorLibraryItemForm) heatGenerator;
				HeatGeneratorOption type = null;
				Fuel fuel = null;
				FuelSetting fuelSetting = null;
				if (generator != null) {
					type = (HeatGeneratorOption) generator
							.getElement("type");
					fuel = (Fuel) generator.getElement("fuel");
					// Each Fuel constant maps to a FuelSetting bean looked up by name from the
					// application context. A fuel with no branch leaves fuelSetting null, and
					// setFuel is then skipped.
					if (fuel != null) // set the fuel value object
					{
						if (fuel.equals(Fuel.BUTANE)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsButane");
						} else if (fuel.equals(Fuel.COALS)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsCoals");
						} else if (fuel.equals(Fuel.GAS)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsNaturalGas");
						} else if (fuel.equals(Fuel.LPG)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsLpg");
						} else if (fuel.equals(Fuel.OIL)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsGasOil");
						} else if (fuel.equals(Fuel.PROPANE)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsPropane");
						} else if (fuel.equals(Fuel.WOOD)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsWood");
						} else if (fuel.equals(Fuel.ELECTRICITY)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsElectricity");
						}
					}
				}// use the form to set up the new central heat generator
					// based on the
					// values in the generator
				
				if (type.equals(HeatGeneratorOption.AIRHEATING)) {
					// The type element must be set on the library form, since equals is called on
					// it directly. Each generator is attached to the central model before its
					// values are copied onto it.
					AirHeatingGenerator airHeatingGenerator = new AirHeatingGenerator();
					((CentralHeatingSystem) adtHeat)
							.setHeatingGenerator(airHeatingGenerator);
					// Part-load efficiency is read from the library form, while the fuel setting
					// is applied only when one was resolved above.
					ADTManagerTools.updateValue("setPartLoadEfficiency",
							airHeatingGenerator,
							generator);
					if (fuelSetting != null) {
						airHeatingGenerator.setFuel(fuelSetting);
					}
				} else if (type.equals(HeatGeneratorOption.CONDENSING)) {
					CondensingKettle condensingKettle = new CondensingKettle();
					((CentralHeatingSystem) adtHeat)
							.setHeatingGenerator(condensingKettle);
					// For condensing kettles, the cool-down flag and design return temperature
					// come from this form, and the part-load efficiency and temperature come from
					// the library form.
					ADTManagerTools.updateValue("setKettleCanCoolDown",
							condensingKettle,
							HeatingAndCoolingSystemADTManagerEPU.this);
					ADTManagerTools.updateValue("setDesignReturnTemperature",
							condensingKettle,
							HeatingAndCoolingSystemADTManagerEPU.this);
					ADTManagerTools.updateValue("setPartLoadEfficiency",
							condensingKettle,
							generator);
					ADTManagerTools.updateValue("setPartLoadTemperature",
							condensingKettle,
							generator);
					if (fuelSetting != null) {
						condensingKettle.setFuel(fuelSetting);
					}
				} else if (type.equals(HeatGeneratorOption.NON_CONDENSING)) {
					NonCondensingKettle nonCondensingKettle = new NonCondensingKettle();
					((CentralHeatingSystem) adtHeat)
							.setHeatingGenerator(nonCondensingKettle);
					ADTManagerTools.updateValue("setKettleCanCoolDown",
							nonCondensingKettle,
							HeatingAndCoolingSystemADTManagerEPU.this);
					ADTManagerTools.updateValue("setPartLoadEfficiency",
							nonCondensingKettle,
							generator);
					if (fuelSetting != null) {
						nonCondensingKettle.setFuel(fuelSetting);
					}
				} else if (type.equals(HeatGeneratorOption.ELECTRIC)) {
					// The electric generator receives only the part-load efficiency; no fuel
					// setting is applied to it.
					ElectricResistanceCentralHeatingGenerator elecGenerator = new ElectricResistanceCentralHeatingGenerator();
					((CentralHeatingSystem) adtHeat)
							.setHeatingGenerator(elecGenerator);
					ADTManagerTools.updateValue("setPartLoadEfficiency",
							elecGenerator,
							generator);
				}
			} else if (heatGenerator == HeatPumpOption.HEATPUMP) {
				// The heat pump choice is an enum constant rather than a form, so it is matched by
				// reference.
				updateHeatPump();
			} else if (heatGenerator instanceof ExternalHeatsupplyLibraryItemForm) {
				// External heat supply and preferent/not-preferent selections wrap the model held
				// by the selected form in a new generator.
				updateExternalHeatsupply();
			} else if (heatGenerator instanceof PreferentNotPreferentHeatGeneratorLibraryItemForm) {
				updatePreferentNotPreferentHeatGenerator();
			}
			// update emission system
			updateEmissionSystem();
			// The inside-heated-volume flag is copied only when some branch attached a generator;
			// an unrecognised selection object leaves none.
			if (((CentralHeatingSystem)this.adtHeat).getHeatingGenerator()!=null){
			ADTManagerTools.updateValue("setInsideHeatedVolume",
					((CentralHeatingSystem)this.adtHeat).getHeatingGenerator(),
					HeatingAndCoolingSystemADTManagerEPU.this);}
			// The selection is remembered for the next unregister. It is registered only if it is
			// a Subject, and the cast means such a Subject must also be a LibraryItemForm.
			oldHeatGenerator = heatGenerator;
			if (heatGenerator instanceof Subject) {
				((LibraryItemForm) heatGenerator)
						.register(this);
			}
		}
	}
	
	private void updateExternalHeatsupply() {
		// The selected object, a form of the external supply kind by the caller's check, is cast
		// to its manager type to get the supply model. A fresh generator wrapping that model
		// replaces the current one on every call.
		ExternalHeatsupplyADTManager heatExtHeatSupplyForm =
				(ExternalHeatsupplyADTManager) getElement("centralheatgenerator");
		ExternalHeatSupply extHeatSupply = heatExtHeatSupplyForm
				.getADT();
		ExternalHeatBasedHeatingGenerator generator =
				new ExternalHeatBasedHeatingGenerator();
		generator.setHeatsupply(extHeatSupply);
		((CentralHeatingSystem) adtHeat).setHeatingGenerator(generator);
	}
	
	private void updatePreferentNotPreferentHeatGenerator() {
		// Works like updateExternalHeatsupply, but wraps the preferent/not-preferent generator
		// model from the selected form.
		PreferentNotPreferentHeatGeneratorADTManager prefNotPrefHeatForm =
				(PreferentNotPreferentHeatGeneratorADTManager) getElement("centralheatgenerator");
		PreferentNotPreferentHeatGenerator prefNotPrefHeatGenerator =
				prefNotPrefHeatForm.getADT();
		PreferentNotPreferentHeatBasedHeatingGenerator generator =
				new PreferentNotPreferentHeatBasedHeatingGenerator();
		generator.setHeatsupply(prefNotPrefHeatGenerator);
		((CentralHeatingSystem) adtHeat).setHeatingGenerator(generator);
	}
	
	private void updateHeatPump() {
		// Design, pump and flow settings are copied from this form onto a new heat pump before it
		// is attached to the central model.
		HeatPump generator = new HeatPump();
		ADTManagerTools.updateValue("setSupplyTempToEmissionKnown",
				generator,
				HeatingAndCoolingSystemADTManagerEPU.this);
		ADTManagerTools.updateValue("set_theta_supply_design",
				generator,
				HeatingAndCoolingSystemADTManagerEPU.this);
		ADTManagerTools.updateValue("setTempDiffSupplyToReturnKnown",
				generator,
				HeatingAndCoolingSystemADTManagerEPU.this);
		ADTManagerTools.updateValue("set_delta_theta_design",
				generator,
				HeatingAndCoolingSystemADTManagerEPU.this);
		
		ADTManagerTools.updateValue("setHasHeatSupplyToEvaporator",
				generator,
				HeatingAndCoolingSystemADTManagerEPU.this);
		ADTManagerTools.updateValue("setPumpPowerKnown",
				generator,
				HeatingAndCoolingSystemADTManagerEPU.this);
		ADTManagerTools.updateValue("set_P_pumps",
				generator,
				HeatingAndCoolingSystemADTManagerEPU.this);
		ADTManagerTools.updateValue("setIs_f_AHU_default",
				generator,
				HeatingAndCoolingSystemADTManagerEPU.this);
		ADTManagerTools.updateValue("set_V_supply",
				generator,
				HeatingAndCoolingSystemADTManagerEPU.this);
		ADTManagerTools.updateValue("set_V_extr",
				generator,
				HeatingAndCoolingSystemADTManagerEPU.this);
		
		((CentralHeatingSystem) adtHeat).setHeatingGenerator(generator);
		// This call must come after the heat pump is attached, because updateHeatPumpType acts
		// only when the central model's generator is a HeatPump.
		updateHeatPumpType();
	}
	
	private void updateHeatPumpType() {
		// Acts only for an HPLibraryItemForm selection on a central model with a heat pump
		// generator. Otherwise heatPumpType keeps its previous form.
		Object value = getElement("heatPump_type");
		if ((value instanceof HPLibraryItemForm)
				& (adtHeat instanceof CentralHeatingSystem)) {
			CentralHeatingSystem heatSystem = (CentralHeatingSystem) adtHeat;
			if (heatSystem.getHeatingGenerator() instanceof HeatPump) {
				HeatPump generator = (HeatPump) heatSystem
						.getHeatingGenerator();
				// Observation moves from the old heat pump type form to the new one, so only the
				// selected form's edits are routed to the heat pump model.
				if (heatPumpType != null) {
					heatPumpType.unregister(this);
				}
				heatPumpType = (HPLibraryItemForm) value;
				heatPumpType.register(this);
				ADTManagerTools.updateValue("set_COP_test", generator,
						heatPumpType);
				ADTManagerTools.updateValue("set_delta_theta_test", generator,
						heatPumpType);
				ADTManagerTools.updateValue("set_P_HP", generator,
						heatPumpType);
				ADTManagerTools.updateValue("set_V_test", generator,
						heatPumpType);
				ADTManagerTools.updateValue("set_V_max", generator,
						heatPumpType);
				
				// The heat source and medium are refreshed from the newly observed form, because
				// both methods read heatPumpType.
				updateHeatSource();
				updateHeatFluidum();
			}
		}
	}
	
	/**
	 * Reads the HeatSource value from the observed heat pump library form, not from this form.
	 */
	private void updateHeatSource() {
		// Nothing changes unless adtHeat is a CentralHeatingSystem with a HeatPump generator and
		// a heat pump type is set.
		CentralHeatingSystem heatSystem = adtHeat instanceof CentralHeatingSystem
				? (CentralHeatingSystem) adtHeat : null;
		if ((heatPumpType != null) && (heatSystem != null)
				&& (heatSystem.getHeatingGenerator() instanceof HeatPump)) {
			HeatPump generator = (HeatPump) heatSystem
					.getHeatingGenerator();
			// get the heat source data
			Object heatSource = heatPumpType.getElement(
					"HeatSource");
			// Values are compared by reference to the enum constants. GROUNDWATER builds a Ground
			// source and SOIL a SoilHeatSource. Any other value, including null, clears the heat
			// source.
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
	
	private void updateHeatFluidum() {
		// Same checks as updateHeatSource.
		CentralHeatingSystem heatSystem = adtHeat instanceof CentralHeatingSystem
				? (CentralHeatingSystem) adtHeat : null;
		if ((heatPumpType != null) && (heatSystem != null)
				&& (heatSystem.getHeatingGenerator() instanceof HeatPump)) {
			HeatPump generator = (HeatPump) heatSystem
					.getHeatingGenerator();
			// get the heat medium data
			Object heatFluidum = heatPumpType.getElement(
					"HeatMedium");
			// FRESH_AIR maps to SuppliedAir, FRESH_AND_EXHAUST_AIR to InternalAndSuppliedAir,
			// SPACE_AIR to InternalAir and WATER to Water. Any other value, including null, clears
			// the medium.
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
	 * A null selection leaves adtCool as updateTypeCool set it. Each recognised kind builds a new
	 * cooling model, and each gets its transport medium from updateCoolingTransportMedium.
	 */
	private void updateCoolingGenerator() {
		// discover the object reference that can be used to create a adt
		Object coolGenerator = getElement("coolinggenerator");
		if (coolGenerator != null) {
			if (coolGenerator instanceof CompressionCoolingLibraryItemForm) {
				CompressionCoolingLibraryItemForm generator =
						(CompressionCoolingLibraryItemForm) coolGenerator;
				// The model is created before the fuel is resolved, so that setFuel further down
				// targets the new compression model.
				adtCool = new CompressionCoolingSystem();
				Fuel fuel = null;
				FuelSetting fuelSetting = null;
				if (generator != null) {
					fuel = (Fuel) generator
							.getElement("coolfuel");
					if (fuel != null) // set the fuel value object
					{
						if (fuel.equals(Fuel.BUTANE)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsButane");
						} else if (fuel.equals(Fuel.COALS)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsCoals");
						} else if (fuel.equals(Fuel.GAS)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsNaturalGas");
						} else if (fuel.equals(Fuel.LPG)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsLpg");
						} else if (fuel.equals(Fuel.OIL)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsGasOil");
						} else if (fuel.equals(Fuel.PROPANE)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsPropane");
						} else if (fuel.equals(Fuel.WOOD)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsWood");
						} else if (fuel.equals(Fuel.ELECTRICITY)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsElectricity");
						}
					}
				}// use the form to set up the new central cool generator based
					// on the
					// values in the generator
				if (fuelSetting != null) {
					adtCool.setFuel(fuelSetting);
				}
				updateCoolingTransportMedium();
				// update the values
				ADTManagerTools.updateValue("setGenerationEfficiency",
						adtCool,
						generator);
				// The previous compression form is unregistered before the new one is registered,
				// so a reselection does not leave two forms notifying this manager.
				if (oldCoolGenerator != null) {
					oldCoolGenerator.unregister(this);
				}
				oldCoolGenerator = (LibraryItemForm) coolGenerator;
				((LibraryItemForm) coolGenerator).register(this);
			} else if (coolGenerator == ColdStorage.COLDSTORAGE) {
				// Cold storage and heat pump cooling have no library form, so any observed
				// compression form is dropped.
				adtCool = new ColdStorageCoolingSystem();
				updateCoolingTransportMedium();
				if (oldCoolGenerator != null) {
					oldCoolGenerator.unregister(this);
					oldCoolGenerator = null;
				}
			} else if (coolGenerator == HeatPumpOption.HEATPUMP) {
				adtCool = new HeatPumpCoolingSystem();
				updateCoolingTransportMedium();
				if (oldCoolGenerator != null) {
					oldCoolGenerator.unregister(this);
					oldCoolGenerator = null;
				}
			} else if (coolGenerator instanceof ExternalHeatsupplyLibraryItemForm) {
				// External heat supply and preferent/not-preferent cooling wrap the selected
				// form's model. These forms are not registered with, and oldCoolGenerator is left
				// unchanged.
				ExternalHeatsupplyADTManager coolExtHeatSupplyForm =
						(ExternalHeatsupplyADTManager) coolGenerator;
				ExternalHeatSupply extHeatSupply = coolExtHeatSupplyForm
						.getADT();
				adtCool = new ExternalHeatBasedCoolingSystem();
				((ExternalHeatBasedCoolingSystem) adtCool)
						.setHeatsupply(extHeatSupply);
				updateCoolingTransportMedium();
			} else if (coolGenerator instanceof PreferentNotPreferentHeatGeneratorLibraryItemForm) {
				PreferentNotPreferentHeatGeneratorADTManager coolPrefNotPrefHeatSupplyForm =
						(PreferentNotPreferentHeatGeneratorADTManager) coolGenerator;
				PreferentNotPreferentHeatGenerator prefNotPrefGenerator =
						coolPrefNotPrefHeatSupplyForm.getADT();
				adtCool = new PreferentNotPreferentHeatBasedCoolingSystem();
				((PreferentNotPreferentHeatBasedCoolingSystem) adtCool)
						.setPrefNotPrefHeatGenerator(prefNotPrefGenerator);
				updateCoolingTransportMedium();
			}
			// Both system efficiencies are re-copied for any non-null selection, including one
			// matched by no branch, where adtCool still holds what updateTypeCool set.
			ADTManagerTools.updateValue("set_eta_sys_cool",
					getElement("get_eta_sys_cool"),
					adtCool,
					HeatingAndCoolingSystemADTManagerEPU.this);
			ADTManagerTools.updateValue("set_eta_sys_heat",
					getElement("get_eta_sys_heat"),
					adtHeat,
					HeatingAndCoolingSystemADTManagerEPU.this);
			
		}
	}
	
	/**
	 * Returns at once unless the heating model is central. For a plain generator library form, a
	 * fresh generator is built from the current type and fuel and replaces the old one, so every
	 * build-time value is copied again. Observation and the emission system are left unchanged.
	 */
	private void updateFuelHeat() {
		if (!(adtHeat instanceof CentralHeatingSystem)) {
			return;
		}
		Object heatGenerator = getElement("centralheatgenerator");
		
		if (heatGenerator != null) {
			if (heatGenerator instanceof HeatGeneratorLibraryItemForm) {
				// if its the type of form that uses the
				// HeatGeneratorLibraryItemForm library template
				HeatGeneratorLibraryItemForm generator =
						(HeatGeneratorLibraryItemForm) heatGenerator;
				HeatGeneratorOption type = null;
				Fuel fuel = null;
				FuelSetting fuelSetting = null;
				if (generator != null) {
					type = (HeatGeneratorOption) generator
							.getElement("type");
					fuel = (Fuel) generator.getElement("fuel");
					if (fuel != null) // set the fuel value object
					{
						if (fuel.equals(Fuel.BUTANE)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsButane");
						} else if (fuel.equals(Fuel.COALS)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsCoals");
						} else if (fuel.equals(Fuel.GAS)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsNaturalGas");
						} else if (fuel.equals(Fuel.LPG)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsLpg");
						} else if (fuel.equals(Fuel.OIL)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsGasOil");
						} else if (fuel.equals(Fuel.PROPANE)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsPropane");
						} else if (fuel.equals(Fuel.WOOD)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsWood");
						} else if (fuel.equals(Fuel.ELECTRICITY)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsElectricity");
						}
					}
				}// use the form to set up the new central heat generator
					// based on the
					// values in the generator
				if (type.equals(HeatGeneratorOption.AIRHEATING)) {
					AirHeatingGenerator airHeatingGenerator = new AirHeatingGenerator();
					((CentralHeatingSystem) adtHeat)
							.setHeatingGenerator(airHeatingGenerator);
					ADTManagerTools.updateValue("setPartLoadEfficiency",
							airHeatingGenerator,
							generator);
					if (fuelSetting != null) {
						airHeatingGenerator.setFuel(fuelSetting);
					}
				} else if (type.equals(HeatGeneratorOption.CONDENSING)) {
					CondensingKettle condensingKettle = new CondensingKettle();
					((CentralHeatingSystem) adtHeat)
							.setHeatingGenerator(condensingKettle);
					// The generator is read back from the central model; it is the same object set
					// just above.
					ADTManagerTools.updateValue("setKettleCanCoolDown",
							((CentralHeatingSystem) adtHeat)
									.getHeatingGenerator(),
							HeatingAndCoolingSystemADTManagerEPU.this);
					ADTManagerTools.updateValue("setDesignReturnTemperature",
							((CentralHeatingSystem) adtHeat)
									.getHeatingGenerator(),
							HeatingAndCoolingSystemADTManagerEPU.this);
					ADTManagerTools.updateValue("setPartLoadEfficiency",
							condensingKettle,
							generator);
					ADTManagerTools.updateValue("setPartLoadTemperature",
							condensingKettle,
							generator);
					if (fuelSetting != null) {
						condensingKettle.setFuel(fuelSetting);
					}
				} else if (type.equals(HeatGeneratorOption.NON_CONDENSING)) {
					NonCondensingKettle nonCondensingKettle = new NonCondensingKettle();
					((CentralHeatingSystem) adtHeat)
							.setHeatingGenerator(nonCondensingKettle);
					ADTManagerTools.updateValue("setKettleCanCoolDown",
							((CentralHeatingSystem) adtHeat)
									.getHeatingGenerator(),
							HeatingAndCoolingSystemADTManagerEPU.this);
					ADTManagerTools.updateValue("setPartLoadEfficiency",
							nonCondensingKettle,
							generator);
					if (fuelSetting != null) {
						nonCondensingKettle.setFuel(fuelSetting);
					}
				} else if (type.equals(HeatGeneratorOption.ELECTRIC)) {
					ElectricResistanceCentralHeatingGenerator elecGenerator = new ElectricResistanceCentralHeatingGenerator();
					((CentralHeatingSystem) adtHeat)
							.setHeatingGenerator(elecGenerator);
					ADTManagerTools.updateValue("setPartLoadEfficiency",
							elecGenerator,
							generator);
				}
			}
			// Runs for any central generator selection once adtHeat is known to be a
			// CentralHeatingSystem.
			if (((CentralHeatingSystem)this.adtHeat).getHeatingGenerator()!=null){
			ADTManagerTools.updateValue("setInsideHeatedVolume",
					((CentralHeatingSystem)this.adtHeat).getHeatingGenerator(),
					HeatingAndCoolingSystemADTManagerEPU.this);}
		}
		
	}
	
	/**
	 * Only the fuel of the existing cooling model changes; nothing is rebuilt. adtCool must
	 * already hold a model from createCool when a compression form is selected, and the fuel is
	 * set only when the mapping resolves a setting.
	 */
	private void updateFuelCool() {
		Object coolGenerator = getElement("coolinggenerator");
		if (coolGenerator != null) {
			if (coolGenerator instanceof CompressionCoolingLibraryItemForm) {
				CompressionCoolingLibraryItemForm generator =
						(CompressionCoolingLibraryItemForm) coolGenerator;
				Fuel fuel = null;
				FuelSetting fuelSetting = null;
				if (generator != null) {
					fuel = (Fuel) generator
							.getElement("coolfuel");
					if (fuel != null) // set the fuel value object
					{
						if (fuel.equals(Fuel.BUTANE)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsButane");
						} else if (fuel.equals(Fuel.COALS)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsCoals");
						} else if (fuel.equals(Fuel.GAS)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsNaturalGas");
						} else if (fuel.equals(Fuel.LPG)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsLpg");
						} else if (fuel.equals(Fuel.OIL)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsGasOil");
						} else if (fuel.equals(Fuel.PROPANE)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsPropane");
						} else if (fuel.equals(Fuel.WOOD)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsWood");
						} else if (fuel.equals(Fuel.ELECTRICITY)) {
							fuelSetting = (FuelSetting) SpringApplicationContext
									.getBean(
											"fuelsettingsElectricity");
						}
					}
				}// use the form to set up the new central cool generator based
					// on the
					// values in the generator
				if (fuelSetting != null) {
					adtCool.setFuel(fuelSetting);
				}
			}
		}
	}
	
	/**
	 * A null option leaves the medium unchanged. An option matched by no branch sets a null
	 * medium. adtHeat must be non-null, which updateTypeHeat ensures by creating the central model
	 * first.
	 */
	private void updateHeatingTransportMedium() {
		HeatingTransportMedium medium = null;
		HeatingTransportMediumOption mediumOption =
				(HeatingTransportMediumOption) getElement("heatingtransportmedium");
		if (mediumOption != null) {
			if (mediumOption.equals(HeatingTransportMediumOption.AIR)) {
				medium = new AirHeatingTransportMedium();
			} else if (mediumOption.equals(HeatingTransportMediumOption.WATER)) {
				medium = new WaterHeatingTransportMedium();
			} else if (mediumOption
					.equals(HeatingTransportMediumOption.WATER_AND_AIR)) {
				medium = new WaterAndAirHeatingTransportMedium();
			}
			adtHeat.setHeatingTransportMedium(medium);
		}
	}
	
	private void updateCoolingTransportMedium() {
		CoolingTransportMedium medium = null;
		CoolingTransportMediumOption mediumOption =
				(CoolingTransportMediumOption) getElement("coolingtransportmedium");
		// The selected option picks air, water or combined media. A LOCAL cooling type then
		// overrides that choice with the local medium.
		if (mediumOption != null) {
			if (mediumOption.equals(CoolingTransportMediumOption.AIR)) {
				medium = new AirCoolingTransportMedium();
			} else if (mediumOption.equals(CoolingTransportMediumOption.WATER)) {
				medium = new WaterCoolingTransportMedium();
			} else if (mediumOption
					.equals(CoolingTransportMediumOption.WATER_AND_AIR)) {
				medium = new WaterAndAirCoolingTransportMedium();
			}
		}
		// The cooling system type must be set here, since equals is called on it directly.
		if (getElement("coolingsystemtype")
				.equals(CoolingSystemType.LOCAL)) {
			medium = new LocalCoolingTransportMedium();
		}
		// A null medium is never applied, so the new cooling model keeps its own default.
		if (medium != null) {
			adtCool.setCoolingTransportMedium(medium);
		}
	}
	
	private void updateParentHeat() {
		// The form's "parent" element must be an EnergySectorADTManagerEPU. Its model receives
		// adtHeat, and nothing happens when that model is null.
		EnergySectorEPU parent =
				((EnergySectorADTManagerEPU) getElement("parent"))
						.getADT();
		if (parent != null) {
			parent.setHeatingSystem(adtHeat);
		}
	}
	
	private void updateParentCool() {
		// A null cooling model leaves the sector untouched, so it keeps whatever cooling model it
		// had before.
		if (adtCool != null) {
			EnergySectorEPU parent =
					((EnergySectorADTManagerEPU) getElement(
							"parent")).getADT();
			if (parent != null) {
				CoolingSystemType type = (CoolingSystemType) getElement(
						"coolingsystemtype");
				if (type != null) {
					// NO_ACTIVE_COOLING switches active cooling off, and every other type switches
					// it on. In both cases the sector gets the current model, while a null type
					// clears the sector's cooling system.
					if (type
							.equals(CoolingSystemType.NO_ACTIVE_COOLING)) {
						parent.useActiveCooling(false);
						parent.setCoolingSystem(adtCool);
					} else {
						parent.useActiveCooling(true);
						parent.setCoolingSystem(adtCool);
					}
				} else {
					parent.setCoolingSystem(null);
				}
			}
		}
	}
	
	/**
	 * The connect and disconnect hooks are empty; observation is managed by the register and
	 * unregister calls in the update methods.
	 */
	@Override
	public void connect(Subject subject) {
		
	}
	
	@Override
	public void disconnect() {
		
	}
	
	@Override
	public boolean observesAspect(String aspect) {
		// Returns false for every aspect name.
		return false;
	}

	/**
	 * The overload taking a row and a column subject also does nothing.
	 */
	public void connect(Subject rowSubject, Subject columnSubject) {
		
	}

	
}
