/*
 * Maps one auxiliary apparatus form onto a Toestel. Its type and realization options become the
 * declaration's enum values, and get_W_aux_heat_j goes through convertAndRound with precision 3.
 * It also collects the names of the energy sectors the apparatus is connected to. Null or
 * wrong-typed forms give null. Option values with no matching branch, or null options, leave the
 * matching field unset instead of failing.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie;

import com.talmerex.epb.declaration.document.Toestel;
import com.talmerex.epb.declaration.document.types.ElektrischToestelType;
import com.talmerex.epb.declaration.document.types.ElektrischUitvoeringType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.installation.ApparatusESConnectionForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.options.AuxApparatusRealization;
import com.talmerex.epb.options.AuxApparatusType;
import com.talmerex.utilities.math.BigDecimalUtility;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Default implementation of {@link IToestelGenerator}
 */
public class ToestelGenerator implements IToestelGenerator {
	
	private static final Logger logger = Logger.getLogger(ToestelGenerator.class);
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Toestel generate(Form auxForm) {
		logger.debug("generating Toestel");
		if(auxForm == null){
			logger.info("Can not generate an Toestel for a null auxForm.");
			return null;
		} else if (!(auxForm instanceof AuxApparatusForm)) {
			logger.debug("Skipping generation of Toestel for auxForm " + auxForm + ".");
			return null;
		}
		// toestel
		Toestel toestel = new Toestel();
		// toestel type
		AuxApparatusType auxType = (AuxApparatusType)auxForm.getElement("type");		
		// Only four type values are mapped, each by equals. For example, AuxApparatusType.KETTLE
		// becomes ElektrischToestelType.KETEL_GENERATOR, and any other value leaves setToestel
		// uncalled.
		if(auxType != null) {
			if(auxType.equals(AuxApparatusType.EXTRA_PUMP)){
				 toestel.setToestel(ElektrischToestelType.ANDERE_POMPEN); 
			}
			else if(auxType.equals(AuxApparatusType.KETTLE)) {
				toestel.setToestel(ElektrischToestelType.KETEL_GENERATOR); 
			}
			else if(auxType.equals(AuxApparatusType.MULTIPLE_UNIT_CIRC_PUMP)) {
				toestel.setToestel(ElektrischToestelType.CIRCULATIEPOMP_VOOR_MEERDERE_WOONEENHEDEN);
			}
			else if(auxType.equals(AuxApparatusType.SINGLE_UNIT_CIRC_PUMP)) {
				toestel.setToestel(ElektrischToestelType.CIRCULATIEPOMP_PER_WOONEENHEID);
			}
		}
		// uitvoering
		AuxApparatusRealization auxRealisation = (AuxApparatusRealization)auxForm.getElement("realization");
		// Nine realization values have a counterpart. Any value outside these, or a null
		// realization, leaves setUitvoering uncalled. The branches compare by equals, so their
		// order does not change which one matches.
		if(auxRealisation != null) {
			if(auxRealisation.equals(AuxApparatusRealization.BUFFERTANK)){
				toestel.setUitvoering(ElektrischUitvoeringType.EXTRA_POMP_BIJ_GEBRUIK_BUFFERVAT_VOOR_RUIMTEVERWARMING);
			}
			else if(auxRealisation.equals(AuxApparatusRealization.BUILDINT_FAN)) {
				toestel.setUitvoering(ElektrischUitvoeringType.INGEBOUWDE_VENTILATOR);
			}
			else if(auxRealisation.equals(AuxApparatusRealization.DISTRIBUTION)) {
				toestel.setUitvoering(ElektrischUitvoeringType.EXTRA_POMP_TUSSEN_KETEL_EN_VERZAMEL_VERDEELLEIDING);
			}
			else if(auxRealisation.equals(AuxApparatusRealization.ELECTRIC)) {
				toestel.setUitvoering(ElektrischUitvoeringType.ELECTRONICA);
			}
			else if(auxRealisation.equals(AuxApparatusRealization.MONTHLY_USE)) {
				toestel.setUitvoering(ElektrischUitvoeringType.GESCHEIDEN_WTW__POMP_ENKEL_VOOR_VERWARMING);
			}
			else if(auxRealisation.equals(AuxApparatusRealization.NO_PUMP_REGULATION)) {
				toestel.setUitvoering(ElektrischUitvoeringType.ZONDER_POMPREGELING);
			}
			else if(auxRealisation.equals(AuxApparatusRealization.PUMP_REGULATION)) {
				toestel.setUitvoering(ElektrischUitvoeringType.MET_POMPREGELING);
			}
			else if(auxRealisation.equals(AuxApparatusRealization.SWITCHING_SYSTEM)) {
				toestel.setUitvoering(ElektrischUitvoeringType.EXTRA_POMP_VOOR_WARMTEWISSELAAR_IN_EEN_LUCHTBEHANDELINGSKAST);
			}
			else if(auxRealisation.equals(AuxApparatusRealization.YEARLY_USE)) {
				toestel.setUitvoering(ElektrischUitvoeringType.POMP_OOK_VOOR_WTW_DWV_AFLEVERSET);
			}
		}
		// hulpenergieverbruik
		toestel.setHulpenergieverbruik(BigDecimalUtility.convertAndRound((auxForm.getElement("get_W_aux_heat_j")),3));
		// naam energiesector
		Iterator<ApparatusESConnectionForm> esIt = auxForm.getIterator("esconnections");
		// Names are gathered in iterator order and only for connections whose connected element is
		// true. For each such connection, its energysector element is read as an EnergySectorForm
		// and that form's setName element is taken as the name.
		ArrayList<String> esArrayList = new ArrayList<String>();
		while (esIt.hasNext()) {
			ApparatusESConnectionForm esForm = esIt.next();
			if((Boolean)esForm.getElement("connected")){
				EnergySectorForm energySectorForm = (EnergySectorForm)esForm.getElement("energysector");
				esArrayList.add((String)energySectorForm.getElement("setName"));
			}
		}
		// A form with two connections, only the second of them connected, yields a one-element
		// array. With none connected the array is empty, not null.
		String[] naamEnergiesectorArray = esArrayList.toArray(new String[(esArrayList.size())]);
		toestel.setNaamEnergiesector(naamEnergiesectorArray);
		
		// log
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("toestel: ", toestel, Toestel.class, logger);
		}
		return toestel;
	}

}
