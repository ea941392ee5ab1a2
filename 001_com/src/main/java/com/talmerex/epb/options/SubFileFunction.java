/*
 * Defines eleven sub-file function options, each an integer serialization ID and an element name
 * held in fields inherited from ApplicationOption. validChoises gathers all of them for selection,
 * and getOption maps a stored ID back to its constant.
 */
package com.talmerex.epb.options;

public class SubFileFunction extends ApplicationOption{

	
	
	public static final SubFileFunction RESIDENCE 					= new SubFileFunction(0, "residence");
	public static final SubFileFunction RESIDENCE_OFFICE			= new SubFileFunction(1, "residenceoffice");
	public static final SubFileFunction SCHOOL						= new SubFileFunction(2, "school");
	public static final SubFileFunction OFFICE						= new SubFileFunction(3, "office");
	public static final SubFileFunction INDUSTRY					= new SubFileFunction(4, "industry");
	public static final SubFileFunction INDUSTRY_OFFICE				= new SubFileFunction(5, "industryoffice");
	public static final SubFileFunction OTHER						= new SubFileFunction(6, "other");
	public static final SubFileFunction OTHER_OFFICE				= new SubFileFunction(7, "otheroffice");
	public static final SubFileFunction COMMON_VOLUMES_RESIDENTIAL 	= new SubFileFunction(8, "commonvolume_residential");
	public static final SubFileFunction NEW_AOR						= new SubFileFunction(9, "aor");
	public static final SubFileFunction COMMON_VOLUMES_NONRESIDENTIAL = new SubFileFunction(10, "commonvolume_nonresidential");
	
	
	
	
	/**
	 * Array position is not the ID: NEW_AOR (ID 9) is listed last after
	 * COMMON_VOLUMES_NONRESIDENTIAL (ID 10), so code must use the stored ID or getOption rather
	 * than the index to identify an option.
	 */
	public static final SubFileFunction[] validChoises = {RESIDENCE, RESIDENCE_OFFICE, SCHOOL, OFFICE, INDUSTRY,
		INDUSTRY_OFFICE,OTHER, OTHER_OFFICE, COMMON_VOLUMES_RESIDENTIAL,COMMON_VOLUMES_NONRESIDENTIAL, NEW_AOR};
	
	public SubFileFunction(int serializationID, String s){this.serializationID = serializationID; this.elementName = s;}
	
	
	
	
	
	/**
	 * Matches IDs 0 to 10 to their constants, e.g. 9 gives NEW_AOR and 10 gives
	 * COMMON_VOLUMES_NONRESIDENTIAL; anything else returns null.
	 */
	public static SubFileFunction getOption(int serializeID){
		
		if (serializeID == 0) return RESIDENCE;
		if (serializeID == 1) return RESIDENCE_OFFICE;
		if (serializeID == 2) return SCHOOL;
		if (serializeID == 3) return OFFICE;
		if (serializeID == 4) return INDUSTRY;
		if (serializeID == 5) return INDUSTRY_OFFICE;
		if (serializeID == 6) return OTHER;
		if (serializeID == 7) return OTHER_OFFICE;
		if (serializeID == 8) return COMMON_VOLUMES_RESIDENTIAL;
		if (serializeID == 9) return NEW_AOR;
		if (serializeID == 10) return COMMON_VOLUMES_NONRESIDENTIAL;
		return null;
	}
	
	
	
	
}
