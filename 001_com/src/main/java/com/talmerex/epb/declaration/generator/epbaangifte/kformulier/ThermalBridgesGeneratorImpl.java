/*
 * Converts the thermal bridge entries of a K-volume form into a ThermalBridges declaration
 * document. generate first checks that the parent project reports thermal bridges as REQUIRED and
 * that the form's calculation option is not OPTION_C. It then walks the linear and point bridge
 * iterators, and one of two overloaded generateThermalBridge methods turns each entry into a
 * ThermalBridge wrapped in a type choice. Both overloads share the input option mapping and the
 * boundary builder, which sorts each boundary into energy sectors, the outside wall flag or other
 * boundaries. Helper methods map source table options onto document enum constants and return null
 * for any option they do not list.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.kformulier;

import be.brinonia.epb.thermalbridges.AOR;
import be.brinonia.epb.thermalbridges.AccessibleCellar;
import be.brinonia.epb.thermalbridges.EnergySector;
import be.brinonia.epb.thermalbridges.InaccessibleCellar;
import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.LinearThermalBridgeTypeTabel1Options;
import be.brinonia.epb.thermalbridges.LinearThermalBridgeTypeTabel2Options;
import be.brinonia.epb.thermalbridges.ModeratelyVentilatedCrawlSpace;
import be.brinonia.epb.thermalbridges.OtherTypeOfBoundary;
import be.brinonia.epb.thermalbridges.Outside;
import be.brinonia.epb.thermalbridges.PointThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridgeTypeTabel2Options;
import be.brinonia.epb.thermalbridges.StronglyVentilatedCrawlSpace;
import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;
import be.brinonia.epb.util.BouwknoopUtils;

import com.talmerex.epb.declaration.document.OtherBoundary;
import com.talmerex.epb.declaration.document.ThermalBridge;
import com.talmerex.epb.declaration.document.ThermalBridgeBoundary;
import com.talmerex.epb.declaration.document.ThermalBridgeTypeChoice;
import com.talmerex.epb.declaration.document.ThermalBridges;
import com.talmerex.epb.declaration.document.types.LinearThermalBridgeConnectionTypeType;
import com.talmerex.epb.declaration.document.types.LinearThermalBridgeTypeType;
import com.talmerex.epb.declaration.document.types.PointThermalBridgeTypeType;
import com.talmerex.epb.declaration.document.types.ThermalBridgeInputOptionType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.views.thermalbridges.ThermalBridgeRequirement;
import com.talmerex.epb.views.thermalbridges.ThermalBridgeTypeUtility;
import com.talmerex.utilities.math.BigDecimalUtility;

import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Generates the ThermalBridges 'bouwknopen' document of  the 'K-Formulier'.
 */
public class ThermalBridgesGeneratorImpl implements ThermalBridgesGenerator {

  /**
   * Used for the debug trace, the optional XML dump of the result and the info message on null
   * input.
   */
  private static final Logger LOGGER = Logger.getLogger(ThermalBridgesGeneratorImpl.class);

