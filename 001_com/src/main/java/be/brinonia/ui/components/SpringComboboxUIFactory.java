package be.brinonia.ui.components;

import javax.swing.plaf.ComboBoxUI;

import org.springframework.beans.factory.ObjectFactory;

public class SpringComboboxUIFactory implements ComboBoxUIFactory {

	private ObjectFactory factory;

	/**
	 * Sets the factory that supplies the ComboBoxUI instances
	 * returned by {@link #createUI()}.
	 *
	 * @param factory
	 */
	public void setComboBoxUIFactory(ObjectFactory factory){
		this.factory = factory;
	}

	@Override
	public ComboBoxUI createUI() {
		// Each call asks the ObjectFactory; the factory must be set, and the object it returns
		// must be a ComboBoxUI or the cast fails.
		return (ComboBoxUI) factory.getObject();
	}

}
