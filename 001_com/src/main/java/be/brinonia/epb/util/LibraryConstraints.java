package be.brinonia.epb.util;

/**
 * Class containing some constraints for the input of the libraries.
 */
public class LibraryConstraints {

    /**
     * Boxed Doubles: comparing them with == compares references, so use compareTo or unboxed
     * values.
     */
    public static final Double minGlazingValue = 0.0;
    public static final Double maxGlazingValue = 1.0;
    public static final Double minEfficiencyValue = 0.0;
    public static final Double maxEfficiencyValue = 1.12; 
    public static final Double minQ1Value = 0.0;

    public static final Double positiveInfinity = Double.POSITIVE_INFINITY;

}
