/*
 * Menu action that recalculates a claim for its declaration and then shows either the list of
 * missing inputs or the no-missing-input view. All collaborators arrive through setters and must
 * be set before actionPerformed runs. When the claim's volume yields no VolumeAPI, the claim is
 * treated as a SubProjectForm. Each sub-file that the declarationClaimFilter lets through is then
 * calculated and checked, and the results are merged. Otherwise the claim itself is calculated and
 * checked. getMissingInput runs the checker's required-input and scale-factor checks, plus the
 * emission check for EPVolumeForm volumes.
 */
package be.brinonia.epb.software.ui.internal;

import be.brinonia.epb.software.ui.ClaimsMenuAction;
import be.brinonia.epb.software.ui.MissingInputPresenter;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.apis.project.VolumeAPI;
import com.talmerex.epb.apis.project.VolumeAPIUtility;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.utils.CreatorUtils;
import com.talmerex.epb.views.application.IMainView;
import com.talmerex.epb.walker.CompositeClaimFilter;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;

public class ShowStartverklaringMissingInputAction extends AbstractAction
		implements ClaimsMenuAction {

	private MissingInputChecker missingInputChecker;

	private IMainView mainView;

	private MissingInputPresenter missingInputPresenter;

	private ClaimForm claimForm;

	private NoMissingInputPresenter noMissingInputPresenter;

	public void setClaimForm(ClaimForm claimForm) {
		this.claimForm = claimForm;
	}

	/**
	 * Stores the label under Action.NAME, which a menu item built from this action shows as its
	 * text.
	 */
	public void setName(String name) {
		putValue(NAME, name);
	}

	public void setMainView(IMainView mainView) {
		this.mainView = mainView;
	}

	public void setMissingInputChecker(MissingInputChecker missingInputChecker) {
		this.missingInputChecker = missingInputChecker;
	}

	public void setMissingInputPresenter(MissingInputPresenter missingInputPresenter) {
		this.missingInputPresenter = missingInputPresenter;
	}

	public void setNoMissingInputPresenter(
			NoMissingInputPresenter noMissingInputPresenter) {
		this.noMissingInputPresenter = noMissingInputPresenter;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		ProjectAPI projectAPI = new ProjectAPI();
		Vector<MissingInput> missingInput = new Vector<MissingInput>();
		Form volume = (Form) claimForm.getElement("volume");
		VolumeAPI volumeAPI = VolumeAPIUtility.getVolumeAPI(volume);

		// filterClaim returning true excludes a sub-file, so only sub-files for which it returns
		// false are calculated and checked.
		CompositeClaimFilter filter = (CompositeClaimFilter) SpringApplicationContext
				.getBean("declarationClaimFilter");
		if (volumeAPI == null) {
			// In case of a file with subfiles, we must combine the
			// missing input of each subfile, without duplicates
			Iterator<?> it = ((SubProjectForm) claimForm)
					.getIterator("subfiles");
			while (it.hasNext()) {
				ClaimForm subFileForm = (ClaimForm) it.next();
				if (!filter.filterClaim(subFileForm)) {
					// In both branches, calculations are started on a form just before that same
					// form is checked.
					projectAPI.initiateCalculationsForDeclaration(subFileForm);
					for (MissingInput mi : getMissingInput(subFileForm)) {
						// contains relies on MissingInput.equals; when two sub-files report an
						// equal entry only the first is kept, and entries follow sub-file order.
						if (!missingInput.contains(mi)) {
							missingInput.add(mi);
						}
					}
				}
			}
		} else {
			projectAPI.initiateCalculationsForDeclaration(claimForm);
			missingInput = getMissingInput(claimForm);
		}

		mainView.unmarkActiveDetailedView();

		// An empty result, including the case where no sub-file passes the filter, hides the
		// missing-input view and shows the no-missing-input view for this claim.
		if (missingInput.isEmpty()) {
			// hide the missing input view
			missingInputPresenter.hideView();
			noMissingInputPresenter.setClaimForm(claimForm);
			noMissingInputPresenter.showView();
		} else {
			missingInputPresenter.setModel(missingInput);
			missingInputPresenter.setModelName(CreatorUtils.getLabel(claimForm));
			missingInputPresenter.showView();
		}
	}

	private Vector<MissingInput> getMissingInput(ClaimForm form) {
		Vector<Object> missingInput = missingInputChecker.checkRequiredInput(form);
		missingInputChecker.checkScaleFactorsEPU(form);
		missingInputChecker.checkScaleFactorsEPW(form);
		Form volumeForm = (Form) form
				.getElement("volume");
		// In case of start verklaring EPV
		if(volumeForm != null && volumeForm instanceof EPVolumeForm){
			missingInputChecker.checkEmissionForm(volumeForm);
		}		
		// Each checker result is cast to MissingInput; an element of another type would throw
		// ClassCastException here.
		Vector<MissingInput> result = new Vector<MissingInput>(missingInput
				.size());
		for (Object object : missingInput) {
			result.add((MissingInput) object);
		}
		return result;
	}
}
