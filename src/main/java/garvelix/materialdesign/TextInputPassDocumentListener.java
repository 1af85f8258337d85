/*
 * Keeps a TextInputPass counter current. Each insert, removal or attribute change in the password
 * field re-reads its full text and the max length into charCounter, then repaints the owner so the
 * updated label is drawn.
 */
package garvelix.materialdesign;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class TextInputPassDocumentListener implements DocumentListener {
    private TextInputPass owner;
    
    TextInputPassDocumentListener(TextInputPass owner) {
        this.owner = owner;
    }
    

    @Override
    public final void insertUpdate(DocumentEvent e) {
        owner.charCounter.update(owner.passwordField.getText(), owner.maxLength);
        owner.repaint();
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        owner.charCounter.update(owner.passwordField.getText(), owner.maxLength);
        owner.repaint();
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        owner.charCounter.update(owner.passwordField.getText(), owner.maxLength);
        owner.repaint();
    }
}
