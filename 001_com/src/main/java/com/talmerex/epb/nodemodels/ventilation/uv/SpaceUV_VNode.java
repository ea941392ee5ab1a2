/*
 * Space node whose selection chooses an input view from the owning sub-project's project type
 * (reached through the space form's parent volume form), the space's function and kind, and
 * whether the new-windows property is satisfied. Build-type projects always get the
 * non-residential input view. Extension-type projects branch on two sub-project properties and
 * then on the function, and renovations are passed to getVentilationInputView. After the choice,
 * the library view provider is connected to the node's API.
 */
package com.talmerex.epb.nodemodels.ventilation.uv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.nodemodels.ventilation.epb.Space_VNode;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.utils.ClaimQueryUtility;
import com.talmerex.epb.utils.SpaceKindUtility;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.epb.views.ventilation.NoExternalVentilationDemandsView;
import com.talmerex.epb.views.ventilation.uv.NoVentilationDemandsViewNoWindowsUV;
import com.talmerex.epb.views.ventilation.uv.NoVentilationDemandsViewUV;
import com.talmerex.epb.views.ventilation.uv.VentilationInsufficientInputViewUV;
import com.talmerex.epb.views.ventilation.uv.VentilationNonResidentialInputViewUV;
import com.talmerex.epb.views.ventilation.uv.VentilationNonResidentialOnlyInflowInputViewUV;
import com.talmerex.epb.views.ventilation.uv.VentilationResidentialInputViewUV;
import com.talmerex.epb.views.ventilation.uv.VentilationResidentialOnlyInflowInputViewUV;

public class SpaceUV_VNode extends Space_VNode {

    /**
     * Created with this node rather than taken from a getInstance call, and used for wet
     * residential spaces under renovation. Its declared type shows that
     * NoExternalVentilationDemandsView is a subtype of NoVentilationDemandsViewUV.
     */
    private final NoVentilationDemandsViewUV noExternalVentilationDemandsViewUV = new NoExternalVentilationDemandsView();

    public SpaceUV_VNode(ApplicationAPI api) {
        setAPI(api);
    }

    @Override
    public void selectionEvent() {
        // All inputs are read before branching, so the casts run on every selection: the parent
        // element must be a UVVolumeForm, or a ClassCastException follows.
        SpaceForm spaceForm = (SpaceForm) getAPI().getData();
        UVVolumeForm volumeForm = (UVVolumeForm) spaceForm.getElement("parent");
        SubProjectForm subProject = ClaimQueryUtility.getSubProject(volumeForm);
        ProjectType projectType = (ProjectType) subProject.getElement("type");
        SpaceFunction spaceFunction = (SpaceFunction) spaceForm.getElement("setFunction");
        SpaceKind kind = (SpaceKind) spaceForm.getElement("kind");
        boolean hasNewWindows = spaceForm.hasPropertySatisfied("setHasNewWindows");
        if (projectType == ProjectType.NEWLY_BUILD
                || projectType == ProjectType.COMPLETELY_REBUILD
                || projectType == ProjectType.DISMANTLEMENT) {
            setViewToDisplay(VentilationNonResidentialInputViewUV.getInstance(parent));
        } else if (projectType == ProjectType.EXTENSION || projectType == ProjectType.PARTLY_REBUILD) {
            // If either sub-project property is satisfied, the space gets the same view as the
            // build types. Otherwise the function decides, and a residential space also needs
            // demand from the demand utility to get the residential input view.
            if (subProject.hasPropertySatisfied("volumegrt800")
                    || subProject.hasPropertySatisfied("containtshousingunit")) {
                setViewToDisplay(VentilationNonResidentialInputViewUV.getInstance(parent));
            } else {
                if (spaceFunction == SpaceFunction.NONRESIDENTIAL) {
                    setViewToDisplay(VentilationNonResidentialInputViewUV.getInstance(parent));
                } else if (spaceFunction == SpaceFunction.RESIDENTIAL) {
                    if (getDemandUtility().hasDemand(spaceForm)) {
                        setViewToDisplay(VentilationResidentialInputViewUV.getInstance(parent));
                    } else {
                        setViewToDisplay(NoVentilationDemandsViewUV.getInstance(parent));
                    }
                } else {
                    // Reached when the function is null or any value other than NONRESIDENTIAL and
                    // RESIDENTIAL.
                    setViewToDisplay(VentilationInsufficientInputViewUV.getInstance(parent));
                }
            }
        } else if (projectType == ProjectType.RENOVATION) {
            setViewToDisplay(getVentilationInputView(spaceFunction, kind, hasNewWindows));
        } else if (projectType == null) {
            setViewToDisplay(VentilationInsufficientInputViewUV.getInstance(parent));
        }
        libraryViewProvider.connectToAPI(getAPI());
    }

    /**
     * Example for RESIDENTIAL: a kind accepted by isWetSpace gives the per-node view. A dry kind
     * gives VentilationResidentialOnlyInflowInputViewUV when hasNewWindows is true and
     * NoVentilationDemandsViewNoWindowsUV when false. A kind that is neither wet nor dry gives
     * NoVentilationDemandsViewUV. Wet is tested first, so a kind passing both tests counts as wet.
     */
    private LibraryViewProvider getVentilationInputView(SpaceFunction spaceFunction, SpaceKind spaceKind, boolean hasNewWindows) {
        LibraryViewProvider viewProvider = VentilationInsufficientInputViewUV.getInstance(parent);
        if (spaceFunction == null) {
            viewProvider = VentilationInsufficientInputViewUV.getInstance(parent);
        } else if (spaceFunction == SpaceFunction.RESIDENTIAL) {
            if (spaceKind == null) {
                viewProvider = VentilationInsufficientInputViewUV.getInstance(parent);
            } else {
                if (SpaceKindUtility.isWetSpace(spaceKind)) {
                    // no ventilation requirements
                    viewProvider = noExternalVentilationDemandsViewUV;
                } else if (SpaceKindUtility.isDrySpace(spaceKind)) {
                    if (hasNewWindows) {
                        viewProvider = VentilationResidentialOnlyInflowInputViewUV.getInstance(parent);
                    } else {
                        viewProvider = NoVentilationDemandsViewNoWindowsUV.getInstance(parent);
                    }
                } else {
                    // no ventilation requirements
                    viewProvider = NoVentilationDemandsViewUV.getInstance(parent);
                }
            }
        } else {
            // Any non-null function other than RESIDENTIAL lands here, and the kind is ignored;
            // only new windows lead to the only-inflow input view.
            if (hasNewWindows) {
                viewProvider = VentilationNonResidentialOnlyInflowInputViewUV.getInstance(parent);
            } else {
                viewProvider = NoVentilationDemandsViewNoWindowsUV.getInstance(parent);
            }
        }
        return viewProvider;
    }
}
