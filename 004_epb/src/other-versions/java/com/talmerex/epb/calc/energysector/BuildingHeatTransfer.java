/*
 * Static steps that compute transmission heat-transfer values for building constructions, energy
 * sectors and AOR boundaries. Each step reads inputs from model objects and writes into their
 * results holders. Most steps either add one separation's or edge's contribution into a running
 * sum on a parent results object, or copy a finished sum into its final field, so every add call
 * for a parent must run before that parent's copy step. For separations, the correction factor c
 * must be set before the corrected U, and U must be set before any loss step reads it. Heating
 * values flow from AOR boundaries into a construction; cooling values flow into an energy sector.
 */
package com.talmerex.epb.calc.energysector;

import com.talmerex.epb.adt.input.BuildingConstruction;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.LineWarmEdge;
import com.talmerex.epb.adt.input.PointWarmEdge;
import com.talmerex.epb.adt.input.SeperationConstruction;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.adt.results.BuildingConstructionResults;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.calc.formulas.energysector.TransmissionFormulas;

public class BuildingHeatTransfer {
    /**
     * Combines the construction's L_D_seci and H_u_heating_seci, with 0.0 as the middle argument,
     * and stores the result in slot index. Both inputs must already be filled by
     * sumConstructionLength and setConstructionHeatingUseful, or earlier or default values are
     * used.
     */
    public static void calculateConstructionHeatTransfer(int index, BuildingConstruction buildingConstruction) {
        BuildingConstructionResults results = buildingConstruction.getConstructionResults();
        double productCons = TransmissionFormulas.heatTransferCoefficient(results.get_L_D_seci(),0.0,results.get_H_u_heating_seci());
        results.set_H_T_heat_seci_m(index,productCons);
    }

    /**
     * Cooling counterpart of calculateConstructionHeatTransfer. It reads L_D_seci and
     * H_u_cooling_seci from the sector's own results, not from a construction, so
     * setSectorCoolingUseful must run first.
     */
    public static void calculateSectorCoolTransfer(int index, EnergySector energySector) {
        EnergySectorResults results = energySector.getResultsES();
        double productCons = TransmissionFormulas.heatTransferCoefficient(results.get_L_D_seci(),0.0,results.get_H_u_cooling_seci());
        results.set_H_T_cool_seci_m(index, productCons);
    }

    /**
     * Copies the accumulated L_D_seci_sum into L_D_seci. It has to run after every
     * addSeparationLoss, addLineEdgeLoss and addPointEdgeLoss for this construction, or later
     * contributions are missing from L_D_seci.
     */
    public static void sumConstructionLength(BuildingConstruction buildingConstruction) {
        BuildingConstructionResults results = buildingConstruction.getConstructionResults();
        results.set_L_D_seci(results.get_L_D_seci_sum());
    }

    /**
     * Direct loss of one separation from its corrected U, surface, count n_j and the b_u of its
     * facade's boundary. The value is kept on the separation's own results and also added to the
     * owning construction's L_D_seci_sum, reached through facade then construction.
     */
    public static void addSeparationLoss(SeperationConstruction separationConstruction) {
        double sepLen = TransmissionFormulas.directLossCoefficient(separationConstruction.getU(), separationConstruction.getSurface(),
                separationConstruction.get_n_j(), separationConstruction.getParentFacade().getBoundary().get_b_u());
        separationConstruction.getResults().set_L_D_seci_sepi(sepLen);
        separationConstruction.getParentFacade().getParentBuildingConstruction().getConstructionResults().add_L_D_seci_sum(sepLen);
    }

    /**
     * Line-edge variant: length l and PSI take the place of U and surface, and the count argument
     * is fixed at 1.0. The result goes into L_D_seci_edge and into the construction sum.
     */
    public static void addLineEdgeLoss(LineWarmEdge lineWarmEdge) {
        double edgeLen = TransmissionFormulas.directLossCoefficient(lineWarmEdge.get_l(), lineWarmEdge.get_PSI(), 1.0,
                lineWarmEdge.getParentFacade().getBoundary().get_b_u());
        lineWarmEdge.getResults().set_L_D_seci_edge(edgeLen);
        lineWarmEdge.getParentFacade().getParentBuildingConstruction().getConstructionResults().add_L_D_seci_sum(edgeLen);
    }

