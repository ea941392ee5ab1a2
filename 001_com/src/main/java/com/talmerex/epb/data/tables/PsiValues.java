/*
 * Picks a psi value for a facade opening from one of four two-slot tables, through a steel getter
 * and a thermal getter. The slot depends on glazing U_g: above 2.0 uses slot 0, otherwise slot 1.
 * The table depends on whether the frame U_f reaches 5.9. Both getters share the same two private
 * helpers.
 */
package com.talmerex.epb.data.tables;

import com.talmerex.epb.adt.input.library.FacadeOpening;

import java.util.Iterator;

public class PsiValues {
	
	private double[] valuesNormalUfBiggerThanOrEqualTo5_9 = new double[] { 0.02, 0.05};
	private double[] valuesNormalUfSmallerThan5_9 		  = new double[] { 0.06, 0.11};
	
	private double[] valuesThermalUfBiggerThanOrEqualTo5_9	= new double[] { 0.01, 0.04};
	private double[] valuesThermalUfSmallerThan5_9 		 	= new double[] { 0.05, 0.07};
	
	private boolean validateUf(FacadeOpening window){
		// Starting at positive infinity makes the loop keep the lowest profile U_f. With no
		// profiles, uf stays infinite and the check passes.
		double uf = Double.POSITIVE_INFINITY;
		//No default setting
		if(!window.useDefaultCalculation()){
			//Use the U_f value
			uf=window.get_U_f();
		}
		//Default setting: the lowest U_f of all profiles
		else {
			for(Iterator iterator = window.getProfiles(); iterator.hasNext();){
				FacadeOpening profile = (FacadeOpening) iterator.next();
				uf = Math.min(profile.get_U_f(), uf);
			}
		}
		return uf >= 5.9 ;
	}
	
	public double get_PsiValueSteel(FacadeOpening window){
		int i = calculateTableIndex(window);
		
		// Example: U_g 1.1 and U_f 6.0 select slot 1 of the U_f-at-least-5.9 table, giving 0.05.
		if(validateUf(window)){
			return valuesNormalUfBiggerThanOrEqualTo5_9[i];
		}
		else {
			return valuesNormalUfSmallerThan5_9[i];
		}
	}

	
	private int calculateTableIndex(FacadeOpening window) {
		int i=0;
		
		//Selecteer de juiste kolom uit de tabel
		if(window.get_U_g()>2.0){
			i=0;
		}
		else{
			i=1;
		}
		return i;
	}

	public double get_PsiValueThermal(FacadeOpening window){
		int i = calculateTableIndex(window);
		
		if(validateUf(window)){
			return valuesThermalUfBiggerThanOrEqualTo5_9[i];
		}
		else {
			return valuesThermalUfSmallerThan5_9[i];
		}
	}

}
