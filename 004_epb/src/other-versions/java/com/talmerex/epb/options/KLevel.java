/*
 * Defines five KLevel options and maps ids back to them. The ids do not follow declaration order:
 * K40 is declared first but has id 4.
 */
package com.talmerex.epb.options;

public class KLevel extends ApplicationOption {
	public static final KLevel K40 = new KLevel(4, "k40");
	public static final KLevel K45 = new KLevel(0, "k45");
	public static final KLevel K55 = new KLevel(1, "k55");
	public static final KLevel K65 = new KLevel(2, "k65");
	public static final KLevel VARIABEL = new KLevel(3, "K?");
	/**
	 * Array order differs from id order, so validChoises[0] is K40 with id 4, not the option with
	 * id 0.
	 */
	public static final KLevel[] validChoises = {K40, K45, K55, K65, VARIABEL};

	/**
	 * Returns the constant's name in upper case for the five shared instances and otherwise defers
	 * to the superclass.
	 */
	public String toString() {
		if (this.equals(K45))
		  return "K45";
		if (this.equals(K55))
		  return "K55";
		if (this.equals(K65))
		  return "K65";
		if (this.equals(VARIABEL))
		  return "VARIABEL";
		if (this.equals(K40))
			return "K40";
		return super.toString();
	  }
	
	public KLevel(int id, String elementName){
		this.id = id;
		this.elementName = elementName;
	}
	
	public static KLevel getOption(int val) {
		if(val==0)
			return K45;
		if(val==1)
			return K55;
		if(val==2)
			return K65;
		if(val==3)
			return VARIABEL;
		if(val==4)
			return K40;

		return null;
	}

}
