/*
 * Adds a tap water scale factor to the shared add-equivalence dialog logic. The factor is kept
 * under the element key "setF_scale_ep_water" and also written into the tap water results of the
 * EPW volume. updateView puts the stored value into the dialog. updateModel first writes the
 * common factors, then the water factor, and on a constraint failure shows its message in the
 * status reporter instead of clearing it.
 */
package com.talmerex.epb.views.result.ep.epw;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;
import com.talmerex.epb.views.result.ep.AddEquivalencePresenterImpl;
import com.talmerex.epb.views.result.ep.AddEquivalenceView;

import org.apache.commons.lang.ObjectUtils;

public class EpwAddEquivalencePresenterImpl extends
		AddEquivalencePresenterImpl {
	private EpwAddEquivalenceView addEquivalenceView;

	@Override
	protected AddEquivalenceView getAddEquivalenceView() {
		return addEquivalenceView;
	}
	
	public void setAddEquivalenceView(EpwAddEquivalenceView addEquivalenceView) {
		this.addEquivalenceView = addEquivalenceView;
	}
	
	@Override
	public void disposeView() {
		addEquivalenceView.dispose();
	}

	@Override
	public void showView() {
		// Refreshing before showing makes the dialog open with the factors currently stored rather
		// than those of its previous use.
		updateView();
		addEquivalenceView.showView();
	}

	@Override
	protected void updateView() {	
		super.updateView();
		addEquivalenceView.setFScaleEpWater(getDoubleValue("setF_scale_ep_water"));
	}

	@Override
	protected void updateModel() {
		try {
			updateCommonElementsInModel();
			updateFScaleEpTapWater(addEquivalenceView.getFScaleEpWater());
			getStatusReporter().clear();
		} catch (ConstraintFailedException e) {
			RangeConstraintFailedException exception = (RangeConstraintFailedException) e;
			getStatusReporter().displayStatus(getExceptionMessage(exception));
		}
	}

	private void updateFScaleEpTapWater(Double value) throws ConstraintFailedException {
		addElement("setF_scale_ep_water", value);
	    VolumeADTManager volumeADTManager = (VolumeADTManager)getModel();
	    EPWVolume epwVolume = (EPWVolume) volumeADTManager.getVolumeADT();
	    // A null factor (box unchecked) is stored in the results as 1.0, while addElement above
	    // keeps the null.
	    epwVolume.getTapWaterSystem().getResults().setF_scale_ep_water(((Double) ObjectUtils.defaultIfNull(value, 1.0)).doubleValue());
	}
}
