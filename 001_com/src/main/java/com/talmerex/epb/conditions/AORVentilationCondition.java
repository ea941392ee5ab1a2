/*
 * Accepts a form when it is an EPWVolumeForm, or a UVVolumeForm or UKVVolumeForm whose parent is
 * not a SubFileForm; any other form is rejected.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.SelectionCondition;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;

public class AORVentilationCondition implements SelectionCondition {

    public boolean apply(Object value) {
        boolean b = false;
        Form f = (Form) value;
        if(f instanceof EPWVolumeForm){
        	b = true;
        }else if( (f instanceof UVVolumeForm || f instanceof UKVVolumeForm)   &&  !(f.getParent() instanceof SubFileForm)){
        	b = true;
        }
        return b;
    }

}
