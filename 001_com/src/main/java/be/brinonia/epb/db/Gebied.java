/*
 * Plain persistent bean holding an id, a name and a NIS code. Its identity in collections and in
 * selection rests on the name alone, compared without regard to case.
 */
package be.brinonia.epb.db;

import java.io.Serializable;

/**
 * A Flemish municipality (hoofdgemeente) with its NIS code.
 */
public class Gebied implements Serializable {

	private Integer id;

	private String naam;

	private String niscode;

	public Gebied() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNaam() {
		return naam;
	}

	public void setNaam(String naam) {
		this.naam = naam;
	}

	public String getNiscode() {
		return niscode;
	}

	public void setNiscode(String niscode) {
		this.niscode = niscode;
	}

	/**
	 * The name is shown in the city combo box.
	 */
	@Override
	public String toString() {
		return naam;
	}

	/**
	 * Equal by name, ignoring case, so a Gebied holding only a name selects the matching list item.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Gebied) {
			// A null name never equals anything, so a Gebied without a name matches no item.
			return getNaam() != null && getNaam().equalsIgnoreCase(((Gebied) obj).getNaam());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Lower-casing puts "Gent" and "GENT" in the same bucket, matching the case-insensitive
		// equals.
		return getNaam() == null ? 0 : getNaam().toLowerCase().hashCode();
	}
}
