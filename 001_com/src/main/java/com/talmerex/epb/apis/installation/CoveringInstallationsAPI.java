/*
 * Adds numbered collective circulation lines and collective sanitary warm water systems to the
 * controlled form. Each add method appends one plus the current size of its list to the given
 * name. It then builds the new form with the controlled form passed in and stores it in that list.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adtmanagers.tapwater.CirculationLineADTManager;
import com.talmerex.epb.adtmanagers.tapwater.CollectiveSystemSanitaryWarmWaterADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.CollectiveSystemSanitaryWarmWaterForm;

public class CoveringInstallationsAPI extends ApplicationAPI
{
     public CirculationLineForm addCollectiveCircLine(String name) throws ConstraintFailedException
    {
        // With two lines already stored and the name "Line", the new line is called "Line3".
        int noOfCircLines = getData().getNoOfElements("collectivecirclines") + 1;
        name += noOfCircLines;
        CirculationLineForm circLine = new CirculationLineADTManager(name, getData());
        // Lines added here are always marked collective.
        circLine.addElement("iscollective", Boolean.TRUE);
        getData().addElement("collectivecirclines", circLine);
        return circLine;
    }

    public CollectiveSystemSanitaryWarmWaterForm addCollectiveSystemSanitaryWarmWater(String name) throws ConstraintFailedException
    {
        int noOfCollSystem = getData().getNoOfElements("collectivesystemssanitarywarmwater") + 1;
        name += noOfCollSystem;
        CollectiveSystemSanitaryWarmWaterForm collectSystem = new CollectiveSystemSanitaryWarmWaterADTManager(name, getData());
        getData().addElement("collectivesystemssanitarywarmwater", collectSystem);
        return collectSystem;
    }

}
