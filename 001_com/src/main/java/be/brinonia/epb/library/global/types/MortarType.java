package be.brinonia.epb.library.global.types;

/**
 * <thead>
 *     <tr>
 *         <th>Mortels</th>
 *         <th>Lambda</th>
 *     </tr>
 * </thead>
 * <tbody>
 *     <tr><td>Beton - voor binnen</td><td>0.93</td></tr>
 *     <tr><td>Beton - voor buiten</td><td>1.5</td></tr>
 *     <tr><td>Kalk - voor binnen</td><td>0.7</td></tr>
 *     <tr><td>Kalk - voor buiten</td><td>1.5</td></tr>
 *     <tr><td>Gips</td><td>0.52</td></tr>
 * </tbody>
**/

public enum MortarType {
    /**
     * Lambda values must stay in step with the table in the class comment above.
     */
    CONCRETE_FOR_INSIDE(0.93),
    CONCRETE_FOR_OUTSIDE(1.5),
    LIME_FOR_INSIDE(0.7),
    LIME_FOR_OUTSIDE(1.5),
    GYPSUM(0.52);
    
    private double lambdaValue;
    
    MortarType(double lambdaValue) {
    	this.lambdaValue = lambdaValue;
	}
    
    /**
     * Inside and outside variants differ, e.g. lime 0.7 inside against 1.5 outside.
     */
    public double getLambdaValue() {
		return lambdaValue;
	}
}
