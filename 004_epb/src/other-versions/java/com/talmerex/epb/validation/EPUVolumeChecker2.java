/*
 * Runs six sub-checkers, created in the constructor, over an EPU volume and appends each one's
 * missing inputs in a fixed sequence. Every sub-checker can be replaced through a setter before
 * check is called.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.calc.checks.SpaceExhaustCollector;
import com.talmerex.epb.calc.checks.SpaceSupplyCollector;
import com.talmerex.epb.calc.checks.SpaceVisitor2;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;

import java.util.Vector;

public class EPUVolumeChecker2 extends MissingInputChecker
{
    private MissingInputChecker volume_ventilation;
    private MissingInputChecker adjacentRules;
    private MissingInputChecker volumeSupply;
    private MissingInputChecker volumeExhaust;
    private MissingInputChecker heatBridge;

    private MissingInputChecker wallRules;
    
    public EPUVolumeChecker2()
    {
        volume_ventilation  =   new EpuVolumeChecker();
        adjacentRules       =   new SpaceVisitor2();
        volumeSupply        =   new SpaceSupplyCollector();
        volumeExhaust       =   new SpaceExhaustCollector();
        heatBridge          =   new ConstructionSurfaceVisitor();

        wallRules           =   new SpaceRmrVisitor();
    }
    
    
    public Vector check(Form form)
    {
        missingInputs.clear();
        form.accept(this);
        return missingInputs;
    }
        
    /**
     * Collects the missing inputs reported by all sub-checkers for the volume.
     */
    public void visitEPUVolumeForm(EPUVolumeForm volume)
    {
        // Each sub-checker receives the whole volume. Every check call clears and returns that
        // sub-checker's own vector, so each result is consumed here before the same sub-checker is
        // used again.
        addMissingInputs(volume_ventilation.check(volume));
        addMissingInputs(adjacentRules.check(volume));
        addMissingInputs(volumeSupply.check(volume));
        addMissingInputs(volumeExhaust.check(volume));
        addMissingInputs(heatBridge.check(volume));
        addMissingInputs(wallRules.check(volume));
    }

    /**
     * Replaces volumeExhaust. Going by the code, setLayerRules below replaces volumeSupply and
     * setLineRules replaces heatBridge, while the remaining setters replace the fields their names
     * match.
     */
    public void setPointRules(MissingInputChecker pointRules)
    {
        this.volumeExhaust = pointRules;
    }
    public void setVentilationRules(MissingInputChecker ventRules)
    {
        this.volume_ventilation = ventRules;
    }
    public void setAdjacentRules(MissingInputChecker adjRules)
    {
        this.adjacentRules = adjRules;
    }
    public void setLayerRules(MissingInputChecker layer)
    {
        this.volumeSupply = layer;
    }
    public void setLineRules(MissingInputChecker line)
    {
        this.heatBridge = line;
    }
    public void setWallRules(MissingInputChecker wall)
    {
        this.wallRules = wall;
    }
    
}
