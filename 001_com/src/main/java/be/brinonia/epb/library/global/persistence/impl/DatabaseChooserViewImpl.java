/*
 * Swing panel for the database chooser: a text field showing the library file name, and a stack of
 * two buttons that forward clicks to the presenter. The title and labels come from message keys
 * through the MessageSourceAccessor, which must be set before init builds the content. The
 * presenter is set afterwards by the presenter's own init, and it must be in place before any
 * button is pressed.
 */
package be.brinonia.epb.library.global.persistence.impl;

import be.brinonia.epb.library.global.persistence.DatabaseChooserPresenter;
import be.brinonia.epb.library.global.persistence.DatabaseChooserView;

import com.jgoodies.forms.builder.ButtonStackBuilder;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.annotation.PostConstruct;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;
import org.springframework.context.support.MessageSourceAccessor;

public class DatabaseChooserViewImpl extends JPanel implements DatabaseChooserView {

	private static final long serialVersionUID = 7690139055899505290L;

    private static final String TITLE = "library.global.chooser.title";
    private static final String DB_USED = "library.global.chooser.current.file";
    private static final String CHOOSE = "library.global.chooser.choose.file";
    private static final String CREATE = "library.global.chooser.create.file";

    private DatabaseChooserPresenter presenter;
    private JTextField databaseFileNameField;
    private MessageSourceAccessor messageSourceAccessor;

    @PostConstruct
    public void init() {
        createContent();
    }

    public void setPresenter(DatabaseChooserPresenter presenter) {
        this.presenter = presenter;
    }

    public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
        this.messageSourceAccessor = messageSourceAccessor;
    }

    private void createContent() {
        // Two columns, a fixed 100dlu label column and a 300dlu field column that can grow,
        // separated by a 3dlu gap. Rows are added as the builder appends.
        FormLayout layout = new FormLayout("left:100dlu, 3dlu, 300dlu:grow", "");
        DefaultFormBuilder builder = new DefaultFormBuilder(layout, this);
        builder.setBorder(BorderFactory.createTitledBorder(messageSourceAccessor.getMessage(TITLE)));
        // Creating the field here also assigns databaseFileNameField, which setDbFile, getDbFile
        // and getDatabaseFileNameField rely on. Calling them before init throws a
        // NullPointerException.
        builder.append(messageSourceAccessor.getMessage(DB_USED), createDatabaseFileNameField());
        builder.append(createButtonStack(createChooseButton(), createCreateButton()));
        setOpaque(false);
    }

    private JPanel createButtonStack(JComponent chooseButton, JComponent createButton) {
        // The buttons get equal gridded widths and sit one above the other with a related gap. The
        // panel is transparent, like its parent.
        ButtonStackBuilder builder = new ButtonStackBuilder();
        builder.setBorder(BorderFactory.createEmptyBorder());
        builder.addGridded(chooseButton);
        builder.addRelatedGap();
        builder.addGridded(createButton);
        JPanel panel = builder.getPanel();
        panel.setOpaque(false);
        return panel;
    }

    private JTextField createDatabaseFileNameField() {
        databaseFileNameField = new JTextField();
        return databaseFileNameField;
    }

    private JButton createChooseButton() {
        JButton button = new JButton(messageSourceAccessor.getMessage(CHOOSE));
        button.setName("choose_button");
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                presenter.chooseDbFile();
            }
        });
        return button;
    }

    private JButton createCreateButton() {
        JButton button = new JButton(messageSourceAccessor.getMessage(CREATE));
        button.setName("create_button");
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                presenter.createDbFile();
            }
        });
        return button;
    }

    public void setDbFile(String filename) {
        databaseFileNameField.setText(filename);
    }

    public String getDbFile() {
        // Surrounding spaces are trimmed, and blank or whitespace-only text comes back as null: "
        // lib " gives "lib". That null reaches the service when the presenter updates the model.
        return StringUtils.stripToNull(databaseFileNameField.getText());
    }

    @Override
    public void showWarningDialog() {
        // The message is fixed Dutch HTML text rather than a message key, so it does not follow
        // the accessor's locale.
        JOptionPane.showMessageDialog(this, "<html>Momenteel is het niet mogelijk een nieuwe centrale bibliotheek aan te maken. " +
                "<br>Gelieve het later opnieuw te proberen.</html>");
    }

    @Override
    public JTextField getDatabaseFileNameField() {
        return databaseFileNameField;
    }
}
