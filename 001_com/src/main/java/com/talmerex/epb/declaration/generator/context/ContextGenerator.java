/*
 * Builds the message context for a declaration from a reference string. It combines the context
 * name given at construction, the schema and application versions from the injected version
 * mapper, and a datagram message stamped with the current date and time. It also adds a sender
 * entry holding the reference and one annotation carrying the software version. setVersionMapper
 * must be called before generate, since the mapper is used without a null check.
 */
package com.talmerex.epb.declaration.generator.context;

import com.talmerex.epb.declaration.document.Afzender;
import com.talmerex.epb.declaration.document.Annotatie;
import com.talmerex.epb.declaration.document.Annotaties;
import com.talmerex.epb.declaration.document.Bericht;
import com.talmerex.epb.declaration.document.Context;
import com.talmerex.epb.declaration.document.Tijdstip;
import com.talmerex.epb.declaration.document.types.BerichtTypeType;
import com.talmerex.epb.declaration.generator.mapper.IVersionMapper;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.utilities.StringUtility;
import com.talmerex.utilities.text.DateFormatUtility;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * This class generates the context object for the declaration of the given
 * claim.
 * 
 * 
 */
public class ContextGenerator implements IContextGenerator {

	private static Logger logger = Logger.getLogger(ContextGenerator.class);
	private IVersionMapper versionMapper;
	/**
	 * Context name fixed for each instance and written into every context this instance generates.
	 */
	private String naam;

	public ContextGenerator(String contextNaam) {
		this.naam = contextNaam;
	}

	public Context generate(String referte) {
		if (logger.isDebugEnabled())
			logger.debug("generating context");

		Context context = new Context();
		context.setNaam(naam);
		// The version mapper is consulted twice per call: here for the schema version, and below
		// for the application version stored in the annotation.
		context.setVersie(versionMapper.getDeclarationSchemaVersion());
		Bericht bericht = new Bericht();
		bericht.setType(BerichtTypeType.DATAGRAM);
		bericht.setTijdstip(generateTijdstip());
		context.setBericht(bericht);
		Afzender afzender = new Afzender();
		afzender.setIdentificatie("EPBSoftware");
		afzender.setNaam("Talmerex");
		// The reference produced by the referte generator ends up here as the sender's reference,
		// after passing through StringUtility.toLongString.
		afzender.setReferte(StringUtility.toLongString(referte));
		bericht.setAfzender(afzender);
		Annotaties annotaties = new Annotaties();
		Annotatie versieNummerAnnotatie = new Annotatie();
		versieNummerAnnotatie.setNaam("SoftwareVersie");
		versieNummerAnnotatie.setWaarde(versionMapper.getApplicationVersion());
		annotaties.addAnnotatie(versieNummerAnnotatie);
		context.setAnnotaties(annotaties);
		if(logger.isDebugEnabled())
			XMLLoggerUtility.debug("context: ", context, Context.class, logger);
		return context;
	}

	/**
	 * @param versionMapper
	 *            the versionMapper to set
	 */
	public void setVersionMapper(IVersionMapper versionMapper) {
		this.versionMapper = versionMapper;
	}

	/**
	 * Takes a single Date so that the date and time fields describe the same instant. The date
	 * uses the ISO 8601 format and the time a format with millisecond precision, both from
	 * DateFormatUtility.
	 */
	private Tijdstip generateTijdstip() {
		Tijdstip tijdStip = new Tijdstip();
		Date now = new Date();
		tijdStip.setDatum(DateFormatUtility.getIS08601DateFormat().format(now));
		tijdStip.setTijd(DateFormatUtility.getTimeFormatWithmsPrecision().format(now));
		return tijdStip;
	}

}
