/*
 * Transparent empty JPanel used as a spacer. The first constructor only sets a 0 by 16 size, while
 * the second also sets the preferred size, which layout managers usually read.
 */
package garvelix.materialdesign;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * panneau transparent servant d'espacement
 */
final class SpacerPanel2 extends JPanel
{


    public SpacerPanel2(TextInputPass owner) {
        super();
        this.setSize(0, 16);
        this.setVisible(true);
        this.setOpaque(false);
    }

    public SpacerPanel2(TextInputPass owner, int width, int height) {
        super();
        this.setSize(width, height);
        this.setPreferredSize(new Dimension(width, height));
        this.setVisible(true);
        this.setOpaque(false);
    }

}
