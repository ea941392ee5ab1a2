/*
 * Adapts the ground floor dialog view to the layered-floor view and layer-editing interfaces,
 * mostly by passing calls straight through to the wrapped dialog view. Layer lists are wrapped one
 * by one through the injected factory and stored in a table model, which calls back here with row
 * indexes when a cell is edited. Those callbacks are turned into the matching Layer objects and
 * sent on to the dialog presenter. The model must be set before init runs and the view before
 * setPresenter, since both dereference them at once.
 */
package be.brinonia.epb.library.global.floor.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.floor.ui.GroundFloorDetailsDialogPresenter;
import be.brinonia.epb.library.global.floor.ui.GroundFloorDetailsDialogView;
import be.brinonia.epb.library.global.floor.ui.GroundFloorDetailsWithLayersView;
import be.brinonia.epb.library.global.layeredconstruction.LayerForView;
import be.brinonia.epb.library.global.layeredconstruction.LayerForViewFactory;
import be.brinonia.epb.library.global.layeredconstruction.LayerForViewModel;
import be.brinonia.epb.library.global.layeredconstruction.LayerForViewPresenter;
import be.brinonia.epb.library.global.types.FloorType;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

public class GroundFloorDetailsWithLayerViewAdapter implements GroundFloorDetailsWithLayersView, LayerForViewPresenter {

    /**
     * Injected factory that wraps each Layer in a LayerForView row object for the table model.
     */
    @Resource
    private LayerForViewFactory factory;

    /**
     * Table model holding the wrapped layers; it is the source for selection lookups, completeness
     * checks and the index-to-layer translation.
     */
    private LayerForViewModel model;
    private GroundFloorDetailsDialogView view;

    /**
     * Kept only so that the index-based edit callbacks can reach the presenter; it stays null
     * until setPresenter is called, so edits made before then cannot be forwarded.
     */
    private GroundFloorDetailsDialogPresenter presenter;

    public void setModel(LayerForViewModel model) {
        this.model = model;
    }

    public void setView(GroundFloorDetailsDialogView view) {
        this.view = view;
    }

    @Override
    public void setLayers(List<Layer> layers) {
        // The list is presized to the input size because exactly one wrapper is added per layer,
        // in the same order, so row i of the table is layers.get(i).
        final List<LayerForView> layersForView = new ArrayList<LayerForView>(layers.size());
        for (Layer layer : layers) {
            layersForView.add(factory.createLayer(layer));
        }
        // The whole list is replaced on each call rather than merged, so the table always mirrors
        // the latest list the presenter sent.
        model.setLayers(layersForView);
    }

    @Override
    public void setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(
            Map<MaterialGroupOrManufacturer, List<MaterialOrProductId>> materialOrProductIdValuesByMaterialGroupOrManufacturer) {
        view.setMaterialOrProductIdValuesByMaterialGroupOrManufacturer(materialOrProductIdValuesByMaterialGroupOrManufacturer);
    }

    @PostConstruct
    public void init() {
        // Registers this adapter as the model's presenter so that cell edits come back through the
        // update methods below; it needs setModel to have run before the container calls init.
        model.setPresenter(this);
    }

    @Override
    public List<Layer> getLayers() {
        return null;
    }

    public boolean isDataComplete() {
        return false;
    }

    @Override
    public Layer getSelectedLayer() {
        // A negative index from the view means no row is selected, and null is returned in that
        // case; the index is read again on the next line, so the selection must not change in
        // between.
        if (getIndexOfSelectedLayer() >= 0) {
            return model.getLayer(getIndexOfSelectedLayer()).getLayer();
        } else {
            return null;
        }
    }

    @Override
    public void setPresenter(GroundFloorDetailsDialogPresenter presenter) {
        // The presenter is both kept here for the edit callbacks and handed to the wrapped view,
        // so the view's own controls and the table edits reach the same presenter.
        this.presenter = presenter;
        view.setPresenter(presenter);
    }

    @Override
    public void setApproveCancelListener(ApproveCancelListener approveCancelListener) {
        view.setApproveCancelListener(approveCancelListener);
    }

    @Override
    public void setApproveEnabled(boolean enabled) {
        view.setApproveEnabled(enabled);
    }

    @Override
    public void setVisible(boolean visible) {
        view.setVisible(visible);
    }

    @Override
    public String getLibraryItemName() {
        return view.getLibraryItemName();
    }

    @Override
    public void setLibraryItemName(String name) {
        view.setLibraryItemName(name);
    }

    @Override
    public boolean areLayersComplete() {
        // Completeness needs at least one layer and, for every layer, both an R value and a
        // thickness; for example with three rows where row 1 has no thickness, the loop returns
        // false at i = 1 and row 2 is never checked.
        final int countLayers = model.countLayers();
        if (countLayers > 0) {
            for (int i = 0; i < countLayers; i++) {
                if (model.getLayer(i).getRValue() == null || model.getLayer(i).getThickness() == null) {
                    return false;
                }
            }
            return true;
        } else {
            // An empty layer list counts as incomplete, which keeps approval off until a layer is
            // added.
            return false;
        }
    }

    public int getIndexOfSelectedLayer() {
        return view.getIndexOfSelectedLayer();
    }

    @Override
    public void updateMaterialGroupOrManufacturer(int index, MaterialGroupOrManufacturer materialGroupOrManufacturer) {
        // The table reports a row index; it is turned into the underlying Layer here because the
        // presenter works with Layer objects, not rows.
        presenter.updateMaterialGroupOrManufacturer(getLayer(index), materialGroupOrManufacturer);
    }

