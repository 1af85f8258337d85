/*
 * Handles focus changes of an empty TextInputPass field. It sets floating to true on focus gained
 * or false on focus lost, then runs a LabelAnimator on a new thread. When the field holds any
 * text, it does nothing.
 */
package garvelix.materialdesign;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

final class TextInputPassFocusListener implements FocusListener {
    private TextInputPass owner;
    
    TextInputPassFocusListener(TextInputPass owner) {
        this.owner = owner;
    }


    @Override
    public final void focusGained(FocusEvent e) {
        if(owner.passwordField.getText().length() == 0) {
            owner.floating = true;
            new Thread(new LabelAnimator(owner)).start();
        }
    }

    @Override
    public final void focusLost(FocusEvent e) {
        if (owner.passwordField.getText().length() == 0) {
            owner.floating = false;
            new Thread(new LabelAnimator(owner)).start();
        }
    }
}
