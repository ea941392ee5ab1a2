/*
 * Leaf tree node for one EPW space whose view depends on the space's Form. Activating it reads the
 * function and kind elements and picks one of four ventilation views, then binds the chosen view
 * to the API.
 */
package com.talmerex.epb.tree.epw;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.tree.base.SpaceNodeBase;
import com.talmerex.epb.views.ventilation.epw.NoVentilationDemandsViewEPW;
import com.talmerex.epb.views.ventilation.epw.VentilationInsufficientInputViewEPW;
import com.talmerex.epb.views.ventilation.epw.VentilationNonResidentialInputViewEPW;
import com.talmerex.epb.views.ventilation.epw.VentilationResidentialInputViewEPW;

public class SpaceEpwNode extends SpaceNodeBase {

	public SpaceEpwNode(ApplicationAPI api) {
		setApi(api);
	}
	
	@Override
	public void activate() {
		Form data= getApi().getData();
		// Values are compared by identity against the enum constants, so the elements must hold
		// those constants themselves.
		Object func = data.getElement("setFunction");
		// With no function set yet, the insufficient-input view is shown instead of any
		// ventilation form.
		if(func == null) {
			setView(VentilationInsufficientInputViewEPW.getInstance(parent));
		}else if(func == SpaceFunction.RESIDENTIAL) {
			// Kind matters only for residential spaces; for example RESIDENTIAL with kind GARAGE
			// shows the no-demands view, and RESIDENTIAL with no kind shows the insufficient-input
			// view.
			Object kind = data.getElement("kind");
			if(kind == null) {
				setView(VentilationInsufficientInputViewEPW.getInstance(parent));
			}else if(kind == SpaceKind.HALL
					|| kind == SpaceKind.STORAGE
					|| kind == SpaceKind.ATTIC
					|| kind == SpaceKind.GARAGE
					|| kind == SpaceKind.SPECIAL_ROOM
					|| kind == SpaceKind.OTHER) {
				setView(NoVentilationDemandsViewEPW.getInstance(parent));
			}
			else {
				// Any other residential kind gets the residential input view.
				setView(VentilationResidentialInputViewEPW.getInstance(parent));
			}
		}else {
			// Any non-null function other than RESIDENTIAL shows the non-residential input view.
			setView(VentilationNonResidentialInputViewEPW.getInstance(parent));
		}
		view.connectToAPI(getApi());
	}

}
