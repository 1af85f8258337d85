/*
 * Draws a TextInput's error message in red along the bottom-left, cut to fit a given width.
 * setError only stores the text. The owner's paintComponent calls paint, which draws nothing when
 * the error is null or blank.
 */
package garvelix.materialdesign;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;

final class ErrorPainter {
    private int width, height, x, y;
    private String error;
    private Dimension textSize;
    private TextInput owner;
    
    
    public ErrorPainter(TextInput owner) {
        this.owner = owner;
        width = 26;
        height = 18;
        x = 0;
        y = 0;
        error = null;
    }
    
    
    public final void paint(Graphics2D g2, int x, int y, int width) {
        // The x argument is not used, so the text always starts 2 px from the left edge.
        this.x = 0;
        this.y = y;
        this.width = width;
        
        if(null != error) {
            g2.setColor(new Color(250, 0, 0));
            g2.setFont(new Font("Tahoma", Font.PLAIN, 10));
            
            if (error.trim().length() > 0) {
                String errorTmp = error;
                textSize = TextInput.measureText(errorTmp, new Font("Tahoma", Font.PLAIN, 10));
                // Drops one trailing character at a time until the text, with the "..." that a cut
                // adds, is narrower than the width, or only "..." is left. "..." is added only if
                // something was cut.
                while(textSize.width >= this.width && errorTmp.length() > 0) {
                    // For example, if "Enter text." is too wide, the loop measures "Enter text..."
                    // next, then "Enter tex...", and so on.
                    errorTmp = errorTmp.substring(0, errorTmp.length() - 1);
                    textSize = TextInput.measureText(errorTmp + "...", new Font("Tahoma", Font.PLAIN, 10));
                }
                if(errorTmp.length() < error.length())
                    errorTmp += "...";
                
                // The baseline uses the height from the last measurement, which includes the "..."
                // when the text was cut.
                g2.drawString(errorTmp, this.x + 2, this.y + height - textSize.height / 2 + 2);
            }
        }
    }
    
    public final String getError() {
        return error;
    }
    
    public final void setError(String error) {
        this.error = error;
    }
}
