package garvelix.materialdesign;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;

/**
 * message affiché en rouge, tronqué avec "..." s'il dépasse la largeur disponible
 */
final class MessageLabel
{

    private TextInputPass owner;

    private int maxWidth;
    private int lineHeight;
    private int x;
    private int y;
    private String text;
    private Dimension textSize;

    public MessageLabel(TextInputPass owner) {
        this.owner = owner;
        this.maxWidth = 26;
        this.lineHeight = 18;
        this.x = 0;
        this.y = 0;
        this.text = null;
    }

    public final void paint(Graphics2D graphics, int x, int y, int maxWidth)
    {

        // The message always starts at 0, plus 2 px when drawn, whatever x is passed.
        this.x = 0;
        this.y = y;
        this.maxWidth = maxWidth;

        // A null or blank text draws nothing.
        if (this.text != null)
        {
            graphics.setColor(new Color(250, 0, 0));
            graphics.setFont(new Font("Tahoma", Font.PLAIN, 10));
            if (this.text.trim().length() > 0)
            {
                String str = this.text;
                this.textSize = owner.measureText(str, new Font("Tahoma", Font.PLAIN, 10));
                // Drops one trailing character at a time until the text, with the ellipsis that a cut
                // adds, is narrower than maxWidth, or only the ellipsis is left.
                while (this.textSize.width >= this.maxWidth && str.length() > 0)
                {
                    str = str.substring(0, str.length() - 1);
                    this.textSize = owner.measureText(str + "...", new Font("Tahoma", Font.PLAIN, 10));
                }
                // The ellipsis is added only when characters were cut.
                if (str.length() < this.text.length())
                {
                    str += "...";
                }

                graphics.drawString(str, this.x + 2, this.y + (this.lineHeight - textSize.height / 2) + 2);
            }
        }
    }

    public final String getText() { return this.text; }

    public final void setText(String string) { this.text = string; }

}
