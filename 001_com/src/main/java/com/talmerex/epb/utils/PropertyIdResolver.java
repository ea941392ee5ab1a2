/*
 * Resolves ids by looking up the key in injected Properties; a missing key yields null.
 */
package com.talmerex.epb.utils;

import java.util.Properties;

public class PropertyIdResolver implements IdResolver {

    private Properties properties;
    
    public void setProperties(Properties properties) {
        this.properties = properties;
    }
    
    @Override
    public String getId(String beanName) {
        return properties.getProperty(beanName);
    }

}
