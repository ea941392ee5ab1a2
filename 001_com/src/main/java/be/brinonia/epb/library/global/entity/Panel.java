/*
 * Persistent panel with a generated id and a required name. The name is its unique natural key,
 * may change after save, and is the only data the panel holds.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.LibraryItemWithName;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.hibernate.annotations.NaturalId;

/**
 * A fill panel of a standard window.
 */
@Entity
public class Panel implements LibraryItemWithName {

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
}
