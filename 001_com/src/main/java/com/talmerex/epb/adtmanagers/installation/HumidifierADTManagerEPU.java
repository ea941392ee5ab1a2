/*
 * Builds a HumidificationSystem model from this humidifier form and keeps it in step with the form
 * and with the library forms it selects. getADT creates the model on first use. Creation attaches
 * the model to the parent volume, copies the form's own values, then builds the heating system
 * from the "type" element. A HeatGeneratorOption gives a local heating system,
 * HeatPumpOption.HEATPUMP gives a central system around a new HeatPump, and any other value is
 * taken as a library form, which this manager registers on before building a central system from
 * it. Later aspect updates come in through notify, which passes the event back to
 * catchAspectUpdatedEvent; that method routes each aspect name to the model, its heating system or
 * its generator. The fields heatSystemType and registeredHeatPumpType record which library forms
 * this manager is registered on, so the old form can be unregistered when the selection changes.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CentralRoomHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralWaterKettle;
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
import com.talmerex.epb.adt.input.heatingsystem.Water;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.adtmanagers.library.ExternalHeatsupplyADTManager;
import com.talmerex.epb.adtmanagers.library.PreferentNotPreferentHeatGeneratorADTManager;
import com.talmerex.epb.aspects.HPLibItemAspects;
import com.talmerex.epb.aspects.HeatPumpAspects;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatSourceOption;
import com.talmerex.utilities.spring.SpringApplicationContext;

/**
 * Reads its own inputs ("type", "parent" and the humidifier values) through the inherited
 * getElement. As an Observer it receives updates from the library forms it registers with.
 */
