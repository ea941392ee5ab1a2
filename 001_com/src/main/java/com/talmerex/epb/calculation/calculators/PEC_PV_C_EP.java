package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPVolume;

public class PEC_PV_C_EP {

    private PEC_PV_EP pec_pv_ep;
    private PV_C_EP pv_c_ep;

    public PEC_PV_C_EP() {
        this.pec_pv_ep = new PEC_PV_EP();
        this.pv_c_ep = new PV_C_EP();
    }

    /**
     * Panel energy production is calculated before the primary energy produced from it.
     */
    public void calculate(EPVolume epVolume) {

        /** 1. Calculates the Energy Produced by photovoltaic panels. */
        this.pv_c_ep.calculate(epVolume);

        /** 2. Calculates the Primary Energy Produced by photovoltaic panels. */
        this.pec_pv_ep.calculate(epVolume);
    }
}
