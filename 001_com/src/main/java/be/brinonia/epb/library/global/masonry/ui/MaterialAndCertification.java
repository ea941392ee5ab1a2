/*
 * Pairs a BrickType with a certification flag; with certified false it prints as the type's own
 * text followed by ", not certified".
 */
package be.brinonia.epb.library.global.masonry.ui;

import be.brinonia.epb.library.global.types.BrickType;

/**
 * Class for listing material and certification in view.
 */
public class MaterialAndCertification {
	
	private BrickType materialType;
	private boolean certified;
	
	public MaterialAndCertification(BrickType materialType, boolean certified) {
		this.materialType = materialType;
		this.certified = certified;
	}

	public String toString() {
		return materialType.toString() + ", "+ (certified? "": "not ") + "certified";
	}
	
}
