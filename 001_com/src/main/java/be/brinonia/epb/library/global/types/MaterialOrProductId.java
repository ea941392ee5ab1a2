/*
 * Holds either a Material or a product id string, depending on which constructor is used; toString
 * and equals check for a material first and fall back to the product id.
 */
package be.brinonia.epb.library.global.types;

import org.apache.commons.lang.ObjectUtils;

public class MaterialOrProductId {
	private String productId;
	private Material material;

	public MaterialOrProductId(Material material) {
		this.material = material;
	}

	public MaterialOrProductId(String productId) {
		this.productId = productId;
	}

	@Override
	public String toString() {
		return isMaterial() ? material.toString() : productId;
	}

	public String getProductId() {
		return productId;
	}

	public Material getMaterial() {
		return material;
	}

	public boolean isEmpty() {
		return material == null && productId == null;
	}

	@Override
	public boolean equals(Object obj) {
		// Empty instances never compare equal, not even to themselves.
		if (isEmpty()) {
			return false;
		} else if (obj instanceof MaterialOrProductId) {
			MaterialOrProductId other = (MaterialOrProductId) obj;
			if (isMaterial()){
				// A material entry never equals a product-id entry, whose material field is null.
				return material.equals(other.material);
			} else {
				return productId.equals(other.productId);
			}
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// The unset field contributes 0, leaving the hash of the set field.
		return ObjectUtils.hashCode(material) ^ ObjectUtils.hashCode(productId);
	}

	public boolean isMaterial() {
		return material != null;
	}
}
