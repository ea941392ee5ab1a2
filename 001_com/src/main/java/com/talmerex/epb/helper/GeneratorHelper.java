package com.talmerex.epb.helper;

import com.talmerex.epb.declaration.document.Dossier;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.utils.AgpUtils;
import com.talmerex.epb.utils.EigenaarUtils;
import com.talmerex.utilities.StringUtility;

import java.util.Iterator;

public class GeneratorHelper {

    /**
     *
     * @param claim the claim to be checked
     * @param agpNummer  number of the agpPanel
     * @return <code>true</code> if the claim has both a first name and a name for the selected agp panel
     */
    public static Boolean hasAgp(ClaimForm claim, Integer agpNummer) {
        // Both the first name and the name must be present. A panel with only one of them counts
        // as absent, and the name is not looked up when the first name is missing.
        return claim.getElement(AgpUtils.getFirstNameAspect(agpNummer))!=null && claim.getElement(AgpUtils.getNameAspect(agpNummer))!=null;
    }

    /**
     *
     * @param claim the claim to be checked
     * @param eigenaarNummer  number of the owner panel
     * @return <code>true</code> if the claim has both a first name and a name for the selected owner panel
     */

    public static Boolean hasEigenaar(ClaimForm claim, Integer eigenaarNummer) {
        return claim.getElement(EigenaarUtils.getFirstNameAspect(eigenaarNummer))!=null && claim.getElement(EigenaarUtils.getNameAspect(eigenaarNummer))!=null;
    }

    /**
     *
     * @param claim the claim to be checked
     * @return <code>true</code> if transferofproperty is checked in the claim
     */
    public static Boolean getEigendomsOverdracht(ClaimForm claim) {
        // Boolean.TRUE.equals yields false for null or a non-Boolean element, so an unset option
        // reads as not checked.
        return Boolean.TRUE.equals(claim.getElement("transferofproperty"));
    }

    /**
     *
     * @param project the parent Project
     * @return A Dossier Object
     */
    public static Dossier generateDossier(ProjectForm project){

        Dossier dossier = new Dossier();
        dossier.setCode(StringUtility.toShortString(project.getElement("code")));
        dossier.setName(StringUtility.toLongString(project.getElement("setName")));

        return dossier;
    }

    /**
     *
     * @param project The parent project
     * @return The epFileNumber [NisCode]-[City_permission_code]-[Permission]
     */
    public static String generateFileNummer(ProjectForm project) {

        // For example, niscode "11002", city permission code "A" and permission "7" give
        // "11002-A-7". A missing element appears as the text "null".
        String epFileNr = (String) project.getElement("niscode") + "-" + (String) project.getElement("city_permission_code") + "-" + (String) project.getElement("permission");
        return epFileNr;
    }

    /**
     * The referte generation is defined on the project level. So you need the claim (subfile) and the project
     * to get the correct reference.
     *
     * @param claim The claim
     * @return The referte to ep code [NisCode]-[City_permission_code]-[Permission]/[Reportingcode]
     */
    public static String generateReferteTotEPCode(ClaimForm claim) {

        ProjectForm projectForm = FormUtility.getParentProjectForm(claim);

        // 100 is only the initial capacity; the buffer grows as needed.
        StringBuffer referte = new StringBuffer(100);
        referte.append(projectForm.getElement("niscode"));
        referte.append("-");
        referte.append(projectForm.getElement("city_permission_code"));
        referte.append("-");
        referte.append(projectForm.getElement("permission"));
        referte.append("/");

        // Stays empty when no subfile has a reporting code, so the result then ends with "/".
        String epCode = "";
        // A sub project with subfiles takes the code from its subfiles, in iteration order. Every
        // other claim uses its own reporting code.
        if (claim instanceof SubProjectForm && claim.hasPropertySatisfied("containssubfiles")) {
            /* use the reporting code of the first subfile that has one */
            Iterator<?> it = claim.getIterator("subfiles");
            while (it.hasNext()) {
                SubFileForm form = (SubFileForm) it.next();
                if (form.getElement("reportingcode") != null) {
                    epCode = (String) form.getElement("reportingcode");
                    break;
                }
            }
        } else {
            // StringBuffer.append writes "null" when this element is null.
            epCode = (String) claim.getElement("reportingcode");
        }

        referte.append(epCode);
        return referte.toString();

    }

}
