/*
 * The calculate method has an empty body, so calling it changes nothing.
 */
package com.talmerex.epb.calculation.calculators.cost;

import com.talmerex.epb.adt.input.EPVolume;

public class COST_WKK_C_EP {


    public COST_WKK_C_EP() {
        super();
    }

    public void calculate(EPVolume adt){
    }

}
