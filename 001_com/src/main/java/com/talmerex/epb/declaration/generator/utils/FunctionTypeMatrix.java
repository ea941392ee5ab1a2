/*
 * Holds 21 yes/no flags that say which building function types apply, one per named index into a
 * boolean array. Each setter takes any object and stores true only when it equals Boolean.TRUE,
 * and each getter reads the same slot back. toString lists the set types in index order. equals
 * and hashCode compare or combine all 21 flags, so two matrices with the same flags count as
 * equal.
 */
package com.talmerex.epb.declaration.generator.utils;

public class FunctionTypeMatrix {
	
	/**
	 * Size of the flag array; every index constant below must lie between 0 and this value minus
	 * one.
	 */
	private static final int FUNCTION_TYPE_COUNT = 21;
	
	/**
	 * Slot positions run from 0 through 20. Adding a function type needs a new constant, a larger
	 * count, a setter and getter pair, a toString line and a matching line in
	 * FunctionTypeUtility.createMatrix.
	 */
	private static final int ONE_FAMILY_HOUSE_INDEX = 0;
	private static final int APPARTMENT_INDEX = 1;
	private static final int STUDIO_INDEX = 2;
	private static final int LOFT_INDEX = 3;
	private static final int VACATION_HOUSE_INDEX = 4;
	private static final int COLLECTIVE_HOUSING_INDEX = 5;
	private static final int OTHER_RESIDENTIAL_INDEX = 6;
	private static final int COMMERCE_INDEX = 7;
	private static final int RESTAURANT_INDEX = 8;
	private static final int CLINIC_INDEX = 9;
	private static final int SPORT_INDEX = 10;
	private static final int POOL_INDEX = 11;
	private static final int MUSEUM_INDEX = 12;
	private static final int CINEMA_INDEX = 13;
	private static final int THEATER_INDEX = 14;
	private static final int HOTEL_INDEX = 15;
	private static final int LIBRARY_INDEX = 16;
	private static final int DAYCENTRE_INDEX = 17;
	private static final int LABORATORY_INDEX = 18;
	private static final int SOCIETY_CENTER_INDEX = 19;
	private static final int OTHER_OTHER_INDEX = 20;
	
	/**
	 * All slots start false, so a type that is never set reads as not applicable.
	 */
	private boolean[] functionTypeMatrix = new boolean[FUNCTION_TYPE_COUNT];
	
	/**
	 * Every setter follows this pattern and overwrites its slot, so passing null or any value
	 * other than TRUE clears a flag that was set before.
	 */
	public void setOneFamilyHouse(Object oneFamilyHouse) {
		functionTypeMatrix[ONE_FAMILY_HOUSE_INDEX] = getBooleanValue(oneFamilyHouse);
	}
	
	public boolean isOneFamilyHouse() {
		return functionTypeMatrix[ONE_FAMILY_HOUSE_INDEX];
	}
	
	public void setAppartment(Object appartment) {
		functionTypeMatrix[APPARTMENT_INDEX] = getBooleanValue(appartment);
	}
	
	public boolean isAppartment() {
		return functionTypeMatrix[APPARTMENT_INDEX];
	}
	
	public void setStudio(Object studio) {
		functionTypeMatrix[STUDIO_INDEX] = getBooleanValue(studio);
	}
	
	public boolean isStudio() {
		return functionTypeMatrix[STUDIO_INDEX];
	}
	
	public void setLoft(Object loft) {
		functionTypeMatrix[LOFT_INDEX] = getBooleanValue(loft);
	}
	
	public boolean isLoft() {
		return functionTypeMatrix[LOFT_INDEX];
	}
	
	public void setVacationHouse(Object vacationHouse) {
		functionTypeMatrix[VACATION_HOUSE_INDEX] = getBooleanValue(vacationHouse);
	}
	
	public boolean isVacationHouse() {
		return functionTypeMatrix[VACATION_HOUSE_INDEX];
	}
	
	public void setCollectiveHousing(Object collectiveHousing) {
		functionTypeMatrix[COLLECTIVE_HOUSING_INDEX] = getBooleanValue(collectiveHousing);
	}
	
	public boolean isCollectiveHousing() {
		return functionTypeMatrix[COLLECTIVE_HOUSING_INDEX];
	}
	
	public void setOtherResidential(Object otherResidential) {
		functionTypeMatrix[OTHER_RESIDENTIAL_INDEX] = getBooleanValue(otherResidential);
	}
	
	public boolean isOtherResidential() {
		return functionTypeMatrix[OTHER_RESIDENTIAL_INDEX];
	}
	
	public void setCommerce(Object commerce) {
		functionTypeMatrix[COMMERCE_INDEX] = getBooleanValue(commerce);
	}
	
	public boolean isCommerce() {
		return functionTypeMatrix[COMMERCE_INDEX];
	}
	
	public void setRestaurant(Object restaurant) {
		functionTypeMatrix[RESTAURANT_INDEX] = getBooleanValue(restaurant);
	}
	
	public boolean isRestaurant() {
		return functionTypeMatrix[RESTAURANT_INDEX];
	}
	
	public void setClinic(Object clinic) {
		functionTypeMatrix[CLINIC_INDEX] = getBooleanValue(clinic);
	}
	
	public boolean isClinic() {
		return functionTypeMatrix[CLINIC_INDEX];
	}
	
	public void setSport(Object sport) {
		functionTypeMatrix[SPORT_INDEX] = getBooleanValue(sport);
	}
	
	public boolean isSport() {
		return functionTypeMatrix[SPORT_INDEX];
	}
	
	public void setPool(Object pool) {
		functionTypeMatrix[POOL_INDEX] = getBooleanValue(pool);
	}
	
