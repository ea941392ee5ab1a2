/*
 * Tap node that tap node visitors receive through visitSink.
 */
package com.talmerex.epb.adt.input.tapwater;

public class Sink extends TapNode {
	
	public Sink(){
		super();
	}
	
	@Override
	public void acceptVisitor(TapNodeVisitor visitor) {
		visitor.visitSink(this);
	}
}
