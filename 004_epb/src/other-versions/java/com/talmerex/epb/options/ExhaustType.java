package com.talmerex.epb.options;

/**
 * Holds five exhaust arrangements: three single kinds (ids 0 to 2) and two transfer-opening
 * combinations (ids 3 and 4).
 */
public class ExhaustType extends ApplicationOption {
	public static final ExhaustType EXHAUST_GRATE = new ExhaustType(0,"exhgrates");
	public static final ExhaustType MECHANICAL_EXHAUST = new ExhaustType(1,"mechexh");
	public static final ExhaustType TRANSFER_OPENING = new ExhaustType(2,"exhtos");
	public static final ExhaustType TRANSFER_OPENING_AND_EXHAUST_GRATE = new ExhaustType(3,"exhtoandgrates");
	public static final ExhaustType TRANSFER_OPENING_AND_MECHANICAL_EXHAUST = new ExhaustType(4,"exhtoandmech");
	
	/**
	 * Lists all five in id order, so the index equals the id.
	 */
	public static final ExhaustType[] validChoises = {EXHAUST_GRATE,MECHANICAL_EXHAUST,TRANSFER_OPENING,TRANSFER_OPENING_AND_EXHAUST_GRATE,TRANSFER_OPENING_AND_MECHANICAL_EXHAUST};
	/**
	 * Reduced list with only the three single kinds; the combined ids 3 and 4 are not offered
	 * here.
	 */
	public static final ExhaustType[] validChoises_R = {EXHAUST_GRATE,MECHANICAL_EXHAUST,TRANSFER_OPENING};

	public ExhaustType(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Resolves every id from 0 to 4, including the combinations that validChoises_R leaves out, so
	 * getOption(4) returns TRANSFER_OPENING_AND_MECHANICAL_EXHAUST; other ids return null.
	 */
	public static ExhaustType getOption(int id){
		if(id == 0)
			return EXHAUST_GRATE;
		else if(id == 1)
			return MECHANICAL_EXHAUST;
		else if(id == 2)
			return TRANSFER_OPENING;
		else if(id == 3)
			return TRANSFER_OPENING_AND_EXHAUST_GRATE;
		else if(id == 4)
			return TRANSFER_OPENING_AND_MECHANICAL_EXHAUST;
		else
			return null;
	}


}
