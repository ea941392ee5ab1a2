/*
 * Static steps for a wall library item: per-layer R from thickness and lambda, the summed item R
 * with the cavity rule, total thickness, fastener and total U corrections, and U_ind either for a
 * plain wall or for basement floors and walls. Results live on the item's results object, and
 * later steps read values earlier ones wrote: layer R before the sum, R before the fastener term,
 * DELTA_U_f before DELTA_U, and d_tot before the basement floor thickness. Each basement U step
 * writes the same U_ind field as computeIndependentU, so the last step run decides it.
 */
package com.talmerex.epb.envelope;

import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adt.input.library.WallLibraryItem;
import com.talmerex.epb.adt.results.library.WallLibraryItemResults;
import com.talmerex.epb.calc.formula.envelope.HeatFlowCalc;

import java.util.Iterator;

public class WallLibraryCalc {
    public static void updateLayerResistance(WallLayer layer) {
        // Must run on every layer before limitCavityResistance, which sums these results.
        layer.getResults().set_R(HeatFlowCalc.layerResistance(layer.get_d(), layer.get_lambda()));
    }

    // If the layers before the last moderately ventilated cavity add up to more than 0.15,
    // they count as 0 except the one next to the cavity, which counts as 0.15.
    public static void limitCavityResistance(WallLibraryItem library) {
        WallLibraryItemResults results = library.getResults();
        Iterator<WallLayer> it = library.getLayers();
        boolean resetAfterFound = false;
        double r_cum = 0;
        double r_cumPrev = 0;
        WallLayer past = null;
        WallLayer pastWithCavity = null;
        WallLayer layer = null;
        while(it.hasNext()) {
            layer = it.next();

            // Remembers the layer before each cavity and the R sum before it; only the last cavity
            // is kept.
            if(layer.isOfModVentCavityType()) {
                pastWithCavity = past;
                r_cumPrev = r_cum;
            }

            r_cum += layer.getResults().get_R();
            past = layer;
        }

        // Example: layers 0.3, cavity 0.17, 0.4 give r_cumPrev 0.3, so the first layer becomes
        // 0.15 and the total 0.15 + 0.17 + 0.4 = 0.72; with r_cumPrev at or below 0.15 the plain
        // sum is kept.
        if(pastWithCavity !=null && r_cumPrev > 0.15) {
            r_cum = 0;
            it = library.getLayers();
            while(it.hasNext()) {
                layer = it.next();

                if(resetAfterFound) {
                    r_cum += layer.getResults().get_R();
                }
                else {
                    if(layer == pastWithCavity) {
                        layer.getResults().set_R(0.15);
                        r_cum += layer.getResults().get_R();
                        resetAfterFound = true;
                    }
                    else {
                        // Layers before the one next to the cavity are set to 0.0 in their own
                        // results.
                        layer.getResults().set_R(0.0);
                    }
                }
            }
        }

        // With no layers the total is 0.
        results.set_R(r_cum);
    }

    public static void computeTotalThickness(WallLibraryItem library) {
        WallLibraryItemResults results = library.getResults();
        Iterator<WallLayer> it = library.getLayers();
        WallLayer layer = null;
        double d_cum = 0;
        while(it.hasNext()) {
            layer = it.next();
            d_cum += layer.get_d();
        }
        results.set_d_tot(d_cum);
    }

    public static void computeIndependentU(WallLibraryItem library) {
        WallLibraryItemResults results = library.getResults();
        results.set_U_ind(HeatFlowCalc.uFromResistances(library.get_R_1_ind(), library.get_R_2_ind(), results.get_R(), results.get_DELTA_U()));
    }

    public static void computeFrameDeltaU(WallLibraryItem library) {
        WallLibraryItemResults results = library.getResults();
        // Uses fixed values in place of the item's lambda_f, A_f and n_f; writes the same field as
        // computeFrameDeltaUWithFasteners.
        results.set_DELTA_U_f(HeatFlowCalc.fastenerDeltaU(0.8, 50.0, 13.0E-6, 5.0, library.get_l_mech(), library.get_lambda_insulation(), results.get_R(), library.get_d_eff_insulation()));
    }

    public static void computeDeltaU(WallLibraryItem library) {
        WallLibraryItemResults results = library.getResults();
        results.set_DELTA_U(HeatFlowCalc.totalDeltaU(results.get_DELTA_U_f(), results.get_DELTA_U_r()));
    }

    public static void computeFrameDeltaUWithFasteners(WallLibraryItem library) {
        WallLibraryItemResults results = library.getResults();
        results.set_DELTA_U_f(HeatFlowCalc.fastenerDeltaU(0.8, library.get_lambda_f(), library.get_A_f(), library.get_n_f(), library.get_l_mech(), library.get_lambda_insulation(), results.get_R(), library.get_d_eff_insulation()));
    }

    public static void computeBasementFloorThickness(WallLibraryItem library) {
        WallLibraryItemResults results = library.getResults();
        // Reads d_tot, so computeTotalThickness must run first.
        results.set_d_basementfloor(HeatFlowCalc.basementFloorThickness(results.get_d_tot()));
    }

    public static void computeBasementWallThickness(WallLibraryItem library) {
        WallLibraryItemResults results = library.getResults();
        // Built from the summed R and the item's R_2_ind.
        results.set_d_basementwall(HeatFlowCalc.basementWallThickness(results.get_R(), library.get_R_2_ind()));
    }

    public static void computeBasementU(WallLibraryItem library) {
        WallLibraryItemResults results = library.getResults();
        // Needs both basement thicknesses and DELTA_U, and replaces any U_ind written earlier.
        results.set_U_ind(HeatFlowCalc.basementU(library.get_z(), results.get_d_basementfloor(), results.get_d_basementwall(), results.get_DELTA_U()));
    }

    public static void computeBasementWallU(WallLibraryItem library) {
        WallLibraryItemResults results = library.getResults();
        // Wall-only variant that reads just the wall thickness, z and DELTA_U.
        results.set_U_ind(HeatFlowCalc.basementWallU(library.get_z(), results.get_d_basementwall(), results.get_DELTA_U()));
    }
}
