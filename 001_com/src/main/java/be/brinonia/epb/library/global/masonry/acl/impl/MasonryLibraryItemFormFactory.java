/*
 * Turns a central Masonry entity into a MasonryADTMAnager form, which is the reverse of the entity
 * factory. It writes the same element keys that factory reads back. The name, construction block,
 * binding and overall lambda are added in that order. Mortar values go through one mapper, and a
 * default block's brick goes through the other, becoming a material category and type. Both
 * mappers must be set before createLibraryItem is called. Any ConstraintFailedException raised by
 * addElement stops the copy and is rethrown as an IllegalArgumentException.
 */
package be.brinonia.epb.library.global.masonry.acl.impl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.Brick;
import be.brinonia.epb.library.global.entity.ConstructionBlock;
import be.brinonia.epb.library.global.entity.DefaultConstructionBlock;
import be.brinonia.epb.library.global.entity.DetailedConstructionBlock;
import be.brinonia.epb.library.global.entity.Masonry;
import be.brinonia.epb.library.global.masonry.acl.MaterialCategoryAndType;
import be.brinonia.epb.library.global.types.MortarType;

import com.talmerex.epb.adtmanagers.library.MasonryADTMAnager;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialType;
import com.talmerex.epb.options.Mortar;

/**
 * Adapter to form item: <b>Masonry</b>.
 */
public class MasonryLibraryItemFormFactory implements
		LibraryItemFactory<Masonry, MasonryADTMAnager> {

	private Mapper<MortarType, Mortar> mortarTypeMapper;
	private Mapper<Brick, MaterialCategoryAndType> materialCategoryAndTypeMapper;
	
	public void setMortarTypeMapper(Mapper<MortarType, Mortar> mortarTypeMapper) {
		this.mortarTypeMapper = mortarTypeMapper;
	}

	public void setMaterialCategoryAndTypeMapper(
			Mapper<Brick, MaterialCategoryAndType> materialCategoryAndTypeMapper) {
		this.materialCategoryAndTypeMapper = materialCategoryAndTypeMapper;
	}

	@Override
	public MasonryADTMAnager createLibraryItem(
			final Masonry centralLibraryItem) {
		final MasonryADTMAnager masonryForm = new MasonryADTMAnager();
		try {
			// The steps run in order, so a constraint failure in one step means no later elements
			// are added.
			copyName(centralLibraryItem, masonryForm);
			copyConstructionBlock(centralLibraryItem, masonryForm);
			copyBinding(centralLibraryItem, masonryForm);
			copyLambdaValue(centralLibraryItem, masonryForm);
		} catch (ConstraintFailedException e) {
			throw new IllegalArgumentException("Invalid masonry.", e);
		}
		return masonryForm;
	}

	private void copyBinding(
			final Masonry centralLibraryItem,
			final MasonryADTMAnager masonryForm)
			throws ConstraintFailedException {
		// The glued flag is always written; the mortar and brick-size elements below are written
		// only when the masonry is not glued.
		final boolean glued = centralLibraryItem.isGlued();
		masonryForm.addElement("setGlued", glued);
		
		if(!glued){
			masonryForm.addElement("mortar",
					mortarTypeMapper.map(centralLibraryItem.getMortarType()));
			masonryForm.addElement("getLambda_mortar", centralLibraryItem.getMortarLambdaValue());
			masonryForm.addElement("setLength", centralLibraryItem.getBrickLength());
			masonryForm.addElement("setHeight", centralLibraryItem.getBrickHeight());
			masonryForm.addElement("setScope", centralLibraryItem.getMortarThickness());
		}
	}

	private void copyLambdaValue(final Masonry centralLibraryItem,
			final MasonryADTMAnager masonryForm)
			throws ConstraintFailedException {

		masonryForm.addElement("getLambda",
				centralLibraryItem.getLambdaValue());
	}

	private void copyConstructionBlock(
			final Masonry centralLibraryItem,
			final MasonryADTMAnager masonryForm)
			throws ConstraintFailedException {
		final ConstructionBlock constructionBlock = centralLibraryItem
				.getConstructionBlock();
		// Overloads are chosen from the static type, so the cast here decides which
		// setManufacturerAndProductId runs. A detailed block writes strings, and a default block
		// writes the category and type enums.
		if (constructionBlock.isDetailed()) {
			setManufacturerAndProductId(masonryForm,
					(DetailedConstructionBlock) constructionBlock);
		} else {
			setManufacturerAndProductId(masonryForm,
					(DefaultConstructionBlock) constructionBlock);
		}

		// Written for both block kinds, taking either the brick's lambda or the block's lambda.
		masonryForm.addElement("getLambda_block",
				centralLibraryItem.getBrickOrConstructionBlockLambdaValue());
		// The entity factory reads this flag back to choose between a detailed block and a default
		// block.
		masonryForm.addElement("setLambdaKnown",
				centralLibraryItem.isConstructionBlockDetailed());
	}

	private void setManufacturerAndProductId(
			final MasonryADTMAnager masonryForm,
			final DefaultConstructionBlock defaultConstructionBlock)
			throws ConstraintFailedException {
		// Throws if the brick has no matching TalmerexBrick row.
		final MaterialCategoryAndType categoryAndType = materialCategoryAndTypeMapper.map(defaultConstructionBlock.getBrick());
		// The enum overloads write the materialcategory and materialtype elements, the same keys
		// the entity factory reads to look the brick up again.
		setManufacturer(masonryForm, categoryAndType.getMaterialCategory());
		setProductId(masonryForm, categoryAndType.getMaterialType());
	}

	/**
	 * Used for detailed blocks; the String overloads write manufacturer and product id text
	 * instead of enums.
	 */
	private void setManufacturerAndProductId(
			final MasonryADTMAnager masonryForm,
			final DetailedConstructionBlock detailedConstructionBlock)
			throws ConstraintFailedException {
		setManufacturer(masonryForm,
				detailedConstructionBlock.getManufacturer());
		setProductId(masonryForm, detailedConstructionBlock.getProductId());
	}

	private void copyName(final Masonry centralLibraryItem,
			final MasonryADTMAnager masonryForm)
			throws ConstraintFailedException {
		masonryForm.addElement("setName", centralLibraryItem.getName());
	}

	private void setProductId(final MasonryADTMAnager masonryForm,
			final MaterialType materialType) throws ConstraintFailedException {
		masonryForm.addElement("materialtype", materialType);
	}

	private void setProductId(final MasonryADTMAnager masonryForm,
			final String productId) throws ConstraintFailedException {
		// The product id goes under two keys; of the two, the entity factory reads setProductid.
		masonryForm.addElement("blockproductid", productId);
		masonryForm.addElement("setProductid", productId);
	}

	private void setManufacturer(final MasonryADTMAnager masonryForm,
			final String manufacturer) throws ConstraintFailedException {
		// The manufacturer is likewise written twice; of the two, the entity factory reads
		// setManufacturer.
		masonryForm.addElement("blockmanifacturer", manufacturer);
		masonryForm.addElement("setManufacturer", manufacturer);
	}

	private void setManufacturer(final MasonryADTMAnager masonryForm,
			final MaterialCategory materialCategory)
			throws ConstraintFailedException {
		// The category enum is written only under materialcategory.
		masonryForm.addElement("materialcategory", materialCategory);
	}

}
