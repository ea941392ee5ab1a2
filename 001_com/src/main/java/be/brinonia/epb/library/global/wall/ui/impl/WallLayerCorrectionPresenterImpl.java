/*
 * Keeps a layered wall's perforated insulation settings and the perforation details view in step.
 * The model is pushed into the view when the dialog opens and whenever perforation or the
 * calculation method is toggled. Each field callback copies one view value back into the model.
 * Completeness is judged from the view: with no perforated layer nothing more is needed, the
 * default method needs the chosen layer's lambda value, and the other method needs all four
 * attachment values. setView and setModel must be called before showDialog.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.entity.LayeredWall;
import be.brinonia.epb.library.global.wall.ui.WallLayerCorrectionPresenter;
import be.brinonia.epb.library.global.wall.ui.WallPerforationDetailsView;

import javax.swing.JOptionPane;

/** Generic layer correction presenter */
public class WallLayerCorrectionPresenterImpl<T extends LayeredWall> implements WallLayerCorrectionPresenter<T> {
	private WallPerforationDetailsView view;
	private T model;

	public void setView(WallPerforationDetailsView view) {
		this.view = view;
	}

	@Override
	public void setModel(T wall) {
		model = wall;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isDataComplete() {
		if (view.hasPerforatedIsolationLayer()) {
			if (view.getPerforatedIsolationLayer() == null)
				return false;
			if (view.isDefaultPerforationCorrectionCalculationMethod())
				return view.getPerforatedIsolationLayer().getLambdaValue() != null;
			else
				return view.getAttachementLength() != null && view.getAttachementSection() != null && view.getAttachementCountPerSquareMeter() != null
						&& view.getAttachementLambdaValue() != null;
		} else
			return true;
	}

	/** {@inheritDoc} */
	@Override
	public int showDialog(boolean addOrEditRequiredComponent) {
		// The view's toggle is set first, then setPerforatedIsolationLayer fills in the rest from
		// the model. JOptionPane.OK_OPTION is returned in every case.
		view.setPerforatedIsolationLayer(model.hasPerforatedLayer());
		setPerforatedIsolationLayer(model.hasPerforatedLayer());
		return JOptionPane.OK_OPTION;
	}

	@Override
	public void setPerforatedIsolationLayer(boolean isPerforated) {
		if (!isPerforated) {
			// Turning perforation off clears the model's perforated layer, so the view is then
			// given the cleared layer and its derived values.
			model.setPerforatedLayer(null);
		}
		view.setPerforatedIsolationLayer(model.getPerforatedLayer());
		updatePerforationLayerInfoFromModel();
		updatePerforationCalculationMethodFromModel();
		// Method choice and layer selection are editable only while perforated. The attachment
		// fields were already enabled or disabled above, based on the method alone.
		view.setCalculationMethodEnabled(isPerforated);
		view.setPerforatedIsolationLayerEnabled(isPerforated);
	}

	@Override
	public void setDefaultPerforationCorrectionCalculationMethod(boolean isDefaultMethod) {
		model.setPerforationCalculationDefault(isDefaultMethod);
		updatePerforationDetailsFromModel();
	}

	private void updatePerforationDetailsFromModel() {
		// Attachment fields are editable only for the non-default method. Their values are shown
		// from the model in either case.
		boolean isDefaultMethod = model.isPerforationCalculationDefault();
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
		// The view's current selection is copied into the model, and the layer's thickness and
		// lambda are then shown again from the model.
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
		// The view's current value, which may be null, is copied into the model. The three
		// callbacks below do the same for their own fields.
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
