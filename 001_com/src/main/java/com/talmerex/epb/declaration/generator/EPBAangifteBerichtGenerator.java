/*
 * Assembles a full declaration message for a claim by delegating to three injected collaborators.
 * The reference generator turns the claim into a reference string, the context generator wraps
 * that string in the message context, and the aangifte generator builds the declaration body. All
 * three setters must be called before generate, because the fields start null and are used without
 * checks.
 */
package com.talmerex.epb.declaration.generator;

import com.talmerex.epb.declaration.document.EPBAangifteBericht;
import com.talmerex.epb.declaration.generator.context.IContextGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.IEPBAangifteGenerator;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.project.ClaimForm;

import org.apache.log4j.Logger;

/**
 * Class responsible for creating an EPBAangifteBericht object.
 * 
 * 
 */
public class EPBAangifteBerichtGenerator implements IEPBAangifteBerichtGenerator {

	private static Logger logger = Logger.getLogger(EPBAangifteBerichtGenerator.class);
	private IEPBAangifteGenerator epbAangifteGenerator;
	private IContextGenerator contextGenerator;
	private IReferteGenerator referteGenerator;

	/**
	 * Generates the EPBAangifteBericht for the given claim.
	 * 
	 * @param claim
	 *            the claim to be declared
	 */
	public EPBAangifteBericht generate(ClaimForm claim) {
		if (logger.isDebugEnabled())
			logger.debug("generating epbAangifteBericht");
		// A null claim is logged and returns null rather than an empty message, before any
		// collaborator is called.
		if (claim == null) {
			logger.info("Can not generate an EPBAangifteBericht for a null claim.");
			return null;
		}

		EPBAangifteBericht epbAangifteBericht = new EPBAangifteBericht();
		// The context depends on the claim only through the reference string, so changing the
		// reference generator changes the sender reference in the context.
		epbAangifteBericht.setContext(contextGenerator.generate(referteGenerator.generate(claim)));
		epbAangifteBericht.setEPBAangifteBerichtTypeEPBAangifte(epbAangifteGenerator
				.generate(claim));
		if (logger.isDebugEnabled())
			XMLLoggerUtility.debug("epbAangifteBericht: ", epbAangifteBericht,
					EPBAangifteBericht.class, logger);
		return epbAangifteBericht;
	}

	public void setEPBAangifteGenerator(IEPBAangifteGenerator epbAangifteGenerator) {
		this.epbAangifteGenerator = epbAangifteGenerator;
	}

	public void setContextGenerator(IContextGenerator contextGenerator) {
		this.contextGenerator = contextGenerator;
	}

	public void setReferteGenerator(IReferteGenerator referteGenerator) {
		this.referteGenerator = referteGenerator;
	}
}
