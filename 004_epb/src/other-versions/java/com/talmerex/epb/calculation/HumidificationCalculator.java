/*
 * Computes net humidification for month indices 0 to 11, then finalizes it once for the system.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.humidification.HumidificationNetCalculator;

/*
 Humidification net is computed for each month, then finalized
*/

public class HumidificationCalculator {
    public void calculate(HumidificationSystem hs){
        for(int i=0;i < 12;i++)
        {
            this.calculateIteration(i, hs);
        }
        // Runs only after all twelve monthly calls.
        HumidificationNetCalculator.finalizeNetHumidification(hs);
    }
   
    public void calculateIteration(int i,HumidificationSystem hs){
        HumidificationNetCalculator.calculateNetHumidification(i, hs);
        return;
    }
}
