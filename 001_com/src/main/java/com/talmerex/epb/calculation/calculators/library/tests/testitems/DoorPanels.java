/*
 * Builds door panel test fixtures whose expected results are the inherited DoorPanelResults
 * constants. Deur01 is a fill-panel door with a NullSupplyGrate and a preset U_dp. Deur02 is a
 * massive door with a fixed supply grate whose U is marked known.
 */
package com.talmerex.epb.calculation.calculators.library.tests.testitems;

import com.talmerex.epb.adt.input.library.FillPanel;
import com.talmerex.epb.adt.input.library.FillPanelDoorPanel;
import com.talmerex.epb.adt.input.library.FixedSupplyGrate;
import com.talmerex.epb.adt.input.library.MassiveDoorPanel;
import com.talmerex.epb.adt.input.library.NullSupplyGrate;

public class DoorPanels implements DoorPanelResults {

	public static FillPanelDoorPanel getDeur01() {
		FillPanelDoorPanel deur01 = new FillPanelDoorPanel();
		
		FillPanel fp = new FillPanel();
		fp.set_U_p(1.168824);
		fp.set_l_p(5.8);
		deur01.setFillPanel(fp);
		
		deur01.setU_dp(1.378235496);
		deur01.setSupplyGrate(new NullSupplyGrate());
		deur01.set_A_dp(1.7);
		
		return deur01;
	}
	
	public static MassiveDoorPanel getDeur02() {
		MassiveDoorPanel deur02 = new MassiveDoorPanel();
		
		// Unlike Deur01, no U_dp is set here; only the thickness 0.03 and lambda 0.13 are given.
		deur02.set_d_dp(0.03);
		FixedSupplyGrate grate = new FixedSupplyGrate();
			grate.setUKnown(true);
			grate.set_U_r(2.8);
			grate.set_A_r(0.07);
		deur02.setSupplyGrate(grate);
		deur02.set_A_dp(1.6);
		deur02.set_lambda_dp(0.13);
		
		return deur02;
	}
}
