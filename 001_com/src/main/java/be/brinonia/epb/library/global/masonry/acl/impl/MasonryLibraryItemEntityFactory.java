/*
 * Builds a Masonry entity from a masonry form whose values are read by string element names. The
 * name is always copied. Brick size and mortar data are copied only when the form's setGlued
 * property is not satisfied. The construction block is one of two kinds: a detailed block with the
 * manufacturer, product id and lambda entered on the form, or a default block whose Brick is
 * looked up from the chosen material category and type. Both mappers must be injected through
 * their setters before createLibraryItem is called.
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

import com.talmerex.epb.forms.library.MasonryLibraryItemForm;
import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialType;
import com.talmerex.epb.options.Mortar;

/**
 * Converts a <code>MasonryLibraryItemForm</code> into a
 * <code>Masonry</code>. A <code>Mapper</code> is used
 * for the brick and mortar.
 */
public class MasonryLibraryItemEntityFactory implements LibraryItemFactory<MasonryLibraryItemForm, Masonry> {

	private Mapper<MaterialCategoryAndType, Brick> brickMapper;
	private Mapper<Mortar, MortarType> mortarMapper;
	
	public void setBrickMapper(Mapper<MaterialCategoryAndType, Brick> brickMapper) {
		this.brickMapper = brickMapper;
	}
	
	public void setMortarMapper(Mapper<Mortar, MortarType> mortarMapper) {
		this.mortarMapper = mortarMapper;
	}

	@Override
	public Masonry createLibraryItem(final MasonryLibraryItemForm masonryForm) {
		final Masonry masonry = new Masonry();
		// Each getElement result is cast to the type the entity setter needs, so a form value of
		// another type throws ClassCastException.
		masonry.setName((String) masonryForm.getElement("setName"));
		
		// When setGlued is satisfied, brick length, brick height, mortar thickness and mortar type
		// stay unset on the entity.
		if(!masonryForm.hasPropertySatisfied("setGlued")){
			copyBindingInfo(masonryForm, masonry);
		}
		
		// setLambdaKnown chooses the block kind, and the form factory writes this same flag from
		// isConstructionBlockDetailed.
		if(masonryForm.hasPropertySatisfied("setLambdaKnown")){
			masonry.setConstructionBlock(createDetailedConstructionBlock(masonryForm));
		}else{
			masonry.setConstructionBlock(createDefaultConstructionBlock(masonryForm));
		}
		
		return masonry;
	}

	private void copyBindingInfo(final MasonryLibraryItemForm masonryForm, final Masonry masonry) {
		masonry.setBrickLength((Double) masonryForm.getElement("setLength"));
		masonry.setBrickHeight((Double) masonryForm.getElement("setHeight"));
		// The setScope element carries the mortar thickness.
		masonry.setMortarThickness((Double) masonryForm.getElement("setScope"));
		// With MortarToMortarTypeMapper injected, a mortar outside its five handled values, or
		// null, yields a null mortar type.
		masonry.setMortarType(mortarMapper.map((Mortar) masonryForm.getElement("mortar")));
	}

	private ConstructionBlock createDetailedConstructionBlock(final MasonryLibraryItemForm masonryForm) {
		final DetailedConstructionBlock constructionBlock = new DetailedConstructionBlock();
		constructionBlock.setManufacturer((String) masonryForm.getElement("setManufacturer"));
		constructionBlock.setProductId((String) masonryForm.getElement("setProductid"));
		// The lambda value of a detailed block is read from the getLambda_block element.
		constructionBlock.setLamdbaValue((Double) masonryForm.getElement("getLambda_block"));
		return constructionBlock;
	}

	private ConstructionBlock createDefaultConstructionBlock(final MasonryLibraryItemForm masonryForm) {
		final DefaultConstructionBlock constructionBlock = new DefaultConstructionBlock();
		// With MaterialCategoryAndTypeToBrickMapperImpl injected, a category-and-type pair with no
		// single matching TalmerexBrick row throws instead of leaving the brick null.
		constructionBlock.setBrick(brickMapper.map(new MaterialCategoryAndType((MaterialCategory) masonryForm.getElement("materialcategory"), (MaterialType) masonryForm.getElement("materialtype"))));
		return constructionBlock;
	}

}
