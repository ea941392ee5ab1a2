/*
 * Tap node kind that routes a TapNodeVisitor to visitBath.
 */
package com.talmerex.epb.adt.input.tapwater;

public class Bath extends TapNode {
	public void acceptVisitor(TapNodeVisitor visitor){
		visitor.visitBath(this);
	}
}
