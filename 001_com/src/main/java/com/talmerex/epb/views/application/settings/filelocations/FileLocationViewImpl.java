/*
 * A Swing panel that shows four rows, each with a label, a path text field and a button, inside a
 * titled form. init must run after setMessageSourceAccessor. initComponents names each button with
 * a resolved key that the presenter matches on, and createContent lays the rows out with JGoodies
 * FormLayout. addFileLocationListener wraps the given listener once and registers the same wrapper
 * on all four buttons, so the receiver tells the buttons apart by name. The getters and setters
 * read and write the text fields directly.
 */
package com.talmerex.epb.views.application.settings.filelocations;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.springframework.context.support.MessageSourceAccessor;

public class FileLocationViewImpl extends JPanel implements FileLocationView {

	private CellConstraints cc;
	private JLabel lblEpb;
	private JTextField txtEpb;
	private JButton btnEpb;
	private JLabel lblAangifte;
	private JTextField txtAangifte;
	private JButton btnAangifte;
	private JLabel lblStartverklaring;
	private JTextField txtStartverklaring;
	private JButton btnStartverklaring;
	private JLabel lblResult;
	private JTextField txtResult;
	private JButton btnResult;
	private MessageSourceAccessor messageSourceAccessor;

	/**
	 * All keys are resolved through messageSourceAccessor. The first four become button names and
	 * must resolve to the same text as the presenter's keys, or clicks open no dialog.
	 */
	private static final String EPB_FILE = "settings.filelocation.epb";
	private static final String AANGIFTE_FILE = "settings.filelocation.aangifte";
	private static final String STARTVERKLARING_FILE = "settings.filelocation.startverklaring";
	private static final String RESULT_FILE = "settings.filelocation.result";
	private static final String TITLE = "settings.filelocation.title";
	private static final String EPB_LABEL = "settings.filelocation.epb.label";
	private static final String AANGIFTE_LABEL = "settings.filelocation.aangifte.label";
	private static final String STARTVERKLARING_LABEL = "settings.filelocation.startverklaring.label";
	private static final String RESULT_LABEL = "settings.filelocation.result.label";
	private static final String DOTS = "jbutton.text";
	
	/**
	 * initComponents must come first, because createContent sets text on the components it creates
	 * and adds them to the layout.
	 */
	public void init() {
		initComponents();
		createContent();
	}
	
	@Override
	public void addFileLocationListener(FileLocationViewListener listener) {
		FileLocationListener fileLocationListener = new FileLocationListener(listener);
		btnEpb.addActionListener(fileLocationListener);
		btnAangifte.addActionListener(fileLocationListener);
		btnStartverklaring.addActionListener(fileLocationListener);
		btnResult.addActionListener(fileLocationListener); 
		}
	
	private void initComponents() {
		cc = new CellConstraints();
		lblEpb= new JLabel();
		txtEpb = new JTextField();
		btnEpb = new JButton();
		// The name, not the visible text, identifies the button to the presenter. The visible text
		// is set later in createContent from the DOTS key.
		btnEpb.setName(messageSourceAccessor.getMessage(EPB_FILE));
		
		lblAangifte= new JLabel();
		txtAangifte = new JTextField();
		btnAangifte = new JButton();
		btnAangifte.setName(messageSourceAccessor.getMessage(AANGIFTE_FILE));
		
		lblStartverklaring= new JLabel();
		txtStartverklaring = new JTextField();
		btnStartverklaring = new JButton();
		btnStartverklaring.setName(messageSourceAccessor.getMessage(STARTVERKLARING_FILE));
		
		lblResult = new JLabel();
		txtResult = new JTextField();
		btnResult = new JButton();
		btnResult.setName(messageSourceAccessor.getMessage(RESULT_FILE));
	}
	
	@Override
	public void showSettingsView() {
		setVisible(true);
	}

