/*
 * Draws a small character counter such as "5/10" for a TextInputPass. update rebuilds the text
 * from a string and a limit, remeasures it through the owner, resizes the label and picks grey or
 * red. paint then draws that cached text at the given position.
 */
package garvelix.materialdesign;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;

final class CounterLabel
{

    private TextInputPass owner;

    private Color color;
    private int width;
    private int height;
    private int x;
    private int y;
    private String text;
    private Dimension textSize;

    public CounterLabel(TextInputPass owner) {

        this.owner = owner;

        this.color = new Color(120, 120, 120);
        this.width = 26;
        this.height = 18;
        this.x = 0;
        this.y = 0;
        this.text = "0 / 10";
        this.textSize = owner.measureText(this.text, new Font("Tahoma", Font.PLAIN, 10));
        // Width is the measured text plus 6 pixels, which leaves 3 on each side once paint centres
        // it.
        this.width = this.textSize.width + 6;
    }

    public final void paint(Graphics2D g, int x, int y)
    {

        this.x = x;
        this.y = y;

        g.setColor(this.color);
        g.setFont(new Font("Tahoma", Font.PLAIN, 10));
        g.drawString(this.text, this.x + (this.width / 2 - this.textSize.width / 2), this.y + (this.height - this.textSize.height / 2) + 2);
    }

    public final int getWidth()
    {
        return this.width;
    }

    public final int getHeight()
    {
        return this.height;
    }

    public final void update(String str, int maxCount)
    {
        // A blank string shows 0, otherwise the untrimmed length: "  ab " with limit 10 gives
        // "5/10".
        this.text = (str.trim().length() > 0 ? str.length() : "0") + "/" + maxCount;
        this.textSize = owner.measureText(this.text, new Font("Tahoma", Font.PLAIN, 10));
        this.width = this.textSize.width + 6;
        // The trimmed length turns the text red once it reaches the limit, so 10 of 10 is already
        // red.
        if (str.trim().length() >= maxCount) {
            this.color = new Color(250, 0, 0);
        } else {
            this.color = new Color(120, 120, 120);
        }
    }

}
