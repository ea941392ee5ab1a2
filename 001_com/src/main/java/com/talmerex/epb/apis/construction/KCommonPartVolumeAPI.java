/*
 * Base for volume APIs that adds fetchKMaxValue, which copies a K limit from the covering K volume
 * into this form, next to the abstract fine and K level calculations.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.KLevel;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Collaborator class containing common functionalities for volume APIs
 */
 public abstract class KCommonPartVolumeAPI extends BuildingConstructionAPI {

    public static Logger logger = Logger.getLogger(KCommonPartVolumeAPI.class.getName());

	public KCommonPartVolumeAPI() {
		super();
	}
	
  public abstract Vector<Object> calculate_UFine();

  public abstract Vector<Object> calculate_KLevel();

  public void fetchKMaxValue(){
    //takes the K claim of the first non-variabel volume of the covering K volume as the maximum
	 Object volumeValue = ((Form) getData().getElement("parent")).getElement("coveringkvolume");
	  if (volumeValue != null){
		  Form coveringKVolume = (Form) volumeValue;
		  Iterator<Object> otherVolumes = (coveringKVolume.findCollectionIterator("volumes"));
		  while (otherVolumes.hasNext()) {
				Form volume = (Form) otherVolumes.next();
				Object kValue = volume.getElement("klevel");
				// Volumes with a variable K level are skipped, and the first other volume supplies
				// the value, so the order of "volumes" decides which limit is used.
				if (kValue == KLevel.VARIABEL){
					continue;
				}
				Object display = ((Form) volume.getElement("volume")).getElement("set_K_claim");
				
				try {
					getData().addElement("kmax", display);
				} catch (ConstraintFailedException e) {
                    logger.error("",e);
				}
				// The loop stops after the first fixed volume even when storing kmax failed and
				// was only logged.
				break;
			}
		  
	  }
  }
}
