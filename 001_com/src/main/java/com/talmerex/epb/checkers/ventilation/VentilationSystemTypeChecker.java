/*
 * Checks that ventilation zones of an EPW volume with a mechanical system declare enough fans. For
 * each zone whose system is one of three mechanical kinds, it first requires at least one fan
 * flag. Then, unless a flagged fan group uses its default calculation method, it counts the listed
 * dedicated and air-heating fans. The total must reach one when one side is mechanical, or two
 * when both are. Shortfalls become MissingInput entries in incompleteForms, which
 * checkRequiredInput clears before visiting.
 */
package com.talmerex.epb.checkers.ventilation;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.options.VentilationSystem;

import java.util.Vector;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

public class VentilationSystemTypeChecker extends MissingInputChecker {

	public static final Logger LOGGER = Logger.getLogger(VentilationSystemTypeChecker.class);
	
	/**
	 * Minimum fan counts: one when only inlet or outlet is mechanical, two when both are.
	 */
	private static final int SYSTEM_MIN_ONE_FAN = 1;
	private static final int SYSTEM_MIN_TWO_FANS = 2;
	
	/**
	 * Extra path text passed with the two fan-count messages. The FAN_OBLIGATORY message is built
	 * without it.
	 */
	private static final String EXTRA_PATH_HULP_ENERGIE_VENTILATOREN = "Hulpenergie ventilatoren - ";
	

	@Override
	public Vector<Object> checkRequiredInput(Form form) {
		incompleteForms.clear();
		form.accept(this);
		return incompleteForms;
	}
	
	@Override
    public void visitEPWVolumeForm(EPWVolumeForm epwVolumeForm) {
		if(epwVolumeForm != null) {
			// A volume with no ventilationzones element is skipped. Otherwise the element is cast
			// to a Vector of zone forms.
			if(epwVolumeForm.getElement("ventilationzones") != null) {
				checkVentilatieZoneSysteem(epwVolumeForm);
			}
		}
	}
	
	/*
	 * Ventilatiewijze: B of C => Ventilatoren: 1 voor toevoer of afvoer.
	 *                  D    => Ventilatoren: 2 voor toevoer en afvoer.
	 */
	private void checkVentilatieZoneSysteem(EPWVolumeForm epwVolumeForm) {
		Vector<VentilationZoneFormEPW> ventilationZoneForms =
				(Vector<VentilationZoneFormEPW>) epwVolumeForm.getElement("ventilationzones");
		for (VentilationZoneFormEPW vzForm : ventilationZoneForms) {
			VentilationSystem system = (VentilationSystem) vzForm.getElement("setVentilationsystem");
			// Zones with no system, or a system outside the three mechanical kinds, add nothing.
			if(system != null) {
				if(VentilationSystem.MECH_INLET_AND_MECH_OUTLET.equals(system) 
						|| VentilationSystem.MECH_INLET_AND_NATURAL_OUTLET.equals(system) 
						|| VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET.equals(system)) {
					// Zonder ventilatoren voor ventilatie of voor verwarming is een ventilator verplicht.
					if(!vzForm.hasPropertySatisfied("setHasFansForDedicated")
						&& !vzForm.hasPropertySatisfied("setHasFansForHeating")) {
						MissingInput mi = new MissingInput("FAN_OBLIGATORY", vzForm);
						addMissingInput(mi);
					} else {
						checkVentilatieZoneSysteemCompleet(vzForm);
					}
				}
			}
		}
	}

	/*
	 * Controle aantal ventilatoren gespecificeerd.
	 */
	private void checkVentilatieZoneSysteemCompleet(VentilationZoneFormEPW vzForm) {
		// The count sums only groups whose flag is set. CollectionUtils.isEmpty treats a null list
		// as empty, so a flagged group without a list adds zero. Example:
		// MECH_INLET_AND_MECH_OUTLET with one dedicated fan and no heating fans gives 1, which is
		// below 2, so TYPE_D_TWO_FANS is added.
		int ventilatoren = 0;
		if (checkVentilatieZoneSysteemNodig(vzForm)) {
    		VentilationSystem systeem = (VentilationSystem) vzForm.getElement("setVentilationsystem");
    		if (systeem != null) {
    			if (VentilationSystem.MECH_INLET_AND_MECH_OUTLET.equals(systeem)
    					|| VentilationSystem.MECH_INLET_AND_NATURAL_OUTLET.equals(systeem)
    					|| VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET.equals(systeem)) {
    				if (vzForm.hasPropertySatisfied("setHasFansForDedicated")) {
    					Vector<?> fanForms = (Vector<?>) vzForm.getElement("dedicatedfans");
    					if (!CollectionUtils.isEmpty(fanForms)) {
    						ventilatoren += fanForms.size();
    					}
    				}
    				if (vzForm.hasPropertySatisfied("setHasFansForHeating")) {
    					Vector<?> fanForms = (Vector<?>) vzForm.getElement("dedicatedairheatingfans");
    					if (!CollectionUtils.isEmpty(fanForms)) {
    						ventilatoren += fanForms.size();
    					}
    				}
    				if (VentilationSystem.MECH_INLET_AND_NATURAL_OUTLET.equals(systeem)
    						|| VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET.equals(systeem)) {
    					if (ventilatoren < SYSTEM_MIN_ONE_FAN) {
    						// Voeg foutboodschap toe aan vzForm
                        MissingInput mi =
                                new MissingInput("TYPE_B_OR_C_ONE_FAN", vzForm, EXTRA_PATH_HULP_ENERGIE_VENTILATOREN);
                        addMissingInput(mi);
    					}
    				} else if (VentilationSystem.MECH_INLET_AND_MECH_OUTLET.equals(systeem)) {
    					if (ventilatoren < SYSTEM_MIN_TWO_FANS) {
    						// Voeg foutboodschap toe aan vzForm
                        MissingInput mi = new MissingInput("TYPE_D_TWO_FANS", vzForm, EXTRA_PATH_HULP_ENERGIE_VENTILATOREN);
                        addMissingInput(mi);
    					}
    				}
    			}
    		}
		}
	}

	/*
	 * Niet nodig indien voor de opgegeven ventilatoren de standaard berekeningswijze gebruikt wordt.
	 */
	private boolean checkVentilatieZoneSysteemNodig(VentilationZoneFormEPW vzForm) {
		// Returns false if either fan group uses its default method, even when the other flagged
		// group does not. For example, dedicated fans with the default vent method plus heating
		// fans with a custom method still skip the count.
		boolean nodig = true;
		
		if (vzForm.hasPropertySatisfied("setHasFansForDedicated") 
				&& vzForm.hasPropertySatisfied("setIsCalculationMethodVentDefault")) {
			nodig = false;
		}
		if (vzForm.hasPropertySatisfied("setHasFansForHeating") 
				&& vzForm.hasPropertySatisfied("setIsCalculationMethodHeatDefault")) {
			nodig = false;
		}
		
		return nodig;
	}


}
