/*
 * Starts the hint animation when an empty TextInput field changes focus. Gaining focus floats the
 * hint up and losing focus drops it back, while a field with text leaves the hint where it is.
 */
package garvelix.materialdesign;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

final class TextInputFocusListener implements FocusListener {
    private TextInput owner;
    
    TextInputFocusListener(TextInput owner) {
        this.owner = owner;
    }


    @Override
    public final void focusGained(FocusEvent e) {
        if(owner.textField.getText().length() == 0) {
            // floating has to be set before the thread starts, because HintAnimator reads it to
            // choose the direction.
            owner.floating = true;
            new Thread(new HintAnimator(owner)).start();
        }
    }

    @Override
    public final void focusLost(FocusEvent e) {
        if (owner.textField.getText().length() == 0) {
            owner.floating = false;
            new Thread(new HintAnimator(owner)).start();
        }
    }
}
