/*
 * Moves the owner's hint between its resting place inside the field and a floating place above it,
 * in ten steps 20 ms apart. It runs on its own thread, which focus changes or setText start. It
 * reads floating to pick the direction, writes the owner's hintY, hintFont and currentColor, and
 * calls repaint after each step so that paintComponent draws the new values.
 */
package garvelix.materialdesign;

import java.awt.Font;

final class HintAnimator implements Runnable {
    private TextInput owner;
    
    HintAnimator(TextInput owner) {
        this.owner = owner;
    }
    

    @Override
    public final void run() {
        if(owner.floating) {
            owner.currentColor = owner.colorPrimary;
            // Starts from the resting baseline: the north spacer's height, plus half the field
            // height, plus half the hint's text height.
            owner.hintY = owner.northPanel.getSize().height + owner.textField.getHeight() / 2 +
                    TextInput.measureText(owner.hint, owner.hintFont).height / 2;
            // The font shrinks toward size 11 while the baseline rises toward y=10. With a base
            // size of 13, difSize is 2, so steps 1-4 draw size 13, steps 5-9 draw 12 and step 10
            // draws 11.
            int difSize = owner.hintFont.getSize() - 11;
            int difY = owner.hintY - 10;
            int startHintY = owner.hintY;

            int step = 1;
            while(step <= 10) {
                int currentSize = difSize * step / 10;
                int currentY = difY * step / 10;
                owner.hintY = startHintY - currentY;
                owner.hintFont = new Font(owner.baseHintFont.getFamily(), Font.PLAIN, owner.baseHintFont.getSize() - currentSize);
                owner.repaint();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException ex) {
                    System.err.println(ex.getMessage());
                }
                step++;
            }
            owner.hintY = 10;
            owner.hintFont = new Font(owner.baseHintFont.getFamily(), Font.PLAIN, 11);
            owner.repaint();
        } else {
            owner.currentColor = owner.defaultColor;
            // The reverse direction grows the font from 11 back to the base size and moves the
            // baseline down, measuring the hint with the base font.
            int difFontSize = owner.baseHintFont.getSize() - 11;
            int difY = owner.northPanel.getSize().height + owner.textField.getHeight() / 2 +
                    TextInput.measureText(owner.hint, owner.baseHintFont).height / 2;
            difY -= 10;
            int step = 1;

            while(step <= 10) {
                owner.hintY += 2;
                int currentY = difY * step / 10;
                owner.hintY = currentY + 11;  //11 according to font size

                int currentSize = difFontSize * step / 10;
                owner.hintFont = new Font(owner.baseHintFont.getFamily(), Font.PLAIN, currentSize + 11);   //11 according to font size
                owner.repaint();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException ex) {
                    System.err.println(ex.getMessage());
                }
                step++;
            }
            // Ends on exactly the base hint size.
            owner.hintFont = new Font(owner.baseHintFont.getFamily(), Font.PLAIN, owner.baseHintFont.getSize());
            owner.repaint();
        }
    }
}
