/*
 * Computes the junction heat-transfer value H_T,junctions for one sub file, either for a given
 * energy sector or, when none is given, for the sub file's own boundary.
 * calculateH_T_Junction_seci is the entry point. It runs the AOR and K-level calculators on the
 * sub file's volume, then builds an EnergySector from three inputs: the compactness, the relevant
 * facades with their covering surfaces and reduction factors, and the thermal bridges linked to
 * that sector or sub file. The sum itself is left to EnergySector. The calculation option chosen
 * along the way also sets the two instance fields, so their getters reflect the last call that
 * reached the calculation.
 */
package com.talmerex.epb.apis;

import be.brinonia.epb.thermalbridges.CoveringKVolume;
import be.brinonia.epb.thermalbridges.EnergySector;
import be.brinonia.epb.thermalbridges.Facade;
import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.OtherTypeOfBoundary;
import be.brinonia.epb.thermalbridges.PointThermalBridge;
import be.brinonia.epb.thermalbridges.ThermalBridge;
import be.brinonia.epb.thermalbridges.ThermalBridgeBoundary;
import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;
import be.brinonia.epb.thermalbridges.ThermalBridgeRepository;
import be.brinonia.epb.thermalbridges.ThermalBridgeService;
import be.brinonia.epb.util.BouwknoopUtils;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.VentilationZone;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPW;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.calculation.adtcommunication.fines.KValueFines;
import com.talmerex.epb.calculation.calculators.ATECalculator;
import com.talmerex.epb.calculation.calculators.SpecificTLAORHeatingCalculator;
import com.talmerex.epb.calculation.calculators.fines.FineKValueCalculator;
import com.talmerex.epb.data.primitives.UMaxLabels;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.IVolumeFormWithKClaim;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.SeparationConstructionForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.utils.ProjectFormUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Instances keep state between calls in the two factor fields, so a shared instance reports the
 * factors of whichever calculation ran last.
 */
public class HTJunctionCalculator {

	/**
	 * Heating factor: 0 until a calculation runs, then set to 1 by every call that reaches the
	 * calculation.
	 */
	private int fOptionJunctionHeat;
	/**
	 * Cooling factor: 0 until a calculation runs, then 0 for OPTION_C and 1 for any other option.
	 */
	private int fOptionJunctionCool;

