/*
 * Runs the tap water chain for project-wide circulation lines shared by several EPW volumes.
 * Starting from one tap water system, it finds each project circulation line with at least one tap
 * node in that system. For each such line it recomputes NED and tubing efficiency in every EPW
 * volume that holds one of the line's nodes, and finally computes the line's own efficiency
 * through CircLineSystemEffCalculator.
 */
package com.talmerex.epb.calculation.calculators.tapwater;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.NewBuildingProject;
import com.talmerex.epb.adt.input.tapwater.CirculationLine;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;

import java.util.Iterator;

public class CollectiveCircLineSystemEffCalculator_C {

    private NEDTapWaterCalculator nedCalculator = new NEDTapWaterCalculator();
    private TubingEfficiencyTapWaterCalculator tubingEffCalculator = new TubingEfficiencyTapWaterCalculator();
    private CircLineSystemEffCalculator circLineSystemEffCalculator = new CircLineSystemEffCalculator();

    public void calculate(EPWVolume epwVolume){
        calculate(epwVolume.getTapWaterSystem());
    }
    public void calculate(TapWaterSystem tapWaterSystem){
        final NewBuildingProject project = tapWaterSystem.getParentVolume().getParentProject();
        final Iterator collectiveCircLines = project.getCircLines();
        while (collectiveCircLines.hasNext()){
            final CirculationLine collectiveCircLine = (CirculationLine) collectiveCircLines.next();
            final Iterator tapNodesConnectedToCollectiveCircLine = collectiveCircLine.getTapNodes();
            while (tapNodesConnectedToCollectiveCircLine.hasNext()){
                TapNode tapNode = (TapNode) tapNodesConnectedToCollectiveCircLine.next();
                // break stops after the first matching node, so a line is calculated once per
                // system even when several of its nodes belong here.
                if (tapWaterSystem.contains(tapNode)){
                    calculate(collectiveCircLine);
                    break;
                }
            }
        }
    }

    public void calculate(CirculationLine collectiveCircLine) {
        final NewBuildingProject project = collectiveCircLine.getParentProject();
        final Iterator epwVolumes = project.getEPWVolumes();
        while (epwVolumes.hasNext()){
            final EPWVolume epwVolume = (EPWVolume) epwVolumes.next();
            // The node iterator is fetched again for each volume because the previous one is
            // exhausted.
            final Iterator tapNodesConnectedToCollectiveCircLine = collectiveCircLine.getTapNodes();
            while (tapNodesConnectedToCollectiveCircLine.hasNext()) {
                TapNode tapNode = (TapNode) tapNodesConnectedToCollectiveCircLine.next();
                // One match is enough; break keeps each volume from being calculated twice. The
                // line's own calculation runs after all volumes are done.
                if (epwVolume.getTapWaterSystem().contains(tapNode)) {
                    nedCalculator.calculate(epwVolume);
                    tubingEffCalculator.calculate(epwVolume);
                    break;
                }
            }
        }
        circLineSystemEffCalculator.calculate(collectiveCircLine);
    }
}
