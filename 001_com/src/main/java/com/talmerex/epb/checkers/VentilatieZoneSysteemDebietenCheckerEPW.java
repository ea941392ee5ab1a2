package com.talmerex.epb.checkers;

import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPW;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.VentilationLocation;
import com.talmerex.epb.options.VentilationSystem;

import java.util.Iterator;
import java.util.Vector;

import org.apache.commons.lang.ArrayUtils;

/**
 * Via deze class kunnen de verschillende ventilatiezone-systeem methodes getoetst worden.
 * Deze klasse heeft een check naar de debieten van alle ruimtes en locaties in de ventilatiezone.
 */
public class VentilatieZoneSysteemDebietenCheckerEPW extends MissingInputChecker {

	/**
	 * @param form het form waarbinnen alle ventilatiezones gecheckt dienen te worden
	 */
	@Override
	public Vector checkRequiredInput(Form form) {
		// The shared vector is cleared before each run. A vector returned by an earlier call is
		// therefore emptied as well.
		this.incompleteForms.clear();
		form.accept(this);
		return this.incompleteForms;
	}

	/**
	 * Bezoekt de ventilatiezone.
	 * Checkt de vereiste attributes indien het ventilatie Systeem dat aangegeven is MECH_INLET_AND_MECH_OUTLET is
	 * en de ventilatielucht voorverwarmd wordt.
	 * @param vz ventilatiezone
	 */
	@Override
	public void visitVentilationZoneFormEPW(final VentilationZoneFormEPW vz) {
		final Object system = vz.getElement("setVentilationsystem");
		// The flow checks run for every qualifying zone. Supply and
		// exhaust are then both checked, even when the supply check adds a finding.
		if(VentilationSystem.MECH_INLET_AND_MECH_OUTLET.equals(system) && vz.hasPropertySatisfied("setPreheatingOfVentilationAir")) {
			//bovenstaand zijn de verschillende uitzonderings-situaties voor het debiet van de ventilatiezone
			//Nu volgen de checks op de debieten van locaties en ruimtes
			checkVentilatieZoneSysteemToevoerDebiet(vz);
			checkVentilatieZoneSysteemAfvoerDebiet(vz);
		}
	}

	/**
	 * Op basis van, of het debiet geclaimd is, de types van de ventilatielocaties en de functie van het gebouw.
	 * @param vzForm de ventilatiezone die gecheckt wordt
	 */
	private void checkVentilatieZoneSysteemToevoerDebiet(VentilationZoneFormEPW vzForm) {
		double toevoerDebietLocaties = 0;
		double toevoerDebietRuimtes = 0;
		// The supply check applies only to a residence with at least one location, where every
		// INLET or INLET_AND_OUTLET location has FLOW_IN_CLAIMED satisfied.
		if(checkVentilatieZoneSysteemDebietNodig(vzForm, "FLOW_IN_CLAIMED", VentilationLocation.INLET, VentilationLocation.INLET_AND_OUTLET)) {
			//Verkrijg de opgetelde toevoerdebieten
			toevoerDebietLocaties = getTotaalDebiet(vzForm, "FLOW_IN_DEFAULT");
			//Verkrijg opgetelde debieten van woon kamer en woonruimtes
			toevoerDebietRuimtes = getTotaalDebietRuimtes(vzForm, "get_q_supply_rmr_min", SpaceKind.LIVING_ROOM, SpaceKind.RECREATION_ROOM);
			//Check op totaal toe te voeren debiet van alle locaties en ruimtes
			if(Math.floor(toevoerDebietLocaties) - Math.floor(toevoerDebietRuimtes) != 0) {
				// The finding is attached to the first location. The check above only passes when
				// at least one location exists.
				final MissingInput mi = new MissingInput("FLOW_IN_CLAIMED", (Form) vzForm.getIterator("locations").next());
				addMissingInput(mi);
			}
		}

	}

	/**
	 * Op basis van, of het debiet geclaimd is, de types van de ventilatielocaties en de functie van het gebouw.
	 * @param vzForm de ventilatiezone die gecheckt wordt
	 */
	private void checkVentilatieZoneSysteemAfvoerDebiet(VentilationZoneFormEPW vzForm) {
		double afvoerDebietLocaties = 0;
		double afvoerDebietRuimtes = 0;
		if(checkVentilatieZoneSysteemDebietNodig(vzForm, "FLOW_OUT_CLAIMED", VentilationLocation.OUTLET, VentilationLocation.INLET_AND_OUTLET)) {
			//Verkrijg de opgetelde afvoerdebieten
			afvoerDebietLocaties = getTotaalDebiet(vzForm, "FLOW_OUT_DEFAULT");
			//Verkrijg opgetelde debieten van keukens, badkamers en toiletten
			afvoerDebietRuimtes = getTotaalDebietRuimtes(vzForm, "get_q_exhaust_rmr_min", SpaceKind.KITCHEN, SpaceKind.OPEN_KITCHEN, SpaceKind.BATH_ROOM, SpaceKind.TOILET);
			//Check op totaal af te voeren debiet van alle locaties en ruimtes
			if(Math.floor(afvoerDebietLocaties) - Math.floor(afvoerDebietRuimtes) != 0) {
				// The finding goes to the first location, which the guard above ensures exists.
				final MissingInput mi = new MissingInput("FLOW_OUT_CLAIMED", (Form) vzForm.getIterator("locations").next());
				addMissingInput(mi);
			}
		}
	}

