/*
 * Produces the optional exception (uitzondering) block from a subproject's form elements. An
 * object is built only when the "uitzondering" element is present and not Boolean.FALSE. The
 * reason is mapped by the injected UitzonderingRedenMapper, and the number and remark are copied
 * only when present, each cut to at most 256 characters. Every other case, including a null claim,
 * returns null, which callers read as "no exception".
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring.identificatie;

import com.talmerex.epb.declaration.document.StartverklaringUitzondering;
import com.talmerex.epb.declaration.generator.mapper.UitzonderingRedenMapper;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.UitzonderingType;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Implementation of the generator for StartverklaringUitzondering
 * @see StartverklaringUitzondering
 */
public class StartverklaringUitzonderingGeneratorImpl implements StartverklaringUitzonderingGenerator {

	private static Logger LOG = Logger.getLogger(StartverklaringUitzonderingGeneratorImpl.class);

	/**
	 * Only used once an exception is present, so generate works without it when "uitzondering" is
	 * absent or false.
	 */
	private UitzonderingRedenMapper uitzonderingRedenMapper;

	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.declaration.generator.epbstartverklaring.identificatie.StartverklaringUitzonderingGenerator#generate(com.talmerex.epb.forms.project.ClaimForm)
	 */
	@Override
	public StartverklaringUitzondering generate(ClaimForm claim) {
		if(LOG.isDebugEnabled()) LOG.debug("generating StartverklaringUitzondering");

		// check input
		if(claim == null){
			LOG.info("Can not generate an StartverklaringUitzondering for a null claim.");
			return null;
		}

		// Every element lookup below goes through this cast, so the claim must be a
		// SubProjectForm.
		SubProjectForm subProjectForm = (SubProjectForm) claim;

		// check if there is an uitzondering design
		if(subProjectForm.getElement("uitzondering") != null && !Boolean.FALSE.equals(subProjectForm.getElement("uitzondering"))){

			// create uitzondering object
			StartverklaringUitzondering startverklaringUitzondering = new StartverklaringUitzondering();

			// set uitzondering reden
			startverklaringUitzondering.setUitzonderingReden(uitzonderingRedenMapper.map((UitzonderingType) subProjectForm.getElement("uitzondering")));

			// set uitzondering nummer
			if(subProjectForm.getElement("uitzondering_nummer") != null){
				// abbreviate leaves strings of up to 256 characters as they are. A 300-character
				// number becomes its first 253 characters plus "...", exactly 256 in total.
				startverklaringUitzondering.setNummer(StringUtils.abbreviate(((String) subProjectForm.getElement("uitzondering_nummer")), 256));
			}

			// set uitzondering opmerking
			if(subProjectForm.getElement("uitzondering_opmerking") != null){
				// The remark follows the same 256-character limit; when the element is absent,
				// opmerking stays unset.
				startverklaringUitzondering.setOpmerking(StringUtils.abbreviate(((String) subProjectForm.getElement("uitzondering_opmerking")), 256));
			}

			// output to debug
			if(LOG.isDebugEnabled()) XMLLoggerUtility.debug(
					"EPBStartverklaringIdentificatie: ",
					startverklaringUitzondering,
					StartverklaringUitzondering.class,
					LOG
			);

			// Reason is always set here; number and remark may still be unset.
			return startverklaringUitzondering;

		}

		// Reached when "uitzondering" is absent or Boolean.FALSE, and the mapper is not called in
		// that case.
		return null;
	}

	/**
	 * @param uitzonderingRedenMapper
	 *              injected mapper
	 */
	public void setUitzonderingRedenMapper(UitzonderingRedenMapper uitzonderingRedenMapper) {
		// Needed before generate meets a claim whose "uitzondering" element is set and not false.
		this.uitzonderingRedenMapper = uitzonderingRedenMapper;
	}
}
