/*
 * Embeddable pair of manufacturer and product id. Its two columns go into the owning entity's
 * table, and neither column carries a not-null or unique constraint here.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.Embeddable;

/**
 * Manufacturer and product id of a product, embedded in the owning entity's table.
 */
@Embeddable
public class ProductIdentification {

	private String manufacturer;

	private String productId;

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}
}
