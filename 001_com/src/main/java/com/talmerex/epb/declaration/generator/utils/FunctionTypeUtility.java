/*
 * Builds a FunctionTypeMatrix from a claim form. For each function type it reads one element,
 * keyed "functiontype" plus the type name, and hands it to the matching setter.
 */
package com.talmerex.epb.declaration.generator.utils;

import com.talmerex.epb.forms.project.ClaimForm;

public class FunctionTypeUtility {

	/**
	 * The claim must not be null. Elements whose value is not Boolean.TRUE leave their flag false,
	 * so a claim with no such values yields a matrix whose toString is "no function type".
	 */
	public static FunctionTypeMatrix createMatrix(ClaimForm claim) {
		FunctionTypeMatrix matrix = new FunctionTypeMatrix();
		
		// Each key feeds only the setter on its own line. Swapping two keys would swap the two
		// flags without any error, so keys and setters must stay paired.
		matrix.setOneFamilyHouse(claim.getElement("functiontypeonefamilyhouse"));
		matrix.setAppartment(claim.getElement("functiontypeappartment"));
		matrix.setStudio(claim.getElement("functiontypestudio"));
		matrix.setLoft(claim.getElement("functiontypeloft"));
		matrix.setVacationHouse(claim.getElement("functiontypevacationhouse"));
		matrix.setCollectiveHousing(claim.getElement("functiontypecollectivehousing"));
		matrix.setOtherResidential(claim.getElement("functiontypeotherresidential"));
		matrix.setCommerce(claim.getElement("functiontypecommerce"));
		matrix.setRestaurant(claim.getElement("functiontyperestaurant"));
		matrix.setClinic(claim.getElement("functiontypeclinic"));
		matrix.setSport(claim.getElement("functiontypesport"));
		matrix.setPool(claim.getElement("functiontypepool"));
		matrix.setMuseum(claim.getElement("functiontypemuseum"));
		matrix.setCinema(claim.getElement("functiontypecinema"));
		matrix.setTheater(claim.getElement("functiontypetheater"));
		matrix.setHotel(claim.getElement("functiontypehotel"));
		matrix.setLibrary(claim.getElement("functiontypelibrary"));
		matrix.setDaycentre(claim.getElement("functiontypedaycentre"));
		matrix.setLaboratory(claim.getElement("functiontypelaboratory"));
		matrix.setSocietyCenter(claim.getElement("functiontypesocietycenter"));
		matrix.setOtherOther(claim.getElement("functiontypeotherother"));
		
		return matrix;
	}
	
	private FunctionTypeUtility() {
		// noninstantiable utility class
	}

}
