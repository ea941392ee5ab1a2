/*
 * Holds either a Material or an OpaqueMaterial, giving named accessors for the generic sides of
 * OneOrTheOther. Each constructor fills one side only, and a null argument leaves the holder empty
 * with both is-methods false.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.Material;

/**
 * Convenience class.
 */
public class MaterialOrOpaqueMaterial extends
		OneOrTheOther<Material, OpaqueMaterial> {

	public MaterialOrOpaqueMaterial(Material material) {
		this.setOne(material);
	}

	public MaterialOrOpaqueMaterial(OpaqueMaterial opaqueMaterial) {
		this.setTheOther(opaqueMaterial);
	}

	public Material getMaterial() {
		return getOne();
	}

	public OpaqueMaterial getOpaqueMaterial() {
		return getTheOther();
	}

	public boolean isMaterial() {
		return isOne();
	}

	public boolean isOpaqueMaterial() {
		return isTheOther();
	}
}
