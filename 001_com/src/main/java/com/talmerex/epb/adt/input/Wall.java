package com.talmerex.epb.adt.input;

public abstract class Wall extends SeparationConstruction
{
	public Wall ()
	{
		super();
	}

	protected Wall(long uniqueID)
	{
		super(uniqueID);
	}
	
	public void accept (SeperationConstructionVisitor visitor)
	{
		visitor.visitWall(this);
	}	
	
	
	
	/**
	 * a clone, create an empty one and copy all the params in it
	 */
	public Wall cloneWall()
	{
	    // createCopy supplies an empty instance of the same concrete subclass, so the clone keeps
	    // its runtime type and its visitor dispatch.
	    Wall wall = this.createCopy();
	    wall.setName(this.getName());
	    wall.set_R(this.get_R());
	    wall.set_R_1_ind(this.get_R_1_ind());
	    wall.set_R_2_ind(this.get_R_2_ind());
	    wall.set_U_ind(this.get_U_ind());
	    wall.setU(this.getU());
	    wall.set_theta_In_Degrees(this.get_theta_In_Degrees());
	    wall.setSurface(this.getSurface());
	    wall.setExistingSeparationConstruction(this.isExistingSeparationConstruction());
	    wall.setExemptSurface(this.getExemptSurface());
	    wall.setNonExemptSurface(this.getNonExemptSurface());
	    return wall;
	}	
	
	 /**
   * just used as helper for cloneWall to create an empty instance of the concrete type
   */
    protected abstract Wall createCopy();

    public double getResult_UMax()
    {
        return getUMaxValue();
    }

    /**
     * Adds a copy of this wall to the given facade
     */
    public void copyForUMax(Facade f)
    {
        // The facade receives a separate instance built by cloneWall, not this wall itself.
        f.addSeperationConstruction_UMax(this.cloneWall());
    }    	

	
	

}
