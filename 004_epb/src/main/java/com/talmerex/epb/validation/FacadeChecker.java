/*
 * Checks facades, and the parts under them, for required inputs, and follows a facade's adjacent
 * space into an AOR form when that form uses a detailed calculation. Wall and window visits check
 * their own fields and then climb to the parent facade. A facade visit checks its adjacent space,
 * and an AOR visit walks its facades' walls, windows and warm edges directly. Each call to check
 * clears the shared missingInputs vector before visiting, so the vector returned by one call is
 * emptied by the next.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;

import java.util.Iterator;
import java.util.Vector;

public class FacadeChecker extends MissingInputChecker
{
    private static final String[] requiredInputFromWall =
    {
        "setType",
        "set_theta_In_Degrees"
    };
    
    private static final String[] requiredInputFromWindow =
    {
        "setType",
        "set_theta_In_Degrees",
        "set_n_j"
    };
    
    private static final String[] requiredInputFromPointWarmEdge =
    {
        "set_CHI",
        "set_n"
    };
    
    private static final String[] requiredInputFromLineWarmEdge =
    {
        "set_l",
        "set_PSI"
    };
    
    private static final String[] requiredInputFromAOR =
    {
        "setDetailedCalculation",
        "setAirTightness_cool",
        "set_V_u",
        "setAirTightness_heat"
    };
    
    public Vector check(Form form)
    {
        missingInputs.clear();
        form.accept(this);
        return missingInputs;
    }
    
    public void visitFacadeFormEPU(FacadeFormEPU form)
    {
        checkAdjacentSpace(form);
    }
    
    public void visitFacadeFormEPW(FacadeFormEPW form)
    {
        checkAdjacentSpace(form);
    }
    
    /**
     * The adjacent space is required in every case. The AOR is only visited when it is present and
     * its setDetailedCalculation is satisfied, so an AOR with a simple calculation adds nothing
     * more here.
     */
    public void checkAdjacentSpace(FacadeForm form)
    {
        requireElement(form, "adjacentspace");
        Object adjacentspace = form.getElement("adjacentspace");
        
        if(adjacentspace instanceof AORForm)
        {
            Form aorForm = (Form)adjacentspace;
            
            boolean hasDetailedCalculation =
                aorForm.hasPropertySatisfied("setDetailedCalculation");
            
            if(hasDetailedCalculation)
            {
                aorForm.accept(this);
            }
        }
    }
    
    /**
     * AOR facades are iterated by hand rather than accepted, so visitFacadeFormEPU does not run
     * for them and their own adjacent spaces are not followed again. Walls and windows reached
     * this way also need setSurface, which the direct wall and window visits do not ask for.
     * Example: an AOR with two facades, each holding one wall and one window, checks 4 + 2 × (1 +
     * 3 + 4) = 20 names before its warm edges.
     */
    public void visitAORForm(AORForm form)
    {
        requireElements(form, requiredInputFromAOR);
        
        Iterator facades = form.findCollectionIterator("facades");
        
        while(facades.hasNext())
        {
            // Every item in the AOR's facades collection must be a FacadeFormEPU for this cast to
            // succeed.
            FacadeFormEPU facade = (FacadeFormEPU)facades.next();
            requireElement(facade, "adjacentspace");
            
            Iterator walls = facade.findCollectionIterator("walls");
            
            while(walls.hasNext())
            {
                WallFormEPU wall = (WallFormEPU)walls.next();
                requireElements(wall, requiredInputFromWall);
                requireElement(wall, "setSurface");
            }
            
            Iterator windows = facade.findCollectionIterator("windows");
            
            while(windows.hasNext())
            {
                WindowFormEPU window = (WindowFormEPU)windows.next();
                requireElements(window, requiredInputFromWindow);
                requireElement(window, "setSurface");
            }
            
            // These traversals reach visitLineWarmEdge and visitPointWarmEdge further down, so
            // warm edges get their own field lists.
            facade.traverseCollection(this, "linewarmedges");
            facade.traverseCollection(this, "pointwarmedges");
        }
    }
    
    
    public void visitWallFormEPU(WallFormEPU form)
    {
        requireElements(form, requiredInputFromWall);
        // Visiting the parent facade adds its adjacent-space check, and possibly the AOR walk, to
        // the wall's own checks. The facade visit never descends back to walls, so this does not
        // loop.
        form.getParent().accept(this);
    }
    
    public void visitWallFormEPW(WallFormEPW form)
    {
        requireElements(form, requiredInputFromWall);
        form.getParent().accept(this);
    }
    
    public void visitWindowFormEPU(WindowFormEPU form)
    {
        requireElements(form, requiredInputFromWindow);
        // Windows follow the same pattern as walls: their own three fields first, then the parent
        // facade's checks.
        form.getParent().accept(this);
    }
    
    public void visitWindowFormEPW(WindowFormEPW form)
    {
        requireElements(form, requiredInputFromWindow);
        form.getParent().accept(this);
    }
    
    public void visitPointWarmEdge(PointWarmEdgeFormEPU editable_PointWarmEdge)
    {
        requireElements(editable_PointWarmEdge, requiredInputFromPointWarmEdge);
    }
    
    public void visitLineWarmEdge(LineWarmEdgeFormEPU editable_LineWarmEdge)
    {
        requireElements(editable_LineWarmEdge, requiredInputFromLineWarmEdge);
    }
}
