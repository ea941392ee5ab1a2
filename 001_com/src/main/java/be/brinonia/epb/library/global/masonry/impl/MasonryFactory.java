/*
 * Builds a new Masonry from an existing one, copying the name, brick dimensions, mortar thickness
 * and mortar type, and replacing the construction block with a fresh object of the same kind.
 */
package be.brinonia.epb.library.global.masonry.impl;

import be.brinonia.epb.library.global.entity.ConstructionBlock;
import be.brinonia.epb.library.global.entity.DefaultConstructionBlock;
import be.brinonia.epb.library.global.entity.DetailedConstructionBlock;
import be.brinonia.epb.library.global.entity.Masonry;
import be.brinonia.epb.library.global.impl.BeanCloneFactory;

public class MasonryFactory extends BeanCloneFactory<Masonry> {

	@Override
	public Masonry createLibraryItem(Masonry libraryItem) {
		Masonry copy = new Masonry();
		copy.setName(libraryItem.getName());
		copy.setBrickHeight(libraryItem.getBrickHeight());
		copy.setBrickLength(libraryItem.getBrickLength());
		copy.setMortarThickness(libraryItem.getMortarThickness());
		copy.setMortarType(libraryItem.getMortarType());
		copy.setConstructionBlock(copyConstructionBlock(libraryItem.getConstructionBlock()));
		return copy;
	}

	private ConstructionBlock copyConstructionBlock(ConstructionBlock constructionBlock) {
		// The cast follows isDetailed(); a block whose flag disagrees with its class fails with
		// ClassCastException, and a null block fails here with NullPointerException.
		if(constructionBlock.isDetailed()) {
			return copyDetailedConstructionBlock((DetailedConstructionBlock) constructionBlock);
		} else {
			return copyDefaultConstuctionBlock((DefaultConstructionBlock) constructionBlock);
		}
	}

	private DefaultConstructionBlock copyDefaultConstuctionBlock(
			DefaultConstructionBlock original) {
		DefaultConstructionBlock copy = new DefaultConstructionBlock();
		// Only the block is new: the copy refers to the same Brick object as the original.
		copy.setBrick(original.getBrick());
		return copy;
	}

	private DetailedConstructionBlock copyDetailedConstructionBlock(
			DetailedConstructionBlock original) {
		DetailedConstructionBlock copy = new DetailedConstructionBlock();
		// Only lambda value, manufacturer and product id are carried over.
		copy.setLamdbaValue(original.getLambdaValue());
		copy.setManufacturer(original.getManufacturer());
		copy.setProductId(original.getProductId());
		return copy;
	}

}