	public boolean isPool() {
		return functionTypeMatrix[POOL_INDEX];
	}
	
	public void setMuseum(Object museum) {
		functionTypeMatrix[MUSEUM_INDEX] = getBooleanValue(museum);
	}
	
	public boolean isMuseum() {
		return functionTypeMatrix[MUSEUM_INDEX];
	}
	
	public void setCinema(Object cinema) {
		functionTypeMatrix[CINEMA_INDEX] = getBooleanValue(cinema);
	}
	
	public boolean isCinema() {
		return functionTypeMatrix[CINEMA_INDEX];
	}
	
	public void setTheater(Object theater) {
		functionTypeMatrix[THEATER_INDEX] = getBooleanValue(theater);
	}
	
	public boolean isTheater() {
		return functionTypeMatrix[THEATER_INDEX];
	}
	
	public void setHotel(Object hotel) {
		functionTypeMatrix[HOTEL_INDEX] = getBooleanValue(hotel);
	}
	
	public boolean isHotel() {
		return functionTypeMatrix[HOTEL_INDEX];
	}
	
	public void setLibrary(Object library) {
		functionTypeMatrix[LIBRARY_INDEX] = getBooleanValue(library);
	}
	
	public boolean isLibrary() {
		return functionTypeMatrix[LIBRARY_INDEX];
	}
	
	public void setDaycentre(Object daycentre) {
		functionTypeMatrix[DAYCENTRE_INDEX] = getBooleanValue(daycentre);
	}
	
	public boolean isDaycentre() {
		return functionTypeMatrix[DAYCENTRE_INDEX];
	}
	
	public void setLaboratory(Object laboratory) {
		functionTypeMatrix[LABORATORY_INDEX] = getBooleanValue(laboratory);
	}
	
	public boolean isLaboratory() {
		return functionTypeMatrix[LABORATORY_INDEX];
	}
	
	public void setSocietyCenter(Object societyCenter) {
		functionTypeMatrix[SOCIETY_CENTER_INDEX] = getBooleanValue(societyCenter);
	}
	
	public boolean isSocietyCenter() {
		return functionTypeMatrix[SOCIETY_CENTER_INDEX];
	}
	
	public void setOtherOther(Object otherOther) {
		functionTypeMatrix[OTHER_OTHER_INDEX] = getBooleanValue(otherOther);
	}
	
	public boolean isOtherOther() {
		return functionTypeMatrix[OTHER_OTHER_INDEX];
	}
	
	/**
	 * Appends "label, " for each set flag in index order, then trims the final separator. With
	 * only the one family house and hotel flags set, the result is "one family house, hotel". With
	 * no flag set, the result is "no function type".
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		
		if (isOneFamilyHouse()) buffer.append("one family house, ");
		if (isAppartment()) buffer.append("appartment, ");
		if (isStudio()) buffer.append("studio, ");
		if (isLoft()) buffer.append("loft, ");
		if (isVacationHouse()) buffer.append("vacation house, ");
		if (isCollectiveHousing()) buffer.append("collective housing, ");
		if (isOtherResidential()) buffer.append("other residencial, ");
		if (isCommerce()) buffer.append("commerce, ");
		if (isRestaurant()) buffer.append("restaurant, ");
		if (isClinic()) buffer.append("clinic, ");
		if (isSport()) buffer.append("sport, ");
		if (isPool()) buffer.append("pool, ");
		if (isMuseum()) buffer.append("museum, ");
		if (isCinema()) buffer.append("cinema, ");
		if (isTheater()) buffer.append("theater, ");
		if (isHotel()) buffer.append("hotel, ");
		if (isLibrary()) buffer.append("library, ");
		if (isDaycentre()) buffer.append("daycentre, ");
		if (isLaboratory()) buffer.append("laboratory, ");
		if (isSocietyCenter()) buffer.append("society center, ");
		if (isOtherOther()) buffer.append("other other, ");
		
		// Removing the last two characters drops the trailing ", " left by the final appended
		// label.
		if (buffer.length() > 0) {
			buffer.setLength(buffer.length() - 2);
		} else {
			buffer.append("no function type");
		}
		
		return buffer.toString();
	}
	
	/**
	 * Returns false for null or any other type; otherwise returns true only when all 21 slots
	 * match.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof FunctionTypeMatrix)) return false;
		FunctionTypeMatrix other = (FunctionTypeMatrix) obj;
		for (int i = FUNCTION_TYPE_COUNT - 1; i >= 0; i--) {
			if (functionTypeMatrix[i] != other.functionTypeMatrix[i]) return false;
		}
		return true;
	}
	
	/**
	 * Each slot contributes 1231 for true or 1237 for false, the hash codes of Boolean.TRUE and
	 * Boolean.FALSE, combined by XOR. Equal contributions cancel in pairs, so across 21 slots the
	 * result is 1231 when an odd number of flags is set and 1237 when an even number is set. For
	 * example, all flags false gives 1237. Equal matrices therefore always get equal hash codes.
	 */
	public int hashCode() {
		int hashCode = 0;
		for (int i = FUNCTION_TYPE_COUNT - 1; i >= 0; i--) {
			if (functionTypeMatrix[i]) {
				hashCode ^= Boolean.TRUE.hashCode();
			} else {
				hashCode ^= Boolean.FALSE.hashCode();
			}
		}
		return hashCode;
	}
	
	/**
	 * Boolean.TRUE.equals is true only for a Boolean holding true; null, the String "true" and any
	 * other object all give false.
	 */
	private boolean getBooleanValue(Object value) {
		return Boolean.TRUE.equals(value);
	}

}
