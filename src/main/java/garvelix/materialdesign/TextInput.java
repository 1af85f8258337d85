package garvelix.materialdesign;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Creates input (<code>JTextField()</code>) field with hint, character counter and error description
 */
public class TextInput extends JComponent {
    private ErrorPainter errorPainter = new ErrorPainter(this);
    private Boolean errorEnabled = false;
    private Boolean counterEnabled = true;
    
    /**
     * Zero until the constructor calls setMaxLength(10). setMaxLength keeps it at zero or above.
     */
    int maxLength = 0;
    CharCounter charCounter = new CharCounter(this);
    Color colorPrimary;
    final Color defaultColor = new Color(120, 120, 120);
    /**
     * Colour of the hint and the underline. The hint animator sets it to colorPrimary when the
     * hint floats and back to defaultColor when the hint drops.
     */
    Color currentColor = defaultColor;
    
    /**
     * The animator resizes hintFont. baseHintFont keeps the resting size (text font size + 2) that
     * the animation scales from.
     */
    Font hintFont, baseHintFont;
    String hint = "hint here";
    
    SpacerPanel northPanel, southPanel;
    JTextField textField;
    /**
     * Baseline of the hint. The animator and the resize listener both rewrite it.
     */
    int hintY;
    private int hintX;
    
    /**
     * Set before each animator thread starts. True moves the hint up; false returns it into the
     * field.
     */
    boolean floating = false;
    

    /**
     * Creates new instance of the TextInput
     * <pre>
     * {@code
     * TextInput textInput = new TextInput();
     * textInput.setErrorEnabled(true);
     * textInput.setCounterEnabled(true);
     * textInput.setHint("Text input field");
     * textInput.setError("Enter text.");
     * textInput.setPreferredSize(new Dimension(160,54));
     * }
     * <pre>
     */
    public TextInput() {
        // Child components are created first because setColorPrimary and setMaxLength below read
        // textField.
        textField = new JTextField();
        northPanel = new SpacerPanel(this);
        // This 18-pixel strip holds the error line and the counter, painted from getHeight() - 18.
        southPanel = new SpacerPanel(this, 0, 18);
        
        setColorPrimary(new Color(250, 0, 0));
        setLayout(new BorderLayout());
        setMaxLength(10);
        
        add(northPanel, BorderLayout.NORTH);
        
        // setSize gives the field a height of 20 before any layout runs, and the hintY calculation
        // below relies on it.
        textField.setPreferredSize(new Dimension(154, 20));
        textField.setSize(new Dimension(154, 20));
        textField.setBorder(null);
        // Transparent, so the hint this component paints under the field stays visible.
        textField.setOpaque(false);
        textField.setCaretColor(colorPrimary);
        
        add(textField, BorderLayout.CENTER);
        
        textField.setFont(new Font("Tahoma", Font.PLAIN, 11));
        // The hint is two points larger than the text: 11 gives 13.
        hintFont = new Font(textField.getFont().getFamily(), Font.PLAIN, textField.getFont().getSize() + 2);
        baseHintFont = hintFont;
        
        add(southPanel, BorderLayout.SOUTH);
        
        SpacerPanel westPanel = new SpacerPanel(this, 3, 2);
        SpacerPanel eastPanel = new SpacerPanel(this, 3, 2);
        
        add(westPanel, BorderLayout.WEST);
        add(eastPanel, BorderLayout.EAST);
        
        setVisible(true);
        // 54 = 16 (north spacer) + 20 (field) + 18 (south spacer). The resize listener enforces
        // this as the minimum height.
        setPreferredSize(new Dimension(160, 54));
        addComponentListener(new TextInputResizeListener(this));
        hintX = 3;
        // Centres the hint baseline in the field. A text box 10 high gives 16 + 10 + 5 = 31.
        hintY = northPanel.getSize().height + textField.getHeight() / 2 + measureText(hint, hintFont).height / 2;
        textField.getDocument().addDocumentListener(new TextInputDocumentListener(this));
        textField.addFocusListener(new TextInputFocusListener(this));
        
        
        // This sets the look and feel for the whole application and refreshes every window already
        // built, then this input. If it fails, the field keeps the current look and the null border.
        try {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
            for (Window window : Window.getWindows())
                SwingUtilities.updateComponentTreeUI(window);
            SwingUtilities.updateComponentTreeUI(this);
            SwingUtilities.updateComponentTreeUI(textField);
            // A null border counts as unset, so the new look and feel installs its own. This empty
            // 1-pixel border replaces it.
            textField.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        }
        catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {}
    }
    
    
    @Override
    protected void paintComponent(Graphics graphics) {
        Graphics2D g2 = (Graphics2D) graphics;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        
        g2.setColor(getBackground());
        // Filled here because the transparent text field shows this background.
        g2.fill(new Rectangle2D.Double(0, 0, getWidth(), getHeight()));
        g2.setColor(currentColor);
        
        if(hint.length() > 0) {
            g2.setFont(hintFont);
            g2.drawString(hint, hintX, hintY);
        }
        
        g2.setStroke(new BasicStroke(1.2f));
        // The underline sits where the field ends: y = 16 + 20 = 36 at the default size.
        g2.drawLine(0, northPanel.getHeight() + textField.getSize().height,
                getWidth(), northPanel.getHeight() + textField.getSize().height);
        
        if(counterEnabled) charCounter.paint(g2, getWidth() - charCounter.getWidth(),
                getHeight() - charCounter.getHeight());
        // The width leaves room for the counter plus 26 pixels, so the error text and the counter
        // do not overlap.
        if(errorEnabled) errorPainter.paint(g2, 0, getHeight() - 18, getWidth() - charCounter.getWidth() - 26);
    }
    
