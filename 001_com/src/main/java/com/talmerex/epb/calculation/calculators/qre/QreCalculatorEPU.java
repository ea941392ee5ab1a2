/*
 * Thin wrapper that passes an EPU volume to one QRE_EPU instance, which is created with the
 * calculator and reused on every call.
 */
package com.talmerex.epb.calculation.calculators.qre;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.calculators.QRE_EPU;

public class QreCalculatorEPU {
    private QRE_EPU qre_epu = new QRE_EPU();

    public QreCalculatorEPU(){
    }

    public void calculate(EPUVolume epuVolume){
        qre_epu.calculate(epuVolume);
    }


}
