/*
 * Builds a Ventilatiezone declaration record from a VentilationZoneForm by copying its name and
 * delegating to three injected sub-generators: one per energy sector, one for auxiliary fan energy
 * and one for intended ventilation loss. The sub-generators are supplied through the setters below
 * and must all be set before generate is called on a zone form. A null form or a form of another
 * type yields null without calling any of them.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Ventilatiezone;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;

import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Class used to generate a Ventilatiezone.
 */
public class VentilatiezoneGenerator implements IVentilatiezoneGenerator
{
	private static final Logger logger = Logger.getLogger(VentilatiezoneGenerator.class);

	/**
	 * Called once for every EnergySectorForm child of the zone, and its results are added to the
	 * record in iteration order.
	 */
	private IEnergieSectorGenerator energieSectorGenerator;
	private IHulpenergieVentilatorenEpwGenerator hulpEnergieVentilatorenEpwGenerator;
	private IBewustVentilatieverliesGenerator bewustVentilatieVerliesGenerator;

	/* (non-Javadoc)
	 * @see com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IVentilatiezoneGenerator#generate(com.talmerex.epb.forms.Form)
	 */
	@Override
	public Ventilatiezone generate(Form ventilatieZoneForm)
	{
		logger.debug("generating ventilatieZoneForm");
		Ventilatiezone ventilatiezone = null;
		if(null == ventilatieZoneForm)
		{
			logger.info("Can not generate an Ventilatiezone for a null ventilatieZoneForm.");
			return null;
		}
		else if(!(ventilatieZoneForm instanceof VentilationZoneForm))
		{
			logger.debug("Skipping generation of Ventilatiezone for ventilatieZoneForm " + ventilatieZoneForm
					+ " without E-claim.");
			return null;
		}
		else
		{
			ventilatiezone = new Ventilatiezone();

			ventilatiezone.setNaam((String)ventilatieZoneForm.getElement("setName"));

			// Children under the energysectors key that are not EnergySectorForm instances are
			// skipped without a log entry. A zone with no matching children therefore gets no
			// energy sectors but still receives its name and the two parts set below.
			Iterator<Object> it = ventilatieZoneForm.getIterator("energysectors");
			while(it.hasNext())
			{
				Object energieSectorObj = it.next();
				if(energieSectorObj instanceof EnergySectorForm)
				{
					ventilatiezone.addEnergiesector(energieSectorGenerator
							.generate((EnergySectorForm)energieSectorObj));
				}
			}
			// Both remaining sub-generators receive the whole zone form rather than a child, so
			// each reads its own elements from it, and whatever they return, including null, is
			// stored as is.
			ventilatiezone.setHulpEnergieVentilatorenEpw(hulpEnergieVentilatorenEpwGenerator
					.generate(ventilatieZoneForm));
			ventilatiezone.setBewustVentilatieVerlies(bewustVentilatieVerliesGenerator
					.generate(ventilatieZoneForm));
		}

		// Checking the level first keeps the XML dump from being built when debug output is off.
		if(logger.isDebugEnabled())
		{
			XMLLoggerUtility.debug("ventilatiezone: ", ventilatiezone, Ventilatiezone.class, logger);
		}
		return ventilatiezone;
	}

	/**
	 * @param energieSectorGenerator
	 *            the energieSectorGenerator to set
	 */
	public void setEnergieSectorGenerator(IEnergieSectorGenerator energieSectorGenerator)
	{
		this.energieSectorGenerator = energieSectorGenerator;
	}

	/**
	 * @param hulpEnergieVentilatorenEpwGenerator
	 *            the hulpEnergieVentilatorenEpwGenerator to set
	 */
	public void setHulpEnergieVentilatorenEpwGenerator(
			IHulpenergieVentilatorenEpwGenerator hulpEnergieVentilatorenEpwGenerator)
	{
		this.hulpEnergieVentilatorenEpwGenerator = hulpEnergieVentilatorenEpwGenerator;
	}

	/**
	 * @param bewustVentilatieVerliesGenerator
	 *            the bewustVentilatieVerliesGenerator to set
	 */
	public void setBewustVentilatieVerliesGenerator(
			IBewustVentilatieverliesGenerator bewustVentilatieVerliesGenerator)
	{
		this.bewustVentilatieVerliesGenerator = bewustVentilatieVerliesGenerator;
	}
}
