/*
 * Rebuilds a central heterogene layer entity from its form. Name and thickness are read from the
 * setName and set_d elements. Every form layer under layers is converted by the injected section
 * factory and appended in iteration order.
 */
package be.brinonia.epb.library.global.heterogenelayer.acl.impl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.HeterogeneLayer;
import be.brinonia.epb.library.global.entity.HeterogeneLayerSection;

import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLayerADTManager;
import com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm;

import java.util.Iterator;

public class HeterogeneLayerLibraryItemEntityFactory implements
		LibraryItemFactory<HeterogeneLayerLibraryItemForm, HeterogeneLayer> {
	private LibraryItemFactory<HeterogeneLayerLayerADTManager, HeterogeneLayerSection> heterogeneLayerSectionLibraryItemEntityFactory;

	@Override
	public HeterogeneLayer createLibraryItem(HeterogeneLayerLibraryItemForm form) {
		HeterogeneLayer heterogeneLayer = new HeterogeneLayer();
		heterogeneLayer.setName((String) form.getElement("setName"));
		// The casts assume the form holds a String name and a Double thickness. Any other type
		// throws ClassCastException.
		heterogeneLayer.setThickness((Double) form.getElement("set_d"));

		Iterator<HeterogeneLayerLayerADTManager> sectionIterator = form
				.getIterator("layers");
		// The section factory must be set before this runs if the form has any layers.
		while (sectionIterator.hasNext()) {
			heterogeneLayer
					.addSection(heterogeneLayerSectionLibraryItemEntityFactory
							.createLibraryItem(sectionIterator.next()));
		}
		return heterogeneLayer;
	}

	public void setHeterogeneLayerSectionLibraryItemEntityFactory(
			LibraryItemFactory<HeterogeneLayerLayerADTManager, HeterogeneLayerSection> heterogeneLayerSectionLibraryItemEntityFactory) {
		this.heterogeneLayerSectionLibraryItemEntityFactory = heterogeneLayerSectionLibraryItemEntityFactory;
	}
}
