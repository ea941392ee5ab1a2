/*
 * Concrete zone results adding nothing to the base; its input-taking constructor ignores the
 * argument.
 */
package com.talmerex.epb.adt.results;

import com.talmerex.epb.adt.input.VentilationZoneEPU;

public class VentilationZoneResultsEPU extends VentilationZoneResults {

    public VentilationZoneResultsEPU() {
    }

    public VentilationZoneResultsEPU(VentilationZoneEPU v) {
        this();
    }

}
