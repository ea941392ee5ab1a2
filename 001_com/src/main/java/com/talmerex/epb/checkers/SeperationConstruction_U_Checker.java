/*
 * Gathers missing inputs for facades, walls, windows and the AOR forms next to them by visiting
 * the given form. A facade whose adjacent space is an AOR with setDetailedCalculation satisfied
 * triggers two steps. First every facade of that AOR must hold at least one wall or window. Then a
 * visit of the AOR checks the AOR itself and every facade, wall and window under it. Walls and
 * windows visited directly check their type inputs. They need setSurface only when their parent
 * facade borders such an AOR, and then they run checkParent. Walls also check the drilled layer of
 * an opaque library type whose setIsMechAttached is TRUE.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.SeparationConstructionForm;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.OpaqueConstructionLibItemForm;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;
import com.talmerex.epb.forms.library.WallLibraryItemForm;

import java.util.Iterator;
import java.util.Vector;

public class SeperationConstruction_U_Checker extends MissingInputChecker {
	
    /**
     * These are the inputs every wall needs. Windows need the same two plus set_n_j.
     */
    private static final String[] requiredInputFromWall = { "setType", "set_theta_In_Degrees" };
    private static final String[] requiredInputFromWindow = { "setType", "set_theta_In_Degrees", "set_n_j" };
    /**
     * These are checked only when an AOR is visited through visitAORForm.
     */
    private static final String[] requiredInputFromAOR = { "setDetailedCalculation", "setAirTightness_cool", "set_V_u", "setAirTightness_heat" };

    public SeperationConstruction_U_Checker() {
    }

    /**
     * checkRequiredInput
     * 
     * @param form Form
     * @return Vector
     */
    @Override
    public Vector checkRequiredInput(Form form) {
        // Clearing first drops results from a previous call. The returned object is the shared
        // field, so it is emptied again by the next call.
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }

    @Override
    public void visitFacadeFormEPU(FacadeFormEPU form) {
        visitFacadeForm(form);
    }

    @Override
    public void visitFacadeFormEPW(FacadeFormEPW form) {
        visitFacadeForm(form);
    }

    public void visitFacadeForm(FacadeForm form) {
        // The adjacent space is checked before it is read. A facade without one is reported, and
        // the AOR branch is skipped because instanceof fails on null.
        check(form, "adjacentspace");
        Object boundary = form.getElement("adjacentspace");
        if (boundary instanceof AORForm) {
            Form aor = (Form) boundary;
            // The AOR is neither checked nor visited unless setDetailedCalculation is satisfied.
            if (aor.hasPropertySatisfied("setDetailedCalculation")) {
                Iterator<FacadeForm> facadeFormIterator = aor.getIterator("facades");
                while (facadeFormIterator.hasNext()) {
                    FacadeForm facadeForm = facadeFormIterator.next();
                    // Every facade of the AOR is checked here, including the one being visited.
                    checkTwoCollections(facadeForm, "walls", "windows", 1);
                }
                // This dispatches to visitAORForm. As a result, every facade visited next to the
                // same detailed AOR repeats these AOR checks.
                aor.accept(this);
            }
        }
    }

    private void checkTwoCollections(Form form, String aspect1, String aspect2, int minimum) {
        // aspect1 is reported only when both collections fall short. With minimum 1, a facade with
        // zero walls and zero windows is reported under "walls", while a single window is enough
        // to pass.
        if (form.getNoOfElements(aspect1) < minimum && form.getNoOfElements(aspect2) < minimum) {
            addMissingInput(aspect1, form);
        }
    }

    @Override
    public void visitAORForm(AORForm aor) {
        check(aor, requiredInputFromAOR);
        Iterator<Object> facades = aor.findCollectionIterator("facades");
        while (facades.hasNext()) {
            // The casts assume the AOR's facades, walls and windows are EPU forms; any other type
            // throws ClassCastException.
            FacadeFormEPU facade = (FacadeFormEPU) facades.next();
            check(facade, "adjacentspace");
            Iterator<Object> walls = facade.findCollectionIterator("walls");
            while (walls.hasNext()) {
                WallFormEPU wall = (WallFormEPU) walls.next();
                check(wall, requiredInputFromWall);
                // Here setSurface is checked without testing setDetailedCalculation, unlike in the
                // wall and window visits.
                check(wall, "setSurface");
            }
            Iterator<Object> windows = facade.findCollectionIterator("windows");
            while (windows.hasNext()) {
                WindowFormEPU window = (WindowFormEPU) windows.next();
                check(window, requiredInputFromWindow);
                check(window, "setSurface");
            }
        }
    }    

    @Override
    public void visitWallFormEPU(WallFormEPU wall) {
        check(wall, requiredInputFromWall);
        // setSurface is required only when the parent is an EPU facade whose adjacent space is an
        // AOR with setDetailedCalculation satisfied.
        if (wall.getParent() instanceof FacadeFormEPU) {
            FacadeFormEPU facadeForm = (FacadeFormEPU) wall.getParent();
            if (facadeForm.getElement("adjacentspace") != null) {
                if (facadeForm.getElement("adjacentspace") instanceof AORForm) {
                    if (((AORForm) facadeForm.getElement("adjacentspace")).hasPropertySatisfied("setDetailedCalculation")) {
                        check(wall, "setSurface");
                    }
                }
            }
        }
        // The drilled layer check and checkParent run whatever the parent is, in this order.
        checkDrilledLayer(wall);
        checkParent(wall);
    }

    @Override
    public void visitWallFormEPW(WallFormEPW wall) {
        check(wall, requiredInputFromWall);
        // This applies the same rule as the EPU wall, using EPW facade types.
        if (wall.getParent() instanceof FacadeFormEPW) {
            FacadeFormEPW facadeForm = (FacadeFormEPW) wall.getParent();
            if (facadeForm.getElement("adjacentspace") != null) {
                if (facadeForm.getElement("adjacentspace") instanceof AORForm) {
                    if (((AORForm) facadeForm.getElement("adjacentspace")).hasPropertySatisfied("setDetailedCalculation")) {
                        check(wall, "setSurface");
                    }
                }
            }
        }
        checkDrilledLayer(wall);
        checkParent(wall);
    }

    private void checkDrilledLayer(SeparationConstructionForm sepConstructionForm) {
        // This acts only when setType is an opaque library item whose setIsMechAttached equals
        // TRUE; Boolean.TRUE.equals treats null as false.
        if ((sepConstructionForm.getElement("setType") != null) && sepConstructionForm.getElement("setType") instanceof OpaqueConstructionLibItemForm) {
            OpaqueConstructionLibItemForm opaqueConstructionLibItemForm = (OpaqueConstructionLibItemForm) sepConstructionForm.getElement("setType");
            if (Boolean.TRUE.equals(opaqueConstructionLibItemForm.getElement("setIsMechAttached"))) {
                if ((opaqueConstructionLibItemForm.getElement("drilledlayer") != null) && opaqueConstructionLibItemForm.getElement("drilledlayer") instanceof LayerForm) {
                    LayerForm layerForm = (LayerForm) opaqueConstructionLibItemForm.getElement("drilledlayer");
                    // A drilled layer with no set_lambda is removed from the item, so the check
                    // below then sees no drilledlayer. A ConstraintFailedException is only
                    // printed, and the check still runs.
                    if (layerForm.getElement("set_lambda") == null) {
                        try {
                            opaqueConstructionLibItemForm.addElement("drilledlayer", null);
                        } catch (ConstraintFailedException e) {
                            e.printStackTrace();
                        }
                    }
                }    
                // Builds the prefix passed to check, adding one segment for wall, floor, or roof
                // and ceiling items. Any other opaque kind keeps the base prefix.
                String extrapath = "Projectbibliotheek - Opake constructies - ";
                if (opaqueConstructionLibItemForm instanceof WallLibraryItemForm ) {
                    extrapath += "Muren - ";
                } else if (opaqueConstructionLibItemForm instanceof FloorLibraryItemForm) {
                    extrapath+= "Vloeren - ";
                } else if (opaqueConstructionLibItemForm instanceof RoofNCeilingLibraryItemForm) {
                    extrapath+= "Daken en plafonds - ";
                }
                check(opaqueConstructionLibItemForm, "drilledlayer", extrapath);   
            }
        }
    }

    @Override
    public void visitWindowFormEPU(WindowFormEPU window) {
        check(window, requiredInputFromWindow);
        // Windows follow the same setSurface rule as walls but have no drilled layer check.
        if (window.getParent() instanceof FacadeFormEPU) {
            FacadeFormEPU facadeForm = (FacadeFormEPU) window.getParent();
            if (facadeForm.getElement("adjacentspace") != null) {
                if (facadeForm.getElement("adjacentspace") instanceof AORForm) {
                    if (((AORForm) facadeForm.getElement("adjacentspace")).hasPropertySatisfied("setDetailedCalculation")) {
                        check(window, "setSurface");
                    }
                }
            }
        }
        checkParent(window);
    }

    @Override
    public void visitWindowFormEPW(WindowFormEPW window) {
        check(window, requiredInputFromWindow);
        // This is the EPW form of the rule above, tested against EPW facades.
        if (window.getParent() instanceof FacadeFormEPW) {
            FacadeFormEPW facadeForm = (FacadeFormEPW) window.getParent();
            if (facadeForm.getElement("adjacentspace") != null) {
                if (facadeForm.getElement("adjacentspace") instanceof AORForm) {
                    if (((AORForm) facadeForm.getElement("adjacentspace")).hasPropertySatisfied("setDetailedCalculation")) {
                        check(window, "setSurface");
                    }
                }
            }
        }
        checkParent(window);
    }
}
