/*
 * Keeps a TextInput's character counter in step with its text. On every insert, removal or
 * attribute change, it re-reads the whole field text and the max length into charCounter, then
 * repaints so the new label shows.
 */
package garvelix.materialdesign;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class TextInputDocumentListener implements DocumentListener {
    private TextInput owner;
    
    TextInputDocumentListener(TextInput owner) {
        this.owner = owner;
    }
    

    @Override
    public final void insertUpdate(DocumentEvent e) {
        owner.charCounter.update(owner.textField.getText(), owner.maxLength);
        owner.repaint();
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        owner.charCounter.update(owner.textField.getText(), owner.maxLength);
        owner.repaint();
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        owner.charCounter.update(owner.textField.getText(), owner.maxLength);
        owner.repaint();
    }
}
