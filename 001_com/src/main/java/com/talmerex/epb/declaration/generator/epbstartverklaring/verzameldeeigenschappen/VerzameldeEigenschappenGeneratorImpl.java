/*
 * Builds a VerzameldeEigenschappen from a claim by filling four properties: the verslaggever, the
 * architect, the promotor/bouwheer flag and the eigendomsoverdracht flag. A SubProjectForm marked
 * as containing subfiles is not read itself. Instead, its subfiles are scanned in order, skipping
 * those that the declaration claim filter rejects, and each property is taken from the first
 * subfile that supplies it. Any other claim supplies all four properties directly. The two
 * generators are injected through the setters and must be set before generate is called.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring.verzameldeeigenschappen;

import com.talmerex.epb.declaration.document.Verslaggever;
import com.talmerex.epb.declaration.document.VerzameldeEigenschappen;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IArchitectGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IVerslaggeverGenerator;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.helper.GeneratorHelper;
import com.talmerex.epb.walker.CompositeClaimFilter;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Iterator;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class VerzameldeEigenschappenGeneratorImpl implements
		VerzameldeEigenschappenGenerator {
	private static Logger LOG = Logger.getLogger(VerzameldeEigenschappenGeneratorImpl.class);
	private IArchitectGenerator architectGenerator;
	private IVerslaggeverGenerator verslaggeverGenerator;

	@Override
	public VerzameldeEigenschappen generate(ClaimForm claim) {
		if(LOG.isDebugEnabled()){
			LOG.debug("generating VerzameldeEigenschappen");
		}
		if(claim==null){
			LOG.info("Can not generate an VerzameldeEigenschappen for a null claim.");
			return null;
		}
		VerzameldeEigenschappen eigenschappen = new VerzameldeEigenschappen();
		boolean hasSubFiles = subProjectHasSubfiles(claim);
		if (hasSubFiles) {
			Iterator<?> it = ((SubProjectForm) claim).getIterator("subfiles");

			// The filter bean is fetched from the application context on each call. A subfile for
			// which filterClaim returns true is skipped.
			CompositeClaimFilter filter = (CompositeClaimFilter) SpringApplicationContext
					.getBean("declarationClaimFilter");

			boolean verslaggeverFound = false;
			boolean promotorFound = false;
			boolean eigendomsOverdrachtFound = false;

			// walk the unfiltered subfiles until every property has been found
			while (it.hasNext()
					&& !(verslaggeverFound && promotorFound && eigendomsOverdrachtFound)) {
				SubFileForm subFile = (SubFileForm) it.next();

				if (!filter.filterClaim(subFile)) {

					// A subfile supplies the verslaggever only when its reporting code is
					// non-blank. The architect is taken from that same subfile, so both come from
					// one subfile. If no accepted subfile qualifies, neither is set.
					if (!verslaggeverFound) {
						Verslaggever verslaggever = verslaggeverGenerator.generate(subFile);
						if(StringUtils.isNotBlank(verslaggever.getReportingCode())){
							eigenschappen
							.setArchitect(architectGenerator.generate(subFile));
							eigenschappen
							.setVerslaggever(verslaggever);
							verslaggeverFound = true;
						}
					}
					
					// The flag is overwritten for each accepted subfile until one yields true. The
					// stored value is therefore true from the first such subfile, or false from
					// the last accepted one. If no subfile is accepted, the flag is never set.
					if (!promotorFound) {
						eigenschappen.setPromotorBouwheer(getPromotorBouwheer(subFile));
						if(eigenschappen.getPromotorBouwheer()){
							promotorFound = true;
						}
					}

					// Follows the same first-true rule as the promotor flag, with the value
					// computed by GeneratorHelper.
					if (!eigendomsOverdrachtFound) {
						eigenschappen.setEigendomsOverdracht(GeneratorHelper.getEigendomsOverdracht(subFile));
						if(eigenschappen.getEigendomsOverdracht()){
							eigendomsOverdrachtFound = true;
						}
					}
				}
			}
		} else {
			// Without subfiles the claim itself supplies everything, and the verslaggever is
			// stored even when its reporting code is blank.
			eigenschappen.setPromotorBouwheer(getPromotorBouwheer(claim));
			eigenschappen
					.setVerslaggever(verslaggeverGenerator.generate(claim));
			eigenschappen.setArchitect(architectGenerator.generate(claim));
			eigenschappen.setEigendomsOverdracht(GeneratorHelper.getEigendomsOverdracht(claim));
		}
		if(LOG.isDebugEnabled()){
			XMLLoggerUtility.debug("VerzameldeEigenschappen: \n", eigenschappen, VerzameldeEigenschappen.class, LOG);
		}
		return eigenschappen;
	}

	/**
	 * Reads the value stored under "declaringbuilder"; an absent or null value counts as false. A
	 * present value is cast to Boolean, so it must be one.
	 */
	private boolean getPromotorBouwheer(ClaimForm claim) {
		if (claim.hasPropertyNotNull("declaringbuilder")) {
			return (Boolean) claim.getElement("declaringbuilder");
		}
		return false;
	}

	/**
	 * Only a SubProjectForm whose "containssubfiles" property is satisfied counts. Every other
	 * ClaimForm is handled as having no subfiles.
	 */
	private boolean subProjectHasSubfiles(ClaimForm claim) {

		if (claim instanceof SubProjectForm
				&& ((SubProjectForm) claim)
						.hasPropertySatisfied("containssubfiles")) {
			return true;
		}
		return false;

	}

	public void setArchitectGenerator(IArchitectGenerator architectGenerator) {
		this.architectGenerator = architectGenerator;
	}

	public void setVerslaggeverGenerator(
			IVerslaggeverGenerator verslaggeverGenerator) {
		this.verslaggeverGenerator = verslaggeverGenerator;
	}

}
