package com.talmerex.epb.forms.construction;

import java.util.Iterator;

/**
 * Konstanten des VolumesForms, die deren Komponenten verwenden.
 * 
 */
public interface VolumeForm { // #[regen=yes]
	
	/**
	 * Implementing forms share these keys. getIterator returns the components stored under the
	 * given key, one key at a time.
	 */
	public static final String FUNCTION = "function";
	public static final String FUNCTION_TYPE = "function_type";	
	public static final String SEPARATIONCONS = "separationscons";
	public static final String UMAXSEPCONS = "umaxsepcons";
	public static final String EXISTING_SEPARATIONCONSTRUCTIONS_ALLOWED = "existingSeparationConstructionsAllowed";
	public static final String BT_TOTAL = "get_Bt_tot";
	public static final String BT_MAX = "get_Bt_max";
	
	/**
	 * Diese Methode rueckt alle Komponenten dieser Form als Iterator heraus. Auf diese Komponenten kann ein FormVisitor sicher zugreifen. 
	 * @param key Schlüssel der Komponenten
	 * @return Iterator über die Komponenten
	 */
	public Iterator getIterator(String key);
	
	

} // #[/regen]
