/*
 * Computes monthly net tap water values with NEDTapWater, visiting each tap node so that baths and
 * sinks take their own path, then computing the system value per month. The month field passes the
 * loop's month into the visit methods.
 */
package com.talmerex.epb.calculation.calculators.tapwater;

import com.talmerex.epb.adt.input.ConnectableToTSE;
import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.Bath;
import com.talmerex.epb.adt.input.tapwater.Sink;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapNodeVisitor;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.calculation.adtcommunication.tapwater.NEDTapWater;

import java.util.Iterator;

public class NEDTapWaterCalculator implements TapNodeVisitor {
    private int month;
    public void calculate(EPWVolume epwVolume){
        calculate(epwVolume.getTapWaterSystem());
    }

    public void calculate(TapWaterSystem tapWaterSystem){
        for (month = 0; month < 12; month++) {
            // Elements are cast to TapNode, so any other ConnectableToTSE in the system would
            // throw ClassCastException.
            Iterator<? extends ConnectableToTSE> tapNodes = tapWaterSystem.getTapNodes();
            while (tapNodes.hasNext()){
                TapNode tapNode = (TapNode) tapNodes.next();
                tapNode.acceptVisitor(this);
            }
            NEDTapWater.calculate_Q_water_net_m(month, tapWaterSystem);
        }
    }

    @Override
    public void visitBath(Bath bath) {
        // When the parent system reports at least one bath, f_bahti is computed first and then the
        // bath's monthly value; otherwise the default per-node calculation is used. The reduction
        // factor is copied into the results in either case.
        if(bath.getParentTapWaterSystem().getNumberOfBaths()>0){
            NEDTapWater.calculate_f_bahti(bath);
            NEDTapWater.calculate_Q_water_bathi_net_m(month,bath);
        }else{
            NEDTapWater.calculate_Q_water_nodei_net_m_default(month, bath);
        }
        bath.getResults().set_reductionfactor(bath.get_reductionfactor());
    }

    @Override
    public void visitSink(Sink sink) {
        if(sink.getParentTapWaterSystem().getNumberOfSinks()>0){
            NEDTapWater.calculate_f_sinki(sink);
            NEDTapWater.calculate_Q_water_sinki_net_m(month,sink);
        }else{
            NEDTapWater.calculate_Q_water_nodei_net_m_default(month, sink);
        }
        sink.getResults().set_reductionfactor(sink.get_reductionfactor());
    }
}
