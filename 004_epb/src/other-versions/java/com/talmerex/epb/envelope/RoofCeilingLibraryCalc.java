/*
 * Static steps for a roof or ceiling library item, working over its layer list and results object.
 * limitCavityResistance sums the layers' R values into the item's R after applying the cavity
 * rule; computeIndependentU then uses that R together with DELTA_U, which computeDeltaU builds
 * from DELTA_U_f and DELTA_U_r. The fastener steps read R too, so layer R values must be filled
 * first, then the item R, then DELTA_U_f before DELTA_U.
 */
package com.talmerex.epb.envelope;

import com.talmerex.epb.adt.input.library.RoofNCeilingLibraryItem;
import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adt.results.library.RoofNCeilingLibraryItemResults;
import com.talmerex.epb.calc.formula.envelope.HeatFlowCalc;

import java.util.Iterator;

public class RoofCeilingLibraryCalc {
    // If the layers before the last moderately ventilated cavity add up to more than 0.15,
    // they count as 0 except the one next to the cavity, which counts as 0.15.
    public static void limitCavityResistance(RoofNCeilingLibraryItem library) {
        RoofNCeilingLibraryItemResults results = library.getResults();
        Iterator<WallLayer> it = library.getLayers();
        boolean resetAfterFound = false;
        double r_cum = 0;
        double r_cumPrev = 0;
        WallLayer past = null;
        WallLayer pastWithCavity = null;
        WallLayer layer = null;
        while(it.hasNext()) {
            layer = it.next();

            // Each cavity layer records the layer just before it and the R sum up to but not
            // including the cavity; a later cavity overwrites both, so only the last cavity
            // counts.
            if(layer.isOfModVentCavityType()) {
                pastWithCavity = past;
                r_cumPrev = r_cum;
            }

            r_cum += layer.getResults().get_R();
            past = layer;
        }

        // Example: layer R values 0.1, 0.2, cavity 0.17, 0.5 give r_cumPrev 0.3, so the first
        // layer becomes 0.0, the second 0.15, and the total is 0.15 + 0.17 + 0.5 = 0.82.
        if(r_cumPrev > 0.15) {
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
                        // The reduced values are written into the layers' own results, not only
                        // into the total.
                        layer.getResults().set_R(0.0);
                    }
                }
            }
        }

        // Without the cavity rule this is the plain sum of all layer R values, and 0 when there
        // are no layers.
        results.set_R(r_cum);
    }

    public static void computeTotalThickness(RoofNCeilingLibraryItem library) {
        RoofNCeilingLibraryItemResults results = library.getResults();
        Iterator<WallLayer> it = library.getLayers();
        WallLayer layer = null;
        double d_cum = 0;
        while(it.hasNext()) {
            layer = it.next();
            d_cum += layer.get_d();
        }
        results.set_d_tot(d_cum);
    }

    public static void computeIndependentU(RoofNCeilingLibraryItem library) {
        RoofNCeilingLibraryItemResults results = library.getResults();
        results.set_U_ind(HeatFlowCalc.uFromResistances(library.get_R_1_ind(), library.get_R_2_ind(), results.get_R(), results.get_DELTA_U()));
    }

    public static void computeFrameDeltaU(RoofNCeilingLibraryItem library) {
        RoofNCeilingLibraryItemResults results = library.getResults();
        // Passes fixed values where computeFrameDeltaUWithFasteners passes the item's lambda_f,
        // A_f and n_f; both write DELTA_U_f, so the last one run wins.
        results.set_DELTA_U_f(HeatFlowCalc.fastenerDeltaU(0.8, 50.0, 13.0E-6, 5.0, library.get_l_mech(), library.get_lambda_insulation(), results.get_R(), library.get_d_eff_insulation()));
    }

    public static void computeDeltaU(RoofNCeilingLibraryItem library) {
        RoofNCeilingLibraryItemResults results = library.getResults();
        // Requires DELTA_U_f and DELTA_U_r to be set first.
        results.set_DELTA_U(HeatFlowCalc.totalDeltaU(results.get_DELTA_U_f(), results.get_DELTA_U_r()));
    }

    public static void computeFrameDeltaUWithFasteners(RoofNCeilingLibraryItem library) {
        RoofNCeilingLibraryItemResults results = library.getResults();
        results.set_DELTA_U_f(HeatFlowCalc.fastenerDeltaU(0.8, library.get_lambda_f(), library.get_A_f(), library.get_n_f(), library.get_l_mech(), library.get_lambda_insulation(), results.get_R(), library.get_d_eff_insulation()));
    }
}