    /**
     *
     * @param form The SubFileForm; other form types yield 0.0.
     * @param energySectorForm the Energy Sector Form whose thermal bridges are used,
     * or null to use the thermal bridges linked to the sub file.
     * @param kPeil true to calculate with the fine K value calculator
     * @return 0.0 if type of form not supported or no covering K volume is present
     */
	public Double calculateH_T_Junction_seci(Form form,
                                             EnergySectorForm energySectorForm, boolean kPeil) {
		
		CoveringKVolumeForm coveringKVolumeForm = null;
		Double ht_junction_seci = 0.0;
		Object element = null;
		VolumeADTManager adtManager = null;

		if (form instanceof SubFileForm) {
            // Without a covering K volume there are no thermal bridges or option to read. The
            // method returns 0.0 before touching the volume, and the factor fields keep their
            // earlier values.
            coveringKVolumeForm = (CoveringKVolumeForm)form.getElement("coveringkvolume");
            if(coveringKVolumeForm == null){
            	return 0.0;
            }
			CoveringKVolume coveringKVolume = new CoveringKVolume();
			Double compactNess = 0.0;
			List<Facade> facadeList = new ArrayList<Facade>();

			if (form != null) {
                // The "volume" element is cast to VolumeADTManager for the Volume ADT. When it
                // implements IVolumeFormWithKClaim, it is also passed on as the volume form for
                // the facade lookup, so one object serves both roles.
                element = form.getElement("volume");
                adtManager = (VolumeADTManager)element;

				EnergySector es = new EnergySector();
				es.setEnergySectorForm(energySectorForm);

				if (adtManager != null) {
					Volume inputVolume = adtManager.getVolumeADT();
					// AOR properties are computed for every EPW and EPU energy sector in the
					// volume before either K calculation runs on the same Volume object.
					calculateSpecificAORProperties(inputVolume);
					// kPeil selects the fine K value calculator. Otherwise ATE is calculated and
					// C_kp is derived separately with KValueFines. C_kp is then read from the
					// volume's results whichever path ran.
					if(kPeil){
						FineKValueCalculator fineKValueCalculator = new FineKValueCalculator();
						fineKValueCalculator.calculateOverkoepelend(inputVolume, 0.0);
					}else{
						ATECalculator ateCalculator = new ATECalculator();
						ateCalculator.calculate(inputVolume);
						KValueFines.calculate_C_kp(inputVolume);
					}


					// Compactness and facades are filled only for volumes whose form carries a K
					// claim. Otherwise compactness stays 0.0 and the facade list stays empty, yet
					// the bridges are still gathered and summed.
					if (element instanceof IVolumeFormWithKClaim) {
                        form.getElement("get_C_kp");
						compactNess += inputVolume.getResults().get_C_kp();
						facadeList = getCoveringSurfaceForFacade(energySectorForm, element);
					}
				}

				ThermalBridgeService tbs = new ThermalBridgeService();
				ThermalBridgeRepository tbr = new ThermalBridgeRepository();
				List<ThermalBridge> tbList = new ArrayList<ThermalBridge>();

				coveringKVolume.setCompactness(compactNess);
				// Only bridges with a selected boundary to this energy sector, or to this sub file
				// when energySectorForm is null, are handed to the service.
				tbList = haalBouwknopenOp(coveringKVolumeForm,
						energySectorForm, (SubFileForm)form);
				tbr.setThermalBridges(tbList);
				tbs.setThermalBridgeRepository(tbr);
				es.setCoveringKVolume(coveringKVolume);
				es.setFacadeList(facadeList);
				es.setThermalBridgeService(tbs);
                ProjectForm projectForm = FormUtility.getParentProjectForm(form);
				// OPTION_0 is the fallback when the request date lies before the thermal-bridge
				// start date. It also applies when the stored option is neither a String nor an
				// option value, in which case the sector's own option is left unset.
				ThermalBridgeCalculationOption option = ThermalBridgeCalculationOption.OPTION_0;
                if(zijnBouwknopenNodig(projectForm)){
                    element = coveringKVolumeForm.getElement("thermal_bridges_option");
                    if (element instanceof String) {
                        option = ThermalBridgeCalculationOption.fromString((String) element);
                        es.setThermalBridgeCalculationOption(option);
                    } else if (element instanceof ThermalBridgeCalculationOption) {
                        option = (ThermalBridgeCalculationOption) element;
                        es.setThermalBridgeCalculationOption(option);
                    }
                }
                else{

                    es.setThermalBridgeCalculationOption(option);
                }
				// The factor fields are set before the calculation, so they follow the chosen
				// option even when the result is later clamped to 0.0.
				setfOptionJunctionCool(option);
				setfOptionJunctionHeat();
				ht_junction_seci = es.calculateHtJunctions(((SubFileForm)form));
				// A negative total is clamped only under OPTION_B. For example, -3.2 becomes 0.0
				// with OPTION_B but is returned as -3.2 with OPTION_A2.
				if (ht_junction_seci < 0 && option == ThermalBridgeCalculationOption.OPTION_B) {
					return 0.0;
				}
			}
			return ht_junction_seci;
		} else {
			return 0.0;
		}
	}
	

