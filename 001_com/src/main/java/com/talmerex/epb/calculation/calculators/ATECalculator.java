/*
 * Computes the A_T_E values of a volume from the bottom up: each separation construction, then
 * each building construction's total, then a per-construction volume step, and last the volume
 * itself. For each construction it walks the facades and passes itself as a visitor to each
 * facade's boundary. Only AOR, outside, ground and outer-basement boundaries lead to
 * per-construction work. The visit methods receive only the boundary, so the current facade
 * travels through the shared facade field, which must be set before each accept call.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.BuildingConstruction;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.transmission.AVRBoundary;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.adt.input.transmission.BoundaryVisitor;
import com.talmerex.epb.adt.input.transmission.GroundBoundary;
import com.talmerex.epb.adt.input.transmission.OuterBasementBoundary;
import com.talmerex.epb.adt.input.transmission.OutsideBoundary;
import com.talmerex.epb.calculation.adtcommunication.ep.EP;

import java.util.Iterator;

public class ATECalculator implements BoundaryVisitor
{


    /**
     * For each building construction, its facades are handled first and then
     * EP.calculate_A_T_E_volume runs for it. The volume-level EP.calculate_A_T_E step runs only
     * after every construction has been handled.
     */
    public void calculate(Volume epVolume)
    {
        Iterator buildingConstructions = epVolume.getBuildingConstructions();

        while (buildingConstructions.hasNext())
        {
            BuildingConstruction bc = (BuildingConstruction) buildingConstructions.next();
            calculate(bc);
            EP.calculate_A_T_E_volume(bc);
        }
        EP.calculate_A_T_E(epVolume);
    }

    public void calculate (BuildingConstruction bc)
    {

        Iterator facades = bc.getFacades();

        while (facades.hasNext())
        {
            // The field is assigned before accept because the visit methods read the facade from
            // it, not from their argument.
            facade = (Facade) facades.next();
            Boundary boundary = facade.getBoundary();
            // Facades without a boundary are skipped, so their separation constructions get no
            // A_T_E step.
            if (boundary != null)
                boundary.accept(this);
        }
        // Runs once per building construction, after all its facades have been visited.
        EP.calculate_A_T_E_total(bc);

    }

    /**
     * Runs the EP step on each separation construction of the facade; a facade with no separation
     * constructions leads to no EP calls.
     */
    public void calculate(Facade facade)
    {
        Iterator constructions = facade.getSeperationConstructions().iterator();

        while(constructions.hasNext())
        {
            SeparationConstruction constr = (SeparationConstruction)constructions.next();
            EP.calculate_A_T_E_constr(constr);
        }
    }
    // facade whose boundary is currently being visited
    private Facade facade;
    public void visitAORBoundary(AORBoundary boundary)
    {
        calculate(facade);
    }

    public void visitOutsideBoundary(OutsideBoundary boundary)
    {
        calculate(facade);
    }
    public void visitGroundBoundary(GroundBoundary boundary)
    {

        calculate(facade);
    }
    public void visitOuterBasementBoundary(OuterBasementBoundary bandary)
    {
        calculate(facade);
    }

    /**
     * AVR boundaries add nothing, so separation constructions of such facades are not calculated
     * here.
     */
    public void visitAVRBoundary(AVRBoundary boundary)
    {
        //do nothing
    }

    /**
     * Volume boundaries are also skipped, like AVR boundaries.
     */
    public void visitVolumeBoundary(Volume boundary)
    {
        //do nothing
    }

}
