/*
 * Wet category 1 space that visitors receive as a toilet.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public class Toilet extends Wet1Category {

	public Toilet() {
		super();
	}
	
	@Override
	public void accept(ResidentialSpaceVisitor visitor) {
		visitor.visitToilet(this);
	}

}
