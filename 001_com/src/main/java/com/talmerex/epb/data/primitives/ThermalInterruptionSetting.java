/*
 * Defines sixteen shared ThermalInterruptionSetting constants, ids 0 to 15, each holding a U_f
 * value that get_U_f returns, and gives each constant a readable name through toString. NONE has
 * the largest value, 5.9, and the D_ entries fall strictly from 4.51 at D_8_MM to 2.93 at D_36_MM
 * as the number in the name rises.
 */
package com.talmerex.epb.data.primitives;

/**
 * This class contains all the predefined ThermalInterruption settings
 *
 */
public class ThermalInterruptionSetting extends AbstractSetting {

	public static final ThermalInterruptionSetting	NONE		= new ThermalInterruptionSetting(0, 5.9);
	public static final ThermalInterruptionSetting	D_8_MM		= new ThermalInterruptionSetting(1, 4.51);
	public static final ThermalInterruptionSetting	D_10_MM		= new ThermalInterruptionSetting(2,4.19);
	public static final ThermalInterruptionSetting	D_12_MM		= new ThermalInterruptionSetting(3,3.91);
	public static final ThermalInterruptionSetting	D_14_MM		= new ThermalInterruptionSetting(4,3.76);

	public static final ThermalInterruptionSetting	D_16_MM		= new ThermalInterruptionSetting(5,3.59);
	public static final ThermalInterruptionSetting	D_18_MM		= new ThermalInterruptionSetting(6,3.43);
	public static final ThermalInterruptionSetting	D_20_MM		= new ThermalInterruptionSetting(7,3.28);
	public static final ThermalInterruptionSetting	D_22_MM		= new ThermalInterruptionSetting(8,3.21);

	public static final ThermalInterruptionSetting	D_24_MM		= new ThermalInterruptionSetting(9,3.07);
	public static final ThermalInterruptionSetting	D_26_MM		= new ThermalInterruptionSetting(10,3.04);
	public static final ThermalInterruptionSetting	D_28_MM		= new ThermalInterruptionSetting(11,3.0);
	public static final ThermalInterruptionSetting	D_30_MM		= new ThermalInterruptionSetting(12,2.97);

	public static final ThermalInterruptionSetting	D_32_MM		= new ThermalInterruptionSetting(13,2.96);
	public static final ThermalInterruptionSetting	D_34_MM		= new ThermalInterruptionSetting(14,2.95);
	public static final ThermalInterruptionSetting	D_36_MM		= new ThermalInterruptionSetting(15,2.93);
	
	/**
	 * Set only by the constructor and read only through get_U_f; nothing in this class changes it
	 * after construction.
	 */
	private double U_f;

	public ThermalInterruptionSetting(int settingID, double U_f)
	{
		super(settingID);
		this.U_f = U_f;
	}

	@Override
	public String toString()
	{
		String name = "";
		// Tests each constant in turn with equals, checking D_8_MM last rather than in id order,
		// and the first match decides the name; which instances count as equal depends on the
		// inherited equals.
		if (equals(NONE))
		{
			name = "NONE";
		}
		else if (equals(D_10_MM))
		{
			name = "D_10_MM";
		}
		else if (equals(D_12_MM))
		{
			name = "D_12_MM";
		}
		else if (equals(D_14_MM))
		{
			name = "D_14_MM";
		}
		else if (equals(D_16_MM))
		{
			name = "D_16_MM";
		}
		else if (equals(D_18_MM))
		{
			name = "D_18_MM";
		}
		else if (equals(D_20_MM))
		{
			name = "D_20_MM";
		}
		else if (equals(D_22_MM))
		{
			name = "D_22_MM";
		}
		else if (equals(D_24_MM))
		{
			name = "D_24_MM";
		}
		else if (equals(D_26_MM))
		{
			name = "D_26_MM";
		}
		else if (equals(D_28_MM))
		{
			name = "D_28_MM";
		}
		else if (equals(D_30_MM))
		{
			name = "D_30_MM";
		}
		else if (equals(D_32_MM))
		{
			name = "D_32_MM";
		}
		else if (equals(D_34_MM))
		{
			name = "D_34_MM";
		}
		else if (equals(D_36_MM))
		{
			name = "D_36_MM";
		}
		else if (equals(D_8_MM))
		{
			name = "D_8_MM";
		}
		else
		{
			// Any instance that matches none of the sixteen constants falls back to the inherited
			// toString.
			name = super.toString();
		}
		return name;
	}

	public double get_U_f()
	{
		return U_f;
	}

}
