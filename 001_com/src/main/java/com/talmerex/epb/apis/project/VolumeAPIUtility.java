/*
 * Picks the volume API class that matches a volume form's concrete type and returns a new instance
 * of it.
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.apis.ukv.UKVVolumeAPI;
import com.talmerex.epb.apis.umax.UVolumeAPI;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;

public class VolumeAPIUtility {
  
  public static VolumeAPI getVolumeAPI(Form volumeForm){
    
    VolumeAPI volumeAPI = null;
    
    // The checks run in this order and the first match wins. A null form, or one of no listed
    // type, yields null. The form itself is not handed to the new API here.
    if(volumeForm instanceof EPWVolumeForm){
      volumeAPI = new EPWVolumeAPI();
    }
    else if(volumeForm instanceof EPUVolumeForm){
      volumeAPI = new EPUVolumeAPI();
    }
    else if(volumeForm instanceof KVVolumeForm){
      volumeAPI = new KVVolumeAPI();
    }
    else if(volumeForm instanceof UKVVolumeForm){
      volumeAPI = new UKVVolumeAPI();
    }
    else if(volumeForm instanceof UVVolumeForm){
      volumeAPI = new UVVolumeAPI();
    }
    else if(volumeForm instanceof UVolumeForm){
      volumeAPI = new UVolumeAPI();
    }
    
    
    
    return volumeAPI;
  }

  /**
   * The private constructor leaves only the static method for use.
   */
  private VolumeAPIUtility() {
    super();
  }
  
  
  
}
