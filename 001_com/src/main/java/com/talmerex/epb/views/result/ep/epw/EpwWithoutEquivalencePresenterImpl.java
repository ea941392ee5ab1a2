/*
 * Presenter that fills the EPW info view for the variant without equivalence columns. updateView
 * first runs the inherited update, then sets twelve monthly tap-water values and the yearly total.
 * It then sets five fractions and the request-date notice.
 */
package com.talmerex.epb.views.result.ep.epw;

import com.talmerex.epb.forms.EpwValueFractions;
import com.talmerex.epb.forms.EpwValueFractionsForEpwVolumeForm;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.utils.ProjectFormUtils;
import com.talmerex.epb.views.result.ep.EpInfoPresenterImpl;

import java.util.Date;

public class EpwWithoutEquivalencePresenterImpl extends EpInfoPresenterImpl {

	/**
	 * Must be set through setEpwInfoView before updateView runs, or the view calls throw
	 * NullPointerException.
	 */
	private EpwInfoView epwInfoView;

	public void setEpwInfoView(EpwInfoView epwInfoView) {
		this.epwInfoView = epwInfoView;
	}

	@Override
	protected EpwInfoView getEpInfoView() {
		return epwInfoView;
	}

	@Override
	protected void updateView() {
		super.updateView();

		Double[] pecTapWaterM = getDoubleOrEmptyArray("get_E_p_water_m");
		Double pecTapwaterA = getDouble("get_E_p_water_a");

		// Always sets all twelve months; missing entries become null, so an empty array clears
		// every month.
		for (int month = 0; month < 12; month++) {
			if (month < pecTapWaterM.length)
				epwInfoView.setTapWaterForMonth(month, pecTapWaterM[month]);
			else
				epwInfoView.setTapWaterForMonth(month, null);
		}

		epwInfoView.setEpTapWaterTotal(pecTapwaterA);

		EpwValueFractions fractions = calculateFractions();

		// A null result clears all five fractions instead of leaving stale values.
		if (fractions != null) {
			epwInfoView.setHeatingFraction(fractions.getHeating());
			epwInfoView.setCoolingFraction(fractions.getCooling());
			epwInfoView.setAuxFraction(fractions.getAux());
			epwInfoView.setPvFraction(fractions.getPv());
			epwInfoView.setTapWaterFraction(fractions.getTapWater());

		} else {
			epwInfoView.setTapWaterFraction(null);
			epwInfoView.setHeatingFraction(null);
			epwInfoView.setCoolingFraction(null);
			epwInfoView.setAuxFraction(null);
			epwInfoView.setPvFraction(null);
		}

		// The notice shows only when the parent project form has no request date; with a null
		// model its visibility is left unchanged.
		if (model != null) {
			ProjectForm projectForm = FormUtility
					.getParentProjectForm((Form) model);
			Date requestDate = ProjectFormUtils.getRequestDate(projectForm);

			if (requestDate == null) {
				epwInfoView.setRequestDateLabelVisible(Boolean.TRUE);
			} else {
				epwInfoView.setRequestDateLabelVisible(Boolean.FALSE);
			}
		}
	}

	/**
	 * Overridable hook; this version derives fractions from the model through
	 * EpwValueFractionsForEpwVolumeForm.
	 */
	protected EpwValueFractions calculateFractions() {
		return EpwValueFractionsForEpwVolumeForm
				.getEpwFractions(model);
	}

}
