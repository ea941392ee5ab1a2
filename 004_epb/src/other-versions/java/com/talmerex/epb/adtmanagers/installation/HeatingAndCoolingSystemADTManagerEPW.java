/*
 * Turns the values entered on this heating-and-cooling form into a HeatingSystem object and hands
 * it to the energy sector object of the parent manager. Form values are read by key through
 * getElement. Update events reach catchAspectUpdatedEvent through notify and evt.accept. Some
 * aspects rebuild the whole system through refreshHeatingSystem; others patch only the part they
 * affect on the current system. Three fields hold shared state: the system, the generator form
 * being observed and the heat-pump library item being observed. Each partial update checks the
 * runtime type of heatingSystem, so it does nothing until createHeatingSystem has produced a
 * central system.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.Buffervat;
import com.talmerex.epb.adt.input.heatingsystem.CentralEmissionSystem;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CentralRoomHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.ExhaustAir;
import com.talmerex.epb.adt.input.heatingsystem.ExternalAir;
import com.talmerex.epb.adt.input.heatingsystem.ExternalAndExhaustAir;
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
import com.talmerex.epb.energy.EnergyCarrier;
import com.talmerex.epb.calculation.energy.RoomTempControl;
import com.talmerex.epb.calculation.energy.StartingPointTempControl;
import com.talmerex.epb.constants.HeatPumpKeys;
import com.talmerex.epb.constants.HeatingSystemKeys;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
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

/**
 * Acts as an observer of its own generator and heat-pump sub-forms by registering on them, so
 * edits made there arrive in catchAspectUpdatedEvent like edits to this form.
 */
public class HeatingAndCoolingSystemADTManagerEPW extends HNC_FormEPW implements Observer, HeatPumpKeys, HeatingSystemKeys
{
	/**
	 * Null until a heating system type has been selected and built; getADTHeat builds it on demand
	 * when it is null. A rebuild replaces the whole object, and the parent's energy sector is then
	 * given the new one. Being transient, it is left out if the form goes through Java
	 * serialization.
	 */
	private transient HeatingSystem heatingSystem;
	/**
	 * The central generator form that this manager last registered on. It is kept so the next call
	 * to updateCentralHeatGenerator can unregister from it; otherwise a form that is no longer
	 * selected would keep sending events here.
	 */
	private transient Object centralGeneratorSubject;
	/**
	 * The heat-pump library item currently observed. It supplies the test values, heat source and
	 * heat medium of the pump. It stays null until updateHeatPumpType has run with a HeatPump
	 * generator, and updateHeatSource and updateHeatMedium do nothing while it is null.
	 */
	private HPLibraryItemForm heatPumpItem;

	/**
	 * Main constructor
	 */
	public HeatingAndCoolingSystemADTManagerEPW()
	{
		// Delegates to the parent constructor with no parent form.
		this(null);
	}

	/**
	 * Constructor with parent
	 */
	public HeatingAndCoolingSystemADTManagerEPW(Form parent)
	{
		// The parent is kept by HNC_FormEPW; the "parent" element read later must be an
		// EnergySectorADTManagerEPW for the cooling and publish steps to work.
		super(parent);
	}

	/**
	 * 
	 * @return HeatingSystem ADT
	 */
	public HeatingSystem getADTHeat()
	{
		// Builds the system lazily. If no heating system type is chosen, or the local generator
		// option matches nothing, refreshHeatingSystem leaves the field null and null is returned.
		if (heatingSystem == null)
		{
			refreshHeatingSystem();
		}

		return heatingSystem;
	}

	/**
	 * Dispatches the event when a heating system is available
	 */
	public void notify(AspectUpdatedEvent evt)
	{
		// Events are dropped until a system exists. The check may itself build the system through
		// getADTHeat before accept dispatches the event back to the catch methods.
		if (this.getADTHeat() != null)
			evt.accept(this);
	}

	/*
	 * Update methods
	 */
	/**
	 * Catching method
	 */
	public void catchAspectAddedEvent(AspectAddedEvent evt)
	{
	}

	/**
	 * Catching method
	 */
	public void catchAspectClearedEvent(AspectClearedEvent evt)
	{
	}

