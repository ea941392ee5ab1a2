/*
 * Records a masonry layer change on a library item named by name, pairing the previous layer and
 * lambda with the new ones in mutable fields. The constructor hands a fixed order index, its id
 * and the LibraryItemChangeType singleton to Change, so it shares type and order index 20 with
 * LayerTypeLibraryItemLambdaChange.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.Change;

public class MasonryLibraryItemLambdaChange extends Change {
	private static final String CHANGE_ID = "bwc.change.libraryitem.layer.masonry.type.lambda.update";
	private static final int ORDER_INDEX = 20;
	private String name;
	private String layerPrevious;
	private Double lambdaPrevious;
	private String newLayer;
	private Double newLambda;

	/**
	 * The lambda argument becomes newLambda; no argument is checked, so nulls are kept as given.
	 */
	public MasonryLibraryItemLambdaChange(String name,
			String layerPrevious, Double lambdaPrevious, String newLayer,
			Double lambda) {
		super(ORDER_INDEX, CHANGE_ID, LibraryItemChangeType.INSTANCE);
		this.name = name;
		this.layerPrevious = layerPrevious;
		this.lambdaPrevious = lambdaPrevious;
		this.newLayer = newLayer;
		this.newLambda = lambda;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLayerPrevious() {
		return layerPrevious;
	}

	public void setLayerPrevious(String layerPrevious) {
		this.layerPrevious = layerPrevious;
	}

	public Double getLambdaPrevious() {
		return lambdaPrevious;
	}

	public void setLambdaPrevious(Double lambdaPrevious) {
		this.lambdaPrevious = lambdaPrevious;
	}

	public String getNewLayer() {
		return newLayer;
	}

	public void setNewLayer(String newLayer) {
		this.newLayer = newLayer;
	}

	public Double getNewLambda() {
		return newLambda;
	}

	public void setNewLambda(Double newLambda) {
		this.newLambda = newLambda;
	}
}
