/*
 * Presents the interior-wall details dialog. It fills the view from an InteriorWall model,
 * rebuilds the layers, perforation fields and summary values after each edit, and enables approve
 * only when the data is complete. Approve and cancel go through an ApproveCancelAdapter, which
 * writes the name back to the model and yields the choice that showDialog returns. Perforation
 * correction is handled by a WallLayerCorrectionPresenter that works on the same view. Calls must
 * come in this order: setView, init, setModel, then showDialog, because setModel uses the
 * correction presenter that init creates.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.InteriorWall;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.layeredconstruction.LayerHelper;
import be.brinonia.epb.library.global.layeredconstruction.LayeredConstructionDetailsDialogPresenterImpl;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;
import be.brinonia.epb.library.global.wall.impl.EmptyLayer;
import be.brinonia.epb.library.global.wall.ui.InteriorWallDetailsDialogPresenter;
import be.brinonia.epb.library.global.wall.ui.InteriorWallDetailsWithLayersView;
import be.brinonia.epb.library.global.wall.ui.WallLayerCorrectionPresenter;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

public class InteriorWallDetailsDialogPresenterImpl extends
		LayeredConstructionDetailsDialogPresenterImpl implements
		InteriorWallDetailsDialogPresenter, ApproveCancelListener {
	private InteriorWallDetailsWithLayersView view;
	private InteriorWall model;
	private WallLayerCorrectionPresenter<InteriorWall> wallLayerCorrectionPresenter;
	/**
	 * Bound to this presenter's view and to updateModelFromView, so approving copies the view's
	 * name into the model. Its return values are kept in userChoice.
	 */
	private ApproveCancelAdapter approveCancelAdapter = new ApproveCancelAdapter() {

		@Override
		protected ApproveCancelView getView() {
			return InteriorWallDetailsDialogPresenterImpl.this.view;
		}

		@Override
		protected void updateModelFromView() {
			InteriorWallDetailsDialogPresenterImpl.this.updateModelFromView();
		}
	};
	/**
	 * The last result from the approve/cancel adapter. showDialog returns whatever value it holds
	 * once view.setVisible(true) has returned.
	 */
	private int userChoice;
	@Resource
	private LayerHelper wallLayerHelper;

	/**
	 * Registers this object with the view as both listener and presenter, then builds the
	 * correction presenter around the same view; the view must already be set.
	 */
	@PostConstruct
	public void init() {
		view.setApproveCancelListener(this);
		view.setPresenter(this);
		wallLayerCorrectionPresenter = createWallLayerCorrectionPresenter();
	}

	private WallLayerCorrectionPresenterImpl<InteriorWall> createWallLayerCorrectionPresenter() {
		WallLayerCorrectionPresenterImpl<InteriorWall> wallLayerCorrectionPresenter = new WallLayerCorrectionPresenterImpl<InteriorWall>();
		wallLayerCorrectionPresenter.setView(view);
		return wallLayerCorrectionPresenter;
	}

	@Override
	public void setModel(final InteriorWall model) {
		this.model = model;
		wallLayerCorrectionPresenter.setModel(model);
	}

	public void setView(final InteriorWallDetailsWithLayersView view) {
		this.view = view;
	}

	/**
	 * Complete means the view has a non-null name, the view reports its layers complete and the
	 * correction presenter reports its own fields complete. Approve is enabled from this value.
	 */
	@Override
	public boolean isDataComplete() {
		return view.getLibraryItemName() != null && view.areLayersComplete()
				&& wallLayerCorrectionPresenter.isDataComplete();
	}

	@Override
	public void choiceApproved() {
		userChoice = approveCancelAdapter.choiceApproved();
		view.clearErrorMessage();
	}

	@Override
	public void choiceCancelled() {
		userChoice = approveCancelAdapter.choiceCancelled();
		view.clearErrorMessage();
	}

	/**
	 * The flag is ignored; approval is checked again from the current view state.
	 */
	@Override
	public void setNameEmpty(boolean nameIsEmpty) {
		evaluateApproveStatus();
	}

	/**
	 * The material and product choices are set before the layers, so each row can offer its
	 * options. updateViewFromModel already calls the correction presenter with false, so the later
	 * call is the one that passes the caller's lock flag. Approve is evaluated before the view is
	 * shown.
	 */
	@Override
	public int showDialog(boolean isEditPerforationLocked) {
		view
				.setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(createMaterialOrProductIdValuesByMaterialGroupOrManufacturer());
		updateViewFromModel();
		wallLayerCorrectionPresenter.showDialog(isEditPerforationLocked);
		evaluateApproveStatus();
		view.setVisible(true);
		view.revalidateLayersTable();
		return userChoice;
	}

	/**
	 * The inside h is the reciprocal of rsi: an rsi of 0.13 gives an h of about 7.69. A null rsi
	 * gives a null h.
	 */
	private void updateViewFromModel() {
		view.setLibraryItemName(model.getName());
		Double rsi = model.getRsi();
		view.setInsideR(rsi);
		view.setInsideH(rsi != null ? 1 / rsi : null);
		view.setWallType(model.getWallType());
		updateViewLayersFromModel();
		updateIsolationPerforationFromModel();
		updateSummaryValues();
	}

	/**
	 * Gives the view the model's current perforating layers, then runs the correction presenter
	 * again with false so its fields follow the changed layer list.
	 */
	private void updateIsolationPerforationFromModel() {
		view.setPerforatedIsolationLayers(model.getPerforatingLayers());
		wallLayerCorrectionPresenter.showDialog(false);
	}

	private void updateViewLayersFromModel() {
		view.setLayers(model.getLayers());
	}

	private void updateModelFromView() {
		model.setName(view.getLibraryItemName());
	}

	/**
	 * Every change to data ends here, so the approve button always reflects isDataComplete.
	 */
	private void evaluateApproveStatus() {
		view.setApproveEnabled(isDataComplete());
	}

	public void setLayersComplete(boolean layersComplete) {
		evaluateApproveStatus();
	}

	/**
	 * Thickness, R, delta Uf and U are read from the model each time, so they show the totals
	 * after the last change.
	 */
	private void updateSummaryValues() {
		view.setThickness(model.getThickness());
		view.setRValue(model.getRValue());
		view.setDeltaUfValue(model.getDeltaUfValue());
		view.setUValue(model.getUValue());
	}

	/**
	 * Appends an EmptyLayer placeholder. Every method that changes layers then refreshes in the
	 * same order: layers, perforation, summary values, approve state.
	 */
	@Override
	public void mustAddLayer() {
		Layer newLayer = new EmptyLayer();
		model.addLayer(newLayer);
		updateViewLayersFromModel();
		updateIsolationPerforationFromModel();
		updateSummaryValues();
		evaluateApproveStatus();
	}

	/**
	 * Does nothing when no row is selected.
	 */
	@Override
	public void mustRemoveLayer() {
		Layer layer = view.getSelectedLayer();
		if (layer != null) {
			model.removeLayer(layer);
			updateViewLayersFromModel();
			updateIsolationPerforationFromModel();
			updateSummaryValues();
			evaluateApproveStatus();
		}
	}

	/**
	 * A new group throws away the old layer and puts an EmptyLayer for that group in its place; a
	 * material or product has to be chosen next before the layer gets values.
	 */
	@Override
	public void updateMaterialGroupOrManufacturer(final Layer wallLayer,
			final MaterialGroupOrManufacturer materialGroupOrManufacturer) {
		model.replaceLayer(wallLayer, new EmptyLayer(
				materialGroupOrManufacturer));
		updateViewLayersFromModel();
		updateIsolationPerforationFromModel();
		updateSummaryValues();
		evaluateApproveStatus();
	}

	/**
	 * A layer with no wall-layer type is taken to be an EmptyLayer placeholder and cast to one.
	 * The helper builds a real layer from its group and the chosen id, and that layer replaces the
	 * placeholder in the model. A typed layer is updated in place instead. A null layer skips the
	 * change, but the view is still refreshed.
	 */
	@Override
	public void updateMaterialOrProductId(final Layer layer,
			final MaterialOrProductId materialOrProductId) {
		if (layer != null) {
			Layer layerToUpdate = layer;
			if (layer.getWallLayerType() == null) {
				layerToUpdate = wallLayerHelper.createNewLayer(
						((EmptyLayer) layer).getMaterialGroupOrManufacturer(),
						materialOrProductId);
				model.replaceLayer(layer, layerToUpdate);
			} else {
				wallLayerHelper.updateLayer(layer, materialOrProductId);
			}
		}
		updateViewLayersFromModel();
		updateIsolationPerforationFromModel();
		updateSummaryValues();
		evaluateApproveStatus();
	}

	/**
	 * wallLayer must be non-null; the thickness is set straight on the entity, and then the whole
	 * view is refreshed.
	 */
	@Override
	public void updateThickness(final Layer wallLayer,
			final Double thickness) {
		wallLayer.setThickness(thickness);
		updateViewLayersFromModel();
		updateIsolationPerforationFromModel();
		updateSummaryValues();
		evaluateApproveStatus();
	}

	/**
	 * The perforation settings below are handed to the correction presenter, and then only the
	 * summary values and approve state are refreshed; the layers table is not redrawn.
	 */
	@Override
	public void setDefaultPerforationCorrectionCalculationMethod(
			boolean isDefaultMethod) {
		wallLayerCorrectionPresenter
				.setDefaultPerforationCorrectionCalculationMethod(isDefaultMethod);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void setPerforatedIsolationLayer(boolean isPerforated) {
		wallLayerCorrectionPresenter.setPerforatedIsolationLayer(isPerforated);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void setPerforatedIsolationLayerEmpty(boolean layerIsEmpty) {
		wallLayerCorrectionPresenter
				.setPerforatedIsolationLayerEmpty(layerIsEmpty);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void setPerforationLengthEmpty(boolean length) {
		wallLayerCorrectionPresenter.setPerforationLengthEmpty(length);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void setPerforationCountEmpty(boolean count) {
		wallLayerCorrectionPresenter.setPerforationCountEmpty(count);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void setPerforationLambdaValueEmpty(boolean lambdaValue) {
		wallLayerCorrectionPresenter.setPerforationLambdaValueEmpty(lambdaValue);
		updateSummaryValues();
		evaluateApproveStatus();
	}

	@Override
	public void setPerforationSectionEmpty(boolean section) {
		wallLayerCorrectionPresenter.setPerforationSectionEmpty(section);
		updateSummaryValues();
		evaluateApproveStatus();
	}
}
