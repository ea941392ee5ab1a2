/*
 * Abstract base for EP volume APIs. It holds checkers and calculators as protected fields for
 * subclasses and implements the shared edits: the flow leak and its default, adding PV panels and
 * pilot flames, and summing new sector volumes. It declares the calculation methods that
 * subclasses must implement. Most of them return the missing input as a Vector of MissingInput,
 * and a few return a Vector of Object.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adtmanagers.installation.PVPanelADTManager;
import com.talmerex.epb.adtmanagers.installation.PilotFlameADTManager;
import com.talmerex.epb.apis.project.VolumeAPI;
import com.talmerex.epb.calculation.calculators.AnualFlamesEnergyCalculator;
import com.talmerex.epb.calculation.calculators.MontlyFlamesEnergyCalculatorEP;
import com.talmerex.epb.calculation.calculators.PEC_PV_C_EP;
import com.talmerex.epb.calculation.calculators.co2.CO2_PV_C_EP;
import com.talmerex.epb.calculation.calculators.cost.COST_PV_C_EP;
import com.talmerex.epb.calculation.calculators.fines.FineUMaxCalculator;
import com.talmerex.epb.calculation.calculators.fines.FineVentilationCalculator;
import com.talmerex.epb.checkers.ElectricityContributionChecker;
import com.talmerex.epb.checkers.QPilotMCheckerEP;
import com.talmerex.epb.checkers.UFineChecker;
import com.talmerex.epb.checkers.cost.CPVChecker;
import com.talmerex.epb.checkers.cost.FuelInputChecker;
import com.talmerex.epb.checkers.ventilation.BtVentChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.options.PvPanelPlaceOption;
import com.talmerex.epb.utils.ProjectFormUtils;

import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class EPVolumeAPI extends VolumeAPI {

	public static final Logger logger = Logger.getLogger(EPVolumeAPI.class
			.getName());

	/**
	 * Checkers and calculators are created once per API instance and are protected so that
	 * subclasses can reach them.
	 */
	protected ElectricityContributionChecker electricityContributionChecker = new ElectricityContributionChecker();

	protected UFineChecker uFineChecker = new UFineChecker();

	protected CPVChecker cost_pv_checker_ep = new CPVChecker();
	
	protected FuelInputChecker fuelInputChecker = new FuelInputChecker();
	
	protected BtVentChecker aBtVentChecker = new BtVentChecker();
	
	protected QPilotMCheckerEP auxEnergyFlamesChecker = new QPilotMCheckerEP();
	protected AnualFlamesEnergyCalculator auxEnergyFlamesCalculator = new AnualFlamesEnergyCalculator();  
	protected MontlyFlamesEnergyCalculatorEP montlyQPilotCalculator = new MontlyFlamesEnergyCalculatorEP();
	
	protected FineUMaxCalculator fineUMaxCalculator = new FineUMaxCalculator(); 
	
	protected PEC_PV_C_EP pecPVCalculator = new PEC_PV_C_EP(); 
	
	protected CO2_PV_C_EP co2_pv_c_ep = new CO2_PV_C_EP();
	
	protected COST_PV_C_EP cost_pv_c_ep = new COST_PV_C_EP(); 
	
	protected FineVentilationCalculator fineVentilationCalculator = new FineVentilationCalculator();

	public abstract VentilationZoneForm 
		addVentilationZone(String name) throws ConstraintFailedException;
	
	public void editFlowLeak(Double flowRate) throws ConstraintFailedException{
		// Passing null clears the stored flow leak.
		getData().addElement("setFlowLeak", flowRate);
	}

	public void editDefaultFlowLeak(Boolean valueKnown) throws ConstraintFailedException{		
		// The Boolean is unboxed here, so null is not allowed; true stores the fixed default 12.0,
		// and false clears the flow leak.
		getData().addElement("useDefaultFlowLeak", valueKnown);
		// use the default flow leak and clear its reference data
		if (valueKnown){
			editFlowLeak(12.0);
			((Form) getData().getElement("FlowLeakEQForm"))
					.clear("reference", "pages", "addcomment");
		}
		else {
			editFlowLeak(null);
		}
	}
	
	public PVPanelForm addPVPanel() throws ConstraintFailedException{
		// The panel is stored before its place is set, so it is already part of "pvpanels" when
		// the default place is added.
		PVPanelForm form = new PVPanelADTManager.PVPanelData(getData());
		getData().addElement("pvpanels",form);

        // projects requested before the PV parcel date get a building-attached panel place by default
        Date requestDate = ProjectFormUtils.getRequestDate((ProjectForm)FormUtility.getParentOfType(ProjectForm.class, getData()));

        // The comparison is strict and needs a known date, so a request on the parcel date itself
        // or with no request date gets no default place.
        if (requestDate != null && requestDate.before(ValidationDates.PV_PANELS_PARCEL_DATE)){
            form.addElement("place", PvPanelPlaceOption.GEBOUWGEBONDEN);
        }

		return form;
	}
	
	public PilotFlameForm addPilotFlame(String name) throws ConstraintFailedException{
		PilotFlameForm form = new PilotFlameADTManager.PilotFlameData(getData());
		// The suffix counts existing pilot flames, e.g. with one stored, addPilotFlame("P") names
		// the new one "P2".
		int noOfVentilationZones = getData().getNoOfElements("pilotflames") + 1;
		name += noOfVentilationZones;
		try {
			form.addElement("setName", name);
		} catch (ConstraintFailedException e) {
			// A rejected name is only logged, and the form is still added without it.
			logger.error("", e);
		}
		
		getData().addElement("pilotflames",form);
		return form;
	}

    /**
     * Adds the "setVolumeInCubicMeters" value of every energy sector, e.g. sectors of 120.0 and
     * 80.5 give 200.5. No sectors give 0. The sectors list must not be null, and each value is
     * unboxed, so none may be null.
     */
    protected double calculateNieuwGecreeerdVolumeSubdossier(EPVolumeForm epVolumeForm)
    {
        Vector<EnergySectorForm> energySectorFormVector = (Vector) epVolumeForm.getElement("energysectors");

        double nieuwGecreeerdBeschermdVolume = 0;
        for(EnergySectorForm energySectorForm:energySectorFormVector){

            nieuwGecreeerdBeschermdVolume += (Double)energySectorForm.getElement("setVolumeInCubicMeters");
        }
        return nieuwGecreeerdBeschermdVolume;
    }
	
	/**
	 * Each abstract calculation is left to the concrete volume type.
	 */
	public abstract Vector<MissingInput> calculateAuxEnergyFlames(); 
	
	public abstract Vector<MissingInput> calculateMonthlyAuxEnergyFlames();
	
	public abstract Vector<Object> calculate_K();
	
	public abstract Vector<Object> calculate_UFine();
	
	public abstract Vector<MissingInput> calculateE();
	
	public abstract Vector<MissingInput> calculate_E_pv();
	
	public abstract Vector<MissingInput> calculateMonthlyPumpEnergy();
	
	public abstract Vector<MissingInput> calculateMonthlyAuxVentilationEnergy(); 

	public abstract Vector<MissingInput> calculate_emission_tot();
	
	public abstract Vector<MissingInput> calculate_emission_heat();
	
	public abstract Vector<MissingInput> calculate_emission_cool();
	
	public abstract Vector<MissingInput> calculate_emission_aux();

	public abstract Vector<MissingInput> calculate_emission_pv(); 

	public abstract Vector<MissingInput> calculate_emission_WKK();
	
	public abstract Vector<MissingInput> calculate_f_euro();
	
	public abstract Vector<MissingInput> calculate_cost_tot();
	
	public abstract Vector<MissingInput> calculate_cost_heat();
	
	public abstract Vector<MissingInput> calculate_cost_cool();
	
	public abstract Vector<MissingInput> calculate_cost_aux();

	public abstract Vector<MissingInput> calculate_cost_PV(); 

	public abstract Vector<MissingInput> calculate_cost_WKK();
	
	public abstract Vector<MissingInput> calculate_Bt_vent(); 
	
	/**
	 * Overrides the VolumeAPI method and makes it abstract again, so every concrete subclass must
	 * supply its own total.
	 */
	@Override 
	public abstract Vector<Object> calculate_Bt_tot(); 
	
	public abstract Vector<MissingInput> calculate_f_euro_extheat();
	
	public abstract Vector<MissingInput> calculate_f_euro_pref_not_pref();
}
