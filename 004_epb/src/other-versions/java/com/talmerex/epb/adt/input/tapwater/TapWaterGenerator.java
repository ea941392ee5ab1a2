/*
 * Base for tap water generators, holding a back-link to the TapNode that TapNode.setGenerator
 * sets; subclasses pick their visitor callback.
 */
package com.talmerex.epb.adt.input.tapwater;

public abstract class TapWaterGenerator {
	private TapNode parentTapNode;

	public TapNode getParentTapNode() {
		return parentTapNode;
	}

	public void setParentTapNode(TapNode parentTapNode) {
		this.parentTapNode = parentTapNode;
	}
	
	public abstract void acceptTapWaterGeneratorVisitor(TapWaterGeneratorVisitor visitor);
	
}
