/*
 * Turns XML elements that describe linear thermal bridges into LinearThermalBridge objects.
 * unMarshalLinearThermalBridge reads the bridge's own fields, shortens names longer than 50
 * characters, and then passes each ltb_boundaries child to unMarshallThermalBridgeBoundary. That
 * method picks a boundary class by matching the stored class name. Two pieces of instance state
 * tie the calls together. The atLeastOneEnergySector flag is reset for each bridge and set while
 * its boundaries are parsed. The tbindex counter keeps growing across every bridge read by the
 * same instance. The generic unmarshall(Element, Form) entry point is not supported, so callers
 * must use unMarshalLinearThermalBridge.
 */
package com.talmerex.epb.persistence.unmarshalling;

import be.brinonia.epb.thermalbridges.AOR;
import be.brinonia.epb.thermalbridges.AccessibleCellar;
import be.brinonia.epb.thermalbridges.CoveringKVolume;
import be.brinonia.epb.thermalbridges.EnergySector;
import be.brinonia.epb.thermalbridges.InaccessibleCellar;
import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.ModeratelyVentilatedCrawlSpace;
import be.brinonia.epb.thermalbridges.OtherTypeOfBoundary;
import be.brinonia.epb.thermalbridges.Outside;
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
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Element;

/**
 * 
 * Unmarshallert voor de LinearThermalBridges.
 */
public class LinearThermalBridgesUnmarshaller extends FormUnmarshaller {

    private static final Logger LOGGER = Logger
	    .getLogger(LinearThermalBridgesUnmarshaller.class
		    .getName());

    /**
     * Held per instance and reset at the start of each bridge, so it covers only the bridge
     * currently being read.
     */
    private boolean atLeastOneEnergySector = false;

    /**
     * Starts at 1 and grows only when a name is shortened, so each shortened name read by this
     * instance gets a different suffix from UnmarshallUtility.getConversionSuffix.
     */
    private int tbindex = 1;

    /**
     * Constructor.
     * 
     * @param helper
     *            UnmarshallHelper
     */
    public LinearThermalBridgesUnmarshaller(UnmarshallHelper helper) {
	super(helper);
    }

    /**
     * Unmarshall een LinearThermalBridge naar een object.
     * 
     * @param el
     *            XML element
     * @param heeftEenEnergiesectorNodig
     *            boolean
     * @return LinearThermalBridge, of null als een energiesector nodig is
     *         maar er geen gevonden werd
     */
    public LinearThermalBridge unMarshalLinearThermalBridge(Element el,
	    boolean heeftEenEnergiesectorNodig) {
	LinearThermalBridge ltb = new LinearThermalBridge();
	String name = unmarshallString("ltb_name", el);

	// For a 60-character name and a 3-character suffix, the first 47 characters are kept and the
	// suffix is appended, giving exactly 50.
	if (name != null && name.length() > 50) {
	    IChange change = new InvalidThermalBridgeNameChange(name, 50);
	    // The change is logged only when the change list exists and holds no equal change, so
	    // repeated equal changes are recorded once.
	    if (helper.getChangeLogger().getChanges() != null
		    && !helper.getChangeLogger().getChanges().contains(change)) {
		helper.getChangeLogger().addChange(change);
	    }
	    String suffix = UnmarshallUtility.getConversionSuffix(tbindex);
	    name = name.substring(0, 50 - suffix.length()) + suffix;
	    tbindex++;
	}

	ltb.setName(name);

	ltb.setKeuze(unmarshallString("ltb_keuze", el));
	ltb.setLength(UnmarshallUtility.unmarshallDouble("ltb_lengte", el));
	ltb.setPsiLimitValue(UnmarshallUtility.unmarshallDouble(
	    "ltb_psi_limit", el));
	ltb.setPsiValue(UnmarshallUtility.unmarshallDouble("ltb_psi", el));
	ltb.setTypeTabel1(unmarshallString("ltb_type", el));
	ltb.setTypeTabel2(unmarshallString("ltb_type_tabel2", el));
	ltb.setNummer(unmarshallInteger("ltb_nummer", el));
	ltb.setNumberOfAdjacantKPeilVolumes(unmarshallInteger(
	    "ltb_nummer_adjacent_k", el));

	if (LOGGER.isDebugEnabled()) {
	    LOGGER.debug("\n\nbouwknoop: " + ltb.getName());
	}

	List<ThermalBridgeBoundary> tbbList = new ArrayList<ThermalBridgeBoundary>();
	// Must be reset before the boundaries are read, because unMarshallThermalBridgeBoundary only
	// ever sets it to true. Without the reset, a sector found for an earlier bridge would count
	// for this one.
	setAtLeastOneEnergySector(false);

	for (Iterator i = el.elements("ltb_boundaries").iterator(); i
		.hasNext();) {
	    ThermalBridgeBoundary thermalBridgeBoundary = unMarshallThermalBridgeBoundary((Element) i
		    .next());
	    // A null result means either an unrecognised type or a referenced energy sector or subfile
	    // that no longer resolves. Such boundaries are left out of the list.
	    if (thermalBridgeBoundary != null) {
		tbbList.add(thermalBridgeBoundary);
	    }
	}

	// When a sector is required and none resolved, the whole bridge is dropped and the built
	// object is thrown away. If heeftEenEnergiesectorNodig is false, a bridge with no sector
	// boundary is still returned.
	if (heeftEenEnergiesectorNodig && !atLeastOneEnergySector) {
	    /*
	     * De bouwknoop heeft geen enkele energiesector meer als
	     * randvoorwaarde.
	     */
	    return null;
	}

	ltb.setBoundaries(tbbList);
	return ltb;
    }

