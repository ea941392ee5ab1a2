/*
 * Supplies one shared trigger entry, labelled with ceiling-selection text, for offering a ceiling
 * choice from the central library.
 */
package be.brinonia.epb.library.global.ui.impl;

public class CeilingLibraryChoiceTrigger extends GlobalLibraryChoiceTrigger {
    
    public static final CeilingLibraryChoiceTrigger TRIGGER = new CeilingLibraryChoiceTrigger("Kies uit een standaard plafond uit centrale bibliotheek...");

    /**
     * Package-private, so code outside this package uses the shared TRIGGER instance.
     */
    CeilingLibraryChoiceTrigger(String item) {
        super(item);
    }

}
