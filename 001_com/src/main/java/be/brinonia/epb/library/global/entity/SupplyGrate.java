/*
 * Abstract entity base for supply grates. All subtypes share one table, each grate has a generated
 * id and a required, unique name that may change, and each subtype reports its kind through
 * getType. Manufacturer and productId are plain optional columns here, not a key. The stored
 * U-value may be absent, and getIndicativeUValue then falls back to DEFAULT_U_VALUE so it always
 * yields a number.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.LibraryItemWithName;
import be.brinonia.epb.library.global.types.SupplyGrateType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.hibernate.annotations.NaturalId;

/**
 * Both grate kinds share one table. A null U-value means the U-value is not known; the indicative
 * U-value then falls back to the default.
 */
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public abstract class SupplyGrate implements LibraryItemWithName {

	/**
	 * Returned by getIndicativeUValue whenever uValue is null.
	 */
	public static final Double DEFAULT_U_VALUE = 6.0;

	@Id
	@GeneratedValue
	private Long id;

	@NaturalId(mutable = true)
	@Column(nullable = false)
	private String name;

	private String manufacturer;

	private String productId;

	/**
	 * A primitive, so it defaults to false and can never be null.
	 */
	private boolean controllable;

	private Double uValue;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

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

	public boolean isControllable() {
		return controllable;
	}

	public void setControllable(boolean controllable) {
		this.controllable = controllable;
	}

	public Double getUValue() {
		return uValue;
	}

	public void setUValue(Double uValue) {
		this.uValue = uValue;
	}

	public boolean isUValueKnown() {
		return uValue != null;
	}

	/**
	 * With uValue 2.5 this returns 2.5; with uValue null it returns 6.0.
	 */
	public Double getIndicativeUValue() {
		return isUValueKnown() ? uValue : DEFAULT_U_VALUE;
	}

	public abstract SupplyGrateType getType();

	/**
	 * The name, as the grate lists show it.
	 */
	@Override
	public String toString() {
		return name;
	}
}
