/*
 * Person subclass that adds identity fields, a nationality and two flags, and offers two emptiness
 * checks over its own and the inherited fields. Both checks return true only when every listed
 * field is missing. They differ in how they judge the address and in whether geslacht counts.
 * Neither check reads nationaliteit, buitendlandseFirma or eigenaar.
 */
package be.brinonia.epb.project;

import be.brinonia.epb.db.Country;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class Aangifteplichtige extends Person {
	


	/**
	 * Plain strings with no format checks here; the emptiness checks treat null, empty and
	 * whitespace-only values alike.
	 */
	private String functie, geslacht, KBOnummer, type, rijksregisterNummer, geboorteplaats;

	private Country nationaliteit;

	/**
	 * Wrapper Booleans, so an unset flag stays null rather than false.
	 */
	private Boolean buitendlandseFirma, eigenaar;

	private Date geboortedatum;
	
	public Date getGeboortedatum() {
		return geboortedatum;
	}

	public void setGeboortedatum(Date geboortedatum) {
		this.geboortedatum = geboortedatum;
	}

	public String getGeboorteplaats() {
		return geboorteplaats;
	}

	public void setGeboorteplaats(String geboorteplaats) {
		this.geboorteplaats = geboorteplaats;
	}
	public String getGeslacht() {
		return geslacht;
	}

	public void setGeslacht(String geslacht) {
		this.geslacht = geslacht;
	}

	public String getKBOnummer() {
		return KBOnummer;
	}

	public void setKBOnummer(String onummer) {
		KBOnummer = onummer;
	}
	
	public String getFunctie() {
		return functie;
	}

	public void setFunctie(String functie) {
		this.functie = functie;
	}

	public String getRijksregisterNummer() {
		return rijksregisterNummer;
	}

	public void setRijksregisterNummer(String rijksregisterNummer) {
		this.rijksregisterNummer = rijksregisterNummer;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Country getNationaliteit() {
		return nationaliteit;
	}

	public void setNationaliteit(Country nationaliteit) {
		this.nationaliteit = nationaliteit;
	}

	public Boolean getBuitendlandseFirma() {
		return buitendlandseFirma;
	}

	public void setBuitendlandseFirma(Boolean buitendlandseFirma) {
		this.buitendlandseFirma = buitendlandseFirma;
	}

	/**
	 * StringUtils.isBlank makes null, "" and "  " all count as missing. The address counts as
	 * missing only when it is null, so an Adres object whose fields are all blank still makes the
	 * record non-empty. For example, setting only geslacht to "X" makes this return false.
	 */
	public Boolean isEmpty() {

		return StringUtils.isBlank(getAchternaam()) && StringUtils.isBlank(getVoornaam())
				&& StringUtils.isBlank(getFirma()) && getGeboortedatum() == null
				&& StringUtils.isBlank(getGeboorteplaats()) && StringUtils.isBlank(getFunctie())
				&& StringUtils.isBlank(getGeslacht()) && getAdres() == null && StringUtils.isBlank(getTelefoonnummer())
				&& StringUtils.isBlank(getKBOnummer()) && StringUtils.isBlank(super.getRechtsvorm()) && StringUtils
						.isBlank(getRijksregisterNummer()) && StringUtils.isBlank(getType());
	}
	
	/**
	 * Like isEmpty, but geslacht is not checked and the address also counts as missing when
	 * Adres.isEmpty holds or when it has only a country and a bus number. For example, an address
	 * with just a country code and busnummer "2" still leaves the record empty.
	 */
	public Boolean isEmptyForValidation() {

		return StringUtils.isBlank(getAchternaam()) && StringUtils.isBlank(getVoornaam())
				&& StringUtils.isBlank(getFirma()) && getGeboortedatum() == null
				&& StringUtils.isBlank(getGeboorteplaats()) && StringUtils.isBlank(getFunctie())
				&& (getAdres() == null || getAdres().isEmpty() ||  getAdres().hasOnlyCountryAndBusnummer()) && StringUtils.isBlank(getTelefoonnummer())
				&& StringUtils.isBlank(getKBOnummer()) && StringUtils.isBlank(super.getRechtsvorm()) && StringUtils
						.isBlank(getRijksregisterNummer()) && StringUtils.isBlank(getType());
	}

	public Boolean getEigenaar() {
		return eigenaar;
	}

	public void setEigenaar(Boolean eigenaar) {
		this.eigenaar = eigenaar;
	}

}
