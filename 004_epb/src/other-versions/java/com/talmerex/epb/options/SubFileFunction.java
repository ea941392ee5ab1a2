package com.talmerex.epb.options;

/**
 * This class is meant for use in the application for instead of enumerating sub-file functions to
 * have functions as defined treated as object.
 *
 */

public class SubFileFunction extends ApplicationOption{
	/**Residence function*/
	public static final SubFileFunction RESIDENCE = new SubFileFunction(0, "residence");
	/**Residence Office function*/
	public static final SubFileFunction RESIDENCE_OFFICE = new SubFileFunction(1, "residenceoffice");
	/**School function*/
	public static final SubFileFunction SCHOOL = new SubFileFunction(2, "school");
	/**Office function*/
	public static final SubFileFunction OFFICE= new SubFileFunction(3, "office");
	/**Industry function*/
	public static final SubFileFunction INDUSTRY = new SubFileFunction(4, "industry");
	/**Industry Office function*/
	public static final SubFileFunction INDUSTRY_OFFICE = new SubFileFunction(5, "industryoffice");
	/**Other function*/
	public static final SubFileFunction OTHER = new SubFileFunction(6, "other");
	/**Other Office function*/
	public static final SubFileFunction OTHER_OFFICE = new SubFileFunction(7, "otheroffice");
	/**Common Volumes Residential function*/
	public static final SubFileFunction COMMON_VOLUMES_RESIDENTIAL = new SubFileFunction(8, "commonvolume_residential");
	/**New AOR function*/
	public static final SubFileFunction NEW_AOR = new SubFileFunction(9, "aor");
	/**Common Volumes Nonresidential function*/
	public static final SubFileFunction COMMON_VOLUMES_NONRESIDENTIAL = new SubFileFunction(10, "commonvolume_nonresidential");


	
	
	/**
	 * SubFileFunction constructor.
	 * Creates a SubFileFunction object.
	 *
	 * @param id The requested function ID.
	 * @param elementName The requested function name of the sub-file function.
	 */
	public SubFileFunction(int id, String elementName){
		// id and elementName are assigned after super() returns, so the ApplicationOption
		// constructor sees neither value.
		super();
		this.id = id;
		this.elementName = elementName;
	}
	
	/** Checks the id of the sub-file returning the sub-file function object with that id.
	 */
	public static SubFileFunction getOption(int id){
		// Resolves all eleven ids, even though validChoises lists only RESIDENCE, OFFICE and
		// NEW_AOR. A stored id such as 2 (SCHOOL) still loads. Any other id, including a negative
		// one, returns null.
		if(id == 0){
			return RESIDENCE;
		}else if(id == 1){
			return RESIDENCE_OFFICE;
		}
		else if(id == 2){
			return SCHOOL;
		}
		else if(id == 3){
			return OFFICE;
		}
		else if(id == 4){
			return INDUSTRY;
		}
		else if(id == 5){
			return INDUSTRY_OFFICE;
		}
		else if(id == 6){
			return OTHER;
		}
		else if(id == 7){
			return OTHER_OFFICE;
		}
		else if(id == 8){
			return COMMON_VOLUMES_RESIDENTIAL;
		}
		else if(id == 9){
			return NEW_AOR;
		}
		else if(id == 10){
			// Takes id 10 after NEW_AOR, so the two common-volume functions are not adjacent in
			// id. Lookups depend only on the number.
			return COMMON_VOLUMES_NONRESIDENTIAL;
		}
		else{
			return null;
		}
	}
	
	/**Array of valid sub-file functions. */
	public final static SubFileFunction[] validChoises = {RESIDENCE, OFFICE, NEW_AOR};
}
