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
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Creates input (<code>JPasswordField()</code>) field with hint, counter and error description
 */
public class TextInputPass extends JComponent {
    private MessageLabel errorPainter = new MessageLabel(this);
    private Boolean errorEnabled = false;
    private Boolean counterEnabled = true;
    
    /**
     * Zero until the constructor calls setMaxLength(10). setMaxLength keeps it at zero or above.
     */
    int maxLength = 0;
    CounterLabel charCounter = new CounterLabel(this);
    Color colorPrimary;
    final Color defaultColor = new Color(120, 120, 120);
    /**
     * Colour of the hint and the underline. It switches between colorPrimary and defaultColor as
     * the hint floats and drops.
     */
    Color currentColor = defaultColor;
    
    /**
     * hintFont changes while animating. baseHintFont keeps the resting size, the field font size +
     * 2.
     */
    Font hintFont, baseHintFont;
    String hint = "hint here";
    
    SpacerPanel2 northPanel, southPanel;
    JPasswordField passwordField;
    /**
     * Baseline of the hint, recomputed whenever the field moves or the hint animates.
     */
    int hintY;
    private int hintX;
    
    /**
     * Set before each animator thread starts, so the thread knows which way to move the hint.
     */
    boolean floating = false;
    

    /**
     * Creates new instance of the TextInputPass
     * <pre>
     * {@code
     * TextInputPass passInput = new TextInputPass();
     * passInput.setErrorEnabled(true);
     * passInput.setCounterEnabled(true);
     * passInput.setHint("Password");
     * passInput.setError("Enter password.");
     * passInput.setPreferredSize(new Dimension(160,54));
     * }
     * <pre>
     */
    public TextInputPass() {
        // Created first because setColorPrimary and setMaxLength below read passwordField.
        passwordField = new JPasswordField();
        northPanel = new SpacerPanel2(this);
        southPanel = new SpacerPanel2(this, 0, 18);
        
        setColorPrimary(new Color(250, 0, 0));
        setLayout(new BorderLayout());
        setMaxLength(10);
        
        add(northPanel, BorderLayout.NORTH);
        
        // setSize gives the field a height of 20 before layout, and the hintY calculation below
        // uses it.
        passwordField.setPreferredSize(new Dimension(154, 20));
        passwordField.setSize(new Dimension(154, 20));
        passwordField.setBorder(null);
        // Transparent, so the hint painted beneath the field stays visible.
        passwordField.setOpaque(false);
        passwordField.setCaretColor(colorPrimary);
        
        add(passwordField, BorderLayout.CENTER);
        
        passwordField.setFont(new Font("Tahoma", Font.PLAIN, 11));
        // Two points larger than the field font: 11 gives 13.
        hintFont = new Font(passwordField.getFont().getFamily(), Font.PLAIN, passwordField.getFont().getSize() + 2);
        baseHintFont = hintFont;
        
        add(southPanel, BorderLayout.SOUTH);

        SpacerPanel2 westPanel = new SpacerPanel2(this, 3, 2);
        SpacerPanel2 eastPanel = new SpacerPanel2(this, 3, 2);
        
        add(westPanel, BorderLayout.WEST);
        add(eastPanel, BorderLayout.EAST);
        
        setVisible(true);
        // The default size is 160 x 54.
        setPreferredSize(new Dimension(160, 54));
        addComponentListener(new ResizeListener(this)); 
        hintX = 3;
        // Centres the hint baseline in the field: north height, plus half the field height, plus
        // half the hint's text height.
        hintY = northPanel.getSize().height + passwordField.getHeight() / 2 + measureText(hint, hintFont).height / 2;
        
        passwordField.getDocument().addDocumentListener(new TextInputPassDocumentListener(this));
        passwordField.addFocusListener(new TextInputPassFocusListener(this));
        
        
        // This sets the look and feel for the whole application and refreshes every window already
        // built, then this input. If it fails, the field keeps the current look and the null border.
        try {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
            for (Window window : Window.getWindows())
                SwingUtilities.updateComponentTreeUI(window);
            SwingUtilities.updateComponentTreeUI(this);
            SwingUtilities.updateComponentTreeUI(passwordField);
            // A null border counts as unset, so the new look and feel installs its own. This empty
            // 1-pixel border replaces it.
            passwordField.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        }
        catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {}
    }
    
    
    @Override
    protected void paintComponent(Graphics graphics) {
        Graphics2D g2 = (Graphics2D) graphics;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        
        g2.setColor(getBackground());
        // Filled here because the transparent password field shows this background.
        g2.fill(new Rectangle2D.Double(0, 0, getWidth(), getHeight()));
        g2.setColor(currentColor);
        
        if(hint.length() > 0) {
            g2.setFont(hintFont);
            g2.drawString(hint, hintX, hintY);
        }
        
        g2.setStroke(new BasicStroke(1.2f));
        // The underline runs along the bottom edge of the password field.
        g2.drawLine(0, northPanel.getHeight() + passwordField.getSize().height,
                getWidth(), northPanel.getHeight() + passwordField.getSize().height);
        
        if(counterEnabled) charCounter.paint(g2, getWidth() - charCounter.getWidth(),
                getHeight() - charCounter.getHeight());
        // The error line starts 18 pixels above the bottom and stops 26 pixels short of the
        // counter.
        if(errorEnabled) errorPainter.paint(g2, 0, getHeight() - 18, getWidth() - charCounter.getWidth() - 26);
    }
    
