/*
 * Persistent heat generator in the global library. Its database id is generated. Manufacturer plus
 * productId form a required natural key that may change after save, and the product-key services
 * look the item up through it. The name is a separate, optional label. Type and fuel are stored as
 * enum names. Efficiency, intake temperature and the proof-document fields are plain nullable
 * values.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.LibraryItemWithName;
import be.brinonia.epb.library.global.LibraryItemWithProductKey;
import be.brinonia.epb.library.global.types.FuelType;
import be.brinonia.epb.library.global.types.HeatGeneratorType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.hibernate.annotations.NaturalId;

/**
 * A heat generator identified by manufacturer plus productId. Reference, pages and comment
 * describe the proof document (stavingsstuk).
 */
@Entity
public class HeatGenerator implements LibraryItemWithName, LibraryItemWithProductKey {

	/**
	 * An intake temperature other than this one needs a proof document.
	 */
	public static final Double DEFAULT_INTAKE_TEMPERATURE = 30.0;

	/**
	 * Generated on first save and has no accessor, so property-by-property copies leave it unset.
	 */
	@Id
	@GeneratedValue
	private Long id;

	/**
	 * Not part of the natural key, and it carries no not-null constraint.
	 */
	private String name;

	/**
	 * With productId, this forms a unique, non-null natural key that may still change after save.
	 */
	@NaturalId(mutable = true)
	@Column(nullable = false)
	private String manufacturer;

	@NaturalId(mutable = true)
	@Column(nullable = false)
	private String productId;

	/**
	 * Enum names are stored, so renaming a constant leaves stored rows unreadable.
	 */
	@Enumerated(EnumType.STRING)
	private HeatGeneratorType type;

	@Enumerated(EnumType.STRING)
	private FuelType fuel;

	private Double testEfficiency;

	/**
	 * A Double rather than a double, so null means no temperature was entered.
	 */
	private Double intakeTemperature;

	private String reference;

	/**
	 * Integer rather than int, so a missing page count stays null instead of 0.
	 */
	private Integer pages;

	private String comment;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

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

	public HeatGeneratorType getType() {
		return type;
	}

	public void setType(HeatGeneratorType type) {
		this.type = type;
	}

	public FuelType getFuel() {
		return fuel;
	}

	public void setFuel(FuelType fuel) {
		this.fuel = fuel;
	}

	public Double getTestEfficiency() {
		return testEfficiency;
	}

	public void setTestEfficiency(Double testEfficiency) {
		this.testEfficiency = testEfficiency;
	}

	public Double getIntakeTemperature() {
		return intakeTemperature;
	}

	public void setIntakeTemperature(Double intakeTemperature) {
		this.intakeTemperature = intakeTemperature;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public Integer getPages() {
		return pages;
	}

	public void setPages(Integer pages) {
		this.pages = pages;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
}
