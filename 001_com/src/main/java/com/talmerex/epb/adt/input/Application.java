/*
 * Keeps one shared application, created lazily by the first getInstance call and returned by every
 * later call; building it creates its results object and at once runs that object's
 * pre-calculation on it.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.results.ApplicationResults;

import java.io.Serializable;

public class Application implements Serializable {

    private static Application instance;

    /** The complete results for this application. **/
    protected transient ApplicationResults results;

    private Application() {
        results = new ApplicationResults();

        results.preCalculate(this);
    }

	public ApplicationResults getResults() {
		return results;
    }

	public static Application getInstance() {
        if(null == instance) {
            instance = new Application();
        }
        return instance;
	}
}
