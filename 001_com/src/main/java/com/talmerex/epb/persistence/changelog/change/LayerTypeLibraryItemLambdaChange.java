/*
 * Records a library item change that pairs a previous layer and lambda value with new ones, all
 * held in mutable fields with plain getters and setters. The constructor passes a fixed order
 * index, its id and the LibraryItemChangeType singleton up to Change, so every instance shares
 * that type.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.Change;

public class LayerTypeLibraryItemLambdaChange extends Change {

	private static final String CHANGE_ID = "bwc.change.libraryitem.layer.type.lambda.update";
	private static final int ORDER_INDEX = 20;
	private String parent;
	private String layerPrevious;
	private Double lambdaPrevious;
	private String newLayer;
	private Double newLambda;

	/**
	 * The last argument, lambda, is stored as newLambda; none of the values is checked, so any of
	 * them may be null.
	 */
	public LayerTypeLibraryItemLambdaChange(String parent,
			String layerPrevious, Double lambdaPrevious, String newLayer,
			Double lambda) {
		super(ORDER_INDEX, CHANGE_ID, LibraryItemChangeType.INSTANCE);
		this.parent = parent;
		this.layerPrevious = layerPrevious;
		this.lambdaPrevious = lambdaPrevious;
		this.newLayer = newLayer;
		this.newLambda = lambda;
	}

	public String getParent() {
		return parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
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
