/*
 * Declaration checker overrides that add MissingInput entries to the inherited incompleteForms
 * list for a claim's dates and owners. Date checks climb the parent chain to the project form.
 * Owner checks first test whether the claim is a subfile with an EPW or EPU volume, then whether
 * any of 15 owner aspects marks the AGP as owner, and finally check each non-empty owner.
 */
package com.talmerex.epb.checkers.declaration;

import be.brinonia.epb.project.Eigenaar;

import com.talmerex.epb.checkers.DeclarationChecker;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.utils.AgpUtils;
import com.talmerex.epb.utils.ProjectFormUtils;

public class AangifteChecker extends DeclarationChecker {

	private static final String ERROR_OCCUPATION_DATE_OR_END_WORK_DATE = "error.occupation.or.end.work.date"; //$NON-NLS-1$
    
	@Override
	protected void checkAdminInfoDatesClaim(ClaimForm claim){
		
        //occupationdate / endworkdate
        ProjectForm projectForm = null;       
        // A SubProjectForm's parent is the project; a SubFileForm sits one level lower, so its
        // grandparent is used. Any other claim leaves projectForm null when it is passed on.
        if(claim instanceof SubProjectForm) {
            projectForm = (ProjectForm) claim.getValue("parent"); //$NON-NLS-1$
        } else if (claim instanceof SubFileForm) {
            SubProjectForm parent = (SubProjectForm) claim.getValue("parent"); //$NON-NLS-1$
            projectForm = (ProjectForm) parent.getValue("parent"); //$NON-NLS-1$
        }
        
        if(!ProjectFormUtils.isLendOfMeldingDatumVijfJaarVestrekken(projectForm)) {
        	// Either date is enough; only when both are null is a single entry added, keyed on
        	// occupationdate.
        	if(claim.getElement("occupationdate")==null && claim.getElement("endworkdate")==null){
        		incompleteForms.add(new MissingInput("occupationdate",claim,null,ERROR_OCCUPATION_DATE_OR_END_WORK_DATE)); //$NON-NLS-1$
        	}  	
        }
        
    }
	
	@Override
	protected void checkStartWerkenGegevens(SubProjectForm subProjectForm, SubFileForm subFileForm) {
		if(subProjectForm.getElement("startdate") == null){ //$NON-NLS-1$
            incompleteForms.add(new MissingInput("startdate",subProjectForm,null,null,getSubProjectFormIndex(subProjectForm))); //$NON-NLS-1$
        }

        // checkStartDatum runs whether or not startdate was present.
        checkStartDatum(subProjectForm, subFileForm);
	}

	@Override
	protected void checkAdminInfoEigenaars(ClaimForm claim) {
		boolean check = false;

		if (claim != null){
			if (claim instanceof SubFileForm) {
				SubFileForm subFile = (SubFileForm) claim;
				if (subFile.getElement("volume") != null && (subFile.getElement("volume") instanceof EPWVolumeForm 
						|| subFile.getElement("volume") instanceof EPUVolumeForm)){
					check = true;
				}
			}

		}
		
		if (check) {
			
			boolean agpIsEigenaar = false;
			
			// Scans aspects 0 to 14. A flag may be stored as a Boolean or as a String, and a
			// String counts only when Boolean.valueOf reads it as true, e.g. "true" or "TRUE". The
			// first true flag stops the scan.
			for (int i = 0; i<15; i++) {
				//Omgekeerd evenredig- Zet checks alleen aan als GEEN AGP EG
				if (claim.getElement(AgpUtils.getEigenaarAspect(i)) != null) {
					
					if(claim.getElement(AgpUtils.getEigenaarAspect(i)) instanceof Boolean) {
						
						if ((Boolean) claim.getElement(AgpUtils.getEigenaarAspect(i))) {
							agpIsEigenaar = true;
							break;
						}
					} else {
						if (Boolean.TRUE.equals(Boolean.valueOf((String)(claim.getElement(AgpUtils.getEigenaarAspect(i)))))) {
							agpIsEigenaar = true;
							break;
						}
					}

				}
			}
			if (!agpIsEigenaar) {
				// Owner 0 is checked as the AGP owner only when no aspect marked the AGP as owner.
				checkEigenaar(claim, 0 ); //AGP-eigenaar
			}	
		}
		
		Eigenaar eigenaar = null;
		// Runs regardless of the volume test: owners 0 to 4 are each checked when makeEigenaar
		// returns a non-empty one, so owner 0 may be checked here as well as above.
		for (int i = 0; i<5; i++) {
			eigenaar = makeEigenaar(claim, i);	
			if (!eigenaar.isEmpty()) { 
			checkEigenaar(claim, i);
			}
		}
	}
}
