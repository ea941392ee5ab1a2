/*
 * Space-level node of the uv flow that chooses among the uv input views. The choice rests on the
 * claim's project type, the space function, the new-windows flag and, for residential spaces, the
 * space kind. A new-build claim goes straight to the non-residential view. Extension and
 * partly-rebuild claims use the full input views. Other project types depend on whether new
 * windows are set.
 */
package com.talmerex.epb.ventilation.uv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.tree.base.SpaceNodeBase;
import com.talmerex.epb.views.ventilation.epw.VentilationInsufficientInputViewEPW;
import com.talmerex.epb.views.ventilation.uv.NoVentilationDemandsViewNoWindowsUV;
import com.talmerex.epb.views.ventilation.uv.NoVentilationDemandsViewUV;
import com.talmerex.epb.views.ventilation.uv.VentilationInsufficientInputViewUV;
import com.talmerex.epb.views.ventilation.uv.VentilationNonResidentialInputViewUV;
import com.talmerex.epb.views.ventilation.uv.VentilationNonResidentialOnlyInflowInputViewUV;
import com.talmerex.epb.views.ventilation.uv.VentilationResidentialInputViewUV;
import com.talmerex.epb.views.ventilation.uv.VentilationResidentialOnlyInflowInputViewUV;

public class UvSpaceFlowNode extends SpaceNodeBase
{
	public UvSpaceFlowNode(ApplicationAPI api)
	{
		setApi(api);
	}

	@Override
	public void activate()
	{
		Form data = getApi().getData();

		Object kind = data.getElement("setFunction");
		
		// This local named parent shadows the inherited parent field, which is why every
		// getInstance call below passes this.parent.
		Form parent = (Form)data.getElement("parent");
		
		// The new-windows flag is a Boolean, so null marks it as unanswered instead of false.
		Boolean hasNewWindows = (Boolean) data.getElement("setHasNewWindows");
		
		// walk up to the enclosing claim
		while (parent != null && !(parent instanceof ClaimForm)) parent = (Form)parent.getElement("parent");

		Object start = parent.getElement("type");

		if (start == ProjectType.NEWLY_BUILD)
		{
			setView(VentilationNonResidentialInputViewUV.getInstance(this.parent));
		}
		else if (kind == null || hasNewWindows == null)
		{
			// In any claim other than a new build, the function and the new-windows flag must both
			// be entered. Otherwise the uv insufficient-input view is shown, and the unboxing of
			// hasNewWindows further down never sees null.
			setView(VentilationInsufficientInputViewUV.getInstance(this.parent));
		}
		else if (kind == SpaceFunction.RESIDENTIAL)
		{
			// Residential spaces in extension or partly-rebuild claims are classified by their
			// kind alone, and the window flag is ignored.
			if ((start == ProjectType.EXTENSION) || 
				(start == ProjectType.PARTLY_REBUILD))
				{
					kind = data.getElement("kind");
					if (kind == null)
					{
						// A missing kind here uses the insufficient-input view from the epw
						// package, not the uv one.
						setView(VentilationInsufficientInputViewEPW.getInstance(this.parent));
					}
					else if (kind == SpaceKind.HALL ||
							 kind == SpaceKind.STORAGE ||
							 kind == SpaceKind.ATTIC ||
							 kind == SpaceKind.GARAGE ||
							 kind == SpaceKind.SPECIAL_ROOM ||
							 kind == SpaceKind.OTHER)
					{
						setView(NoVentilationDemandsViewUV.getInstance(this.parent));
					}
					else
					{
						setView(VentilationResidentialInputViewUV.getInstance(this.parent));
					}
				}
				else
				{
					// For other project types, a residential space with new windows is classified
					// by kind. For example, kind HALL leads to NoVentilationDemandsViewUV, and any
					// other non-null kind leads to the only-inflow residential view.
					if (hasNewWindows)
					{
						//ventilation with new windows
						kind = data.getElement("kind");
						if (kind == null)
						{
							setView(VentilationInsufficientInputViewEPW.getInstance(this.parent));
						}
						else if (kind == SpaceKind.HALL ||
								 kind == SpaceKind.STORAGE ||
								 kind == SpaceKind.ATTIC ||
								 kind == SpaceKind.GARAGE ||
								 kind == SpaceKind.SPECIAL_ROOM ||
								 kind == SpaceKind.OTHER)
						{
							setView(NoVentilationDemandsViewUV.getInstance(this.parent));
						}
						else
						{
							// Residential kinds that have demands get the only-inflow variant
							// here, instead of the full residential view used for extensions.
							setView(VentilationResidentialOnlyInflowInputViewUV.getInstance(this.parent));
						}
					}
					else
					{
						//no ventilation demands
						setView(NoVentilationDemandsViewNoWindowsUV.getInstance(this.parent));
					}
				}
		}
		else
		{
			// Non-residential spaces in extension or partly-rebuild claims get the full
			// non-residential view, whatever the window flag says.
			if ((start == ProjectType.EXTENSION) || 
				(start == ProjectType.PARTLY_REBUILD))
			{
				setView(VentilationNonResidentialInputViewUV.getInstance(this.parent));
			}
			else
			{
				// For other project types, a non-residential space with new windows gets the
				// only-inflow view. Without new windows, it gets the no-windows no-demands view.
				if (hasNewWindows)
				{
					//ventilation with new windows
					setView(VentilationNonResidentialOnlyInflowInputViewUV.getInstance(this.parent));
				}
				else
				{
					//no ventilation demands
					setView(NoVentilationDemandsViewNoWindowsUV.getInstance(this.parent));
				}
			}
		}

		// The view chosen by the branches above is connected to this node's API.
		view.connectToAPI(getApi());
	}
}
