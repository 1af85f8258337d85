package garvelix.materialdesign;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * au redimensionnement, on impose la hauteur minimale du composant et on recalcule la position du hint
 */
final class ResizeListener extends ComponentAdapter
{

    private TextInputPass owner; //classe externe

    ResizeListener(TextInputPass owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void componentResized(ComponentEvent e)
    {

        // 54 is the sum of the fixed heights: north 16, field 20, south 18.
        if (owner.getSize().getHeight() < 54) //réactiver la taille minimale si taille insufisant pour le composent
        {
            owner.northPanel.setSize(owner.northPanel.getSize().width, 16); //on réinitialise la taille de chaque panel au cas où il auraient une taille en dehors de la spécification
            owner.southPanel.setSize(owner.southPanel.getSize().width, 18);
            owner.passwordField.setSize(owner.passwordField.getSize().width, 20);

            owner.setSize(owner.getSize().width, 54);
            // The preferred size is set too, so the layout keeps the 54 px height.
            owner.setPreferredSize(new Dimension(owner.getSize().width, 54));
        }

        // Recomputed from the current heights and the current hint font so the hint stays centred
        // on the field after a resize.
        owner.hintY = (owner.northPanel.getSize().height + owner.passwordField.getHeight() / 2) + owner.measureText(owner.hint, owner.hintFont).height / 2;

        owner.repaint();

    }

}
