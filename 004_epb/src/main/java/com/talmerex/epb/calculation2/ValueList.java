package com.talmerex.epb.calculation2;

import java.util.ArrayList;

/**
 * An object for turning an array into an arraylist.
 */
public class ValueList extends ArrayList{
	
	public ValueList(Object[] array){
		super();
		for(Object o : array){
			add(o);
		}
	}
	
	/**
	 * Each double is boxed in order. A null array throws NullPointerException.
	 */
	public ValueList(double[] array){
		int length = array.length;
		for(int i=0; i<length; i++){
			add(new Double(array[i]));
		}
	}
	
}