	/**
	 * Hulpfunctie om alle lineaire en puntbouwknopen van het omhullende
	 * K-volume op te halen.
	 * 
	 * @param coveringKVolumeForm
	 * @return lege lijst als coveringKVolumeForm null is
	 */
	private List<ThermalBridge> haalAlleBouwknopenOp(
			CoveringKVolumeForm coveringKVolumeForm) {
		// Linear bridges come first, then point bridges. Both vectors are expected to be present
		// when the form is non-null, since addAll throws NullPointerException on a null
		// collection.
		List<ThermalBridge> tbList = new ArrayList<ThermalBridge>();

		if (coveringKVolumeForm == null)
			return tbList;
		Vector<LinearThermalBridge> ltbVector = (Vector<LinearThermalBridge>) coveringKVolumeForm
				.getElement("linear_thermal_bridges");
		Vector<PointThermalBridge> ptbVector = (Vector<PointThermalBridge>) coveringKVolumeForm
				.getElement("point_thermal_bridges");

		tbList.addAll(ltbVector);
		tbList.addAll(ptbVector);
		return tbList;
	}

	/**
	 * Haalt de bouwknopen op die gekoppeld zijn aan de meegegeven
	 * energiesector, of aan het subgebouw als er geen energiesector is.
	 * 
	 * @param coveringKVolumeForm
	 * @param energieSectorForm
	 * @param subFileForm
	 * @return tbList
	 */
	private List<ThermalBridge> haalBouwknopenOp(
			CoveringKVolumeForm coveringKVolumeForm,
			EnergySectorForm energieSectorForm, SubFileForm subFileForm) {
		boolean linkWithThisEs = false;
        boolean linkWithOther = false;
		// Bridges to drop are collected first and removed after the loops, because removing from
		// tbList inside the for-each would raise ConcurrentModificationException.
		List<ThermalBridge> tbListToRemove = new ArrayList<ThermalBridge>();

		List<ThermalBridge> tbList = haalAlleBouwknopenOp(coveringKVolumeForm);

		/*
		 * Als het energieSectorForm null is, blijven enkel de bouwknopen over
		 * met een geselecteerde andere grens naar het subgebouw. Anders blijven
		 * enkel de bouwknopen over met een geselecteerde grens naar de
		 * meegegeven energiesector.
		 */
		if (energieSectorForm == null) {
			// A bridge is kept when at least one selected OtherTypeOfBoundary points at this sub
			// file. Energy-sector boundaries are ignored in this branch.
			for (ThermalBridge tb : tbList) {
                linkWithOther = false;
				for (ThermalBridgeBoundary tbb : tb.getBoundaries()) {
					if (!(tbb instanceof OtherTypeOfBoundary))
						continue;
					OtherTypeOfBoundary other = (OtherTypeOfBoundary) tbb;
					if (other.isSelected() && other.getSubFileForm().equals(subFileForm)) {
                        linkWithOther = true;
                        break;

                    }
				}
				if (!linkWithOther)
					tbListToRemove.add(tb);
			}
		} else {
			// Here only selected EnergySector boundaries whose form equals the given one count,
			// and other boundary types are skipped. A bridge with selected boundaries to sectors A
			// and B survives the filter for both A and B.
			for (ThermalBridge tb : tbList) {
                linkWithThisEs = false;
				for (ThermalBridgeBoundary tbb : tb.getBoundaries()) {
					if (!(tbb instanceof EnergySector))
						continue;
					EnergySector es = (EnergySector) tbb;
					if (es.isSelected()) {
						if (es.getEnergySectorForm().equals(
								energieSectorForm)) {
                            linkWithThisEs = true;
                            break;
                        }
					}
				}
				if (!linkWithThisEs)
					tbListToRemove.add(tb);
			}
		}

		// removeAll drops every element equal to a marked bridge, so duplicate entries of the same
		// bridge are removed together.
		tbList.removeAll(tbListToRemove);
		return tbList;
	}

    /**
     * Decides whether thermal bridges apply from the project's request date. A missing date counts
     * as needed, and so does the start date from BouwknoopUtils or any later date. A date strictly
     * before the start date does not.
     */
    private boolean zijnBouwknopenNodig(ProjectForm projectForm) {
        Date startDate = BouwknoopUtils.bepaalStartDatumVoorBouwknopen();
        Date requestDate = ProjectFormUtils.getRequestDate(projectForm);
        if(requestDate == null){
            return true;
        }else if (requestDate.before(startDate)) {
            return false;
        }else {
            return true;
        }
    }

