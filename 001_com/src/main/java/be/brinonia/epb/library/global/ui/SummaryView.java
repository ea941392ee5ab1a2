/*
 * Display-only contract that receives computed thickness, R, delta Uf, U, inside h and inside R
 * values, each a Double that may be null.
 */
package be.brinonia.epb.library.global.ui;

public interface SummaryView {
    
    public void setThickness(Double thickness);
    
    public void setRValue(Double rValue);
    
    public void setDeltaUfValue(Double deltaUfValue);
    
    public void setUValue(Double uValue);
    
    public void setInsideH(Double insideH);
    
    public void setInsideR(Double insideR);

}
