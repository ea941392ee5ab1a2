/*
 * Inserts a heterogeneous layer into the library after first inserting the opaque materials that
 * its sections use. The material of each opaque material section is replaced in place by whatever
 * the opaque material populator returns. Only after that is the layer itself handed to the
 * inherited renaming insert, so the layer is stored with the returned materials. Sections of any
 * other type are left as they are.
 */
package be.brinonia.epb.library.global.heterogenelayer.impl;

import be.brinonia.epb.library.global.LibraryPopulator;
import be.brinonia.epb.library.global.entity.HeterogeneLayer;
import be.brinonia.epb.library.global.entity.HeterogeneLayerSection;
import be.brinonia.epb.library.global.entity.OpaqueMaterial;
import be.brinonia.epb.library.global.entity.OpaqueMaterialSection;
import be.brinonia.epb.library.global.impl.LibraryPopulatorRenamingNewExistingItems;

import java.util.List;

import javax.annotation.Resource;

public class HeterogeneLayerPopulatorRenamingExistingItems extends LibraryPopulatorRenamingNewExistingItems<HeterogeneLayer>{

	/**
	 * This is set through the resource setter. insertIntoLibrary dereferences it once for every
	 * opaque material section, so it must be set before such a layer is inserted.
	 */
	private LibraryPopulator<OpaqueMaterial> opaqueMaterialPopulator;
	
	
	@Resource
	public void setOpaqueMaterialPopulator(
			LibraryPopulator<OpaqueMaterial> opaqueMaterialPopulator) {
		this.opaqueMaterialPopulator = opaqueMaterialPopulator;
	}

	@Override
	public HeterogeneLayer insertIntoLibrary(HeterogeneLayer heterogeneLayer) {
		
		List<HeterogeneLayerSection> sections = heterogeneLayer.getSections();
		for (HeterogeneLayerSection section : sections) {
			if (section instanceof OpaqueMaterialSection) {
				OpaqueMaterialSection opaqueMaterialSection = (OpaqueMaterialSection) section;
				OpaqueMaterial opaqueMaterial = opaqueMaterialSection.getOpaqueMaterial();
				opaqueMaterialSection.setOpaqueMaterial(opaqueMaterialPopulator.insertIntoLibrary(opaqueMaterial));
			}
			
		}
		
		return super.insertIntoLibrary(heterogeneLayer);
	}

	
}
