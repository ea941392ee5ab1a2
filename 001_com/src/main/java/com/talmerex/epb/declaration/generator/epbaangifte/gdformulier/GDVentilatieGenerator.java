/*
 * Builds the ventilation block for one ventilated common part. Its name comes from the setName
 * element, and each space form of the part becomes a room entry through the ruimte generator. The
 * fine comes from the ventilatie boete generator. Both generators are injected and must be set
 * first, and a null form gives null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDVentilatie;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.utilities.StringUtility;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class GDVentilatieGenerator implements IGDVentilatieGenerator {

	private final static Logger logger = Logger.getLogger(GDVentilatieGenerator.class);
	private IRuimteGenerator ruimteGenerator;
	private IVentilatieBoeteGenerator ventilatieBoeteGenerator;

	public GDVentilatie generate(UKVCommonPartForm ukvCommonPartForm) {
		logger.debug("Generating GDVentilatie");
		if (ukvCommonPartForm == null) {
			logger.info("Can not generate a GDVentilatie if no ukv common part form is given.");
			return null;
		}

		GDVentilatie gdVentilatie = new GDVentilatie();
		gdVentilatie.setGDName(StringUtility.toLongString(ukvCommonPartForm.getElement("setName")));

		Iterator<SpaceForm> it = ukvCommonPartForm.getIterator("spaces");
		while (it.hasNext()) {
			// Rooms are added in the order the spaces iterator yields them, with one generator
			// call per space.
			gdVentilatie.addGDVentilatieTypeRuimte(ruimteGenerator.generate(it.next()));
		}

		gdVentilatie.setVentilatieBoete(ventilatieBoeteGenerator.generate(ukvCommonPartForm));

		// The XML dump of the finished object is only built when debug logging is on, so it costs
		// nothing otherwise.
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("gdVentilatie", gdVentilatie, GDVentilatie.class, logger);
		}
		return gdVentilatie;

	}

	/**
	 * @param ruimteGenerator
	 *            the ruimteGenerator to set
	 */
	public void setRuimteGenerator(IRuimteGenerator ruimteGenerator) {
		this.ruimteGenerator = ruimteGenerator;
	}

	/**
	 * @param ventilatieBoeteGenerator
	 *            the ventilatieBoeteGenerator to set
	 */
	public void setVentilatieBoeteGenerator(IVentilatieBoeteGenerator ventilatieBoeteGenerator) {
		this.ventilatieBoeteGenerator = ventilatieBoeteGenerator;
	}

}