    /**
     * Returns error text
     * @return error text
     */
    public String getError() {
        return errorPainter.getText();
    }
    
    /**
     * Sets error text
     * @param error error text
     */
    public void setError(String error) {
        errorPainter.setText(error);
    }
    
    /**
     * Returns <code>true</code> if showing error enabled
     * @return <code>true</code> if showing error enabled
     */
    public Boolean getErrorEnabled() {
        return errorEnabled;
    }
    
    /**
     * Enables showing error
     * @param errorEnabled <code>true</code> for showing error
     */
    public void setErrorEnabled(Boolean errorEnabled) {
        this.errorEnabled = errorEnabled;
        repaint();
    }
    
    /**
     * Returns maximum length of input field
     * @return maximum length of input field
     */
    public int getMaxLength() {
        return maxLength;
    }
    
    /**
     * Sets maximum length of input field (negative values become 0)
     * @param maxLength maximum length of input field
     */
    public void setMaxLength(int maxLength) {
        // The counter is refreshed at once so it shows the new limit.
        if(maxLength < 0) maxLength = 0;
        this.maxLength = maxLength;
        charCounter.update(passwordField.getText(), this.maxLength);
        repaint();
    }
    
    /**
     * Returns primary color of input field
     * @return primary color of input field
     */
    public Color getColorPrimary() {
        return colorPrimary;
    }
    
    /**
     * Sets primary color to input field
     * @param colorPrimary primary color to input field
     */
    public void setColorPrimary(Color colorPrimary) {
        this.colorPrimary = colorPrimary;
        passwordField.setSelectionColor(colorPrimary);
        passwordField.setCaretColor(colorPrimary);
        repaint();
    }
    
    /**
     * Returns text in hint element of input field
     * @return text in hint element of input field
     */
    public String getHint() {
        return hint;
    }
    
    /**
     * Sets text to hint element of input field
     * @param hint text to hint element of input field
     */
    public void setHint(String hint) {
        // null leaves the hint as it is. Blank text restores "hint here", so the hint never
        // becomes empty.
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
        return passwordField.getText();
    }
    
    /**
     * Sets text to input field
     * @param text text to input field
     */
    public void setText(String text) {
        if(text != null) {
            // Floats the hint only when the text goes from blank to non-blank. Setting blank text
            // does not lower the hint.
            if(text.trim().length() > 0 && passwordField.getText().trim().length() == 0) {
                floating = true;
                new Thread(new LabelAnimator(this)).start();
            }
        }
        
        passwordField.setText(text);
    }
    
    @Override
    public void setFont(Font font) {
        super.setFont(font);
        
        // passwordField is null until the constructor assigns it, so earlier calls reach only the
        // superclass.
        if (passwordField != null) {
            passwordField.setFont(font);
            hintFont = new Font(passwordField.getFont().getFamily(), Font.PLAIN, passwordField.getFont().getSize() + 2);
            baseHintFont = hintFont;
            repaint();
        }
    }
    
    @Override
    public void setForeground(Color fg) {
        // Only the field's text colour changes. The hint still uses currentColor.
        if(passwordField != null) {
            passwordField.setForeground(fg);
        }
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner password field changes state; this component keeps its own enabled flag.
        passwordField.setEnabled(enabled);
    }
    
    /**
     * Sets input field to an editable state
     * @param editable <code>true</code> for setting input field to editable otherwise <code>false</code>
     */
    public void setEditable(boolean editable) {
        passwordField.setEditable(editable);
    }
    
    /**
     * Returns <code>true</code> if input field is editable otherwise <code>false</code> value
     * @return <code>true</code> if input field is editable otherwise <code>false</code> value
     */
    public boolean isEditable() {
        return passwordField.isEditable();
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
    static Dimension measureText(final String text, final Font font) {
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = image.createGraphics();
        
        g2.setStroke(new BasicStroke(0));
        
        FontRenderContext fontRenderContext = g2.getFontRenderContext();
        TextLayout textLayout = new TextLayout(text, font, fontRenderContext);
        
        textLayout.draw(g2, 0, 0);
        
        Rectangle2D rect = textLayout.getBounds();
        rect.setRect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
        
        // The casts truncate: a height of 9.8 becomes 9.
        int width = (int) rect.getWidth();
        int height = (int) rect.getHeight();
        
        g2.draw(rect);
        g2.dispose();
        
        return new Dimension(width, height);
    }
    //</editor-fold>
}
