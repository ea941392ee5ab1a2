/*
 * Plain data holder: every property is a private field with a getter and a setter that store and
 * return the reference as given, with no validation, so each value is null until set. The address
 * is kept as a reference to an Adres object, so changes to that object show through every Person
 * holding it.
 */
package be.brinonia.epb.project;

/**
 * Name, company and contact data shared by Aangifteplichtige, Architect and Eigenaar.
 */
public class Person {

	private String voornaam, achternaam, firma, rechtsvorm, telefoonnummer;

	private Adres adres;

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

	public String getFirma() {
		return firma;
	}

	public void setFirma(String firma) {
		this.firma = firma;
	}

	public String getRechtsvorm() {
		return rechtsvorm;
	}

	public void setRechtsvorm(String rechtsvorm) {
		this.rechtsvorm = rechtsvorm;
	}

	public String getTelefoonnummer() {
		return telefoonnummer;
	}

	public void setTelefoonnummer(String telefoonnummer) {
		this.telefoonnummer = telefoonnummer;
	}

	public Adres getAdres() {
		return adres;
	}

	public void setAdres(Adres adres) {
		this.adres = adres;
	}

}
