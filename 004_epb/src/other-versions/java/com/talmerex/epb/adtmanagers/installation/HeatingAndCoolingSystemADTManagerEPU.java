/*
 * Turns the heating and cooling selections held in this form's elements into heating-system and
 * cooling-system model objects and attaches them to the energy sector of the parent manager. The
 * two getters build each system on first use. catchAspectUpdatedEvent then either rebuilds a whole
 * system or patches one property, depending on the aspect name. Heating goes createHeatingSystem,
 * then generator, transport medium and emission system, then attachHeatingSystem; cooling goes
 * createCoolingSystem, createCoolingGenerator, attachCoolingSystem. The chosen central generator,
 * cooling generator and heat pump library forms are registered with this manager and unregistered
 * when replaced, and later property events read their values from them.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.coolingsystem.ColdStorageCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CompressionCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.CoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.HeatPumpCoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.NullCoolingSystem;
import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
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
import com.talmerex.epb.constants.HeatPumpKeys;
import com.talmerex.epb.constants.HeatingSystemKeys;
import com.talmerex.epb.energy.EnergyCarrier;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.library.CompressionCoolingLibraryItemForm;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.library.LibraryItemForm;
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

/**
 * Acts both as a form, whose inherited getElement supplies every selection read here, and as an
 * Observer. Only notify and catchAspectUpdatedEvent do work; the other observer callbacks are
 * empty.
 */
public class HeatingAndCoolingSystemADTManagerEPU extends HNC_FormEPU  implements Observer, HeatPumpKeys, HeatingSystemKeys{

    /**
     * Built on demand by getADTCool and replaced whenever a cooling selection changes. It is null
     * when the cooling type is central or local and no recognised cooling generator is chosen.
     */
    private transient CoolingSystem coolingSystem;
    /**
     * Replaced by createHeatingSystem for a central type and by createLocalHeatingSystem for a
     * local type. createCentralHeatingGenerator casts it without a check, relying on
     * createHeatingSystem having just assigned a CentralHeatingSystem.
     */
    private transient HeatingSystem heatingSystem; //ADT

    /**
     * Last value of the central generator selection, held as Object because it may be a library
     * form or an option value. It is kept so the next selection can unregister this manager from
     * it first.
     */
    private transient Object centralGeneratorForm;
    /**
     * Compression cooling library form this manager is registered with. Cold storage and heat pump
     * cooling unregister it and set it back to null.
     */
    private transient LibraryItemForm coolingGeneratorForm;
    
    /**
     * Heat pump library form read by updateHeatSource, updateHeatMedium and the heat pump property
     * events. It is assigned only in updateHeatPumpType and, unlike the fields above, is not
     * transient.
     */
    private HPLibraryItemForm heatPumpForm;


    /**
     * Default Constructor
     */
    public HeatingAndCoolingSystemADTManagerEPU() {
        this(null);
    }

    /**
     * Constructor with the form this manager belongs to.
     * @param formobj the form, may be null
     */
    public HeatingAndCoolingSystemADTManagerEPU(Form formobj) {
        super(formobj);
    }

    /**
     * Returns the heating system of the energy sector.
     *
     * @return the heating system of the energy sector
     */
    public HeatingSystem getADTHeat() {
        // Lazy build: a null system triggers a full rebuild from the form. The result can still be
        // null, for instance when no heating system type is selected or a local type has no local
        // generator chosen.
        if (heatingSystem == null) {
            updateHeatingSystem();
        }

        return heatingSystem;
    }

    /**
     * Returns the cooling system of the energy sector.
     *
     * @return the cooling system of the energy sector
     */
    public CoolingSystem getADTCool() {
        // The result can stay null after the rebuild, e.g. with cooling type CENTRAL and no
        // cooling generator selected: createCoolingSystem clears the field and nothing replaces
        // it.
        if (coolingSystem == null) {
            updateCoolingSystem();
        }
        
        return coolingSystem;
    }

    @Override
    public void notify(AspectUpdatedEvent event) {
        
        // The non-short-circuit | makes both getters run, so both lazy builds happen even when the
        // heating system already exists. The event is then accepted if at least one system exists.
        boolean updated = (getADTHeat() != null) | (getADTCool() != null);

        if(updated)
            event.accept(this);
    }

    /**
     * Added, cleared and removed aspects are ignored; only updated aspects change the model.
     */
    @Override
    public void catchAspectAddedEvent(AspectAddedEvent aee) {
    }

    @Override
    public void catchAspectClearedEvent(AspectClearedEvent ace) {
    }

