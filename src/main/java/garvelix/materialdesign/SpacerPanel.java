/*
 * A transparent, empty panel that pads the owner's border layout. The one-argument form is 16 px
 * tall with no preferred size, and the other form sets both size and preferred size.
 */
package garvelix.materialdesign;

import java.awt.Dimension;

import javax.swing.JPanel;

final class SpacerPanel extends JPanel {
    public SpacerPanel(TextInput owner) {
        setSize(0, 16);
        setVisible(true);
        setOpaque(false);
    }
    
    public SpacerPanel(TextInput owner, int width, int height) {
        setSize(width, height);
        setPreferredSize(new Dimension(width, height));
        setVisible(true);
        setOpaque(false);
    }
}