	/**
	 * Catching method
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent evt)
	{
	}

	/**
	 * Catching method
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent evt)
	{
		// Dispatches on the aspect name. Aspects that change the structure (generator, system
		// type, and the generator values inside-volume, cool-down and return temperature) rebuild
		// everything. The others update one part of the existing system. For example,
		// "bufferTankPresent" only adds or removes the buffer tank. Unknown aspects are ignored
		// unless the last branch applies.
		if (evt.getAspect().equals("localheatgenerator"))
		{
			refreshHeatingSystem();
		}
		else if (evt.getAspect().equals("centralheatgenerator"))
		{
			refreshHeatingSystem();
		}
		else if (evt.getAspect().equals("heatingsystemtype"))
		{
			refreshHeatingSystem();
		}
		else if (evt.getAspect().equals("emissionSystemType"))
		{
			// A new emitter object replaces the old one, and its dependent settings are applied
			// again.
			updateEmissionSystem();
		}
		else if (evt.getAspect().equals("controlPerSpace"))
		{
			updateControlPerSpace();
		}
		else if (evt.getAspect().equals("variableStartTemp"))
		{
			updateVariableStartTemp();
		}
		else if (evt.getAspect().equals("setInFrontOfGlazing"))
		{
			updateSetInFrontOfGlazing();
		}
		else if (evt.getAspect().equals("bufferTankPresent"))
		{
			updateBufferTankPresent();
		}
		else if (evt.getAspect().equals("bufferTankInside"))
		{
			updateBufferTankInside();
		}

		else if (evt.getAspect().equals("setInsideHeatedVolume"))
		{
			refreshHeatingSystem();
		}
		else if (evt.getAspect().equals("setKettleCanCoolDown"))
		{
			refreshHeatingSystem();
		}
		else if (evt.getAspect().equals("setDesignReturnTemperature"))
		{
			refreshHeatingSystem();
		}
		else if (evt.getAspect().equals("fuel"))
		{
			// Replaces only the generator and leaves the rest of the system in place.
			updateFuel();
		}
		else if (evt.getAspect().equals("setPartLoadEfficiency"))
		{
			updatePartLoadEfficiency();
		}
		else if (evt.getAspect().equals("setPartLoadTemperature"))
		{
			updatePartLoadTemperature();
		} // no implementation
		else if (evt.getAspect().equals(("designtempknown")))
		{
		}
		else if (evt.getAspect().equals("coolingsystemtype"))
		{
			// Touches only the active-cooling flag on the parent's energy sector, not the heating
			// system.
			updateActiveCooling();
		}
		else if (evt.getAspect().equals("get_n_gen_heat") || evt.getAspect().equals("get_eta_sys_heat"))
		{
			// ignored
		}
		else if (evt.getAspect().equals("pipesInside"))
		{
			updatePipesInside();
		}
		else if (evt.getAspect().equals("heatPump_type"))
		{
			// Switches to a different library heat pump, moves the observer registration to it and
			// copies its values.
			updateHeatPumpType();
		}
		else if (evt.getAspect().equals("HeatSource"))
		{
			updateHeatSource();
		}
		else if (evt.getAspect().equals("HeatMedium"))
		{
			updateHeatMedium();

		}
		// UPDATE EXISTING HEATPUMP ADT
		// When ADT is not set than do not update
		else if (heatingSystem instanceof CentralHeatingSystem && ((CentralHeatingSystem) heatingSystem).getHeatingGenerator() instanceof HeatPump)
		{
			// Reached only when no aspect above matched and the current generator is a HeatPump;
			// with any other generator these aspects are ignored. The next five values are read
			// from the observed heat-pump item, matching where updateHeatPumpType reads them.
			if (evt.getAspect().equals("set_COP_test"))
			{
				ADTManagerTools.updateValue("set_COP_test", ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), heatPumpItem);
			}
			else if (evt.getAspect().equals("set_delta_theta_test"))
			{
				ADTManagerTools.updateValue("set_delta_theta_test", ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), heatPumpItem);
			}
			else if (evt.getAspect().equals("set_P_HP"))
			{
				ADTManagerTools.updateValue("set_P_HP", ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), heatPumpItem);
			}
			else if (evt.getAspect().equals("set_V_test"))
			{
				ADTManagerTools.updateValue("set_V_test", ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), heatPumpItem);
			}
			// set_V_max
			else if (evt.getAspect().equals("set_V_max"))
			{
				ADTManagerTools.updateValue("set_V_max", ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), heatPumpItem);
			}
			// setSupplyTempToEmissionKnown
			else if (evt.getAspect().equals("setSupplyTempToEmissionKnown"))
			{
				// From here on, the values are read from this form rather than from the library
				// item, which matches where createHeatPump reads them.
				ADTManagerTools.updateValue("setSupplyTempToEmissionKnown", ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);
			}
			// set_theta_supply_design
			else if (evt.getAspect().equals("set_theta_supply_design"))
			{
				ADTManagerTools.updateValue("set_theta_supply_design", ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);
			}
			// setTempDiffSupplyToReturnKnown
			else if (evt.getAspect().equals("setTempDiffSupplyToReturnKnown"))
			{
				ADTManagerTools.updateValue("setTempDiffSupplyToReturnKnown", ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);
			}
			// set_delta_theta_design
			else if (evt.getAspect().equals("set_delta_theta_design"))
			{
				ADTManagerTools.updateValue("set_delta_theta_design", ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);
			}
			// setHasHeatSupplyToEvaporator
			else if (evt.getAspect().equals("setHasHeatSupplyToEvaporator"))
			{
				ADTManagerTools.updateValue("setHasHeatSupplyToEvaporator", ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);
			}
			// setPumpPowerKnown
			else if (evt.getAspect().equals("setPumpPowerKnown"))
			{
				ADTManagerTools.updateValue("setPumpPowerKnown", ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);
			}
			// set_P_pumps
			else if (evt.getAspect().equals("set_P_pumps"))
			{
				ADTManagerTools.updateValue("set_P_pumps", ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);
			}
			// setIs_f_AHU_default
			else if (evt.getAspect().equals("setIs_f_AHU_default"))
			{
				ADTManagerTools.updateValue("setIs_f_AHU_default", ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);
			}
			// set_V_supply
			else if (evt.getAspect().equals("set_V_supply"))
			{
				ADTManagerTools.updateValue("set_V_supply", ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);
			}
			// set_V_extr
			else if (evt.getAspect().equals("set_V_extr"))
			{
				ADTManagerTools.updateValue("set_V_extr", ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);
			}

		}
	}

	/**
	 * Change PartLoad Temperature
	 */
	private void updatePartLoadTemperature()
	{
		// Only a CondensingKettle accepts a part-load temperature. The value is read from the
		// selected generator library form, not from this form. If the value is null, the generator
		// keeps its current setting. A non-null value must be a Double.
		if (heatingSystem != null && heatingSystem instanceof CentralHeatingSystem)
		{
			Object genForm = this.getElement("centralheatgenerator");

			if (genForm != null)
			{
				if (genForm instanceof HeatGeneratorLibraryItemForm)
				{
					Object value = ((HeatGeneratorLibraryItemForm) genForm).getElement("setPartLoadTemperature");

					if (value != null)
					{
						CentralRoomHeatingGenerator generator = ((CentralHeatingSystem) heatingSystem).getHeatingGenerator();

						if (generator != null && generator instanceof CondensingKettle)
						{
							((CondensingKettle) generator).setPartLoadTemperature((Double) value);
						}
					}
				}
			}
		}
	}