	private void createContent() {
		setLayout(new BorderLayout());
		this.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		JPanel filePanel=new JPanel();
		filePanel.setBorder(new TitledBorder(messageSourceAccessor.getMessage(TITLE)));
		// The columns are a 100 dlu label, a 3 dlu gap, a 300 dlu field, a 3 dlu gap and a
		// default-width button. Rows alternate between content and line gaps, so the four entries
		// sit at rows 1, 3, 5 and 7 in columns 1, 3 and 5.
		filePanel.setLayout(new FormLayout(new ColumnSpec[]{
				new ColumnSpec(Sizes.dluX(100)),
				new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(300)),
				new ColumnSpec(Sizes.DLUX3),
				FormFactory.DEFAULT_COLSPEC
		},
		new RowSpec[]{	
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.LINE_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.LINE_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.LINE_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC
		}));
		
		lblEpb.setText(messageSourceAccessor.getMessage(EPB_LABEL));
		filePanel.add(lblEpb, cc.xy(1, 1));
		filePanel.add(txtEpb, cc.xy(3, 1));
		btnEpb.setText(messageSourceAccessor.getMessage(DOTS));
		filePanel.add(btnEpb, cc.xy(5, 1));
		
		lblAangifte.setText(messageSourceAccessor.getMessage(AANGIFTE_LABEL));
		filePanel.add(lblAangifte, cc.xy(1, 3));
		filePanel.add(txtAangifte, cc.xy(3, 3));
		btnAangifte.setText(messageSourceAccessor.getMessage(DOTS));
		filePanel.add(btnAangifte, cc.xy(5, 3));
		
		lblStartverklaring.setText(messageSourceAccessor.getMessage(STARTVERKLARING_LABEL));
		filePanel.add(lblStartverklaring, cc.xy(1, 5));
		filePanel.add(txtStartverklaring, cc.xy(3, 5));
		btnStartverklaring.setText(messageSourceAccessor.getMessage(DOTS));
		filePanel.add(btnStartverklaring, cc.xy(5, 5));
	
		lblResult.setText(messageSourceAccessor.getMessage(RESULT_LABEL));
		filePanel.add(lblResult, cc.xy(1, 7));
		filePanel.add(txtResult, cc.xy(3, 7));
		btnResult.setText(messageSourceAccessor.getMessage(DOTS));
		filePanel.add(btnResult, cc.xy(5, 7));
		
		// Both panels are non-opaque, so whatever container holds this view shows through behind
		// them.
		filePanel.setOpaque(false);
		// With BorderLayout, add without a constraint places the form in the center, so it takes
		// the space left inside the 4-pixel empty border.
		add(filePanel);
		this.setOpaque(false);
	}
	
	@Override
	public JComponent getComponent() {
		return this;
	}

	/**
	 * Forwards each ActionEvent unchanged, with its JButton source, to the
	 * FileLocationViewListener. The receiver relies on that source to read the button name.
	 */
	private class FileLocationListener implements ActionListener {
		FileLocationViewListener fileLocationListener;
		
		public  FileLocationListener(FileLocationViewListener fileLocationListener) {
			this.fileLocationListener = fileLocationListener;
		}
		@Override
		public void actionPerformed(ActionEvent e) {
			fileLocationListener.actionPerformed(e);
		}
	}

	/**
	 * The getters return the text as typed, which may be an empty string. The presenter treats an
	 * empty string as having no starting directory.
	 */
	@Override
	public String getAangifteFileLocation() {
		return txtAangifte.getText();
	}

	@Override
	public String getStartverklaringFileLocation() {
		return txtStartverklaring.getText();
	}

	@Override
	public String getEpbFileLocation() {
		return txtEpb.getText();
	}
	
	@Override
	public String getResultatenFileLocation() {
		return txtResult.getText();
	}

	/**
	 * The setters replace the field text. The presenter calls them when a stored value loads and
	 * after a directory is chosen.
	 */
	@Override
	public void setAangifteFileLocation(String value) {
		txtAangifte.setText(value);
	}

	@Override
	public void setStartverklaringFileLocation(String value) {
		txtStartverklaring.setText(value);
	}

	@Override
	public void setEpbFileLocation(String value) {
		txtEpb.setText(value);
	}

	@Override
	public void setResultFileLocation(String value) {
		txtResult.setText(value);
	}

	public void setMessageSourceAccessor(
			MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}
}
