/*
 * Gathers the missing input needed for an insulation level calculation over volumes, energy
 * sectors, facades, walls and windows. checkRequiredInput clears the shared incompleteForms vector
 * and hands it to the HT junction checker. It then starts a visitor walk from the form's "parent"
 * child element. Each kind of volume visitor runs the junction check, checks its own or its
 * sectors' cubic volume and facades, and merges the separately computed results of the uMax and
 * two-percent checkers into the same vector. Facades check their walls, windows and any adjacent
 * AOR with detailed calculation, and walls and windows need a surface depending on the facade's
 * boundary type.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.options.BoundaryType;

import java.util.Iterator;
import java.util.Vector;

public class KLevelChecker extends DefaultMissingInputChecker {


    /**
     * Replaceable through setUMaxChecker; its results are merged in after the facades of each
     * volume have been visited.
     */
    private MissingInputChecker uMaxChecker = new DefaultSeparationConstructionChecker();
    private MissingInputChecker twoPercentMissingInputChecker = new TwoPercentMissingInputChecker();
    /**
     * May be replaced or set to null through setHtJunctionChecker, which is why every use is
     * guarded.
     */
    private HTJunctionChecker htJunctionChecker = new HTJunctionChecker();


    public KLevelChecker() { }


    @Override
    public Vector<Object> checkRequiredInput(Form form) {
        incompleteForms.clear();

        if (htJunctionChecker != null) {
            // The junction checker writes into this checker's own vector, so its findings end up
            // in the returned result; this rewiring is redone on each call before the walk starts.
            htJunctionChecker.setIncompleteForms(incompleteForms);
        }

        form.traverseChildElement(this, "parent");

        return incompleteForms;
    }

    /**
     * Only when a covering K volume is set: the "volume" child of each sub file in its "volumes"
     * collection is visited, and every entry is cast to SubFileForm.
     */
    public void visitSubFile(SubFileForm subFile) {
        Object value = subFile.getElement("coveringkvolume");
        if (value instanceof CoveringKVolumeForm) {
            CoveringKVolumeForm coveringKVolume = (CoveringKVolumeForm) value;
            Iterator<Object> subFiles = coveringKVolume.findCollectionIterator("volumes");
            SubFileForm sf;
            while (subFiles.hasNext()) {
                sf = (SubFileForm) subFiles.next();
                sf.traverseChildElement(this, "volume");
            }
        }
    }

    public void visitSubProject(SubProjectForm subProject)
    {
        subProject.traverseChildElement(this, "volume");
    }

    @Override public void visitEPWVolumeForm(EPWVolumeForm epwVolume)
    {
        if (htJunctionChecker != null)
            htJunctionChecker.checkCoveringKVolumeForm(epwVolume);

        // Order matters for the result: junction findings, then sector volume and facade findings,
        // then uMax, then two-percent findings are appended in that sequence.
        epwVolume.traverseCollection(this, "energysectors");
        mergeResults(uMaxChecker.checkRequiredInput(epwVolume));

        mergeResults(twoPercentMissingInputChecker.checkRequiredInput(epwVolume));
    }

    @Override public void visitEnergySectorFormEPW(EnergySectorFormEPW es) {
        check(es, "setVolumeInCubicMeters");

        es.traverseCollection(this, "facades");
    }



    @Override public void visitEPUVolumeForm(EPUVolumeForm epuVolume)
    {
        if (htJunctionChecker != null)
            htJunctionChecker.checkCoveringKVolumeForm(epuVolume);

        epuVolume.traverseCollection(this, "energysectors");
        mergeResults(uMaxChecker.checkRequiredInput(epuVolume));

        mergeResults(twoPercentMissingInputChecker.checkRequiredInput(epuVolume));
    
    }

    public void visitEnergySectorFormEPU(EnergySectorFormEPU es) {
        check(es, "setVolumeInCubicMeters");

        es.traverseCollection(this, "facades");
    }

    /**
     * A common part has no energy sectors, so its volume and facades are checked directly.
     */
    public void visitUKCommonPart(UKCommonPartForm ukCP) {
        if (htJunctionChecker != null)
            htJunctionChecker.checkCoveringKVolumeForm(ukCP);

        check(ukCP, "setVolumeInCubicMeters");
        ukCP.traverseCollection(this, "facades");
        Vector<Object> missingInputs = uMaxChecker.checkRequiredInput(ukCP);

        // Each uMax finding gets the common part's name as extra path, e.g. a part whose
        // toString() returns "A" yields "A - ". The two-percent findings merged below keep their
        // own paths.
        if (missingInputs != null && !missingInputs.isEmpty()) {

            Iterator<Object> it = missingInputs.iterator();
            MissingInput mi;

            while (it.hasNext()) {

                mi = (MissingInput) it.next();
                mi.setExtraPath(ukCP.toString()+" - ");
            }
        }

        mergeResults(missingInputs);
        mergeResults(twoPercentMissingInputChecker.checkRequiredInput(ukCP));
    }

    public void visitUKVCommonPart(UKVCommonPartForm ukvCP) {
        if (htJunctionChecker != null)
            htJunctionChecker.checkCoveringKVolumeForm(ukvCP);

        check(ukvCP, "setVolumeInCubicMeters");
        ukvCP.traverseCollection(this, "facades");
        Vector<Object> missingInputs = uMaxChecker.checkRequiredInput(ukvCP);

        if (missingInputs != null && !missingInputs.isEmpty()) {

            Iterator<Object> it = missingInputs.iterator();
            MissingInput mi;

            while (it.hasNext()) {

                mi = (MissingInput) it.next();
                mi.setExtraPath(ukvCP.toString()+" - ");
            }
        }

        mergeResults(missingInputs);
        mergeResults(twoPercentMissingInputChecker.checkRequiredInput(ukvCP));
    }

    /**
     * UKV and KV volumes are checked like a common part, but their uMax findings get no extra
     * path.
     */
    public void visitUKVVolume(UKVVolumeForm ukvVolume) {
        if (htJunctionChecker != null)
            htJunctionChecker.checkCoveringKVolumeForm(ukvVolume);

        check(ukvVolume, "setVolumeInCubicMeters");
        ukvVolume.traverseCollection(this, "facades");
        mergeResults(uMaxChecker.checkRequiredInput(ukvVolume));

        mergeResults(twoPercentMissingInputChecker.checkRequiredInput(ukvVolume));
    }

    public void visitKVVolume(KVVolumeForm kvVolume) {
        if (htJunctionChecker != null)
            htJunctionChecker.checkCoveringKVolumeForm(kvVolume);

        check(kvVolume, "setVolumeInCubicMeters");
        kvVolume.traverseCollection(this, "facades");
        mergeResults(uMaxChecker.checkRequiredInput(kvVolume));

        mergeResults(twoPercentMissingInputChecker.checkRequiredInput(kvVolume));
    }

    /**
     * UV volumes get only the junction and two-percent checks: no cubic volume, facade or uMax
     * check.
     */
    public void visitUVVolume(UVVolumeForm uvVolume) {
        if (htJunctionChecker != null)
            htJunctionChecker.checkCoveringKVolumeForm(uvVolume);

        mergeResults(twoPercentMissingInputChecker.checkRequiredInput(uvVolume));
    }

    public void visitUVolume(UVolumeForm uVolume) {
        if (htJunctionChecker != null)
            htJunctionChecker.checkCoveringKVolumeForm(uVolume);


        mergeResults(twoPercentMissingInputChecker.checkRequiredInput(uVolume));
    }

    /**
     * A facade with neither walls nor windows is flagged on "walls".
     */
    public void visitFacadeFormEPU(FacadeFormEPU facade)
    {
        if(facade.getNoOfElements("walls")<=0 & facade.getNoOfElements("windows")<=0 )
        {
            addMissingInput("walls", facade);
        }

        Object boundary = facade.getElement("adjacentspace");
        if (boundary instanceof AORForm)
        {
            Form aor = (Form) boundary;

            // Only an adjacent AOR with detailed calculation is inspected: each of its facades
            // needs at least one wall or window, and the AOR itself is then visited by this
            // checker.
            if (aor.hasPropertySatisfied("setDetailedCalculation"))
            {
                Iterator<FacadeForm> facadeFormIterator = aor.getIterator("facades");

                while (facadeFormIterator.hasNext())
                {
                    FacadeForm facadeForm = facadeFormIterator.next();
                    checkTwoCollections(facadeForm, "walls" , "windows", 1);
                }

                aor.accept(this);
            }
        }


        visitFacadeFormDownEPU(facade);
    }

    public void visitFacadeFormEPW(FacadeFormEPW facade)
    {
        if(facade.getNoOfElements("walls")<=0 & facade.getNoOfElements("windows")<=0 )
        {
            addMissingInput("walls", facade);
        }

        Object boundary = facade.getElement("adjacentspace");
        if (boundary instanceof AORForm)
        {
            Form aor = (Form) boundary;

            if (aor.hasPropertySatisfied("setDetailedCalculation"))
            {
                Iterator<FacadeForm> facadeFormIterator = aor.getIterator("facades");

                while (facadeFormIterator.hasNext())
                {
                    FacadeForm facadeForm = facadeFormIterator.next();
                    checkTwoCollections(facadeForm, "walls" , "windows", 1);
                }

                aor.accept(this);
            }
        }


        visitFacadeFormDownEPW(facade);
    }


    /**
     * Flags aspect1 only when both collections are below the minimum; with minimum 1, a facade
     * with 0 walls and 2 windows passes.
     */
    private void checkTwoCollections(Form form, String aspect1, String aspect2, int minimum)
    {
        if (form.getNoOfElements(aspect1)<minimum && form.getNoOfElements(aspect2)<minimum)
        {
            addMissingInput(aspect1, form);
        }
    
    }

    public void setUMaxChecker(MissingInputChecker uMaxChecker)
    {
        this.uMaxChecker = uMaxChecker;
    }

    //------------------------------------------------------
    // check surfaces based on boundary type

    @Override
    public void visitWallFormEPU(WallFormEPU form)
    {
        checkSurfaceByBoundaryType(form);
    }

    @Override
    public void visitWallFormEPW(WallFormEPW form)
    {
        checkSurfaceByBoundaryType(form);
    }

    @Override
    public void visitWindowFormEPU(WindowFormEPU form)
    {
        checkSurfaceByBoundaryType(form);
    }

    @Override
    public void visitWindowFormEPW(WindowFormEPW form)
    {
        checkSurfaceByBoundaryType(form);
    }

    /**
     * Walls and windows need "setSurface" when the facade's adjacent space is a volume-enclosing
     * boundary type, an AOR, or unset; surfaces toward other boundary types, or without a parent,
     * are skipped.
     */
    private void checkSurfaceByBoundaryType(Form form)
    {

        Form parentForm = form.getParent();
        if (parentForm == null)
            return;

        String extrapath = "";
        Form volumeForm = FormUtility.getParentOfType(VolumeForm.class, form);
        // Surfaces inside a UK or UKV common part get the part's name as extra path, matching the
        // prefix the common part visitors give their uMax findings.
        if ((volumeForm != null) && (volumeForm instanceof UKCommonPartForm) || (volumeForm instanceof UKVCommonPartForm)) {
            extrapath = volumeForm.toString() + " - ";
        }

        Object boundaryType = parentForm.getElement("adjacentspace");

        if (BoundaryType.volumeEnclosingBoundaries.contains(boundaryType) || boundaryType instanceof AORForm || boundaryType == null) {
            check(form, new String[] {"setSurface"}, extrapath);

        }
    }

    public void setHtJunctionChecker(HTJunctionChecker htJunctionChecker) {
        this.htJunctionChecker = htJunctionChecker;
    }
}
