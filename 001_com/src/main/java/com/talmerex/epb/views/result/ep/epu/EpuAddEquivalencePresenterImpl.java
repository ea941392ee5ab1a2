/*
 * Presenter for the Epu equivalence dialog that adds humidification and illumination scale factors
 * to the common ones from AddEquivalencePresenterImpl. updateView copies both stored values into
 * the view. updateModel writes the common elements and then these two factors, clearing the status
 * on success or showing the constraint message on failure.
 */
package com.talmerex.epb.views.result.ep.epu;

import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;
import com.talmerex.epb.views.result.ep.AddEquivalencePresenterImpl;
import com.talmerex.epb.views.result.ep.AddEquivalenceView;

import org.apache.commons.lang.ObjectUtils;

public class EpuAddEquivalencePresenterImpl extends AddEquivalencePresenterImpl {
	private EpuAddEquivalenceView addEquivalenceView;

	protected AddEquivalenceView getAddEquivalenceView() {
		return addEquivalenceView;
	}

	public void setAddEquivalenceView(EpuAddEquivalenceView addEquivalenceView) {
		this.addEquivalenceView = addEquivalenceView;
	}

	public void disposeView() {
		addEquivalenceView.dispose();
	}

	public void showView() {
		updateView();
		addEquivalenceView.showView();
	}

	protected void updateView() {
		super.updateView();
		addEquivalenceView.setFScaleEpHum(getDoubleValue("setF_scale_ep_hum"));
		addEquivalenceView.setFScaleEpLight(getDoubleValue("setF_scale_ep_light"));
	}

	protected void updateModel() {
		try {
			updateCommonElementsInModel();
			updateFScaleEpHum(addEquivalenceView.getFScaleEpHum());
			updateFScaleEpLight(addEquivalenceView.getFScaleEpLight());
			getStatusReporter().clear();
		} catch (ConstraintFailedException e) {
			// Every constraint failure here is treated as a range failure, so another
			// ConstraintFailedException subtype fails this cast. A failure also skips the steps
			// after it: a rejected humidification value leaves illumination unwritten.
			RangeConstraintFailedException exception = (RangeConstraintFailedException) e;
			getStatusReporter().displayStatus(getExceptionMessage(exception));
		}
	}

	private void updateFScaleEpHum(final Double value) throws ConstraintFailedException {
		// Runs first, so a constraint failure leaves the volume results untouched; the model must
		// be a VolumeADTManager or the cast below throws.
		addElement("setF_scale_ep_hum", value);

		final EPUVolumeResults epVolumeResults = (EPUVolumeResults) ((VolumeADTManager) getModel()).getVolumeADT()
				.getResults();
		// The element keeps null for an unset factor, while the volume results get 1.00 instead.
		epVolumeResults.setF_scale_ep_hum((Double) ObjectUtils.defaultIfNull(value, 1.00D));
	}

	private void updateFScaleEpLight(final Double value) throws ConstraintFailedException {
		addElement("setF_scale_ep_light", value);

		final EPUVolumeResults epVolumeResults = (EPUVolumeResults) ((VolumeADTManager) getModel()).getVolumeADT()
				.getResults();
		epVolumeResults.setF_scale_ep_light((Double) ObjectUtils.defaultIfNull(value, 1.00D));
	}

}
