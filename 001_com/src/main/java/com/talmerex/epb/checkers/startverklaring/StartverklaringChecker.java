/*
 * Adds start-declaration rules to the inherited declaration checks. Each subfile visit first runs
 * the inherited subfile checks and then checks that all subfiles under the parent subproject share
 * one reporter. The start-works check is replaced: it requires a start date and, when an exception
 * type is chosen, an exception number or a request date on or after a cutoff. Per-claim admin
 * dates are skipped, and owners are checked only in slots that are filled. Problems are appended
 * to the inherited incompleteForms list together with the subproject's index.
 */
package com.talmerex.epb.checkers.startverklaring;

import be.brinonia.epb.project.Eigenaar;

import com.talmerex.epb.checkers.DeclarationChecker;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.UitzonderingType;
import com.talmerex.epb.walker.CompositeClaimFilter;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Date;

import org.apache.commons.lang.ArrayUtils;

public class StartverklaringChecker extends DeclarationChecker {
    /**
     * Additionally checks that all subfiles of the parent subproject share the same reporter,
     * using the "declarationClaimFilter" bean.
     * 
     * {@inheritDoc}
     */
    @Override
    public void visitSubFile(SubFileForm form) {
        // The inherited checks run first, so the reporter check adds to their results.
        super.visitSubFile(form);

        // The bean is looked up on every visit. The cast throws ClassCastException if the bean is
        // not a CompositeClaimFilter.
        CompositeClaimFilter filter = (CompositeClaimFilter) SpringApplicationContext.getBean("declarationClaimFilter");
        checkAllSubFilesSameReporterChecker((SubProjectForm) FormUtility.getParentOfType(SubProjectForm.class, form), filter);
    }

    /**
     * With this empty override, no date problems are reported per claim.
     */
    @Override
    protected void checkAdminInfoDatesClaim(ClaimForm claim) {
        // Datums worden nagekeken bij startwerken
    }

    @Override
    protected void checkStartWerkenGegevens(SubProjectForm subProjectForm, SubFileForm form) {
        // A missing start date is recorded, but checkStartDatum still runs, so its results are
        // added as well.
        if (subProjectForm.getElement("startdate") == null) {
            incompleteForms.add(new MissingInput("startdate", subProjectForm, null, null, getSubProjectFormIndex(subProjectForm)));
        }
        checkStartDatum(subProjectForm, form);
        // Boolean.FALSE means no exception was chosen, and the whole block is skipped. Any other
        // non-null value is cast to UitzonderingType.
        if (subProjectForm.getElement("uitzondering") != null
                && !Boolean.FALSE.equals(subProjectForm.getElement("uitzondering"))) {
            UitzonderingType uitzondering = (UitzonderingType) subProjectForm.getElement("uitzondering");

            // ArrayUtils.contains compares with equals, so the number is required only for the
            // types listed in NUMMER_VERPLICHT.
            if (ArrayUtils.contains(UitzonderingType.NUMMER_VERPLICHT, uitzondering)) {
                if (subProjectForm.getElement("uitzondering_nummer") == null) {
                    incompleteForms.add(new MissingInput("uitzondering_nummer", subProjectForm, null, null, getSubProjectFormIndex(subProjectForm)));
                }
            }
            if (UitzonderingType.GEBOUW_IN_INVENTARIS_BOUWKUNDIG_ERFGOED.equals(uitzondering)) {
                // A null request date skips this rule. A request date before
                // ValidationDates.startverklaringStartDatum rejects the inventory-heritage
                // exception under its own error key.
                Date requestDate = getRequestDate(subProjectForm);
                if (requestDate != null && requestDate.before(ValidationDates.startverklaringStartDatum)) {
                    incompleteForms.add(new MissingInput("uitzondering", subProjectForm, null, "error.uitzondering.inventaris.erfgoed", getSubProjectFormIndex(subProjectForm)));
                }
            }
        }
    }

    @Override
    protected void checkAdminInfoEigenaars(ClaimForm claim) {
        // The loop scans exactly five owner slots, indexes 0 to 4, and relies on makeEigenaar
        // returning a non-null Eigenaar for each one.
        Eigenaar eigenaar = null;
        for (int index = 0; index < 5; index++) {
            eigenaar = makeEigenaar(claim, index);
            // Empty slots are skipped, so a claim whose owners fill slots 0 and 2 only checks
            // those two.
            if (!eigenaar.isEmpty()) {
                checkEigenaar(claim, index);
            }
        }
    }

}
