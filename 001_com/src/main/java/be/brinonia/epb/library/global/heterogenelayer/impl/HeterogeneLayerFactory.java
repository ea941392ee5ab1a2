/*
 * Makes library copies of heterogeneous layers. The inherited bean clone builds the layer copy,
 * then a shared section factory clones each section of the source and attaches it to that copy.
 */
package be.brinonia.epb.library.global.heterogenelayer.impl;

import be.brinonia.epb.library.global.entity.HeterogeneLayer;
import be.brinonia.epb.library.global.entity.HeterogeneLayerSection;
import be.brinonia.epb.library.global.impl.BeanCloneFactory;

public class HeterogeneLayerFactory extends BeanCloneFactory<HeterogeneLayer> {

	private static final BeanCloneFactory<HeterogeneLayerSection> sectionFactory = new BeanCloneFactory<HeterogeneLayerSection>();
	
	@Override
	public HeterogeneLayer createLibraryItem(HeterogeneLayer heterogeneLayer) {
		HeterogeneLayer copy = super.createLibraryItem(heterogeneLayer);
		
		// create deep copies of the sections
		for (HeterogeneLayerSection section : heterogeneLayer.getSections()) {
			// Each source section yields one clone, and the clones are added through addSection in
			// the source's iteration order.
			copy.addSection(sectionFactory.createLibraryItem(section));
		}
		
		return copy;
	}

}
