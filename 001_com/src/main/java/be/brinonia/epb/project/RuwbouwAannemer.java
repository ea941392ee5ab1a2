/*
 * Plain bean with two strings, naam and regnummer, stored and returned without checks; both are
 * null until set.
 */
package be.brinonia.epb.project;

/**
 * The builder of the shell (ruwbouwaannemer) of the project template.
 */
public class RuwbouwAannemer {

	private String naam, regnummer;

	public String getNaam() {
		return naam;
	}

	public void setNaam(String naam) {
		this.naam = naam;
	}

	public String getRegnummer() {
		return regnummer;
	}

	public void setRegnummer(String regnummer) {
		this.regnummer = regnummer;
	}

}
