/*
 * Shared form contract for a supporting-document entry: a needed flag, reference, page count and
 * comment, plus hooks for the OK button, the cancel button and window events.
 */
package be.brinonia.epb.library.global.ui;

import java.awt.event.ActionListener;
import java.awt.event.WindowListener;

/**
 * Interface dat gemeenschappelijke methoden bepaalt die zowel StavingsstukCenterView als StavingsstukDetailsView dienen te implementeren.
 *
 */
public interface StavingsstukView {
    
    public void setStavingsstukNeeded(boolean stavingsstukNeeded);
    
    public boolean isStavingsstukNeeded();
    
    public String getReference();
    
    public Integer getPages();
    
    public String getComment();
    
    public void setReference(String reference);
    
    public void setPages(Integer pages);
    
    /**
     * The String overload lets raw text input be passed in; how it becomes a page count is left to
     * each implementation.
     */
    public void setPages(String pages);
    
    public void setComment(String comment);
    
    public void clearStavingsstuk();
    
    public void setStavingsstukOkButtonActionListener(ActionListener listener);
    
    public void setStavingsstukCancelButtonActionListener(ActionListener listener);
    
    public void setWindowListener(WindowListener windowListener);
}
