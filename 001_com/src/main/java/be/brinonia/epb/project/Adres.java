/*
 * Postal address value compared field by field in equals and hashCode. Three checks sort addresses
 * by which fields are filled, reading the country through its code. All text checks use
 * StringUtils, so null and whitespace-only values count as blank.
 */
package be.brinonia.epb.project;

import be.brinonia.epb.db.Country;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

public class Adres {

	private String straat, nummer, busnummer;

	/**
	 * The three checks call land.getCtry_cde(), so land must be set before any of them runs.
	 */
	private Country land;

	private String postNummer;
	
	private String gemeente;

	public String getStraat() {
		return straat;
	}

	public void setStraat(String straat) {
		this.straat = straat;
	}

	public String getNummer() {
		return nummer;
	}

	public void setNummer(String nummer) {
		this.nummer = nummer;
	}

	public String getBusnummer() {
		return busnummer;
	}

	public void setBusnummer(String busnummer) {
		this.busnummer = busnummer;
	}
	
	public Country getLand() {
		return land;
	}

	public void setLand(Country land) {
		this.land = land;
	}

	public String getPostNummer() {
		return postNummer;
	}

	public void setPostNummer(String postNummer) {
		this.postNummer = postNummer;
	}

	public String getGemeente() {
		return gemeente;
	}

	public void setGemeente(String gemeente) {
		this.gemeente = gemeente;
	}

	/**
	 * A land whose code is blank still counts as empty, as long as every text field is blank too.
	 */
	public Boolean isEmpty(){
		return StringUtils.isBlank(gemeente) && StringUtils.isBlank(postNummer) &&
				StringUtils.isBlank(land.getCtry_cde()) && StringUtils.isBlank(straat) && 
				StringUtils.isBlank(nummer) && StringUtils.isBlank(busnummer);
	}
	
	/**
	 * The country code uses isNotEmpty, so a whitespace-only code passes, while busnummer needs
	 * visible text. For example, code "XX" with busnummer "3" and the rest blank gives true;
	 * adding nummer "5" gives false.
	 */
	public Boolean hasOnlyCountryAndBusnummer(){
		return StringUtils.isBlank(gemeente) && StringUtils.isBlank(postNummer) &&
				StringUtils.isNotEmpty(land.getCtry_cde()) && StringUtils.isBlank(straat) && 
				StringUtils.isBlank(nummer) && StringUtils.isNotBlank(busnummer);
	}
	
	/**
	 * Same test with busnummer required blank, so at most one of this and
	 * hasOnlyCountryAndBusnummer can be true.
	 */
	public Boolean hasOnlyCountry(){
		return StringUtils.isBlank(gemeente) && StringUtils.isBlank(postNummer) &&
				StringUtils.isNotEmpty(land.getCtry_cde()) && StringUtils.isBlank(straat) && 
				StringUtils.isBlank(nummer) && StringUtils.isBlank(busnummer);
	}
	

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Adres))
			return false;
		Adres other = (Adres) obj;
		// ObjectUtils.equals treats two nulls as equal, so addresses missing the same fields can
		// match; land is compared through Country's own equals.
		return ObjectUtils.equals(getBusnummer(), other.getBusnummer())
				&& ObjectUtils.equals(getGemeente(), other.getGemeente())
				&& ObjectUtils.equals(getLand(), other.getLand())
				&& ObjectUtils.equals(getNummer(), other.getNummer())
				&& ObjectUtils.equals(getPostNummer(), other.getPostNummer())
				&& ObjectUtils.equals(getStraat(), other.getStraat());
	}

	/**
	 * ObjectUtils.hashCode gives 0 for null, so missing fields drop out of the XOR.
	 */
	@Override
	public int hashCode() {
		// only the fields compared in equals, so equal addresses hash alike
		return ObjectUtils.hashCode(gemeente)
				^ ObjectUtils.hashCode(postNummer)
				^ ObjectUtils.hashCode(land)
				^ ObjectUtils.hashCode(busnummer)
				^ ObjectUtils.hashCode(nummer)
				^ ObjectUtils.hashCode(straat);
	}

}
