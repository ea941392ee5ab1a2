/*
 * Abstract entity root whose subclasses all map to one table, each row tagged with its subtype.
 * Each row is found by a generated id or by a required, unique name that may change.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.LibraryItemWithName;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.hibernate.annotations.NaturalId;

/**
 * A construction whose values are entered directly instead of computed from layers. All subtypes
 * share one table.
 */
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public abstract class NonLayeredConstruction implements LibraryItemWithName {

	@Id
	@GeneratedValue
	private Long id;

	/**
	 * One table serves every subtype, so the unique name rules out two constructions sharing a
	 * name even when their kinds differ.
	 */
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
}
