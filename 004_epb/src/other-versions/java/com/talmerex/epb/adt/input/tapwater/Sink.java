/*
 * Tap node kind that routes a TapNodeVisitor to visitSink.
 */
package com.talmerex.epb.adt.input.tapwater;

public class Sink extends TapNode {
	public void acceptVisitor(TapNodeVisitor visitor){
		visitor.visitSink(this);
	}
}
