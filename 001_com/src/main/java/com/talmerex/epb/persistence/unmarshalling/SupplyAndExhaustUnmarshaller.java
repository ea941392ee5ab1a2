/*
 * Loads ventilation grates and transmission openings from XML into forms through their edit APIs,
 * and records in the helper's change logger each value it had to alter. Each public method first
 * registers the target form in the helper's elements map under the element's id attribute, so that
 * map must be set before any call. When the residential flag is set, the pressure difference is
 * forced to 2 Pa, and a DeltaPTo2PaChange is logged if the file held another value. Otherwise the
 * stored value is used as read. The private helpers build those change entries, locating the form
 * by its 1-based position in its parent and by the parent's name.
 */
package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.apis.ventilation.ExhaustGrateAPI;
import com.talmerex.epb.apis.ventilation.ExhaustTOAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.apis.ventilation.SupplyTOAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.persistence.changelog.change.DeltaPTo2PaChange;
import com.talmerex.epb.persistence.changelog.change.InvalidSectionChange;

import org.dom4j.Element;

/**
 * The SupplyAndExhaustUnmarshaller unmarshalls supply and exhaust grates and transmission openings.
 *
 */
public class SupplyAndExhaustUnmarshaller {

	/**
	 * The helper.
	 */
	private final UnmarshallHelper helper;

	/**
	 * Creates a new instance of the {@link SupplyAndExhaustUnmarshaller} class.
	 *
	 * @param helper
	 */
	public SupplyAndExhaustUnmarshaller(final UnmarshallHelper helper) {
		this.helper = helper;
	}