	/**
	 * Volumes that are not EPVolume are left untouched, and ventilation zones that are neither EPW
	 * nor EPU are skipped.
	 */
	private void calculateSpecificAORProperties(Volume inputVolume) {
		if (inputVolume instanceof EPVolume) {
			EPVolume inputEPVolume = (EPVolume) inputVolume;
			Iterator ventilationZones = inputEPVolume
					.getVentilationZonesIterator();
			while (ventilationZones.hasNext()) {
				VentilationZone ventilationZone = (VentilationZone) ventilationZones
						.next();
				if (ventilationZone instanceof VentilationZoneEPW) {
					calculateSpecificAORPropertiesEPW(ventilationZone);
				} else if (ventilationZone instanceof VentilationZoneEPU) {
					calculateSpecificAORPropertiesEPU(ventilationZone);
				}
			}
		}
	}

	/**
	 * Deze methode zorgt ervoor dat de specifieke AOR properties berekent
	 * worden voor de meegegeven ventilationZone.
	 * 
	 * @param ventilationZone
	 */
	private void calculateSpecificAORPropertiesEPU(
			VentilationZone ventilationZone) {
		// A single calculator instance is reused for every energy sector of the zone.
		SpecificTLAORHeatingCalculator specificTLAORHeatingCalculator = new SpecificTLAORHeatingCalculator();
		VentilationZoneEPU inputVentilationZone = (VentilationZoneEPU) ventilationZone;
		Iterator energySectors = inputVentilationZone
				.getEnergySectorsIterator();
		while (energySectors.hasNext()) {
			EnergySectorEPU inputEnergySector = (EnergySectorEPU) energySectors
					.next();
			specificTLAORHeatingCalculator.calculate(inputEnergySector);
		}
	}

	/**
	 * Deze methode zorgt ervoor dat de specifieke AOR properties berekent
	 * worden voor de meegegeven ventilationZone.
	 * 
	 * @param ventilationZone
	 */
	private void calculateSpecificAORPropertiesEPW(
			VentilationZone ventilationZone) {
		// Mirrors the EPU variant; only the casts to the EPW zone and sector types differ.
		SpecificTLAORHeatingCalculator specificTLAORHeatingCalculator = new SpecificTLAORHeatingCalculator();
		VentilationZoneEPW inputVentilationZone = (VentilationZoneEPW) ventilationZone;
		Iterator energySectors = inputVentilationZone
				.getEnergySectorsIterator();
		while (energySectors.hasNext()) {
			EnergySectorEPW inputEnergySector = (EnergySectorEPW) energySectors
					.next();
			specificTLAORHeatingCalculator.calculate(inputEnergySector);
		}
	}

