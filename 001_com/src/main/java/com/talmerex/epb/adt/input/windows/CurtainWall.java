/*
 * A curtain wall, a transparent construction with its own glazing U value. For the U-max check,
 * copyForUMax splits it into a wall-surface part and a glazing-surface part. Both parts are inner
 * subclasses that share the original's uniqueID. Each part dispatches its own case of
 * CurtainWallVisitor, while the plain object only logs an error, so that visitor must be run on
 * these copies.
 */
package com.talmerex.epb.adt.input.windows;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.SeperationConstructionVisitor;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.data.primitives.UMaxLabels;

import org.apache.log4j.Logger;

public class CurtainWall extends TransparantSC
{
    public static Logger logger = Logger.getLogger(CurtainWall.class.getName());
    //<editor-fold defaultstate="collapsed" desc="Constructors">
    /**
     * Default constructor
     */
    public CurtainWall()
    {
        super();
    }

    /**
     * Used to make copies.
     */
    protected CurtainWall(long uniqueID)
    {
        super(uniqueID);
    }
//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="CurtainWall Specific">
    private double U_g;

    @Override
    public double get_U_g()
    {
        return U_g;
    }

    public void set_U_g(double U_g)
    {
        this.U_g = U_g;
    }
    //</editor-fold> 

    //<editor-fold defaultstate="collapsed" desc="Visitor pattern">
    @Override
    public UMaxLabels getUMaxLabel() {
        Boundary b = this.getBoundary();
        return (b != null) ? b.getUMaxForCurtainWall() : null;
    }

    @Override
    public TransparantSC cloneTransparantSC() 
    {
        CurtainWall copy = new CurtainWall(this.uniqueID);

        // copy is typed CurtainWall, so this resolves to the CurtainWall overload below, which
        // also resets awnings a and b and copies U_g.
        initClonedTransparantSC(copy);        

        return copy;
    }

    /**
     * This overloads rather than overrides the TransparantSC version, so it runs only when the
     * argument is statically a CurtainWall.
     */
    protected void initClonedTransparantSC(CurtainWall clone) 
    {
        super.initClonedTransparantSC(clone);

        // The base copy shares awning a and b objects by reference; fresh no-awning objects
        // replace them here, so curtain-wall copies never carry those awnings.
        clone.setNoAwning_a();
        clone.setNoAwning_b();
        clone.set_U_g(this.get_U_g());
    }

    @Override
    public void accept(SeperationConstructionVisitor visitor)
    {
        visitor.visitCurtainWall(this);
    }
    
    /**
     * Adds a wall surface part and a glazing surface part of this curtain wall to the facade.
     */
    @Override
    public void copyForUMax(Facade facade) {
        // Both parts get identical properties and uniqueID; only their class decides how they are
        // visited and how U-max is computed.
        CurtainWall wallPart = new WallSurfaceCurtainWall(this.uniqueID);
        initClonedTransparantSC(wallPart);
        facade.addSeperationConstruction_UMax(wallPart);
        CurtainWall glazingPart = new GlazingSurfaceCurtainWall(this.uniqueID);
        initClonedTransparantSC(glazingPart);
        facade.addSeperationConstruction_UMax(glazingPart);
    }

    public void acceptCWVisitor(CurtainWallVisitor visitor)
    {
        // The base object has no wall or glazing role, so it reports an error instead of visiting.
        logger.error("This visitor works only on a CurtainWall objectcopied using the copyForUMax(Facade) method");
    }

    /**
     * A non-static inner class, so each instance is bound to the CurtainWall that created it.
     */
    public class WallSurfaceCurtainWall extends CurtainWall
    {
        public WallSurfaceCurtainWall()
        {
            super();
        }

        protected WallSurfaceCurtainWall(long uniqueID)
        {
            super(uniqueID);
        }

        @Override
        public double getResult_UMax() {
            // Uses the curtain-wall label's U-max directly, so a boundary must be set; without one
            // getUMaxLabel returns null.
            return this.getUMaxLabel().get_U_max();
        }

        @Override
        public void acceptCWVisitor(CurtainWallVisitor visitor)
        {
            visitor.visitWallSurfaceCurtainWall(this);
        }
    }

    /**
     * Keeps the inherited getResult_UMax, so this part is judged on the glazing-based value of
     * TransparantSC.
     */
    public class GlazingSurfaceCurtainWall extends CurtainWall
    {
        public GlazingSurfaceCurtainWall()
        {
            super();
        }

        protected GlazingSurfaceCurtainWall(long uniqueID)
        {
            super(uniqueID);
        }

        @Override
        public void acceptCWVisitor(CurtainWallVisitor visitor)
        {
            visitor.visitGlazingSurfaceCurtainWall(this);
        }
    }
    //</editor-fold>
}
