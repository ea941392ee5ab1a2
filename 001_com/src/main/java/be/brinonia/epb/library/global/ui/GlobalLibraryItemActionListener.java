package be.brinonia.epb.library.global.ui;

/**
 * Deze interface kan geimplementeerd worden door iedereen tussen wie de acties
 * betreffende het aanmaken, editeren, kopieren en verwijderen van items uit de globale
 * bibliotheek verspreid zijn.
 *
 */
public interface GlobalLibraryItemActionListener {
    
    /**
     * No action takes an item argument, so the affected item has to be obtained separately.
     */
    public void createNewItem();
    
    public void editItem();
    
    public void deleteItem();
    
    public void copyItem();

}
