/*
 * View contract for the perforation part of a detail form: whether a perforated insulation layer
 * exists and which one, whether the default correction calculation method is used, and the
 * attachment length, section, count per square metre and lambda value. Numeric fields use boxed
 * Double or Integer, so they can hold null when a field is blank. Separate enable setters let a
 * presenter switch each input on or off, while the layer list, thickness and lambda setters fill
 * in the layer choice.
 */
package be.brinonia.epb.library.global.ui;

import be.brinonia.epb.library.global.entity.Layer;

import java.util.List;

public interface PerforationDetailsView {
    
    public boolean hasPerforatedIsolationLayer();
    
    public Layer getPerforatedIsolationLayer();
    
    /**
     * The boolean overload sets whether a perforated layer is present; the Layer overload below
     * sets which layer it is.
     */
    public void setPerforatedIsolationLayer(boolean perforatedIsolationLayer);
    
    public void setPerforatedIsolationLayer(Layer perforatedIsolationLayer);
    
    public boolean isDefaultPerforationCorrectionCalculationMethod();
    
    public void setDefaultPerforationCorrectionCalculationMethod(boolean defaultCalculationMethod);
    
    public Double getAttachementLength();
    
    public void setAttachementLength(Double attachementLength);
    
    public Double getAttachementSection();
    
    public void setAttachementSection(Double attachementSection);
    
    public Integer getAttachementCountPerSquareMeter();

    public void setAttachementCountPerSquareMeter(Integer attachementCountPerSquareMeter);
    
    public Double getAttachementLambdaValue();
    
    public void setAttachementLambdaValue(Double attachementLambdaValue);
    
    public void setPerforatedIsolationLayers(List<Layer> perforatedIsolationLayerList);
    
    public void setPerforatedIsolationLayerThickness(Double thickness);
    
    public void setPerforatedIsolationLayerLambdaValue(Double lambdaValue);
    
    public void setPerforatedIsolationLayerEnabled(boolean enabled);
    
    public void setAttachementLengthEnabled(boolean enabled);
    
    public void setAttachementSectionEnabled(boolean enabled);
    
    public void setAttachementCountPerSquareMeterEnabled(boolean enabled);
    
    public void setAttachementLambdaValueEnabled(boolean enabled);
    
    public void setCalculationMethodEnabled(boolean enabled);

}
