/*
 * Formats a single message, looked up by a fixed key, with MessageFormat. Until a bundle is
 * supplied, the lookup uses a private one-entry bundle that maps that key to the default format,
 * so getMessage works with no localization set up.
 */
package com.talmerex.epb.persistence.changelog;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class LocalizationUtility implements ILocalizable {

	private String messageResourceKey;
	private String defaultMessageFormat;
	private ResourceBundle resourceBundle;

	public LocalizationUtility( String messageResourceKey, String defaultMessageFormat ) {
		this.messageResourceKey = messageResourceKey;
		this.defaultMessageFormat = defaultMessageFormat;
		setResourceBundle( null ); // To set the default bundle
	}

	public String getMessage( final Object[] messageParams ) {
		// For example, the format "{0} removed" with params {"x"} gives "x removed". A supplied
		// bundle that lacks the key throws MissingResourceException, because the default bundle is
		// not used as a fallback.
		return MessageFormat.format( resourceBundle.getString( messageResourceKey ), messageParams );
	}

	public void setResourceBundle( ResourceBundle resourceBundle ) {
		// Passing null restores the default one-entry bundle.
		this.resourceBundle = resourceBundle != null ? resourceBundle : new DefaultMessageResourceBundle();
	}

	private class DefaultMessageResourceBundle extends ListResourceBundle {
		protected Object[][] getContents() {
			return new Object[][] { { messageResourceKey, defaultMessageFormat } };
		}
	}

}
