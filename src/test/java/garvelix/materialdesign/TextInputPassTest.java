/*
 * Runs the shared checks of InputControlTestBase on a TextInputPass. Its password field and its
 * hint position, hint font and current colour fields are read directly from the same package, and
 * each setter forwards to the control's own public method.
 */
package garvelix.materialdesign;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class TextInputPassTest extends InputControlTestBase {
    /**
     * JUnit makes a new test instance for each test method, so every test starts with a fresh
     * control.
     */
    private final TextInputPass input = new TextInputPass();

    JComponent control() { return input; }
    JTextField field() { return input.passwordField; }
    int hintY() { return input.hintY; }
    Font hintFont() { return input.hintFont; }
    Color currentColor() { return input.currentColor; }
    void setText(String text) { input.setText(text); }
    void setHint(String hint) { input.setHint(hint); }
    String getHint() { return input.getHint(); }
    void setMaxLength(int maxLength) { input.setMaxLength(maxLength); }
    int getMaxLength() { return input.getMaxLength(); }
    void setError(String error) { input.setError(error); }
    void setErrorEnabled(boolean enabled) { input.setErrorEnabled(enabled); }
    void setCounterEnabled(boolean enabled) { input.setCounterEnabled(enabled); }
}
