/*
 * Turns one XML point-thermal-bridge element into a PointThermalBridge:
 * unMarshalPointThermalBridge reads the scalar fields, shortens over-long names, then builds each
 * boundary through unMarshallThermalBridgeBoundary. Two fields carry state between these calls.
 * tbindex persists across bridges for the whole life of the instance. atLeastOneEnergySector is
 * cleared at the start of each bridge and set by boundary parsing, so it is read only after the
 * boundary loop. The inherited generic unmarshall entry point is refused.
 */
package com.talmerex.epb.persistence.unmarshalling;

import be.brinonia.epb.thermalbridges.AOR;
import be.brinonia.epb.thermalbridges.AccessibleCellar;
import be.brinonia.epb.thermalbridges.CoveringKVolume;
import be.brinonia.epb.thermalbridges.EnergySector;
import be.brinonia.epb.thermalbridges.InaccessibleCellar;
import be.brinonia.epb.thermalbridges.ModeratelyVentilatedCrawlSpace;
import be.brinonia.epb.thermalbridges.OtherTypeOfBoundary;
import be.brinonia.epb.thermalbridges.Outside;
import be.brinonia.epb.thermalbridges.PointThermalBridge;
import be.brinonia.epb.thermalbridges.StronglyVentilatedCrawlSpace;
import be.brinonia.epb.thermalbridges.ThermalBridgeBoundary;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.change.InvalidThermalBridgeNameChange;
import com.talmerex.epb.persistence.exception.IncorrectMethodCallException;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Element;

/**
 * Builds PointThermalBridge objects from XML elements. It keeps state across calls (the name
 * suffix counter), so one instance serves one load.
 */
public class PointThermalBridgesUnmarshaller extends FormUnmarshaller {

	private static final Logger logger = Logger
			.getLogger(PointThermalBridgesUnmarshaller.class.getName());

	/**
	 * True once an EnergySector boundary of the bridge being read has resolved its form; it
	 * decides whether an unresolved boundary drops the whole bridge or only itself.
	 */
	private boolean atLeastOneEnergySector = false;
	/**
	 * Index passed to the suffix helper for the next shortened name. It starts at 1, rises by one
	 * per shortening and is never reset, so suffixes keep counting across all bridges read by this
	 * instance.
	 */
	private int tbindex = 1;
	
	public PointThermalBridgesUnmarshaller(UnmarshallHelper helper) {
		super(helper);
		
	}

	/**
	 * Returns the built bridge, or null when some boundary failed to resolve and no energy sector
	 * of this bridge did, so callers must handle a null result.
	 */
	public PointThermalBridge unMarshalPointThermalBridge(Element ptbElement) {
		PointThermalBridge ptb = new PointThermalBridge();
		// Clears the flag left by the previous bridge; without this, one resolved sector earlier
		// in the load would keep later broken bridges alive.
		setAtLeastOneEnergySector(false);

		ptb.setNummer(unmarshallInteger("ptb_nummer", ptbElement));
		
		String name = unmarshallString("ptb_name", ptbElement);
		// A name over 50 characters is cut to fit. With a suffix of length k, the first 50 - k
		// characters are kept and the suffix is appended, so a 70-character name with a
		// 3-character suffix becomes 47 + 3 = 50 characters. A null or short name passes unchanged
		// and does not advance tbindex.
		if (name != null && name.length() > 50) {
			IChange change = new InvalidThermalBridgeNameChange(name, 50);
			// The change is skipped when the logger's list is null or already holds an equal
			// change, but the name is shortened either way.
			if(helper.getChangeLogger().getChanges() != null && !helper.getChangeLogger().getChanges().contains(change))
				helper.getChangeLogger().addChange(change);
			String ptbSuffix = UnmarshallUtility.getConversionSuffix(tbindex);
			name = name.substring(0, 50 - ptbSuffix.length()) + ptbSuffix;
			tbindex++;
		}
		ptb.setName(name);
		ptb.setKeuze(unmarshallString("ptb_keuze", ptbElement));
		ptb.setTypeTabel3(unmarshallString("ptb_type", ptbElement));
		ptb.setOmschrevenZijde(UnmarshallUtility.unmarshallDouble("ptb_zijde", ptbElement));
		ptb.setSectie(UnmarshallUtility.unmarshallDouble("ptb_sectie", ptbElement));
		ptb.setChiValue(UnmarshallUtility.unmarshallDouble("ptb_chi", ptbElement));
		ptb.setCount(unmarshallInteger("ptb_aantal", ptbElement));
		ptb.setNumberOfAdjacantKPeilVolumes(unmarshallInteger("ptb_nummer_adjacent_k", ptbElement));

		if (logger.isDebugEnabled()) {
			logger.debug("\nbouwknoop: " + ptb.getName());
		}

		List<ThermalBridgeBoundary> tbbList = new ArrayList<ThermalBridgeBoundary>();

		// A boundary comes back null when its type is unknown or its referenced form is gone.
		// If no energy sector of this bridge resolves, such a boundary discards the whole
		// bridge. Otherwise, it is just left out of the list.
		boolean boundaryMissing = false;
		for (Object tbb : ptbElement.elements("ptb_boundaries")) {
			
			ThermalBridgeBoundary thermalBridgeBoundary = unMarshallThermalBridgeBoundary((Element) tbb);
			if (thermalBridgeBoundary != null) {
				tbbList.add(thermalBridgeBoundary);
			} else {
				boundaryMissing = true;
			}
		}
		// Checked after the loop, so an energy sector that resolves after a failed boundary still
		// keeps the bridge, minus the failed entry.
		if (boundaryMissing && !atLeastOneEnergySector) {
			return null;
		}
		ptb.setBoundaries(tbbList);
		return ptb;
	}

