/*
 * Drives the brick part of the masonry dialog: it mirrors a Masonry's construction block into a
 * BrickDetailsView and rebuilds that block from the view as fields change. The view offers two
 * modes, a default block picked from material group and application-and-density lists, and a
 * detailed block entered as manufacturer, product id and lambda value. setView and setModel must
 * both be called before showDialog or any callback.
 */
package be.brinonia.epb.library.global.masonry.ui.impl;

import be.brinonia.epb.library.global.entity.DefaultConstructionBlock;
import be.brinonia.epb.library.global.entity.DetailedConstructionBlock;
import be.brinonia.epb.library.global.entity.Masonry;
import be.brinonia.epb.library.global.masonry.BrickService;
import be.brinonia.epb.library.global.masonry.ui.BrickDetailsPresenter;
import be.brinonia.epb.library.global.masonry.ui.BrickDetailsView;

import javax.annotation.Resource;

public class BrickDetailsPresenterImpl implements BrickDetailsPresenter {

	private BrickDetailsView view;
	
	/**
	 * Shared with the dialog presenter, which passes in the same Masonry; updateConstructionBlock
	 * replaces its block.
	 */
	private Masonry masonryForBrickDetails;

	@Resource
	private BrickService brickService;
	
	@Override
	public void setBrickLambdaValueKnown(boolean lambdaValueKnown) {
		// Clears the view only; the model's current construction block stays as it was until a
		// later callback rebuilds it.
		clearBrickDetails();
		enableDetailedBrickDetails(lambdaValueKnown);
		
		// application and density stays disabled until a material group is chosen
		view.setApplicationAndDensityEnabled(false);
	}

	private void enableDetailedBrickDetails(boolean detailed) {
		view.setMaterialAndCertificationEnabled(!detailed);
		view.setApplicationAndDensityEnabled(!detailed);
		view.setBrickManufacturerEnabled(detailed);
		view.setBrickProductIdEnabled(detailed);
		view.setBrickLambdaValueEnabled(detailed);
	}

	private void clearBrickDetails() {
		view.setMaterialGroupAndCertification(null);
		view.setApplicationAndDensity(null);
		view.setBrickManufacturer(null);
		view.setBrickProductId(null);
		view.setBrickLambdaValue(null);
	}
	
	@Override
	public void setBrickMaterialGroupAndCertificationEmpty(boolean empty) {
		// The option list is refreshed only for a non-empty group, but the selection is reset
		// either way so no application and density from another group survives.
		if(!empty) {
			view.setApplicationAndDensities(brickService.getApplicationAndDensities(view.getMaterialGroupAndCertification()));
		}
		view.setApplicationAndDensity(null);
		view.setApplicationAndDensityEnabled(!empty);
	}

	@Override
	public void setModel(Masonry masonry) {
		this.masonryForBrickDetails = masonry; 
	}

	public void setView(BrickDetailsView view) {
		this.view = view;
	}

	@Override
	public int showDialog(boolean existingItem) {
		// The flag picks the cast, so it must agree with the block's actual class; fields of the
		// other mode are blanked. Always returns 0.
		boolean constructionBlockDetailed = masonryForBrickDetails.isConstructionBlockDetailed();
		if(constructionBlockDetailed) {
			DetailedConstructionBlock detailedConstructionBlock = 
				(DetailedConstructionBlock) masonryForBrickDetails.getConstructionBlock();
			view.setBrickManufacturer(detailedConstructionBlock.getManufacturer());
			view.setBrickProductId(detailedConstructionBlock.getProductId());
			view.setBrickLambdaValue(detailedConstructionBlock.getLambdaValue());
			view.setMaterialGroupAndCertification(null);
			view.setApplicationAndDensity(null);
		} else {
			DefaultConstructionBlock defaultConstructionBlock = 
				(DefaultConstructionBlock) masonryForBrickDetails.getConstructionBlock();
			view.setMaterialGroupAndCertification(defaultConstructionBlock.getMaterialGroupAndCertification());
			view.setApplicationAndDensity(defaultConstructionBlock.getApplicationAndDensity());
			view.setBrickLambdaValue(defaultConstructionBlock.getLambdaValue());
			view.setBrickManufacturer(null);
			view.setBrickProductId(null);
		}
		enableDetailedBrickDetails(constructionBlockDetailed);
		return 0;
	}

	@Override
	public void setBrickLambdaValueEmpty(boolean empty) {
		// The empty flag is not used; each of these callbacks just tries to rebuild the block from
		// the whole view.
		updateConstructionBlock();
	}

	@Override
	public void setBrickApplicationAndDensityEmpty(boolean empty) {
		updateConstructionBlock();
		// When the data is incomplete the block is not replaced, so this shows the lambda value of
		// the block already in the model.
		view.setBrickLambdaValue(masonryForBrickDetails.getBrickOrConstructionBlockLambdaValue());
	}

	@Override
	public void setBrickProductIdEmpty(boolean empty) {
		updateConstructionBlock();
	}

	@Override
	public void setBrickManufacturerEmpty(boolean empty) {
		updateConstructionBlock();
	}

	@Override
	public boolean isDataComplete() {
		// Either mode suffices: with group and application null but manufacturer, product id and
		// lambda 0.5 all set, the second test returns true.
		if(view.getMaterialGroupAndCertification() != null
			&& view.getApplicationAndDensity() != null) {
			return true;
		} 
		if(view.getBrickManufacturer() != null
			&& view.getBrickProductId() != null
			&& view.getBrickLambdaValue() != null) {
			return true;
		}
		return false;
	}
	
	private void updateConstructionBlock() {
		if(! isDataComplete()) {
			return;
		}
		// The block kind follows whether a manufacturer is entered, not which test in
		// isDataComplete passed.
		if(isDetailedConstructionBlock()) {
			masonryForBrickDetails.setConstructionBlock(createDetailedConstructionBlock());
		} else {
			masonryForBrickDetails.setConstructionBlock(createDefaultConstructionBlock());
		}
	}
	
	private DetailedConstructionBlock createDetailedConstructionBlock() {
		DetailedConstructionBlock constructionBlock = new DetailedConstructionBlock();
		constructionBlock.setManufacturer(view.getBrickManufacturer());
		constructionBlock.setProductId(view.getBrickProductId());
		constructionBlock.setLamdbaValue(view.getBrickLambdaValue());
		return constructionBlock;
	}
	
	private DefaultConstructionBlock createDefaultConstructionBlock() {
		DefaultConstructionBlock constructionBlock = new DefaultConstructionBlock();
		// With the JPA DAO shown, a pair matching no brick or several throws rather than giving
		// null.
		constructionBlock.setBrick(brickService.getByMaterialGroupAndCertificationAndApplicationAndDensity(
			view.getMaterialGroupAndCertification(), view.getApplicationAndDensity()));
		return constructionBlock;
	}
	
	private boolean isDetailedConstructionBlock() {
		return view.getBrickManufacturer() != null;
	}

}
