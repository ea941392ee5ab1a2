/*
 * Builds a Voorverwarming record for a VentilationZoneForm when the form reports preheating of
 * ventilation air. It copies the heating and cooling reduction factors, stores the preheating flag
 * and asks the injected plaatsGenerator for one entry per ventilation location. Null input, a form
 * of another type, or preheating that is not true returns null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Voorverwarming;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.installation.VentilationLocationForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import java.util.Iterator;

import org.apache.commons.lang.BooleanUtils;
import org.apache.log4j.Logger;

/**
 * Class used to generate a Voorverwarming.
 */
public class VoorverwarmingGenerator implements IVoorverwarmingGenerator
{
	private static final Logger logger = Logger.getLogger(VoorverwarmingGenerator.class);
	private IPlaatsGenerator plaatsGenerator;

	/* (non-Javadoc)
	 * @see com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IVoorverwarmingGenerator#generate(com.talmerex.epb.forms.Form)
	 */
	@Override
	public Voorverwarming generate(Form ventilationZoneFormEPW)
	{
		logger.debug("generating Voorverwarming");
		Voorverwarming voorverwarming = null;
		if(null == ventilationZoneFormEPW)
		{
			logger.info("Can not generate a Voorverwarming for a null form.");
			return null;
		}
		else if(!(ventilationZoneFormEPW instanceof VentilationZoneForm))
		{
			logger.debug("Skipping generation of Voorverwarming for ventilationZoneFormEPW "
					+ ventilationZoneFormEPW);
			return null;
		}
		else
		{
			Boolean hasWtw = Boolean.TRUE;
			// The TRUE initial value is overwritten at once. BooleanUtils.isTrue treats both null
			// and false as false, so a missing element produces no record at all.
			hasWtw = (Boolean)ventilationZoneFormEPW.getElement("setPreheatingOfVentilationAir");
			if(BooleanUtils.isTrue(hasWtw))
			{
				voorverwarming = new Voorverwarming();

				// Both reduction factors are read as raw elements and passed through
				// convertAndRound with 3 as the second argument.
				voorverwarming.setReducatieFactorVerwarming(BigDecimalUtility
						.convertAndRound(ventilationZoneFormEPW
								.getElement("get_r_preh_heat_zonez"), 3));
				voorverwarming.setReducatieFactorKoeling(BigDecimalUtility
						.convertAndRound(ventilationZoneFormEPW
								.getElement("get_r_preh_cool_zonez"), 3));

				voorverwarming.setVoorverwarmingWtw(hasWtw);

				Iterator<Object> plaatsIterator = ventilationZoneFormEPW.getIterator("locations");
				// The counter is raised before the type check, so numbers follow position in the
				// locations list. If the second element is not a VentilationLocationForm, the
				// third element still gets number 3 and number 2 never appears.
				Integer plaatsVentilatorNummer = 0;

				while(plaatsIterator.hasNext())
				{
					plaatsVentilatorNummer++;
					Object plaatsObj = plaatsIterator.next();
					if(plaatsObj instanceof VentilationLocationForm)
					{
						voorverwarming.addPlaats(plaatsGenerator.generate(
								(VentilationLocationForm)plaatsObj, plaatsVentilatorNummer));
					}
				}
			}
			else
			{
				// Returning here also skips the debug dump.
				return null;
			}
		}

		if(logger.isDebugEnabled())
		{
			XMLLoggerUtility.debug("Voorverwarming: ", voorverwarming, Voorverwarming.class, logger);
		}
		return voorverwarming;
	}

	/**
	 * @param plaatsGenerator
	 *            the plaatsGenerator to set
	 */
	public void setPlaatsGenerator(IPlaatsGenerator plaatsGenerator)
	{
		this.plaatsGenerator = plaatsGenerator;
	}
}
