/*
 * Decides which properties an EPU heating and cooling system form needs, based on its heating and
 * cooling types. It also decides when to run the nested heating and cooling checkers on its parent
 * energy sector and merge their results. Both types are always checked first. The branches then
 * compare them by identity with enum constants, so a null or unhandled type adds nothing beyond
 * those two checks. Central heating chooses names by cooling type and, for central cooling, by
 * transport medium. NONE or LOCAL heating always runs both nested checkers and then adds the local
 * generator names.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.HeatingSystemType;

import java.util.Vector;

public class NSysHeatNSysCoolCheckerEPU extends MissingInputChecker {
    /**
     * Default nested checkers that are applied to the parent energy sector; setNedHeatingChecker
     * and setNedCoolingChecker can replace them.
     */
    private MissingInputChecker nedHeatingChecker = new NEDHeatingCalcCheckerEPU();
    private MissingInputChecker nedCoolingChecker = new NEDCoolingCalcCheckerEPU();
    /**
     * Central heating with local cooling requires the system efficiencies directly and runs no
     * nested checker.
     */
    private static final String[] requiredFormCentralHeatLocalCool =
            {"centralheatgenerator", "coolinggenerator", "get_eta_sys_heat", "get_eta_sys_cool", "heatingtransportmedium"};
    private static final String[] requiredFormCentralHeatNoCool =
            {"centralheatgenerator", "heatingtransportmedium"};
    private static final String[] requiredFormCentralHeatCentralCool =
            {"heatingtransportmedium", "coolingtransportmedium", "centralheatgenerator", "coolinggenerator"};

    private static final String[] requiredFormLocalHeatLocalCool =
            {"localheatgenerator", "coolinggenerator"};
    private static final String[] requiredFormLocalHeatNoCool =
            {"localheatgenerator"};
    private static final String[] requiredFormLocalHeatCentralCool =
            {"localheatgenerator", "coolinggenerator"};

    @Override
    public Vector checkRequiredInput(Form form) {
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }

    @Override
    public void visitHNC_FormEPU(HNC_FormEPU system) {
        check(system, "coolingsystemtype");
        check(system, "heatingsystemtype");

        // The cast throws ClassCastException if the system's parent is not an EnergySectorFormEPU.
        EnergySectorFormEPU es = (EnergySectorFormEPU) system.getElement("parent");
        Object coolType = system.getElement("coolingsystemtype");
        Object heatType = system.getElement("heatingsystemtype");

        // A heating type other than CENTRAL, NONE or LOCAL, such as COMMON, matches neither block.
        if (heatType == HeatingSystemType.CENTRAL) {
            if (coolType == CoolingSystemType.LOCAL) {
                check(system, requiredFormCentralHeatLocalCool);
            } else if (coolType == CoolingSystemType.NO_ACTIVE_COOLING) {
                check(system, requiredFormCentralHeatNoCool);
                mergeResults(nedHeatingChecker.checkRequiredInput(es));
                mergeResults(nedCoolingChecker.checkRequiredInput(es));

            } else if (coolType == CoolingSystemType.CENTRAL) {
                check(system, requiredFormCentralHeatCentralCool);
                Object coolMedium = system.getElement("coolingtransportmedium");
                // AIR always runs the nested checkers. WATER and WATER_AND_AIR run them only when
                // setControlHeatingAndCoolgin is satisfied; otherwise they require the two
                // efficiencies instead. Any other medium adds nothing.
                if (coolMedium == CoolingTransportMediumOption.AIR) {
                    mergeResults(nedHeatingChecker.checkRequiredInput(es));
                    mergeResults(nedCoolingChecker.checkRequiredInput(es));
                } else if(coolMedium == CoolingTransportMediumOption.WATER){
                    if(system.hasPropertySatisfied("setControlHeatingAndCoolgin")){
                        mergeResults(nedHeatingChecker.checkRequiredInput(es));
                        mergeResults(nedCoolingChecker.checkRequiredInput(es));
                    } else {
                        check(system, "get_eta_sys_heat");
                        check(system, "get_eta_sys_cool");
                    }
                } else if(coolMedium == CoolingTransportMediumOption.WATER_AND_AIR){
                    if(system.hasPropertySatisfied("setControlHeatingAndCoolgin")){
                        mergeResults(nedHeatingChecker.checkRequiredInput(es));
                        mergeResults(nedCoolingChecker.checkRequiredInput(es));
                    } else {
                        check(system, "get_eta_sys_heat");
                        check(system, "get_eta_sys_cool");
                    }
                }

            }
        }

        // For example, LOCAL heating with CENTRAL cooling runs both nested checkers and requires
        // localheatgenerator and coolinggenerator.
        if (heatType == HeatingSystemType.NONE || heatType == HeatingSystemType.LOCAL) {
            mergeResults(nedHeatingChecker.checkRequiredInput(es));
            mergeResults(nedCoolingChecker.checkRequiredInput(es));

            if (coolType == CoolingSystemType.LOCAL) {
                check(system, requiredFormLocalHeatLocalCool);
            } else if (coolType == CoolingSystemType.NO_ACTIVE_COOLING) {
                check(system, requiredFormLocalHeatNoCool);
            } else if (coolType == CoolingSystemType.CENTRAL) {
                check(system, requiredFormLocalHeatCentralCool);
            }

        }
    }

    public void setNedCoolingChecker(MissingInputChecker nedCoolingChecker) {
        this.nedCoolingChecker = nedCoolingChecker;
    }

    public void setNedHeatingChecker(MissingInputChecker nedHeatingChecker) {
        this.nedHeatingChecker = nedHeatingChecker;
    }
}