    /**
     * Point-edge variant using CHI and n with a fixed 1.0 count. It shares L_D_seci_edge naming
     * with line edges and feeds the same construction sum.
     */
    public static void addPointEdgeLoss(PointWarmEdge pointWarmEdge) {
        double edgeLen = TransmissionFormulas.directLossCoefficient(pointWarmEdge.get_CHI(), pointWarmEdge.get_n(), 1.0,
                pointWarmEdge.getParentFacade().getBoundary().get_b_u());
        pointWarmEdge.getResults().set_L_D_seci_edge(edgeLen);
        pointWarmEdge.getParentFacade().getParentBuildingConstruction().getConstructionResults().add_L_D_seci_sum(edgeLen);
    }

    /**
     * Derives U from U_ind and the stored correction factor c, so setSeparationResistance must run
     * first. Because it reads U_ind rather than U, repeating the call gives the same U instead of
     * compounding.
     */
    public static void setSeparationU(SeperationConstruction separationConstruction) {
        double uInd = separationConstruction.get_U_ind();
        double cValue = separationConstruction.getResults().get_c();
        double U = TransmissionFormulas.correctedU(uInd,cValue);
        separationConstruction.setU(U);
    }

    /**
     * isHorizontal selects which R1 and R2 the facade boundary returns. These are combined with
     * the separation's U_ind, R_1_ind, R_2_ind and R_luik1/R_luik2 into c, the factor that
     * setSeparationU later applies.
     */
    public static void setSeparationResistance(SeperationConstruction separationConstruction) {
        boolean vorh_2 = separationConstruction.isHorizontal();
        double r1_U = separationConstruction.getParentFacade().getBoundary().get_R1(vorh_2);
        double r2_u = separationConstruction.getParentFacade().getBoundary().get_R2(vorh_2);
        double uInd = separationConstruction.get_U_ind();
        double r1Ind = separationConstruction.get_R_1_ind();
        double r2Ind = separationConstruction.get_R_2_ind();
        double r1Astr = separationConstruction.get_R_luik1();
        double r2Astr = separationConstruction.get_R_luik2();
        double cValue = TransmissionFormulas.correctionFactor(r1_U,r2_u,uInd,r1Ind,r2Ind,r1Astr,r2Astr);
        separationConstruction.getResults().set_c(cValue);
    }

    /**
     * Loss coefficient from U, surface and n_j, without the b_u factor used in addSeparationLoss.
     * It is added to the parent AOR's L_ue_AOR_sum, which setAorBoundaryLoss later publishes.
     */
    public static void addSeparationAorLoss(SeperationConstruction separationConstruction) {
        double U_n_p = separationConstruction.getU();
        double A_n_p = separationConstruction.getSurface();
        double n_p = separationConstruction.get_n_j();
        double AORSepLoss = TransmissionFormulas.lossCoefficient(U_n_p,A_n_p,n_p);
        separationConstruction.getParentFacade().getParentAOR().getBoundaryResults().add_L_ue_AOR_sum(AORSepLoss);
    }

    /**
     * Line-edge contribution to the AOR sum, using l and PSI with a 1.0 count.
     */
    public static void addLineEdgeAorLoss(LineWarmEdge lineWarmEdge) {
        double AORLineLoss = TransmissionFormulas.lossCoefficient(lineWarmEdge.get_l(), lineWarmEdge.get_PSI(), 1.0);
        lineWarmEdge.getParentFacade().getParentAOR().getBoundaryResults().add_L_ue_AOR_sum(AORLineLoss);
    }

    /**
     * Point-edge contribution to the AOR sum, using CHI and n with a 1.0 count.
     */
    public static void addPointEdgeAorLoss(PointWarmEdge pointWarmEdge) {
        double AORPointLoss = TransmissionFormulas.lossCoefficient(pointWarmEdge.get_CHI(), pointWarmEdge.get_n(), 1.0);
        pointWarmEdge.getParentFacade().getParentAOR().getBoundaryResults().add_L_ue_AOR_sum(AORPointLoss);
    }

    /**
     * Same coefficient as addSeparationAorLoss, but accumulated in L_ue_AOR_ES_temp_sum on the
     * facade's boundary results rather than on the AOR.
     */
    public static void addSeparationEsTemp(SeperationConstruction separationConstruction) {
        double es_loss = TransmissionFormulas.lossCoefficient(separationConstruction.getU(), separationConstruction.getSurface(), separationConstruction.get_n_j());
        separationConstruction.getParentFacade().getBoundary().getBoundaryResults().add_L_ue_AOR_ES_temp_sum(es_loss);
    }

