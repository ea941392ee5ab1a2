/*
 * Rebuilds a central-library section from a form layer manager, choosing the section kind by what
 * setMatgroupOrManufacturer holds. A MaterialGroupOption means a material section, whose material
 * is mapped back from the stored option. Anything else means an opaque material section, rebuilt
 * from the stored opaque material form. Width and fraction are then copied onto either kind. The
 * mapper and the opaque material factory are injected by setters.
 */
package be.brinonia.epb.library.global.heterogenelayer.acl.impl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.HeterogeneLayerSection;
import be.brinonia.epb.library.global.entity.MaterialSection;
import be.brinonia.epb.library.global.entity.OpaqueMaterial;
import be.brinonia.epb.library.global.entity.OpaqueMaterialSection;
import be.brinonia.epb.library.global.types.Material;

import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLayerADTManager;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;
import com.talmerex.epb.options.ApplicationOption;
import com.talmerex.epb.options.MaterialGroupOption;

public class HeterogeneLayerSectionLibraryItemEntityFactory implements
		LibraryItemFactory<HeterogeneLayerLayerADTManager, HeterogeneLayerSection> {
	private Mapper<ApplicationOption, Material> materialMapper;
	private LibraryItemFactory<OpaqueMaterialLibraryItemForm, OpaqueMaterial> opaqueMaterialFactory;

	public void setMaterialMapper(
			Mapper<ApplicationOption, Material> materialMapper) {
		this.materialMapper = materialMapper;
	}

	public void setOpaqueMaterialFactory(
			LibraryItemFactory<OpaqueMaterialLibraryItemForm, OpaqueMaterial> opaqueMaterialFactory) {
		this.opaqueMaterialFactory = opaqueMaterialFactory;
	}

	@Override
	public HeterogeneLayerSection createLibraryItem(
			HeterogeneLayerLayerADTManager layer) {
		MaterialGroupOption materialGroupOption = getMaterialGroupOption(layer);
		HeterogeneLayerSection section;
		// Null here means the group element held something other than a MaterialGroupOption, such
		// as a manufacturer. The product reference is then expected to be an
		// OpaqueMaterialLibraryItemForm, and any other type throws ClassCastException.
		if (materialGroupOption == null) {
			OpaqueMaterialSection opaqueMaterialSection = new OpaqueMaterialSection();
			opaqueMaterialSection.setOpaqueMaterial(opaqueMaterialFactory
					.createLibraryItem((OpaqueMaterialLibraryItemForm) layer
							.getElement("setMatOrProductID")));
			section = opaqueMaterialSection;
		} else {
			MaterialSection materialSection = new MaterialSection();
			// If setMatOrProductID is not an ApplicationOption, null is passed to the mapper.
			materialSection.setMaterial(mapMaterial(getMaterialOption(layer)));
			section = materialSection;
		}
		// These are set after the branch so that both section kinds receive width and fraction
		// from set_d and set_f.
		section.setWidth((Double) layer.getElement("set_d"));
		section.setFraction((Double) layer.getElement("set_f"));
		return section;

	}

	private Material mapMaterial(ApplicationOption formMaterial) {
		return materialMapper.map(formMaterial);
	}

	/**
	 * Returns null rather than throwing for any value that is not a MaterialGroupOption, including
	 * null.
	 */
	private MaterialGroupOption getMaterialGroupOption(LayerForm layer) {
		Object materialGroupOrManufacturer = layer
				.getElement("setMatgroupOrManufacturer");
		if (materialGroupOrManufacturer instanceof MaterialGroupOption)
			return (MaterialGroupOption) materialGroupOrManufacturer;
		else
			return null;
	}

	private ApplicationOption getMaterialOption(LayerForm layer) {
		Object materialOrProductId = layer.getElement("setMatOrProductID");
		if (materialOrProductId instanceof ApplicationOption)
			return (ApplicationOption) materialOrProductId;
		else
			return null;
	}
}