	/**
	 * Verkrijgt het totaal toe of af te voeren debiet voor de ruimtes binnen de ventilatie zone
	 * @param vzForm
	 * @param aspect de method die het te verkrijgen debiet op bied
	 * @param kinds de soorten ruimtes die meetellen
	 * @return het totaal afvoer of toevoerdebiet van de ruimtes
	 */
	private double getTotaalDebietRuimtes(
			VentilationZoneFormEPW vzForm, String aspect, SpaceKind... kinds) {
		double debietRuimtes = 0;
		final Iterator<EnergySectorFormEPW> energysectors = vzForm.getIterator("energysectors");
		if (energysectors != null) {
			while(energysectors.hasNext()) {
				final Iterator<SpaceForm> spaces = energysectors.next().getIterator("spaces");
				if (spaces != null) {
					while(spaces.hasNext()) {
						final SpaceForm space = spaces.next();
						if (space != null) {
							if (ArrayUtils.contains(kinds, space.getElement("kind"))) {
								// The minimum rate is computed on the space before the aspect is
								// read, and only for the listed kinds.
								SpaceAPI api = new SpaceAPI();
								api.controlData(space);
								api.calculateMinRate();
								Double minDebiet = (Double)space.getElement(aspect);

								// A space without a computed minimum counts as zero.
								if (minDebiet != null) {
									debietRuimtes += minDebiet;
									if(LOGGER.isDebugEnabled()){
										LOGGER.debug("debiet ruimte " + space.getElement("setName") + " is " + minDebiet);
									}
								}
							}
						}
					}
				}
			}
			if(LOGGER.isDebugEnabled()){
				LOGGER.debug("debiet totaal ruimtes is " + debietRuimtes);
			}
		}
		return debietRuimtes;
	}

	/**
	 * Verkrijgt het totaal toe of af te voeren debiet van de locaties in de ventilatie zone
	 * @param vzForm
	 * @param aspect de method die het te verkrijgen debiet op bied
	 * @return het totaal afvoer of toevoerdebiet van de locaties
	 */
	private double getTotaalDebiet(VentilationZoneFormEPW vzForm, String aspect) {
		double debietLocaties = 0;
		final Iterator<VentilationLocationFormEPW> locaties = vzForm.getIterator("locations");
		int index = 0;
		if (locaties != null) {
			while(locaties.hasNext()) {
				final VentilationLocationFormEPW locatie = locaties.next();
				// All locations are summed whatever their type, and a null flow counts as zero.
				Double flowClaimed = (Double)locatie.getElement(aspect);
				if(flowClaimed != null) {
					debietLocaties += flowClaimed;
					if(LOGGER.isDebugEnabled()){
						// The index only advances when debug logging is on and the flow is
						// non-null.
						LOGGER.debug("debiet locatie nummer" + ++index+ " is " + flowClaimed);
					}
				}
			}
			if(LOGGER.isDebugEnabled()){
				LOGGER.debug("debiet totaal is " + debietLocaties);
			}
		}
		return debietLocaties;
	}

	/**
	 * Kijkt naar het Subfile waaraan de ventilatiezone gekoppeld is.
	 * @param vzForm de ventilatiezone die gecheckt wordt
	 * @param aspect de method die aangeeft wat er gecheckt dient te worden
	 * @param ventLocationTypes de types van locaties die getoetst moeten worden
	 * @return true indien de opgegeven check meegenomen dient te worden met de overige checks
	 */
	private boolean checkVentilatieZoneSysteemDebietNodig(
			VentilationZoneFormEPW vzForm, String aspect, VentilationLocation... ventLocationTypes) {
		// This returns false when there is no SubFileForm ancestor, the destination is not
		// RESIDENCE, there are no locations, or any location of the listed types lacks the claim.
		// Locations whose type is not listed are ignored, so locations that are all of other types
		// still give true.
		final SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, vzForm);
		if(subFileForm != null && SubFileFunction.RESIDENCE.equals(subFileForm.getElement("destination"))){
			final Iterator<VentilationLocationFormEPW> locaties = vzForm.getIterator("locations");
			if(locaties != null && locaties.hasNext()) {
				while(locaties.hasNext()) {
					final VentilationLocationFormEPW locatie = locaties.next();
					if (ArrayUtils.contains(ventLocationTypes, locatie.getElement("type"))) {
						if (!locatie.hasPropertySatisfied(aspect)){
							//indien er een toevoer of afvoerlocatie is gevonden die niet geclaimd is
							return false;
						}
					}
				}
				//alleen wordt gecheckt als er een locatie gevonden wordt, anders is checken naar debiet pointless
				return true;
			}
		}
		return false;
	}


}
