/*
 * Keeps a layered floor's perforation correction settings and a perforation details view in step.
 * showDialog pushes the floor's perforated flag into the view and refreshes every derived field
 * from the floor. The per-field callbacks copy the view's current values back into the floor, and
 * isDataComplete judges completeness from the view alone. It returns OK at once without showing
 * anything, so setView and setModel must both precede it.
 */
package be.brinonia.epb.library.global.floor.ui.impl;

import be.brinonia.epb.library.global.entity.LayeredFloor;
import be.brinonia.epb.library.global.floor.ui.LayeredFloorCorrectionPresenter;
import be.brinonia.epb.library.global.floor.ui.LayeredFloorPerforationDetailsView;

import javax.swing.JOptionPane;

public class LayeredFloorCorrectionPresenterImpl<T extends LayeredFloor> implements LayeredFloorCorrectionPresenter<T> {

	private LayeredFloorPerforationDetailsView view;
	private T model;

	public void setView(LayeredFloorPerforationDetailsView view) {
		this.view = view;
	}

	@Override
	public void setModel(T floor) {
		this.model = floor;
	}

	@Override
	public boolean isDataComplete() {
		// No perforated layer is always complete; with one, a layer must be chosen, and a
		// non-default method also needs all four attachment values.
		if (view.hasPerforatedIsolationLayer()) {
			if (view.getPerforatedIsolationLayer() == null) {
				return false;
			}
			if (view.isDefaultPerforationCorrectionCalculationMethod()) {
				return true;
			} else {
				return view.getAttachementLength() != null && view.getAttachementSection() != null && view.getAttachementCountPerSquareMeter() != null
						&& view.getAttachementLambdaValue() != null;
			}
		} else {
			return true;
		}
	}

	@Override
	public int showDialog(boolean existingItem) {
		// The view's checkbox is set first, then the same flag drives the model and the enabled
		// state below.
		view.setPerforatedIsolationLayer(model.hasPerforatedLayer());
		setPerforatedIsolationLayer(model.hasPerforatedLayer());
		return JOptionPane.OK_OPTION;
	}

	@Override
	public void setPerforatedIsolationLayer(boolean isPerforated) {
		// Turning the flag off drops the floor's perforated layer, so the layer, thickness and
		// lambda shown come from an empty layer; turning it on keeps any layer already stored.
		if (!isPerforated) {
			model.setPerforatedLayer(null);
		}
		view.setPerforatedIsolationLayer(model.getPerforatedLayer());
		updatePerforationLayerInfoFromModel();
		updatePerforationCalculationMethodFromModel();
		view.setCalculationMethodEnabled(isPerforated);
		view.setPerforatedIsolationLayerEnabled(isPerforated);
	}

	@Override
	public void setDefaultPerforationCorrectionCalculationMethod(boolean isDefaultMethod) {
		// Written to the floor first, then the view is refreshed from the floor.
		model.setPerforationCalculationDefault(isDefaultMethod);
		updatePerforationDetailsFromModel();
	}

	private void updatePerforationDetailsFromModel() {
		boolean isDefaultMethod = model.isPerforationCalculationDefault();
		// The default method disables the four attachment fields and a custom method enables them;
		// their values are reloaded from the floor either way.
		view.setAttachementLengthEnabled(!isDefaultMethod);
		view.setAttachementSectionEnabled(!isDefaultMethod);
		view.setAttachementCountPerSquareMeterEnabled(!isDefaultMethod);
		view.setAttachementLambdaValueEnabled(!isDefaultMethod);

		view.setAttachementLength(model.getPerforationLength());
		view.setAttachementSection(model.getPerforationSection());
		view.setAttachementCountPerSquareMeter(model.getPerforationCount());
		view.setAttachementLambdaValue(model.getPerforationLambdaValue());
	}

	@Override
	public void setPerforatedIsolationLayerEmpty(boolean empty) {
		// The view's chosen layer is copied into the floor, then its thickness and lambda are
		// shown from the floor.
		model.setPerforatedLayer(view.getPerforatedIsolationLayer());
		updatePerforationLayerInfoFromModel();
	}

	private void updatePerforationLayerInfoFromModel() {
		view.setPerforatedIsolationLayerThickness(model.getPerforatedLayerThickness());
		view.setPerforatedIsolationLayerLambdaValue(model.getPerforatedLayerLambdaValue());
	}

	private void updatePerforationCalculationMethodFromModel() {
		view.setDefaultPerforationCorrectionCalculationMethod(model.isPerforationCalculationDefault());
		updatePerforationDetailsFromModel();
	}

	@Override
	public void setPerforationLengthEmpty(boolean empty) {
		// Each of these callbacks copies the view's current attachment value into the floor,
		// whatever the flag passed in.
		model.setPerforationLength(view.getAttachementLength());
	}

	@Override
	public void setPerforationCountEmpty(boolean empty) {
		model.setPerforationCount(view.getAttachementCountPerSquareMeter());
	}

	@Override
	public void setPerforationLambdaValueEmpty(boolean empty) {
		model.setPerforationLambdaValue(view.getAttachementLambdaValue());
	}

	@Override
	public void setPerforationSectionEmpty(boolean empty) {
		model.setPerforationSection(view.getAttachementSection());
	}

}