	/**
	 * Change PartLoad Efficiency
	 */
	private void updatePartLoadEfficiency()
	{
		// Only the three generator classes checked below receive the value; any other generator
		// keeps what it had. The value is read from the generator library form and must be a
		// Double.
		if (heatingSystem != null && heatingSystem instanceof CentralHeatingSystem)
		{
			Object genForm = this.getElement("centralheatgenerator");

			if (genForm != null)
			{
				if (genForm instanceof HeatGeneratorLibraryItemForm)
				{
					Object value = ((HeatGeneratorLibraryItemForm) genForm).getElement("setPartLoadEfficiency");

					if (value != null)
					{
						CentralRoomHeatingGenerator generator = ((CentralHeatingSystem) heatingSystem).getHeatingGenerator();

						if (generator != null)
						{
							if (generator instanceof CondensingKettle)
							{
								((CondensingKettle) generator).setPartLoadEfficiency((Double) value);
							}
							if (generator instanceof NonCondensingKettle)
							{
								((NonCondensingKettle) generator).setPartLoadEfficiency((Double) value);
							}
							if (generator instanceof AirHeatingGenerator)
							{
								((AirHeatingGenerator) generator).setPartLoadEfficiency((Double) value);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Build system if selected
	 */
	private void refreshHeatingSystem()
	{
		// The cooling flag is set even when no system was built, because it lives on the parent's
		// energy sector. The new system is only published when it is non-null. If it is null, the
		// parent keeps the system it had before.
		createHeatingSystem();
		updateActiveCooling();

		if (heatingSystem != null)
			updateADTHeatingSystem();
	}

	/**
	 * Creates the heating system of the selected type
	 */
	private void createHeatingSystem()
	{
		// A null type, or a type that is neither CENTRAL nor LOCAL, leaves heatingSystem as it
		// was. For CENTRAL, the new object must be assigned before the updates below run, because
		// each of them checks heatingSystem's type.
		HeatingSystemType enumeration = (HeatingSystemType) this.getElement("heatingsystemtype");

		if (enumeration != null)
		{
			if (enumeration.equals(HeatingSystemType.CENTRAL))
			{
				heatingSystem = new CentralHeatingSystem();

				// The distribution and buffer settings go first, then the emitter and its
				// settings, then the generator along with its observer registration.
				updatePipesInside();
				updateBufferTankPresent();
				// This runs again after updateBufferTankPresent, which already sets the flag when
				// a tank exists; without a tank it does nothing because of the hasBuffervat check.
				updateBufferTankInside();

				updateEmissionSystem();
				updateCentralHeatGenerator();
			}
			else if (enumeration.equals(HeatingSystemType.LOCAL))
			{
				createLocalHeatingSystem();
			}
		}
	}

	/**
	 * Update distribution system pipes are inside heated space
	 */
	private void updatePipesInside()
	{
		// The form's Boolean is passed through as read, including null.
		if (heatingSystem != null && heatingSystem instanceof CentralHeatingSystem)
		{
			Boolean value = (Boolean) this.getElement("pipesInside");
			((CentralHeatingSystem) heatingSystem).getDistributionSystem().setAllPipesInsideHeatedVolume(value);
		}
	}

	/**
	 * Update buffer tank presence
	 */
	private void updateBufferTankPresent()
	{
		if (heatingSystem != null && heatingSystem instanceof CentralHeatingSystem)
		{
			// Precondition: "bufferTankPresent" must hold a Boolean, because it is unboxed by the
			// if. When it is true, a new Buffervat replaces any earlier one, so the inside flag
			// has to be applied again.
			Boolean value = (Boolean) this.getElement("bufferTankPresent");

			if (value)
			{
				((CentralHeatingSystem) heatingSystem).setBuffervat(new Buffervat());
				updateBufferTankInside();
			}
			else
			{
				((CentralHeatingSystem) heatingSystem).setBuffervat(null);
			}
		}
	}

	/**
	 * update buffer inside heated volume
	 */
	private void updateBufferTankInside()
	{
		// Does nothing when no buffer tank is present, so its inside flag only matters once a tank
		// exists.
		if (heatingSystem != null && heatingSystem instanceof CentralHeatingSystem
				&& ((CentralHeatingSystem) heatingSystem).hasBuffervat())
		{
			Boolean value = (Boolean) this.getElement("bufferTankInside");
			((CentralHeatingSystem) heatingSystem).getBuffervat().setInsideHeatedVolume(value);
		}
	}

	/**
	 * Update cooling
	 */
	private void updateActiveCooling()
	{
		// Requires the "parent" element to be an EnergySectorADTManagerEPW. NO_ACTIVE_COOLING
		// clears the active-cooling flag; every other non-null type sets it. A null type leaves
		// the flag unchanged.
		EnergySectorEPW energy = ((EnergySectorADTManagerEPW) this.getElement("parent")).getADT();

		if (energy != null)
		{
			Object enumeration = getElement("coolingsystemtype");

			if (enumeration != null)
			{
				if (enumeration.equals(CoolingSystemType.NO_ACTIVE_COOLING))
				{
					energy.setActiveCoolingUsed(false);
				}
				else
				{
					energy.setActiveCoolingUsed(true);
				}
			}
		}
	}

	/**
	 * Creates local heating system
	 */
	private void createLocalHeatingSystem()
	{
		// Maps each local heater option to a system from the static getters of
		// LocalPrimitiveHeatingSystem or LocalElectricHeatingSystem. A null option, or one that
		// matches none of these, leaves heatingSystem with its previous value.
		HeatGeneratorOption heater = (HeatGeneratorOption) this
				.getElement("localheatgenerator");

		if (heater != null)
		{
			// primitive heating system
			if (heater.equals(HeatGeneratorOption.COAL_STOVE))
			{
				heatingSystem = LocalPrimitiveHeatingSystem.getCOAL_HEATER();
			}
			else if (heater.equals(HeatGeneratorOption.NATURALGAS_STOVE))
			{
				heatingSystem = LocalPrimitiveHeatingSystem.getNATURALGAS_HEATER();
			}
			else if (heater.equals(HeatGeneratorOption.PROPANE_STOVE))
			{
				heatingSystem = LocalPrimitiveHeatingSystem.getPROPANE_HEATER();
			}
			else if (heater.equals(HeatGeneratorOption.BUTANE_STOVE))
			{
				heatingSystem = LocalPrimitiveHeatingSystem.getBUTANE_HEATER();
			}
			else if (heater.equals(HeatGeneratorOption.LPG_STOVE))
			{
				heatingSystem = LocalPrimitiveHeatingSystem.getLPG_HEATER();
			}
			else if (heater.equals(HeatGeneratorOption.OIL_STOVE))
			{
				heatingSystem = LocalPrimitiveHeatingSystem.getOIL_HEATER();
			}
			else if (heater.equals(HeatGeneratorOption.WOOD_STOVE))
			{
				heatingSystem = LocalPrimitiveHeatingSystem.getWOOD_HEATER();
			}
			// local electric heating systems
			else if (heater.equals(HeatGeneratorOption.ELECTRIC_ACCUM_NO_EXT_SENSOR))
			{
				heatingSystem = LocalElectricHeatingSystem
						.getELECTRIC_ACCUMULATION_WITHOUT_EXTERNAL_SENSOR();
			}
			else if (heater.equals(HeatGeneratorOption.ELECTRIC_ACCUM_WI_EXT_SENSOR))
			{
				heatingSystem = LocalElectricHeatingSystem
						.getELECTRIC_ACCUMULATION_WITH_EXTERNAL_SENSOR();
			}
			else if (heater.equals(HeatGeneratorOption.ELECTRIC_RAD_OR_CONV_BIMETAL))
			{
				heatingSystem = LocalElectricHeatingSystem
						.getELECTRIC_RADIATION_WITHOUT_ELECTRIL_CONTROL();
			}
			else if (heater.equals(HeatGeneratorOption.ELECTRIC_RAD_OR_CONV_ELECTRO))
			{
				heatingSystem = LocalElectricHeatingSystem
						.getELECTRIC_RADIATION_WITH_ELECTRIC_CONTROL();
			}
			else if (heater.equals(HeatGeneratorOption.ELECTRIC_RESIST_EMBEDDED))
			{
				heatingSystem = LocalElectricHeatingSystem.getELECTRIC_RESISTENCE();
			}
		}
	}

	/**
	 * Update emission system when created instance
	 */
	private void updateEmissionSystem()
	{
		// Only SURFACE and OTHER produce an emitter. For any other type, the current emitter and
		// its settings stay in place.
		EmissionSystemOption type = (EmissionSystemOption) this
				.getElement("emissionSystemType");

		if (type != null)
		{
			CentralEmissionSystem emitter = null;

			if (type.equals(EmissionSystemOption.SURFACE))
			{
				emitter = new SurfaceEmissionSystem();
			}
			else if (type.equals(EmissionSystemOption.OTHER))
			{
				emitter = new VariousEmissionSystem();
			}

			// A fresh emitter carries none of the form's settings, so room control, start
			// temperature and glazing are copied onto it again.
			if (emitter != null & heatingSystem instanceof CentralHeatingSystem)
			{
				((CentralHeatingSystem) heatingSystem).setEmissionSystem(emitter);

				// depending on EmissionSystem
				updateControlPerSpace();
				updateVariableStartTemp();
				updateSetInFrontOfGlazing();
			}
		}
	}

	/**
	 * Update control per space
	 */
	private void updateControlPerSpace()
	{
		// The Boolean is unboxed only once an emitter exists; at that point it must be non-null.
		// True gives PER_SPACE and false gives NOT_PER_SPACE.
		Boolean value = (Boolean) this.getElement("controlPerSpace");

		if (heatingSystem != null & heatingSystem instanceof CentralHeatingSystem)
		{
			CentralEmissionSystem emitter = ((CentralHeatingSystem) heatingSystem)
					.getEmissionSystem();

			if (emitter != null)
			{
				if (value)
				{
					emitter.setRoomTempControl(RoomTempControl.PER_SPACE);
				}
				else
				{
					emitter.setRoomTempControl(RoomTempControl.NOT_PER_SPACE);
				}
			}
		}
	}

	/**
	 * Update variable start temperature
	 */
	private void updateVariableStartTemp()
	{
		// Same pattern as room control: true gives VARIABLE and false gives CONSTANT, applied only
		// when an emitter exists, with the Boolean then required to be non-null.
		Boolean value = (Boolean) this.getElement("variableStartTemp");

		if (heatingSystem != null & heatingSystem instanceof CentralHeatingSystem)
		{
			CentralEmissionSystem emitter = ((CentralHeatingSystem) heatingSystem)
					.getEmissionSystem();

			if (emitter != null)
			{
				if (value)
				{
					emitter.setStartingPointTempControl(StartingPointTempControl.VARIABLE);
				}
				else
				{
					emitter.setStartingPointTempControl(StartingPointTempControl.CONSTANT);
				}
			}
		}
	}

	/**
	 * Update set in front of windows
	 */
	private void updateSetInFrontOfGlazing()
	{
		// The value goes to whatever emitter is currently set on the central system, through the
		// same updateValue helper used for the generator values.
		if (heatingSystem instanceof CentralHeatingSystem)
		{
			ADTManagerTools.updateValue("setInFrontOfGlazing",
					((CentralHeatingSystem) heatingSystem).getEmissionSystem(), this);
		}
	}

	/**
	 * Update heat generator and observe the selected generator form
	 */
	private void updateCentralHeatGenerator()
	{
		// Unregisters first, so that only the form selected now feeds events into this manager.
		if (centralGeneratorSubject != null && centralGeneratorSubject instanceof Subject)
			((Subject) centralGeneratorSubject).unregister(this);

		// The selection is either a generator library form, which builds a kettle, air or electric
		// generator, or the HeatPumpOption.HEATPUMP constant, compared by identity, which builds a
		// heat pump. A null selection leaves the generator and the registrations unchanged.
		Object form = this.getElement("centralheatgenerator");

		if (form != null)
		{
			if (form instanceof HeatGeneratorLibraryItemForm)
			{
				HeatGeneratorLibraryItemForm item = ((HeatGeneratorLibraryItemForm) form);

				HeatGeneratorOption heater = null;
				Double efficiency = null;
				EnergyCarrier fuel = null;

				if (item != null)
				{
					// Fuel is translated into an EnergyCarrier; for example, GAS gives NATURAL_GAS
					// and OIL gives GAS_OIL. A null or unlisted fuel leaves fuel null, and setFuel
					// is then skipped. updateFuel holds the same mapping, so a new fuel has to be
					// added in both places.
					heater = (HeatGeneratorOption) item.getElement("type");
					Fuel fuel2 = (Fuel) item.getElement("fuel");

					if (fuel2 != null)
					{
						if (fuel2.equals(Fuel.BUTANE))
						{
							fuel = EnergyCarrier.BUTANE;
						}
						else if (fuel2.equals(Fuel.COALS))
						{
							fuel = EnergyCarrier.COALS;
						}
						else if (fuel2.equals(Fuel.GAS))
						{
							fuel = EnergyCarrier.NATURAL_GAS;
						}
						else if (fuel2.equals(Fuel.LPG))
						{
							fuel = EnergyCarrier.LPG;
						}
						else if (fuel2.equals(Fuel.OIL))
						{
							fuel = EnergyCarrier.GAS_OIL;
						}
						else if (fuel2.equals(Fuel.PROPANE))
						{
							fuel = EnergyCarrier.PROPANE;
						}
						else if (fuel2.equals(Fuel.WOOD))
						{
							fuel = EnergyCarrier.WOOD;
						}
						else if (fuel2.equals(Fuel.ELECTRICITY))
						{
							fuel = EnergyCarrier.ELECTRICITY;
						}
					}
				}

				// Precondition: the library item must have a "type" set, because heater is
				// dereferenced here. Each branch installs a new generator on the system before
				// filling it. Kettle settings come from this form, part-load values come from the
				// item, and the electric generator gets no fuel.
				if (heater.equals(HeatGeneratorOption.AIRHEATING))
				{
					AirHeatingGenerator generator = new AirHeatingGenerator();
					((CentralHeatingSystem) heatingSystem).setHeatingGenerator(generator);

					// partLoadEfficiency
					ADTManagerTools.updateValue("setPartLoadEfficiency", generator, item);

					if (fuel != null)
						generator.setFuel(fuel);
				}
				else if (heater.equals(HeatGeneratorOption.CONDENSING))
				{
					CondensingKettle generator = new CondensingKettle();
					((CentralHeatingSystem) heatingSystem).setHeatingGenerator(generator);

					ADTManagerTools.updateValue("setKettleCanCoolDown", generator, this);
					ADTManagerTools.updateValue("setDesignReturnTemperature", generator, this);
					// partLoadEfficiency
					ADTManagerTools.updateValue("setPartLoadEfficiency", generator, item);
					// partLoadTemperature
					ADTManagerTools.updateValue("setPartLoadTemperature", generator, item);
					// fuel
					if (fuel != null)
						generator.setFuel(fuel);
				}
				else if (heater.equals(HeatGeneratorOption.NON_CONDENSING))
				{
					NonCondensingKettle generator = new NonCondensingKettle();
					((CentralHeatingSystem) heatingSystem).setHeatingGenerator(generator);

					// kettle can cool down
					ADTManagerTools.updateValue("setKettleCanCoolDown", generator, this);
					// partLoadEfficiency
					ADTManagerTools.updateValue("setPartLoadEfficiency", generator, item);
					// fuel
					if (fuel != null)
						generator.setFuel(fuel);
				}
				else if (heater.equals(HeatGeneratorOption.ELECTRIC))
				{
					ElectricResistanceCentralHeatingGenerator generator = new ElectricResistanceCentralHeatingGenerator();
					((CentralHeatingSystem) heatingSystem).setHeatingGenerator(generator);

					// partLoadEfficiency
					ADTManagerTools.updateValue("setPartLoadEfficiency", generator, item);
				}
			}

			// HEATPUMP
			if (form == HeatPumpOption.HEATPUMP)
			{
				// The heat-pump path builds and installs its own generator, separately from the
				// library-item branches above.
				createHeatPump();
			}

			// SHARED VALUE
			if (((CentralHeatingSystem) heatingSystem).getHeatingGenerator() != null)
				ADTManagerTools.updateValue("setInsideHeatedVolume",
						((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);

			// Remembered even when the form is not a Subject, so that the next call can compare
			// and unregister.
			centralGeneratorSubject = form;

			// set observer on the generator form
			if (form instanceof Subject)
				((Subject) form).register(this);
		}
	}

	/**
	 * Creates a heat pump as central heating generator
	 */
	private void createHeatPump()
	{
		// Design, pump and air-handling values are read from this form onto the new pump before it
		// is installed. Test values come later from the library item.
		HeatPump pump = new HeatPump();

		// setSupplyTempToEmissionKnown
		ADTManagerTools.updateValue("setSupplyTempToEmissionKnown", pump, this);

		// set_theta_supply_design
		ADTManagerTools.updateValue("set_theta_supply_design", pump, this);

		// setTempDiffSupplyToReturnKnown
		ADTManagerTools.updateValue("setTempDiffSupplyToReturnKnown", pump, this);

		// set_delta_theta_design
		ADTManagerTools.updateValue("set_delta_theta_design", pump, this);

		// setHasHeatSupplyToEvaporator
		ADTManagerTools.updateValue("setHasHeatSupplyToEvaporator", pump, this);

		// setPumpPowerKnown
		ADTManagerTools.updateValue("setPumpPowerKnown", pump, this);

		// set_P_pumps
		ADTManagerTools.updateValue("set_P_pumps", pump, this);

		// setIs_f_AHU_default
		ADTManagerTools.updateValue("setIs_f_AHU_default", pump, this);

		// set_V_supply
		ADTManagerTools.updateValue("set_V_supply", pump, this);

		// set_V_extr
		ADTManagerTools.updateValue("set_V_extr", pump, this);

		((CentralHeatingSystem) heatingSystem).setHeatingGenerator(pump);

		// Must run after the pump is installed, because updateHeatPumpType only acts when the
		// system's generator is already a HeatPump.
		updateHeatPumpType();
	}

	/**
	 * Observes the selected heat pump item and copies its values
	 */
	private void updateHeatPumpType()
	{
		// Acts only when the selection is an HPLibraryItemForm and the current generator is a
		// HeatPump; otherwise heatPumpItem and its registration stay as they were. The observer
		// moves to the new item before any values are copied.
		Object heatPump = this.getElement("heatPump_type");

		if (heatPump instanceof HPLibraryItemForm & heatingSystem instanceof CentralHeatingSystem)
		{
			CentralHeatingSystem system = ((CentralHeatingSystem) heatingSystem);

			if (system.getHeatingGenerator() instanceof HeatPump)
			{
				HeatPump pump = (HeatPump) system.getHeatingGenerator();

				// remove observer
				if (heatPumpItem != null)
					heatPumpItem.unregister(this);

				// select new item Observer
				heatPumpItem = (HPLibraryItemForm) heatPump;
				heatPumpItem.register(this);

				// update values
				ADTManagerTools.updateValue("set_COP_test", pump, heatPumpItem);
				ADTManagerTools.updateValue("set_delta_theta_test", pump, heatPumpItem);
				ADTManagerTools.updateValue("set_P_HP", pump, heatPumpItem);
				ADTManagerTools.updateValue("set_V_test", pump, heatPumpItem);
				ADTManagerTools.updateValue("set_V_max", pump, heatPumpItem);

				// Heat source
				updateHeatSource();
				// Heat source and medium are read from heatPumpItem, so they must follow its
				// reassignment above.
				updateHeatMedium();

			}
		}
	}

	/**
	 * Sets the heat source of the heat pump
	 */
	private void updateHeatSource()
	{
		// Options are compared by identity. A null option, or one not listed, clears the pump's
		// heat source; for example, GROUNDWATER gives a Ground source and SOIL gives a
		// SoilHeatSource.
		if (!(heatingSystem instanceof CentralHeatingSystem))
			return;

		CentralHeatingSystem system = ((CentralHeatingSystem) heatingSystem);

		if (heatPumpItem != null & system.getHeatingGenerator() instanceof HeatPump)
		{
			HeatPump pump = (HeatPump) system.getHeatingGenerator();

			Object heatsource = heatPumpItem.getElement("HeatSource");

			if (heatsource == HeatSourceOption.EXHAUST_AIR)
			{
				pump.setHeatSource(new ExhaustAir());
			}
			else if (heatsource == HeatSourceOption.FRESH_AIR)
			{
				pump.setHeatSource(new ExternalAir());
			}
			else if (heatsource == HeatSourceOption.FRESH_AND_EXHAUST_AIR)
			{
				pump.setHeatSource(new ExternalAndExhaustAir());
			}
			else if (heatsource == HeatSourceOption.GROUNDWATER)
			{
				pump.setHeatSource(new Ground());
			}
			else if (heatsource == HeatSourceOption.SOIL)
			{
				pump.setHeatSource(new SoilHeatSource());
			}
			else
			{
				pump.setHeatSource(null);
			}
		}
	}

	/**
	 * Sets the pump's heat transport medium from the observed item's "HeatMedium", compared by
	 * identity. FRESH_AIR gives SuppliedAir, FRESH_AND_EXHAUST_AIR gives InternalAndSuppliedAir,
	 * SPACE_AIR gives InternalAir and WATER gives Water; any other value, including null, clears
	 * it. Does nothing without a central system, a heatPumpItem and a HeatPump generator.
	 */
	private void updateHeatMedium()
	{
		if (!(heatingSystem instanceof CentralHeatingSystem))
			return;

		CentralHeatingSystem system = ((CentralHeatingSystem) heatingSystem);

		if (heatPumpItem != null & system.getHeatingGenerator() instanceof HeatPump)
		{
			HeatPump pump = (HeatPump) system.getHeatingGenerator();

			Object heatmedium = heatPumpItem.getElement("HeatMedium");

			if (heatmedium == HeatMediumOption.FRESH_AIR)
			{
				pump.setHeatTransportFluidum(new SuppliedAir());
			}
			else if (heatmedium == HeatMediumOption.FRESH_AND_EXHAUST_AIR)
			{
				pump.setHeatTransportFluidum(new InternalAndSuppliedAir());
			}
			else if (heatmedium == HeatMediumOption.SPACE_AIR)
			{
				pump.setHeatTransportFluidum(new InternalAir());
			}
			else if (heatmedium == HeatMediumOption.WATER)
			{
				pump.setHeatTransportFluidum(new Water());
			}
			else
			{
				pump.setHeatTransportFluidum(null);
			}
		}
	}

	/**
	 * Update fuel
	 */
	private void updateFuel()
	{
		// Replaces the generator with a new instance of the library item's type, then reapplies
		// fuel and the kettle values from this form. Part-load values come from the library item.
		Object form = this.getElement("centralheatgenerator");

		// The casts to CentralHeatingSystem below require a central system. Unlike
		// updateCentralHeatGenerator, this does not build heat pumps or change observer
		// registrations. With a HEATPUMP selection, only the shared inside-volume value is applied
		// again, to the existing generator.
		if (form != null)
		{
			if (form instanceof HeatGeneratorLibraryItemForm)
			{
				HeatGeneratorLibraryItemForm item = ((HeatGeneratorLibraryItemForm) form);

				HeatGeneratorOption heater = null;
				Double efficiency = null;
				EnergyCarrier fuel = null;

				if (item != null)
				{
					heater = (HeatGeneratorOption) item.getElement("type");
					// Same Fuel-to-EnergyCarrier mapping as in updateCentralHeatGenerator; for
					// example, COALS gives COALS and WOOD gives WOOD.
					Fuel fuel2 = (Fuel) item.getElement("fuel");

					if (fuel2 != null)
					{
						if (fuel2.equals(Fuel.BUTANE))
						{
							fuel = EnergyCarrier.BUTANE;
						}
						else if (fuel2.equals(Fuel.COALS))
						{
							fuel = EnergyCarrier.COALS;
						}
						else if (fuel2.equals(Fuel.GAS))
						{
							fuel = EnergyCarrier.NATURAL_GAS;
						}
						else if (fuel2.equals(Fuel.LPG))
						{
							fuel = EnergyCarrier.LPG;
						}
						else if (fuel2.equals(Fuel.OIL))
						{
							fuel = EnergyCarrier.GAS_OIL;
						}
						else if (fuel2.equals(Fuel.PROPANE))
						{
							fuel = EnergyCarrier.PROPANE;
						}
						else if (fuel2.equals(Fuel.WOOD))
						{
							fuel = EnergyCarrier.WOOD;
						}
						else if (fuel2.equals(Fuel.ELECTRICITY))
						{
							fuel = EnergyCarrier.ELECTRICITY;
						}
					}
				}

				if (heater.equals(HeatGeneratorOption.AIRHEATING))
				{
					AirHeatingGenerator generator = new AirHeatingGenerator();
					((CentralHeatingSystem) heatingSystem).setHeatingGenerator(generator);

					// partLoadEfficiency
					ADTManagerTools.updateValue("setPartLoadEfficiency", generator, item);
					// fuel
					if (fuel != null)
						generator.setFuel(fuel);
				}
				else if (heater.equals(HeatGeneratorOption.CONDENSING))
				{
					CondensingKettle generator = new CondensingKettle();
					((CentralHeatingSystem) heatingSystem).setHeatingGenerator(generator);

					ADTManagerTools.updateValue("setKettleCanCoolDown",
							((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);
					ADTManagerTools.updateValue("setDesignReturnTemperature",
							((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);
					// partLoadEfficiency
					ADTManagerTools.updateValue("setPartLoadEfficiency", generator, item);
					// partLoadTemperature
					ADTManagerTools.updateValue("setPartLoadTemperature", generator, item);
					// fuel
					if (fuel != null)
						generator.setFuel(fuel);
				}
				else if (heater.equals(HeatGeneratorOption.NON_CONDENSING))
				{
					NonCondensingKettle generator = new NonCondensingKettle();
					((CentralHeatingSystem) heatingSystem).setHeatingGenerator(generator);

					// kettle can cool down
					ADTManagerTools.updateValue("setKettleCanCoolDown",
							((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);
					// partLoadEfficiency
					ADTManagerTools.updateValue("setPartLoadEfficiency", generator, item);
					// fuel
					if (fuel != null)
						generator.setFuel(fuel);
				}
				else if (heater.equals(HeatGeneratorOption.ELECTRIC))
				{
					ElectricResistanceCentralHeatingGenerator generator = new ElectricResistanceCentralHeatingGenerator();
					((CentralHeatingSystem) heatingSystem).setHeatingGenerator(generator);

					// partLoadEfficiency
					ADTManagerTools.updateValue("setPartLoadEfficiency", generator, item);
				}
			}

			// SHARED VALUE
			if (((CentralHeatingSystem) heatingSystem).getHeatingGenerator() != null)
				ADTManagerTools.updateValue("setInsideHeatedVolume",
						((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);
		}
	}

	/**
	 * Set the Heating System in the HNC ADT
	 */
	private void updateADTHeatingSystem()
	{
		// Puts the current system on the parent's energy sector object; a null ADT on the parent
		// skips this.
		EnergySectorEPW hnc = ((EnergySectorADTManagerEPW) this.getElement("parent")).getADT();

		if (hnc != null)
			hnc.setHeatingSystem(heatingSystem);
	}

	/**
	 * Subscriptions are handled through register and unregister in updateCentralHeatGenerator and
	 * updateHeatPumpType, not through this callback.
	 */
	@Override
	public void connect(Subject source)
	{
		// do nothing
	}

	@Override
	public void disconnect()
	{
		// do nothing
	}

	@Override
	public void connect(Subject sender, Subject subject)
	{

	}

	/**
	 * Returns false for every aspect name.
	 */
	@Override
	public boolean observesAspect(String aspect)
	{
		return false;
	}

}
