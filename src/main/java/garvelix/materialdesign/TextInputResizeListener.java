/*
 * On every resize of a TextInput, enforces a minimum height of 54 px (16 north, 20 field and 18
 * south) and then recomputes the hint's resting baseline from the current layout and hint font.
 */
package garvelix.materialdesign;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class TextInputResizeListener extends ComponentAdapter {
    private TextInput owner;
    
    TextInputResizeListener(TextInput owner) {
        this.owner = owner;
    }


    @Override
    public final void componentResized(ComponentEvent e) {
        // Below 54 px tall, it resets the spacer and field heights, then sets both the size and
        // the preferred size back to a height of 54 at the current width.
        if (owner.getSize().getHeight() < 54) {
            owner.northPanel.setSize(owner.northPanel.getSize().width, 16);
            owner.southPanel.setSize(owner.southPanel.getSize().width, 18);
            //center
            owner.textField.setSize(owner.textField.getSize().width, 20);
            //self
            owner.setSize(owner.getSize().width, 54);
            owner.setPreferredSize(new Dimension(owner.getSize().width, 54));
        }
        // Uses the same resting-baseline formula as the constructor and HintAnimator.
        owner.hintY = owner.northPanel.getSize().height + owner.textField.getHeight() / 2 +
                TextInput.measureText(owner.hint, owner.hintFont).height / 2;
        owner.repaint();
    }
}
