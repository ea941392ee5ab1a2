/*
 * Drives the heterogeneous layer dialog. It fills the view from the layer model and reacts to each
 * edit callback by updating the model and refreshing the sections, R value and approve button. It
 * also stores the approve or cancel outcome. The view and model must be set before use. init
 * registers this object as both the presenter and the approve/cancel listener. showDialog loads
 * the selectable materials and manufacturers, syncs the view, shows it, and returns the stored
 * choice.
 */
package be.brinonia.epb.library.global.heterogenelayer.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.LibraryItemWithProductKeyService;
import be.brinonia.epb.library.global.entity.AbstractMaterial;
import be.brinonia.epb.library.global.entity.HeterogeneLayer;
import be.brinonia.epb.library.global.entity.HeterogeneLayerSection;
import be.brinonia.epb.library.global.entity.MaterialOrOpaqueMaterial;
import be.brinonia.epb.library.global.entity.MaterialSection;
import be.brinonia.epb.library.global.entity.OpaqueMaterial;
import be.brinonia.epb.library.global.heterogenelayer.ui.HeterogeneLayerDetailsDialogPresenter;
import be.brinonia.epb.library.global.heterogenelayer.ui.HeterogeneLayerDetailsDialogView;
import be.brinonia.epb.library.global.material.MaterialService;
import be.brinonia.epb.library.global.types.MaterialGroup;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

public class HeterogeneLayerDetailsDialogPresenterImpl implements HeterogeneLayerDetailsDialogPresenter, ApproveCancelListener {

	private HeterogeneLayerDetailsDialogView view;
	private HeterogeneLayer model;
	/**
	 * Holds the code returned by the adapter on the last approve or cancel. It starts at 0 until
	 * either callback runs.
	 */
	private int userChoice;

	/**
	 * Shared approve/cancel handling. It reaches this presenter's view and its model update only
	 * through these two overrides, so the view must be set before any choice is made.
	 */
	private ApproveCancelAdapter approveCancelAdapter = new ApproveCancelAdapter() {

		@Override
		protected ApproveCancelView getView() {
			return HeterogeneLayerDetailsDialogPresenterImpl.this.view;
		}
		
		@Override
		protected void updateModelFromView() {
			HeterogeneLayerDetailsDialogPresenterImpl.this.updateModelFromView();
		}
	};
	
	@Resource
	private MaterialService materialService;
	
	@Resource(name = "opaqueMaterialService")
	private LibraryItemWithProductKeyService<OpaqueMaterial> opaqueMaterialService;

	public void setView(HeterogeneLayerDetailsDialogView view) {
		this.view = view;
	}

	@Override
	public void setModel(HeterogeneLayer model) {
		this.model = model;
	}

	/**
	 * This runs after injection. The view must already be set because it is dereferenced here.
	 */
	@PostConstruct
	public void init() {
		view.setPresenter(this);
		view.setApproveCancelListener(this);	
	}

	@Override
	public void choiceApproved() {
		// The adapter supplies the choice code. The error message is cleared after either outcome.
		userChoice = approveCancelAdapter.choiceApproved();
		view.clearErrorMessage();
	}

	@Override
	public void choiceCancelled() {
		userChoice = approveCancelAdapter.choiceCancelled();
		view.clearErrorMessage();
	}

	@Override
	public boolean isDataComplete() {
		// The name and thickness are read from the view at call time, while section completeness
		// is read from the model.
		return view.getLibraryItemName() != null && view.getThickness() != null && allSectionsAreComplete();
	}

	@Override
	public void setNameEmpty(boolean empty) {
		// The flag is not used. Completeness is recomputed from the view and model instead.
		evaluateApproveStatus();
	}

	@Override
	public void setFractionToNull(HeterogeneLayerSection section) {
		section.setFraction(null);
	}
	
	@Override
	public void setThicknessEmpty(boolean empty) {
		// The thickness goes into the model straight away, so the section table and the R value
		// are refreshed from the updated model.
		model.setThickness(view.getThickness());
		updateSectionsFromModel();
		evaluateApproveStatus();
		updateRValue();
	}

	@Override
	public void setSectionsEmpty(boolean empty) {
		evaluateApproveStatus();
		updateRValue();
	}

	@Override
	public void mustAddSection() {
		// The new section appears in the table and is counted by allSectionsAreComplete, so the
		// approve state depends on the fields it still lacks.
		model.addSection(new MaterialSection());
		updateSectionsFromModel();
		updateRValue();
		evaluateApproveStatus();
	}

	@Override
	public void mustRemoveSection() {
		HeterogeneLayerSection heterogeneLayerSection = view.getSelectedSection();
		// With no row selected, the request is ignored and nothing is refreshed.
		if (heterogeneLayerSection != null) {
			model.removeSection(heterogeneLayerSection);
			updateSectionsFromModel();
			updateRValue();
			evaluateApproveStatus();
		}

	}

