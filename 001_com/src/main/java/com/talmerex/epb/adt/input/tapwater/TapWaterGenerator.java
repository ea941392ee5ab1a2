/*
 * Base for tap water generators: keeps a back link to the owning tap node, set by
 * TapNode.setGenerator, and leaves fuel and visitor dispatch to subclasses.
 */
package com.talmerex.epb.adt.input.tapwater;

import com.talmerex.epb.data.primitives.FuelSetting;

public abstract class TapWaterGenerator {
	
	private TapNode parentTapNode;
	
	public TapNode getParentTapNode() {
		return parentTapNode;		
	}
	
	public void setParentTapNode(TapNode tapNode) {
		parentTapNode = tapNode;
	}
	
	public abstract void acceptTapWaterGeneratorVisitor(TapWaterGeneratorVisitor visitor);
	public abstract FuelSetting getFuel();
	public abstract void setFuel(FuelSetting fuel);
}
