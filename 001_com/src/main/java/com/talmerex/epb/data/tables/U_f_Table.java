/*
 * Maps a profile thickness setting's ID to an 11-entry U_f row for hardwood or softwood. Only IDs
 * 0 to 10 are valid, and higher IDs give lower values. ID 0 gives 2.36 for hardwood and 2.00 for
 * softwood.
 */
package com.talmerex.epb.data.tables;

import com.talmerex.epb.data.primitives.ProfileThicknessSetting;

public class U_f_Table {
	private static double[] U_f_hardwood = new double[] { 2.36 , 2.20 , 2.08 , 1.96 , 1.86 , 1.75 , 1.68 , 1.58 , 1.50 , 1.40 , 1.34 };
	private static double[] U_f_softwood = new double[] { 2.00 , 1.93 , 1.78 , 1.67 , 1.58 , 1.48 , 1.40 , 1.32 , 1.25 , 1.18 , 1.12 };

	
	public static double get_U_f_hardwoord(ProfileThicknessSetting setting){
		return U_f_hardwood[setting.getSettingID()];
	} 
	
	public static double get_U_f_softwoord(ProfileThicknessSetting setting){
		return U_f_softwood[setting.getSettingID()];
	}
}
