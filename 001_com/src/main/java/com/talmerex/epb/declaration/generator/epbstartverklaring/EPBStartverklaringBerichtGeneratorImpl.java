/*
 * Assembles an EPBStartverklaringBericht from a claim by delegating to three injected generators:
 * the referte generator's result is fed into the context generator, and the startverklaring
 * generator produces the body. All three setters must be called before generate, because generate
 * dereferences each field without a null check. A null claim yields null and an info log entry
 * instead of a message.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring;

import com.talmerex.epb.declaration.document.EPBStartverklaringBericht;
import com.talmerex.epb.declaration.generator.IReferteGenerator;
import com.talmerex.epb.declaration.generator.context.IContextGenerator;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.project.ClaimForm;

import org.apache.log4j.Logger;

public class EPBStartverklaringBerichtGeneratorImpl implements EPBStartverklaringBerichtGenerator {
	
	/** The logger thats is used in logging debug information */
	private static Logger LOG = Logger.getLogger(EPBStartverklaringBerichtGeneratorImpl.class);
	
	/** Generates the StartverklaringBericht */
	private EPBStartverklaringGenerator epbStartverklaringGenerator;
	/** Generates the  context */
	private IContextGenerator contextGenerator;
	/** Generates the referte type */
	private IReferteGenerator referteGenerator;
	
	/**
	 * {@inheritDoc}
	 */
	public EPBStartverklaringBericht generate(ClaimForm claim) {
		if (LOG.isDebugEnabled()){
			LOG.debug("generating EPBStartverklaringBericht");
		}
		if (claim == null){
			LOG.info("Can not generate an EPBStartverklaringBericht for a null claim.");
			return null;
		}
		EPBStartverklaringBericht epbStartverklaringBericht = new EPBStartverklaringBericht();
		// The referte is generated first because the context generator takes it as its only input;
		// the context is built from the referte, not from the claim directly.
		epbStartverklaringBericht.setContext(contextGenerator.generate(referteGenerator.generate(claim)));
		
		epbStartverklaringBericht.setEPBStartverklaringBerichtTypeEPBStartverklaring(epbStartverklaringGenerator.generate(claim));
		
		if (LOG.isDebugEnabled()) {
			// The whole message is passed together with its class, and only inside the debug
			// guard, so this logging work is skipped when debug logging is off.
			XMLLoggerUtility.debug("EPBStartverklaringBericht: ", epbStartverklaringBericht, EPBStartverklaringBericht.class, LOG);
		}
		return epbStartverklaringBericht;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setEPBStartverklaringGenerator(EPBStartverklaringGenerator epbStartverklaringGenerator) {
		this.epbStartverklaringGenerator = epbStartverklaringGenerator;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setContextGenerator(IContextGenerator contextGenerator) {
		this.contextGenerator = contextGenerator;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setReferteGenerator(IReferteGenerator referteGenerator) {
		this.referteGenerator = referteGenerator;
	}
	
	
}
