/*
 * Validates a declaration's form tree for missing required input by acting as a visitor:
 * checkRequiredInput clears the shared incompleteForms vector, hands it to the thermal-bridge
 * checker, and then lets the root form dispatch to the visit methods below. Subproject and subfile
 * visits first traverse their "volume" child, where the volume visit method matching the volume's
 * type checks its own fields and separation constructions. After that they check the project and
 * claim administration data and the building-function selections. The claims-description and
 * subfile checkers also write into the same vector, so every finding ends up in the one list that
 * is returned.
 */
package com.talmerex.epb.checkers.declaration;

import com.talmerex.epb.checkers.HTJunctionChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SeparationConstructionForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubFileFunction;

import java.util.Iterator;
import java.util.Vector;

public class DeclarationChecker extends MissingInputChecker
{
    /**
     * Project-level checker that writes into the shared incompleteForms vector passed to it; the
     * setter below can replace it.
     */
    private IProjectRequiredInputChecker allClaimsDescriptionChecker = new AllClaimsDescriptionChecker();
    private IProjectRequiredInputChecker allSubFilesChecker = new AllSubFilesChecker();
    /**
     * Receives the shared vector in checkRequiredInput before traversal, because
     * checkThermalBridges runs while forms are being visited.
     */
    private HTJunctionChecker htJunctionChecker = new HTJunctionChecker();

    public void setAllClaimsDescriptionChecker(IProjectRequiredInputChecker allClaimsDescriptionChecker)
    {
        this.allClaimsDescriptionChecker = allClaimsDescriptionChecker;
    }

    /**
     * The returned Vector is the same object that the next call clears, so a caller that keeps
     * results across runs has to copy them first.
     */
    public Vector checkRequiredInput(Form form)
    {
        incompleteForms.clear();
        // This must happen before accept, otherwise thermal-bridge findings would go to a vector
        // that this run does not return.
        htJunctionChecker.setIncompleteForms(incompleteForms);
        form.accept(this);
        return this.incompleteForms;
    }

    public void visitSubProject(SubProjectForm subProject)
    {
        // Volumes are visited before the administration checks, so their findings come first in
        // the vector.
        subProject.traverseChildElement(this, "volume");

        ProjectForm project = (ProjectForm) subProject.getValue("parent");

        checkAdminInfoProject(project);
        checkAdminInfoClaim(subProject);

        Object type = subProject.getValue("type");

        // The building-function checks run for every type except AOR; the comparison is by
        // reference against the enum constant.
        if (ProjectType.AOR != type)
        {
            checkNotAllFalse(subProject, new String[]{"functionindustry", "functionoffice", "functionotherfunctions",
                    "functionresidential", "functionschool"}, "buildingtypedefinition");

            // The residential or other-function detail lists are required only when the matching
            // top-level function box is satisfied.
            if (subProject.hasPropertySatisfied("functionresidential"))
                checkResidentialFunctions(subProject);

            if (subProject.hasPropertySatisfied("functionotherfunctions"))
                checkOtherFunctions(subProject);
        }
    }

    /**
     * A subfile sits two levels below the project: subfile, then its parent subproject, then that
     * subproject's parent project.
     */
    public void visitSubFile(SubFileForm subFile)
    {
        subFile.traverseChildElement(this, "volume");

        SubProjectForm subProject = (SubProjectForm) subFile.getValue("parent");
        // Requires the parent subproject's type here because it is not otherwise checked when only
        // a subfile is visited.
        check(subProject, new String[]{"type"});
        ProjectForm project = (ProjectForm) subProject.getValue("parent");

        checkAdminInfoProject(project);
        checkAdminInfoClaim(subFile);

        Object function = subFile.getValue("destination");
        // Residential checks apply when the destination is RESIDENCE or RESIDENCE_OFFICE.
        if ((function == SubFileFunction.RESIDENCE) | (function == SubFileFunction.RESIDENCE_OFFICE))
        {
            checkResidentialFunctions(subFile);
            // A one-family house must also have one of the closed, half-open or open building
            // forms selected.
            if (subFile.hasPropertySatisfied("functiontypeonefamilyhouse"))
                checkNotAllFalse(subFile, new String[]{"buildingformclosed", "buildingformhalfopen", "buildingformopen"},
                        "buildingtypedefinition");
        }
        if ((function == SubFileFunction.OTHER) ^ (function == SubFileFunction.OTHER_OFFICE))
        {
            checkOtherFunctions(subFile);
        }
    }

