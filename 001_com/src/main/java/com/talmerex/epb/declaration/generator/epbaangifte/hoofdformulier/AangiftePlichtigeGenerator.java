/*
 * Builds one AangiftePlichtige from a ClaimForm for slot index 0 to 15. Each field is read with
 * the aspect key that AgpUtils returns for that index. Text values go through StringUtility
 * conversion. Country values go through the injected ICountryMapper, and the birth date goes
 * through the IDateMapper. Both mappers must be set through their setters before generate runs. A
 * bad index throws before the claim is checked, so even a null claim with index 16 fails rather
 * than returning null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.AangiftePlichtige;
import com.talmerex.epb.declaration.document.AangiftePlichtigeTypeAdres;
import com.talmerex.epb.declaration.document.AangiftePlichtigeTypeNaam;
import com.talmerex.epb.declaration.document.types.AangifteplichtigeTypeType;
import com.talmerex.epb.declaration.document.types.GeslachtType;
import com.talmerex.epb.declaration.generator.mapper.ICountryMapper;
import com.talmerex.epb.declaration.generator.mapper.IDateMapper;
import com.talmerex.epb.declaration.generator.utils.EenvoudigAdresUtility;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.utils.AgpUtils;
import com.talmerex.utilities.StringUtility;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class AangiftePlichtigeGenerator implements
		IAangiftePlichtigeGenerator {

	private static Logger LOGGER = Logger.getLogger(AangiftePlichtigeGenerator.class);

	/**
	 * Maps raw country values for both the address country and the nationality.
	 */
	private ICountryMapper countryMapper;
	private IDateMapper dateMapper;

	/**
	 * Fills the name, then the address, firm data, contact and identity fields, and finally sex
	 * and owner flag. Returns null only for a null claim.
	 */
	public AangiftePlichtige generate(final ClaimForm claim, final int index) {
		if (LOGGER.isDebugEnabled()) LOGGER.debug("generating aangiftePlichtige[" + index + "]");

		// Accepted range is 0 to 15 inclusive; for example, index 15 passes and index 16 is logged
		// and rethrown.
		if (index < 0 || index > 15) {
			IndexOutOfBoundsException exc = new IndexOutOfBoundsException("Can not call AangiftePlichtigeGenerator.generate with an index other than 0 larger then 15.");
			LOGGER.error("AangiftePlichtigeGenerator.generate(claim, " + index + ") has wrong index.", exc);
			throw exc;
		}

		if (claim == null) {
			LOGGER.info("Can not generate an AangiftePlichtige for a null claim.");
			return null;
		}

		AangiftePlichtige aangiftePlichtige = new AangiftePlichtige();
		AangiftePlichtigeTypeNaam naam = new AangiftePlichtigeTypeNaam();
		// Name parts are trimmed before storing, unlike the telephone number below, which uses
		// toShortString.
		naam.setFirstName(StringUtility.trimToShortString(claim.getElement(AgpUtils.getFirstNameAspect(index))));
		naam.setName(StringUtility.trimToShortString(claim.getElement(AgpUtils.getNameAspect(index))));
		aangiftePlichtige.setAangiftePlichtigeTypeNaam(naam);

		AangiftePlichtigeTypeAdres adres = new AangiftePlichtigeTypeAdres();
		// EenvoudigAdresUtility fills the address object in place from the six raw claim values,
		// with the country already mapped.
		EenvoudigAdresUtility.setAdres(
				adres,
				claim.getElement(AgpUtils.getStreetAspect(index)),
				claim.getElement(AgpUtils.getHouseNrAspect(index)),
				claim.getElement(AgpUtils.getBoxNrAspect(index)),
				claim.getElement(AgpUtils.getPostNrAspect(index)),
				claim.getElement(AgpUtils.getCityAspect(index)),
				countryMapper.map(claim.getElement(AgpUtils.getCountryAspect(index))));
		aangiftePlichtige.setAangiftePlichtigeTypeAdres(adres);

		// The firm text is trimmed to a long string; a 300-character firm is cut to its first 255
		// characters before storing.
		String firm = StringUtility.trimToLongString(claim.getElement(AgpUtils.getFirmAspect(index)));
		if (firm != null) {
			// validate length of firm and shorten if necessary
			aangiftePlichtige.setFirm(
					firm.length() < 257 ? firm : firm.substring(0, 255));

			// The legal form is only filled when a firm is present, so a natural person without a
			// firm gets no rechtsvorm.
			aangiftePlichtige.setRechtsvorm(
					StringUtility.toLongString(claim.getElement(AgpUtils.getRechtsvormAspect(index))));
		}
		aangiftePlichtige.setFunction(
				StringUtility.trimToShortString(claim.getElement(AgpUtils.getFunctionAspect(index))));

		aangiftePlichtige.setTelNr(
				StringUtility.toShortString(claim.getElement(AgpUtils.getTelNrAspect(index))));

		aangiftePlichtige.setKboNummer(
				StringUtility.trimToShortString(claim.getElement(AgpUtils.getKboNummerAspect(index))));

		// Only the exact texts "Natuurlijk persoon" and "Rechtspersoon" set a type; any other
		// non-empty value leaves the type unset.
		String type = claim.getElement(AgpUtils.getTypeAspect(index)) != null ? (String)claim.getElement(AgpUtils.getTypeAspect(index)) : null;
		if(StringUtils.isNotEmpty(type)  ){
			if("Natuurlijk persoon".equals(type)){
				aangiftePlichtige.setType(AangifteplichtigeTypeType.NATUURLIJKPERSOON);
			}else if("Rechtspersoon".equals(type)){
				aangiftePlichtige.setType(AangifteplichtigeTypeType.RECHTSPERSOON);
			}
		}

		// The national register number is copied only when it is a non-empty string.
		if(claim.getElement(AgpUtils.getRijksregisternummerAspect(index))  != null && StringUtils.isNotEmpty((String)claim.getElement(AgpUtils.getRijksregisternummerAspect(index))))
		aangiftePlichtige.setRijksregisterNummer((String)claim.getElement(AgpUtils.getRijksregisternummerAspect(index)));

		// The flag may be stored as a Boolean or as text; Boolean.valueOf gives true only for
		// "true" in any case, and false for null or other text.
		if (claim.getElement(AgpUtils.getBuitenlandseFirmaAspect(index)) instanceof Boolean)
			aangiftePlichtige.setBuitenlandseFirma((Boolean)claim.getElement(AgpUtils.getBuitenlandseFirmaAspect(index)));
		else
			aangiftePlichtige.setBuitenlandseFirma(Boolean.valueOf((String)claim.getElement(AgpUtils.getBuitenlandseFirmaAspect(index))));

		aangiftePlichtige.setNationaliteit(countryMapper.map(claim.getElement(AgpUtils.getNationaliteitAspect(index))));
		aangiftePlichtige.setGeboorteDatum(dateMapper.map(claim.getElement(AgpUtils.getGeboortedatumAspect(index))));
		aangiftePlichtige.setGeboortePlaats(StringUtility.trimToShortString(claim.getElement(AgpUtils.getGeboorteplaatsAspect(index))));

		// Sex is left unset when the claim has no value; otherwise the text is turned into a
		// GeslachtType with valueOf.
		GeslachtType type2 = null;
		String geslacht = StringUtility.toShortString(claim.getElement(AgpUtils.getGeslachtAspect(index)));
		if (geslacht != null ) {
			type2=GeslachtType.valueOf(geslacht);
		}

		if (type2 != null)
			aangiftePlichtige.setGeslacht(type2);

		// The owner flag follows the same Boolean-or-text rule as the foreign-firm flag above.
		if (claim.getElement(AgpUtils.getEigenaarAspect(index)) instanceof Boolean)
			aangiftePlichtige.setIsEigenaar((Boolean)claim.getElement(AgpUtils.getEigenaarAspect(index)));
		else
			aangiftePlichtige.setIsEigenaar(Boolean.valueOf((String)claim.getElement(AgpUtils.getEigenaarAspect(index))));

		// The XML dump is built only when debug logging is on.
		if (LOGGER.isDebugEnabled()) XMLLoggerUtility.debug("aangiftePlichtige[" + index + "]: ", aangiftePlichtige,
				AangiftePlichtige.class, LOGGER);

		return aangiftePlichtige;
	}

	public void setCountryMapper(final ICountryMapper countryMapper) {
		this.countryMapper = countryMapper;
	}

	public void setDateMapper(final IDateMapper dateMapper) {
		this.dateMapper = dateMapper;
	}
}