    /**
     * Returns input field error description
     * @return input field error description
     */
    public String getError() {
        return errorPainter.getError();
    }
    
    /**
     * Sets input field error description
     * @param error text description
     */
    public void setError(String error) {
        errorPainter.setError(error);
    }
    
    /**
     * Returns <code>true</code> if showing error enabled (in input field)
     * @return <code>true</code> if showing error enabled (in input field)
     */
    public Boolean getErrorEnabled() {
        return errorEnabled;
    }
    
    /**
     * Enables showing error of input field
     * @param errorEnabled <code>true</code> for enabling showing error in input field
     */
    public void setErrorEnabled(Boolean errorEnabled) {
        this.errorEnabled = errorEnabled;
        repaint();
    }
    
    /**
     * Returns maximum input text length
     * @return maximum input text length
     */
    public int getMaxLength() {
        return maxLength;
    }
    
    /**
     * Sets maximum input text length
     * @param maxLength maximum input text length (negative values become 0)
     */
    public void setMaxLength(int maxLength) {
        // The counter is rebuilt at once so it shows the new limit.
        if(maxLength < 0) maxLength = 0;
        this.maxLength = maxLength;
        charCounter.update(textField.getText(), this.maxLength);
        repaint();
    }
    
    /**
     * Returns input field element color
     * @return color of input field element
     */
    public Color getColorPrimary() {
        return colorPrimary;
    }
    
    /**
     * Sets color to input field components
     * @param colorPrimary primary color of input field
     */
    public void setColorPrimary(Color colorPrimary) {
        this.colorPrimary = colorPrimary;
        textField.setSelectionColor(colorPrimary);
        textField.setCaretColor(colorPrimary);
        repaint();
    }
    
    /**
     * Returns input field hint
     * @return input field hint
     */
    public String getHint() {
        return hint;
    }
    
    /**
     * Sets text for input field hint
     * @param hint text for input field hint
     */
    public void setHint(String hint) {
        // null leaves the hint unchanged. Blank text restores "hint here", so the hint is never
        // empty.
        if(hint != null) {
            if (hint.trim().length() > 0) {
                this.hint = hint;
            } else {
                this.hint = "hint here";
            }
        }
        repaint();
    }
    
    /**
     * Returns input field text
     * @return input field text
     */
    public String getText() {
        return textField.getText();
    }
    
    /**
     * Sets new text in input field
     * @param text new text in input field
     */
    public void setText(String text) {
        if(text != null) {
            // Floats the hint only when the text goes from blank to non-blank. Clearing the text
            // here does not bring the hint back down.
            if(text.trim().length() > 0 && textField.getText().trim().length() == 0) {
                floating = true;
                new Thread(new HintAnimator(this)).start();
            }
        }
        
        textField.setText(text);
    }
    
    @Override
    public void setFont(Font font) {
        super.setFont(font);
        
        // textField is null until the constructor assigns it, so earlier calls reach only the
        // superclass.
        if (textField != null) {
            textField.setFont(font);
            hintFont = new Font(textField.getFont().getFamily(), Font.PLAIN, textField.getFont().getSize() + 2);
            baseHintFont = hintFont;
            repaint();
        }
    }
    
    @Override
    public void setForeground(Color fg) {
        // Only the text colour changes. The hint keeps currentColor.
        if(textField != null) {
            textField.setForeground(fg);
        }
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner field is enabled or disabled; this component's own state stays as it is.
        textField.setEnabled(enabled);
    }
    
    /**
     * Sets input field to an editable state
     * @param editable <code>true</code> for setting input field to editable otherwise <code>false</code>
     */
    public void setEditable(boolean editable) {
        textField.setEditable(editable);
    }
    
    /**
     * Returns <code>true</code> if input field is editable otherwise <code>false</code> value
     * @return <code>true</code> if input field is editable otherwise <code>false</code> value
     */
    public boolean isEditable() {
        return textField.isEditable();
    }
    
    /**
     * Returns <code>true</code> if counter is enabled (showing)
     * @return <code>true</code> if counter is enabled (showing)
     */
    public Boolean getCounterEnabled() {
        return counterEnabled;
    }
    
    /**
     * Enables show counter in input field
     * @param counterEnabled <code>true</code> for showing character counter in input field
     */
    public void setCounterEnabled(Boolean counterEnabled) {
        this.counterEnabled = counterEnabled;
        repaint();
    }
    
    //<editor-fold defaultstate="collapsed" desc="measure text">
    static Dimension measureText(final String TEXT, final Font FONT) {
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = image.createGraphics();
        
        g2.setStroke(new BasicStroke(0));
        
        FontRenderContext fontRenderContext = g2.getFontRenderContext();
        TextLayout textLayout = new TextLayout(TEXT, FONT, fontRenderContext);
        
        textLayout.draw(g2, 0, 0);
        
        Rectangle2D rect = textLayout.getBounds();
        rect.setRect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
        
        // The casts truncate: a width of 30.7 becomes 30.
        int width = (int) rect.getWidth();
        int height = (int) rect.getHeight();
        
        g2.draw(rect);
        g2.dispose();
        
        return new Dimension(width, height);
    }
    //</editor-fold>
}
