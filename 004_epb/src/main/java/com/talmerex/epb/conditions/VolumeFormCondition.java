/*
 * Selects volume forms: an EPWVolumeForm always qualifies, a UVVolumeForm or UKVVolumeForm
 * qualifies only when its parent is not a SubFileForm, and any other form is rejected.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.SelectionCondition;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;

public class VolumeFormCondition implements SelectionCondition {

	@Override
	public boolean apply(Object obj) {
		Form form = (Form) obj;
		boolean resultedCase;
		if (form instanceof EPWVolumeForm) {
			resultedCase = true;
		} else if (form instanceof UVVolumeForm | form instanceof UKVVolumeForm) {
			Form parent = form.getParent();
			// A null parent is not an instance of SubFileForm, so a UV or UKV volume with no
			// parent still qualifies.
			resultedCase = !(parent instanceof SubFileForm);
		}else {
			resultedCase = false; 
		}
		
		return resultedCase;
	}

}
