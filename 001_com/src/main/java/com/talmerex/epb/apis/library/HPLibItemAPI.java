/*
 * Serves as the editing API for a heat-pump library item form. It copies items under a prefixed
 * name, and after each change of heat source or heat medium it clears the test values that no
 * longer fit the new pair. Both edit methods store the option first and then call checkForReset,
 * which reads both options back, so the reset always sees the latest choice. A copy returns null
 * when no form is bound or when copying throws.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatSourceOption;

import java.util.List;

public class HPLibItemAPI extends ApplicationAPI {

	@Override
	public Form copy(String prefix, String nameAspect, List ignoreAspects){  
		if(getData()!=null){
			try {
				Form copy = getData().copy(ignoreAspects);
				//Prefix the name of the copy.
				String name = (String)copy.getElement(nameAspect);
				name = prefix + name;
				// For example, the prefix "Copy of " (8 characters) on a 60-character name gives
				// 68 characters; the first 64 are kept, so the prefix survives and the end of the
				// original name is lost.
				if(name.length()>64){//Keep the name within 64 characters.
					name=name.substring(0,64);
				}
				copy.addElement(nameAspect, name);
				return copy;
			} catch (Exception e) {
				logger.error("",e);
			}
		}
		return null;
	}
	public void editHeatSource(Object object) throws ConstraintFailedException {
		getData().addElement("HeatSource", object);
		checkForReset();
	}
	public void editHeatMedium(Object object) throws ConstraintFailedException {
		getData().addElement("HeatMedium", object);
		checkForReset();
	}
	private void checkForReset() {
		boolean ok = false;
		Object hsOption = getData().getElement("HeatSource");
		Object hmOption = getData().getElement("HeatMedium");
		if (hsOption==HeatSourceOption.GROUNDWATER || hsOption==HeatSourceOption.SOIL){
		}else{
			getData().clear("set_P_HP");
		}
		if (hmOption==HeatMediumOption.WATER){
		}else{
			getData().clear("set_delta_theta_test");
		}
		// Options are compared by reference, so only these exact constant pairs keep the volume
		// test values; any other pair, including a missing option, clears set_V_test and
		// set_V_max.
		if (hsOption==HeatSourceOption.EXHAUST_AIR && (hmOption==HeatMediumOption.FRESH_AIR|| hmOption==HeatMediumOption.FRESH_AND_EXHAUST_AIR)){
			ok=true;
		}
		if (hsOption==HeatSourceOption.FRESH_AND_EXHAUST_AIR && hmOption!=null && (hmOption==HeatMediumOption.FRESH_AIR)){
			ok=true;
		}
		if(!ok){
			getData().clear("set_V_test","set_V_max");
		}
	}
}