    protected void checkResidentialFunctions(ClaimForm claim)
    {
        checkNotAllFalse(claim, new String[]{"functiontypeonefamilyhouse", "functiontypeappartment", "functiontypestudio",
                "functiontypeloft", "functiontypevacationhouse", "functiontypecollectivehousing", "functiontypeotherresidential"}, "buildingtypedefinition");
    }

    protected void checkOtherFunctions(ClaimForm claim)
    {
        checkNotAllFalse(claim, new String[]{
                "functiontypecommerce", "functiontyperestaurant", "functiontypeclinic",
                "functiontypesport", "functiontypepool", "functiontypemuseum",
                "functiontypecinema", "functiontypetheater", "functiontypehotel",
                "functiontypelibrary", "functiontypedaycentre", "functiontypelaboratory",
                "functiontypesocietycenter", "functiontypeotherother"}, "buildingtypedefinition");
    }

    public void checkEmissionForm(Form form)
    {
        check(form, new String[]{"get_emission_tot"});
    }

    /**
     * Runs only when approvalequivalence is exactly Boolean.TRUE; null or false skips it. The EPW
     * list includes the water factor, while the EPU variant below has humidity and lighting
     * instead.
     */
    public void checkScaleFactorsEPW(ClaimForm form)
    {
        if (Boolean.TRUE.equals(form.getValue("approvalequivalence")))
        {
            Form volume = (Form) form.getElement("volume");
            checkNotAllNull(volume, new String[]{"setF_scale_ep_heat", "setF_scale_ep_cool", "setF_scale_ep_aux", "setF_scale_ep_water", "setF_scale_ep_p_pv"}, "setF_scale_ep_heat");
        }
    }

    public void checkScaleFactorsEPU(ClaimForm form)
    {
        if (Boolean.TRUE.equals(form.getValue("approvalequivalence")))
        {
            Form volume = (Form) form.getElement("volume");
            checkNotAllNull(volume, new String[]{"setF_scale_ep_heat", "setF_scale_ep_cool", "setF_scale_ep_aux", "setF_scale_ep_p_pv", "setF_scale_ep_hum", "setF_scale_ep_light"}, "setF_scale_ep_heat");
        }
    }

    protected void checkAdminInfoClaim(ClaimForm claim)
    {
        check(claim, new String[]{
                "description",
                "housenr",
                "declaring1name",
                "declaring1street",
                "declaring1postnr",
                "declaring1frontname",
                "declaring1housenr",
                "declaring1city",
                "declaring1country",
                "reportingname",
                "reportingfrontname",
                "reportingcode",
                "buildername",
                "builderregistrationnr",
                "occupationdate",
                "transferofproperty"
        });

        checkThermalBridges(claim);

        // Only an explicit FALSE requires the architect block; a null value skips it, just as it
        // does for agp2 below.
        if (Boolean.FALSE.equals(claim.getValue("architectisreporting")))
        {
            check(claim, new String[]{
                    "architectname",
                    "architectstreet",
                    "architectpostnr",
                    "architectfrontname",
                    "architecthousenr",
                    "architectcity",
                    "architectcountry"
            });
        }
        if (Boolean.FALSE.equals(claim.getValue("agp2")))
        {
            check(claim, new String[]{
                    "declaring2name",
                    "declaring2street",
                    "declaring2postnr",
                    "declaring2frontname",
                    "declaring2housenr",
                    "declaring2city",
                    "declaring2country"
            });
        }
    }

    private void checkThermalBridges(ClaimForm claim)
    {
        // Checks the claim's "volume" element, and findings go to the vector set in
        // checkRequiredInput.
        htJunctionChecker.checkCoveringKVolumeForm((Form) claim.getElement("volume"));
    }

