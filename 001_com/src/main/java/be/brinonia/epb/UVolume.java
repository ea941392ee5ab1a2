/*
 * Lists separation constructions and gives the windows' average U value and its maximum.
 */
package be.brinonia.epb;

import java.util.List;

public interface UVolume {

	List<SeparationConstruction> getSeparationConstructions();
	
	Number getWindowAverageUValue();
	
	Number getWindowAverageUMaxValue();
}