	/**
	 * Builds one Facade per facade form. With no energy sector, facades are reached through the
	 * volume form's separation constructions, each contributing its parent facade once; three
	 * constructions with parents F1, F1 and F2 give two facades. With a sector, the EP volume's
	 * ventilation zones are scanned for an equal sector form and its facades are taken; if no zone
	 * holds that sector, the list is empty.
	 */
	private List<Facade> getCoveringSurfaceForFacade(
			EnergySectorForm energySectorForm, Object element) {
		List<Facade> facadeList = new ArrayList<Facade>();
		List<FacadeForm> facadeFormList = new ArrayList<FacadeForm>();
		Facade facade = null;
		if (energySectorForm == null) {
			VolumeForm volumeForm = (VolumeForm) element;
			Iterator<SeparationConstructionForm> sepConForm = (Iterator<SeparationConstructionForm>) volumeForm.getIterator("separationscons");
			SeparationConstructionForm scf;
			FacadeForm facadeForm;
			while(sepConForm.hasNext()){
				scf = sepConForm.next();
				facadeForm = (FacadeForm) scf.getElement("parent");
				// contains compares with equals, so a facade shared by several separation
				// constructions is added only once.
				if(!facadeFormList.contains(facadeForm)){
					facadeFormList.add(facadeForm);
				}
			}
			for (FacadeForm facadeFormHulp : facadeFormList) {
				facade = new Facade();
				facade.setFacadeForm(facadeFormHulp);
				facade.setCoveringSurface(getCoveringSurfaceForFacade(facadeFormHulp));
				facade.setReductionFactor(getReductionFactor(facadeFormHulp));
				facadeList.add(facade);
			}
		} else {
			// In this branch the element must be an EPVolumeForm, or the cast fails with
			// ClassCastException.
			EPVolumeForm epVolumeForm = (EPVolumeForm) element;
			FacadeForm facadeForm;
			Iterator<VentilationZoneForm> ventilationZones = epVolumeForm.getIterator("ventilationzones");
			while (ventilationZones.hasNext()) {
				VentilationZoneForm ventilationZoneForm = ventilationZones.next();
				Iterator<EnergySectorForm> energySectorForms = ventilationZoneForm.getIterator("energysectors");
				while (energySectorForms.hasNext()) {
					EnergySectorForm esf = energySectorForms.next();
					if (energySectorForm.equals(esf)) {
						Iterator<FacadeForm> facades = esf
								.getIterator("facades");
						while (facades.hasNext()) {
							facadeForm = facades.next();
							facade = new Facade();
							facade.setFacadeForm(facadeForm);
							facade.setCoveringSurface(getCoveringSurfaceForFacade(facadeForm));
							facade.setReductionFactor(getReductionFactor(facadeForm));
							facadeList.add(facade);
						}
					}
				}
			}
		}
		return facadeList;
	}

    /**
     * This is an interface layer to the Facade Form.
     * @param facadeForm
     * @return the reduction factor b_u of the facade's boundary
     */
	private double getReductionFactor(FacadeForm facadeForm) {
		// Any form that is not a FacadeFormEPW is cast to the EPU facade ADT manager, so a form of
		// another kind raises ClassCastException. The b_u factor comes from the boundary of the
		// facade's ADT.
		double b = 0.0;
		if (facadeForm instanceof FacadeFormEPW) {
			FacadeADTManagerEPW facadeAdtManagerEPW = (FacadeADTManagerEPW) facadeForm;
			b = facadeAdtManagerEPW.getADT().getBoundary().get_b_u();
		} else {
			FacadeADTManagerEPU facadeAdtManagerEPU = (FacadeADTManagerEPU) facadeForm;
			b = facadeAdtManagerEPU.getADT().getBoundary().get_b_u();
		}
		return b;
	}

	/**
	 * Sums the walls' surfaces, except walls labelled SEPARATION_2 or SEPARATION_3, plus each
	 * window's surface times its n_j count. For example, a 10.0 wall, a SEPARATION_2 wall of 5.0
	 * and one 2.0 window with n_j 3 give 10.0 + 6.0 = 16.0.
	 */
	private Double getCoveringSurfaceForFacade(FacadeForm facadeForm) {
		Double coveringSurface = 0.0;
		Iterator<WallForm> wallForms = facadeForm.getIterator("walls");
		WallForm wallForm;
		while (wallForms.hasNext()) {
			wallForm = wallForms.next();
			// Walls that are not WallFormEPW are cast to the EPU wall manager, so every wall must
			// be one of the two kinds.
			if (wallForm instanceof WallFormEPW) {
				WallADTManagerEPW wallADTManagerEPW = (WallADTManagerEPW) wallForm;
				if (wallADTManagerEPW.getADT().getUMaxLabel() != UMaxLabels.SEPARATION_2
						&& wallADTManagerEPW.getADT().getUMaxLabel() != UMaxLabels.SEPARATION_3) {
					coveringSurface += getCoverSurfaceForWallForm(wallForm);
				}
			} else {
				WallADTManagerEPU wallADTManagerEPU = (WallADTManagerEPU) wallForm;
				wallADTManagerEPU.getADT().getUMaxLabel();
				if (wallADTManagerEPU.getADT().getUMaxLabel() != UMaxLabels.SEPARATION_2
						&& wallADTManagerEPU.getADT().getUMaxLabel() != UMaxLabels.SEPARATION_3) {
					coveringSurface += getCoverSurfaceForWallForm(wallForm);
				}
			}
		}
		Iterator<WindowForm> windowForms = facadeForm.getIterator("windows");
		WindowForm windowForm;
		while (windowForms.hasNext()) {
			windowForm = windowForms.next();
			// A window without n_j counts 0 facades and so adds nothing, even if its surface is
			// set.
			coveringSurface += (getCoverSurfaceForWindowForm(windowForm) * getNumberOfFacadesForWindowForm(windowForm));
		}

		return coveringSurface;
	}

