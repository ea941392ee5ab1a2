/*
 * View contract for a wall's perforation inputs. It covers the perforated insulation layer and the
 * choice of calculation method. It also covers the attachment length, section, count per square
 * meter and lambda value, each with a getter, a setter and an enabled toggle, plus the list of
 * insulation layers to pick from.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.entity.Layer;

import java.util.List;

public interface WallPerforationDetailsView {

	/**
	 * Two overloads share this name: the boolean one sets whether a perforated layer is present,
	 * and the Layer one chooses which layer it is.
	 */
	public void setPerforatedIsolationLayer(boolean b);


	public boolean hasPerforatedIsolationLayer();

	public Layer getPerforatedIsolationLayer();

	public void setPerforatedIsolationLayer(Layer layer);
	
	public boolean isDefaultPerforationCorrectionCalculationMethod();

	public void setDefaultPerforationCorrectionCalculationMethod(boolean defaultCalculationMethod);

	public Double getAttachementLength();

	public void setAttachementLength(Double attachementLength);

	public Double getAttachementSection();

	public void setAttachementSection(Double attachementSection);

	/**
	 * The count per square meter is an Integer, while the other attachment values are Doubles; all
	 * are boxed, so null can mean an empty field.
	 */
	public Integer getAttachementCountPerSquareMeter();

	public void setAttachementCountPerSquareMeter(Integer attachementCountPerSquareMeter);

	public Double getAttachementLambdaValue();
	
	public void setAttachementLambdaValue(Double attachementLambdaValue);

	/**
	 * These two setters show the chosen layer's thickness and lambda value.
	 */
	public void setPerforatedIsolationLayerThickness(Double thickness);  
	
	public void setPerforatedIsolationLayerLambdaValue(Double lambdaValue);
	
	public void setPerforatedIsolationLayerEnabled(boolean enabled);

	public void setAttachementLengthEnabled(boolean enabled);

	public void setAttachementSectionEnabled(boolean enabled);

	public void setAttachementCountPerSquareMeterEnabled(boolean enabled);
	
	public void setAttachementLambdaValueEnabled(boolean enabled);

	public void setPerforatedIsolationLayers(List<Layer> isolationLayers);

	public void setCalculationMethodEnabled(boolean enabled); 
	
}
