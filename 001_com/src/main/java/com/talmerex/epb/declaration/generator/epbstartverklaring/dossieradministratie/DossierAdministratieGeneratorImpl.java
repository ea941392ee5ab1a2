/*
 * Builds the DossierAdministratie section of a start declaration by handing the claim to three
 * injected generators, one each for data, ligging and verzamelde eigenschappen, and storing their
 * results on a new document. All three setters must be called before generate, since each
 * generator is dereferenced without a check. A null claim returns null before any generator is
 * touched.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring.dossieradministratie;

import com.talmerex.epb.declaration.document.DossierAdministratie;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IDataGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.ILiggingGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.verzameldeeigenschappen.VerzameldeEigenschappenGenerator;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.project.ClaimForm;

import org.apache.log4j.Logger;

/**
 * Implementation of the generator for DossierAdministratie
 * @see DossierAdministratie
 */
public class DossierAdministratieGeneratorImpl implements DossierAdministratieGenerator {

	/**
	 * Shared by all instances; debug output is guarded by isDebugEnabled so the XML dump is only
	 * built when debug logging is on.
	 */
	private static Logger LOG = Logger.getLogger(DossierAdministratieGeneratorImpl.class);

	/**
	 * Supplies the ligging part; injected through setLiggingGenerator.
	 */
	private ILiggingGenerator liggingGenerator;

	/**
	 * Supplies the data part, for example a StartverklaringDataGenerator that adds the start date.
	 */
	private IDataGenerator dataGenerator;

	/**
	 * Supplies the verzamelde eigenschappen part; injected through its setter.
	 */
	private VerzameldeEigenschappenGenerator verzameldeEigenschappenGenerator;

	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.declaration.generator.epbstartverklaring.dossieradministratie.DossierAdministratieGenerator#generate(com.talmerex.epb.forms.project.ClaimForm)
	 */
	@Override
	public DossierAdministratie generate(ClaimForm claim) {
		if(LOG.isDebugEnabled()) LOG.debug("generating DossierAdministratie");
		// check input
        if(claim == null){
            LOG.info("Can not generate an DossierAdministratie for a null claim.");
            // Callers must handle null here, because no exception is thrown for missing input.
            return null;
        }

		DossierAdministratie dossierAdministratie = new DossierAdministratie();

		// generate data
		dossierAdministratie.setData(dataGenerator.generate(claim));

		// generate ligging
		dossierAdministratie.setLigging(liggingGenerator.generate(claim));

		//generate verzamelde eigenschappen
		dossierAdministratie.setVerzameldeEigenschappen(verzameldeEigenschappenGenerator.generate(claim));

		// output to debug
		if(LOG.isDebugEnabled()) XMLLoggerUtility.debug(
				"DossierAdministratie: ",
				dossierAdministratie,
				DossierAdministratie.class,
				LOG
		);

		// Each section holds exactly what its generator returned, so a section can be null if its
		// generator returns null.
		return dossierAdministratie;
	}

	/**
	 * @param liggingGenerator
	 *              injected generator
	 */
	public void setLiggingGenerator(ILiggingGenerator liggingGenerator) {
		this.liggingGenerator = liggingGenerator;
	}

	/**
	 * @param dataGenerator
	 *              injected generator
	 */
	public void setDataGenerator(IDataGenerator dataGenerator) {
		this.dataGenerator = dataGenerator;
	}

	/**
	 * @param verzameldeEigenschappenGenerator
	 *              injected generator
	 */
	public void setVerzameldeEigenschappenGenerator(VerzameldeEigenschappenGenerator verzameldeEigenschappenGenerator) {
		this.verzameldeEigenschappenGenerator = verzameldeEigenschappenGenerator;
	}
}
