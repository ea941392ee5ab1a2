package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.results.FloorConstructionResult;
import com.talmerex.epb.data.primitives.CeilingSetting;
import com.talmerex.epb.data.primitives.FloorCunstructionSurfaceSetting;

/**
 * This construction represents the floor construction, this is a joint construction between an
 * energy sector and the ground zone. 
 *
 */
public class FloorConstruction {
	
	/**
	 * The name of the construction.
	 */
	private String name;
	/**
	 * The used surface of the floor construction.
	 */
	private double usedSurface;
	/**
	 * The floor construction surface setting.
	 */
	private FloorCunstructionSurfaceSetting surfaceSetting = FloorCunstructionSurfaceSetting.NONE;
	/**
	 * The ceiling setting.
	 */
	private CeilingSetting ceilingSetting = CeilingSetting.NONE;
	/**
	 * The results of a calculation.
	 */
	protected FloorConstructionResult results = new FloorConstructionResult();
	/**
	 * The parent energy sector.
	 */
	private EnergySectorEPU parentEnergySector;
	
	/**
	 * Constructs a new Floor construction.
	 */
	public FloorConstruction()
	{
		
	}
	
	/**
	 * Constructs a floor construction with a surface.
	 * @param usedSurface The used surface.
	 */
	public FloorConstruction(double usedSurface)
	{
		// Surface and ceiling settings start at NONE and the name stays null until setName is
		// called.
		this();
		this.usedSurface = usedSurface;
	}
	
	/**
	 * Get the name.
	 * @return The name.
	 */
	public String getName()
	{
		// Null until setName is called; a Facade's name starts as an empty string instead.
		return name;
	}
	
	/**
	 * Set the name.
	 * @param name The name.
	 */
	public void setName(String name)
	{
		this.name = name;
	}
	
	/**
	 * Get the used surface.
	 * @return The used surface.
	 */
	public double getUsedSurface()
	{
		return usedSurface;
	}
	
	/**
	 * Set the used surface.
	 * @param usedSurface The used surface.
	 */
	public void setUsedSurface(double usedSurface)
	{
		// Any value is stored unchecked, including zero and negative values.
		this.usedSurface = usedSurface;
	}
	
	/**
	 * Get the setting for the surface.
	 * @return The surface setting.
	 */
	public FloorCunstructionSurfaceSetting getSurfaceSetting()
	{
		return surfaceSetting;
	}
	
	/**
	 * Set the setting for the surface.
	 * @param setting The surface setting.
	 */
	public void setSurfaceSetting(FloorCunstructionSurfaceSetting setting)
	{
		this.surfaceSetting = setting;
	}
	
	/**
	 * Get the ceiling setting.
	 * @return The ceiling setting.
	 */
	public CeilingSetting getCeilingSetting()
	{
		return ceilingSetting;
	}
	
	/**
	 * Set the ceiling setting.
	 * @param setting The ceiling setting.
	 */
	public void setCeilingSetting(CeilingSetting setting)
	{
		this.ceilingSetting = setting;
	}
	/**
	 * Gets the results object.
	 * @return The results object.
	 */
	public FloorConstructionResult getResults()
	{
		// The result object is created once per instance and returned live, so callers fill it in
		// place.
		return results;
	}

	public EnergySectorEPU getParentEnergySector() {
		return parentEnergySector;
	}

	/**
	 * Only this side of the link is stored; the energy sector is not told about this construction.
	 */
	public void setParentEnergySector(EnergySectorEPU parentEnergySector) {
		this.parentEnergySector = parentEnergySector;
	}
}