public class HumidifierADTManagerEPU extends HumidifierForm implements Observer,
		HPLibItemAspects, HeatPumpAspects {

	/**
	 * Null until getADT runs create, and never reset afterwards. catchAspectUpdatedEvent
	 * dereferences it without a check and relies on notify having called getADT first.
	 */
	private HumidificationSystem adt;
	/**
	 * Library form selected as the central heat supply that this manager is registered on. It is
	 * null when "type" holds a local option, the heat pump option, or nothing.
	 */
	private Form heatSystemType;
	/**
	 * Heat pump library form that updateHeatPumpType last registered this manager on.
	 */
	private Form registeredHeatPumpType;

	public HumidifierADTManagerEPU() {
		this(null, null);
	}

	public HumidifierADTManagerEPU(String name, Form parent) {
		super(name, parent);
	}

	/**
	 * Has an empty body; this manager's subscriptions are made through the register calls in
	 * updateHeatSupply and updateHeatPumpType.
	 */
	@Override
	public void connect(Subject subject) {
	}

	@Override
	public void disconnect() {
	}

	/**
	 * Lazy creation: the first call builds, attaches and fills the model, and every later call
	 * returns that same object.
	 */
	public HumidificationSystem getADT() {
		if (adt == null)
			create();
		return adt;
	}

	@Override
	public void notify(AspectUpdatedEvent event) {
		// Calling getADT here ensures adt exists before event.accept dispatches to
		// catchAspectUpdatedEvent. After create returns, adt is non-null, so the check passes on
		// every call that returns.
		if (getADT() != null)
			event.accept(this);
	}

	/**
	 * Added, cleared and removed events are ignored; only updated events change the model.
	 */
	@Override
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		return;
	}

	@Override
	public void catchAspectClearedEvent(AspectClearedEvent event) {
		return;
	}

	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		return;
	}

	/**
	 * The first branch whose aspect name matches wins, so an aspect reaches the final heat-pump
	 * block only if it matches none of the names above it. Values that belong to the humidifier
	 * itself are passed with this as the source form; values that belong to a library form are
	 * passed with the event's source form.
	 */
	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {

		// A change of "type" rebuilds the whole heating system rather than patching it, which also
		// moves this manager's registration to the newly selected form.
		if (event.getAspect().equals("type"))
			updateHeatSupply();

		else if (event.getAspect().equals("set_V_supply_j_design"))
			ADTManagerTools.updateValue("set_V_supply_j_design", adt, this);

		else if (event.getAspect().equals("setAbleToTransportVapor"))
			ADTManagerTools.updateValue("setAbleToTransportVapor", adt, this);
		else if (event.getAspect().equals("setRetourTemp"))
			ADTManagerTools.updateValue("setRetourTemp", adt, this);
		else if (event.getAspect().equals("setMaxCoEmissionKb")) {
			// Applies to both local and central systems. With no heating system, instanceof is
			// false and nothing is updated.
			if (adt.getHeatingSystem() instanceof LocalHeatingSystem
					|| adt.getHeatingSystem() instanceof CentralHeatingSystem)
				ADTManagerTools.updateValue("setMaxCoEmissionKb",
						adt.getHeatingSystem(), this);
		} else if (event.getAspect().equals("setGenerationEfficiencyKb")) {
			if (adt.getHeatingSystem() instanceof LocalHeatingSystem
					|| adt.getHeatingSystem() instanceof CentralHeatingSystem)
				ADTManagerTools.updateValue("setGenerationEfficiencyKb",
						adt.getHeatingSystem(), this);
		} else if (event.getAspect().equals("setInsideHeatedVolume")) {
			// Only a central system has a generator to receive this value; local systems skip it.
			if (adt.getHeatingSystem() instanceof CentralHeatingSystem)
				ADTManagerTools.updateValue(
						"setInsideHeatedVolume",
						((CentralHeatingSystem) adt.getHeatingSystem())
								.getHeatingGenerator(), this);
		} else if (event.getAspect().equals("setKettleCanCoolDown")) {
			if (adt.getHeatingSystem() instanceof CentralHeatingSystem) {
				CentralRoomHeatingGenerator generator = ((CentralHeatingSystem) adt
						.getHeatingSystem()).getHeatingGenerator();
				// The cool-down flag is passed on only when the central generator is a
				// CentralWaterKettle.
				if (generator instanceof CentralWaterKettle) {
					ADTManagerTools.updateValue("setKettleCanCoolDown", generator,
							this);
				}
			}
		} else if (event.getAspect().equals("fuel")) {
			// The fuel is read from the form that raised the event and applied to the current
			// heating system as a central one.
			updateGeneratorFuel((Form) event.getSource(),
					(CentralHeatingSystem) adt.getHeatingSystem());
		} else if (event.getAspect().equals("setPartLoadTemperature")) {
			if (adt.getHeatingSystem() instanceof CentralHeatingSystem) {
				CentralRoomHeatingGenerator generator = ((CentralHeatingSystem) adt
						.getHeatingSystem()).getHeatingGenerator();
				// Part-load temperature is set only on a CondensingKettle, matching
				// updateCentralHeatSys, which sets it only in its CONDENSING branch.
				if (generator instanceof CondensingKettle)
					ADTManagerTools.updateValue("setPartLoadTemperature",
							generator, (Form) event.getSource());
			}
		} else if (event.getAspect().equals("setPartLoadEfficiency")) {
			// No generator-type check here: any central generator receives the part-load
			// efficiency from the event's source form.
			if (adt.getHeatingSystem() instanceof CentralHeatingSystem) {
				CentralRoomHeatingGenerator generator = ((CentralHeatingSystem) adt
						.getHeatingSystem()).getHeatingGenerator();
				ADTManagerTools.updateValue("setPartLoadEfficiency", generator,
						(Form) event.getSource());
			}
		} else if (event.getAspect().equals("type"))
			updateHeatSupply();
		else if (event.getAspect().equals("heatPump_type")) {
			// The event source is the form holding the heat pump selection; updateHeatPumpType
			// reads "heatPump_type" from it.
			if (adt.getHeatingSystem() instanceof CentralHeatingSystem)
				updateHeatPumpType(
						(CentralHeatingSystem) adt.getHeatingSystem(),
						(Form) event.getSource());
		} else if (event.getAspect().equals("setConnectedToTSE")) {
			ADTManagerTools.updateValue("setConnectedToTSE", adt, this);
		} else if (adt.getHeatingSystem() instanceof CentralHeatingSystem) {
			if (((CentralHeatingSystem) adt.getHeatingSystem())
					.getHeatingGenerator() instanceof HeatPump) {
				if (event.getAspect().equals("set_COP_test")) {
					ADTManagerTools.updateValue(
							"set_COP_test",
							((CentralHeatingSystem) adt.getHeatingSystem())
									.getHeatingGenerator(),
							(Form) event.getSource());
				} else if (event.getAspect().equals("set_delta_theta_test"))
					ADTManagerTools
							.updateValue(
									"set_delta_theta_test",
									((CentralHeatingSystem) adt
											.getHeatingSystem())
											.getHeatingGenerator(),
									(Form) event.getSource());
				else if (event.getAspect().equals("set_P_HP")) {
					ADTManagerTools
							.updateValue(
									"set_P_HP",
									((CentralHeatingSystem) adt
											.getHeatingSystem())
											.getHeatingGenerator(),
									(Form) event.getSource());
				} else if (event.getAspect().equals("set_V_test")) {
					ADTManagerTools
							.updateValue(
									"set_V_test",
									((CentralHeatingSystem) adt
											.getHeatingSystem())
											.getHeatingGenerator(),
									(Form) event.getSource());
				} else if (event.getAspect().equals("set_V_max")) {
					ADTManagerTools
							.updateValue(
									"set_V_max",
									((CentralHeatingSystem) adt
											.getHeatingSystem())
											.getHeatingGenerator(),
									(Form) event.getSource());
				} else if (event.getAspect().equals("setSupplyTempToEmissionKnown")) {
					ADTManagerTools
							.updateValue(
									"setSupplyTempToEmissionKnown",
									((CentralHeatingSystem) adt
											.getHeatingSystem())
											.getHeatingGenerator(),
									(Form) event.getSource());
				} else if (event.getAspect().equals("set_theta_supply_design")) {
					ADTManagerTools
							.updateValue(
									"set_theta_supply_design",
									((CentralHeatingSystem) adt
											.getHeatingSystem())
											.getHeatingGenerator(),
									(Form) event.getSource());
				} else if (event.getAspect().equals("setTempDiffSupplyToReturnKnown")) {
					ADTManagerTools
							.updateValue(
									"setTempDiffSupplyToReturnKnown",
									((CentralHeatingSystem) adt
											.getHeatingSystem())
											.getHeatingGenerator(),
									(Form) event.getSource());
				} else if (event.getAspect().equals("set_delta_theta_design")) {
					ADTManagerTools
							.updateValue(
									"set_delta_theta_design",
									((CentralHeatingSystem) adt
											.getHeatingSystem())
											.getHeatingGenerator(),
									(Form) event.getSource());
				} else if (event.getAspect().equals("setHasHeatSupplyToEvaporator")) {
					ADTManagerTools
							.updateValue(
									"setHasHeatSupplyToEvaporator",
									((CentralHeatingSystem) adt
											.getHeatingSystem())
											.getHeatingGenerator(),
									(Form) event.getSource());
				} else if (event.getAspect().equals("setPumpPowerKnown")) {
					ADTManagerTools
							.updateValue(
									"setPumpPowerKnown",
									((CentralHeatingSystem) adt
											.getHeatingSystem())
											.getHeatingGenerator(),
									(Form) event.getSource());
				} else if (event.getAspect().equals("set_P_pumps")) {
					ADTManagerTools
							.updateValue(
									"set_P_pumps",
									((CentralHeatingSystem) adt
											.getHeatingSystem())
											.getHeatingGenerator(),
									(Form) event.getSource());
				} else if (event.getAspect().equals("setIs_f_AHU_default")) {
					ADTManagerTools
							.updateValue(
									"setIs_f_AHU_default",
									((CentralHeatingSystem) adt
											.getHeatingSystem())
											.getHeatingGenerator(),
									(Form) event.getSource());
				} else if (event.getAspect().equals("set_V_supply")) {
					ADTManagerTools
							.updateValue(
									"set_V_supply",
									((CentralHeatingSystem) adt
											.getHeatingSystem())
											.getHeatingGenerator(),
									(Form) event.getSource());
				} else if (event.getAspect().equals("set_V_extr")) {
					ADTManagerTools
							.updateValue(
									"set_V_extr",
									((CentralHeatingSystem) adt
											.getHeatingSystem())
											.getHeatingGenerator(),
									(Form) event.getSource());
				}
			}
		}

	}

	/**
	 * Order matters. adt must exist before updateParent adds it to the volume, and before
	 * updateHeatSupply, which ends by calling adt.setHeatingSystem.
	 */
	private void create() {
		adt = new HumidificationSystem();
		updateParent();
		ADTManagerTools.updateValue("set_V_supply_j_design", adt, this);
		ADTManagerTools.updateValue("setAbleToTransportVapor", adt, this);
		ADTManagerTools.updateValue("setRetourTemp", adt, this);
		ADTManagerTools.updateValue("setConnectedToTSE", adt, this);
		updateHeatSupply();

	}

	/**
	 * Replaces the model's heating system according to the current "type" element. A null type
	 * leaves the heating system set to null.
	 */
	private void updateHeatSupply() {

		// Deregister if needed
		if (heatSystemType != null) {
			// Drops the old registration first, so that updates from a form that is no longer
			// selected stop reaching this manager.
			heatSystemType.unregister(this);
			heatSystemType = null;
		}
		HeatingSystem heatingSystem = null;
		Object supplyType = getElement("type");
		if (supplyType != null) {
			if (supplyType instanceof HeatGeneratorOption)
				heatingSystem = updateLocalHeatSys((HeatGeneratorOption) supplyType);
			else {

				// Any "type" value that is neither a HeatGeneratorOption nor HEATPUMP is cast to
				// Form. The element must therefore hold one of these three kinds, or the cast
				// throws a ClassCastException.
				if (!HeatPumpOption.HEATPUMP.equals(supplyType)) {
					heatSystemType = (Form) supplyType;
					heatSystemType.register(this);
					heatingSystem = updateCentralHeatSys(heatSystemType);
				} else
					// Heat Pump Selected
					heatingSystem = updateHeatPump();
			}

		}
		adt.setHeatingSystem(heatingSystem);

	}

	/**
	 * Each call creates a fresh HeatPump and fills only its design, pump and air-flow values from
	 * this form. Test values, heat source and transport fluid are set later by updateHeatPumpType,
	 * which runs only on a "heatPump_type" event.
	 */
	private CentralHeatingSystem updateHeatPump() {
		CentralHeatingSystem res = new CentralHeatingSystem();
		HeatPump heatPump = new HeatPump();

		ADTManagerTools.updateValue("setSupplyTempToEmissionKnown", heatPump,
				this);
		ADTManagerTools.updateValue("set_theta_supply_design", heatPump, this);
		ADTManagerTools.updateValue("setTempDiffSupplyToReturnKnown", heatPump,
				this);
		ADTManagerTools.updateValue("set_delta_theta_design", heatPump, this);
		ADTManagerTools.updateValue("setHasHeatSupplyToEvaporator", heatPump,
				this);
		ADTManagerTools.updateValue("setPumpPowerKnown", heatPump, this);
		ADTManagerTools.updateValue("set_P_pumps", heatPump, this);
		ADTManagerTools.updateValue("setIs_f_AHU_default", heatPump, this);
		ADTManagerTools.updateValue("set_V_supply", heatPump, this);
		ADTManagerTools.updateValue("set_V_extr", heatPump, this);

		res.setHeatingGenerator(heatPump);
		return res;
	}

	/**
	 * Maps each stove option to the system returned by a static getter. Any option not listed
	 * returns null, so the model ends up with no heating system.
	 */
	private LocalHeatingSystem updateLocalHeatSys(HeatGeneratorOption option) {
		LocalHeatingSystem res = null;
		if (option == HeatGeneratorOption.COAL_STOVE) {
			res = LocalPrimitiveHeatingSystem.getCOAL_HEATER();
		} else if (option == HeatGeneratorOption.WOOD_STOVE) {
			res = LocalPrimitiveHeatingSystem.getWOOD_HEATER();
		} else if (option == HeatGeneratorOption.OIL_STOVE) {
			res = LocalPrimitiveHeatingSystem.getOIL_HEATER();
		} else if (option == HeatGeneratorOption.NATURALGAS_STOVE) {
			res = LocalPrimitiveHeatingSystem.getNATURALGAS_HEATER();
		} else if (option == HeatGeneratorOption.PROPANE_STOVE) {
			res = LocalPrimitiveHeatingSystem.getPROPANE_HEATER();
		} else if (option == HeatGeneratorOption.BUTANE_STOVE) {
			res = LocalPrimitiveHeatingSystem.getBUTANE_HEATER();
		} else if (option == HeatGeneratorOption.LPG_STOVE) {
			res = LocalPrimitiveHeatingSystem.getLPG_HEATER();
		} else if (option == HeatGeneratorOption.ELECTRIC_STOVE) {
			res = LocalElectricHeatingSystem.getELECTRIC_RESISTENCE();
		}
		return res;

	}

	/**
	 * Builds the generator according to the kind of library form. A form of none of the three
	 * kinds yields a central system with no generator.
	 */
	private CentralHeatingSystem updateCentralHeatSys(Form generator) {
		CentralHeatingSystem centralHeatSysytem = new CentralHeatingSystem();
		if (generator instanceof HeatGeneratorLibraryItemForm) {

			Object generatorType = generator.getElement("type");
			// Generator types are compared by identity. A type other than the four checked leaves
			// the generator unset before the common updates below.
			if (generatorType == HeatGeneratorOption.AIRHEATING) {
				centralHeatSysytem.setHeatingGenerator(new AirHeatingGenerator());
				ADTManagerTools.updateValue("setPartLoadEfficiency",
						centralHeatSysytem.getHeatingGenerator(), generator);
			} else if (generatorType == HeatGeneratorOption.ELECTRIC) {
				centralHeatSysytem
						.setHeatingGenerator(new ElectricResistanceCentralHeatingGenerator());
			} else if (generatorType == HeatGeneratorOption.NON_CONDENSING) {
				centralHeatSysytem.setHeatingGenerator(new NonCondensingKettle());
				// The cool-down flag comes from this form, while the part-load values come from
				// the selected library form.
				ADTManagerTools.updateValue("setKettleCanCoolDown",
						centralHeatSysytem.getHeatingGenerator(), this);
				ADTManagerTools.updateValue("setPartLoadEfficiency",
						centralHeatSysytem.getHeatingGenerator(), generator);
			} else if (generatorType == HeatGeneratorOption.CONDENSING) {
				centralHeatSysytem.setHeatingGenerator(new CondensingKettle());
				ADTManagerTools.updateValue("setKettleCanCoolDown",
						centralHeatSysytem.getHeatingGenerator(), this);
				ADTManagerTools.updateValue("setPartLoadEfficiency",
						centralHeatSysytem.getHeatingGenerator(), generator);
				ADTManagerTools.updateValue("setPartLoadTemperature",
						centralHeatSysytem.getHeatingGenerator(), generator);
			}
			// The inside-heated-volume value and the fuel are applied for every
			// HeatGeneratorLibraryItemForm, whatever its generator type.
			ADTManagerTools.updateValue("setInsideHeatedVolume",
					centralHeatSysytem.getHeatingGenerator(), this);

			updateGeneratorFuel(generator, centralHeatSysytem);
		} else if (generator instanceof ExternalHeatsupplyLibraryItemForm) {

			// Requires the selected form to actually be an ExternalHeatsupplyADTManager. The new
			// generator stores the object returned by that manager's getADT.
			ExternalHeatsupplyADTManager externalHeatsupplyForm = (ExternalHeatsupplyADTManager) generator;
			ExternalHeatSupply extHeatSupply = externalHeatsupplyForm.getADT();
			ExternalHeatBasedHeatingGenerator extHeatGenerator = new ExternalHeatBasedHeatingGenerator();
			extHeatGenerator.setHeatsupply(extHeatSupply);
			centralHeatSysytem.setHeatingGenerator(extHeatGenerator);
		} else if (generator instanceof PreferentNotPreferentHeatGeneratorLibraryItemForm) {

			// Same pattern as the external heat supply: requires a
			// PreferentNotPreferentHeatGeneratorADTManager and wraps the object its getADT
			// returns.
			PreferentNotPreferentHeatGeneratorADTManager prefNotPrefForm = (PreferentNotPreferentHeatGeneratorADTManager) generator;
			PreferentNotPreferentHeatGenerator prefNotPrefGenerator = prefNotPrefForm
					.getADT();
			PreferentNotPreferentHeatBasedHeatingGenerator prefNotPrefBasedGenerator = new PreferentNotPreferentHeatBasedHeatingGenerator();
			prefNotPrefBasedGenerator.setHeatsupply(prefNotPrefGenerator);
			centralHeatSysytem.setHeatingGenerator(prefNotPrefBasedGenerator);
		}
		return centralHeatSysytem;
	}

	/**
	 * Reads the selected heat pump form from the form that raised the event. The old registration
	 * is dropped only when the selection has changed to a different form or to null.
	 */
	private void updateHeatPumpType(CentralHeatingSystem heatSystem,
			Form parent) {

		HPLibraryItemForm heatPumpType = (HPLibraryItemForm) parent
				.getElement("heatPump_type");
		if (registeredHeatPumpType != null && registeredHeatPumpType != heatPumpType) {
			registeredHeatPumpType.unregister(this);
			registeredHeatPumpType = null;
		}
		if (heatPumpType != null)
			if (heatSystem.getHeatingGenerator() instanceof HeatPump) {

				HeatPump generator = (HeatPump) heatSystem.getHeatingGenerator();
				heatPumpType.register(this);
				registeredHeatPumpType = heatPumpType;

				// Test and rating values are copied from the heat pump library form, not from this
				// form.
				ADTManagerTools.updateValue("set_COP_test", generator,
						heatPumpType);
				ADTManagerTools.updateValue("set_delta_theta_test", generator,
						heatPumpType);
				ADTManagerTools.updateValue("set_P_HP", generator, heatPumpType);
				ADTManagerTools.updateValue("set_V_test", generator, heatPumpType);
				ADTManagerTools.updateValue("set_V_max", generator, heatPumpType);
				// Heat source and transport fluid are set after the test values, from the same
				// library form.
				updateHeatSource(heatSystem, heatPumpType);
				updateHeatFluidum(heatSystem, heatPumpType);

			}
	}

	/**
	 * Maps the library form's "HeatSource" element to a new source object. An unlisted or null
	 * value clears the source to null.
	 */
	private void updateHeatSource(CentralHeatingSystem heatSystem,
			HPLibraryItemForm heatPumpType) {
		if (heatPumpType != null & heatSystem.getHeatingGenerator() instanceof HeatPump) {
			HeatPump generator = (HeatPump) heatSystem.getHeatingGenerator();
			Object heatSource = heatPumpType.getElement("HeatSource");
			if (heatSource == HeatSourceOption.EXHAUST_AIR)
				generator.setHeatSource(new ExhaustAir());
			else if (heatSource == HeatSourceOption.FRESH_AIR)
				generator.setHeatSource(new ExternalAir());
			else if (heatSource == HeatSourceOption.FRESH_AND_EXHAUST_AIR)
				generator.setHeatSource(new ExternalAndExhaustAir());
			else if (heatSource == HeatSourceOption.GROUNDWATER)
				generator.setHeatSource(new Ground());
			else if (heatSource == HeatSourceOption.SOIL)
				generator.setHeatSource(new SoilHeatSource());
			else
				generator.setHeatSource(null);
		}

	}

	/**
	 * Maps the "HeatMedium" element to a new transport-fluid object. An unlisted or null value
	 * clears the fluid to null.
	 */
	private void updateHeatFluidum(CentralHeatingSystem heatSystem,
			HPLibraryItemForm heatPumpType) {
		if (heatPumpType != null & heatSystem.getHeatingGenerator() instanceof HeatPump) {
			HeatPump generator = (HeatPump) heatSystem.getHeatingGenerator();
			Object heatFluidum = heatPumpType.getElement("HeatMedium");
			if (heatFluidum == HeatMediumOption.FRESH_AIR)
				generator.setHeatTransportFluidum(new SuppliedAir());
			else if (heatFluidum == HeatMediumOption.FRESH_AND_EXHAUST_AIR)
				generator.setHeatTransportFluidum(new InternalAndSuppliedAir());
			else if (heatFluidum == HeatMediumOption.SPACE_AIR)
				generator.setHeatTransportFluidum(new InternalAir());
			else if (heatFluidum == HeatMediumOption.WATER)
				generator.setHeatTransportFluidum(new Water());
			else
				generator.setHeatTransportFluidum(null);
		}

	}

	/**
	 * Looks up a Spring bean by name for the fuel, for example Fuel.OIL gives the bean
	 * "fuelsettingsGasOil", which must be a FuelSetting. A null form, or a fuel that is not
	 * listed, leaves the system's current fuel unchanged.
	 */
	private void updateGeneratorFuel(Form generator,
			CentralHeatingSystem centralHeatSysytem) {
		if (generator != null) {
			Object fuel = generator.getElement("fuel");
			if (fuel == Fuel.BUTANE)
				centralHeatSysytem.setFuel((FuelSetting) SpringApplicationContext
						.getBean("fuelsettingsButane"));
			else if (fuel == Fuel.COALS)
				centralHeatSysytem.setFuel((FuelSetting) SpringApplicationContext
						.getBean("fuelsettingsCoals"));
			else if (fuel == Fuel.ELECTRICITY)
				centralHeatSysytem.setFuel((FuelSetting) SpringApplicationContext
						.getBean("fuelsettingsElectricity"));
			else if (fuel == Fuel.GAS)
				centralHeatSysytem.setFuel((FuelSetting) SpringApplicationContext
						.getBean("fuelsettingsNaturalGas"));
			else if (fuel == Fuel.LPG)
				centralHeatSysytem.setFuel((FuelSetting) SpringApplicationContext
						.getBean("fuelsettingsLpg"));
			else if (fuel == Fuel.OIL)
				centralHeatSysytem.setFuel((FuelSetting) SpringApplicationContext
						.getBean("fuelsettingsGasOil"));
			else if (fuel == Fuel.PROPANE)
				centralHeatSysytem.setFuel((FuelSetting) SpringApplicationContext
						.getBean("fuelsettingsPropane"));
			else if (fuel == Fuel.WOOD)
				centralHeatSysytem.setFuel((FuelSetting) SpringApplicationContext
						.getBean("fuelsettingsWood"));
		}

	}

	/**
	 * Requires the "parent" element to be an EPUVolumeADTManager. If that manager's getADT returns
	 * null, the model is not attached to any volume.
	 */
	public void updateParent() {
		EPUVolumeADTManager volumeManager = (EPUVolumeADTManager) this
				.getElement("parent");
		EPUVolume volume = volumeManager.getADT();
		if (volume != null)
			volume.addHumidificationSystem(adt);

	}

	/**
	 * Returns false for every aspect name.
	 */
	@Override
	public boolean observesAspect(String aspect) {
		return false;
	}

	/**
	 * Two-subject overload with an empty body.
	 */
	public void connect(Subject rowSubject, Subject columnSubject) {

	}

}