    /**
     * Line-edge counterpart of addSeparationEsTemp.
     */
    public static void addLineEdgeEsTemp(LineWarmEdge lineWarmEdge) {
        double es_loss = TransmissionFormulas.lossCoefficient(lineWarmEdge.get_l(), lineWarmEdge.get_PSI(), 1.0);
        lineWarmEdge.getParentFacade().getBoundary().getBoundaryResults().add_L_ue_AOR_ES_temp_sum(es_loss);
    }

    /**
     * Point-edge counterpart of addSeparationEsTemp.
     */
    public static void addPointEdgeEsTemp(PointWarmEdge pointWarmEdge) {
        double es_loss = TransmissionFormulas.lossCoefficient(pointWarmEdge.get_CHI(), pointWarmEdge.get_n(), 1.0);
        pointWarmEdge.getParentFacade().getBoundary().getBoundaryResults().add_L_ue_AOR_ES_temp_sum(es_loss);
    }

    /**
     * Publishes the accumulated sum as L_ue_AOR_ES_temp. The heating and cooling factor steps and
     * the add-to-construction and add-to-sector steps read this value, so they must come after
     * every add*EsTemp call.
     */
    public static void setBoundaryEsTemp(Boundary boundary) {
        double L_ue = boundary.getBoundaryResults().get_L_ue_AOR_ES_temp_sum();
        boundary.getBoundaryResults().set_L_ue_AOR_ES_temp(L_ue);
    }

    /**
     * Publishes L_ue_AOR_sum as L_ue_AOR, the input that calculateAorHeatingPower and
     * calculateAorCoolingPower read.
     */
    public static void setAorBoundaryLoss(AORBoundary aorBoundary) {
        double L_ue = aorBoundary.getBoundaryResults().get_L_ue_AOR_sum();
        aorBoundary.getBoundaryResults().set_L_ue_AOR(L_ue);
    }

    /**
     * Copies H_u_heating_seci_sum, filled by addAorHeatingToConstruction, into the field read by
     * calculateConstructionHeatTransfer.
     */
    public static void setConstructionHeatingUseful(BuildingConstruction buildingConstruction) {
        double H_u_heating_seci = buildingConstruction.getConstructionResults().get_H_u_heating_seci_sum();
        buildingConstruction.getConstructionResults().set_H_u_heating_seci(H_u_heating_seci);
    }

    /**
     * Combines the AOR's L_ue_AOR_ES_temp with b_heating, records the result on the AOR and adds
     * it to the construction's heating sum. b_heating must be set beforehand by
     * calculateAorHeatingFactor or setAorHeatingFactorOne.
     */
    public static void addAorHeatingToConstruction(AORBoundary aoRBoundary, BuildingConstruction buildingConstruction) {
        double heatingAOR = TransmissionFormulas.unheatedSpaceTransfer(aoRBoundary.getBoundaryResults().get_L_ue_AOR_ES_temp(),
                aoRBoundary.getBoundaryResults().get_b_heating());
        aoRBoundary.getBoundaryResults().set_H_U_heating_aor(heatingAOR);
        buildingConstruction.getConstructionResults().add_H_u_heating_seci_sum(heatingAOR);
    }

    /**
     * Computes b_heating from H_ue_heating_aor and L_ue_AOR_ES_temp, so calculateAorHeatingPower
     * and setBoundaryEsTemp must have run. The chain is setAorBoundaryLoss and
     * setAorHeatingVolumeLoss, then power, then factor.
     */
    public static void calculateAorHeatingFactor(AORBoundary aoRBoundary) {
        double b_U = TransmissionFormulas.reductionFactor( aoRBoundary.getBoundaryResults().get_H_ue_heating_aor(),
                aoRBoundary.getBoundaryResults().get_L_ue_AOR_ES_temp());
        aoRBoundary.getBoundaryResults().set_b_heating(b_U);
    }

    /**
     * Alternative to calculateAorHeatingFactor that fixes b_heating at 1.0 without reading any
     * transfer value.
     */
    public static void setAorHeatingFactorOne(AORBoundary aoRBoundary) {
        aoRBoundary.getBoundaryResults().set_b_heating(1.0);
    }

