/*
 * Space-level node of the ukv flow that chooses its input view from the claim's project type and
 * from the space's own function and kind. The claim is found by climbing the form parent chain. A
 * new-build claim skips the space checks. Otherwise, a missing function or kind leads to the
 * insufficient-input view.
 */
package com.talmerex.epb.ventilation.ukv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.tree.base.SpaceNodeBase;
import com.talmerex.epb.views.ventilation.ukv.NoVentilationDemandsViewUKV;
import com.talmerex.epb.views.ventilation.ukv.VentilationInsufficientInputViewUKV;
import com.talmerex.epb.views.ventilation.ukv.VentilationNonResidentialInputViewUKV;
import com.talmerex.epb.views.ventilation.ukv.VentilationResidentialInputViewUKV;

public class UkvSpaceFlowNode extends SpaceNodeBase
{
	public UkvSpaceFlowNode(ApplicationAPI api)
	{
		setApi(api);
	}

	@Override
	public void activate()
	{
		Form data = getApi().getData();

		// The "setFunction" element holds the space function, and null means it has not been
		// entered yet.
		Object kind = data.getElement("setFunction");
		
		// walk up to the enclosing claim
		Form claim = (Form) data.getElement("parent");
		while (claim != null && !(claim instanceof ClaimForm)) claim = (Form)claim.getElement("parent");
		
		Object start = claim.getElement("type");
		
		// For a NEWLY_BUILD claim, the function and kind are not read, and the non-residential
		// view is shown.
		if (start == ProjectType.NEWLY_BUILD)
		{	
			setView(VentilationNonResidentialInputViewUKV.getInstance(parent));
		}
		else
		{
		
			if (kind == null)
			{
				setView(VentilationInsufficientInputViewUKV.getInstance(parent));
			}
			else if (kind == SpaceFunction.RESIDENTIAL)
			{
				
				// The kind variable is reused here, so from this point on it holds the "kind"
				// element instead of the function.
				kind = data.getElement("kind");
				
				if (kind == null)
				{
					setView(VentilationInsufficientInputViewUKV.getInstance(parent));
				}
				else if (kind == SpaceKind.HALL ||
						 kind == SpaceKind.STORAGE ||
						 kind == SpaceKind.ATTIC ||
						 kind == SpaceKind.GARAGE ||
						 kind == SpaceKind.SPECIAL_ROOM ||
						 kind == SpaceKind.OTHER)
				{
					// The kinds HALL, STORAGE, ATTIC, GARAGE, SPECIAL_ROOM and OTHER get the
					// no-demands view, while any other non-null kind falls through to the
					// residential input view.
					setView(NoVentilationDemandsViewUKV.getInstance(parent));
				}
				else
				{
					setView(VentilationResidentialInputViewUKV.getInstance(parent));
				}
			}
			else
			{
				// Any non-null function other than RESIDENTIAL, in a claim that is not a new
				// build, uses the non-residential view.
				setView(VentilationNonResidentialInputViewUKV.getInstance(parent));
			}
		}

		view.connectToAPI(getApi());
	}
}
