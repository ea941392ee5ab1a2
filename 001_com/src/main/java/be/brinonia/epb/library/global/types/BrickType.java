package be.brinonia.epb.library.global.types;

/**
 * No display label override, so toString gives the constant name, as for other enums.
 */
public enum BrickType {
	TERRACOTTA, 
	SANDLIME_BRICK, 
	CONCRETE_AGGREGATION, 
	CONCRETE_CLAY, 
	CONCRETE_OTHER, 
	CONCRETE_CELLULAR;

    /**
     * a method to get the Lambdavalue depending on the application (inside or not) and the density.
     * @param insideApplication
     * @param density
     * @return Lambdavalue
     */
    public Double getLambdaValue(boolean insideApplication, int density){
        //TODO implement this function
        return null;
    }
}
