/*
 * Lets an object take the resource bundle that its messages are read from.
 */
package com.talmerex.epb.persistence.changelog;

import java.util.ResourceBundle;

public interface ILocalizable {

	public void setResourceBundle( ResourceBundle resourceBundle );

}
