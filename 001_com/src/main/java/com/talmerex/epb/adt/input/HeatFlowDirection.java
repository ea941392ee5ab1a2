package com.talmerex.epb.adt.input;

/**
 * This class represents the heat flow direction of an separation construction
 * The direction in wich the heat flows. The following static elements are available:
 * 
 * <ul>
 * <li>Upward</li>
 * <li>Downward</li>
 * <li>Horizontal</li>
 * </ul>
 *
 */
public class HeatFlowDirection {
	
	/**
	 * Flow direction upward.
	 */
	public static final HeatFlowDirection UPWARD = new HeatFlowDirection("upward");
	
	/**
	 * Flow direction downward.
	 */
	public static final HeatFlowDirection DOWNWARD = new HeatFlowDirection("downward");
	
	/**
	 * Flow direction horizontal.
	 */
	public static final HeatFlowDirection HORIZONTAL = new HeatFlowDirection("horizontal");
	
	/**
	 * The specific direction, a string representation of the value.
	 */
	private String direction;
	
	/**
	 * Constructs a new heat flow direction.
	 * @param direction The direction of this heat flow.
	 */
	public HeatFlowDirection(String direction)
	{
		// There is no equals override, so two instances built from the same text are never equal.
		// Only the shared constants compare by identity.
		this.direction = direction;
	}
	
	/// @cond UML
	@Override
	public String toString()
	{
		// Returns exactly the text given to the constructor.
		return direction;
	}
	/// @endcond

}
