/*
 * Builds a titled panel with three inputs, a reference field, a right-aligned pages field and a
 * free comment area, and exposes their text through getters and setters. The constructor creates
 * every child component before laying them out, because the layout step adds those fields to the
 * panel. Labels and the border title are looked up by key through res, with the border key passed
 * in by the caller.
 */
package com.talmerex.epb.views;

import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class EquivalenceProofView extends JPanelView {


    /**
     * Static, so all instances share the last border key passed to any constructor; it is only
     * read during construction.
     */
    private static String PROOF_BORDER;

    //------------------build-in Property names-------------------//
    private static final String REFERENCE = "dialog.label.reference";
    private static final String PAGES = "dialog.label.pages";
    private static final String ADD_COMMENT = "dialog.label.addcomment";
    //-----------------Object declarations----------------------------//
    /* Settings zijde */
    private JLabel lblProofReference;
    private DTextField txfProofReference;
    private JLabel lblProofPages;
    private DTextField txfProofPages;
    private JLabel lblAddComment;
    private JTextArea txaAddComment;
    private JPanel space1;
    // view
    private JPanel view;

    /**
     * Getters read the current field text on each call, so they return whatever the user has
     * typed.
     */
    public String getTxfProofReference() {
        return txfProofReference.getText();
    }

    public void setReference(String txfProofReference) {
        this.txfProofReference.setText(txfProofReference);
    }

    public String getTxfProofPages() {
        return txfProofPages.getText();
    }

    public void setPages(String pages) {
        this.txfProofPages.setText(pages);
    }

    public void setPages(Integer pages) {
        // Zero is shown as an empty field rather than "0"; a null argument throws
        // NullPointerException when it is unboxed for the comparison.
        if (pages != 0) this.txfProofPages.setText(pages.toString());
        else this.txfProofPages.setText("");
    }

    public String getTxaAddComment() {
        return txaAddComment.getText();
    }

    public void setComment(String txaAddComment) {
        // Inserts at the start instead of replacing, so any existing text ends up after the new
        // text; call clearComment first to replace it.
        this.txaAddComment.insert(txaAddComment, 0);
    }

    public void clearComment() {
        txaAddComment.setText("");
    }

    //---------------------------------------------------------//
    public EquivalenceProofView(JFrame parent, String border) {
        super(parent);
        PROOF_BORDER = border;
        // Child components must exist before layout, since setLayoutManagerAndConstraints adds
        // these fields and would fail on nulls.
        makeChildComponents();
        setLayoutManagerAndConstraints();
    }

    private void makeChildComponents() {
        view = new JPanel();
        // The border title is looked up by the key given to the constructor.
        view.setBorder(BorderFactory.createTitledBorder(res.getString(PROOF_BORDER)));
        space1 = SpacingFactory.createHorizontalSpacingType4();
        space1.setPreferredSize(Lab03);

        makeReferenceInput();
        makePagesInput();
        makeAddCommentInput();
    }

    private void makeReferenceInput() {
        lblProofReference = new JLabel(res.getString(REFERENCE));
        lblProofReference.setPreferredSize(Lab06);
        txfProofReference = new DTextField();
        txfProofReference.setPreferredSize(Lab05);
        txfProofReference.setName("txfProofReference");
    }

    private void makePagesInput() {
        lblProofPages = new JLabel(res.getString(PAGES));
        lblProofPages.setPreferredSize(Lab06);
        txfProofPages = new DTextField();
        txfProofPages.setPreferredSize(Lab02);
        txfProofPages.setHorizontalAlignment(JTextField.RIGHT);
        txfProofPages.setName("txfProofPages");
    }

    private void makeAddCommentInput() {
        lblAddComment = new JLabel(res.getString(ADD_COMMENT));
        lblAddComment.setPreferredSize(Lab06);
        txaAddComment = new JTextArea();
        // A fixed preferred size of 352 by 35 pixels for the comment area.
        txaAddComment.setPreferredSize(new Dimension(352, 35));
        txaAddComment.setName("txaAddComment");
    }

    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        view.setLayout(layout);
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        view.add(lblProofReference, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
        view.add(txfProofReference, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        view.add(lblProofPages, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
        view.add(space1, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
        view.add(txfProofPages, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        view.add(lblAddComment, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 3);
        view.add(txaAddComment, constraints);


        // The inner panel is then placed alone in this view's own grid, with insets of 5 pixels on
        // the top, left and right and 10 below.
        layout = new GridBagLayout();
        this.setLayout(layout);
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1, new Insets(5, 5, 10, 5));
        add(view, constraints);
    }


}