  @Override
  public ThermalBridges generate(CoveringKVolumeForm coveringKVolumeForm) {
    LOGGER.debug("generating ThermalBridges");
    // Stays TRUE unless at least one linear or point bridge is read, and decides between returning
    // the built document or null.
    Boolean hasNoThermalBridges = Boolean.TRUE;
    // A null form yields null before the parent project is looked up.
    if (coveringKVolumeForm == null) {
        LOGGER.info("Can not generate an ThermalBridges for a null CoveringKVolumeForm.");
        return null;
    }
    ProjectForm projectForm = FormUtility.getParentProjectForm(coveringKVolumeForm);
    // Both conditions must hold, or the method falls through to return null. The comparison is
    // written OPTION_C.equals(element), so a null thermal_bridges_option element passes the check.
    if (BouwknoopUtils.isThermalBridgeRequired(projectForm).equals(ThermalBridgeRequirement.REQUIRED) &&
        !ThermalBridgeCalculationOption.OPTION_C.equals(
            coveringKVolumeForm.getElement("thermal_bridges_option"))) {
      ThermalBridges thermalBridges = new ThermalBridges();
      
      //generate the linear thermal bridges.
      Iterator<LinearThermalBridge> ltbIterator = coveringKVolumeForm.getIterator(
          "linear_thermal_bridges");
      
      // generate the point thermal bridges.
      Iterator<PointThermalBridge> ptbIterator = coveringKVolumeForm.getIterator(
          "point_thermal_bridges");
      
      LinearThermalBridge ltb;
      // Linear bridges are added before point bridges, so the document lists all linear entries in
      // iterator order, followed by all point entries.
      while (ltbIterator.hasNext()) {
    	hasNoThermalBridges = Boolean.FALSE;
        ltb = ltbIterator.next();
        thermalBridges.addThermalBridge(this.generateThermalBridge(ltb));
      }
      
      PointThermalBridge ptb;
      while (ptbIterator.hasNext()) {
    	hasNoThermalBridges = Boolean.FALSE;
        ptb = ptbIterator.next();
        thermalBridges.addThermalBridge(this.generateThermalBridge(ptb));
      }
      
      // The XML dump serialises the whole document, so it only runs when debug logging is enabled.
      if (LOGGER.isDebugEnabled()) {
        XMLLoggerUtility.debug("thermalBridges: ", thermalBridges, ThermalBridges.class, 
            LOGGER);
      }
      // With both iterators empty, null is returned instead of an empty ThermalBridges element,
      // even though the requirement check passed.
      if (hasNoThermalBridges) {
    	  return null;
      }
      return thermalBridges;
    }
    return null;
    
  }

/**
 * Copies the number and name, derives the input option from keuze, and builds a
 * LinearThermalBridge with its type, connection type, psi and length. Each number is rounded to 2
 * decimals through convertAndRound, and the result is wrapped in a type choice with only the
 * linear side set.
 */
private ThermalBridge generateThermalBridge(LinearThermalBridge ltb) {
	ThermalBridge tb = new ThermalBridge();
	tb.setNumber(ltb.getNummer());
	tb.setInputOption(this.generateInputOption(ltb.getKeuze()));
	tb.setName(ltb.getName());
	
	com.talmerex.epb.declaration.document.LinearThermalBridge linearThermalBridgeDocument = 
			new com.talmerex.epb.declaration.document.LinearThermalBridge();
	linearThermalBridgeDocument.setType(this.generateLinearBridgeType(ltb.getTypeTabel1()));
	linearThermalBridgeDocument.setConnectionType(this.generateConnectionType(ltb.getTypeTabel2()));
	linearThermalBridgeDocument.setPsi(BigDecimalUtility.convertAndRound(ltb.getPsiValue(), 2));
	// The psi limit is optional and left unset when the source value is null, whereas psi and
	// length are always converted.
	if (ltb.getPsiLimitValue() != null) {
		linearThermalBridgeDocument.setPsiLimit(BigDecimalUtility.convertAndRound(ltb.getPsiLimitValue(), 2));
	}
	linearThermalBridgeDocument.setLength(BigDecimalUtility.convertAndRound(ltb.getLength(), 2));
	
	ThermalBridgeTypeChoice thermalBridgeTypeChoice = new ThermalBridgeTypeChoice();
	thermalBridgeTypeChoice.setLinearThermalBridge(linearThermalBridgeDocument);
	tb.setThermalBridgeTypeChoice(thermalBridgeTypeChoice);
	tb.setThermalBridgeBoundary(this.generateThermalBridgeBoundary(ltb));
	
	return tb;
}

/**
 * ThermalBridgeTypeUtility turns the stored table-2 string into an option enum. Each of the three
 * listed options maps to the document constant of the same name, and any other result gives a null
 * connection type.
 */
private LinearThermalBridgeConnectionTypeType generateConnectionType(String typeTabel2) {
	LinearThermalBridgeTypeTabel2Options ltbt2o = ThermalBridgeTypeUtility.convertToLinearThermalBridgeTypeTabel2Options(typeTabel2);
	if (ltbt2o == LinearThermalBridgeTypeTabel2Options.BOUWKNOOPMET) {
		return LinearThermalBridgeConnectionTypeType.BOUWKNOOPMET;
	}
	if (ltbt2o == LinearThermalBridgeTypeTabel2Options.BOUWKNOOPZONDER) {
		return LinearThermalBridgeConnectionTypeType.BOUWKNOOPZONDER;
	}
	if (ltbt2o == LinearThermalBridgeTypeTabel2Options.ANDERETABEL2) {
		return LinearThermalBridgeConnectionTypeType.ANDERETABEL2;
	}
	return null;
}

/**
 * Uses the same pattern as the connection type, with nine table-1 options mapped one to one by
 * name. Any unmatched conversion result gives a null type.
 */
private LinearThermalBridgeTypeType generateLinearBridgeType(String typeTabel1) {
	LinearThermalBridgeTypeTabel1Options ltbt1o = ThermalBridgeTypeUtility.convertToLinearThermalBridgeTypeTabel1Options(typeTabel1);
	if (ltbt1o == LinearThermalBridgeTypeTabel1Options.AANSLUITING) {
		return LinearThermalBridgeTypeType.AANSLUITING;
	}
	if (ltbt1o == LinearThermalBridgeTypeTabel1Options.BUITENHOEK_2MUREN) {
		return LinearThermalBridgeTypeType.BUITENHOEK_2MUREN;
	}
	if (ltbt1o == LinearThermalBridgeTypeTabel1Options.BUITENHOEK_ANDERE) {
		return LinearThermalBridgeTypeType.BUITENHOEK_ANDERE;
	}
	if (ltbt1o == LinearThermalBridgeTypeTabel1Options.BINNENHOEK) {
		return LinearThermalBridgeTypeType.BINNENHOEK;
	}
	if (ltbt1o == LinearThermalBridgeTypeTabel1Options.VENSTER_EN_DEUR) {
		return LinearThermalBridgeTypeType.VENSTER_EN_DEUR;
	}
	if (ltbt1o == LinearThermalBridgeTypeTabel1Options.FUNDERINGSAANZETTEN) {
		return LinearThermalBridgeTypeType.FUNDERINGSAANZETTEN;
	}
	if (ltbt1o == LinearThermalBridgeTypeTabel1Options.BALKONS) {
		return LinearThermalBridgeTypeType.BALKONS;
	}
	if (ltbt1o == LinearThermalBridgeTypeTabel1Options.ANDERETABEL1) {
		return LinearThermalBridgeTypeType.ANDERETABEL1;
	}
	if (ltbt1o == LinearThermalBridgeTypeTabel1Options.GECOMBINEERDE) {
		return LinearThermalBridgeTypeType.GECOMBINEERDE;
	}
	
	return null;
}

private ThermalBridgeInputOptionType generateInputOption(String keuze) {
	// The match ignores case, so "WBO" and "wbo" both give WBO, while any other string, for
	// example "num", gives NUM.
	if (keuze.equalsIgnoreCase("wbo")) {
		return ThermalBridgeInputOptionType.WBO;
	} else {
		// NUM is standard
		return ThermalBridgeInputOptionType.NUM;
	}
}

/**
 * Follows the linear overload: the type comes from table 3, side and section are set only when
 * present, chi is rounded to 2 decimals and count is copied unrounded as amount.
 */
private ThermalBridge generateThermalBridge(PointThermalBridge ptb) {
	ThermalBridge tb = new ThermalBridge();
	tb.setNumber(ptb.getNummer());
	tb.setInputOption(this.generateInputOption(ptb.getKeuze()));
	tb.setName(ptb.getName());
	
	com.talmerex.epb.declaration.document.PointThermalBridge pointThermalBridgeDocument = 
			new com.talmerex.epb.declaration.document.PointThermalBridge();
	
	pointThermalBridgeDocument.setType(this.generateType(ptb.getTypeTabel3()));
	if (ptb.getOmschrevenZijde() != null) {
		pointThermalBridgeDocument.setSide(BigDecimalUtility.convertAndRound(ptb.getOmschrevenZijde(), 2));
	}
	if (ptb.getSectie() != null) {
		pointThermalBridgeDocument.setSection(BigDecimalUtility.convertAndRound(ptb.getSectie(), 2));
	}
	pointThermalBridgeDocument.setChi(BigDecimalUtility.convertAndRound(ptb.getChiValue(), 2));
	pointThermalBridgeDocument.setAmount(ptb.getCount());
	
	ThermalBridgeTypeChoice thermalBridgeTypeChoice = new ThermalBridgeTypeChoice();
	thermalBridgeTypeChoice.setPointThermalBridge(pointThermalBridgeDocument);
	tb.setThermalBridgeTypeChoice(thermalBridgeTypeChoice);
	tb.setThermalBridgeBoundary(this.generateThermalBridgeBoundary(ptb));
	
	return tb;
}

private PointThermalBridgeTypeType generateType(String keuze) {
	// Converts the table-3 string into a PointThermalBridgeTypeTabel2Options value and maps the
	// two listed options by name. Anything else returns null.
	PointThermalBridgeTypeTabel2Options ltbt2o = ThermalBridgeTypeUtility.convertToPointThermalBridgeTypeTabel3Options(keuze);
	if (ltbt2o == PointThermalBridgeTypeTabel2Options.ONDERBREKING_ANDER) {
		return PointThermalBridgeTypeType.ONDERBREKING_ANDER;
	}
	if (ltbt2o == PointThermalBridgeTypeTabel2Options.ONDERBREKING_METAAL) {
		return PointThermalBridgeTypeType.ONDERBREKING_METAAL;
	}
	return null;
}

/**
 * Serves both overloads through the shared ThermalBridge parameter type. It copies the count of
 * adjacent K-level volumes, then handles each boundary by its runtime type, in list order.
 */
private ThermalBridgeBoundary generateThermalBridgeBoundary(
		be.brinonia.epb.thermalbridges.ThermalBridge tb) {
	ThermalBridgeBoundary tbbDocument = new ThermalBridgeBoundary();
	
	tbbDocument.setAmountAdjacingKpeilVolumes(tb.getNumberOfAdjacantKPeilVolumes());
	
	for (be.brinonia.epb.thermalbridges.ThermalBridgeBoundary tbb: tb.getBoundaries()) {
		if (tbb instanceof EnergySector) {
			// Unselected energy sectors are left out entirely, unlike other boundaries, which are
			// always added and carry their selection as a value.
			if (tbb.isSelected()) {
				tbbDocument.addEnergySector(this.generateEnergySector((EnergySector)tbb));
			}
		} else if (tbb instanceof Outside) {
			Outside o = (Outside)tbb;
			// Each Outside boundary overwrites the outside wall flag, so when several are present
			// the last one in the list decides.
			tbbDocument.setOutsideWall(o.isSelected());
		} else {
			OtherBoundary other = this.generateOtherBoundary(tbb);
			tbbDocument.addOtherBoundary(other);
		}
	}
	
	return tbbDocument;
}

/**
 * The name comes from the sector's form, and the value is always true because only selected
 * sectors are passed in.
 */
private com.talmerex.epb.declaration.document.EnergySector generateEnergySector(be.brinonia.epb.thermalbridges.EnergySector es) {
	com.talmerex.epb.declaration.document.EnergySector esDocument = new com.talmerex.epb.declaration.document.EnergySector();
	esDocument.setName(es.getEnergySectorForm().getName());
	esDocument.setValue(true);
	return esDocument;
}

private OtherBoundary generateOtherBoundary(
		be.brinonia.epb.thermalbridges.ThermalBridgeBoundary tbb) {
	OtherBoundary other = new OtherBoundary();
	// Only these six boundary kinds are mapped. Their name is the boundary's toString text and
	// their value is the selection flag, and any other kind returns null.
	if (tbb instanceof AOR || tbb instanceof AccessibleCellar ||
			tbb instanceof InaccessibleCellar || tbb instanceof ModeratelyVentilatedCrawlSpace ||
			tbb instanceof StronglyVentilatedCrawlSpace || tbb instanceof OtherTypeOfBoundary) {
		
		other.setName(tbb.toString());
		other.setValue(tbb.isSelected());
		return other;
	}
	
	return null;
}
  
}
