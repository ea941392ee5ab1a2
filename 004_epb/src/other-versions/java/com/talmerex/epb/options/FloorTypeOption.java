package com.talmerex.epb.options;

/**
 * Holds four floor situations, but validChoises offers only the first three.
 */
public class FloorTypeOption extends ApplicationOption{
	public static final FloorTypeOption GROUNDED = new FloorTypeOption(0,"grounded");
	public static final FloorTypeOption HEATED = new FloorTypeOption(1,"heated");
	public static final FloorTypeOption OUTSIDE = new FloorTypeOption(2,"outside");
	/**
	 * EQ_FLOOR (id 3) is in no choice list and is reached only through getOption.
	 */
	public static final FloorTypeOption EQ_FLOOR = new FloorTypeOption(3, "eqfloor");
	
	public static final FloorTypeOption[] validChoises = {GROUNDED,HEATED,OUTSIDE};
		
	public FloorTypeOption(int id, String elementName) {
		super();
		this.id = id;
		this.elementName = elementName;
	}
	/**
	 * Ids 0 to 3 return their constants, so 3 gives EQ_FLOOR; any other id returns null.
	 */
	public static FloorTypeOption getOption(int id){
		if(id == 0){
			return GROUNDED;
		}else if (id ==1){
			return HEATED;
		}else if (id ==2){
			return OUTSIDE;
		}else if (id == 3) {
			return EQ_FLOOR;
		}else
			return null;
	}

}