    /**
     * Combines L_ue_AOR with the ventilation term H_V_ue_heating into H_ue_heating_aor, which the
     * heating factor step uses.
     */
    public static void calculateAorHeatingPower(AORBoundary aoRBoundary) {
        double HUA = TransmissionFormulas.unheatedSpaceTotalTransfer(aoRBoundary.getBoundaryResults().get_L_ue_AOR(),
                aoRBoundary.getBoundaryResults().get_H_V_ue_heating());
        aoRBoundary.getBoundaryResults().set_H_ue_heating_aor(HUA);
    }

    /**
     * Ventilation transfer from the AOR volume V_u and the air change rate of its heating
     * air-tightness setting.
     */
    public static void setAorHeatingVolumeLoss(AORBoundary aoRBoundary) {
        double V_u = aoRBoundary.get_V_u();
        double AOR_heating_luchtdichtheid = aoRBoundary.getAirTightness_heat().getAirChangeRate();
        double VE = TransmissionFormulas.ventilationTransfer(V_u,AOR_heating_luchtdichtheid);
        aoRBoundary.getBoundaryResults().set_H_V_ue_heating(VE);
    }

    /**
     * Sets L_ue_AOR_ES_temp to 0.0; the accumulator L_ue_AOR_ES_temp_sum is left untouched.
     */
    public static void resetBoundaryEsTemp(Boundary boundary) {
        boundary.getBoundaryResults().set_L_ue_AOR_ES_temp(0.0);
    }

    /**
     * Copies the sector's cooling sum, filled by addAorCoolingToSector, for
     * calculateSectorCoolTransfer.
     */
    public static void setSectorCoolingUseful(EnergySector energySector) {
        double H_u_cooling_seci = energySector.getResultsES().get_H_u_cooling_seci_sum();
        energySector.getResultsES().set_H_u_cooling_seci(H_u_cooling_seci);
    }

    /**
     * Cooling counterpart of setAorHeatingVolumeLoss, using the cooling air-tightness setting.
     */
    public static void setAorCoolingVolumeLoss(AORBoundary aoRBoundary) {
        double V_u = aoRBoundary.get_V_u();
        double AOR_cooling_luchtdichtheid = aoRBoundary.getAirTightness_cool().getAirChangeRate();
        double VEUraum = TransmissionFormulas.ventilationTransfer(V_u,AOR_cooling_luchtdichtheid);
        aoRBoundary.getBoundaryResults().set_H_V_ue_cooling(VEUraum);
    }

    /**
     * Combines L_ue_AOR with H_V_ue_cooling into H_ue_cooling_aor.
     */
    public static void calculateAorCoolingPower(AORBoundary aoRBoundary) {
        double HUK = TransmissionFormulas.unheatedSpaceTotalTransfer(aoRBoundary.getBoundaryResults().get_L_ue_AOR(),
                aoRBoundary.getBoundaryResults().get_H_V_ue_cooling());
        aoRBoundary.getBoundaryResults().set_H_ue_cooling_aor(HUK);
    }

    /**
     * Computes b_cooling from H_ue_cooling_aor and L_ue_AOR_ES_temp, so calculateAorCoolingPower
     * and setBoundaryEsTemp must run first.
     */
    public static void calculateAorCoolingFactor(AORBoundary aoRBoundary) {
        double b_U = TransmissionFormulas.reductionFactor(aoRBoundary.getBoundaryResults().get_H_ue_cooling_aor(),
                aoRBoundary.getBoundaryResults().get_L_ue_AOR_ES_temp());
        aoRBoundary.getBoundaryResults().set_b_cooling(b_U);
    }

    /**
     * Alternative that fixes b_cooling at 1.0.
     */
    public static void setAorCoolingFactorOne(AORBoundary aoRBoundary) {
        aoRBoundary.getBoundaryResults().set_b_cooling(1.0);
    }

    /**
     * Cooling counterpart of addAorHeatingToConstruction. It uses b_cooling and adds into the
     * sector's H_u_cooling_seci_sum.
     */
    public static void addAorCoolingToSector(AORBoundary aoRBoundary, EnergySector energySector) {
        double coolingAor = TransmissionFormulas.unheatedSpaceTransfer(aoRBoundary.getBoundaryResults().get_L_ue_AOR_ES_temp(),
                aoRBoundary.getBoundaryResults().get_b_cooling());
        aoRBoundary.getBoundaryResults().set_H_U_heating_aor(coolingAor);
        energySector.getResultsES().add_H_u_cooling_seci_sum(coolingAor);
    }
}
