/*
 * Drives the calculations for a UKV volume form: it adds facades and spaces, and it computes the
 * K-level fine, the U-max fine, the ventilation fine and the total fine Bt. Each calculate method
 * clears its earlier output in the form and runs a checker on the form's input. It calculates only
 * when that checker reports complete input and the UKVVolume ADT exists, then copies the results
 * back into the form. It returns the missing inputs found. calculate_Bt_tot does the full run with
 * the summed H_T junction term and falls back to the three partial calculations when any checker
 * is incomplete. controlData must be called first, since every method reads the manager it sets.
 */
package com.talmerex.epb.apis.ukv;

import be.brinonia.epb.thermalbridges.CoveringKVolume;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.ukv.UKVVolume;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.ukv.UKVVolumeADTManager;
import com.talmerex.epb.apis.HTJunctionCalculator;
import com.talmerex.epb.apis.construction.BtVentExtractor;
import com.talmerex.epb.apis.construction.UMaxExtractor;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.calculation.adtcommunication.fines.MaxFines;
import com.talmerex.epb.calculation.calculators.ATECalculator;
import com.talmerex.epb.calculation.calculators.fines.FineKValueCalculator;
import com.talmerex.epb.calculation.calculators.fines.FineUMaxCalculator;
import com.talmerex.epb.calculation.calculators.fines.FineVentilationCalculator;
import com.talmerex.epb.calculation.calculators.fines.TotalFineUKVCalculator;
import com.talmerex.epb.checkers.KLevelChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.UFineChecker;
import com.talmerex.epb.checkers.ventilation.BtVentChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.MissingInputUtil;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SpaceFunction;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class UKVVolumeAPI extends KVVolumeAPI  {

    /**
     * The data form cast to UKVVolumeADTManager. It supplies the UKVVolume ADT and the volume in
     * cubic meters, and it is the owner handed to new facades and spaces.
     */
    private UKVVolumeADTManager adtmanager;
    /**
     * The checkers and calculators live as fields, so isComplete and getIncompleteForms report on
     * the latest checkRequiredInput call made on the same instance.
     */
    private KLevelChecker k_level_Checker = new KLevelChecker();
    private UFineChecker uFineChecker = new UFineChecker();
    protected TotalFineUKVCalculator totalFineUKVCalculator = new TotalFineUKVCalculator();
    private FineKValueCalculator fineKValueCalculator = new FineKValueCalculator();
    private FineUMaxCalculator fineUMaxCalculator = new FineUMaxCalculator();
    protected BtVentChecker aBtVentChecker = new BtVentChecker();
    protected FineVentilationCalculator fineVentilationCalculator = new FineVentilationCalculator();


    @Override
    public FacadeForm addFacade(String name) throws ConstraintFailedException {
        // With two facades already present, the name "Facade" becomes "Facade3"; the new facade is
        // owned by this volume's manager.
        int noOfFacades = getData().getNoOfElements("facades") +1;
        name = name + noOfFacades;
        FacadeADTManagerEPU facade = new FacadeADTManagerEPU(name, adtmanager);
        getData().addElement("facades", facade);
        return facade;
    }

    @Override
    public void controlData(Form data) {
        this.data = data;
        // The cast assumes the form is a UKVVolumeADTManager and throws ClassCastException
        // otherwise; registering it ties the manager to the form.
        adtmanager = (UKVVolumeADTManager)data;
        data.register(adtmanager);
    }


    @Override
    public SpaceForm addSpace(String name) throws ConstraintFailedException {
        // Numbered the same way as facades: the count of existing spaces plus one is appended to
        // the name.
        int noOfSpaces = getData().getNoOfElements("spaces") +1;
        name = name + noOfSpaces;
        SpaceADTManager space = createSpace(name, adtmanager);
        getData().addElement("spaces", space);

		// Walks up the parent chain to the ClaimForm that carries the project type, stopping after
		// eight steps. If no ClaimForm is met by then, the type is read from the form the walk
		// ended on.
		Form parent = (Form)getData().getElement("parent");
//        Look at most 8 levels up for the claim
        int ttl = 8;

		while (ttl > 0){
            if(parent instanceof ClaimForm){
              break; //We found our claim, no need to continue
            }
            parent = (Form)parent.getElement("parent");
            ttl--;
        }
        Object type = parent.getElement("type");
        // For these five project types the new space's function is set to NONRESIDENTIAL; for any
        // other type it stays as createSpace left it.
        if (type == ProjectType.NEWLY_BUILD || type == ProjectType.COMPLETELY_REBUILD || type == ProjectType.PARTLY_REBUILD ||
                type == ProjectType.EXTENSION || type == ProjectType.DISMANTLEMENT){
            space.addElement("setFunction", SpaceFunction.NONRESIDENTIAL);
        }
        space.addElement("code", spaceUtility.generateNewSpaceCode());

        // The space is handed to addSpaceToDAO only after its function and generated code are set.
        addSpaceToDAO(space);
		return space;
	}

    /**
	 * Berekent B<sub>t;max;UKV</sub>, boetes en toetsing voor ventilatie.
	 * @return inputs nodig voor berekening.
	 */
    @Override
    public Vector calculate_Bt_tot() {

        // All earlier U-max, ventilation, K-level and total outputs are cleared first, so a run
        // that stops on incomplete input leaves no stale results in the form.
        UMaxExtractor.clear(getData());

        BtVentExtractor.clear(getData());
        getData().clear(CalculationOutput.BT_TOTAL_UKV);
        getData().clear(CalculationOutput.BT_VENT);
        getData().clear(CalculationOutput.K_LEVEL_UKV);
        getData().clear(CalculationOutput.FINE_U_MAX);

        UKVVolume ukvVolume = adtmanager.getADT();

        // All three checkers run, and their missing inputs are merged into one Vector. That Vector
        // is returned whether or not the calculation runs, while each checker keeps its own
        // completeness state for the test below.
        Vector results = k_level_Checker.checkRequiredInput(getData());
        MissingInputChecker.merge(uFineChecker.checkRequiredInput(getData()), results);
        MissingInputChecker.merge(aBtVentChecker.checkRequiredInput(getData()), results);

        if (ukvVolume != null) {
            // The full run needs all three checkers complete. Otherwise the else branch calls
            // calculate_K, calculate_U and calculate_Bt_vent, so each part with complete input
            // still produces its own result.
            if(k_level_Checker.isComplete() && uFineChecker.isComplete() && aBtVentChecker.isComplete()){

                HTJunctionCalculator htJunctionCalculator = new HTJunctionCalculator();

                SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, getData());

                // The H_T junction term has three sources. If the form sits in a subfile with a
                // covering K-volume, it is summed over that covering volume's subfiles. In a
                // subfile without one, it stays 0.0. Outside any subfile, it is computed once from
                // a covering K-volume found higher up.
                Double htJunctions = 0.0;
                if (subFileForm != null) {
                    CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) subFileForm.getElement("coveringkvolume");

                    if (coveringKVolumeForm != null) {

//                    Uit covkvolumeform de subfileforms vinden (via kpeil)
                    Iterator<SubFileForm> subFileFormIterator = coveringKVolumeForm.getIterator("volumes");
                    // For each volume listed in the covering K-volume, the enclosing SubFileForm
                    // is found and its "volume" element decides how its junction term is counted.
                    while (subFileFormIterator.hasNext()) {
                        SubFileForm subFileFormUitKPeilGehaald = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, subFileFormIterator.next());

//                        Uit subfileform het kpeil halen dat gekoppeld is aan de subfileform
                        Object obj = subFileFormUitKPeilGehaald.getElement("volume");
                        // When the subfile holds an EPVolumeForm, each of its energy sector forms
                        // is compared with every EnergySector from getInputEnergySectorLijst. Each
                        // matching pair runs ATECalculator on the UKV volume and adds that
                        // sector's junction term to the sum.
                        if(obj instanceof EPVolumeForm) {
                            EPVolumeForm epVolumeFormUitSubFileViaKPeil = (EPVolumeForm) obj;
                            Iterator<EnergySectorForm> energySectorFormIterator = epVolumeFormUitSubFileViaKPeil.getIterator("energysectors");
                            List<EnergySector> energySectorList = getInputEnergySectorLijst(epVolumeFormUitSubFileViaKPeil);

//                        Ga elke energysector af uit de kpeilform

                            while (energySectorFormIterator.hasNext()) {
                                EnergySectorForm energySectorForm = energySectorFormIterator.next();

                                for (EnergySector energySector : energySectorList) {

                                    // A sector form that is not an EPW manager is cast to the EPU
                                    // manager; any other form type would throw ClassCastException
                                    // here.
                                    if (energySectorForm instanceof EnergySectorADTManagerEPW) {
                                        if (energySector.equals(((EnergySectorADTManagerEPW) energySectorForm).getADT())) {
                                            new ATECalculator().calculate(ukvVolume);

                                            htJunctions = htJunctions + htJunctionCalculator.calculateH_T_Junction_seci(subFileFormUitKPeilGehaald, energySectorForm, true);
                                        }
                                    } else {
                                        if (energySector.equals(((EnergySectorADTManagerEPU) energySectorForm).getADT())) {
                                            new ATECalculator().calculate(ukvVolume);

                                            htJunctions = htJunctions + htJunctionCalculator.calculateH_T_Junction_seci(subFileFormUitKPeilGehaald, energySectorForm, true);
                                        }
                                    }
                                }
                            }
                        }else {
//                        Also possible there is no gekoppeld kpeil
                            new ATECalculator().calculate(ukvVolume);
                            // Without an EPVolumeForm the subfile's junction term is added for the
                            // subfile as a whole, with a null sector.
                            htJunctions = htJunctions + htJunctionCalculator.calculateH_T_Junction_seci(subFileFormUitKPeilGehaald, null, true);
                        }
                    }

                    }

                }else{
                    // try to find CoveringKVolumeForm among parents
                    ProjectForm projectForm = FormUtility.getParentProjectForm(getData());
                    // The loop overwrites on each step, so only the last entry of the project's
                    // "thermal_bridges_k_volumes" counts. If that yields nothing, the last entry
                    // of the subproject's "coveringkvolumes" is used instead.
                    Iterator<CoveringKVolume> kVolumeIterator = projectForm.getIterator
                            ("thermal_bridges_k_volumes");
                    CoveringKVolumeForm coveringKVolumeForm  = null;
                    while(kVolumeIterator.hasNext()){
                        coveringKVolumeForm = kVolumeIterator.next().getCoveringKVolumeForm();
                    }
                    if (coveringKVolumeForm == null){
                        SubProjectForm subProjectForm = (SubProjectForm) FormUtility.getParentOfType(SubProjectForm.class, getData());
                        Iterator<CoveringKVolumeForm> kVolumeIteratorFromSubProject = subProjectForm.getIterator("coveringkvolumes");
                        while(kVolumeIteratorFromSubProject.hasNext()){
                            coveringKVolumeForm = kVolumeIteratorFromSubProject.next();
                        }
                    }
                    // Unlike the subfile branch, this result replaces htJunctions instead of
                    // adding to it.
                    htJunctions = htJunctionCalculator.calculateH_T_Junction_seci(coveringKVolumeForm,null,true);
                }
                // The protected volume written into the results comes from the form's
                // "setVolumeInCubicMeters" and must be set before the total fine is calculated.
                // Unboxing throws NullPointerException if that input is null.
                double nieuwGecreeerdBeschermdVolume = (Double) adtmanager.getElement("setVolumeInCubicMeters");
                ukvVolume.getResults().setBeschermdVolume(nieuwGecreeerdBeschermdVolume);
                this.totalFineUKVCalculator.calculate(ukvVolume, htJunctions);

                // Inside a subfile, the subproject's type chooses the Bt max call: DISMANTLEMENT
                // passes 10.0 and other types use the single-argument overload. Outside a subfile,
                // 10.0 is always passed.
                if (subFileForm != null) {
                    SubProjectForm subProjectForm = (SubProjectForm) FormUtility.getParentOfType(SubProjectForm.class,adtmanager);
                    ProjectType projectType = (ProjectType) subProjectForm.getElement("type");
                    if (projectType == ProjectType.DISMANTLEMENT) {
                        MaxFines.calculate_Bt_max(10.0, ukvVolume);
                    }else{
                        MaxFines.calculate_Bt_max(ukvVolume);
                    }
                }else{
                    MaxFines.calculate_Bt_max(10.0, ukvVolume);
                }

                // Results are copied into the same output groups that were cleared at the start,
                // and the total is written last under BT_TOTAL_UKV.
                this.extractUMaxResults(ukvVolume);
                this.extractBtVentResults(ukvVolume);
                this.extractBt_KResults(ukvVolume);

                getData().extractData(ukvVolume.getResults(), CalculationOutput.BT_TOTAL_UKV);

            }else {
                calculate_K();
                calculate_U();
                calculate_Bt_vent();
            }
        }

        return results;
    }

    /**
	 * Berekent Boete voor ventilatie.
	 * @return inputs nodig voor berekening.
	 */
    @Override
    public Vector calculate_Bt_vent() {

        // Only ventilation output is cleared, so a call from calculate_Bt_tot's fallback leaves
        // other groups untouched.
        BtVentExtractor.clear(getData());
        getData().clear(CalculationOutput.BT_VENT);

        aBtVentChecker.checkRequiredInput(getData());
        UKVVolume ukvVolume = adtmanager.getADT();
        if (aBtVentChecker.isComplete() && ukvVolume != null) {
            this.fineVentilationCalculator.calculate(ukvVolume);

            this.extractBtVentResults(ukvVolume);
        }

        // The checker's incomplete list is returned even when the calculation ran.
        return aBtVentChecker.getIncompleteForms();
    }

    /**
	 * Berekent K-peil en fines.
	 * @return inputs nodig voor berekening.
	 */
    @Override
    public Vector calculate_K(){
        // The junction term is found exactly as in calculate_Bt_tot, but the sum feeds
        // FineKValueCalculator instead of the total fine.
        getData().clear(CalculationOutput.K_LEVEL_UKV);
        k_level_Checker.checkRequiredInput(getData());
        UKVVolume ukvVolume = adtmanager.getADT();
        if (ukvVolume != null  && k_level_Checker.isComplete()) {

            HTJunctionCalculator htJunctionCalculator = new HTJunctionCalculator();

            SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, getData());

            Double htJunctions = 0.0;
            if (subFileForm != null) {
                CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) subFileForm.getElement("coveringkvolume");

                if (coveringKVolumeForm != null) {

//                    Uit covkvolumeform de subfileforms vinden (via kpeil)
                    Iterator<SubFileForm> subFileFormIterator = coveringKVolumeForm.getIterator("volumes");
                    while (subFileFormIterator.hasNext()) {
                        SubFileForm subFileFormUitKPeilGehaald = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, subFileFormIterator.next());

//                        Uit subfileform het kpeil halen dat gekoppeld is aan de subfileform
                        Object obj = subFileFormUitKPeilGehaald.getElement("volume");
                        if(obj instanceof EPVolumeForm) {
                            EPVolumeForm epVolumeFormUitSubFileViaKPeil = (EPVolumeForm) obj;
                            Iterator<EnergySectorForm> energySectorFormIterator = epVolumeFormUitSubFileViaKPeil.getIterator("energysectors");
                            List<EnergySector> energySectorList = getInputEnergySectorLijst(epVolumeFormUitSubFileViaKPeil);

//                        Ga elke energysector af uit de kpeilform

                            while (energySectorFormIterator.hasNext()) {
                                EnergySectorForm energySectorForm = energySectorFormIterator.next();

                                for (EnergySector energySector : energySectorList) {

                                    if (energySectorForm instanceof EnergySectorADTManagerEPW) {
                                        if (energySector.equals(((EnergySectorADTManagerEPW) energySectorForm).getADT())) {
                                            new ATECalculator().calculate(ukvVolume);

                                            htJunctions = htJunctions + htJunctionCalculator.calculateH_T_Junction_seci(subFileFormUitKPeilGehaald, energySectorForm, true);
                                        }
                                    } else {
                                        if (energySector.equals(((EnergySectorADTManagerEPU) energySectorForm).getADT())) {
                                            new ATECalculator().calculate(ukvVolume);

                                            htJunctions = htJunctions + htJunctionCalculator.calculateH_T_Junction_seci(subFileFormUitKPeilGehaald, energySectorForm, true);
                                        }
                                    }
                                }
                            }
                        }else {
//                        Also possible there is no gekoppeld kpeil
                            new ATECalculator().calculate(ukvVolume);
                            htJunctions = htJunctions + htJunctionCalculator.calculateH_T_Junction_seci(subFileFormUitKPeilGehaald, null, true);
                        }
                    }

                }
            }else{
                // try to find CoveringKVolumeForm among parents
                ProjectForm projectForm = FormUtility.getParentProjectForm(getData());
                Iterator<CoveringKVolume> kVolumeIterator = projectForm.getIterator
                        ("thermal_bridges_k_volumes");
                CoveringKVolumeForm coveringKVolumeForm  = null;
                while(kVolumeIterator.hasNext()){
                    coveringKVolumeForm = kVolumeIterator.next().getCoveringKVolumeForm();
                }
                if (coveringKVolumeForm == null){
                    SubProjectForm subProjectForm = (SubProjectForm) FormUtility.getParentOfType(SubProjectForm.class, getData());
                    Iterator<CoveringKVolumeForm> kVolumeIteratorFromSubProject = subProjectForm.getIterator("coveringkvolumes");
                    while(kVolumeIteratorFromSubProject.hasNext()){
                        coveringKVolumeForm = kVolumeIteratorFromSubProject.next();
                    }
                }
                htJunctions = htJunctionCalculator.calculateH_T_Junction_seci(coveringKVolumeForm,null,true);
            }

            // Here htJunctions holds the summed, replaced or zero junction term from the branches
            // above.
            this.fineKValueCalculator.calculate(ukvVolume, htJunctions);
            this.extractBt_KResults(ukvVolume);
        }

        // A missing request date, if any, is appended to the checker's own incomplete list, so it
        // appears in the returned Vector even when the K-level was calculated.
        MissingInput mi = MissingInputUtil.getRequestDateMissingInput(getData());
        if (mi != null){
            k_level_Checker.getIncompleteForms().add(mi);
        }

        return k_level_Checker.getIncompleteForms();
    }

    /**
	 * Berekent U<sub>max</sub> boetes.
	 * @return inputs nodig voor berekening.
	 */
    public Vector calculate_U(){
        // Earlier U-max output is cleared before checking, so incomplete input leaves the U-max
        // fields empty.
        UMaxExtractor.clear(getData());
        getData().clear(CalculationOutput.FINE_U_MAX);

        UKVVolume ukvVolume = adtmanager.getADT();
        this.uFineChecker.checkRequiredInput(getData());
        if(ukvVolume != null && uFineChecker.isComplete() ){
            this.fineUMaxCalculator.calculate(ukvVolume);
            this.extractUMaxResults(ukvVolume);
        }

        return this.uFineChecker.getIncompleteForms();
    }

    private void extractBt_KResults(UKVVolume ukvVolume) {
        getData().extractData(ukvVolume.getResults(), CalculationOutput.K_LEVEL_UKV);
        // When the volume is part of a covering volume, that covering volume's integrated results
        // are also written to the form under COVERING_K_VOLUME.
        if (ukvVolume.partOfACoveringVolume()) {
            getData().extractData(
                    ukvVolume.getParentIntegratedKVolume().getIntegratedKVolume().getResults(),
                    CalculationOutput.COVERING_K_VOLUME);
        }
    }

    private void extractBtVentResults(UKVVolume ukvVolume){
        // The extractor output is written first, and then the volume's results are copied into
        // BT_VENT.
        BtVentExtractor.extract(getData());
        getData().extractData(ukvVolume.getResults(), CalculationOutput.BT_VENT);
    }

    private void extractUMaxResults(UKVVolume ukvVolume) {
        // Extracting U-max needs the UKV volume itself, unlike the ventilation extractor, which
        // works on the form alone.
        UMaxExtractor.extract(getData(), ukvVolume);
        getData().extractData(ukvVolume.getResults(), CalculationOutput.FINE_U_MAX);
    }

}
