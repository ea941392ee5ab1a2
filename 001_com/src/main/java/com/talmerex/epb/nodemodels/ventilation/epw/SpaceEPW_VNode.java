/*
 * Space node of the EPW ventilation tree. On selection it chooses among four views, based on the
 * space form's 'setFunction' and 'kind' elements and on the inherited demand utility.
 */
package com.talmerex.epb.nodemodels.ventilation.epw;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.nodemodels.ventilation.epb.Space_VNode;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.views.ventilation.epw.NoVentilationDemandsViewEPW;
import com.talmerex.epb.views.ventilation.epw.VentilationInsufficientInputViewEPW;
import com.talmerex.epb.views.ventilation.epw.VentilationNonResidentialInputViewEPW;
import com.talmerex.epb.views.ventilation.epw.VentilationResidentialInputViewEPW;

public class SpaceEPW_VNode extends Space_VNode{

	/**
	 * Constructs an instance of this class. The given {@link ApplicationAPI}
	 * object will be set as the {@link #api} object of this node.
	 *
	 * @param api
	 */
	public SpaceEPW_VNode(ApplicationAPI api) {
		super();
		this.setAPI(api);
	}

	/**
	 * Επαλήθευση συνθηκων για το ποιο view θα εμφανιστεί
	 */
	@Override
	public void selectionEvent() {
		// The API's data must be a SpaceForm, or this cast throws.
		SpaceForm space = (SpaceForm)this.getAPI().getData();
		
		Object function = space.getElement("setFunction");
		
		if(function == null){
			
			setViewToDisplay(VentilationInsufficientInputViewEPW.getInstance(parent));
		}else{
			
			// For example, a residential space with a kind set shows the residential input view if
			// hasDemand returns true and the no-demands view if it returns false. Without a kind
			// it shows the insufficient-input view, and any non-residential function gets the
			// non-residential view.
			if(function == SpaceFunction.RESIDENTIAL){
				Object kind = space.getElement("kind");
				if(kind == null){
					
					setViewToDisplay(VentilationInsufficientInputViewEPW.getInstance(parent));
				}else if(this.getDemandUtility().hasDemand(space)){
					setViewToDisplay(VentilationResidentialInputViewEPW.getInstance(parent));
				}else{
					setViewToDisplay(NoVentilationDemandsViewEPW.getInstance(parent));
				}
			}else{
				
				setViewToDisplay(VentilationNonResidentialInputViewEPW.getInstance(parent));
			}
		}
		
		libraryViewProvider.connectToAPI(this.getAPI());
		
	}

}
