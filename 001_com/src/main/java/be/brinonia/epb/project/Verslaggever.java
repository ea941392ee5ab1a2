/*
 * Plain bean with three strings, voornaam, achternaam and verslaggeverCode, stored and returned as
 * given without validation; each is null until its setter is called.
 */
package be.brinonia.epb.project;

/**
 * The reporter (verslaggever) of the project template.
 */
public class Verslaggever {

	private String voornaam, achternaam, verslaggeverCode;

	public String getVoornaam() {
		return voornaam;
	}

	public void setVoornaam(String voornaam) {
		this.voornaam = voornaam;
	}

	public String getAchternaam() {
		return achternaam;
	}

	public void setAchternaam(String achternaam) {
		this.achternaam = achternaam;
	}

	public String getVerslaggeverCode() {
		return verslaggeverCode;
	}

	public void setVerslaggeverCode(String verslaggeverCode) {
		this.verslaggeverCode = verslaggeverCode;
	}

}
