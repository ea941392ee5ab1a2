/*
 * Builds one Eigenaar from a ClaimForm for slot index 0 to 4. The name, address, firm and legal
 * form are read with the aspect keys from EigenaarUtils. The address country goes through the
 * injected ICountryMapper, which must be set before generate is called. The index is checked
 * before the claim, so a bad index throws even for a null claim.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.Adres;
import com.talmerex.epb.declaration.document.Eigenaar;
import com.talmerex.epb.declaration.document.Naam;
import com.talmerex.epb.declaration.generator.mapper.ICountryMapper;
import com.talmerex.epb.declaration.generator.utils.EenvoudigAdresUtility;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.utils.EigenaarUtils;
import com.talmerex.utilities.StringUtility;

import org.apache.log4j.Logger;

public class EigenaarGenerator implements IEigenaarGenerator {

	private static Logger LOGGER = Logger.getLogger(EigenaarGenerator.class);

	private ICountryMapper countryMapper;

	/**
	 * Returns null only for a null claim; otherwise always returns a new Eigenaar with its name
	 * and address set.
	 */
	public Eigenaar generate(final ClaimForm claim, final int index) {
		if (LOGGER.isDebugEnabled()) LOGGER.debug("generating eigenaar[" + index + "]");

		// Accepted range is 0 to 4 inclusive; index 5 or a negative index is logged and rethrown.
		if (index < 0 || index > 4) {
			IndexOutOfBoundsException exc = new IndexOutOfBoundsException("Can not call EigenaarGenerator.generate with an index other than 0 larger then 4.");
			LOGGER.error("EigenaarGenerator.generate(claim, " + index + ") has wrong index.", exc);
			throw exc;
		}

		if (claim == null) {
			LOGGER.info("Can not generate an Eigenaar for a null claim.");
			return null;
		}

		Eigenaar eigenaar = new Eigenaar();
		Naam naam = new Naam();
		naam.setFirstName(StringUtility.trimToShortString(claim.getElement(EigenaarUtils.getFirstNameAspect(index))));
		naam.setName(StringUtility.trimToShortString(claim.getElement(EigenaarUtils.getNameAspect(index))));
		eigenaar.setNaam(naam);

		Adres adres = new Adres();
		// EenvoudigAdresUtility fills the address in place from the raw street, number, box,
		// postcode and city values and the mapped country.
		EenvoudigAdresUtility.setAdres(
				adres,
				claim.getElement(EigenaarUtils.getStreetAspect(index)),
				claim.getElement(EigenaarUtils.getHouseNrAspect(index)),
				claim.getElement(EigenaarUtils.getBoxNrAspect(index)),
				claim.getElement(EigenaarUtils.getPostNrAspect(index)),
				claim.getElement(EigenaarUtils.getCityAspect(index)),
				countryMapper.map(claim.getElement(EigenaarUtils.getCountryAspect(index))));
		eigenaar.setAdres(adres);

		// Unlike AangiftePlichtigeGenerator, the firm is read as a trimmed short string.
		String firm = StringUtility.trimToShortString(claim.getElement(EigenaarUtils.getFirmAspect(index)));
		// A firm of up to 50 characters is kept whole; a 60-character firm is cut to its first 51
		// characters.
		if (firm != null) {
			// validate length of firm and shorten if necessary
			eigenaar.setFirm(
					firm.length() < 51 ? firm : firm.substring(0, 51));

			// The legal form is only filled alongside a firm.
			eigenaar.setRechtsvorm(
					StringUtility.toLongString(claim.getElement(EigenaarUtils.getRechtsvormAspect(index))));
		}

		if (LOGGER.isDebugEnabled()) XMLLoggerUtility.debug("eigenaar[" + index + "]: ", eigenaar, Eigenaar.class, LOGGER);

		return eigenaar;
	}

	public void setCountryMapper(final ICountryMapper countryMapper) {
		this.countryMapper = countryMapper;
	}
}