    @Override
    public void setRValue(java.lang.Double rValue) {
        view.setRValue(rValue);
    }

    @Override
    public void setThickness(java.lang.Double thickness) {
        view.setThickness(thickness);
    }

    @Override
    public void setUValue(java.lang.Double uValue) {
        view.setUValue(uValue);
    }

    @Override
    public void updateMaterialOrProductId(int index, MaterialOrProductId materialOrProductId) {
        presenter.updateMaterialOrProductId(getLayer(index), materialOrProductId);
    }

    @Override
    public void updateThickness(int index, Double thickness) {
        presenter.updateThickness(getLayer(index), thickness);
    }

    /**
     * Returns null when the model has no row object for the index, so callers may receive a null
     * layer and must handle it.
     */
    private Layer getLayer(int index) {
        return model.getLayer(index) != null ? model.getLayer(index).getLayer() : null;
    }

    @Override
    public void setComponentEnabled(String componentName, Boolean enable) {
    }

    public GroundFloorDetailsDialogView getView() {
        return view;
    }

    /**
     * The attachment and perforation getters and setters that follow pass values straight to the
     * wrapped view; this adapter keeps no copy of them.
     */
    @Override
    public Integer getAttachementCountPerSquareMeter() {
        return view.getAttachementCountPerSquareMeter();
    }

    @Override
    public Double getAttachementLambdaValue() {
        return view.getAttachementLambdaValue();
    }

    @Override
    public Double getAttachementLength() {
        return view.getAttachementLength();
    }

    @Override
    public Double getAttachementSection() {
        return view.getAttachementSection();
    }

    @Override
    public Layer getPerforatedIsolationLayer() {
        return view.getPerforatedIsolationLayer();
    }

    @Override
    public boolean hasPerforatedIsolationLayer() {
        return view.hasPerforatedIsolationLayer();
    }

    @Override
    public boolean isDefaultPerforationCorrectionCalculationMethod() {
        return view.isDefaultPerforationCorrectionCalculationMethod();
    }

    @Override
    public void setAttachementCountPerSquareMeter(Integer countPerSquareMeter) {
        view.setAttachementCountPerSquareMeter(countPerSquareMeter);
    }

    @Override
    public void setAttachementCountPerSquareMeterEnabled(boolean enabled) {
        view.setAttachementCountPerSquareMeterEnabled(enabled);
    }

    @Override
    public void setAttachementLambdaValue(Double lambdaValue) {
        view.setAttachementLambdaValue(lambdaValue);
    }

    @Override
    public void setAttachementLambdaValueEnabled(boolean enabled) {
        view.setAttachementLambdaValueEnabled(enabled);
    }

    @Override
    public void setAttachementLength(Double length) {
        view.setAttachementLength(length);
    }

    @Override
    public void setAttachementLengthEnabled(boolean enabled) {
        view.setAttachementLengthEnabled(enabled);
    }

    @Override
    public void setAttachementSection(Double section) {
        view.setAttachementSection(section);
    }

    @Override
    public void setAttachementSectionEnabled(boolean enabled) {
        view.setAttachementSectionEnabled(enabled);
    }

    @Override
    public void setDefaultPerforationCorrectionCalculationMethod(boolean calculationMethodIsDefault) {
        view.setDefaultPerforationCorrectionCalculationMethod(calculationMethodIsDefault);
    }

    @Override
    public void setPerforatedIsolationLayer(Layer perforatedIsolationLayer) {
        view.setPerforatedIsolationLayer(perforatedIsolationLayer);
    }

    @Override
    public void setPerforatedIsolationLayerEnabled(boolean enabled) {
        view.setPerforatedIsolationLayerEnabled(enabled);
    }

    @Override
    public void setPerforatedIsolationLayerLambdaValue(Double lambdaValue) {
        view.setPerforatedIsolationLayerLambdaValue(lambdaValue);
    }

    @Override
    public void setPerforatedIsolationLayerThickness(Double thickness) {
        view.setPerforatedIsolationLayerThickness(thickness);
    }

    @Override
    public void setPerforatedIsolationLayers(List<Layer> availablePerforatedIsolationLayers) {
        view.setPerforatedIsolationLayers(availablePerforatedIsolationLayers);
    }

    @Override
    public void setDeltaUfValue(java.lang.Double deltaUValue) {
        view.setDeltaUfValue(deltaUValue);
    }

    /**
     * This boolean overload is distinct from setPerforatedIsolationLayer(Layer) above; it passes
     * on whether a perforated layer is set, not the layer itself.
     */
    @Override
    public void setPerforatedIsolationLayer(boolean perforatedIsolationLayerIsSet) {
        view.setPerforatedIsolationLayer(perforatedIsolationLayerIsSet);
    }

    @Override
    public void setCalculationMethodEnabled(boolean enabled) {
        view.setCalculationMethodEnabled(enabled);
    }

    @Override
    public void setInsideH(Double hValue) {
        view.setInsideH(hValue);
    }

    @Override
    public void setInsideR(Double rValue) {
        view.setInsideR(rValue);
    }

    @Override
    public void setOutsideH(Double hValue) {
        view.setOutsideH(hValue);
    }

    @Override
    public void setOutsideR(Double rValue) {
        view.setOutsideR(rValue);
    }

    @Override
    public void setFloorType(FloorType floorType) {
        view.setFloorType(floorType);
    }

    @Override
    public void clearErrorMessage() {
        view.clearErrorMessage();
    }

    /**
     * Asks the view to lay out and repaint the layer table again, which callers need after the
     * table is filled while the dialog is showing.
     */
    @Override
    public void revalidateLayersTable() {
        view.revalidateLayersTable();
    }

}
