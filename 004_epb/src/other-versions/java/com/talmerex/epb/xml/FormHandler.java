/*
 * Declares one callback that is handed a FormPersistenceTest to act on.
 */
package com.talmerex.epb.xml;

public interface FormHandler {

    void handle(FormPersistenceTest _test);

}