	/**
	 * Takes a Boolean rather than a boolean; Boolean.TRUE.equals treats null as non-residential,
	 * so null behaves like false instead of throwing.
	 */
	public void unmarshallSupplyGrate(final Element el, final SupplyGrateAPI api, final Boolean residential) throws ConstraintFailedException {
		helper.getElements().put(el.attributeValue("id"), api.getData());
		api.editStringValue(UnmarshallUtility.unmarshallString("name", el), "setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("length", el), "set_l");
		final Pa pa = Pa.getOption(UnmarshallUtility.unmarshallOptionType("deltap", el, helper));
		if (Boolean.TRUE.equals(residential)) {
			api.editPa(Pa.PA_2);
			// If getOption yields null, that also differs from PA_2, so a change is logged and
			// paTostring supplies a null label.
			if (!Pa.PA_2.equals(pa)) {
				addSupplyGrateChange(api.getData(), pa);
			}
		} else {
			api.editPa(pa);
		}
		// The referenced library item is cast to SupplygrateLibraryItemForm here, whereas the
		// exhaust variant passes its reference through uncast.
		api.editSupplyGrate((SupplygrateLibraryItemForm)UnmarshallUtility.unmarshallFormReference(el, "supgrtypeid", helper));
	}
	
	public void unmarshallExhaustGrate(final Element el, final ExhaustGrateAPI api, final boolean residential) throws ConstraintFailedException {
		helper.getElements().put(el.attributeValue("id"), api.getData());
		api.editStringValue(UnmarshallUtility.unmarshallString("name", el), "setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "set_A_exhaust_ducti_design");
		final Pa pa = Pa.getOption(UnmarshallUtility.unmarshallOptionType("deltap", el, helper));
		if (residential) {
			api.editPa(Pa.PA_2);
			if (!Pa.PA_2.equals(pa)) {
				addExhaustGrateChange(api.getData(), pa);
			}
		} else {
			api.editPa(pa);
		}
		api.editExhaustGrate(UnmarshallUtility.unmarshallFormReference(el, "exhgrtypeid", helper));
	}
	
	public void unmarshallSupplyTransmissionOpening(final Element el, final SupplyTOAPI api, final boolean residential) throws ConstraintFailedException {
		helper.getElements().put(el.attributeValue("id"), api.getData());
		// A section the constraints reject does not stop the load. The rejection is logged as an
		// InvalidSectionChange with the opening's index, parent name and claim name, and the
		// pressure and opening type are still read.
		try {
			api.editDoubleValue(UnmarshallUtility.unmarshallDouble("section", el), "set_A_opening");
		} catch (ConstraintFailedException e) {
			// logging change
			helper.getChangeLogger().addChange(new InvalidSectionChange(
					String.valueOf(UnmarshallUtility.unmarshallDouble("section", el)),
					"bwc.change.sectie.supply.transmission.opening",
					getVentIndex(api.getData(), "supplytos"),
					getSpaceName(api.getData()),
					FormUtility.getClaimName(api.getData())));
		}
		final Pa pa = Pa.getOption(UnmarshallUtility.unmarshallOptionType("deltap", el, helper));
		if (residential) {
			api.editPa(Pa.PA_2);
			if (!Pa.PA_2.equals(pa)) {
				addSupplyTransmissionOpeningChange(api.getData(), pa);
			}
		} else {
			api.editPa(pa);
		}
		api.editOpeningType(UnmarshallUtility.unmarshallMixedOptionType("gap", el, helper));
	}
	
	public void unmarshallExhaustTransmissionOpening(final Element el, final ExhaustTOAPI api, final boolean residential) throws ConstraintFailedException {
		helper.getElements().put(el.attributeValue("id"), api.getData());
		// Same recovery as for supply openings, but the index is looked up in the parent's
		// exhausttos list.
		try {
			api.editDoubleValue(UnmarshallUtility.unmarshallDouble("section", el), "set_A_opening");
		} catch (ConstraintFailedException e) {
			// logging change
			helper.getChangeLogger().addChange(new InvalidSectionChange(
					String.valueOf(UnmarshallUtility.unmarshallDouble("section", el)),
					"bwc.change.sectie.exhaust.transmission.opening",
					getVentIndex(api.getData(), "exhausttos"),
					getSpaceName(api.getData()),
					FormUtility.getClaimName(api.getData())));
		}
		final Pa pa = Pa.getOption(UnmarshallUtility.unmarshallOptionType("deltap", el, helper));
		if (residential) {
			api.editPa(Pa.PA_2);
			if (!Pa.PA_2.equals(pa)) {
				addExhaustTransmissionOpeningChange(api.getData(), pa);
			}
		} else {
			api.editPa(pa);
		}
		api.editOpeningType(UnmarshallUtility.unmarshallMixedOptionType("gap", el, helper));
	}
	
	/**
	 * The four add methods differ only in message key and in the aspect name, which selects the
	 * parent's list in which the form's index is looked up.
	 */
	private void addSupplyGrateChange(final Form form, final Pa pa) {
		final String ventID = "bwc.change.deltap.to.2pa.supply.grate";
		final int ventIndex = getVentIndex(form, "supplygrates");
		helper.getChangeLogger().addChange(new DeltaPTo2PaChange(
				paTostring(pa),
				ventID,
				ventIndex,
				getSpaceName(form),
				FormUtility.getClaimName(form)));
	}
	
	private void addExhaustGrateChange(final Form form, final Pa pa) {
		final String ventID = "bwc.change.deltap.to.2pa.exhaust.grate";
		final int ventIndex = getVentIndex(form, "exhaustgrates");
		helper.getChangeLogger().addChange(new DeltaPTo2PaChange(
				paTostring(pa),
				ventID,
				ventIndex,
				getSpaceName(form),
				FormUtility.getClaimName(form)));
	}
	
	private void addSupplyTransmissionOpeningChange(final Form form, final Pa pa) {
		final String ventID = "bwc.change.deltap.to.2pa.supply.transmission.opening";
		final int ventIndex = getVentIndex(form, "supplytos");
		helper.getChangeLogger().addChange(new DeltaPTo2PaChange(
				paTostring(pa),
				ventID,
				ventIndex,
				getSpaceName(form),
				FormUtility.getClaimName(form)));
	}
	
	private void addExhaustTransmissionOpeningChange(final Form form, final Pa pa) {
		final String ventID = "bwc.change.deltap.to.2pa.exhaust.transmission.opening";
		final int ventIndex = getVentIndex(form, "exhausttos");
		helper.getChangeLogger().addChange(new DeltaPTo2PaChange(
				paTostring(pa),
				ventID,
				ventIndex,
				getSpaceName(form),
				FormUtility.getClaimName(form)));
	}
	
	/**
	 * Uses the parent form's name, so the form must already have a parent, as getVentIndex also
	 * requires.
	 */
	private String getSpaceName(final Form form) {
		return form.getParent().getName();
	}
	
	/**
	 * Gives a label for the two known pressure options and null for any other value, including
	 * null.
	 */
	private String paTostring(final Pa pa) {
		if (Pa.PA_2.equals(pa)) {
			return "2Pa";
		}
		if (Pa.PA_10.equals(pa)) {
			return "10Pa";
		}
		return null;
	}
	
	/**
	 * Returns the index of the given form in it's parent's list of elements.
	 *
	 * @param form
	 * @param aspect
	 * @return the index starting from 1.
	 */
	private int getVentIndex(final Form form, final String aspect) {
		return form.getParent().getIndexOfElement(aspect, form) + 1;
	}
	
}