	/**
	 * Picks the boundary class whose fully qualified name equals the stored type string and copies
	 * the selected flag onto it. Returns null for an unrecognised type, and for EnergySector or
	 * OtherTypeOfBoundary entries whose referenced form does not resolve. Only a resolved
	 * EnergySector sets the per-bridge flag.
	 */
	@SuppressWarnings("unused")
	private ThermalBridgeBoundary unMarshallThermalBridgeBoundary(Element tbb) {

		String type = unmarshallString("ptb_b_type", tbb);

		Boolean selected = unmarshallBoolean("ptb_b_selected", tbb);

		if (type.equals(AOR.class.getName())) {
			AOR aor = new AOR();
			aor.setSelected(selected);
			return aor;
		} else if (type.equals(AccessibleCellar.class.getName())) {
			AccessibleCellar ac = new AccessibleCellar();
			ac.setSelected(selected);
			return ac;
		} else if (type.equals(InaccessibleCellar.class.getName())) {
			InaccessibleCellar inac = new InaccessibleCellar();
			inac.setSelected(selected);
			return inac;
		} else if (type.equals(CoveringKVolume.class.getName())) {
			CoveringKVolume ckv = new CoveringKVolume();
			ckv.setSelected(selected);
			return ckv;
		} else if (type.equals(Outside.class.getName())) {
			Outside out = new Outside();
			out.setSelected(selected);
			return out;
		} else if (type.equals(StronglyVentilatedCrawlSpace.class.getName())) {
			StronglyVentilatedCrawlSpace strong = new StronglyVentilatedCrawlSpace();
			strong.setSelected(selected);
			return strong;
		} else if (type.equals(ModeratelyVentilatedCrawlSpace.class.getName())) {
			ModeratelyVentilatedCrawlSpace moderate = new ModeratelyVentilatedCrawlSpace();
			moderate.setSelected(selected);
			return moderate;
		} else if (type.equals(EnergySector.class.getName())) {
			EnergySector es = new EnergySector();
			es.setSelected(selected);

			Object esFormObject = unmarshallFormReference(tbb,
					"ptb_b_esector_id");

			// Returning here leaves the flag untouched, so this missing sector cannot keep the
			// bridge alive.
			if (esFormObject == null) {
				if (logger.isDebugEnabled()) {
					logger.debug("De Energiesector van deze bouwknoop werd verwijderd.");
				}
				return null;
			} else {
				// This flag is reset at the start of each bridge.
				setAtLeastOneEnergySector(true);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("Energiesector: "
						+ ((EnergySectorForm) esFormObject).getElement("setName"));
			}

			es.setEnergySectorForm((EnergySectorForm) esFormObject);
			return es;

		} else if (type.equals(OtherTypeOfBoundary.class.getName())) {
			OtherTypeOfBoundary other = new OtherTypeOfBoundary();
			other.setSelected(selected);

			Object subFileFormObject = unmarshallFormReference(tbb,
					"ptb_b_subfile_id");

			
			if (subFileFormObject == null) {
				if (logger.isDebugEnabled()) {
					logger.debug("De subfile van deze bouwknoop werd verwijderd.");
				}
				return null;
			}

			if (logger.isDebugEnabled()) {
				logger.debug("Subfile: "
						+ ((SubFileForm) subFileFormObject).getElement("setName"));
			}

			other.setSubFileForm((SubFileForm) subFileFormObject);
			return other;

		}
		return null;
	}
	
	private void setAtLeastOneEnergySector(boolean atLeastOne) {
		this.atLeastOneEnergySector = atLeastOne;
	}

	/**
	 * Bridges are built only through unMarshalPointThermalBridge; this generic entry point always
	 * throws IncorrectMethodCallException.
	 */
	@Override
	public Form unmarshall(final Element el, final Form sf)
			throws ConstraintFailedException {
		
		throw new IncorrectMethodCallException("Don't call this.");
	}

	

}
