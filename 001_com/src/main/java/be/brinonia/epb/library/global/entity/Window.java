/*
 * Abstract entity root for windows. Every subclass lives in one table and is found by a generated
 * id or by a required, unique name that may change. Each subclass must report its calculation
 * method, U-value and total surface.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.LibraryItemWithName;
import be.brinonia.epb.library.global.types.WindowCalculationMethod;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.hibernate.annotations.NaturalId;

/**
 * All window kinds share one table. The calculation method follows from the subclass.
 */
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public abstract class Window implements LibraryItemWithName {

	@Id
	@GeneratedValue
	private Long id;

	@NaturalId(mutable = true)
	@Column(nullable = false)
	private String name;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public abstract WindowCalculationMethod getCalculationMethod();

	/**
	 * Left to each subclass, so how the U-value is obtained, and whether it can be null, depends
	 * on the window kind.
	 */
	public abstract Double getUValue();

	public abstract Double getTotalSurface();
}
