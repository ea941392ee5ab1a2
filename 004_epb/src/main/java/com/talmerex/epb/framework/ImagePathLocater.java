/*
 * Resolves a classpath path for an image file name through one shared instance, preferring a file
 * that exists under the language-dependent folder and otherwise using the language-independent
 * folder; setters can replace either folder prefix.
 */
package com.talmerex.epb.framework;

import java.util.HashMap;

/**
 * Diese Klasse ermittelt den Pfad zu einem Image; sprachabhängige Images haben Vorrang.
 */
public class ImagePathLocater {
    public static final String DEFAULT_LANG_DEP_IMAGES = "/com/talmerex/epb/images/nl/";
    public static final String DEFAULT_LANG_INDEP_IMAGES = "/com/talmerex/epb/images/";

    private String languageIndependentImagePath = DEFAULT_LANG_INDEP_IMAGES;
    private String languageDependentImagePath =	DEFAULT_LANG_DEP_IMAGES;

    private HashMap imageCache = new HashMap();

    private static ImagePathLocater instance;


    private ImagePathLocater() {
    }

    public String getPathForImage(String imageFileName) {
        String path = (String) imageCache.get(imageFileName);
        if (path == null) {
            // The prefix and the name are joined directly, so a prefix set later must end with a
            // slash; with the default, "x.gif" becomes "/com/talmerex/epb/images/nl/x.gif" and is
            // looked up on the classpath.
            path = languageDependentImagePath + imageFileName;
            if (ImagePathLocater.class.getResource(path) != null) {
                return path;
            }
            // This fallback path is returned without checking that the file exists.
            return languageIndependentImagePath + imageFileName;
        }
        return path;
    }

    public void setPathForLanguageDependantImages(String path) {
        languageDependentImagePath = path;
    }

    public void setPathForLanguageIndependantImages(String path) {
        languageIndependentImagePath = path;
    }

    public static ImagePathLocater getInstance() {
        if (instance == null) {
            instance = new ImagePathLocater();
        }
        return instance;
    }

}
