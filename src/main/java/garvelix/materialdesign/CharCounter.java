/*
 * Keeps the "length/max" label drawn in the bottom-right corner of a TextInput. update rebuilds
 * the label's text, its measured size and its color from the field text, and paint then draws it
 * centred in a box 6 px wider than the text.
 */
package garvelix.materialdesign;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;

final class CharCounter {
    private Color color;
    private int width, height, x, y;
    private String text;
    private Dimension textSize;
    private TextInput owner;
    
    
    public CharCounter(TextInput owner) {
        this.owner = owner;
        color = new Color(120, 120, 120);
        width = 26;
        height = 18;
        x = 0;
        y = 0;
        text = "0 / 10";
        textSize = TextInput.measureText(text, new Font("Tahoma", Font.PLAIN, 10));
        width = textSize.width + 6;
    }
    
    
    public final void paint(Graphics2D g2, int x, int y) {
        this.x = x;
        this.y = y;
        
        g2.setColor(color);
        g2.setFont(new Font("Tahoma", Font.PLAIN, 10));
        g2.drawString(text, this.x + width / 2 - textSize.width / 2, this.y + height - textSize.height / 2 + 2);
    }
    
    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }
    
    public final void update(String text, int maxLength) {
        // Counts the untrimmed length, but whitespace-only text shows 0; for example "abc" with
        // max 10 gives "3/10".
        this.text = (text.trim().length() > 0 ? text.length() : "0") + "/" + maxLength;
        textSize = TextInput.measureText(this.text, new Font("Tahoma", Font.PLAIN, 10));
        width = textSize.width + 6;
        // Gray while the trimmed length is under maxLength and red from then on, so a max of 0 is
        // always red.
        if(text.trim().length() < maxLength)
            color = new Color(120, 120, 120);
        else 
            color = new Color(250, 0, 0);
        
    }
}
