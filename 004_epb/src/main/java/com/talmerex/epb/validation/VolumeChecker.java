/*
 * Validates a volume form and the context directly above it. check only acts on VolumeForm
 * instances and returns an empty vector for anything else. Otherwise it visits the volume and then
 * its parent element: a sub file sends every volume of its covering K volume through this same
 * visitor, and a sub project is skipped. Volume visits walk energy sectors or facades down to warm
 * edges, require a cubic volume and at least one wall or window per facade, and append the results
 * of a pluggable surface checker. U and UV volumes receive no checks from this class.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPW;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPW;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;

import java.util.Iterator;
import java.util.Vector;

public class VolumeChecker extends BaseRequirementsVisitor
{
    /**
     * Defaults to SurfaceChecksVisitor and is asked once for each visited volume, after that
     * volume's sectors or facades have been checked.
     */
    private MissingInputChecker volumeChecker = new SurfaceChecksVisitor();
    
    private static final String[] requiredInputFromLWE =
    {
        "set_l",
        "set_PSI"
    };
    
    private static final String[] requiredInputFromPWE =
    {
        "set_CHI",
        "set_n"
    };
    
    /**
     * The returned vector is the shared missingInputs, cleared at the start of each call.
     */
    public Vector check(Form form)
    {
        missingInputs.clear();
     
        if(form instanceof VolumeForm)
        {
            visitParents(form);
        }
        return missingInputs;
    }
    
    /**
     * Only the form and its direct parent element are visited here. The volume visits never follow
     * their parent themselves, so the volumes reached from visitSubFile do not lead back up and
     * loop.
     */
    private void visitParents(Form form)
    {
        form.accept(this);
        form.traverseChildElement(this, "parent");
    }
    
    /**
     * Checks the volumes of the covering K volume of the sub file.
     */
    public void visitSubFile(SubFileForm form2)
    {
    	 // A sub file whose coveringkvolume is not a CoveringKVolumeForm, including a null one,
    	 // contributes nothing.
    	 Object coveringK    = form2.getElement("coveringkvolume");
    	 if(coveringK instanceof CoveringKVolumeForm){
    		 final Iterator it = ((CoveringKVolumeForm)coveringK).findCollectionIterator("volumes");
    		 // Each entry in the covering K volume's volumes collection is cast to SubFileForm and
    		 // its volume element is visited, so every entry must be a sub file.
    		 while(it.hasNext()){
    			 //check volumes
    			 ((SubFileForm)it.next()).traverseChildElement(this, "volume");
    		 }
    	 }
    }

    public void visitSubProject(SubProjectForm form)
    {
        // Do not search for errors in sub project.
    }
    
    public void visitEPWVolumeForm(EPWVolumeForm form)
    {
        // The sector checks are made before the surface checker is asked for the whole volume.
        form.traverseCollection(this, "energysectors");
        addMissingInputs(volumeChecker.check(form));
    }
    
    
    /**
     * EPW and EPU sectors share the same rule: a volume in cubic metres is required, and then each
     * facade is visited.
     */
    public void visitEnergySectorFormEPW(EnergySectorFormEPW form)
    {
        requireElement(form, "setVolumeInCubicMeters");
        form.traverseCollection(this, "facades");
    }
    
    public void visitEPUVolumeForm(EPUVolumeForm form)
    {
        form.traverseCollection(this, "energysectors");
        addMissingInputs(volumeChecker.check(form));
    }

    public void visitEnergySectorFormEPU(EnergySectorFormEPU form)
    {
        requireElement(form, "setVolumeInCubicMeters");
        form.traverseCollection(this, "facades");
    }
    
    /**
     * Common parts, UKV and KV volumes hold setVolumeInCubicMeters and their facades directly,
     * without energy sectors, and then also pass through the surface checker.
     */
    public void visitUKCommonPart(UKCommonPartForm volumeForm)
    {
        requireElement(volumeForm, "setVolumeInCubicMeters");
        volumeForm.traverseCollection(this, "facades");
        addMissingInputs(volumeChecker.check(volumeForm));
    }
    
    public void visitUKVCommonPart(UKVCommonPartForm form)
    {
        requireElement(form, "setVolumeInCubicMeters");
        form.traverseCollection(this, "facades");
        addMissingInputs(volumeChecker.check(form));
    }

    public void visitUKVVolume(UKVVolumeForm form)
    {
        requireElement(form, "setVolumeInCubicMeters");
        form.traverseCollection(this, "facades");
        addMissingInputs(volumeChecker.check(form));
    }

    public void visitKVVolume(KVVolumeForm form)
    {
        requireElement(form, "setVolumeInCubicMeters");
        form.traverseCollection(this, "facades");
        addMissingInputs(volumeChecker.check(form));
    }
    
    /**
     * Empty, so U and UV volumes, whether reached through check or from a sub file, add no missing
     * inputs here.
     */
    public void visitUVVolume(UVVolumeForm form)
    {
     }
    

    public void visitUVolume(UVolumeForm form)
    {
     }
    
    public void visitFacadeFormEPU(FacadeFormEPU form)
    {
        // A facade passes with walls alone or windows alone. The walls entry is reported only when
        // both counts are zero or below. Example: 0 walls and 2 windows gives no report, while 0
        // and 0 does.
        boolean no_wall =  (form.getNoOfElements("walls") <= 0);
        boolean no_window =  (form.getNoOfElements("windows") <= 0);
        
        if(no_wall & no_window)
        {
            reportMissing("walls", form);
        }
        
        // Warm edges are checked whatever the wall result, through the visitLineWarmEdge and
        // visitPointWarmEdge overloads below.
        form.traverseCollection(this, "linewarmedges");
        form.traverseCollection(this, "pointwarmedges");
    }
    
    public void visitFacadeFormEPW(FacadeFormEPW form)
    {
        boolean no_wall =  (form.getNoOfElements("walls") <= 0);
        boolean no_window =  (form.getNoOfElements("windows") <= 0);
        
        if(no_wall & no_window)
        {
            reportMissing("walls", form);
        }
        
        form.traverseCollection(this, "linewarmedges");
        form.traverseCollection(this, "pointwarmedges");
    }
    
    /**
     * The EPW and EPU overloads apply the same requiredInputFromLWE list, and the edge's form
     * class selects which one runs.
     */
    public void visitLineWarmEdge(LineWarmEdgeFormEPW editable_LineWarmEdge)
    {
        requireElements(editable_LineWarmEdge, requiredInputFromLWE);
    }
    
    public void visitLineWarmEdge(LineWarmEdgeFormEPU editable_LineWarmEdge)
    {
        requireElements(editable_LineWarmEdge, requiredInputFromLWE);
    }
    
    public void visitPointWarmEdge(PointWarmEdgeFormEPW editable_PointWarmEdge)
    {
        requireElements(editable_PointWarmEdge, requiredInputFromPWE);
    }
    
    public void visitPointWarmEdge(PointWarmEdgeFormEPU editable_PointWarmEdge)
    {
        requireElements(editable_PointWarmEdge, requiredInputFromPWE);
    }

    /**
     * A replacement only affects volumes visited after this call.
     */
    public void setVolumeChecker(MissingInputChecker volumeChecker)
    {
        this.volumeChecker = volumeChecker;
    }
}