    /**
     * Unmarshall een ThermalBridgeBoundary naar een object.
     * 
     * @param tbb
     *            XML element
     * @return ThermalBridgeBoundary type
     */
    private ThermalBridgeBoundary unMarshallThermalBridgeBoundary(Element tbb) {
	// The type value is compared with the full class name of each boundary class, so it must match
	// Class.getName() exactly.
	String type = unmarshallString("ltb_b_type", tbb);
	Boolean selected = unmarshallBoolean("ltb_b_selected", tbb);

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

	} else if (type.equals(Outside.class.getName())) {
	    Outside out = new Outside();
	    out.setSelected(selected);
	    return out;

	} else if (type.equals(EnergySector.class.getName())) {
	    EnergySector es = new EnergySector();
	    // Resolves the sector id stored in the element to its form. A null result means the sector
	    // is gone: the boundary is discarded and the flag stays unchanged.
	    Object esFormObject = unmarshallFormReference(tbb,
		"ltb_b_esector_id");
	    if (esFormObject == null) {
		if (LOGGER.isDebugEnabled()) {
		    LOGGER
			.debug("De Energiesector van deze bouwknoop werd verwijderd.");
		}
		return null;
	    }
	    // The flag is set only after the reference resolves, so an unresolved sector boundary does
	    // not satisfy the requirement checked by the caller.
	    setAtLeastOneEnergySector(true);
	    if (LOGGER.isDebugEnabled()) {
		LOGGER.debug("Energiesector: "
			+ ((EnergySectorForm) esFormObject)
			    .getElement("setName"));
	    }
	    es.setEnergySectorForm((EnergySectorForm) esFormObject);
	    es.setSelected(selected);
	    return es;

	} else if (type.equals(OtherTypeOfBoundary.class.getName())) {
	    OtherTypeOfBoundary other = new OtherTypeOfBoundary();
	    // Works the same way as the sector case, but does not touch the energy-sector flag.
	    Object subFileFormObject = unmarshallFormReference(tbb,
		"ltb_b_subfile_id");
	    if (subFileFormObject == null) {
		if (LOGGER.isDebugEnabled()) {
		    LOGGER
			.debug("De subfile van deze bouwknoop werd verwijderd.");
		}
		return null;
	    }
	    if (LOGGER.isDebugEnabled()) {
		LOGGER.debug("Subfile: "
			+ ((SubFileForm) subFileFormObject)
			    .getElement("setName"));
	    }
	    other.setSubFileForm((SubFileForm) subFileFormObject);
	    other.setSelected(selected);
	    return other;

	}
	// Reached when the type matches none of the known classes. The caller skips the null.
	return null;

    }

    private void setAtLeastOneEnergySector(boolean atLeastOne) {
	this.atLeastOneEnergySector = atLeastOne;
    }

    /**
     * Niet ondersteund; gooit altijd een IncorrectMethodCallException.
     * 
     * @param el
     *            XML element
     * @param form
     *            bestaand object
     * @return Form type
     */
    @Override
    public Form unmarshall(Element el, Form form)
	    throws ConstraintFailedException {
	throw new IncorrectMethodCallException("Don't call this.");
    }
}
