/*
 * Builds a mixed residential and office test case from the inherited residential block setup. The
 * constructor renames the sub file, sets its function and covering volume, then fills the claim
 * items. loadVolume first runs the inherited loading. It then walks every ventilation zone, energy
 * sector and space, marking each space residential and giving it a kind from a table keyed by the
 * inherited space forms. Finally it adds one non-residential office space with mechanical supply
 * and exhaust to the energySectorepw2 sector.
 */
package com.talmerex.epb.tests.GTC3.cases;

import com.talmerex.epb.apis.construction.EnergySectorAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.tests.GTCLibrary;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GTC3_X_WonenMetKantoor extends GTC3_X_WoonblokEPW {

    public static final String NAME = "Wonen met kantoor";

    public GTC3_X_WonenMetKantoor(GTCLibrary libraryElements, CoveringKVolumeForm coveringKVolumeForm, SubFileForm subFileForm) throws ConstraintFailedException {
        super(libraryElements, coveringKVolumeForm, subFileForm);

        subFileAPI.editStringValue(NAME, "subfilename");
        subFileAPI.editFunction(SubFileFunction.RESIDENCE_OFFICE);
        subFileAPI.editCoveringKVolume(coveringKVolumeForm);

        fillClaimAdministrativeItems(subFileAPI);
        
    }

    /**
     * Relies on the inherited loading having run first; the walk below only edits spaces already
     * present after it.
     */
    @Override
    public void loadVolume(Object userData) throws ConstraintFailedException {

        super.loadVolume(userData);

        //create spaceAPI
        SpaceAPI spaceAPI = new SpaceAPI();

        // Set the SpaceKind
        Map<Form, SpaceKind> spacekinds = new HashMap<Form, SpaceKind>();
        // Fifteen entries, one per inherited space field; a space reached by the walk but absent
        // from this map yields null from get.
        spacekinds.put(space1, SpaceKind.LIVING_ROOM);
        spacekinds.put(space2, SpaceKind.LIVING_ROOM);
        spacekinds.put(space3, SpaceKind.LIVING_ROOM);
        spacekinds.put(space4, SpaceKind.TOILET);
        spacekinds.put(space5, SpaceKind.OPEN_KITCHEN);
        spacekinds.put(space6, SpaceKind.KITCHEN);
        spacekinds.put(space7, SpaceKind.KITCHEN);
        spacekinds.put(space8, SpaceKind.HALL);
        spacekinds.put(space9, SpaceKind.STORAGE);
        spacekinds.put(space10, SpaceKind.GARAGE);
        spacekinds.put(space11, SpaceKind.RECREATION_ROOM);
        spacekinds.put(space12, SpaceKind.RECREATION_ROOM);
        spacekinds.put(space13, SpaceKind.RECREATION_ROOM);
        spacekinds.put(space14, SpaceKind.BATH_ROOM);
        spacekinds.put(space15, SpaceKind.ATTIC);

        // Nested walk through ventilationzones, then each zone's energysectors, then each sector's
        // spaces; every space found gets the same two edits.
        Iterator zonesIterator = getVolume().getIterator("ventilationzones");
        while(zonesIterator.hasNext()) {
            Form zoneForm = (Form) zonesIterator.next();
            Iterator energyIterator = zoneForm.getIterator("energysectors");
            while(energyIterator.hasNext()) {
                Form energyForm = (Form) energyIterator.next();
                Iterator spaceIterator = energyForm.getIterator("spaces");
                while(spaceIterator.hasNext()) {
                    Form space = (Form) spaceIterator.next();
                    // Points the shared spaceAPI at this space, so the edits that follow apply to
                    // it until the next controlData call.
                    spaceAPI.controlData(space);
                    spaceAPI.editFunction(SpaceFunction.RESIDENTIAL);
                    spaceAPI.editSpaceKind(spacekinds.get(space));
                }
            }
        }

        // Add a non-residential office space to the second EPW energy sector
        EnergySectorAPI energysectorAPI = new EnergySectorAPI_EPW();
        // Targets energySectorepw2 only; the new space is added after the walk, so it receives
        // none of the residential settings.
        energysectorAPI.controlData(energySectorepw2);

        SpaceForm ruimte16 = energysectorAPI.addSpace("Ruimte 16");
        // spaceAPI is moved from the last walked space to the new one before any of the edits
        // below.
        spaceAPI.controlData(ruimte16);
        spaceAPI.editDoubleValue(60.0, "set_A_f_rmr");
        spaceAPI.editFunction(SpaceFunction.NONRESIDENTIAL);
        spaceAPI.editSpaceCategory(SpaceCategory.OFFICE);
        spaceAPI.editSpaceType(SpaceType.OFFICE);
        spaceAPI.editBooleanValue(false, "setDesignKnown");
        spaceAPI.editBooleanValue(false, "setSmokingAllowed");
        spaceAPI.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
        spaceAPI.editDoubleValue(40.0, "set_q_supply_design_fresh");
        spaceAPI.editDoubleValue(30.0, "set_q_supply_design_non_fresh");
        spaceAPI.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
        spaceAPI.editDoubleValue(120.0, "set_q_exhaust_design");
    }
    
}
