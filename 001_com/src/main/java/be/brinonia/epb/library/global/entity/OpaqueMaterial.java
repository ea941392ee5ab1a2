/*
 * Persistent opaque material with a generated id, a required natural key of manufacturer plus
 * productId that may change after save, and a lambda value.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.LibraryItemWithProductKey;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.hibernate.annotations.NaturalId;

/**
 * An opaque material identified by manufacturer plus productId.
 */
@Entity
public class OpaqueMaterial implements LibraryItemWithProductKey {

	@Id
	@GeneratedValue
	private Long id;

	@NaturalId(mutable = true)
	@Column(nullable = false)
	private String manufacturer;

	@NaturalId(mutable = true)
	@Column(nullable = false)
	private String productId;

	/**
	 * A Double, so null stands for a value not entered yet.
	 */
	private Double lambdaValue;

	@Override
	public String getManufacturer() {
		return manufacturer;
	}

	@Override
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	@Override
	public String getProductId() {
		return productId;
	}

	@Override
	public void setProductId(String productId) {
		this.productId = productId;
	}

	public Double getLambdaValue() {
		return lambdaValue;
	}

	public void setLambdaValue(Double lambdaValue) {
		this.lambdaValue = lambdaValue;
	}

	/**
	 * The product id, as the material lists and tables show it.
	 */
	@Override
	public String toString() {
		// The manufacturer is left out. Two materials from different manufacturers with the same
		// product id therefore look alike in a list, and a material without a product id shows as
		// null.
		return productId;
	}
}
