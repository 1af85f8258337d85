package garvelix.materialdesign;

import java.awt.Font;

/**
 * chaque cycle provocquera une incrémentation ou une décrémentation de la taille de la police et de hintY avec des valeurs
 * spécifiques afin de voir les différents cycles comme un dégradé et que ça soit cohérent
 */
final class LabelAnimator implements Runnable
{

    private TextInputPass owner; //classe externe

    /**
     * Built with its owning input so each run reads and writes that input's hint position, font
     * and colour.
     */
    LabelAnimator(TextInputPass owner) {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        if (owner.floating) { //si le flag est true, on monte le hint et on le réduit
            
            owner.currentColor = owner.colorPrimary;
            
            // The hint starts centred on the field: north panel height plus half the field plus
            // half the text. With heights 16, 20 and 14 that gives 16 + 10 + 7 = 33.
            owner.hintY = (owner.northPanel.getSize().height + owner.passwordField.getHeight() / 2) + owner.measureText(owner.hint, owner.hintFont).height / 2;
            
            int cycles = 10;
            // The font shrinks by (size - 11). A size of 16 loses 5 points.
            int reducedFontSize = owner.hintFont.getSize() - 11;
            
            // Chosen so the full rise brings hintY down to 10.
            int floatUp = owner.hintY - 10;
            int startHintY = owner.hintY;
            
            for (int c = 1; c <= cycles; c++) {
                
                // Integer steps of c tenths. At c = 5 a drop of 5 gives 2, and c = 10 gives the
                // full amount.
                int nextSize = (reducedFontSize * c) / cycles;
                int floatToUp = (floatUp * c) / cycles;
                
                owner.hintY = startHintY - floatToUp;
                
                owner.hintFont = new Font(owner.baseHintFont.getFamily(), Font.PLAIN, owner.baseHintFont.getSize() - nextSize);
                owner.repaint();
                
                try {
                    // 10 cycles of 20 ms, about 200 ms in all. An interrupt is printed and the
                    // loop goes on.
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    System.err.println(e.getMessage());
                }
            }
            
            // The end state is fixed at y 10 and size 11, whatever the loop rounding left.
            owner.hintY = 10;
            owner.hintFont = new Font(owner.baseHintFont.getFamily(), Font.PLAIN, 11);
                        
            owner.repaint();
            
        } else { //si le flag est false, on redescend le hint et on l'agrandit
            
            owner.currentColor = owner.defaultColor;
            
            int cycles = 10;
            int resizeFontSize = owner.baseHintFont.getSize() - 11;
            
            int startHintY = (owner.northPanel.getSize().height + owner.passwordField.getHeight() / 2) + owner.measureText(owner.hint, owner.baseHintFont).height / 2;
            int floatUp = startHintY - 10;
            
            for (int c = 1; c <= cycles; c++) {
                
                owner.hintY += 2;
                
                int floatToUp = (floatUp * c) / cycles;
                // Runs from about 11 up to startHintY + 1 at c = 10, since floatUp + 11 =
                // startHintY + 1.
                owner.hintY = floatToUp + 11;
                
                int nextSize = (resizeFontSize * c) / cycles;
                // Grows from 11 back to the base size, reached exactly at c = 10.
                owner.hintFont = new Font(owner.baseHintFont.getFamily(), Font.PLAIN, nextSize + 11);
                
                owner.repaint();
                
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    System.err.println(e.getMessage());
                }
                
            }
            
            // Restores the base font whatever rounding happened in the loop.
            owner.hintFont = new Font(owner.baseHintFont.getFamily(), Font.PLAIN, owner.baseHintFont.getSize());
            owner.repaint();
            
        }
        
    }

}
