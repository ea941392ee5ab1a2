/*
 * Shows radio buttons, one per enum constant in the configured list, and reports which constant is
 * picked. The header, types and default type setters must run before the container calls init.
 * Init builds the buttons, selects the default by name and adds an approve/cancel panel.
 * setApproveCancelListener and setApproveEnabled use that panel, so they must be called after
 * init. Each button's name holds its constant's name, which is how setType and getType_2 map
 * between buttons and values.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.ui.TypeChooserDialogView;
import be.brinonia.epb.library.global.ui.WindowClosingListener;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.springframework.context.MessageSource;

public class TypeChooserDialogViewImpl<T extends Enum<T>> extends JDialog implements WindowClosingListener, TypeChooserDialogView<T> {
	private static final long serialVersionUID = 3372616626158330842L;
	
	private ApproveCancelListener approveCancelListener;
	private ApproveCancelView approveCancelPanel;
	private List<JRadioButton> buttons;
	private ButtonGroup group;
	/**
	 * Resolves a label for each constant and is injected by the container before init uses it.
	 */
	@Resource private MessageSource messageSource;
	private Class<T> enumTypeClass;
	
	private String header;
	private T defaultType;
	private List<T> types;

	public TypeChooserDialogViewImpl(Frame owner) {
		super(owner);
	}
	
	public void setHeader(String header) {
		this.header = header;
	}
	
	public void setDefaultType(T defaultType) {
		this.defaultType = defaultType;
	}
	
	public void setTypes(List<T> types) {
		this.types = types;
	}
	
	@PostConstruct
	public void init() {
		DialogHelper.setDefaultBehavior(this, this);
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10), BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(), header)));
		panel.add(createContent(), BorderLayout.CENTER);
		panel.add(createApproveCancelPanel(), BorderLayout.SOUTH);
		add(panel);
		pack();
	}

	@Override
	public void setVisible(boolean visible) {
		// Re-centres on the owner on every call, including when hiding.
		setLocationRelativeTo(getParent());
		super.setVisible(visible);
	}
	
	@Override
	public T getType_2() {
		// Returns the first selected button's constant, and the ButtonGroup allows at most one.
		// Returns null when nothing is selected.
		for (JRadioButton button: buttons){
			if (button.isSelected()) {
				return Enum.valueOf(getEnumTypeClass(), button.getName());
			}
		}
		return null;
	}

	@Override
	public void setType(T type) {
		// Needs a non-null type. Selecting through the group deselects the previous button, and an
		// unmatched name leaves the selection unchanged.
		for (JRadioButton button: buttons){
			if (type.name().equals(button.getName())) {
				button.setSelected(true);
			}
		}
	}

	@Override
	public void windowClosing() {
		// Closing the window counts as a cancel, so the listener must have been set by then.
		approveCancelListener.choiceCancelled();
	}

	@Override
	public void setApproveCancelListener(ApproveCancelListener approveCancelListener) {
		this.approveCancelListener = approveCancelListener;
		// Uses the panel built by init, so this must be called after it.
		approveCancelPanel.setApproveCancelListener(approveCancelListener);
	}
	
	@Override
	public void setApproveEnabled(boolean enabled) {
		approveCancelPanel.setApproveEnabled(enabled);
	}

	@SuppressWarnings("unchecked")
	private Class<T> getEnumTypeClass() {
		if (enumTypeClass == null) {
			// Works only when the runtime class directly extends this class with a concrete enum,
			// such as a subclass extending TypeChooserDialogViewImpl<WallType>. The first type
			// argument is then the enum class, and it is cached in the field.
			this.enumTypeClass = (Class<T>)((ParameterizedType)this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		}
		return enumTypeClass;
	}

	private ApproveCancelPanel createApproveCancelPanel() {
		ApproveCancelPanel panel = new ApproveCancelPanel("Volgende", "Annuleren");
		panel.setLayoutAxis(2);
		panel.init();
		approveCancelPanel = panel ;
		return panel;
	}

	private JPanel createContent(){
		FormLayout layout = new FormLayout("fill:pref:grow", "fill:pref:grow");
		DefaultFormBuilder builder = new DefaultFormBuilder(layout);
		builder.setBorder(BorderFactory.createEmptyBorder());
		builder.append(createChoises());
		return builder.getPanel();
	}

	private JPanel createChoises() {
		FormLayout layout = new FormLayout("center:pref:grow", "center:pref:grow");
		DefaultFormBuilder builder = new DefaultFormBuilder(layout);
		builder.setBorder(BorderFactory.createEmptyBorder());
		// The list and group are recreated here, before createButtonGroup fills them, so this step
		// must run first.
		buttons = new ArrayList<JRadioButton>();	
		group = new ButtonGroup();
		builder.setLineGapSize(Sizes.dluY(0));
		builder.append(createButtonGroup());
		return builder.getPanel();
	}

	private Component createButtonGroup() {
		FormLayout layout = new FormLayout("left:pref:grow","");
		DefaultFormBuilder builder = new DefaultFormBuilder(layout);
		builder.setBorder(BorderFactory.createEmptyBorder());
		builder.setLineGapSize(Sizes.dluY(0));
		for (T type: types) {
			builder.append(createButtonInGroup(type, group, false));
		}
		setType(defaultType);
		return builder.getPanel();
	}

	private JRadioButton createButtonInGroup(T type,
			ButtonGroup group, boolean selected) {
		JRadioButton button = createButton(type);
		button.setSelected(selected);
		group.add(button);
		buttons.add(button);
		return button;
	}

	private JRadioButton createButton(T type) {
		JRadioButton button = new JRadioButton(getMessage(type));
		button.setName(type.name());
		return button;
	}

	private String getMessage(Object value) {
		// The message code is the class's simple name, a dot and the value, so constant
		// EXTERIOR_WALL of enum WallType gives WallType.EXTERIOR_WALL. The raw value is the
		// fallback text, in the dialog's locale.
		String code = value.getClass().getSimpleName() + "." + value.toString();
		return messageSource.getMessage(code, null, value.toString(), getLocale());
	}

	@Override
	public void setComponentEnabled(String componentName, Boolean enable) {
		
	}	
}