    @Override
    public void catchAspectRemovedEvent(AspectRemovedEvent are) {
    }

    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent aue) {

        // Dispatch by aspect name. Selections that change the kind of heating system rebuild it
        // completely, while single-property aspects only patch the existing model; e.g.
        // 'emissionSystemType' only swaps the emission system and 'fuel' rebuilds just the central
        // generator.
        if (aue.getAspect().equals("localheatgenerator")) {
            updateHeatingSystem();
        } else if (aue.getAspect().equals("centralheatgenerator")) {
            updateHeatingSystem();
        } else if (aue.getAspect().equals("heatingsystemtype")) {
            updateHeatingSystem();
        } else if (aue.getAspect().equals("emissionSystemType")) {
            updateEmissionSystem();
        } else if (aue.getAspect().equals("heatingtransportmedium")) {
            updateHeatingSystem();
        } else if (aue.getAspect().equals("setMixedHeatedAndCooledAir")) {
            updateHeatingSystem();
        } else if (aue.getAspect().equals("setControlHeatingAndCoolgin")) {
            updateHeatingSystem();
        } else if (aue.getAspect().equals("setInsideHeatedVolume")) {
            updateHeatingSystem();
        } else if (aue.getAspect().equals("setKettleCanCoolDown")) {
            // Kettle settings also rebuild the whole heating system, which rereads them while the
            // kettle is created.
            updateHeatingSystem();
        } else if (aue.getAspect().equals("setDesignReturnTemperature")) {
            updateHeatingSystem();
        } else if (aue.getAspect().equals("fuel")) {
            // A fuel change rebuilds only the central generator and keeps the rest of the heating
            // system.
            refreshCentralHeatGenerator();
        } else if (aue.getAspect().equals("setPartLoadEfficiency")) {
            updatePartLoadEfficiency();
        } else if (aue.getAspect().equals("setGenerationEfficiency")) {
            // Copies the generation efficiency from the registered compression cooling form into
            // the current cooling system.
            ADTManagerTools.updateValue("setGenerationEfficiency",coolingSystem,coolingGeneratorForm);
        } else if (aue.getAspect().equals("setPartLoadTemperature")) {
            updatePartLoadTemperature();
        } else if (aue.getAspect().equals("designtempknown")) {
            // ignored
        } 
        
        
        else if (aue.getAspect().equals("coolinggenerator")) {
            // Any change to the cooling generator, cooling type or cooling medium rebuilds the
            // whole cooling system.
            updateCoolingSystem();
        } else if (aue.getAspect().equals("coolingsystemtype")) {
            updateCoolingSystem();
        } else if (aue.getAspect().equals("coolingtransportmedium")) {
            updateCoolingSystem();
        } else if (aue.getAspect().equals("coolfuel")) {
            // A cooling fuel change only sets the fuel on the existing cooling system.
            updateCoolingFuel();
        }
        
        else if (aue.getAspect().equals("get_n_gen_cool")) {
            // ignored
        }
        else if (aue.getAspect().equals("get_n_gen_heat")) {
            // ignored
        }
        else if (aue.getAspect().equals("get_eta_sys_cool")) {
            // Passes the value held under 'get_eta_sys_cool' to the setter named
            // 'set_eta_sys_cool' on the cooling system.
            ADTManagerTools.updateValue("set_eta_sys_cool",getElement("get_eta_sys_cool"),coolingSystem,this);
        }
        else if (aue.getAspect().equals("get_eta_sys_heat")) {
            ADTManagerTools.updateValue("set_eta_sys_heat",getElement("get_eta_sys_heat"),heatingSystem,this);

        }
        
        
        else if (aue.getAspect().equals("heatPump_type")) {
            // Selecting another heat pump library form moves the registration to it and recopies
            // its values.
            updateHeatPumpType();
        }
        
        else if (aue.getAspect().equals("HeatSource")) {
            updateHeatSource();
        } 
        
        else if (aue.getAspect().equals("HeatMedium")) {
            updateHeatMedium();
        } //Properties of heatpump
        else if ((heatingSystem instanceof CentralHeatingSystem) && 
                (((CentralHeatingSystem)heatingSystem).getHeatingGenerator() instanceof HeatPump)) {
            // The first five names are read from heatPumpForm, the same five that
            // updateHeatPumpType copies.
            if (aue.getAspect().equals("set_COP_test")) {
                ADTManagerTools.updateValue("set_COP_test",((CentralHeatingSystem)heatingSystem).getHeatingGenerator(),heatPumpForm);

            } else if (aue.getAspect().equals("set_delta_theta_test")) {
                ADTManagerTools.updateValue("set_delta_theta_test",((CentralHeatingSystem)heatingSystem).getHeatingGenerator(),heatPumpForm);

            } else if (aue.getAspect().equals("set_P_HP")) {
                ADTManagerTools.updateValue("set_P_HP",((CentralHeatingSystem)heatingSystem).getHeatingGenerator(),heatPumpForm);
            } else if (aue.getAspect().equals("set_V_test")) {
                ADTManagerTools.updateValue("set_V_test",((CentralHeatingSystem)heatingSystem).getHeatingGenerator(),heatPumpForm);

            } 
            else if (aue.getAspect().equals("set_V_max")) {
                ADTManagerTools.updateValue("set_V_max",((CentralHeatingSystem)heatingSystem).getHeatingGenerator(),heatPumpForm);

            } else if (aue.getAspect().equals("setSupplyTempToEmissionKnown")) {
                // From here on the values come from this form's own elements, matching those
                // copied in createHeatPump.
                ADTManagerTools.updateValue("setSupplyTempToEmissionKnown",((CentralHeatingSystem)heatingSystem).getHeatingGenerator(),this);

            } else if (aue.getAspect().equals("set_theta_supply_design")) {
                ADTManagerTools.updateValue("set_theta_supply_design",((CentralHeatingSystem)heatingSystem).getHeatingGenerator(),this);

            } else if (aue.getAspect().equals("setTempDiffSupplyToReturnKnown")) {
                ADTManagerTools.updateValue("setTempDiffSupplyToReturnKnown",((CentralHeatingSystem)heatingSystem).getHeatingGenerator(),this);

            } else if (aue.getAspect().equals("set_delta_theta_design")) {
                ADTManagerTools.updateValue("set_delta_theta_design",((CentralHeatingSystem)heatingSystem).getHeatingGenerator(),this);

            } else if (aue.getAspect().equals("setHasHeatSupplyToEvaporator")) {
                ADTManagerTools.updateValue("setHasHeatSupplyToEvaporator",((CentralHeatingSystem)heatingSystem).getHeatingGenerator(),this);

            } else if (aue.getAspect().equals("setPumpPowerKnown")) {
                ADTManagerTools.updateValue("setPumpPowerKnown",((CentralHeatingSystem)heatingSystem).getHeatingGenerator(),this);
            } else if (aue.getAspect().equals("set_P_pumps")) {
                ADTManagerTools.updateValue("set_P_pumps",((CentralHeatingSystem)heatingSystem).getHeatingGenerator(),this);
            } else if (aue.getAspect().equals("setIs_f_AHU_default")) {
                ADTManagerTools.updateValue("setIs_f_AHU_default",((CentralHeatingSystem)heatingSystem).getHeatingGenerator(),this);
            } else if (aue.getAspect().equals("set_V_supply")) {
                ADTManagerTools.updateValue("set_V_supply",((CentralHeatingSystem)heatingSystem).getHeatingGenerator(),this);
            } else if (aue.getAspect().equals("set_V_extr")) {
                ADTManagerTools.updateValue("set_V_extr",((CentralHeatingSystem)heatingSystem).getHeatingGenerator(),this);
            } 
        }
    }
    /**
     * Copies the part-load temperature from the central generator library form. Only a
     * CondensingKettle accepts it; other generators are left unchanged. The value is cast to
     * Double, so the library form must hold a Double under that key.
     */
    private void updatePartLoadTemperature() {
    	if(heatingSystem instanceof CentralHeatingSystem){

    		Object obj = this.getElement("centralheatgenerator");
    		if(obj != null && obj instanceof HeatGeneratorLibraryItemForm){
    			
    			Object obj2 = ((HeatGeneratorLibraryItemForm)obj).getElement("setPartLoadTemperature");
    			if(obj2 != null){
    				CentralRoomHeatingGenerator gen = ((CentralHeatingSystem)heatingSystem).getHeatingGenerator();
    				// instanceof is already false for null, so the kettle check alone decides.
    				if (gen != null && gen instanceof CondensingKettle) {
    					((CondensingKettle)gen).setPartLoadTemperature(((Double)obj2));
    				}
    			}
    		}
    	}
    }
    /**
     * Follows the same route as the part-load temperature. Condensing kettles, non-condensing
     * kettles and air heating generators all take the value, while electric and heat pump
     * generators are skipped.
     */
    private void updatePartLoadEfficiency() {
    	if(heatingSystem instanceof CentralHeatingSystem){

    		Object obj = this.getElement("centralheatgenerator");
    		if(obj != null && obj instanceof HeatGeneratorLibraryItemForm){
    			
    			Object obj2 = ((HeatGeneratorLibraryItemForm)obj).getElement("setPartLoadEfficiency");
    			if(obj2 != null){
    				CentralRoomHeatingGenerator gen = ((CentralHeatingSystem)heatingSystem).getHeatingGenerator();
    				if(gen != null){
    					if (gen instanceof CondensingKettle) {
    						((CondensingKettle)gen).setPartLoadEfficiency(((Double)obj2));
    					}
    					// These are separate ifs rather than else-ifs, so a generator matching
    					// more than one type would receive the value once per match.
    					if (gen instanceof NonCondensingKettle) {
    						((NonCondensingKettle)gen).setPartLoadEfficiency(((Double)obj2));
    					}
    					if (gen instanceof AirHeatingGenerator) {
    						((AirHeatingGenerator)gen).setPartLoadEfficiency(((Double)obj2));
    					}
    				}
    			}
    		}
    	}
    }
    /**
     * Only SURFACE and OTHER map to an emission system. Any other option keeps the current one,
     * and so does a heating system that is not central.
     */
    private void updateEmissionSystem() {
        EmissionSystemOption option
                = (EmissionSystemOption) (this.getElement("emissionSystemType"));

        if (option == null) {
            return;
        }

        CentralEmissionSystem sys = null;

        if (option.equals(EmissionSystemOption.SURFACE)) {
            sys = new SurfaceEmissionSystem();
        } else if (option.equals(EmissionSystemOption.OTHER)) {
            sys = new VariousEmissionSystem();
        }

        // The & evaluates both sides, but instanceof is false for a null heatingSystem, so the
        // cast only runs on a central system.
        if (sys != null & heatingSystem instanceof CentralHeatingSystem) {
            ((CentralHeatingSystem) heatingSystem).setEmissionSystem(sys);
        }
    }


    /**
     * Rebuilds the heating model. Only if one exists does it hand the model to the energy sector
     * and copy the two sector-level flags and the system efficiency.
     */
    private void updateHeatingSystem() {

        this.createHeatingSystem();

        if (heatingSystem != null) {
            this.attachHeatingSystem();
            this.updateMixedHeatedAndCooledAir();
            this.updateControlHeatingAndCooling();
            ADTManagerTools.updateValue("set_eta_sys_heat",getElement("get_eta_sys_heat"),heatingSystem,this);
        }

    }
    /**
     * Order matters: createCoolingSystem sets the baseline (NullCoolingSystem or null),
     * createCoolingGenerator replaces it when a cooling generator is chosen, and
     * attachCoolingSystem then skips a null system.
     */
    private void updateCoolingSystem() {

        this.createCoolingSystem();

        this.createCoolingGenerator();

        this.attachCoolingSystem();

    }

    /**
     * A null type returns without touching heatingSystem, so the previous model survives.
     */
    private void createHeatingSystem() {
        HeatingSystemType type = (HeatingSystemType) (this.getElement(
                "heatingsystemtype"));
        
        if (type == null) {
            return;
        }

        if (type.equals(HeatingSystemType.CENTRAL)) {
            // The new CentralHeatingSystem must be assigned before the generator and medium steps,
            // since both call methods on heatingSystem and the generator step casts it to
            // CentralHeatingSystem.
            heatingSystem = new CentralHeatingSystem();
            this.createCentralHeatingGenerator();
            this.createHeatingTransportMedium();

        } else if (type.equals(HeatingSystemType.LOCAL)) {
            this.createLocalHeatingSystem();
        }
    }

    /**
     * A null type keeps the previous cooling system. CENTRAL and LOCAL clear it here because the
     * real system is created from the cooling generator choice in createCoolingGenerator.
     */
    private void createCoolingSystem() {
        CoolingSystemType type = (CoolingSystemType) (this.getElement("coolingsystemtype"));
        
        if (type == null) return;

        if (type.equals(CoolingSystemType.NO_ACTIVE_COOLING)) {
            coolingSystem = new NullCoolingSystem();
        } else if (type.equals(CoolingSystemType.CENTRAL)) {
            coolingSystem =null;
             
        } else if (type.equals(CoolingSystemType.LOCAL)) {
        	coolingSystem =null;
        }
    }

    /**
     * Picks a ready-made system from static getters on LocalPrimitiveHeatingSystem or
     * LocalElectricHeatingSystem. An option not listed here leaves heatingSystem unchanged, while
     * no selection clears it.
     */
    private void createLocalHeatingSystem() {
        HeatGeneratorOption localHeatingType
                = (HeatGeneratorOption) this.getElement("localheatgenerator");

        if (localHeatingType != null) {
            // Ocasional heat generator
            if (localHeatingType.equals(HeatGeneratorOption.COAL_STOVE)) {
                heatingSystem = LocalPrimitiveHeatingSystem.getCOAL_HEATER();
            } else if (localHeatingType.equals(HeatGeneratorOption.NATURALGAS_STOVE)) {
                heatingSystem
                        = LocalPrimitiveHeatingSystem.getNATURALGAS_HEATER();
            } else if (localHeatingType.equals(HeatGeneratorOption.PROPANE_STOVE)) {
                heatingSystem = LocalPrimitiveHeatingSystem.getPROPANE_HEATER();
            } else if (localHeatingType.equals(HeatGeneratorOption.BUTANE_STOVE)) {
                heatingSystem = LocalPrimitiveHeatingSystem.getBUTANE_HEATER();
            } else if (localHeatingType.equals(HeatGeneratorOption.LPG_STOVE)) {
                heatingSystem = LocalPrimitiveHeatingSystem.getLPG_HEATER();
            } else if (localHeatingType.equals(HeatGeneratorOption.OIL_STOVE)) {
                heatingSystem = LocalPrimitiveHeatingSystem.getOIL_HEATER();
            } else if (localHeatingType.equals(HeatGeneratorOption.WOOD_STOVE)) {
                heatingSystem = LocalPrimitiveHeatingSystem.getWOOD_HEATER();
            } else if (localHeatingType.equals(HeatGeneratorOption.ELECTRIC_STOVE)) {
                heatingSystem = LocalElectricHeatingSystem.getELECTRIC_RESISTENCE();
            }
        } else {
            heatingSystem = null;
        }
    }

    /**
     * If there is a heating system with a parent energy sector, the property
     * of mixed heated and cooled air is updated on that energy sector.
     */
    private void updateMixedHeatedAndCooledAir() {
        if (heatingSystem == null) {
            return;
        }

        // The parent sector is cast to EnergySectorEPU; without a parent the flag is not copied.
        EnergySectorEPU energysector = (EnergySectorEPU) heatingSystem.getParentEnergySector();
        

        if (energysector != null) {
            ADTManagerTools.updateValue("setMixedHeatedAndCooledAir", energysector, this);
        }
    }

    /**
     * If there is a heating system with a parent energy sector, the property
     * of a common control for heating and cooling is updated on that energy
     * sector.
     */
    private void updateControlHeatingAndCooling() {
        if (heatingSystem == null) {
            return;
        }

        EnergySectorEPU energysector = (EnergySectorEPU) heatingSystem.getParentEnergySector();

        if (energysector != null) {
            // The setter name is passed exactly as the aspect name handled in
            // catchAspectUpdatedEvent.
            ADTManagerTools.updateValue("setControlHeatingAndCoolgin", energysector, this);
        }
    }

    /**
     * Replaces the central generator from the 'centralheatgenerator' selection. A heat generator
     * library form gives an air heater, a condensing kettle, a non-condensing kettle or an
     * electric resistance generator according to its 'type', and HeatPumpOption.HEATPUMP gives a
     * heat pump. Afterwards it updates the emission system and the heated-volume flag and moves
     * the observer registration to the new selection.
     */
    private void createCentralHeatingGenerator() {

        // Unregisters from the previous selection first, so a form that is no longer chosen is no
        // longer observed by this manager.
        if (centralGeneratorForm != null && centralGeneratorForm instanceof Subject) {
            ((Subject) centralGeneratorForm).unregister(this);
        }

        Object opt = this.getElement("centralheatgenerator");

        // With no selection it returns early, leaving generator, emission system and
        // centralGeneratorForm as they were after the unregister above.
        if (opt == null) {
            return;
        }

        if (opt instanceof HeatGeneratorLibraryItemForm) {
            HeatGeneratorLibraryItemForm obj
                    = (HeatGeneratorLibraryItemForm) opt;
            // Central heat generator
            HeatGeneratorOption generator = null;
            Double efficiency = null;
            EnergyCarrier fuel = null;

            if (obj != null) {
                generator = (HeatGeneratorOption) (obj.getElement("type"));
                Fuel f = (Fuel) obj.getElement("fuel");

                // Maps the form's Fuel onto an energy carrier, mostly by the same name; e.g.
                // Fuel.GAS becomes NATURAL_GAS and Fuel.OIL becomes GAS_OIL. An unknown or missing
                // fuel leaves fuel null, so the generator's own fuel is not overwritten.
                if (f != null) {
                    if (f.equals(Fuel.BUTANE)) {
                        fuel = EnergyCarrier.BUTANE;
                    } else if (f.equals(Fuel.COALS)) {
                        fuel = EnergyCarrier.COALS;
                    } else if (f.equals(Fuel.GAS)) {
                        fuel = EnergyCarrier.NATURAL_GAS;
                    } else if (f.equals(Fuel.LPG)) {
                        fuel = EnergyCarrier.LPG;
                    } else if (f.equals(Fuel.OIL)) {
                        fuel = EnergyCarrier.GAS_OIL;
                    } else if (f.equals(Fuel.PROPANE)) {
                        fuel = EnergyCarrier.PROPANE;
                    } else if (f.equals(Fuel.WOOD)) {
                        fuel = EnergyCarrier.WOOD;
                    } else if (f.equals(Fuel.ELECTRICITY)) {
                        fuel = EnergyCarrier.ELECTRICITY;
                    }
                }

            }
            // Each generator type receives the values it supports. Part-load values come from the
            // library form obj, while kettle cool-down and design return temperature come from
            // this form.
            if (generator.equals(HeatGeneratorOption.AIRHEATING)) {
                AirHeatingGenerator g = new AirHeatingGenerator();
                ((CentralHeatingSystem) heatingSystem).setHeatingGenerator(g);
                ADTManagerTools.updateValue("setPartLoadEfficiency",g,obj);
                
                if (fuel != null) {
                    g.setFuel(fuel);
                }
            } else if (generator.equals(HeatGeneratorOption.CONDENSING)) {
                // Only condensing kettles also take the design return temperature and the
                // part-load temperature.
                CondensingKettle g = new CondensingKettle();
                ((CentralHeatingSystem) heatingSystem).setHeatingGenerator(g);
                ADTManagerTools.updateValue("setKettleCanCoolDown",g,this);
                ADTManagerTools.updateValue("setDesignReturnTemperature",g,this);
                ADTManagerTools.updateValue("setPartLoadEfficiency",g,obj);
                ADTManagerTools.updateValue("setPartLoadTemperature",g,obj);
                if (fuel != null) {
                    g.setFuel(fuel);
                }

            } else if (generator.equals(HeatGeneratorOption.NON_CONDENSING)) {
                NonCondensingKettle g = new NonCondensingKettle();
                ((CentralHeatingSystem) heatingSystem).setHeatingGenerator(g);
                ADTManagerTools.updateValue("setKettleCanCoolDown",g,this);
                ADTManagerTools.updateValue("setPartLoadEfficiency",g,obj);

                if (fuel != null) {
                    g.setFuel(fuel);
                }
            } else if (generator.equals(HeatGeneratorOption.ELECTRIC)) {
                // No fuel is set on the electric generator, even when the library form names one.
                ElectricResistanceCentralHeatingGenerator g = new ElectricResistanceCentralHeatingGenerator();
                ((CentralHeatingSystem) heatingSystem).setHeatingGenerator(g);
                ADTManagerTools.updateValue("setPartLoadEfficiency",g,obj);

            }
        } else {
            // Compares by identity with the HEATPUMP option; any other value that is not a library
            // form adds no generator.
            if (opt == HeatPumpOption.HEATPUMP) {
                this.createHeatPump();
            }
        }

        // Runs after every branch, so the freshly created CentralHeatingSystem gets its emission
        // system from the current selection.
        this.updateEmissionSystem();
        if (((CentralHeatingSystem) heatingSystem).getHeatingGenerator() != null) {
            ADTManagerTools.updateValue("setInsideHeatedVolume", ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);
        }
        // Remembers the selection so the next call can unregister from it. Registration casts to
        // LibraryItemForm, so a Subject reaching this point is expected to be a library form.
        centralGeneratorForm = opt;

        if (opt instanceof Subject) {
            ((LibraryItemForm) opt).register(this);
        }
    }

    /**
     * Fills a new HeatPump with the ten design values held by this form and installs it as the
     * generator. Only after that does it call updateHeatPumpType, which does nothing unless the
     * current generator is already a HeatPump.
     */
    private void createHeatPump() {
        HeatPump hp = new HeatPump();

        ADTManagerTools.updateValue("setSupplyTempToEmissionKnown", hp, this);
        
        ADTManagerTools.updateValue("set_theta_supply_design", hp, this);

        ADTManagerTools.updateValue("setTempDiffSupplyToReturnKnown", hp, this);

        ADTManagerTools.updateValue("set_delta_theta_design", hp, this);

        ADTManagerTools.updateValue("setHasHeatSupplyToEvaporator", hp, this);

        ADTManagerTools.updateValue("setPumpPowerKnown", hp, this);

        ADTManagerTools.updateValue("set_P_pumps", hp, this);
        
        ADTManagerTools.updateValue("setIs_f_AHU_default", hp, this);
        
        ADTManagerTools.updateValue("set_V_supply", hp, this);
        
        ADTManagerTools.updateValue("set_V_extr", hp, this);

        ((CentralHeatingSystem) heatingSystem).setHeatingGenerator(hp);
        
        //set heat pump library properties 
        this.updateHeatPumpType();

    }
    /**
     * Applies the 'heatPump_type' library form. It moves the registration from the old heat pump
     * form to the new one, copies the five test values into the HeatPump, then refreshes heat
     * source and heat medium. Nothing happens unless the selection is an HPLibraryItemForm and the
     * central generator is a HeatPump.
     */
    private void updateHeatPumpType(){
        Object obj = this.getElement("heatPump_type");
        if(obj instanceof HPLibraryItemForm
                & (this.heatingSystem instanceof CentralHeatingSystem)){
            
            CentralHeatingSystem central = ((CentralHeatingSystem)this.heatingSystem);

            if (central.getHeatingGenerator() instanceof HeatPump) {
            HeatPump hp = ((HeatPump)central.getHeatingGenerator());
                // Re-selecting the same form unregisters it and registers it again.
                if(this.heatPumpForm != null)heatPumpForm.unregister(this);
                // heatPumpForm is assigned before updateHeatSource and updateHeatMedium run,
                // because both read their selection from it.
                this.heatPumpForm = (HPLibraryItemForm) obj;
                this.heatPumpForm.register(this);
            ADTManagerTools.updateValue(
                    "set_COP_test",hp, heatPumpForm);
            
            ADTManagerTools.updateValue(
                    "set_delta_theta_test",hp, heatPumpForm);
            
            ADTManagerTools.updateValue(
                    "set_P_HP",hp, heatPumpForm);
            
            ADTManagerTools.updateValue(
                    "set_V_test",hp, heatPumpForm);
            
            ADTManagerTools.updateValue(
                    "set_V_max",hp, heatPumpForm);
            
            this.updateHeatSource();
            this.updateHeatMedium();
            }

            
        }


    }
    /**
     * Needs a central system whose generator is a HeatPump and an assigned heatPumpForm; otherwise
     * nothing changes.
     */
    private void updateHeatSource(){
        if (!(this.heatingSystem instanceof CentralHeatingSystem)) {
            return;
        }
        CentralHeatingSystem central = (CentralHeatingSystem)this.heatingSystem;

        if (this.heatPumpForm != null
                & central.getHeatingGenerator() instanceof HeatPump) {
            HeatPump hp = ((HeatPump)central.getHeatingGenerator());

            //get selection and create valid input for ADT
            Object heatsource = 
                    heatPumpForm.getElement("HeatSource");
            // Maps the HeatSource option by identity to a new source object; e.g. GROUNDWATER
            // gives Ground and SOIL gives SoilHeatSource. Any other value, including a missing
            // selection, sets the heat source to null.
            if(heatsource == HeatSourceOption.EXHAUST_AIR){
                hp.setHeatSource(new ExhaustAir());
            }else if(heatsource == HeatSourceOption.FRESH_AIR){
                hp.setHeatSource(new ExternalAir());
            }else if(heatsource == HeatSourceOption.FRESH_AND_EXHAUST_AIR){
                hp.setHeatSource(new ExternalAndExhaustAir());
            }else if(heatsource == HeatSourceOption.GROUNDWATER){
                hp.setHeatSource(new Ground());
            }else if(heatsource == HeatSourceOption.SOIL){
                hp.setHeatSource(new SoilHeatSource());
            }else{
                hp.setHeatSource(null);
            }
            
        }
    }
    /**
     * Has the same preconditions as updateHeatSource and reads 'HeatMedium' from heatPumpForm.
     */
    private void updateHeatMedium(){
        if (!(this.heatingSystem instanceof CentralHeatingSystem)) {
            return;
        }
        
        CentralHeatingSystem central = (CentralHeatingSystem)this.heatingSystem;

        if (this.heatPumpForm != null
                & central.getHeatingGenerator() instanceof HeatPump) {
            HeatPump hp = ((HeatPump)central.getHeatingGenerator());

            //get selection and create valid input for ADT
            Object heatmedium =
                    heatPumpForm.getElement("HeatMedium");
            // FRESH_AIR gives SuppliedAir and SPACE_AIR gives InternalAir; an unmatched or missing
            // selection clears the transport fluid.
            if(heatmedium == HeatMediumOption.FRESH_AIR){
                hp.setHeatTransportFluidum(new SuppliedAir());
            }else if(heatmedium == HeatMediumOption.FRESH_AND_EXHAUST_AIR){
                hp.setHeatTransportFluidum(new InternalAndSuppliedAir());
            }else if(heatmedium == HeatMediumOption.SPACE_AIR){
                hp.setHeatTransportFluidum(new InternalAir());
            }else if(heatmedium == HeatMediumOption.WATER){
                hp.setHeatTransportFluidum(new Water());
            }else{
                hp.setHeatTransportFluidum(null);
            }
        }
    }

    /**
     * Builds the cooling system from the 'coolinggenerator' selection, replacing whatever
     * createCoolingSystem left, a NullCoolingSystem included. A compression library form gives a
     * CompressionCoolingSystem with fuel, medium and generation efficiency and becomes the
     * registered cooling form. COLDSTORAGE and HEATPUMP give their own systems; any other value
     * keeps the baseline.
     */
    private void createCoolingGenerator() {
        Object opt = this.getElement("coolinggenerator");
        if (opt != null) {
            if (opt instanceof CompressionCoolingLibraryItemForm) {
                CompressionCoolingLibraryItemForm obj
                        = (CompressionCoolingLibraryItemForm) opt;

                coolingSystem = new CompressionCoolingSystem();

                EnergyCarrier fuel = null;

                if (obj != null) {

                    // Uses the same Fuel to EnergyCarrier mapping as the central heat generator,
                    // read under 'coolfuel'.
                    Fuel f = (Fuel) obj.getElement("coolfuel");
                    

                    if (f != null) {
                        if (f.equals(Fuel.BUTANE)) {
                            fuel = EnergyCarrier.BUTANE;
                        } else if (f.equals(Fuel.COALS)) {
                            fuel = EnergyCarrier.COALS;
                        } else if (f.equals(Fuel.GAS)) {
                            fuel = EnergyCarrier.NATURAL_GAS;
                        } else if (f.equals(Fuel.LPG)) {
                            fuel = EnergyCarrier.LPG;
                        } else if (f.equals(Fuel.OIL)) {
                            fuel = EnergyCarrier.GAS_OIL;
                        } else if (f.equals(Fuel.PROPANE)) {
                            fuel = EnergyCarrier.PROPANE;
                        } else if (f.equals(Fuel.WOOD)) {
                            fuel = EnergyCarrier.WOOD;
                        } else if (f.equals(Fuel.ELECTRICITY)) {
                            fuel = EnergyCarrier.ELECTRICITY;
                        }
                    }
                }
                if (fuel != null) {
                    coolingSystem.setFuel(fuel);
                }

                // The medium step calls setCoolingTransportMedium on coolingSystem, so the new
                // system must already be assigned.
                this.createCoolingTransportMedium();
                
                ADTManagerTools.updateValue("setGenerationEfficiency",coolingSystem,obj);

                // The old form is unregistered before the new one is stored and registered.
                if (coolingGeneratorForm != null) {
                    coolingGeneratorForm.unregister(this);
                }

                coolingGeneratorForm = (LibraryItemForm) opt;

                ((LibraryItemForm) opt).register(this);


            } // geen generator, alleen koelsysteem of deel van bron
            else if (opt == ColdStorage.COLDSTORAGE) {
                // Cold storage and heat pump cooling have no library form, so any registered
                // compression form is unregistered and forgotten.
                coolingSystem = new ColdStorageCoolingSystem();
                this.createCoolingTransportMedium();

                if (coolingGeneratorForm != null) {
                    coolingGeneratorForm.unregister(this);
                    coolingGeneratorForm = null;
                }
            } else if (opt == HeatPumpOption.HEATPUMP) {
                coolingSystem = new HeatPumpCoolingSystem();

                this.createCoolingTransportMedium();

                if (coolingGeneratorForm != null) {
                    coolingGeneratorForm.unregister(this);
                    coolingGeneratorForm = null;
                }

            }
            
            // Both efficiency values are recopied whenever any cooling generator is selected,
            // including the heating one.
            ADTManagerTools.updateValue("set_eta_sys_cool",getElement("get_eta_sys_cool"),coolingSystem,this);
            ADTManagerTools.updateValue("set_eta_sys_heat",getElement("get_eta_sys_heat"),heatingSystem,this);

        }
    }

    /**
     * Rebuilds the central generator after a fuel change, using the same type and fuel mapping as
     * createCentralHeatingGenerator. It copies no part-load values and has no heat pump branch,
     * emission system step or registration change. A local or missing heating system is left
     * alone, and a non-library selection keeps the current generator and only refreshes the
     * heated-volume flag.
     */
    private void refreshCentralHeatGenerator() {
        if (!(heatingSystem instanceof CentralHeatingSystem)) {
            return;
        }
        Object opt = this.getElement("centralheatgenerator");

        if (opt != null) {

            if (opt instanceof HeatGeneratorLibraryItemForm) {
                HeatGeneratorLibraryItemForm obj
                        = (HeatGeneratorLibraryItemForm) opt;
                // Central heat generator
                HeatGeneratorOption generator = null;
                Double efficiency = null;
                EnergyCarrier fuel = null;

                if (obj != null) {

                    generator
                            = (HeatGeneratorOption) (obj.getElement("type"));

                    Fuel f = (Fuel) obj.getElement("fuel");

                    if (f != null) {
                        if (f.equals(Fuel.BUTANE)) {
                            fuel = EnergyCarrier.BUTANE;
                        } else if (f.equals(Fuel.COALS)) {
                            fuel = EnergyCarrier.COALS;
                        } else if (f.equals(Fuel.GAS)) {
                            fuel = EnergyCarrier.NATURAL_GAS;
                        } else if (f.equals(Fuel.LPG)) {
                            fuel = EnergyCarrier.LPG;
                        } else if (f.equals(Fuel.OIL)) {
                            fuel = EnergyCarrier.GAS_OIL;
                        } else if (f.equals(Fuel.PROPANE)) {
                            fuel = EnergyCarrier.PROPANE;
                        } else if (f.equals(Fuel.WOOD)) {
                            fuel = EnergyCarrier.WOOD;
                        } else if (f.equals(Fuel.ELECTRICITY)) {
                            fuel = EnergyCarrier.ELECTRICITY;
                        }
                    }

                }

                // Kettles reread the cool-down value from this form, and condensing kettles also
                // reread the design return temperature. The air heater only gets its fuel.
                if (generator.equals(HeatGeneratorOption.AIRHEATING)) {
                    AirHeatingGenerator g = new AirHeatingGenerator();
                    ((CentralHeatingSystem) heatingSystem).setHeatingGenerator(g);

                    if (fuel != null) {
                        g.setFuel(fuel);
                    }
                } else if (generator.equals(HeatGeneratorOption.CONDENSING)) {
                    CondensingKettle g = new CondensingKettle();
                    ((CentralHeatingSystem) heatingSystem).setHeatingGenerator(
                            g);

                    ADTManagerTools.updateValue("setKettleCanCoolDown",
                            ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);

                    ADTManagerTools.updateValue("setDesignReturnTemperature",
                            ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);

                    if (fuel != null) {
                        g.setFuel(fuel);
                    }

                } else if (generator.equals(
                        HeatGeneratorOption.NON_CONDENSING)) {
                    NonCondensingKettle g = new NonCondensingKettle();
                    ((CentralHeatingSystem) heatingSystem).setHeatingGenerator(
                            g);
                    ADTManagerTools.updateValue("setKettleCanCoolDown",
                            ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);

                    if (fuel != null) {
                        g.setFuel(fuel);
                    }
                } else if (generator.equals(HeatGeneratorOption.ELECTRIC)) {
                    ElectricResistanceCentralHeatingGenerator g
                            = new ElectricResistanceCentralHeatingGenerator();
                    ((CentralHeatingSystem) heatingSystem).setHeatingGenerator(
                            g);
                }
            }

            
            if (((CentralHeatingSystem) heatingSystem).getHeatingGenerator() != null) {
                ADTManagerTools.updateValue("setInsideHeatedVolume", ((CentralHeatingSystem) heatingSystem).getHeatingGenerator(), this);
            }
        }
    }

    /**
     * Sets the fuel on the existing cooling system from the compression form's 'coolfuel' without
     * rebuilding it; e.g. Fuel.PROPANE becomes EnergyCarrier.PROPANE. Other cooling generator
     * selections and unknown fuels change nothing.
     */
    private void updateCoolingFuel() {
        Object obj = this.getElement("coolinggenerator");

        if (obj != null && obj instanceof CompressionCoolingLibraryItemForm) {
            CompressionCoolingLibraryItemForm opt
                    = (CompressionCoolingLibraryItemForm) obj;

            EnergyCarrier fuel = null;

            if (opt != null) {

                Fuel f = (Fuel) opt.getElement("coolfuel");

                if (f != null) {
                    if (f.equals(Fuel.BUTANE)) {
                        fuel = EnergyCarrier.BUTANE;
                    } else if (f.equals(Fuel.COALS)) {
                        fuel = EnergyCarrier.COALS;
                    } else if (f.equals(Fuel.GAS)) {
                        fuel = EnergyCarrier.NATURAL_GAS;
                    } else if (f.equals(Fuel.LPG)) {
                        fuel = EnergyCarrier.LPG;
                    } else if (f.equals(Fuel.OIL)) {
                        fuel = EnergyCarrier.GAS_OIL;
                    } else if (f.equals(Fuel.PROPANE)) {
                        fuel = EnergyCarrier.PROPANE;
                    } else if (f.equals(Fuel.WOOD)) {
                        fuel = EnergyCarrier.WOOD;
                    } else if (f.equals(Fuel.ELECTRICITY)) {
                        fuel = EnergyCarrier.ELECTRICITY;
                    }
                }
            }
            if (fuel != null) {
                coolingSystem.setFuel(fuel);
            }

        }

    }
    
    /**
     * A known option gets a new medium. An unrecognised non-null option still calls the setter
     * with null and clears the medium, while no selection leaves the medium unchanged.
     */
    private void createHeatingTransportMedium() {
        HeatingTransportMedium medium = null;
        HeatingTransportMediumOption obj
                = (HeatingTransportMediumOption) this.getElement(
                        "heatingtransportmedium");

        if (obj != null) {
            if (obj.equals(HeatingTransportMediumOption.AIR)) {
                medium = new AirHeatingTransportMedium();
            } else if (obj.equals(HeatingTransportMediumOption.WATER)) {
                medium = new WaterHeatingTransportMedium();
            } else if (obj.equals(
                    HeatingTransportMediumOption.WATER_AND_AIR)) {
                medium = new WaterAndAirHeatingTransportMedium();
            }

            heatingSystem.setHeatingTransportMedium(medium);
        }
    }

    /**
     * Builds the medium from 'coolingtransportmedium', but a LOCAL cooling type always gets a
     * LocalCoolingTransportMedium instead; e.g. LOCAL with WATER still ends with the local medium.
     * A null medium is never set, so the previous one remains.
     */
    private void createCoolingTransportMedium() {
        CoolingTransportMedium medium = null;
        CoolingTransportMediumOption obj
                = (CoolingTransportMediumOption) this.getElement(
                        "coolingtransportmedium");

        if (obj != null) {
            if (obj.equals(CoolingTransportMediumOption.AIR)) {
                medium = new AirCoolingTransportMedium();
            } else if (obj.equals(CoolingTransportMediumOption.WATER)) {
                medium = new WaterCoolingTransportMedium();
            } else if (obj.equals(
                    CoolingTransportMediumOption.WATER_AND_AIR)) {
                medium = new WaterAndAirCoolingTransportMedium();
            }
        }
        

        Object coolingtype
                = this.getElement("coolingsystemtype");

        if (coolingtype.equals(CoolingSystemType.LOCAL)) {
            medium = new LocalCoolingTransportMedium();
        }

        if (medium != null) {
            coolingSystem.setCoolingTransportMedium(medium);
        }

    }

    /**
     * The parent manager comes from the 'parent' element, and its getADT gives the energy sector;
     * with no sector the heating system is not attached.
     */
    private void attachHeatingSystem() {
        EnergySectorADTManagerEPU manager
                = (EnergySectorADTManagerEPU) this.getElement("parent");
        EnergySectorEPU energysector = manager.getADT();

        if (energysector != null) {
            energysector.setHeatingSystem(heatingSystem);
        }
    }

    /**
     * A null cooling system returns at once, so the sector keeps the cooling system it had.
     * Otherwise NO_ACTIVE_COOLING switches active cooling off and any other type switches it on
     * before the system is set; a missing type detaches the cooling system.
     */
    private void attachCoolingSystem() {
    	if(coolingSystem==null) return;
        EnergySectorADTManagerEPU manager
                = (EnergySectorADTManagerEPU) this.getElement("parent");
        EnergySectorEPU energysector = manager.getADT();

        if (energysector != null) {
            CoolingSystemType coolingsystem
                    = (CoolingSystemType) this.getElement("coolingsystemtype");
            if (coolingsystem != null) {
                if (coolingsystem.equals(CoolingSystemType.NO_ACTIVE_COOLING)) {

                    energysector.useActiveCooling(false);
                    energysector.setCoolingSystem(coolingSystem);

                } else {
                    energysector.useActiveCooling(true);
                    energysector.setCoolingSystem(coolingSystem);
                }

            } else {
                energysector.setCoolingSystem(null);
            }
        }
    }

    /**
     * These Observer methods are empty and observesAspect answers false for every name; this class
     * does its work only in notify and catchAspectUpdatedEvent.
     */
    @Override
	public void connect(Subject subject) {}

    @Override
    public boolean observesAspect(String aspectName) {
        return false;
    }

    @Override
    public void disconnect() {}

    @Override
   	public void connect(Subject objectToObserve,
   			Subject concernToObserve) {}
}