	private Double getCoverSurfaceForWallForm(WallForm wallForm) {
		Double coveringSurface = 0.0;
		// A missing "setSurface" value counts as 0.0; a present value must be a Double or the cast
		// fails.
		Object surface = wallForm.getElement("setSurface");
		if (surface != null)
			coveringSurface = (Double) surface;
		return coveringSurface;
	}

	private Double getCoverSurfaceForWindowForm(WindowForm windowForm) {
		Double coveringSurface = 0.0;
		// Same rule as for walls: an absent surface gives 0.0 and a present one must be a Double.
		Object surface = windowForm.getElement("setSurface");
		if (surface != null)
			coveringSurface = (Double) surface;
		return coveringSurface;
	}

	private Integer getNumberOfFacadesForWindowForm(WindowForm windowForm) {
		Integer numberOfFacades = 0;
		// An absent n_j gives 0; a present value must be an Integer.
		Object number = windowForm.getElement("set_n_j");
		if (number != null)
			numberOfFacades = (Integer) number;
		return numberOfFacades;
	}

	/**
	 * Reads the option straight from the form on every call and leaves the instance fields
	 * unchanged, unlike calculateH_T_Junction_seci.
	 */
	public Integer getFOptionHTJunctions(CoveringKVolumeForm coveringKVolumeForm) {
		Integer value;

		// Returns 0 for OPTION_C and 1 otherwise. Like calculateH_T_Junction_seci, this reads
		// the stored option as a String or as a ThermalBridgeCalculationOption.
		Object stored = coveringKVolumeForm.getElement("thermal_bridges_option");
		// Anything that is not an option value is cast to String, so a stored value of another
		// type raises ClassCastException.
		ThermalBridgeCalculationOption option = stored instanceof ThermalBridgeCalculationOption
				? (ThermalBridgeCalculationOption) stored
				: ThermalBridgeCalculationOption.fromString((String) stored);
		if(option.equals(ThermalBridgeCalculationOption.OPTION_C)){
			value = 0;
		}else{
			value = 1;
		}

		return value;
	}

	public int getfOptionJunctionHeat() {
		return this.fOptionJunctionHeat;
	}

	/**
	 * Takes no option, so the heating factor is 1 whichever option was chosen.
	 */
	public void setfOptionJunctionHeat() {
			this.fOptionJunctionHeat = 1;
	}

	public int getfOptionJunctionCool() {
		return this.fOptionJunctionCool;
	}


	/**
	 * OPTION_B, OPTION_0, OPTION_A2 and any other constant yield 1, so only OPTION_C switches the
	 * cooling factor off. A null option makes the switch throw NullPointerException.
	 */
	public void setfOptionJunctionCool(ThermalBridgeCalculationOption option) {
		int value = 1;
		switch (option) {
		case OPTION_C:
			value = 0;
			break;

		case OPTION_B: case OPTION_0: case OPTION_A2:
			value = 1;
			break;

		default:
			value = 1;
			break;
		}
		this.fOptionJunctionCool = value;
	}
}