	@Override
	public int showDialog(boolean existingItem) {

		// The steps run in order: choice lists, then name, thickness, R value and sections, then
		// the approve state, all before the view is made visible.
		view.setMaterialOrOpaqueMaterialsByMaterialGroupOrManufacturer(getAllMaterialOrOpaqueMaterialsByMaterialGroupOrManufacturer());
		updateViewFromModel();
		evaluateApproveStatus();

		view.setVisible(true);
		view.revalidateLayersTable();

		// Returns whatever choiceApproved or choiceCancelled last stored, or 0 if neither has run.
		return userChoice;
	}

	private Map<MaterialGroupOrManufacturer, List<MaterialOrOpaqueMaterial>> getAllMaterialOrOpaqueMaterialsByMaterialGroupOrManufacturer() {
		// A LinkedHashMap keeps insertion order, so all material group keys come first in service
		// order, followed by all manufacturer keys.
		Map<MaterialGroupOrManufacturer, List<MaterialOrOpaqueMaterial>> map = new LinkedHashMap<MaterialGroupOrManufacturer, List<MaterialOrOpaqueMaterial>>();
		addAllMaterials(map);
		addAllOpaqueMaterials(map);
		return map;
	}

	private void addAllMaterials(Map<MaterialGroupOrManufacturer, List<MaterialOrOpaqueMaterial>> map) {
		// The groups come from getAllMaterialGroupsWithoutAir. Each group maps to its materials,
		// wrapped one by one.
		for (MaterialGroup materialGroup : materialService.getAllMaterialGroupsWithoutAir()) {
			map.put(new MaterialGroupOrManufacturer(materialGroup), getMaterialOrOpaqueMaterials(materialGroup));
		}
	}
	
	private List<MaterialOrOpaqueMaterial> getMaterialOrOpaqueMaterials(MaterialGroup materialGroup) {
		List<MaterialOrOpaqueMaterial> materialOrOpaqueMaterials = new ArrayList<MaterialOrOpaqueMaterial>();
		
		List<AbstractMaterial> allMaterialsByGroup = materialService.getAllMaterialsByGroup(materialGroup);
		for (AbstractMaterial material : allMaterialsByGroup) {
			materialOrOpaqueMaterials.add(new MaterialOrOpaqueMaterial(material));
		}
		
		return materialOrOpaqueMaterials;
	}

	private void addAllOpaqueMaterials(Map<MaterialGroupOrManufacturer, List<MaterialOrOpaqueMaterial>> map) {
		// Each manufacturer reported by the opaque material service becomes a key whose list holds
		// that manufacturer's products, each wrapped as a MaterialOrOpaqueMaterial.
		List<String> opaqueMaterialManufacturers = opaqueMaterialService.getAllManufacturers();
		for (String manufacturer : opaqueMaterialManufacturers) {
			map.put(new MaterialGroupOrManufacturer(manufacturer), getAllOpaqueMaterialsForManufacturer(manufacturer));
		}
	}

	private List<MaterialOrOpaqueMaterial> getAllOpaqueMaterialsForManufacturer(String manufacturer) {
		List<MaterialOrOpaqueMaterial> materialOrOpaqueMaterials = new ArrayList<MaterialOrOpaqueMaterial>();
		
		for (OpaqueMaterial opaqueMaterial : opaqueMaterialService.getAllProductsByManufacturer(manufacturer)) {
			materialOrOpaqueMaterials.add(new MaterialOrOpaqueMaterial(opaqueMaterial));
		}
		
		return materialOrOpaqueMaterials;
	}

	/**
	 * Only the name and thickness are read back here. Sections are changed on the model directly
	 * by the add, remove and fraction callbacks.
	 */
	protected void updateModelFromView() {
		model.setName(view.getLibraryItemName());
		model.setThickness(view.getThickness());
	}

	private void updateViewFromModel() {
		view.setLibraryItemName(model.getName());
		view.setThickness(model.getThickness());
		
		updateRValue();
		updateSectionsFromModel();
	}

	private void updateSectionsFromModel() {
		view.setSections(model.getSections());
	}

	private void updateRValue() {
		view.setRValue(model.getRValue());
	}

	private void evaluateApproveStatus() {
		view.setApproveEnabled(isDataComplete());
	}

	/**
	 * Example: section A has a group, description, R value and fraction, and section B has a null
	 * fraction. A passes, B fails on its fraction, so the result is false. An empty section list
	 * is also false.
	 */
	private boolean allSectionsAreComplete() {
		if (model.getSections().isEmpty()) {
			return false;
		} else {
			for (HeterogeneLayerSection section : model.getSections()) {
				// Sections that are not MaterialSection are checked only for R value and fraction,
				// because hasFullDescription returns false for them.
				if (hasFullDescription(section) || section.getRValue() == null || section.getFraction() == null) {
					return false;
				}
			}
		}
		return true;
	}
	
	

	// true when a material section still lacks its material group or description
	private boolean hasFullDescription(HeterogeneLayerSection section) {
		if (section instanceof MaterialSection) {
			MaterialSection materialSection = (MaterialSection) section;
			return materialSection.getMaterialGroup() == null || materialSection.getDecsription() == null;
		}
		return false;
	}

}
