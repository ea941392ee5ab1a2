/*
 * Tap node that tap node visitors receive through visitBath.
 */
package com.talmerex.epb.adt.input.tapwater;

public class Bath extends TapNode {
	
	public Bath(){
		super();
	}
	
	@Override
	public void acceptVisitor(TapNodeVisitor visitor) {
		visitor.visitBath(this);
	}

}