    /**
     * Runs on each subproject or subfile visit, so the project-wide checkers run once for every
     * claim visited.
     */
    protected void checkAdminInfoProject(ProjectForm project)
    {
        allClaimsDescriptionChecker.checkRequiredInput(incompleteForms, project);
        allSubFilesChecker.checkRequiredInput(incompleteForms, project);
        check(project, new String[]{
                "setName",
                "code",
                "permission",
                "city",
                "post",
                "city_permission_code",
                "street",
                "cadastraldivision",
                "cadastralsection",
                "cadastralnrs"
        });

        // ag_for_bv is read as a Boolean: true requires the loan and request data, false requires
        // only meldingdate.
        if ((Boolean) project.getElement("ag_for_bv"))
            check(project, new String[]{
                    "lenddata",
                    "requestdata"
            });
        else
            check(project, new String[]{
                    "meldingdate"
            });
    }

    public void visitEPWVolumeForm(EPWVolumeForm epwVolume)
    {
        // EPW volumes need all four Bt values plus the EPW overhead value and the reference area.
        check(epwVolume, new String[]{"get_Bt_E", "get_Bt_K", "get_Bt_U", "get_Bt_V", "get_Bt_overh_epw", "get_A_ref"});
        checkSeparationConstructions(epwVolume);
    }

    /**
     * Walks the volume's "umaxsepcons" list and checks each separation construction for an empty
     * "getName" value; an empty list checks nothing.
     */
    private void checkSeparationConstructions(VolumeForm volumeForm)
    {
        Iterator<SeparationConstructionForm> sepConVector = volumeForm.getIterator("umaxsepcons");

        while (sepConVector.hasNext())
        {
            SeparationConstructionForm sep = sepConVector.next();
            checkEmpty(sep, "getName");
        }
    }

    /**
     * KV volumes have no separation-construction list; instead each facade's walls and windows are
     * checked for an empty "setName".
     */
    private void checkSeparationConstructionsKVVolume(VolumeForm volumeForm)
    {
        Iterator<FacadeForm> iterator = volumeForm.getIterator("facades");
        while (iterator.hasNext())
        {
            FacadeForm facade = iterator.next();
            Iterator<WallForm> wallIterator = facade.getIterator("walls");
            while(wallIterator.hasNext())
            {
                WallForm wall = wallIterator.next();
                checkEmpty(wall, "setName");
            }
            Iterator<WindowForm> windowIterator = facade.getIterator("windows");
            while(windowIterator.hasNext())
            {
                WindowForm window = windowIterator.next();
                checkEmpty(window, "setName");
            }
        }
    }

    /**
     * The volume visitors differ only in which Bt values they require: EPU needs E, K, U and V; KV
     * needs K, V and U; UV needs U and V; UKV needs K, U and V; U needs only U.
     */
    public void visitEPUVolumeForm(EPUVolumeForm epuVolume)
    {
        check(epuVolume, new String[]{"get_Bt_E", "get_Bt_K", "get_Bt_U", "get_Bt_V"});
        checkSeparationConstructions(epuVolume);
    }

    public void visitKVVolume(KVVolumeForm kvVolume)
    {
        check(kvVolume, new String[]{"get_Bt_K", "get_Bt_V", "get_Bt_U"});
        checkSeparationConstructionsKVVolume(kvVolume);
    }

    public void visitUVVolume(UVVolumeForm uvVolume)
    {
        check(uvVolume, new String[]{"get_Bt_U", "get_Bt_V"});
        checkSeparationConstructions(uvVolume);
    }

    public void visitUKVVolume(UKVVolumeForm ukvVolume)
    {
        check(ukvVolume, new String[]{"get_Bt_K", "get_Bt_U", "get_Bt_V"});
        checkSeparationConstructions(ukvVolume);
    }

    public void visitUVolume(UVolumeForm uVolume)
    {
        check(uVolume, new String[]{"get_Bt_U"});
        checkSeparationConstructions(uVolume);
    }
}
