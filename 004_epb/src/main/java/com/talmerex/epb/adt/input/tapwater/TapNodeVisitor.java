/*
 * Callbacks letting code branch on whether a tap node is a Bath or a Sink.
 */
package com.talmerex.epb.adt.input.tapwater;

public interface TapNodeVisitor {
	public void visitBath(Bath bath);
	public void visitSink(Sink sink);
}
